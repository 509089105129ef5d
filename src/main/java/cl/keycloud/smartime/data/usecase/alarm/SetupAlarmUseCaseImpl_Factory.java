/*
 * Assembles SetupAlarmUseCaseImpl objects for Dagger's Factory interface from two collaborators, a
 * ScheduleServiceRepo and a ScheduleAlarmUseCase, each held behind its own Provider. get passes
 * both providers to provideInstance, which resolves them and calls the constructor;
 * newSetupAlarmUseCaseImpl does the same with already-resolved objects.
 */
package cl.keycloud.smartime.data.usecase.alarm;

import cl.keycloud.smartime.data.repository.schedule.ScheduleServiceRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetupAlarmUseCaseImpl_Factory implements Factory<SetupAlarmUseCaseImpl> {
  private final Provider<ScheduleServiceRepo> scheduleServiceRepoProvider;

  private final Provider<ScheduleAlarmUseCase> scheduleAlarmUseCaseProvider;

  /**
   * The repository provider comes first and the alarm use case provider second, matching the
   * argument order passed on to the constructor.
   */
  public SetupAlarmUseCaseImpl_Factory(Provider<ScheduleServiceRepo> scheduleServiceRepoProvider,
      Provider<ScheduleAlarmUseCase> scheduleAlarmUseCaseProvider) {
    this.scheduleServiceRepoProvider = scheduleServiceRepoProvider;
    this.scheduleAlarmUseCaseProvider = scheduleAlarmUseCaseProvider;
  }

  @Override
  public SetupAlarmUseCaseImpl get() {
    return provideInstance(scheduleServiceRepoProvider, scheduleAlarmUseCaseProvider);
  }

  public static SetupAlarmUseCaseImpl provideInstance(
      Provider<ScheduleServiceRepo> scheduleServiceRepoProvider,
      Provider<ScheduleAlarmUseCase> scheduleAlarmUseCaseProvider) {
    // Java evaluates the two get calls left to right, so the repository is resolved first and, if
    // that throws, the alarm use case provider is never asked.
    return new SetupAlarmUseCaseImpl(scheduleServiceRepoProvider.get(), scheduleAlarmUseCaseProvider.get());
  }

  public static SetupAlarmUseCaseImpl_Factory create(
      Provider<ScheduleServiceRepo> scheduleServiceRepoProvider,
      Provider<ScheduleAlarmUseCase> scheduleAlarmUseCaseProvider) {
    return new SetupAlarmUseCaseImpl_Factory(scheduleServiceRepoProvider, scheduleAlarmUseCaseProvider);
  }

  public static SetupAlarmUseCaseImpl newSetupAlarmUseCaseImpl(
      ScheduleServiceRepo scheduleServiceRepo,
      ScheduleAlarmUseCase scheduleAlarmUseCase) {
    return new SetupAlarmUseCaseImpl(scheduleServiceRepo, scheduleAlarmUseCase);
  }
}
