/*
 * Supplies OneSignalRepoImpl objects to Dagger; the repository needs no dependencies, so one
 * shared factory serves every caller.
 */
package cl.keycloud.smartime.data.repository.onesignal;

import dagger.internal.Factory;

public final class OneSignalRepoImpl_Factory implements Factory<OneSignalRepoImpl> {
  /**
   * Holds no state, so create() can return this single instance instead of allocating a new
   * factory.
   */
  private static final OneSignalRepoImpl_Factory INSTANCE = new OneSignalRepoImpl_Factory();

  @Override
  public OneSignalRepoImpl get() {
    return provideInstance();
  }

  public static OneSignalRepoImpl provideInstance() {
    return new OneSignalRepoImpl();
  }

  public static OneSignalRepoImpl_Factory create() {
    return INSTANCE;
  }

  public static OneSignalRepoImpl newOneSignalRepoImpl() {
    return new OneSignalRepoImpl();
  }
}
