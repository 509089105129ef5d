/*
 * Forwards mark requests to the use case and relays its results into marks. The state reads
 * LOADING before each fetch and NO_ELEMENTS once the use case reports that no more pages remain.
 */
package cl.keycloud.smartime.view.mark.viewmodel

import androidx.lifecycle.MediatorLiveData

import cl.keycloud.smartime.data.usecase.mark.GetMarksUseCase

import javax.inject.Inject

class MarkViewModelImpl @Inject constructor(
    private val getMarksUseCase: GetMarksUseCase
) : MarkViewModel() {

    override val state = MediatorLiveData<State>()
    override val marks = MediatorLiveData<GetMarksUseCase.MarkResource>()

    init {
        state.postValue(State.LOADING)
        // The subscription is made before the first fetch so that fetch's result reaches marks;
        // calling getMarksByRange with no arguments is the same request loadMarks makes.
        marks.addSource(getMarksUseCase.getMarks(), ::onMarksResult)
        getMarksUseCase.getMarksByRange()
    }

    override fun getNextMarks() {
        if (getMarksUseCase.canLoadMore()) {
            state.postValue(State.LOADING)
            getMarksUseCase.getNextMarks()
        } else {
            state.postValue(State.NO_ELEMENTS)
        }
    }

    override fun getMarks(timeFrom: Long, timeTo: Long) {
        getMarksUseCase.getMarksByRange(timeFrom, timeTo)
    }

    override fun loadMarks() {
        getMarksUseCase.getMarksByRange()
    }

    private fun onMarksResult(result: GetMarksUseCase.MarkResource) {
        marks.postValue(result)
    }
}
