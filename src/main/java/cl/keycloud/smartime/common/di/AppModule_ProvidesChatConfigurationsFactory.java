/*
 * Returns the ChatConfigurations made by AppModule.providesChatConfigurations, calling the module
 * on every get and throwing a NullPointerException if it yields null. The ChatComponent factory
 * consumes this value through its provider.
 */
package cl.keycloud.smartime.common.di;

import cl.keycloud.chat.common.di.module.ChatConfigurations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesChatConfigurationsFactory implements Factory<ChatConfigurations> {
  private final AppModule module;

  public AppModule_ProvidesChatConfigurationsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ChatConfigurations get() {
    return provideInstance(module);
  }

  public static ChatConfigurations provideInstance(AppModule module) {
    return proxyProvidesChatConfigurations(module);
  }

  public static AppModule_ProvidesChatConfigurationsFactory create(AppModule module) {
    return new AppModule_ProvidesChatConfigurationsFactory(module);
  }

  public static ChatConfigurations proxyProvidesChatConfigurations(AppModule instance) {
    // The module method name here begins with "provides", unlike the other AppModule methods, and
    // this call must match it exactly.
    return Preconditions.checkNotNull(instance.providesChatConfigurations(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
