/*
 * Declares the contract of the screen that collects a user's name and last name: two-way text
 * fields, their focus and error flags, and a state that signals moving on once nextClick accepts
 * the input.
 */
package cl.keycloud.smartime.view.register.viewmodel.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

abstract class RegisterUserViewModel : ViewModel() {
    abstract val state: LiveData<State>
    abstract val name: MutableLiveData<String>
    abstract val lastName: MutableLiveData<String>

    abstract val nameTextFocus: MutableLiveData<Boolean>
    abstract val lastNameTextFocus: MutableLiveData<Boolean>

    abstract val nameErrorText: MutableLiveData<String>
    abstract val lastNameErrorText: MutableLiveData<String>

    /**
     * nextClick posts SHOW_NEXT only after both names are non-empty.
     */
    enum class State {
        SHOW_NEXT
    }

    abstract fun nextClick()
}
