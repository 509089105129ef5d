/*
 * RegisterViewModel that Dagger builds with no dependencies and no members of its own.
 */
package cl.keycloud.smartime.view.register.viewmodel

import javax.inject.Inject

class RegisterViewModelImpl @Inject constructor(

) : RegisterViewModel() {


}
