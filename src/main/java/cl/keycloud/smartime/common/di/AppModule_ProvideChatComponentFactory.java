/*
 * Supplies a ChatComponent by first resolving ChatConfigurations through its provider and then
 * passing it to AppModule.provideChatComponent. get delegates to provideInstance, which fetches
 * the configurations and hands them on to proxyProvideChatComponent. A null result from the module
 * method is turned into a NullPointerException carrying the message below. Nothing is cached here,
 * so every get builds through the module again unless the caller wraps this factory in a scoping
 * provider.
 */
package cl.keycloud.smartime.common.di;

import cl.keycloud.chat.common.di.ChatComponent;
import cl.keycloud.chat.common.di.module.ChatConfigurations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideChatComponentFactory implements Factory<ChatComponent> {
  private final AppModule module;

  private final Provider<ChatConfigurations> chatConfigurationsProvider;

  public AppModule_ProvideChatComponentFactory(AppModule module,
      Provider<ChatConfigurations> chatConfigurationsProvider) {
    this.module = module;
    this.chatConfigurationsProvider = chatConfigurationsProvider;
  }

  @Override
  public ChatComponent get() {
    return provideInstance(module, chatConfigurationsProvider);
  }

  public static ChatComponent provideInstance(AppModule module,
      Provider<ChatConfigurations> chatConfigurationsProvider) {
    // The configurations provider is queried on every call, so its own scoping decides whether the
    // same ChatConfigurations object is reused.
    return proxyProvideChatComponent(module, chatConfigurationsProvider.get());
  }

  public static AppModule_ProvideChatComponentFactory create(AppModule module,
      Provider<ChatConfigurations> chatConfigurationsProvider) {
    return new AppModule_ProvideChatComponentFactory(module, chatConfigurationsProvider);
  }

  public static ChatComponent proxyProvideChatComponent(AppModule instance,
      ChatConfigurations chatConfigurations) {
    return Preconditions.checkNotNull(instance.provideChatComponent(chatConfigurations), "Cannot return null from a non-@Nullable @Provides method");
  }
}
