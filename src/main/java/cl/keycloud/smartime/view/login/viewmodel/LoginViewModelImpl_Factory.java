/*
 * Builds LoginViewModelImpl instances for Dagger from eleven dependency providers, covering email
 * validation, push registration, Firebase login, configuration, device data and chat setup. The
 * constructor and create() only store the providers, and nothing is resolved until get() runs.
 * get() passes the providers to provideInstance(), which fetches one value from each and calls the
 * view model constructor. newLoginViewModelImpl() does the same construction from ready instances,
 * without any provider.
 */
package cl.keycloud.smartime.view.login.viewmodel;

import cl.keycloud.chat.common.di.module.ChatConfigurations;
import cl.keycloud.chat.sendbird.SendBirdConfiguration;
import cl.keycloud.smartime.common.util.EmailValidator;
import cl.keycloud.smartime.data.repository.configuration.ConfigurationServiceRepo;
import cl.keycloud.smartime.data.repository.device.DeviceServiceRepo;
import cl.keycloud.smartime.data.repository.loginfirebase.LoginFirebaseRepo;
import cl.keycloud.smartime.data.repository.onesignal.OneSignalRepo;
import cl.keycloud.smartime.data.usecase.configuration.SaveConfigurationUserUseCase;
import cl.keycloud.smartime.data.usecase.onesignal.RegisterOneSignalUseCase;
import cl.keycloud.smartime.data.usecase.user.GetDeviceIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModelImpl_Factory implements Factory<LoginViewModelImpl> {
  /**
   * Every field holds a provider rather than the dependency itself, so resolution is deferred to
   * get() and repeated on each call.
   */
  private final Provider<EmailValidator> emailValidatorProvider;

  private final Provider<OneSignalRepo> oneSignalRepoProvider;

  private final Provider<LoginFirebaseRepo> loginFirebaseRepositoryProvider;

  private final Provider<ConfigurationServiceRepo> configurationServiceRepoProvider;

  private final Provider<LoginPlaceholder> loginPlaceholderProvider;

  private final Provider<RegisterOneSignalUseCase> registerOneSignalUseCaseProvider;

  private final Provider<SaveConfigurationUserUseCase> saveConfigurationUserUseCaseProvider;

  private final Provider<DeviceServiceRepo> deviceServiceRepoProvider;

  private final Provider<GetDeviceIdUseCase> getDeviceIdUseCaseProvider;

  private final Provider<ChatConfigurations> chatConfigurationsProvider;

  private final Provider<SendBirdConfiguration> sendBirdConfigurationsProvider;

  /**
   * Stores the providers without calling any of them. Building the factory is therefore cheap, and
   * it succeeds even when a dependency could not yet be produced.
   */
  public LoginViewModelImpl_Factory(Provider<EmailValidator> emailValidatorProvider,
      Provider<OneSignalRepo> oneSignalRepoProvider,
      Provider<LoginFirebaseRepo> loginFirebaseRepositoryProvider,
      Provider<ConfigurationServiceRepo> configurationServiceRepoProvider,
      Provider<LoginPlaceholder> loginPlaceholderProvider,
      Provider<RegisterOneSignalUseCase> registerOneSignalUseCaseProvider,
      Provider<SaveConfigurationUserUseCase> saveConfigurationUserUseCaseProvider,
      Provider<DeviceServiceRepo> deviceServiceRepoProvider,
      Provider<GetDeviceIdUseCase> getDeviceIdUseCaseProvider,
      Provider<ChatConfigurations> chatConfigurationsProvider,
      Provider<SendBirdConfiguration> sendBirdConfigurationsProvider) {
    this.emailValidatorProvider = emailValidatorProvider;
    this.oneSignalRepoProvider = oneSignalRepoProvider;
    this.loginFirebaseRepositoryProvider = loginFirebaseRepositoryProvider;
    this.configurationServiceRepoProvider = configurationServiceRepoProvider;
    this.loginPlaceholderProvider = loginPlaceholderProvider;
    this.registerOneSignalUseCaseProvider = registerOneSignalUseCaseProvider;
    this.saveConfigurationUserUseCaseProvider = saveConfigurationUserUseCaseProvider;
    this.deviceServiceRepoProvider = deviceServiceRepoProvider;
    this.getDeviceIdUseCaseProvider = getDeviceIdUseCaseProvider;
    this.chatConfigurationsProvider = chatConfigurationsProvider;
    this.sendBirdConfigurationsProvider = sendBirdConfigurationsProvider;
  }

  @Override
  public LoginViewModelImpl get() {
    // Each get() resolves all eleven providers again and builds a new view model. Whether the
    // dependencies inside are shared between view models depends on how each provider is bound,
    // not on this factory.
    return provideInstance(emailValidatorProvider, oneSignalRepoProvider, loginFirebaseRepositoryProvider, configurationServiceRepoProvider, loginPlaceholderProvider, registerOneSignalUseCaseProvider, saveConfigurationUserUseCaseProvider, deviceServiceRepoProvider, getDeviceIdUseCaseProvider, chatConfigurationsProvider, sendBirdConfigurationsProvider);
  }

  public static LoginViewModelImpl provideInstance(
      Provider<EmailValidator> emailValidatorProvider,
      Provider<OneSignalRepo> oneSignalRepoProvider,
      Provider<LoginFirebaseRepo> loginFirebaseRepositoryProvider,
      Provider<ConfigurationServiceRepo> configurationServiceRepoProvider,
      Provider<LoginPlaceholder> loginPlaceholderProvider,
      Provider<RegisterOneSignalUseCase> registerOneSignalUseCaseProvider,
      Provider<SaveConfigurationUserUseCase> saveConfigurationUserUseCaseProvider,
      Provider<DeviceServiceRepo> deviceServiceRepoProvider,
      Provider<GetDeviceIdUseCase> getDeviceIdUseCaseProvider,
      Provider<ChatConfigurations> chatConfigurationsProvider,
      Provider<SendBirdConfiguration> sendBirdConfigurationsProvider) {
    // Java evaluates arguments left to right, so the providers are queried in this order. If one
    // throws, for example the fifth, the sixth to eleventh are never asked and no view model is
    // created. The arguments are positional and must follow the LoginViewModelImpl constructor's
    // parameter order: the email validator first and the SendBird configuration eleventh.
    return new LoginViewModelImpl(emailValidatorProvider.get(), oneSignalRepoProvider.get(), loginFirebaseRepositoryProvider.get(), configurationServiceRepoProvider.get(), loginPlaceholderProvider.get(), registerOneSignalUseCaseProvider.get(), saveConfigurationUserUseCaseProvider.get(), deviceServiceRepoProvider.get(), getDeviceIdUseCaseProvider.get(), chatConfigurationsProvider.get(), sendBirdConfigurationsProvider.get());
  }

  /**
   * Equivalent to the constructor: stores the eleven providers and returns a factory that has
   * resolved nothing yet.
   */
  public static LoginViewModelImpl_Factory create(
      Provider<EmailValidator> emailValidatorProvider,
      Provider<OneSignalRepo> oneSignalRepoProvider,
      Provider<LoginFirebaseRepo> loginFirebaseRepositoryProvider,
      Provider<ConfigurationServiceRepo> configurationServiceRepoProvider,
      Provider<LoginPlaceholder> loginPlaceholderProvider,
      Provider<RegisterOneSignalUseCase> registerOneSignalUseCaseProvider,
      Provider<SaveConfigurationUserUseCase> saveConfigurationUserUseCaseProvider,
      Provider<DeviceServiceRepo> deviceServiceRepoProvider,
      Provider<GetDeviceIdUseCase> getDeviceIdUseCaseProvider,
      Provider<ChatConfigurations> chatConfigurationsProvider,
      Provider<SendBirdConfiguration> sendBirdConfigurationsProvider) {
    return new LoginViewModelImpl_Factory(emailValidatorProvider, oneSignalRepoProvider, loginFirebaseRepositoryProvider, configurationServiceRepoProvider, loginPlaceholderProvider, registerOneSignalUseCaseProvider, saveConfigurationUserUseCaseProvider, deviceServiceRepoProvider, getDeviceIdUseCaseProvider, chatConfigurationsProvider, sendBirdConfigurationsProvider);
  }

  /**
   * Builds a view model from dependencies the caller has already obtained, bypassing providers
   * entirely. This method adds no null checks or caching of its own.
   */
  public static LoginViewModelImpl newLoginViewModelImpl(EmailValidator emailValidator,
      OneSignalRepo oneSignalRepo, LoginFirebaseRepo loginFirebaseRepository,
      ConfigurationServiceRepo configurationServiceRepo, LoginPlaceholder loginPlaceholder,
      RegisterOneSignalUseCase registerOneSignalUseCase,
      SaveConfigurationUserUseCase saveConfigurationUserUseCase, DeviceServiceRepo deviceServiceRepo,
      GetDeviceIdUseCase getDeviceIdUseCase, ChatConfigurations chatConfigurations,
      SendBirdConfiguration sendBirdConfigurations) {
    // Uses the same argument order as provideInstance(), so any change to the view model
    // constructor has to be mirrored in both places.
    return new LoginViewModelImpl(emailValidator, oneSignalRepo, loginFirebaseRepository, configurationServiceRepo, loginPlaceholder, registerOneSignalUseCase, saveConfigurationUserUseCase, deviceServiceRepo, getDeviceIdUseCase, chatConfigurations, sendBirdConfigurations);
  }
}
