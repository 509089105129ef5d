/*
 * Binds CommandServiceImpl to the CommandService interface. On each get(), the implementation is
 * fetched from its provider, passed to the module's provideCommandService, and the result is
 * checked for null before being returned; create only stores the module and provider.
 */
package cl.keycloud.smartime.data.remote.di;

import cl.keycloud.smartime.data.remote.command.CommandService;
import cl.keycloud.smartime.data.remote.command.CommandServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideCommandServiceFactory implements Factory<CommandService> {
  private final ServiceModule module;

  private final Provider<CommandServiceImpl> commandServiceImplProvider;

  public ServiceModule_ProvideCommandServiceFactory(ServiceModule module,
      Provider<CommandServiceImpl> commandServiceImplProvider) {
    this.module = module;
    this.commandServiceImplProvider = commandServiceImplProvider;
  }

  @Override
  public CommandService get() {
    return provideInstance(module, commandServiceImplProvider);
  }

  public static CommandService provideInstance(ServiceModule module,
      Provider<CommandServiceImpl> commandServiceImplProvider) {
    // The implementation provider is resolved before the module method runs, so a failure while
    // building CommandServiceImpl surfaces here and the module is never called.
    return proxyProvideCommandService(module, commandServiceImplProvider.get());
  }

  public static ServiceModule_ProvideCommandServiceFactory create(ServiceModule module,
      Provider<CommandServiceImpl> commandServiceImplProvider) {
    return new ServiceModule_ProvideCommandServiceFactory(module, commandServiceImplProvider);
  }

  public static CommandService proxyProvideCommandService(ServiceModule instance,
      CommandServiceImpl commandServiceImpl) {
    // A null return throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCommandService(commandServiceImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
