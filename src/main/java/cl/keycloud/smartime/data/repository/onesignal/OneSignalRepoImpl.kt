/*
 * Reads the OneSignal subscription state once and reports its user id to the callback, or FAIL
 * with no id when none is set.
 */
package cl.keycloud.smartime.data.repository.onesignal

import com.onesignal.OneSignal
import javax.inject.Inject

class OneSignalRepoImpl @Inject constructor() : OneSignalRepo {

    override fun getUserId(callback: (OneSignalRepo.OneSignalResponse) -> Unit) {
        OneSignal.getPermissionSubscriptionState().let {
            // The callback is invoked directly, before getUserId returns.
            if (it.subscriptionStatus.userId != null) {
                callback(OneSignalRepo.OneSignalResponse(OneSignalRepo.State.SUCCESSFUL, it.subscriptionStatus.userId))
            } else {
                callback(OneSignalRepo.OneSignalResponse(OneSignalRepo.State.FAIL))
            }
        }
    }
}
