/*
 * Fills the backgroundMapViewModel field of a BackgroundMapFragment for Dagger. The constructor
 * keeps a provider, and injectMembers asks it for a view model and hands that to the static
 * injectBackgroundMapViewModel, which assigns the field directly.
 */
package cl.keycloud.smartime.view.map.view;

import cl.keycloud.smartime.view.map.viewmodel.BackgroundMapViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BackgroundMapFragment_MembersInjector
    implements MembersInjector<BackgroundMapFragment> {
  private final Provider<BackgroundMapViewModel> backgroundMapViewModelProvider;

  public BackgroundMapFragment_MembersInjector(
      Provider<BackgroundMapViewModel> backgroundMapViewModelProvider) {
    this.backgroundMapViewModelProvider = backgroundMapViewModelProvider;
  }

  public static MembersInjector<BackgroundMapFragment> create(
      Provider<BackgroundMapViewModel> backgroundMapViewModelProvider) {
    return new BackgroundMapFragment_MembersInjector(backgroundMapViewModelProvider);
  }

  @Override
  public void injectMembers(BackgroundMapFragment instance) {
    // The provider is asked again on each call, so whether fragments share one view model depends
    // on how that provider is bound.
    injectBackgroundMapViewModel(instance, backgroundMapViewModelProvider.get());
  }

  public static void injectBackgroundMapViewModel(BackgroundMapFragment instance,
      BackgroundMapViewModel backgroundMapViewModel) {
    instance.backgroundMapViewModel = backgroundMapViewModel;
  }
}
