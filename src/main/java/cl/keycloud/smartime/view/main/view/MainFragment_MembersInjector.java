/*
 * Fills three fields of an existing MainFragment through Dagger's member-injection contract: its
 * view model, a chat component and a SendBird handler. injectMembers() asks each stored provider
 * for a value and passes it to a static setter that writes the field directly. The static setters
 * can also be called one at a time when only one field needs setting.
 */
package cl.keycloud.smartime.view.main.view;

import cl.keycloud.chat.common.di.ChatComponent;
import cl.keycloud.chat.sendbird.SendBirdHandler;
import cl.keycloud.smartime.view.main.viewmodel.MainViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<MainViewModel> mainViewModelProvider;

  private final Provider<ChatComponent> chatComponentProvider;

  private final Provider<SendBirdHandler> sendBirdHandlerProvider;

  public MainFragment_MembersInjector(Provider<MainViewModel> mainViewModelProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<SendBirdHandler> sendBirdHandlerProvider) {
    this.mainViewModelProvider = mainViewModelProvider;
    this.chatComponentProvider = chatComponentProvider;
    this.sendBirdHandlerProvider = sendBirdHandlerProvider;
  }

  public static MembersInjector<MainFragment> create(Provider<MainViewModel> mainViewModelProvider,
      Provider<ChatComponent> chatComponentProvider,
      Provider<SendBirdHandler> sendBirdHandlerProvider) {
    return new MainFragment_MembersInjector(mainViewModelProvider, chatComponentProvider, sendBirdHandlerProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // The fields are set in this order. If a later provider throws, the earlier fields stay
    // assigned and the remaining ones keep whatever value they held before.
    injectMainViewModel(instance, mainViewModelProvider.get());
    injectChatComponent(instance, chatComponentProvider.get());
    injectSendBirdHandler(instance, sendBirdHandlerProvider.get());
  }

  public static void injectMainViewModel(MainFragment instance, MainViewModel mainViewModel) {
    // Each setter writes its field directly, so mainViewModel, chatComponent and sendBirdHandler
    // must stay reachable from this package.
    instance.mainViewModel = mainViewModel;
  }

  public static void injectChatComponent(MainFragment instance, ChatComponent chatComponent) {
    instance.chatComponent = chatComponent;
  }

  public static void injectSendBirdHandler(MainFragment instance, SendBirdHandler sendBirdHandler) {
    instance.sendBirdHandler = sendBirdHandler;
  }
}
