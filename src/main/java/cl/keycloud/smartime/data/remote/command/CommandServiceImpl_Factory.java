/*
 * Supplies CommandServiceImpl objects to the Dagger graph, pulling a CommandApi and a
 * SessionManager from their providers only when get() runs. create merely stores the two
 * providers, and each get() constructs a new CommandServiceImpl.
 */
package cl.keycloud.smartime.data.remote.command;

import cl.keycloud.smartime.data.local.sharedpreference.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommandServiceImpl_Factory implements Factory<CommandServiceImpl> {
  private final Provider<CommandApi> commandApiProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public CommandServiceImpl_Factory(Provider<CommandApi> commandApiProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.commandApiProvider = commandApiProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public CommandServiceImpl get() {
    return provideInstance(commandApiProvider, sessionManagerProvider);
  }

  public static CommandServiceImpl provideInstance(Provider<CommandApi> commandApiProvider,
      Provider<SessionManager> sessionManagerProvider) {
    // Arguments are evaluated left to right, so the CommandApi provider is asked first; if either
    // provider throws, no service is built.
    return new CommandServiceImpl(commandApiProvider.get(), sessionManagerProvider.get());
  }

  public static CommandServiceImpl_Factory create(Provider<CommandApi> commandApiProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new CommandServiceImpl_Factory(commandApiProvider, sessionManagerProvider);
  }

  /**
   * Skips the providers for callers that already hold both dependencies.
   */
  public static CommandServiceImpl newCommandServiceImpl(CommandApi commandApi,
      SessionManager sessionManager) {
    return new CommandServiceImpl(commandApi, sessionManager);
  }
}
