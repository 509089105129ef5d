package cl.keycloud.smartime.view.splash.viewmodel

import androidx.lifecycle.MutableLiveData
import cl.keycloud.smartime.common.kotlinextensions.launchIO
import cl.keycloud.smartime.data.local.sharedpreference.SessionManager
import cl.keycloud.smartime.data.usecase.playservice.PlayServiceUpToDateUseCase
import cl.keycloud.smartime.data.usecase.user.GetLoggedUserUseCase
import javax.inject.Inject

class SplashViewModelImpl @Inject constructor(
    private val getLoggedUserUseCase: GetLoggedUserUseCase,
    private val playServiceUpToDateUseCase: PlayServiceUpToDateUseCase,
    private val sessionManager: SessionManager
) : SplashViewModel() {

    override val state = MutableLiveData<State>()

    /**
     * Play services are checked first; only when they are up to date is the logged user looked
     * up, off the main thread.
     */
    override fun checkLoginState() {
        if (!playServiceUpToDateUseCase.isUpToDate()) {
            state.postValue(State.SHOW_UPDATE_PLAY_SERVICE)
            return
        }
        launchIO {
            val logged = getLoggedUserUseCase.isUserLogged().await()
            state.postValue(if (logged) State.SHOW_MAIN else State.SHOW_LOGIN)
        }
    }
}
