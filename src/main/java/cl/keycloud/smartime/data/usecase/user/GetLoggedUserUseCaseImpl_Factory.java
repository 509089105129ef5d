/*
 * Builds GetLoggedUserUseCaseImpl objects for Dagger from Firebase and OneSignal data sources,
 * configuration use cases, a device-id use case and the chat and SendBird pieces. The factory
 * stores only providers; get() hands them to the static provideInstance(), which resolves each one
 * and passes the results, in constructor order, to a new use case. Nothing is cached, so every
 * get() call asks all ten providers again and returns a distinct object.
 * newGetLoggedUserUseCaseImpl() performs the same construction for callers that already hold
 * resolved values.
 */
package cl.keycloud.smartime.data.usecase.user;

import cl.keycloud.chat.common.di.ChatComponent;
import cl.keycloud.chat.common.di.module.ChatConfigurations;
import cl.keycloud.chat.sendbird.SendBirdConfiguration;
import cl.keycloud.chat.sendbird.SendBirdHandler;
import cl.keycloud.smartime.data.repository.firebase.FirebaseRepo;
import cl.keycloud.smartime.data.repository.onesignal.OneSignalRepo;
import cl.keycloud.smartime.data.usecase.configuration.GetConfigurationServiceUseCase;
import cl.keycloud.smartime.data.usecase.configuration.GetConfigurationUseCase;
import cl.keycloud.smartime.data.usecase.firebase.FirebaseUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds ten providers, one per constructor argument of GetLoggedUserUseCaseImpl. Adding or
 * removing a dependency there means changing the fields, the constructor, get(),
 * provideInstance(), create() and newGetLoggedUserUseCaseImpl() in step.
 */
public final class GetLoggedUserUseCaseImpl_Factory implements Factory<GetLoggedUserUseCaseImpl> {
  /**
   * The Firebase, configuration and OneSignal providers below are queried only when a use case is
   * built, never when the factory is constructed.
   */
  private final Provider<FirebaseUseCase> firebaseUseCaseProvider;

  private final Provider<GetConfigurationUseCase> getConfigurationUseCaseProvider;

  private final Provider<OneSignalRepo> oneSignalRepoProvider;

  private final Provider<GetConfigurationServiceUseCase> configurationServiceUseCaseProvider;

  private final Provider<FirebaseRepo> firebaseRepoProvider;

  /**
   * GetDeviceIdUseCase has no import, so Java resolves it from this same package.
   */
  private final Provider<GetDeviceIdUseCase> getDeviceIdUseCaseProvider;

  /**
   * The remaining providers cover the chat component, its configurations, and the SendBird
   * configuration and handler.
   */
  private final Provider<ChatComponent> chatComponentProvider;

  private final Provider<ChatConfigurations> chatConfigurationsProvider;

  private final Provider<SendBirdConfiguration> sendBirdConfigurationsProvider;

  private final Provider<SendBirdHandler> sendBirdHandlerProvider;

  /**
   * The constructor only assigns fields. No provider is called here, so creating the factory
   * triggers no dependency creation, and a null provider would go unnoticed until get().
   */
  public GetLoggedUserUseCaseImpl_Factory(Provider<FirebaseUseCase> firebaseUseCaseProvider,
      Provider<GetConfigurationUseCase> getConfigurationUseCaseProvider,
      Provider<OneSignalRepo> oneSignalRepoProvider,
      Provider<GetConfigurationServiceUseCase> configurationServiceUseCaseProvider,
      Provider<FirebaseRepo> firebaseRepoProvider,
      Provider<GetDeviceIdUseCase> getDeviceIdUseCaseProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<ChatConfigurations> chatConfigurationsProvider,
      Provider<SendBirdConfiguration> sendBirdConfigurationsProvider,
      Provider<SendBirdHandler> sendBirdHandlerProvider) {
    this.firebaseUseCaseProvider = firebaseUseCaseProvider;
    this.getConfigurationUseCaseProvider = getConfigurationUseCaseProvider;
    this.oneSignalRepoProvider = oneSignalRepoProvider;
    this.configurationServiceUseCaseProvider = configurationServiceUseCaseProvider;
    this.firebaseRepoProvider = firebaseRepoProvider;
    this.getDeviceIdUseCaseProvider = getDeviceIdUseCaseProvider;
    this.chatComponentProvider = chatComponentProvider;
    this.chatConfigurationsProvider = chatConfigurationsProvider;
    this.sendBirdConfigurationsProvider = sendBirdConfigurationsProvider;
    this.sendBirdHandlerProvider = sendBirdHandlerProvider;
  }

