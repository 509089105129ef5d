/*
 * Builds and holds the app's object graph with Dagger: Builder checks the supplied modules, the
 * constructor wires every provider once in initialize, and inject(App) gives the App two
 * DispatchingAndroidInjectors keyed by activity and service class. Each injector entry yields a
 * fresh nested builder whose Impl injects one activity, fragment or service by calling back into
 * this component's providers and getter methods. Objects come by two routes: fields wrapped in
 * DoubleCheck hold one instance for the life of the component, while the private get methods and
 * unscoped factories build new objects on every call. Network clients take the second route, so
 * each getRetrofit call assembles a new Retrofit that shares only the single Moshi.
 */
package cl.keycloud.smartime.common.di;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import cl.keycloud.chat.common.di.ChatComponent;
import cl.keycloud.chat.common.di.module.ChatConfigurations;
import cl.keycloud.chat.sendbird.SendBirdConfiguration;
import cl.keycloud.chat.sendbird.SendBirdHandler;
import cl.keycloud.smartime.common.application.App;
import cl.keycloud.smartime.common.application.App_MembersInjector;
import cl.keycloud.smartime.common.di.module.network.ApiModule;
import cl.keycloud.smartime.common.di.module.network.ApiModule_ProvideConverterFactoryFactory;
import cl.keycloud.smartime.common.di.module.network.ApiModule_ProvideHttpLoggingInterceptorFactory;
import cl.keycloud.smartime.common.di.module.network.ApiModule_ProvideMoshiFactory;
import cl.keycloud.smartime.common.di.module.network.ApiModule_ProvideOkHttpClientBuilderFactory;
import cl.keycloud.smartime.common.di.module.network.ApiModule_ProvideRetrofitBuilderFactory;
import cl.keycloud.smartime.common.di.module.network.ApiModule_ProvideRetrofitFactory;
import cl.keycloud.smartime.common.di.module.network.ApiModule_ProvideTokenInterceptorFactory;
import cl.keycloud.smartime.common.fcm.SmartimeFirebaseMessagingService;
import cl.keycloud.smartime.common.fcm.SmartimeFirebaseMessagingService_MembersInjector;
import cl.keycloud.smartime.common.util.EmailValidator;
import cl.keycloud.smartime.common.util.SharedPrefsHelper;
import cl.keycloud.smartime.common.util.SharedPrefsHelper_Factory;
import cl.keycloud.smartime.data.local.sharedpreference.SessionManager;
import cl.keycloud.smartime.data.remote.command.CommandApi;
import cl.keycloud.smartime.data.remote.command.CommandService;
import cl.keycloud.smartime.data.remote.command.CommandServiceImpl;
import cl.keycloud.smartime.data.remote.device.DeviceApi;
import cl.keycloud.smartime.data.remote.device.DeviceService;
import cl.keycloud.smartime.data.remote.device.DeviceServiceImpl;
import cl.keycloud.smartime.data.remote.di.ServiceModule;
import cl.keycloud.smartime.data.remote.di.ServiceModule_ProvideAddFaceApiFactory;
import cl.keycloud.smartime.data.remote.di.ServiceModule_ProvideAddFaceServiceFactory;
import cl.keycloud.smartime.data.remote.di.ServiceModule_ProvideCommandApiFactory;
import cl.keycloud.smartime.data.remote.di.ServiceModule_ProvideCommandServiceFactory;
import cl.keycloud.smartime.data.remote.di.ServiceModule_ProvideConfigurationApiFactory;
import cl.keycloud.smartime.data.remote.di.ServiceModule_ProvideConfigurationServiceFactory;
import cl.keycloud.smartime.data.remote.di.ServiceModule_ProvideDeviceApiFactory;
import cl.keycloud.smartime.data.remote.di.ServiceModule_ProvideDeviceServiceFactory;
import cl.keycloud.smartime.data.remote.di.ServiceModule_ProvideRegisterApiFactory;
import cl.keycloud.smartime.data.remote.di.ServiceModule_ProvideRegisterServiceFactory;
import cl.keycloud.smartime.data.remote.di.ServiceModule_ProvideScheduleApiFactory;
import cl.keycloud.smartime.data.remote.di.ServiceModule_ProvideScheduleServiceImplFactory;
import cl.keycloud.smartime.data.remote.di.ServiceModule_ProvideTimeApiFactory;
import cl.keycloud.smartime.data.remote.di.ServiceModule_ProvideTimeServiceFactory;
import cl.keycloud.smartime.data.remote.face.AddFaceServiceImpl_Factory;
import cl.keycloud.smartime.data.remote.login.ConfigurationApi;
import cl.keycloud.smartime.data.remote.login.ConfigurationService;
import cl.keycloud.smartime.data.remote.login.ConfigurationServiceImpl;
import cl.keycloud.smartime.data.remote.register.RegisterServiceImpl_Factory;
import cl.keycloud.smartime.data.remote.schedule.ScheduleApi;
import cl.keycloud.smartime.data.remote.schedule.ScheduleService;
import cl.keycloud.smartime.data.remote.schedule.ScheduleServiceImpl;
import cl.keycloud.smartime.data.remote.time.TimeApi;
import cl.keycloud.smartime.data.remote.time.TimeService;
import cl.keycloud.smartime.data.remote.time.TimeServiceImpl;
import cl.keycloud.smartime.data.repository.command.PostCommandServiceRepoImpl;
import cl.keycloud.smartime.data.repository.configuration.ConfigurationServiceRepoImpl;
import cl.keycloud.smartime.data.repository.device.DeviceServiceRepoImpl;
import cl.keycloud.smartime.data.repository.firebase.FirebaseRepo;
import cl.keycloud.smartime.data.repository.firebase.FirebaseRepoImpl_Factory;
import cl.keycloud.smartime.data.repository.loginfirebase.LoginFirebaseRepoImpl;
import cl.keycloud.smartime.data.repository.onesignal.OneSignalRepo;
import cl.keycloud.smartime.data.repository.onesignal.OneSignalRepoImpl_Factory;
import cl.keycloud.smartime.data.repository.register.AddFaceServiceRepoImpl_Factory;
import cl.keycloud.smartime.data.repository.register.RegisterUserServiceRepoImpl_Factory;
import cl.keycloud.smartime.data.repository.schedule.ScheduleServiceRepoImpl;
import cl.keycloud.smartime.data.repository.time.TimeDeviceRepoImpl;
import cl.keycloud.smartime.data.repository.time.TimeServiceRepoImpl;
import cl.keycloud.smartime.data.usecase.alarm.ScheduleAlarmUseCaseImpl;
import cl.keycloud.smartime.data.usecase.alarm.SetupAlarmUseCaseImpl;
import cl.keycloud.smartime.data.usecase.camera.CheckCameraPermissionUseCaseImpl;
import cl.keycloud.smartime.data.usecase.camera.CheckCameraPermissionUseCaseImpl_Factory;
import cl.keycloud.smartime.data.usecase.configuration.GetConfigurationServiceUseCaseImpl;
import cl.keycloud.smartime.data.usecase.configuration.GetConfigurationUseCaseImpl;
import cl.keycloud.smartime.data.usecase.configuration.SaveConfigurationUserUseCaseImpl;
import cl.keycloud.smartime.data.usecase.firebase.FirebaseUseCaseImpl;
import cl.keycloud.smartime.data.usecase.image.GetByteArrayFromBitmapUseCaseImpl_Factory;
import cl.keycloud.smartime.data.usecase.image.GetImageFromBitmapUseCaseImpl;
import cl.keycloud.smartime.data.usecase.image.UploadImageUseCaseImpl_Factory;
import cl.keycloud.smartime.data.usecase.location.GetLocationUseCase;
import cl.keycloud.smartime.data.usecase.location.GetLocationUseCaseImpl_Factory;
import cl.keycloud.smartime.data.usecase.location.RequestLocationUpdateUseCase;
import cl.keycloud.smartime.data.usecase.location.RequestLocationUpdateUseCaseImpl_Factory;
import cl.keycloud.smartime.data.usecase.mark.GetMarksUseCaseImpl;
import cl.keycloud.smartime.data.usecase.onesignal.RegisterOneSignalUseCaseImpl;
import cl.keycloud.smartime.data.usecase.onesignal.RegisterOneSignalUseCaseImpl_Factory;
import cl.keycloud.smartime.data.usecase.playservice.PlayServiceUpToDateUseCase;
import cl.keycloud.smartime.data.usecase.playservice.PlayServiceUpToDateUseCaseImpl_Factory;
import cl.keycloud.smartime.data.usecase.time.TimeZoneUseCaseImpl;
import cl.keycloud.smartime.data.usecase.user.GetDeviceIdUseCaseImpl;
import cl.keycloud.smartime.data.usecase.user.GetLoggedUserUseCaseImpl;
import cl.keycloud.smartime.data.usecase.wifi.ValidateWifiUseCaseImpl;
import cl.keycloud.smartime.view.di.MainActivityModule_ProvideBackgroundMapFragment;
import cl.keycloud.smartime.view.di.MainActivityModule_ProvideMainFragment;
import cl.keycloud.smartime.view.di.MainActivityModule_ProvideMapFragment;
import cl.keycloud.smartime.view.di.MarkActivityModule_ProvideMarkFragment;
import cl.keycloud.smartime.view.di.QrActivityModule_ProvideQrFragment;
import cl.keycloud.smartime.view.di.RegisterActivityModule_ProvideRegisterFragment;
import cl.keycloud.smartime.view.di.RegisterActivityModule_ProvideRegisterPhotoFragment;
import cl.keycloud.smartime.view.di.RegisterActivityModule_ProvideRegisterUserFragment;
import cl.keycloud.smartime.view.di.SplashActivityModule_ProvideLoginFragment;
import cl.keycloud.smartime.view.di.SplashActivityModule_ProvideSplashFragment;
import cl.keycloud.smartime.view.login.view.LoginFragment;
import cl.keycloud.smartime.view.login.view.LoginFragment_MembersInjector;
import cl.keycloud.smartime.view.login.viewmodel.LoginPlaceholder;
import cl.keycloud.smartime.view.login.viewmodel.LoginViewModelImpl;
import cl.keycloud.smartime.view.main.view.MainActivity;
import cl.keycloud.smartime.view.main.view.MainActivity_MembersInjector;
import cl.keycloud.smartime.view.main.view.MainFragment;
import cl.keycloud.smartime.view.main.view.MainFragment_MembersInjector;
import cl.keycloud.smartime.view.main.viewmodel.MainPlaceholder;
import cl.keycloud.smartime.view.main.viewmodel.MainViewModelImpl;
import cl.keycloud.smartime.view.map.view.BackgroundMapFragment;
import cl.keycloud.smartime.view.map.view.BackgroundMapFragment_MembersInjector;
import cl.keycloud.smartime.view.map.view.MapFragment;
import cl.keycloud.smartime.view.map.viewmodel.BackgroundMapViewModelImpl;
import cl.keycloud.smartime.view.mark.adapter.MarkListAdapter;
import cl.keycloud.smartime.view.mark.adapter.PaginationScrollListener;
import cl.keycloud.smartime.view.mark.view.MarkActivity;
import cl.keycloud.smartime.view.mark.view.MarkActivity_MembersInjector;
import cl.keycloud.smartime.view.mark.view.MarkFragment;
import cl.keycloud.smartime.view.mark.view.MarkFragment_MembersInjector;
import cl.keycloud.smartime.view.mark.viewmodel.MarkViewModelImpl;
import cl.keycloud.smartime.view.qr.view.QrActivity;
import cl.keycloud.smartime.view.qr.view.QrActivity_MembersInjector;
import cl.keycloud.smartime.view.qr.view.QrFragment;
import cl.keycloud.smartime.view.qr.view.QrFragment_MembersInjector;
import cl.keycloud.smartime.view.qr.viewmodel.QrViewModelImpl;
import cl.keycloud.smartime.view.register.view.RegisterActivity;
import cl.keycloud.smartime.view.register.view.RegisterActivity_MembersInjector;
import cl.keycloud.smartime.view.register.view.RegisterFragment;
import cl.keycloud.smartime.view.register.view.RegisterFragment_MembersInjector;
import cl.keycloud.smartime.view.register.view.photo.RegisterPhotoFragment;
import cl.keycloud.smartime.view.register.view.photo.RegisterPhotoFragment_MembersInjector;
import cl.keycloud.smartime.view.register.view.user.RegisterUserFragment;
import cl.keycloud.smartime.view.register.view.user.RegisterUserFragment_MembersInjector;
import cl.keycloud.smartime.view.register.viewmodel.RegisterPlaceholder_Factory;
import cl.keycloud.smartime.view.register.viewmodel.RegisterViewModelImpl;
import cl.keycloud.smartime.view.register.viewmodel.photo.RegisterPhotoViewModelImpl;
import cl.keycloud.smartime.view.register.viewmodel.photo.RegisterPhotoViewModelImpl_Factory;
import cl.keycloud.smartime.view.register.viewmodel.user.RegisterUserViewModelImpl;
import cl.keycloud.smartime.view.register.viewmodel.user.RegisterUserViewModelImpl_Factory;
import cl.keycloud.smartime.view.splash.view.SplashActivity;
import cl.keycloud.smartime.view.splash.view.SplashActivity_MembersInjector;
import cl.keycloud.smartime.view.splash.view.SplashFragment;
import cl.keycloud.smartime.view.splash.view.SplashFragment_MembersInjector;
import cl.keycloud.smartime.view.splash.viewmodel.SplashViewModelImpl;

