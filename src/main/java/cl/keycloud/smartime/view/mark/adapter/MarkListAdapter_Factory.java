/*
 * Hands Dagger MarkListAdapter objects that need no dependencies; create returns the one shared
 * factory held in INSTANCE, while get and both static builders return a new adapter on every call.
 */
package cl.keycloud.smartime.view.mark.adapter;

import dagger.internal.Factory;

public final class MarkListAdapter_Factory implements Factory<MarkListAdapter> {
  private static final MarkListAdapter_Factory INSTANCE = new MarkListAdapter_Factory();

  @Override
  public MarkListAdapter get() {
    return provideInstance();
  }

  public static MarkListAdapter provideInstance() {
    return new MarkListAdapter();
  }

  public static MarkListAdapter_Factory create() {
    return INSTANCE;
  }

  public static MarkListAdapter newMarkListAdapter() {
    return new MarkListAdapter();
  }
}
