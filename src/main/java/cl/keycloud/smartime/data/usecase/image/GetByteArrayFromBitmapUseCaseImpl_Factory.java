/*
 * Supplies GetByteArrayFromBitmapUseCaseImpl objects through Dagger's Factory interface. get() and
 * both static methods build a new object on each call.
 */
package cl.keycloud.smartime.data.usecase.image;

import dagger.internal.Factory;

public final class GetByteArrayFromBitmapUseCaseImpl_Factory implements Factory<GetByteArrayFromBitmapUseCaseImpl> {
  /**
   * The factory has no fields, so create() hands every caller this one shared instance.
   */
  private static final GetByteArrayFromBitmapUseCaseImpl_Factory INSTANCE = new GetByteArrayFromBitmapUseCaseImpl_Factory();

  @Override
  public GetByteArrayFromBitmapUseCaseImpl get() {
    return provideInstance();
  }

  public static GetByteArrayFromBitmapUseCaseImpl provideInstance() {
    return new GetByteArrayFromBitmapUseCaseImpl();
  }

  public static GetByteArrayFromBitmapUseCaseImpl_Factory create() {
    return INSTANCE;
  }

  public static GetByteArrayFromBitmapUseCaseImpl newGetByteArrayFromBitmapUseCaseImpl() {
    return new GetByteArrayFromBitmapUseCaseImpl();
  }
}
