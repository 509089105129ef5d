/*
 * Declares what a mark screen observes and calls: a loading or empty state, a stream of mark
 * results, and requests for all marks, a time range, or the next page.
 */
package cl.keycloud.smartime.view.mark.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import cl.keycloud.smartime.data.usecase.mark.GetMarksUseCase

abstract class MarkViewModel : ViewModel() {

    abstract val state: LiveData<State>
    abstract val marks: MediatorLiveData<GetMarksUseCase.MarkResource>

    abstract fun loadMarks()
    abstract fun getMarks(timeFrom: Long, timeTo: Long)
    abstract fun getNextMarks()

    enum class State {
        LOADING, NO_ELEMENTS
    }
}
