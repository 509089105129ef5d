/*
 * Contract for loading marks into an observable MediatorLiveData. Each emission is tagged with a
 * MarkType of FIRST or NEXT. Marks can also be loaded by time range, and getNextMarks works
 * together with canLoadMore.
 */
package cl.keycloud.smartime.data.usecase.mark

import androidx.lifecycle.MediatorLiveData

import cl.keycloud.smartime.data.model.domain.Mark

interface GetMarksUseCase {

    enum class MarkType{
        NEXT,
        FIRST
    }

    data class MarkResource(
        var markType: MarkType,
        var marks: List<Mark>
    )

    companion object{
        const val MIN_RANGE_TIME = 10000000L
        const val MAX_RANGE_TIME = 10000000000000L
    }

    fun getMarks() : MediatorLiveData<MarkResource>
    /**
     * Called with no arguments, the range runs from MIN_RANGE_TIME to MAX_RANGE_TIME.
     */
    fun getMarksByRange(timeFrom : Long = MIN_RANGE_TIME, timeTo : Long = MAX_RANGE_TIME)
    fun getNextMarks(forceLoad : Boolean = false)
    fun canLoadMore() : Boolean
}
