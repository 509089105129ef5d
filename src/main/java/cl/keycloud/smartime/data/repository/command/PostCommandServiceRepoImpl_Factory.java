/*
 * Supplies PostCommandServiceRepoImpl objects to Dagger, building each one around a CommandService
 * taken from a stored Provider. The factory holds only the Provider, so no CommandService is
 * obtained until get() or provideInstance runs.
 */
package cl.keycloud.smartime.data.repository.command;

import cl.keycloud.smartime.data.remote.command.CommandService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostCommandServiceRepoImpl_Factory implements Factory<PostCommandServiceRepoImpl> {
  private final Provider<CommandService> commandServiceProvider;

  public PostCommandServiceRepoImpl_Factory(Provider<CommandService> commandServiceProvider) {
    this.commandServiceProvider = commandServiceProvider;
  }

  @Override
  public PostCommandServiceRepoImpl get() {
    return provideInstance(commandServiceProvider);
  }

  public static PostCommandServiceRepoImpl provideInstance(
      Provider<CommandService> commandServiceProvider) {
    return new PostCommandServiceRepoImpl(commandServiceProvider.get());
  }

  public static PostCommandServiceRepoImpl_Factory create(
      Provider<CommandService> commandServiceProvider) {
    return new PostCommandServiceRepoImpl_Factory(commandServiceProvider);
  }

  /**
   * Builds the repository directly from a CommandService already in hand, without going through
   * any Provider.
   */
  public static PostCommandServiceRepoImpl newPostCommandServiceRepoImpl(
      CommandService commandService) {
    return new PostCommandServiceRepoImpl(commandService);
  }
}
