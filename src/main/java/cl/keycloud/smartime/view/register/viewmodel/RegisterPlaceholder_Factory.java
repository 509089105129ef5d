/*
 * Builds RegisterPlaceholder objects from an Android Context. get() goes through provideInstance,
 * which pulls a Context from the stored provider and passes it to the constructor.
 * newRegisterPlaceholder skips the provider and takes the Context directly.
 */
package cl.keycloud.smartime.view.register.viewmodel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPlaceholder_Factory implements Factory<RegisterPlaceholder> {
  private final Provider<Context> contextProvider;

  public RegisterPlaceholder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RegisterPlaceholder get() {
    return provideInstance(contextProvider);
  }

  public static RegisterPlaceholder provideInstance(Provider<Context> contextProvider) {
    // The Context is looked up on each call, not when the factory is created.
    return new RegisterPlaceholder(contextProvider.get());
  }

  public static RegisterPlaceholder_Factory create(Provider<Context> contextProvider) {
    return new RegisterPlaceholder_Factory(contextProvider);
  }

  public static RegisterPlaceholder newRegisterPlaceholder(Context context) {
    return new RegisterPlaceholder(context);
  }
}
