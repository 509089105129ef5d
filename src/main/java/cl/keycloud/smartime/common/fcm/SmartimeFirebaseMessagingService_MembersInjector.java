/*
 * Fills five dependency fields of a SmartimeFirebaseMessagingService: a FirebaseRepo, a
 * GetConfigurationUseCase, a ChatComponent, a GetLoggedUserUseCase and a SendBirdHandler. The
 * injector keeps one Provider per field, and injectMembers pulls a value from each and writes it
 * through the matching static inject method. Those methods assign the fields directly, so the
 * service's fields must be reachable from this package. Renaming a field or changing its
 * visibility means changing the assignment here too.
 */
package cl.keycloud.smartime.common.fcm;

import cl.keycloud.chat.common.di.ChatComponent;
import cl.keycloud.chat.sendbird.SendBirdHandler;
import cl.keycloud.smartime.data.repository.firebase.FirebaseRepo;
import cl.keycloud.smartime.data.usecase.configuration.GetConfigurationUseCase;
import cl.keycloud.smartime.data.usecase.user.GetLoggedUserUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmartimeFirebaseMessagingService_MembersInjector
    implements MembersInjector<SmartimeFirebaseMessagingService> {
  private final Provider<FirebaseRepo> firebaseRepoProvider;

  private final Provider<GetConfigurationUseCase> getConfigurationUseCaseProvider;

  private final Provider<ChatComponent> chatComponentProvider;

  private final Provider<GetLoggedUserUseCase> getLoggedUserUseCaseProvider;

  private final Provider<SendBirdHandler> sendBirdHandlerProvider;

  public SmartimeFirebaseMessagingService_MembersInjector(
      Provider<FirebaseRepo> firebaseRepoProvider,
      Provider<GetConfigurationUseCase> getConfigurationUseCaseProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<GetLoggedUserUseCase> getLoggedUserUseCaseProvider,
      Provider<SendBirdHandler> sendBirdHandlerProvider) {
    this.firebaseRepoProvider = firebaseRepoProvider;
    this.getConfigurationUseCaseProvider = getConfigurationUseCaseProvider;
    this.chatComponentProvider = chatComponentProvider;
    this.getLoggedUserUseCaseProvider = getLoggedUserUseCaseProvider;
    this.sendBirdHandlerProvider = sendBirdHandlerProvider;
  }

  /**
   * Returns the injector through the MembersInjector interface, so callers depend only on
   * injectMembers and not on this class.
   */
  public static MembersInjector<SmartimeFirebaseMessagingService> create(
      Provider<FirebaseRepo> firebaseRepoProvider,
      Provider<GetConfigurationUseCase> getConfigurationUseCaseProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<GetLoggedUserUseCase> getLoggedUserUseCaseProvider,
      Provider<SendBirdHandler> sendBirdHandlerProvider) {
    return new SmartimeFirebaseMessagingService_MembersInjector(firebaseRepoProvider, getConfigurationUseCaseProvider, chatComponentProvider, getLoggedUserUseCaseProvider, sendBirdHandlerProvider);
  }

  @Override
  public void injectMembers(SmartimeFirebaseMessagingService instance) {
    injectFirebaseRepo(instance, firebaseRepoProvider.get());
    injectGetConfigurationUseCase(instance, getConfigurationUseCaseProvider.get());
    injectChatComponent(instance, chatComponentProvider.get());
    injectGetLoggedUserUseCase(instance, getLoggedUserUseCaseProvider.get());
    injectSendBirdHandler(instance, sendBirdHandlerProvider.get());
  }

  /**
   * The static inject methods can also be called one at a time to set a single field without
   * touching the others.
   */
  public static void injectFirebaseRepo(SmartimeFirebaseMessagingService instance,
      FirebaseRepo firebaseRepo) {
    instance.firebaseRepo = firebaseRepo;
  }

  public static void injectGetConfigurationUseCase(SmartimeFirebaseMessagingService instance,
      GetConfigurationUseCase getConfigurationUseCase) {
    instance.getConfigurationUseCase = getConfigurationUseCase;
  }

  public static void injectChatComponent(SmartimeFirebaseMessagingService instance,
      ChatComponent chatComponent) {
    instance.chatComponent = chatComponent;
  }

  public static void injectGetLoggedUserUseCase(SmartimeFirebaseMessagingService instance,
      GetLoggedUserUseCase getLoggedUserUseCase) {
    instance.getLoggedUserUseCase = getLoggedUserUseCase;
  }

  public static void injectSendBirdHandler(SmartimeFirebaseMessagingService instance,
      SendBirdHandler sendBirdHandler) {
    instance.sendBirdHandler = sendBirdHandler;
  }
}
