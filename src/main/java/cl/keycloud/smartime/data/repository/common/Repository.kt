/*
 * Contract for repositories: run a request and publish results through liveData.
 */
package cl.keycloud.smartime.data.repository.common

import androidx.lifecycle.MutableLiveData

interface Repository<RV : RepositoryRequest, RT> {
    var liveData: MutableLiveData<RT>
    fun execute(requestValues: RV)
}
