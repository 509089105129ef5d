/*
 * Supplies PaginationScrollListener objects to Dagger without dependencies. The factory holds no
 * state, so create always returns the single INSTANCE, yet each get, provideInstance or
 * newPaginationScrollListener call constructs a fresh listener.
 */
package cl.keycloud.smartime.view.mark.adapter;

import dagger.internal.Factory;

public final class PaginationScrollListener_Factory implements Factory<PaginationScrollListener> {
  private static final PaginationScrollListener_Factory INSTANCE = new PaginationScrollListener_Factory();

  @Override
  public PaginationScrollListener get() {
    return provideInstance();
  }

  public static PaginationScrollListener provideInstance() {
    return new PaginationScrollListener();
  }

  public static PaginationScrollListener_Factory create() {
    return INSTANCE;
  }

  public static PaginationScrollListener newPaginationScrollListener() {
    return new PaginationScrollListener();
  }
}