import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.squareup.moshi.Moshi;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.Interceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Implements AppComponent by holding each provider as a field; the nested builder classes are
 * non-static inner classes, so every subcomponent they build reads this component's fields and
 * getter methods directly instead of receiving its own copies.
 */
@SuppressWarnings("all")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Unscoped factory over provideAddFaceApiProvider; read only inside initialize, where it feeds
   * provideAddFaceServiceProvider on the way to the register-photo view model.
   */
  private AddFaceServiceImpl_Factory addFaceServiceImplProvider;

  /**
   * End of the add-face chain, passed as a raw Provider into the RegisterPhotoViewModelImpl
   * factory; it is not cached itself and is reached only through that singleton view model's
   * factory.
   */
  private AddFaceServiceRepoImpl_Factory addFaceServiceRepoImplProvider;

  /**
   * Always a new ApiModule, because Builder offers no setter for it; getFactory, getInterceptor
   * and getRetrofit call its methods through the static proxy helpers.
   */
  private ApiModule apiModule;

  /**
   * The module the caller passed to Builder.appModule; getters that bypass providers, such as
   * getSharedPreferences and getGetDeviceIdUseCaseImpl, call its methods again on every use.
   */
  private AppModule appModule;

  /**
   * DoubleCheck over firebaseRepoImplProvider, so every reader in this class shares one
   * FirebaseRepo per component: the upload and photo chains, FirebaseUseCaseImpl,
   * LoginFirebaseRepoImpl, the marks use case, MainViewModelImpl and the messaging service.
   */
  private Provider<FirebaseRepo> bindFirebaseRepoProvider;

  /**
   * Single GetLocationUseCase for the component; MainViewModelImpl is its one reader, so every
   * main screen gets the same instance.
   */
  private Provider<GetLocationUseCase> bindGetLocationUseCaseProvider;

  /**
   * One OneSignalRepo per component, from a factory that takes no inputs; shared by the
   * logged-user use case, the login view model and the register-photo view model.
   */
  private Provider<OneSignalRepo> bindOneSignalRepoProvider;

  /**
   * Single PlayServiceUpToDateUseCase, read only by SplashViewModelImpl.
   */
  private Provider<PlayServiceUpToDateUseCase> bindPlayServiceUpToDateUseCaseProvider;

  /**
   * Single RequestLocationUpdateUseCase, read only by BackgroundMapViewModelImpl, so every
   * background map fragment drives the same instance.
   */
  private Provider<RequestLocationUpdateUseCase> bindRequestLocationUpdateUseCaseProvider;

  /**
   * Unscoped factory used only in the register-photo chain; the main screen gets its own instance
   * from getCheckCameraPermissionUseCaseImpl instead.
   */
  private CheckCameraPermissionUseCaseImpl_Factory checkCameraPermissionUseCaseImplProvider;

  /**
   * Raw factory beneath bindFirebaseRepoProvider; its own get() would build a new FirebaseRepoImpl
   * each time, so it is handed only to that DoubleCheck wrapper and to the wrapper's cast, and
   * readers go through the memoized field.
   */
  private FirebaseRepoImpl_Factory firebaseRepoImplProvider;

  /**
   * Raw factory kept only to be wrapped by bindGetLocationUseCaseProvider.
   */
  private GetLocationUseCaseImpl_Factory getLocationUseCaseImplProvider;

  /**
   * The five activity builder providers each return a new builder per get(), so every injected
   * activity gets its own subcomponent; getMapOfClassOfAndProviderOfFactoryOf exposes them keyed
   * by activity class.
   */
  private Provider<ActivityBuilder_BindMainActivity$app_release.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindMarkActivity$app_release.MarkActivitySubcomponent.Builder> markActivitySubcomponentBuilderProvider;

  /**
   * Raw factory kept only to be wrapped by bindPlayServiceUpToDateUseCaseProvider.
   */
  private PlayServiceUpToDateUseCaseImpl_Factory playServiceUpToDateUseCaseImplProvider;

  /**
   * Unscoped; built from serviceModule and provideRetrofitProvider, which is not cached, so it
   * does not reuse a Retrofit held elsewhere.
   */
  private ServiceModule_ProvideAddFaceApiFactory provideAddFaceApiProvider;

  private ServiceModule_ProvideAddFaceServiceFactory provideAddFaceServiceProvider;

  /**
   * One ChatComponent per component, created from the providesChatConfigurationsProvider
   * singleton; the logged-user use case, MainFragment and the messaging service all receive this
   * same object.
   */
  private Provider<ChatComponent> provideChatComponentProvider;

  /**
   * Unscoped and the root of most factories in initialize; each get() calls the AppModule context
   * method again.
   */
  private AppModule_ProvideContextFactory provideContextProvider;

  /**
   * Unscoped converter factory provider; every instance it yields wraps the one Moshi from
   * provideMoshiProvider.
   */
  private ApiModule_ProvideConverterFactoryFactory provideConverterFactoryProvider;

  private ApiModule_ProvideHttpLoggingInterceptorFactory provideHttpLoggingInterceptorProvider;

  /**
   * Read by both construction routes: the provider chain through provideConverterFactoryProvider
   * and the direct getFactory method use this same memoized Moshi.
   */
  private Provider<Moshi> provideMoshiProvider;

  /**
   * Unscoped, so a Retrofit built through provideRetrofitProvider gets its own OkHttp client
   * builder.
   */
  private ApiModule_ProvideOkHttpClientBuilderFactory provideOkHttpClientBuilderProvider;

  private ServiceModule_ProvideRegisterApiFactory provideRegisterApiProvider;

  private ServiceModule_ProvideRegisterServiceFactory provideRegisterServiceProvider;

  private ApiModule_ProvideRetrofitBuilderFactory provideRetrofitBuilderProvider;

  /**
   * Read by the register and add-face API factories only; every other API in this class is built
   * through getRetrofit instead.
   */
  private ApiModule_ProvideRetrofitFactory provideRetrofitProvider;

  private Provider<SendBirdConfiguration> provideSendBirdConfigurationProvider;

  /**
   * One handler per component, built from the context provider and the
   * provideSendBirdConfigurationProvider singleton; shared by the logged-user use case,
   * MainFragment and the messaging service.
   */
  private Provider<SendBirdHandler> provideSendBirdHandlerProvider;

  /**
   * Unscoped SessionManager provider over sharedPrefsHelperProvider; only the token interceptor
   * provider reads it, and getSessionManager builds its own instances outside this chain.
   */
  private AppModule_ProvideSessionManagerFactory provideSessionManagerProvider;

  private AppModule_ProvideSharedPreferencesFactory provideSharedPreferencesProvider;

  /**
   * Unscoped; each interceptor it yields is built around a fresh SessionManager from
   * provideSessionManagerProvider.
   */
  private ApiModule_ProvideTokenInterceptorFactory provideTokenInterceptorProvider;

  /**
   * One ChatConfigurations per component; it must exist before provideChatComponentProvider, which
   * is created from it, and it is also handed to the login view model and the logged-user use
   * case.
   */
  private Provider<ChatConfigurations> providesChatConfigurationsProvider;

  private Provider<ActivityBuilder_BindQrActivity$app_release.QrActivitySubcomponent.Builder> qrActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindRegisterActivity$app_release.RegisterActivitySubcomponent.Builder> registerActivitySubcomponentBuilderProvider;

  /**
   * Component-wide singleton, so RegisterFragment and RegisterPhotoFragment share it across every
   * RegisterActivity for as long as this component lives.
   */
  private Provider<RegisterPhotoViewModelImpl> registerPhotoViewModelImplProvider;

  /**
   * Unscoped; each of the two register view model singletons takes its placeholder from it when
   * that view model is first created.
   */
  private RegisterPlaceholder_Factory registerPlaceholderProvider;

  private RegisterServiceImpl_Factory registerServiceImplProvider;

  private RegisterUserServiceRepoImpl_Factory registerUserServiceRepoImplProvider;

  /**
   * Component-wide singleton shared by RegisterFragment and RegisterUserFragment.
   */
  private Provider<RegisterUserViewModelImpl> registerUserViewModelImplProvider;

  /**
   * Raw factory kept only to be wrapped by bindRequestLocationUpdateUseCaseProvider.
   */
  private RequestLocationUpdateUseCaseImpl_Factory requestLocationUpdateUseCaseImplProvider;

  /**
   * Always a new ServiceModule, since Builder has no setter for it; the API and service getters
   * pass it to the static proxy helpers.
   */
  private ServiceModule serviceModule;

  /**
   * Unscoped; every SharedPrefsHelper it yields wraps whatever provideSharedPreferencesProvider
   * returns on that call.
   */
  private SharedPrefsHelper_Factory sharedPrefsHelperProvider;

  /**
   * Only entry in the service map; each get() returns a new builder for one
   * SmartimeFirebaseMessagingService injection.
   */
  private Provider<ServiceBuilderModule_ContributeSmartimeFirebaseMessagingService$app_release.SmartimeFirebaseMessagingServiceSubcomponent.Builder> smartimeFirebaseMessagingServiceSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindSplashActivity$app_release.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  /**
   * Unscoped upload use case factory over the shared FirebaseRepo; read only inside initialize for
   * the register-photo view model.
   */
  private UploadImageUseCaseImpl_Factory uploadImageUseCaseImplProvider;

  /**
   * Private so instances come only from Builder.build, after the required modules are checked;
   * construction only wires providers, and DoubleCheck defers each singleton until its first
   * get().
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point: returns an empty Builder, on which application and appModule must both be set
   * before build, or build throws IllegalStateException.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Fills the provider fields in dependency order. Factories capture the provider objects they are
   * given at create time, and an unassigned field is still null, so moving an assignment below one
   * of its readers would hand that reader a null dependency.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Anonymous Providers instead of factories: each get() returns a new builder, so an activity
    // injected twice gets two separate subcomponents. They read no other fields when created,
    // which is why they can come first.
    this.splashActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindSplashActivity$app_release.SplashActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindSplashActivity$app_release.SplashActivitySubcomponent.Builder get(
          ) {
        return new SplashActivitySubcomponentBuilder();
      }
    };
    this.mainActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindMainActivity$app_release.MainActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindMainActivity$app_release.MainActivitySubcomponent.Builder get(
          ) {
        return new MainActivitySubcomponentBuilder();
      }
    };
    this.markActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindMarkActivity$app_release.MarkActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindMarkActivity$app_release.MarkActivitySubcomponent.Builder get(
          ) {
        return new MarkActivitySubcomponentBuilder();
      }
    };
    this.qrActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindQrActivity$app_release.QrActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindQrActivity$app_release.QrActivitySubcomponent.Builder get() {
        return new QrActivitySubcomponentBuilder();
      }
    };
    this.registerActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindRegisterActivity$app_release.RegisterActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindRegisterActivity$app_release.RegisterActivitySubcomponent.Builder get(
          ) {
        return new RegisterActivitySubcomponentBuilder();
      }
    };
    // Same pattern for the one Service this component injects.
    this.smartimeFirebaseMessagingServiceSubcomponentBuilderProvider = new Provider<ServiceBuilderModule_ContributeSmartimeFirebaseMessagingService$app_release.SmartimeFirebaseMessagingServiceSubcomponent.Builder>() {
      @Override
      public ServiceBuilderModule_ContributeSmartimeFirebaseMessagingService$app_release.SmartimeFirebaseMessagingServiceSubcomponent.Builder get(
          ) {
        return new SmartimeFirebaseMessagingServiceSubcomponentBuilder();
      }
    };
    // First, because most factories below take this provider.
    this.provideContextProvider = AppModule_ProvideContextFactory.create(builder.appModule);
    this.firebaseRepoImplProvider = FirebaseRepoImpl_Factory.create(provideContextProvider);
    // The raw cast lets a provider of FirebaseRepoImpl serve as Provider<FirebaseRepo>;
    // DoubleCheck then memoizes, so the first get() creates the repo and later calls return it.
    this.bindFirebaseRepoProvider = DoubleCheck.provider((Provider) firebaseRepoImplProvider);
    // Kept for the getter methods, which call module methods directly rather than through
    // providers.
    this.appModule = builder.appModule;
    // OneSignalRepoImpl_Factory.create() takes no providers, so this singleton depends on nothing
    // else in the graph.
    this.bindOneSignalRepoProvider = DoubleCheck.provider((Provider) OneSignalRepoImpl_Factory.create());
    this.serviceModule = builder.serviceModule;
    this.apiModule = builder.apiModule;
    // One Moshi for the component. It must be assigned before the converter factory below, which
    // captures this provider.
    this.provideMoshiProvider = DoubleCheck.provider(ApiModule_ProvideMoshiFactory.create(builder.apiModule));
    // Must precede the chat component provider, whose factory captures it.
    this.providesChatConfigurationsProvider = DoubleCheck.provider(AppModule_ProvidesChatConfigurationsFactory.create(builder.appModule));
    this.provideChatComponentProvider = DoubleCheck.provider(AppModule_ProvideChatComponentFactory.create(builder.appModule, providesChatConfigurationsProvider));
    // Must precede the handler provider, which captures both this and provideContextProvider.
    this.provideSendBirdConfigurationProvider = DoubleCheck.provider(AppModule_ProvideSendBirdConfigurationFactory.create(builder.appModule));
    this.provideSendBirdHandlerProvider = DoubleCheck.provider(AppModule_ProvideSendBirdHandlerFactory.create(builder.appModule, provideContextProvider, provideSendBirdConfigurationProvider));
    // Each use case here follows one pattern: an unscoped factory over the context provider, then
    // a DoubleCheck wrapper cast to the interface type, so the component hands out one instance
    // per interface.
    this.playServiceUpToDateUseCaseImplProvider = PlayServiceUpToDateUseCaseImpl_Factory.create(provideContextProvider);
    this.bindPlayServiceUpToDateUseCaseProvider = DoubleCheck.provider((Provider) playServiceUpToDateUseCaseImplProvider);
    this.getLocationUseCaseImplProvider = GetLocationUseCaseImpl_Factory.create(provideContextProvider);
    this.bindGetLocationUseCaseProvider = DoubleCheck.provider((Provider) getLocationUseCaseImplProvider);
    this.requestLocationUpdateUseCaseImplProvider = RequestLocationUpdateUseCaseImpl_Factory.create(provideContextProvider);
    this.bindRequestLocationUpdateUseCaseProvider = DoubleCheck.provider((Provider) requestLocationUpdateUseCaseImplProvider);
    // Placeholder factory shared by both register view models; it must precede both, since the
    // photo view model at the end of initialize also captures it.
    this.registerPlaceholderProvider = RegisterPlaceholder_Factory.create(provideContextProvider);
    // DoubleCheck makes this view model component-wide; its placeholder is fixed when the view
    // model is first created.
    this.registerUserViewModelImplProvider = DoubleCheck.provider(RegisterUserViewModelImpl_Factory.create(registerPlaceholderProvider));
    // Unscoped here; it feeds only the photo view model at the end of initialize.
    this.checkCameraPermissionUseCaseImplProvider = CheckCameraPermissionUseCaseImpl_Factory.create(provideContextProvider);
    // Captures the memoized FirebaseRepo provider, so uploads go through the same repo every other
    // reader uses.
    this.uploadImageUseCaseImplProvider = UploadImageUseCaseImpl_Factory.create(bindFirebaseRepoProvider);
    // Network chain, leaves first: the Retrofit builder, OkHttp builder and logging interceptor
    // need only apiModule; the converter factory needs Moshi; the token interceptor needs the
    // session manager, which needs the helper, which needs the preferences, which need the
    // context.
    this.provideRetrofitBuilderProvider = ApiModule_ProvideRetrofitBuilderFactory.create(builder.apiModule);
    this.provideOkHttpClientBuilderProvider = ApiModule_ProvideOkHttpClientBuilderFactory.create(builder.apiModule);
    this.provideHttpLoggingInterceptorProvider = ApiModule_ProvideHttpLoggingInterceptorFactory.create(builder.apiModule);
    this.provideConverterFactoryProvider = ApiModule_ProvideConverterFactoryFactory.create(builder.apiModule, provideMoshiProvider);
    this.provideSharedPreferencesProvider = AppModule_ProvideSharedPreferencesFactory.create(builder.appModule, provideContextProvider);
    this.sharedPrefsHelperProvider = SharedPrefsHelper_Factory.create(provideSharedPreferencesProvider);
    this.provideSessionManagerProvider = AppModule_ProvideSessionManagerFactory.create(builder.appModule, sharedPrefsHelperProvider);
    // Last of the Retrofit inputs; the Retrofit provider that follows captures all five.
    this.provideTokenInterceptorProvider = ApiModule_ProvideTokenInterceptorFactory.create(builder.apiModule, provideSessionManagerProvider);
    // Not wrapped in DoubleCheck, so each get() runs the module method again with fresh values
    // from its five providers. It captures those provider objects as they stand now, which is why
    // the assignments above have to come first.
    this.provideRetrofitProvider = ApiModule_ProvideRetrofitFactory.create(builder.apiModule, provideRetrofitBuilderProvider, provideOkHttpClientBuilderProvider, provideHttpLoggingInterceptorProvider, provideConverterFactoryProvider, provideTokenInterceptorProvider);
    // Register chain: API from the Retrofit provider, then the service impl, the ServiceModule
    // binding and the repo, each capturing the one before it.
    this.provideRegisterApiProvider = ServiceModule_ProvideRegisterApiFactory.create(builder.serviceModule, provideRetrofitProvider);
    this.registerServiceImplProvider = RegisterServiceImpl_Factory.create(provideRegisterApiProvider);
    this.provideRegisterServiceProvider = ServiceModule_ProvideRegisterServiceFactory.create(builder.serviceModule, registerServiceImplProvider);
    this.registerUserServiceRepoImplProvider = RegisterUserServiceRepoImpl_Factory.create(provideRegisterServiceProvider);
    // Add-face chain, built like the register chain and reading the same unscoped Retrofit
    // provider, so the two APIs do not share a Retrofit.
    this.provideAddFaceApiProvider = ServiceModule_ProvideAddFaceApiFactory.create(builder.serviceModule, provideRetrofitProvider);
    this.addFaceServiceImplProvider = AddFaceServiceImpl_Factory.create(provideAddFaceApiProvider);
    this.provideAddFaceServiceProvider = ServiceModule_ProvideAddFaceServiceFactory.create(builder.serviceModule, addFaceServiceImplProvider);
    this.addFaceServiceRepoImplProvider = AddFaceServiceRepoImpl_Factory.create(provideAddFaceServiceProvider);
    // Nine inputs, mixing singletons (FirebaseRepo, OneSignalRepo) with unscoped factories; the
    // byte-array and RegisterOneSignal use case factories are created inline and held by nothing
    // else. Because the result is wrapped in DoubleCheck, each unscoped input is built only once,
    // when the view model first is.
    this.registerPhotoViewModelImplProvider = DoubleCheck.provider(RegisterPhotoViewModelImpl_Factory.create(registerPlaceholderProvider, (Provider) checkCameraPermissionUseCaseImplProvider, (Provider) uploadImageUseCaseImplProvider, bindFirebaseRepoProvider, (Provider) GetByteArrayFromBitmapUseCaseImpl_Factory.create(), (Provider) registerUserServiceRepoImplProvider, bindOneSignalRepoProvider, (Provider) addFaceServiceRepoImplProvider, (Provider) RegisterOneSignalUseCaseImpl_Factory.create()));
  }

  /**
   * Fills the App's two dispatching injectors, so that later activity and service injections can
   * be routed by class.
   */
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  /**
   * Maps each of the five injectable activity classes to its builder provider. ImmutableMap.of
   * rejects duplicate keys, so listing a class twice would throw here; a new map is built on every
   * call.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> getMapOfClassOfAndProviderOfFactoryOf(
      ) {
    return ImmutableMap.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>of(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider, MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider, MarkActivity.class, (Provider) markActivitySubcomponentBuilderProvider, QrActivity.class, (Provider) qrActivitySubcomponentBuilderProvider, RegisterActivity.class, (Provider) registerActivitySubcomponentBuilderProvider);}

  /**
   * Wraps the activity map in a DispatchingAndroidInjector; the second, empty map is the
   * string-keyed variant. The injector looks up the exact runtime class, so a subclass of a listed
   * activity finds no entry.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());}

  /**
   * Service-side map with SmartimeFirebaseMessagingService as its only key.
   */
  private Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>> getMapOfClassOfAndProviderOfFactoryOf2(
      ) {
    return ImmutableMap.<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>of(SmartimeFirebaseMessagingService.class, (Provider) smartimeFirebaseMessagingServiceSubcomponentBuilderProvider);}

  /**
   * Service counterpart of getDispatchingAndroidInjectorOfActivity, also with an empty
   * string-keyed map.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf2(), ImmutableMap.of());}

  /**
   * New use case per call, always around the single FirebaseRepo.
   */
  private FirebaseUseCaseImpl getFirebaseUseCaseImpl() {
    return new FirebaseUseCaseImpl(bindFirebaseRepoProvider.get());
  }

  /**
   * Bypasses provideSharedPreferencesProvider: asks the module for a context and then for the
   * preferences on every call, so what callers share is decided by what AppModule returns.
   */
  private SharedPreferences getSharedPreferences() {
    AppModule appModule = this.appModule;
    return AppModule_ProvideSharedPreferencesFactory.proxyProvideSharedPreferences(appModule, AppModule_ProvideContextFactory.proxyProvideContext(appModule));
  }

  /**
   * Each call wraps freshly fetched preferences; helpers are never reused.
   */
  private SharedPrefsHelper getSharedPrefsHelper() {
    return new SharedPrefsHelper(getSharedPreferences());
  }

  /**
   * New per call; getGetLoggedUserUseCaseImpl, getValidateWifiUseCaseImpl, MainViewModelImpl and
   * the messaging service each receive their own.
   */
  private GetConfigurationUseCaseImpl getGetConfigurationUseCaseImpl() {
    return new GetConfigurationUseCaseImpl(getSharedPrefsHelper());
  }

  /**
   * Builds a new converter factory on each call but always passes the one memoized Moshi.
   */
  private Converter.Factory getFactory() {
    return ApiModule_ProvideConverterFactoryFactory.proxyProvideConverterFactory(apiModule, provideMoshiProvider.get());
  }

  /**
   * New SessionManager over a new SharedPrefsHelper on each call; getInterceptor and
   * getCommandServiceImpl each create their own.
   */
  private SessionManager getSessionManager() {
    return AppModule_ProvideSessionManagerFactory.proxyProvideSessionManager(appModule, getSharedPrefsHelper());
  }

  /**
   * Token interceptor around a fresh SessionManager; called once per getRetrofit.
   */
  private Interceptor getInterceptor() {
    return ApiModule_ProvideTokenInterceptorFactory.proxyProvideTokenInterceptor(apiModule, getSessionManager());
  }

  /**
   * Direct route: each call asks apiModule for a new Retrofit builder, OkHttp builder and logging
   * interceptor, adds getFactory and getInterceptor, and builds a Retrofit from them. Nothing is
   * cached, so every API getter below yields its own client; one MainViewModelImpl, for example,
   * reaches this method three times, through the time, command and schedule chains.
   */
  private Retrofit getRetrofit() {
    ApiModule apiModule = this.apiModule;
    return ApiModule_ProvideRetrofitFactory.proxyProvideRetrofit(apiModule, ApiModule_ProvideRetrofitBuilderFactory.proxyProvideRetrofitBuilder(apiModule), ApiModule_ProvideOkHttpClientBuilderFactory.proxyProvideOkHttpClientBuilder(this.apiModule), ApiModule_ProvideHttpLoggingInterceptorFactory.proxyProvideHttpLoggingInterceptor(this.apiModule), getFactory(), getInterceptor());
  }

  /**
   * Configuration chain: API from a new Retrofit, then the impl, the ServiceModule binding, and
   * finally the use case or the repo built on top.
   */
  private ConfigurationApi getConfigurationApi() {
    return ServiceModule_ProvideConfigurationApiFactory.proxyProvideConfigurationApi(serviceModule, getRetrofit());
  }

  private ConfigurationServiceImpl getConfigurationServiceImpl() {
    return new ConfigurationServiceImpl(getConfigurationApi());
  }

  /**
   * Every call restarts the chain, so the use case and the repo built from it never share a
   * ConfigurationService.
   */
  private ConfigurationService getConfigurationService() {
    return ServiceModule_ProvideConfigurationServiceFactory.proxyProvideConfigurationService(serviceModule, getConfigurationServiceImpl());
  }

  private GetConfigurationServiceUseCaseImpl getGetConfigurationServiceUseCaseImpl() {
    return new GetConfigurationServiceUseCaseImpl(getConfigurationService());
  }

  /**
   * Reads the context straight from AppModule on each call rather than through
   * provideContextProvider.
   */
  private GetDeviceIdUseCaseImpl getGetDeviceIdUseCaseImpl() {
    return new GetDeviceIdUseCaseImpl(AppModule_ProvideContextFactory.proxyProvideContext(appModule));
  }

  /**
   * Ten arguments built in place. Its FirebaseUseCaseImpl and the direct FirebaseRepo argument
   * wrap the same memoized repo, and the chat and handler arguments are component singletons,
   * while the configuration and device-id use cases are new. Each call costs one Retrofit, through
   * getGetConfigurationServiceUseCaseImpl.
   */
  private GetLoggedUserUseCaseImpl getGetLoggedUserUseCaseImpl() {
    return new GetLoggedUserUseCaseImpl(getFirebaseUseCaseImpl(), getGetConfigurationUseCaseImpl(), bindOneSignalRepoProvider.get(), getGetConfigurationServiceUseCaseImpl(), bindFirebaseRepoProvider.get(), getGetDeviceIdUseCaseImpl(), provideChatComponentProvider.get(), providesChatConfigurationsProvider.get(), provideSendBirdConfigurationProvider.get(), provideSendBirdHandlerProvider.get());
  }

  /**
   * New wrapper around the shared FirebaseRepo; used by the login view model.
   */
  private LoginFirebaseRepoImpl getLoginFirebaseRepoImpl() {
    return new LoginFirebaseRepoImpl(bindFirebaseRepoProvider.get());
  }

  /**
   * Repo over a new ConfigurationService, and therefore over a new Retrofit.
   */
  private ConfigurationServiceRepoImpl getConfigurationServiceRepoImpl() {
    return new ConfigurationServiceRepoImpl(getConfigurationService());
  }

  /**
   * Works through a new SharedPrefsHelper built on each call.
   */
  private SaveConfigurationUserUseCaseImpl getSaveConfigurationUserUseCaseImpl() {
    return new SaveConfigurationUserUseCaseImpl(getSharedPrefsHelper());
  }

  /**
   * Device chain, same shape as the configuration chain: new Retrofit, API, impl, ServiceModule
   * binding, then the repo.
   */
  private DeviceApi getDeviceApi() {
    return ServiceModule_ProvideDeviceApiFactory.proxyProvideDeviceApi(serviceModule, getRetrofit());
  }

  private DeviceServiceImpl getDeviceServiceImpl() {
    return new DeviceServiceImpl(getDeviceApi());
  }

  private DeviceService getDeviceService() {
    return ServiceModule_ProvideDeviceServiceFactory.proxyProvideDeviceService(serviceModule, getDeviceServiceImpl());
  }

  private DeviceServiceRepoImpl getDeviceServiceRepoImpl() {
    return new DeviceServiceRepoImpl(getDeviceService());
  }

  /**
   * Time chain built the same way; MainViewModelImpl is its one consumer.
   */
  private TimeApi getTimeApi() {
    return ServiceModule_ProvideTimeApiFactory.proxyProvideTimeApi(serviceModule, getRetrofit());
  }

  private TimeServiceImpl getTimeServiceImpl() {
    return new TimeServiceImpl(getTimeApi());
  }

  private TimeService getTimeService() {
    return ServiceModule_ProvideTimeServiceFactory.proxyProvideTimeService(serviceModule, getTimeServiceImpl());
  }

  private TimeServiceRepoImpl getTimeServiceRepoImpl() {
    return new TimeServiceRepoImpl(getTimeService());
  }

  /**
   * Separate from checkCameraPermissionUseCaseImplProvider; the main view model gets a fresh
   * instance from this method.
   */
  private CheckCameraPermissionUseCaseImpl getCheckCameraPermissionUseCaseImpl() {
    return new CheckCameraPermissionUseCaseImpl(AppModule_ProvideContextFactory.proxyProvideContext(appModule));
  }

  /**
   * Takes the AppModule context and its own GetConfigurationUseCaseImpl, separate from the one
   * MainViewModelImpl receives directly.
   */
  private ValidateWifiUseCaseImpl getValidateWifiUseCaseImpl() {
    return new ValidateWifiUseCaseImpl(AppModule_ProvideContextFactory.proxyProvideContext(appModule), getGetConfigurationUseCaseImpl());
  }

  /**
   * New per call, with the context taken from AppModule.
   */
  private TimeZoneUseCaseImpl getTimeZoneUseCaseImpl() {
    return new TimeZoneUseCaseImpl(AppModule_ProvideContextFactory.proxyProvideContext(appModule));
  }

  /**
   * Command chain; unlike the others, its impl also takes a SessionManager, so one call builds
   * two: one inside the Retrofit's token interceptor and one passed to the impl.
   */
  private CommandApi getCommandApi() {
    return ServiceModule_ProvideCommandApiFactory.proxyProvideCommandApi(serviceModule, getRetrofit());
  }

  private CommandServiceImpl getCommandServiceImpl() {
    return new CommandServiceImpl(getCommandApi(), getSessionManager());
  }

  private CommandService getCommandService() {
    return ServiceModule_ProvideCommandServiceFactory.proxyProvideCommandService(serviceModule, getCommandServiceImpl());
  }

  private PostCommandServiceRepoImpl getPostCommandServiceRepoImpl() {
    return new PostCommandServiceRepoImpl(getCommandService());
  }

  /**
   * Schedule chain: new Retrofit, API, impl, ServiceModule binding and repo; consumed by
   * getSetupAlarmUseCaseImpl.
   */
  private ScheduleApi getScheduleApi() {
    return ServiceModule_ProvideScheduleApiFactory.proxyProvideScheduleApi(serviceModule, getRetrofit());
  }

  private ScheduleServiceImpl getScheduleServiceImpl() {
    return new ScheduleServiceImpl(getScheduleApi());
  }

  private ScheduleService getScheduleService() {
    return ServiceModule_ProvideScheduleServiceImplFactory.proxyProvideScheduleServiceImpl(serviceModule, getScheduleServiceImpl());
  }

  private ScheduleServiceRepoImpl getScheduleServiceRepoImpl() {
    return new ScheduleServiceRepoImpl(getScheduleService());
  }

  /**
   * Alarm scheduler over the AppModule context; new per call.
   */
  private ScheduleAlarmUseCaseImpl getScheduleAlarmUseCaseImpl() {
    return new ScheduleAlarmUseCaseImpl(AppModule_ProvideContextFactory.proxyProvideContext(appModule));
  }

  /**
   * Combines the schedule repo, which brings its own Retrofit, with a new
   * ScheduleAlarmUseCaseImpl.
   */
  private SetupAlarmUseCaseImpl getSetupAlarmUseCaseImpl() {
    return new SetupAlarmUseCaseImpl(getScheduleServiceRepoImpl(), getScheduleAlarmUseCaseImpl());
  }

  /**
   * New per call over the shared FirebaseRepo; feeds MarkViewModelImpl.
   */
  private GetMarksUseCaseImpl getGetMarksUseCaseImpl() {
    return new GetMarksUseCaseImpl(bindFirebaseRepoProvider.get());
  }

  /**
   * Sets both dispatching injectors on App, building new maps and injectors on each call; the
   * returned instance may be ignored, as the annotation marks.
   */
  @CanIgnoreReturnValue
  private App injectApp(App instance) {
    App_MembersInjector.injectActivityDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());App_MembersInjector.injectServiceDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfService());return instance;
  }

  /**
   * Collects the component's inputs. Only application and appModule have setters, so apiModule and
   * serviceModule stay null until build replaces them with new instances.
   */
  private static final class Builder implements AppComponent.Builder {
    private ApiModule apiModule;

    private AppModule appModule;

    private Application application;

    private ServiceModule serviceModule;

    private Builder() {
    }

    /**
     * Checks run in a fixed order: appModule, then the defaults, then application. With neither
     * required input set, the exception names AppModule, since that check comes first.
     */
    @Override
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      // Reached only with both required inputs present and both defaulted modules non-null.
      return new DaggerAppComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException for null, so a null application fails
     * here rather than at build; returns this for chaining.
     */
    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Same null check; the module is then stored on the component and used by both its providers
     * and its direct getters.
     */
    @Override
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }

  /**
   * Builder for one SplashActivity's subcomponent; dagger.android supplies the activity through
   * seedInstance before calling build, which refuses to run without it.
   */
  private final class SplashActivitySubcomponentBuilder extends ActivityBuilder_BindSplashActivity$app_release.SplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    SplashActivitySubcomponentBuilder() {}

    @Override
    public ActivityBuilder_BindSplashActivity$app_release.SplashActivitySubcomponent build() {
      // The message is the activity's canonical class name followed by must be set.
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    /**
     * Subcomponent for one SplashActivity; it owns providers for SplashFragment and LoginFragment
     * and reaches every other dependency through the enclosing DaggerAppComponent.
     */
    private final class SplashActivitySubcomponentImpl implements ActivityBuilder_BindSplashActivity$app_release.SplashActivitySubcomponent {
      private Provider<SplashActivityModule_ProvideSplashFragment.SplashFragmentSubcomponent.Builder> splashFragmentSubcomponentBuilderProvider;

      private Provider<SplashActivityModule_ProvideLoginFragment.LoginFragmentSubcomponent.Builder> loginFragmentSubcomponentBuilderProvider;

      private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Each provider returns a new fragment builder per get(), so each fragment instance gets its
       * own subcomponent.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final SplashActivitySubcomponentBuilder builder) {
        this.splashFragmentSubcomponentBuilderProvider = new Provider<SplashActivityModule_ProvideSplashFragment.SplashFragmentSubcomponent.Builder>() {
          @Override
          public SplashActivityModule_ProvideSplashFragment.SplashFragmentSubcomponent.Builder get(
              ) {
            return new SplashFragmentSubcomponentBuilder();
          }
        };
        this.loginFragmentSubcomponentBuilderProvider = new Provider<SplashActivityModule_ProvideLoginFragment.LoginFragmentSubcomponent.Builder>() {
          @Override
          public SplashActivityModule_ProvideLoginFragment.LoginFragmentSubcomponent.Builder get(
              ) {
            return new LoginFragmentSubcomponentBuilder();
          }
        };
      }

      /**
       * Gives the activity a fragment injector whose map contains only this activity's fragments.
       */
      @Override
      public void inject(SplashActivity activity) {
        injectSplashActivity(activity);
      }

      /**
       * Two entries; a fragment class not listed here finds no factory in this activity's
       * injector.
       */
      private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
          ) {
        return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(SplashFragment.class, (Provider) splashFragmentSubcomponentBuilderProvider, LoginFragment.class, (Provider) loginFragmentSubcomponentBuilderProvider);}

      /**
       * Built anew on each call, with the same empty string-keyed map as at component level.
       */
      private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());}

      @CanIgnoreReturnValue
      private SplashActivity injectSplashActivity(SplashActivity instance) {
        SplashActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());return instance;
      }

      /**
       * SplashFragment builder; build demands the seeded fragment, as at the activity level.
       */
      private final class SplashFragmentSubcomponentBuilder extends SplashActivityModule_ProvideSplashFragment.SplashFragmentSubcomponent.Builder {
        private SplashFragment seedInstance;

        SplashFragmentSubcomponentBuilder() {}

        @Override
        public SplashActivityModule_ProvideSplashFragment.SplashFragmentSubcomponent build() {
          if (seedInstance == null) {
            throw new IllegalStateException(SplashFragment.class.getCanonicalName() + " must be set");
          }
          return new SplashFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SplashFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }

        private final class SplashFragmentSubcomponentImpl implements SplashActivityModule_ProvideSplashFragment.SplashFragmentSubcomponent {
          private SplashFragmentSubcomponentImpl(SplashFragmentSubcomponentBuilder builder) {}

          @Override
          public void inject(SplashFragment fragment) {
            injectSplashFragment(fragment);
          }

          /**
           * A new SplashViewModelImpl for every injection.
           */
          @CanIgnoreReturnValue
          private SplashFragment injectSplashFragment(SplashFragment instance) {
            SplashFragment_MembersInjector.injectSplashViewModel(instance, getSplashViewModelImpl());return instance;
          }

          /**
           * Pulls a freshly built logged-user use case, which brings one Retrofit with it, plus
           * the singleton play-service use case and a new SessionManager.
           */
          private SplashViewModelImpl getSplashViewModelImpl() {
            return new SplashViewModelImpl(getGetLoggedUserUseCaseImpl(), bindPlayServiceUpToDateUseCaseProvider.get(), getSessionManager());
          }
        }
      }

      /**
       * LoginFragment builder with the same seeding rule.
       */
      private final class LoginFragmentSubcomponentBuilder extends SplashActivityModule_ProvideLoginFragment.LoginFragmentSubcomponent.Builder {
        private LoginFragment seedInstance;

        LoginFragmentSubcomponentBuilder() {}

        @Override
        public SplashActivityModule_ProvideLoginFragment.LoginFragmentSubcomponent build() {
          if (seedInstance == null) {
            throw new IllegalStateException(LoginFragment.class.getCanonicalName() + " must be set");
          }
          return new LoginFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(LoginFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }

        private final class LoginFragmentSubcomponentImpl implements SplashActivityModule_ProvideLoginFragment.LoginFragmentSubcomponent {
          private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder) {}

          @Override
          public void inject(LoginFragment fragment) {
            injectLoginFragment(fragment);
          }

          @CanIgnoreReturnValue
          private LoginFragment injectLoginFragment(LoginFragment instance) {
            LoginFragment_MembersInjector.injectLoginViewModel(instance, getLoginViewModelImpl());return instance;
          }

          /**
           * Eleven arguments: EmailValidator and RegisterOneSignalUseCaseImpl are new, the
           * OneSignal repo and both configuration singletons are shared, and the configuration and
           * device repos each build a separate Retrofit, so one login view model costs two
           * clients.
           */
          private LoginViewModelImpl getLoginViewModelImpl() {
            return new LoginViewModelImpl(new EmailValidator(), bindOneSignalRepoProvider.get(), getLoginFirebaseRepoImpl(), getConfigurationServiceRepoImpl(), loginPlaceholder(), new RegisterOneSignalUseCaseImpl(), getSaveConfigurationUserUseCaseImpl(), getDeviceServiceRepoImpl(), getGetDeviceIdUseCaseImpl(), providesChatConfigurationsProvider.get(), provideSendBirdConfigurationProvider.get());
          }

          /**
           * New placeholder each call, over the AppModule context.
           */
          private LoginPlaceholder loginPlaceholder() {
            return new LoginPlaceholder(AppModule_ProvideContextFactory.proxyProvideContext(appModule));
          }
        }
      }
    }
  }

  /**
   * Builder for MainActivity's subcomponent, with the same seed-then-build rule.
   */
  private final class MainActivitySubcomponentBuilder extends ActivityBuilder_BindMainActivity$app_release.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    MainActivitySubcomponentBuilder() {}

    @Override
    public ActivityBuilder_BindMainActivity$app_release.MainActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    /**
     * Owns builder providers for MainFragment, MapFragment and BackgroundMapFragment.
     */
    private final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity$app_release.MainActivitySubcomponent {
      private Provider<MainActivityModule_ProvideMainFragment.MainFragmentSubcomponent.Builder> mainFragmentSubcomponentBuilderProvider;

      private Provider<MainActivityModule_ProvideMapFragment.MapFragmentSubcomponent.Builder> mapFragmentSubcomponentBuilderProvider;

      private Provider<MainActivityModule_ProvideBackgroundMapFragment.BackgroundMapFragmentSubcomponent.Builder> backgroundMapFragmentSubcomponentBuilderProvider;

      private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final MainActivitySubcomponentBuilder builder) {
        this.mainFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_ProvideMainFragment.MainFragmentSubcomponent.Builder>() {
          @Override
          public MainActivityModule_ProvideMainFragment.MainFragmentSubcomponent.Builder get() {
            return new MainFragmentSubcomponentBuilder();
          }
        };
        this.mapFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_ProvideMapFragment.MapFragmentSubcomponent.Builder>() {
          @Override
          public MainActivityModule_ProvideMapFragment.MapFragmentSubcomponent.Builder get() {
            return new MapFragmentSubcomponentBuilder();
          }
        };
        this.backgroundMapFragmentSubcomponentBuilderProvider = new Provider<MainActivityModule_ProvideBackgroundMapFragment.BackgroundMapFragmentSubcomponent.Builder>() {
          @Override
          public MainActivityModule_ProvideBackgroundMapFragment.BackgroundMapFragmentSubcomponent.Builder get(
              ) {
            return new BackgroundMapFragmentSubcomponentBuilder();
          }
        };
      }

      @Override
      public void inject(MainActivity activity) {
        injectMainActivity(activity);
      }

      /**
       * Three entries; MapFragment is listed even though its injector sets nothing, so injecting
       * it completes without changing the fragment.
       */
      private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
          ) {
        return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(MainFragment.class, (Provider) mainFragmentSubcomponentBuilderProvider, MapFragment.class, (Provider) mapFragmentSubcomponentBuilderProvider, BackgroundMapFragment.class, (Provider) backgroundMapFragmentSubcomponentBuilderProvider);}

      private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());}

      /**
       * Only the fragment injector is set on the activity.
       */
      @CanIgnoreReturnValue
      private MainActivity injectMainActivity(MainActivity instance) {
        MainActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());return instance;
      }

      private final class MainFragmentSubcomponentBuilder extends MainActivityModule_ProvideMainFragment.MainFragmentSubcomponent.Builder {
        private MainFragment seedInstance;

        MainFragmentSubcomponentBuilder() {}

        @Override
        public MainActivityModule_ProvideMainFragment.MainFragmentSubcomponent build() {
          if (seedInstance == null) {
            throw new IllegalStateException(MainFragment.class.getCanonicalName() + " must be set");
          }
          return new MainFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MainFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }

        private final class MainFragmentSubcomponentImpl implements MainActivityModule_ProvideMainFragment.MainFragmentSubcomponent {
          private MainFragmentSubcomponentImpl(MainFragmentSubcomponentBuilder builder) {}

          @Override
          public void inject(MainFragment fragment) {
            injectMainFragment(fragment);
          }

          /**
           * Sets three members: a new MainViewModelImpl each time, plus the component-wide
           * ChatComponent and handler, the same objects the messaging service and the logged-user
           * use case receive.
           */
          @CanIgnoreReturnValue
          private MainFragment injectMainFragment(MainFragment instance) {
            MainFragment_MembersInjector.injectMainViewModel(instance, getMainViewModelImpl());MainFragment_MembersInjector.injectChatComponent(instance, provideChatComponentProvider.get());MainFragment_MembersInjector.injectSendBirdHandler(instance, provideSendBirdHandlerProvider.get());return instance;
          }

          /**
           * Twelve arguments. Worked count: the time, command and schedule chains each call
           * getRetrofit, so every MainFragment injection builds three Retrofit clients, and the
           * command chain alone adds two SessionManagers. GetConfigurationUseCaseImpl appears
           * twice, once directly and once inside the wifi validator, as separate objects.
           */
          private MainViewModelImpl getMainViewModelImpl() {
            return new MainViewModelImpl(getTimeServiceRepoImpl(), getCheckCameraPermissionUseCaseImpl(), new GetImageFromBitmapUseCaseImpl(), bindGetLocationUseCaseProvider.get(), getGetConfigurationUseCaseImpl(), getValidateWifiUseCaseImpl(), mainPlaceholder(), getTimeZoneUseCaseImpl(), new TimeDeviceRepoImpl(), getPostCommandServiceRepoImpl(), bindFirebaseRepoProvider.get(), getSetupAlarmUseCaseImpl());
          }

          /**
           * New per call over the AppModule context.
           */
          private MainPlaceholder mainPlaceholder() {
            return new MainPlaceholder(AppModule_ProvideContextFactory.proxyProvideContext(appModule));
          }
        }
      }

      /**
       * Builder for MapFragment, giving the fragment map an entry for it.
       */
      private final class MapFragmentSubcomponentBuilder extends MainActivityModule_ProvideMapFragment.MapFragmentSubcomponent.Builder {
        private MapFragment seedInstance;

        MapFragmentSubcomponentBuilder() {}

        @Override
        public MainActivityModule_ProvideMapFragment.MapFragmentSubcomponent build() {
          if (seedInstance == null) {
            throw new IllegalStateException(MapFragment.class.getCanonicalName() + " must be set");
          }
          return new MapFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MapFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }

        private final class MapFragmentSubcomponentImpl implements MainActivityModule_ProvideMapFragment.MapFragmentSubcomponent {
          private MapFragmentSubcomponentImpl(MapFragmentSubcomponentBuilder builder) {}

          // MapFragment has no injected members.
          @Override
          public void inject(MapFragment fragment) {}
        }
      }

      /**
       * BackgroundMapFragment builder, same seeding rule.
       */
      private final class BackgroundMapFragmentSubcomponentBuilder extends MainActivityModule_ProvideBackgroundMapFragment.BackgroundMapFragmentSubcomponent.Builder {
        private BackgroundMapFragment seedInstance;

        BackgroundMapFragmentSubcomponentBuilder() {}

        @Override
        public MainActivityModule_ProvideBackgroundMapFragment.BackgroundMapFragmentSubcomponent build(
            ) {
          if (seedInstance == null) {
            throw new IllegalStateException(BackgroundMapFragment.class.getCanonicalName() + " must be set");
          }
          return new BackgroundMapFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(BackgroundMapFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }

        private final class BackgroundMapFragmentSubcomponentImpl implements MainActivityModule_ProvideBackgroundMapFragment.BackgroundMapFragmentSubcomponent {
          private BackgroundMapFragmentSubcomponentImpl(
              BackgroundMapFragmentSubcomponentBuilder builder) {}

          @Override
          public void inject(BackgroundMapFragment fragment) {
            injectBackgroundMapFragment(fragment);
          }

          /**
           * Sets a new view model each time; the location-update use case inside it is the
           * component singleton.
           */
          @CanIgnoreReturnValue
          private BackgroundMapFragment injectBackgroundMapFragment(
              BackgroundMapFragment instance) {
            BackgroundMapFragment_MembersInjector.injectBackgroundMapViewModel(instance, getBackgroundMapViewModelImpl());return instance;
          }

          private BackgroundMapViewModelImpl getBackgroundMapViewModelImpl() {
            return new BackgroundMapViewModelImpl(bindRequestLocationUpdateUseCaseProvider.get());
          }
        }
      }
    }
  }

  /**
   * Builder for MarkActivity's subcomponent.
   */
  private final class MarkActivitySubcomponentBuilder extends ActivityBuilder_BindMarkActivity$app_release.MarkActivitySubcomponent.Builder {
    private MarkActivity seedInstance;

    MarkActivitySubcomponentBuilder() {}

    @Override
    public ActivityBuilder_BindMarkActivity$app_release.MarkActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MarkActivity.class.getCanonicalName() + " must be set");
      }
      return new MarkActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MarkActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    /**
     * Owns one fragment builder provider, for MarkFragment.
     */
    private final class MarkActivitySubcomponentImpl implements ActivityBuilder_BindMarkActivity$app_release.MarkActivitySubcomponent {
      private Provider<MarkActivityModule_ProvideMarkFragment.MarkFragmentSubcomponent.Builder> markFragmentSubcomponentBuilderProvider;

      private MarkActivitySubcomponentImpl(MarkActivitySubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final MarkActivitySubcomponentBuilder builder) {
        this.markFragmentSubcomponentBuilderProvider = new Provider<MarkActivityModule_ProvideMarkFragment.MarkFragmentSubcomponent.Builder>() {
          @Override
          public MarkActivityModule_ProvideMarkFragment.MarkFragmentSubcomponent.Builder get() {
            return new MarkFragmentSubcomponentBuilder();
          }
        };
      }

      @Override
      public void inject(MarkActivity activity) {
        injectMarkActivity(activity);
      }

      private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
          ) {
        return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(MarkFragment.class, (Provider) markFragmentSubcomponentBuilderProvider);}

      private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());}

      @CanIgnoreReturnValue
      private MarkActivity injectMarkActivity(MarkActivity instance) {
        MarkActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());return instance;
      }

      private final class MarkFragmentSubcomponentBuilder extends MarkActivityModule_ProvideMarkFragment.MarkFragmentSubcomponent.Builder {
        private MarkFragment seedInstance;

        MarkFragmentSubcomponentBuilder() {}

        @Override
        public MarkActivityModule_ProvideMarkFragment.MarkFragmentSubcomponent build() {
          if (seedInstance == null) {
            throw new IllegalStateException(MarkFragment.class.getCanonicalName() + " must be set");
          }
          return new MarkFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MarkFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }

        private final class MarkFragmentSubcomponentImpl implements MarkActivityModule_ProvideMarkFragment.MarkFragmentSubcomponent {
          private MarkFragmentSubcomponentImpl(MarkFragmentSubcomponentBuilder builder) {}

          @Override
          public void inject(MarkFragment fragment) {
            injectMarkFragment(fragment);
          }

          /**
           * Three new objects per injection: view model, list adapter and scroll listener; only
           * the FirebaseRepo beneath the view model is shared.
           */
          @CanIgnoreReturnValue
          private MarkFragment injectMarkFragment(MarkFragment instance) {
            MarkFragment_MembersInjector.injectMarkViewModel(instance, getMarkViewModelImpl());MarkFragment_MembersInjector.injectAdapter(instance, new MarkListAdapter());MarkFragment_MembersInjector.injectPaginationScrollListener(instance, new PaginationScrollListener());return instance;
          }

          /**
           * Marks use case over the shared repo, new per call.
           */
          private MarkViewModelImpl getMarkViewModelImpl() {
            return new MarkViewModelImpl(getGetMarksUseCaseImpl());
          }
        }
      }
    }
  }

  /**
   * Builder for QrActivity's subcomponent.
   */
  private final class QrActivitySubcomponentBuilder extends ActivityBuilder_BindQrActivity$app_release.QrActivitySubcomponent.Builder {
    private QrActivity seedInstance;

    QrActivitySubcomponentBuilder() {}

    @Override
    public ActivityBuilder_BindQrActivity$app_release.QrActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(QrActivity.class.getCanonicalName() + " must be set");
      }
      return new QrActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(QrActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    /**
     * Owns one fragment builder provider, for QrFragment.
     */
    private final class QrActivitySubcomponentImpl implements ActivityBuilder_BindQrActivity$app_release.QrActivitySubcomponent {
      private Provider<QrActivityModule_ProvideQrFragment.QrFragmentSubcomponent.Builder> qrFragmentSubcomponentBuilderProvider;

      private QrActivitySubcomponentImpl(QrActivitySubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final QrActivitySubcomponentBuilder builder) {
        this.qrFragmentSubcomponentBuilderProvider = new Provider<QrActivityModule_ProvideQrFragment.QrFragmentSubcomponent.Builder>() {
          @Override
          public QrActivityModule_ProvideQrFragment.QrFragmentSubcomponent.Builder get() {
            return new QrFragmentSubcomponentBuilder();
          }
        };
      }

      @Override
      public void inject(QrActivity activity) {
        injectQrActivity(activity);
      }

      private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
          ) {
        return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(QrFragment.class, (Provider) qrFragmentSubcomponentBuilderProvider);}

      private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());}

      @CanIgnoreReturnValue
      private QrActivity injectQrActivity(QrActivity instance) {
        QrActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());return instance;
      }

      private final class QrFragmentSubcomponentBuilder extends QrActivityModule_ProvideQrFragment.QrFragmentSubcomponent.Builder {
        private QrFragment seedInstance;

        QrFragmentSubcomponentBuilder() {}

        @Override
        public QrActivityModule_ProvideQrFragment.QrFragmentSubcomponent build() {
          if (seedInstance == null) {
            throw new IllegalStateException(QrFragment.class.getCanonicalName() + " must be set");
          }
          return new QrFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(QrFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }

        private final class QrFragmentSubcomponentImpl implements QrActivityModule_ProvideQrFragment.QrFragmentSubcomponent {
          private QrFragmentSubcomponentImpl(QrFragmentSubcomponentBuilder builder) {}

          @Override
          public void inject(QrFragment fragment) {
            injectQrFragment(fragment);
          }

          /**
           * QrViewModelImpl takes no dependencies, so it is constructed in place, a new one per
           * injection.
           */
          @CanIgnoreReturnValue
          private QrFragment injectQrFragment(QrFragment instance) {
            QrFragment_MembersInjector.injectQrViewModel(instance, new QrViewModelImpl());return instance;
          }
        }
      }
    }
  }

  /**
   * Builder for RegisterActivity's subcomponent.
   */
  private final class RegisterActivitySubcomponentBuilder extends ActivityBuilder_BindRegisterActivity$app_release.RegisterActivitySubcomponent.Builder {
    private RegisterActivity seedInstance;

    RegisterActivitySubcomponentBuilder() {}

    @Override
    public ActivityBuilder_BindRegisterActivity$app_release.RegisterActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RegisterActivity.class.getCanonicalName() + " must be set");
      }
      return new RegisterActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RegisterActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    /**
     * Owns providers for RegisterFragment, RegisterUserFragment and RegisterPhotoFragment.
     */
    private final class RegisterActivitySubcomponentImpl implements ActivityBuilder_BindRegisterActivity$app_release.RegisterActivitySubcomponent {
      private Provider<RegisterActivityModule_ProvideRegisterFragment.RegisterFragmentSubcomponent.Builder> registerFragmentSubcomponentBuilderProvider;

      private Provider<RegisterActivityModule_ProvideRegisterUserFragment.RegisterUserFragmentSubcomponent.Builder> registerUserFragmentSubcomponentBuilderProvider;

      private Provider<RegisterActivityModule_ProvideRegisterPhotoFragment.RegisterPhotoFragmentSubcomponent.Builder> registerPhotoFragmentSubcomponentBuilderProvider;

      private RegisterActivitySubcomponentImpl(RegisterActivitySubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final RegisterActivitySubcomponentBuilder builder) {
        this.registerFragmentSubcomponentBuilderProvider = new Provider<RegisterActivityModule_ProvideRegisterFragment.RegisterFragmentSubcomponent.Builder>() {
          @Override
          public RegisterActivityModule_ProvideRegisterFragment.RegisterFragmentSubcomponent.Builder get(
              ) {
            return new RegisterFragmentSubcomponentBuilder();
          }
        };
        this.registerUserFragmentSubcomponentBuilderProvider = new Provider<RegisterActivityModule_ProvideRegisterUserFragment.RegisterUserFragmentSubcomponent.Builder>() {
          @Override
          public RegisterActivityModule_ProvideRegisterUserFragment.RegisterUserFragmentSubcomponent.Builder get(
              ) {
            return new RegisterUserFragmentSubcomponentBuilder();
          }
        };
        this.registerPhotoFragmentSubcomponentBuilderProvider = new Provider<RegisterActivityModule_ProvideRegisterPhotoFragment.RegisterPhotoFragmentSubcomponent.Builder>() {
          @Override
          public RegisterActivityModule_ProvideRegisterPhotoFragment.RegisterPhotoFragmentSubcomponent.Builder get(
              ) {
            return new RegisterPhotoFragmentSubcomponentBuilder();
          }
        };
      }

      @Override
      public void inject(RegisterActivity activity) {
        injectRegisterActivity(activity);
      }

      private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
          ) {
        // Three fragments under RegisterActivity. Two of them reach the same component-wide view
        // models, shown in their injectors below.
        return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(RegisterFragment.class, (Provider) registerFragmentSubcomponentBuilderProvider, RegisterUserFragment.class, (Provider) registerUserFragmentSubcomponentBuilderProvider, RegisterPhotoFragment.class, (Provider) registerPhotoFragmentSubcomponentBuilderProvider);}

      private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());}

      @CanIgnoreReturnValue
      private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
        RegisterActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());return instance;
      }

      private final class RegisterFragmentSubcomponentBuilder extends RegisterActivityModule_ProvideRegisterFragment.RegisterFragmentSubcomponent.Builder {
        private RegisterFragment seedInstance;

        RegisterFragmentSubcomponentBuilder() {}

        @Override
        public RegisterActivityModule_ProvideRegisterFragment.RegisterFragmentSubcomponent build() {
          if (seedInstance == null) {
            throw new IllegalStateException(RegisterFragment.class.getCanonicalName() + " must be set");
          }
          return new RegisterFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(RegisterFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }

        private final class RegisterFragmentSubcomponentImpl implements RegisterActivityModule_ProvideRegisterFragment.RegisterFragmentSubcomponent {
          private RegisterFragmentSubcomponentImpl(RegisterFragmentSubcomponentBuilder builder) {}

          @Override
          public void inject(RegisterFragment fragment) {
            injectRegisterFragment(fragment);
          }

          /**
           * RegisterViewModelImpl is new each time, but the user and photo view models come from
           * component-level DoubleCheck providers, so their state outlives this activity and is
           * what a recreated RegisterActivity's fragments receive.
           */
          @CanIgnoreReturnValue
          private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
            RegisterFragment_MembersInjector.injectRegisterViewModel(instance, new RegisterViewModelImpl());RegisterFragment_MembersInjector.injectRegisterUserViewModel(instance, registerUserViewModelImplProvider.get());RegisterFragment_MembersInjector.injectRegisterPhotoViewModel(instance, registerPhotoViewModelImplProvider.get());return instance;
          }
        }
      }

      /**
       * RegisterUserFragment builder, same seeding rule.
       */
      private final class RegisterUserFragmentSubcomponentBuilder extends RegisterActivityModule_ProvideRegisterUserFragment.RegisterUserFragmentSubcomponent.Builder {
        private RegisterUserFragment seedInstance;

        RegisterUserFragmentSubcomponentBuilder() {}

        @Override
        public RegisterActivityModule_ProvideRegisterUserFragment.RegisterUserFragmentSubcomponent build(
            ) {
          if (seedInstance == null) {
            throw new IllegalStateException(RegisterUserFragment.class.getCanonicalName() + " must be set");
          }
          return new RegisterUserFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(RegisterUserFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }

        private final class RegisterUserFragmentSubcomponentImpl implements RegisterActivityModule_ProvideRegisterUserFragment.RegisterUserFragmentSubcomponent {
          private RegisterUserFragmentSubcomponentImpl(
              RegisterUserFragmentSubcomponentBuilder builder) {}

          @Override
          public void inject(RegisterUserFragment fragment) {
            injectRegisterUserFragment(fragment);
          }

          /**
           * Receives the same user view model RegisterFragment holds.
           */
          @CanIgnoreReturnValue
          private RegisterUserFragment injectRegisterUserFragment(RegisterUserFragment instance) {
            RegisterUserFragment_MembersInjector.injectRegisterUserViewModel(instance, registerUserViewModelImplProvider.get());return instance;
          }
        }
      }

      /**
       * RegisterPhotoFragment builder, same seeding rule.
       */
      private final class RegisterPhotoFragmentSubcomponentBuilder extends RegisterActivityModule_ProvideRegisterPhotoFragment.RegisterPhotoFragmentSubcomponent.Builder {
        private RegisterPhotoFragment seedInstance;

        RegisterPhotoFragmentSubcomponentBuilder() {}

        @Override
        public RegisterActivityModule_ProvideRegisterPhotoFragment.RegisterPhotoFragmentSubcomponent build(
            ) {
          if (seedInstance == null) {
            throw new IllegalStateException(RegisterPhotoFragment.class.getCanonicalName() + " must be set");
          }
          return new RegisterPhotoFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(RegisterPhotoFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }

        private final class RegisterPhotoFragmentSubcomponentImpl implements RegisterActivityModule_ProvideRegisterPhotoFragment.RegisterPhotoFragmentSubcomponent {
          private RegisterPhotoFragmentSubcomponentImpl(
              RegisterPhotoFragmentSubcomponentBuilder builder) {}

          @Override
          public void inject(RegisterPhotoFragment fragment) {
            injectRegisterPhotoFragment(fragment);
          }

          @CanIgnoreReturnValue
          private RegisterPhotoFragment injectRegisterPhotoFragment(RegisterPhotoFragment instance) {
            // The same instance RegisterFragment receives, from the provider built in initialize.
            RegisterPhotoFragment_MembersInjector.injectRegisterPhotoViewModel(instance, registerPhotoViewModelImplProvider.get());return instance;
          }
        }
      }
    }
  }

  /**
   * Builder for the messaging service's subcomponent; dagger.android seeds it with the service
   * instance before build.
   */
  private final class SmartimeFirebaseMessagingServiceSubcomponentBuilder extends ServiceBuilderModule_ContributeSmartimeFirebaseMessagingService$app_release.SmartimeFirebaseMessagingServiceSubcomponent.Builder {
    private SmartimeFirebaseMessagingService seedInstance;

    SmartimeFirebaseMessagingServiceSubcomponentBuilder() {}

    @Override
    public ServiceBuilderModule_ContributeSmartimeFirebaseMessagingService$app_release.SmartimeFirebaseMessagingServiceSubcomponent build(
        ) {
      if (seedInstance == null) {
        throw new IllegalStateException(SmartimeFirebaseMessagingService.class.getCanonicalName() + " must be set");
      }
      return new SmartimeFirebaseMessagingServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SmartimeFirebaseMessagingService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    /**
     * Service subcomponent; everything it injects comes from the enclosing component.
     */
    private final class SmartimeFirebaseMessagingServiceSubcomponentImpl implements ServiceBuilderModule_ContributeSmartimeFirebaseMessagingService$app_release.SmartimeFirebaseMessagingServiceSubcomponent {
      private SmartimeFirebaseMessagingServiceSubcomponentImpl(
          SmartimeFirebaseMessagingServiceSubcomponentBuilder builder) {}

      @Override
      public void inject(SmartimeFirebaseMessagingService smartimeFirebaseMessagingService) {
        injectSmartimeFirebaseMessagingService(smartimeFirebaseMessagingService);
      }

      /**
       * Sets five members. The FirebaseRepo, ChatComponent and handler are component singletons
       * shared with the screens, while the configuration use case and the logged-user use case are
       * new, the latter building one Retrofit and holding its own separate
       * GetConfigurationUseCaseImpl.
       */
      @CanIgnoreReturnValue
      private SmartimeFirebaseMessagingService injectSmartimeFirebaseMessagingService(
          SmartimeFirebaseMessagingService instance) {
        SmartimeFirebaseMessagingService_MembersInjector.injectFirebaseRepo(instance, bindFirebaseRepoProvider.get());SmartimeFirebaseMessagingService_MembersInjector.injectGetConfigurationUseCase(instance, getGetConfigurationUseCaseImpl());SmartimeFirebaseMessagingService_MembersInjector.injectChatComponent(instance, provideChatComponentProvider.get());SmartimeFirebaseMessagingService_MembersInjector.injectGetLoggedUserUseCase(instance, getGetLoggedUserUseCaseImpl());SmartimeFirebaseMessagingService_MembersInjector.injectSendBirdHandler(instance, provideSendBirdHandlerProvider.get());return instance;
      }
    }
  }
}
