/*
 * Base repository that creates an empty MutableLiveData when constructed. Subclasses override
 * execute to post results into it.
 */
package cl.keycloud.smartime.data.repository.common

import androidx.lifecycle.MutableLiveData

open class RepositoryImpl<RV : RepositoryRequest, RT> : Repository<RV, RT> {

    final override var liveData: MutableLiveData<RT>

    init {
        liveData = MutableLiveData()
    }

    /**
     * A no-op by default, so a subclass must override it for a request to have any effect.
     */
    override fun execute(requestValues: RV) {

    }

}
