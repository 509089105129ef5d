/*
 * Fills three fields of a MarkFragment for Dagger: its MarkViewModel, its MarkListAdapter and its
 * PaginationScrollListener. The constructor stores one provider for each, and injectMembers draws
 * a value from each provider in turn and passes it to the matching static inject method, which
 * assigns the field directly. Each static method can also be called on its own to set a single
 * field.
 */
package cl.keycloud.smartime.view.mark.view;

import cl.keycloud.smartime.view.mark.adapter.MarkListAdapter;
import cl.keycloud.smartime.view.mark.adapter.PaginationScrollListener;
import cl.keycloud.smartime.view.mark.viewmodel.MarkViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarkFragment_MembersInjector implements MembersInjector<MarkFragment> {
  private final Provider<MarkViewModel> markViewModelProvider;

  private final Provider<MarkListAdapter> adapterProvider;

  private final Provider<PaginationScrollListener> paginationScrollListenerProvider;

  public MarkFragment_MembersInjector(Provider<MarkViewModel> markViewModelProvider,
      Provider<MarkListAdapter> adapterProvider,
      Provider<PaginationScrollListener> paginationScrollListenerProvider) {
    this.markViewModelProvider = markViewModelProvider;
    this.adapterProvider = adapterProvider;
    this.paginationScrollListenerProvider = paginationScrollListenerProvider;
  }

  public static MembersInjector<MarkFragment> create(Provider<MarkViewModel> markViewModelProvider,
      Provider<MarkListAdapter> adapterProvider,
      Provider<PaginationScrollListener> paginationScrollListenerProvider) {
    return new MarkFragment_MembersInjector(markViewModelProvider, adapterProvider, paginationScrollListenerProvider);
  }

  @Override
  public void injectMembers(MarkFragment instance) {
    // The fields are set in this order, view model, adapter, then scroll listener; if a provider
    // throws, the fields after it stay unset while those before it are already assigned.
    injectMarkViewModel(instance, markViewModelProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectPaginationScrollListener(instance, paginationScrollListenerProvider.get());
  }

  public static void injectMarkViewModel(MarkFragment instance, MarkViewModel markViewModel) {
    instance.markViewModel = markViewModel;
  }

  public static void injectAdapter(MarkFragment instance, MarkListAdapter adapter) {
    // Like the other two, this field must be visible to this class, so it cannot be private in
    // MarkFragment.
    instance.adapter = adapter;
  }

  public static void injectPaginationScrollListener(MarkFragment instance,
      PaginationScrollListener paginationScrollListener) {
    instance.paginationScrollListener = paginationScrollListener;
  }
}
