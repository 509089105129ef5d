/*
 * Checks the typed name and last name when Next is pressed and reacts in one of three ways. It
 * focuses the first empty field and posts its error text from RegisterPlaceholder, or it posts
 * SHOW_NEXT when both are filled. Every result is sent with postValue, so observers see it on the
 * main thread after the call returns.
 */
package cl.keycloud.smartime.view.register.viewmodel.user

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import cl.keycloud.smartime.view.register.viewmodel.RegisterPlaceholder

import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a Dagger singleton, every injection within its component gets this same instance, so typed
 * values and flags are shared and persist there.
 */
@Singleton
class RegisterUserViewModelImpl @Inject constructor(
    private val registerPlaceholder: RegisterPlaceholder
) : RegisterUserViewModel() {

    /**
     * Only nextClick writes state; no sources are added to the mediator.
     */
    override val state = MediatorLiveData<State>()
    override val nameErrorText = MutableLiveData<String>()
    override val nameTextFocus = MutableLiveData<Boolean>()
    override val lastNameErrorText = MutableLiveData<String>()
    override val lastNameTextFocus = MutableLiveData<Boolean>()
    override val name = MutableLiveData<String>()
    override val lastName = MutableLiveData<String>()

    override fun nextClick() {
        // A field never typed in (null) or cleared again is missing. Name is checked before last
        // name, so one click posts at most one error.
        if (name.value.isNullOrEmpty()) {
            // Focus is raised before the error text, so the field is active when its message
            // appears.
            nameTextFocus.postValue(true)
            nameErrorText.postValue(registerPlaceholder.wrongName())
        } else if (lastName.value.isNullOrEmpty()) {
            lastNameTextFocus.postValue(true)
            lastNameErrorText.postValue(registerPlaceholder.wrongLastName())
        } else {
            state.postValue(State.SHOW_NEXT)
        }
    }
}
