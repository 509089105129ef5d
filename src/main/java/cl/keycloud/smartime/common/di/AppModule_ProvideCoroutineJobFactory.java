/*
 * Returns the coroutine Job made by AppModule.provideCoroutineJob, calling the module every time
 * get is invoked. Repeated calls can therefore yield separate Job objects unless a scoping wrapper
 * sits in front of this factory. A null from the module is rejected with a NullPointerException.
 */
package cl.keycloud.smartime.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.Job;

public final class AppModule_ProvideCoroutineJobFactory implements Factory<Job> {
  private final AppModule module;

  public AppModule_ProvideCoroutineJobFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Job get() {
    return provideInstance(module);
  }

  public static Job provideInstance(AppModule module) {
    return proxyProvideCoroutineJob(module);
  }

  public static AppModule_ProvideCoroutineJobFactory create(AppModule module) {
    return new AppModule_ProvideCoroutineJobFactory(module);
  }

  public static Job proxyProvideCoroutineJob(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideCoroutineJob(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
