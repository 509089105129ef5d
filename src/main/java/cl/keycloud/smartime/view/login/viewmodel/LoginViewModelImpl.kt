/*
 * Drives the login screen: after validating the email and password fields, it chains asynchronous
 * calls to OneSignal, Firebase sign-in, a configuration service and a device service, then reports
 * the outcome through LiveData. The first two steps answer through callbacks, while the
 * configuration and device services publish their results on repository LiveData that `state`
 * mediates from init. The configuration response is kept in a field so that, once the device call
 * succeeds, its code, account status and enrollment flag decide the final state. Every post*
 * outcome method first clears the loading state before posting an error text or the enroll or main
 * state.
 */
package cl.keycloud.smartime.view.login.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import cl.keycloud.chat.common.di.module.ChatConfigurations
import cl.keycloud.chat.sendbird.SendBirdConfiguration
import cl.keycloud.smartime.common.kotlinextensions.safeLet
import cl.keycloud.smartime.common.kotlinextensions.toNotNullable
import cl.keycloud.smartime.common.util.EmailValidator
import cl.keycloud.smartime.data.mapper.Mapper
import cl.keycloud.smartime.data.mapper.MapperFactory
import cl.keycloud.smartime.data.model.domain.Configuration
import cl.keycloud.smartime.data.model.request.ConfigurationServiceRequest
import cl.keycloud.smartime.data.model.request.DeviceServiceRequest
import cl.keycloud.smartime.data.model.response.ConfigurationServiceResponse
import cl.keycloud.smartime.data.repository.common.BaseResponse
import cl.keycloud.smartime.data.repository.configuration.ConfigurationServiceRepo
import cl.keycloud.smartime.data.repository.device.DeviceServiceRepo
import cl.keycloud.smartime.data.repository.loginfirebase.LoginFirebaseRepo
import cl.keycloud.smartime.data.repository.onesignal.OneSignalRepo
import cl.keycloud.smartime.data.usecase.configuration.SaveConfigurationUserUseCase
import cl.keycloud.smartime.data.usecase.onesignal.RegisterOneSignalUseCase
import cl.keycloud.smartime.data.usecase.user.GetDeviceIdUseCase
import javax.inject.Inject

/**
 * Implementation of [LoginViewModel].
 */