  @Override
  public GetLoggedUserUseCaseImpl get() {
    // Passes all ten stored providers, in field declaration order, to the static builder.
    return provideInstance(firebaseUseCaseProvider, getConfigurationUseCaseProvider,
        oneSignalRepoProvider, configurationServiceUseCaseProvider, firebaseRepoProvider,
        getDeviceIdUseCaseProvider, chatComponentProvider, chatConfigurationsProvider,
        sendBirdConfigurationsProvider, sendBirdHandlerProvider);
  }

  public static GetLoggedUserUseCaseImpl provideInstance(
      Provider<FirebaseUseCase> firebaseUseCaseProvider,
      Provider<GetConfigurationUseCase> getConfigurationUseCaseProvider,
      Provider<OneSignalRepo> oneSignalRepoProvider,
      Provider<GetConfigurationServiceUseCase> configurationServiceUseCaseProvider,
      Provider<FirebaseRepo> firebaseRepoProvider,
      Provider<GetDeviceIdUseCase> getDeviceIdUseCaseProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<ChatConfigurations> chatConfigurationsProvider,
      Provider<SendBirdConfiguration> sendBirdConfigurationsProvider,
      Provider<SendBirdHandler> sendBirdHandlerProvider) {
    // Java evaluates arguments left to right, so the providers are resolved in this order: the
    // Firebase use case first and the SendBird handler last. If, for example, the fifth provider
    // (FirebaseRepo) throws, the last five are never asked and no use case is built.
    return new GetLoggedUserUseCaseImpl(firebaseUseCaseProvider.get(),
        getConfigurationUseCaseProvider.get(), oneSignalRepoProvider.get(),
        configurationServiceUseCaseProvider.get(), firebaseRepoProvider.get(),
        getDeviceIdUseCaseProvider.get(), chatComponentProvider.get(),
        chatConfigurationsProvider.get(), sendBirdConfigurationsProvider.get(), sendBirdHandlerProvider.get());
  }

  /**
   * Creates a new factory per call because it carries ten providers. The arguments are stored
   * exactly as passed, with no checks.
   */
  public static GetLoggedUserUseCaseImpl_Factory create(
      Provider<FirebaseUseCase> firebaseUseCaseProvider,
      Provider<GetConfigurationUseCase> getConfigurationUseCaseProvider,
      Provider<OneSignalRepo> oneSignalRepoProvider,
      Provider<GetConfigurationServiceUseCase> configurationServiceUseCaseProvider,
      Provider<FirebaseRepo> firebaseRepoProvider,
      Provider<GetDeviceIdUseCase> getDeviceIdUseCaseProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<ChatConfigurations> chatConfigurationsProvider,
      Provider<SendBirdConfiguration> sendBirdConfigurationsProvider,
      Provider<SendBirdHandler> sendBirdHandlerProvider) {
    return new GetLoggedUserUseCaseImpl_Factory(firebaseUseCaseProvider,
        getConfigurationUseCaseProvider, oneSignalRepoProvider, configurationServiceUseCaseProvider,
        firebaseRepoProvider, getDeviceIdUseCaseProvider, chatComponentProvider, chatConfigurationsProvider,
        sendBirdConfigurationsProvider, sendBirdHandlerProvider);
  }

  /**
   * Takes already resolved dependencies in the same order as the use case constructor, for callers
   * that build it without any providers.
   */
  public static GetLoggedUserUseCaseImpl newGetLoggedUserUseCaseImpl(
      FirebaseUseCase firebaseUseCase, GetConfigurationUseCase getConfigurationUseCase,
      OneSignalRepo oneSignalRepo, GetConfigurationServiceUseCase configurationServiceUseCase,
      FirebaseRepo firebaseRepo, GetDeviceIdUseCase getDeviceIdUseCase,
      ChatComponent chatComponent, ChatConfigurations chatConfigurations,
      SendBirdConfiguration sendBirdConfiguration, SendBirdHandler sendBirdHandler) {
    return new GetLoggedUserUseCaseImpl(firebaseUseCase, getConfigurationUseCase, oneSignalRepo,
        configurationServiceUseCase, firebaseRepo, getDeviceIdUseCase, chatComponent,
        chatConfigurations, sendBirdConfiguration, sendBirdHandler);
  }
}
