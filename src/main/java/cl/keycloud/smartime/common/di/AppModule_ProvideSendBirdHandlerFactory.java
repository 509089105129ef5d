/*
 * Builds a SendBirdHandler from two dependencies, an Android Context and a SendBirdConfiguration,
 * through AppModule.provideSendBirdHandler. get passes the stored providers to provideInstance,
 * which resolves both and calls proxyProvideSendBirdHandler, where the module method runs and a
 * null result raises a NullPointerException. The configuration provider is typically the factory
 * for provideSendBirdConfiguration, so one get here can trigger that module method as well.
 * Nothing is cached, so each get calls the module again.
 */
package cl.keycloud.smartime.common.di;

import android.content.Context;

import cl.keycloud.chat.sendbird.SendBirdConfiguration;
import cl.keycloud.chat.sendbird.SendBirdHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSendBirdHandlerFactory implements Factory<SendBirdHandler> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SendBirdConfiguration> sendBirdConfigurationProvider;

  public AppModule_ProvideSendBirdHandlerFactory(AppModule module,
      Provider<Context> contextProvider,
      Provider<SendBirdConfiguration> sendBirdConfigurationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sendBirdConfigurationProvider = sendBirdConfigurationProvider;
  }

  @Override
  public SendBirdHandler get() {
    return provideInstance(module, contextProvider, sendBirdConfigurationProvider);
  }

  public static SendBirdHandler provideInstance(AppModule module,
      Provider<Context> contextProvider,
      Provider<SendBirdConfiguration> sendBirdConfigurationProvider) {
    // Java evaluates arguments left to right, so the context is resolved before the configuration;
    // an exception from the context provider means the configuration is never requested.
    return proxyProvideSendBirdHandler(module, contextProvider.get(), sendBirdConfigurationProvider.get());
  }

  public static AppModule_ProvideSendBirdHandlerFactory create(AppModule module,
      Provider<Context> contextProvider,
      Provider<SendBirdConfiguration> sendBirdConfigurationProvider) {
    return new AppModule_ProvideSendBirdHandlerFactory(module, contextProvider, sendBirdConfigurationProvider);
  }

  public static SendBirdHandler proxyProvideSendBirdHandler(AppModule instance, Context context,
      SendBirdConfiguration sendBirdConfiguration) {
    // The handler is only as valid as the context passed in; the module decides whether that
    // context is kept.
    return Preconditions.checkNotNull(instance.provideSendBirdHandler(context, sendBirdConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
