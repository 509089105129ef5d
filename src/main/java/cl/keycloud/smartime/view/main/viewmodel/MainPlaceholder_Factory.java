/*
 * Builds MainPlaceholder objects from an Android Context. get() and provideInstance() ask the
 * context provider each time and pass the result to the constructor. newMainPlaceholder() takes a
 * Context directly for callers that already have one.
 */
package cl.keycloud.smartime.view.main.viewmodel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPlaceholder_Factory implements Factory<MainPlaceholder> {
  private final Provider<Context> contextProvider;

  public MainPlaceholder_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MainPlaceholder get() {
    return provideInstance(contextProvider);
  }

  public static MainPlaceholder provideInstance(Provider<Context> contextProvider) {
    // No instance is kept, so each call yields a new MainPlaceholder.
    return new MainPlaceholder(contextProvider.get());
  }

  public static MainPlaceholder_Factory create(Provider<Context> contextProvider) {
    return new MainPlaceholder_Factory(contextProvider);
  }

  public static MainPlaceholder newMainPlaceholder(Context context) {
    return new MainPlaceholder(context);
  }
}
