/*
 * Builds LoginPlaceholder objects from an Android Context. get() and provideInstance() ask the
 * context provider on every call and pass the result to the constructor. newLoginPlaceholder()
 * skips the provider for callers that already hold a Context.
 */
package cl.keycloud.smartime.view.login.viewmodel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPlaceholder_Factory implements Factory<LoginPlaceholder> {
  private final Provider<Context> contextProvider;

  public LoginPlaceholder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginPlaceholder get() {
    return provideInstance(contextProvider);
  }

  public static LoginPlaceholder provideInstance(Provider<Context> contextProvider) {
    // Nothing is cached, so every call constructs a new LoginPlaceholder.
    return new LoginPlaceholder(contextProvider.get());
  }

  public static LoginPlaceholder_Factory create(Provider<Context> contextProvider) {
    return new LoginPlaceholder_Factory(contextProvider);
  }

  public static LoginPlaceholder newLoginPlaceholder(Context context) {
    return new LoginPlaceholder(context);
  }
}
