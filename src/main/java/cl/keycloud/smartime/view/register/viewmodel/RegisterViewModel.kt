/*
 * Empty ViewModel base for the register screen, which RegisterViewModelImpl extends.
 */
package cl.keycloud.smartime.view.register.viewmodel

import androidx.lifecycle.ViewModel

abstract class RegisterViewModel : ViewModel()
