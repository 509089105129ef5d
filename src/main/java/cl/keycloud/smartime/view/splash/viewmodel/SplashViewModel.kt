package cl.keycloud.smartime.view.splash.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

abstract class SplashViewModel : ViewModel() {

    /**
     * Where the splash goes once it has decided.
     */
    enum class State {
        SHOW_LOGIN,
        SHOW_MAIN,
        SHOW_UPDATE_PLAY_SERVICE
    }

    abstract val state: LiveData<State>

    abstract fun checkLoginState()
}
