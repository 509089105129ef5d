/*
 * Declares what a login screen binds to: editable email and password holders, focus and error-text
 * LiveData, and a state stream of LoginState values, each a State with an optional message;
 * subclasses supply login() and every abstract holder.
 */
package cl.keycloud.smartime.view.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

abstract class LoginViewModel : ViewModel() {

    //region Enum
    enum class State {
        SHOW_LOADING,
        HIDE_LOADING,
        SHOW_MAIN_VIEW,
        SHOW_SIGN_UP,
        ENROLL_USER
    }
    //endregion

    //region Data classes
    data class LoginState(
        val state: State,
        val message: String? = null
    )
    //endregion

    //region Variables
    abstract val state: LiveData<LoginState>
    /**
     * Created here with no initial value, so email and password read as null until the view or a
     * subclass sets them.
     */
    val email: MutableLiveData<String> = MutableLiveData()
    val password: MutableLiveData<String> = MutableLiveData()
    abstract val emailTextFocus: MutableLiveData<Boolean>
    abstract val passwordTextFocus: MutableLiveData<Boolean>
    abstract val emailErrorText: MutableLiveData<String?>
    abstract val passwordErrorText: MutableLiveData<String?>
    abstract val generalErrorText: MutableLiveData<String?>
    //endregion

    //region Functions
    abstract fun login()
    //endregion
}
