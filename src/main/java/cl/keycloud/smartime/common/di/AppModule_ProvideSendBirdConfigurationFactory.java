/*
 * Returns the SendBirdConfiguration built by AppModule.provideSendBirdConfiguration, with no
 * inputs beyond the module itself. The module method runs again on each get, and a null result
 * fails fast with a NullPointerException rather than reaching a consumer.
 */
package cl.keycloud.smartime.common.di;

import cl.keycloud.chat.sendbird.SendBirdConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSendBirdConfigurationFactory implements Factory<SendBirdConfiguration> {
  private final AppModule module;

  public AppModule_ProvideSendBirdConfigurationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SendBirdConfiguration get() {
    return provideInstance(module);
  }

  public static SendBirdConfiguration provideInstance(AppModule module) {
    return proxyProvideSendBirdConfiguration(module);
  }

  public static AppModule_ProvideSendBirdConfigurationFactory create(AppModule module) {
    return new AppModule_ProvideSendBirdConfigurationFactory(module);
  }

  public static SendBirdConfiguration proxyProvideSendBirdConfiguration(AppModule instance) {
    // The null check runs here, so callers of either get or provideInstance never receive null.
    return Preconditions.checkNotNull(instance.provideSendBirdConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
