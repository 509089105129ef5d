package cl.keycloud.smartime.data.usecase.mark;

import cl.keycloud.smartime.data.repository.firebase.FirebaseRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The field spelling fireBaseRepoProvider differs from the FirebaseRepo type; rename both uses
 * together if changing it.
 */
public final class GetMarksUseCaseImpl_Factory implements Factory<GetMarksUseCaseImpl> {
  private final Provider<FirebaseRepo> fireBaseRepoProvider;

  public GetMarksUseCaseImpl_Factory(Provider<FirebaseRepo> fireBaseRepoProvider) {
    this.fireBaseRepoProvider = fireBaseRepoProvider;
  }

  @Override
  public GetMarksUseCaseImpl get() {
    return provideInstance(fireBaseRepoProvider);
  }

  public static GetMarksUseCaseImpl provideInstance(Provider<FirebaseRepo> fireBaseRepoProvider) {
    // The repo is looked up at construction time, once per get(), not when the factory is built.
    return new GetMarksUseCaseImpl(fireBaseRepoProvider.get());
  }

  public static GetMarksUseCaseImpl_Factory create(Provider<FirebaseRepo> fireBaseRepoProvider) {
    return new GetMarksUseCaseImpl_Factory(fireBaseRepoProvider);
  }

  public static GetMarksUseCaseImpl newGetMarksUseCaseImpl(FirebaseRepo fireBaseRepo) {
    return new GetMarksUseCaseImpl(fireBaseRepo);
  }
}