class LoginViewModelImpl @Inject constructor(
    private val emailValidator: EmailValidator,
    internal val oneSignalRepo: OneSignalRepo,
    private val loginFirebaseRepository: LoginFirebaseRepo,
    private val configurationServiceRepo: ConfigurationServiceRepo,
    private val loginPlaceholder: LoginPlaceholder,
    private val registerOneSignalUseCase: RegisterOneSignalUseCase,
    private val saveConfigurationUserUseCase: SaveConfigurationUserUseCase,
    private val deviceServiceRepo: DeviceServiceRepo,
    private val getDeviceIdUseCase: GetDeviceIdUseCase,
    private val chatConfigurations: ChatConfigurations,
    private val sendBirdConfigurations: SendBirdConfiguration
) : LoginViewModel() {

    /**
     * Written by catchStatus when the configuration service answers and read by
     * onSaveDeviceServiceResult after the device call, linking the two service results.
     */
    private var configurationServiceResponse : ConfigurationServiceResponse? = null

    override val state = MediatorLiveData<LoginState>()
    override val generalErrorText = MutableLiveData<String?>()
    override val emailErrorText = MutableLiveData<String?>()
    override val emailTextFocus = MutableLiveData<Boolean>()
    override val passwordErrorText = MutableLiveData<String?>()
    override val passwordTextFocus = MutableLiveData<Boolean>()

    init {
        // The repositories' results reach this class only through these sources; MediatorLiveData
        // forwards source changes only while state has an active observer, so results are
        // delivered once the screen observes state.
        state.addSource(configurationServiceRepo.liveData, this::onLoginServiceResult)
        state.addSource(deviceServiceRepo.liveData, this::onSaveDeviceServiceResult)
    }

    override fun login() {

        // state doubles as the in-flight flag, so a second tap during a request is ignored; every
        // outcome must move state off SHOW_LOADING for login to work again.
        if (isLoading()) return
        showLoading()

        // The || short-circuits, so with an invalid email the password is not checked and only the
        // email error is posted; e.g. a valid email with an empty password posts passwordErrorText
        // and leaves state at HIDE_LOADING.
        if (!checkEmailAndPostErrorIfNeeded() || !checkPasswordAndPostErrorIfNeeded()) {
            hideLoading()
            return
        }

        hideGeneralError()
        executeLogin()
    }

    /**
     * Detects loading by equality with a new LoginState, not by identity.
     */
    private fun isLoading() = state.value == LoginState(State.SHOW_LOADING)

    private fun showLoading() {
        state.value = LoginState(State.SHOW_LOADING)
        // Clearing the text here removes the previous attempt's message as soon as a new attempt
        // starts.
        generalErrorText.value = null
    }

    private fun hideLoading() {
        state.value = LoginState(State.HIDE_LOADING)
    }

    private fun checkEmailAndPostErrorIfNeeded(): Boolean {
        return if (!emailValidator.isValid(email.value)) {
            // postValue delivers later on the main thread, unlike the direct assignments to state,
            // so field errors can arrive after state has already switched to HIDE_LOADING.
            emailErrorText.postValue(loginPlaceholder.wrongEmail())
            emailTextFocus.postValue(true)
            false
        } else true
    }

    private fun showGeneralError() {

    }

    private fun hideGeneralError() {

    }

    internal fun postConnectionError() {
        hideLoading()
        generalErrorText.value = loginPlaceholder.connectionError()
    }

    private fun postInvalidCredentials() {
        hideLoading()
        generalErrorText.value = loginPlaceholder.invalidCredentials()
    }

    private fun postEnrollUser() {
        // Observers receive HIDE_LOADING and then ENROLL_USER, since both values are set in turn.
        hideLoading()
        state.value = LoginState(State.ENROLL_USER)
    }

    private fun postAccountBlocked() {
        hideLoading()
        generalErrorText.value = loginPlaceholder.accountBlocked()
    }

    private fun postAccountDisabled() {
        hideLoading()
        generalErrorText.value = loginPlaceholder.accountDisabled()
    }

    private fun postShowMain() {
        hideLoading()
        state.value = LoginState(State.SHOW_MAIN_VIEW)
    }

    private fun showConnectionError(){

    }

    private fun checkPasswordAndPostErrorIfNeeded(): Boolean {

        return if (password.value.isNullOrEmpty()) {
            passwordErrorText.postValue(loginPlaceholder.passwordEmpty())
            passwordTextFocus.postValue(true)
            false
        } else true
    }

    private fun executeLogin() {

        // The OneSignal user id is fetched before sign-in because signIn carries it into the
        // configuration request.
        email.value.safeLet(password.value) { email, password ->
            oneSignalRepo.getUserId { response ->
                if (response.state == OneSignalRepo.State.SUCCESSFUL) {
                    signIn(email, password, response.id)
                } else {
                    postConnectionError()
                }
            }
        }
    }

    internal fun signIn(email: String, password: String, userId: String?) {

        // On success the configuration service is called; its answer comes back through
        // configurationServiceRepo.liveData, not through this callback.
        loginFirebaseRepository.signIn(email, password) {
            when (it.state) {
                LoginFirebaseRepo.State.SUCCESSFUL -> {
                    executeLoginService(email, userId.toNotNullable())
                }
                LoginFirebaseRepo.State.CONNECTION_ERROR -> {
                    postConnectionError()
                }
                LoginFirebaseRepo.State.INVALID_CREDENTIALS -> {
                    postInvalidCredentials()
                }
                else -> {
                }
            }
        }
    }

    private fun executeLoginService(email: String, userId: String) {
        configurationServiceRepo.execute(ConfigurationServiceRequest(email, userId))
    }

    private fun onLoginServiceResult(result: ConfigurationServiceRepo.ConfigurationServiceRepoResponse?) {
        catchResult(result)
    }

    private fun catchResult(result: ConfigurationServiceRepo.ConfigurationServiceRepoResponse?) {
        // A null result, a non-successful state and a missing body are all reported as a
        // connection error.
        if (result != null && result.state == BaseResponse.State.SUCCESSFUL
            && result.response != null) {
            catchStatus(result.response)
        } else {
            postConnectionError()
        }
    }

    private fun catchStatus(result: ConfigurationServiceResponse) {
        // Stored before the status check so that onSaveDeviceServiceResult can read it later.
        configurationServiceResponse = result
        if (result.status == Configuration.STATUS_SUCCESSFUL) {
            // Re-reads email and password from the fields at this moment and adds the device id;
            // the result arrives through deviceServiceRepo.liveData.
            deviceServiceRepo.execute(DeviceServiceRequest(email.value.toNotNullable(), password.value.toNotNullable(), getDeviceIdUseCase.id))
        } else {
            postInvalidCredentials()
        }
    }

    private fun catchCode(result: ConfigurationServiceResponse?) {
        // Null occurs when no configuration response has been stored; it is reported as invalid
        // credentials, like a wrong code.
        if (result != null && result.code == Configuration.CODE_SUCCESSFUL) {
            catchUserStatus(result)
        } else {
            postInvalidCredentials()
        }
    }

    private fun catchUserStatus(result: ConfigurationServiceResponse) {
        // Any colabStatus other than the three known codes is reported as invalid credentials.
        when (result.colabStatus) {
            Configuration.CODE_STATUS_ACCOUNT_DISABLE -> postAccountDisabled()
            Configuration.CODE_STATUS_ACCOUNT_ENABLE -> catchUserRegisterStatus(result)
            Configuration.CODE_STATUS_ACCOUNT_BLOCKED -> postAccountBlocked()
            else -> postInvalidCredentials()
        }
    }

    private fun catchUserRegisterStatus(result: ConfigurationServiceResponse) {
        // Any enrolled value other than STATUS_ENROLLED sends the user to enrollment instead of
        // the main view.
        if (result.enrolled != Configuration.STATUS_ENROLLED) {
            postEnrollUser()
        } else {
            sendTagAndShowMain(result)
        }
    }

    private fun sendTagAndShowMain(result: ConfigurationServiceResponse) {
        // The OneSignal registration and chat keys are set before the configuration is saved and
        // the main view is posted.
        registerOneSignalUseCase.register(result.instance, result.name)
        sendBirdConfigurations.chatApiKey = result.appId.toNotNullable()
        // Both chat configurations end up holding the same key, taken from the response's appId.
        chatConfigurations.chatApiKey = sendBirdConfigurations.chatApiKey

        // Look up the registered mapper from the response type to the domain type
        if (!MapperFactory.dictionary.containsKey(Pair(ConfigurationServiceResponse::class, Configuration::class))) {
            // Thrown from inside the LiveData callback; the configuration is then not saved and
            // the main view is not posted.
            throw IllegalArgumentException("Missing mapper for ${ConfigurationServiceResponse::class} to ${Configuration::class}")
        }
        // The cast is unchecked because of generic erasure, so a mapper registered under this key
        // with other types would only fail when map is called.
        @Suppress("UNCHECKED_CAST")
        val mapper = MapperFactory.dictionary[Pair(ConfigurationServiceResponse::class, Configuration::class)]
                as Mapper<ConfigurationServiceResponse, Configuration>

        saveConfigurationUserUseCase.saveConfiguration(mapper.map(result))
        postShowMain()
    }

    private fun onSaveDeviceServiceResult(result: DeviceServiceRepo.DeviceServiceRepoResponse?) {
        // On device failure the stored configuration response is not examined at all.
        if (result != null && result.state == BaseResponse.State.SUCCESSFUL) {
            catchCode(configurationServiceResponse)
        } else {
            postConnectionError()
        }
    }
}
