/*
 * Builds GetImageFromBitmapUseCaseImpl objects for Dagger. The use case takes no constructor
 * arguments, so the factory keeps no state.
 */
package cl.keycloud.smartime.data.usecase.image;

import dagger.internal.Factory;

public final class GetImageFromBitmapUseCaseImpl_Factory implements Factory<GetImageFromBitmapUseCaseImpl> {
  /**
   * create() gives all callers this shared instance, but get() still returns a new use case object
   * each time.
   */
  private static final GetImageFromBitmapUseCaseImpl_Factory INSTANCE = new GetImageFromBitmapUseCaseImpl_Factory();

  @Override
  public GetImageFromBitmapUseCaseImpl get() {
    return provideInstance();
  }

  public static GetImageFromBitmapUseCaseImpl provideInstance() {
    return new GetImageFromBitmapUseCaseImpl();
  }

  public static GetImageFromBitmapUseCaseImpl_Factory create() {
    return INSTANCE;
  }

  public static GetImageFromBitmapUseCaseImpl newGetImageFromBitmapUseCaseImpl() {
    return new GetImageFromBitmapUseCaseImpl();
  }
}
