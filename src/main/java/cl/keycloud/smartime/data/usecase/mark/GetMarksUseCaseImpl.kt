/*
 * Pages through the signed-in user's marks in Firestore for one time range, newest first and at
 * most MAX per page, and posts each page to one MediatorLiveData. getMarksByRange rebuilds the
 * query, cancels any running load and forces a first load. getNextMarks then fetches the following
 * pages while the previous page ended with a mark. Each load runs on an IO coroutine, resumes
 * after the last mark's timestamp and tags its result FIRST or NEXT.
 */
package cl.keycloud.smartime.data.usecase.mark

import androidx.lifecycle.MediatorLiveData
import cl.keycloud.smartime.common.kotlinextensions.asyncIO
import cl.keycloud.smartime.common.kotlinextensions.toNotNullable
import cl.keycloud.smartime.data.mapper.Mapper
import cl.keycloud.smartime.data.mapper.MapperFactory
import cl.keycloud.smartime.data.model.domain.Mark
import cl.keycloud.smartime.data.repository.firebase.FirebaseRepo
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.Source
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.isActive
import kotlinx.coroutines.tasks.await
import java.util.Date
import javax.inject.Inject

class GetMarksUseCaseImpl @Inject constructor(private val firebaseRepo: FirebaseRepo) : GetMarksUseCase {
    companion object {
        const val MAX = 50L
    }

    /**
     * Every page is posted to this one instance, so observers tell a fresh range from an appended
     * page only by the MarkType.
     */
    private val marks = MediatorLiveData<GetMarksUseCase.MarkResource>()

    private var query: Query? = null
    /**
     * Null means no load has started for the current range, which loadMarks reads as the FIRST
     * page.
     */
    private var queryJob: Deferred<Unit>? = null
    /**
     * Paging cursor: null before the first page of a range, or after a page that came back empty.
     */
    private var lastMark: Mark? = null
    private var email: String? = null

    init {
        setupMail()
    }

    override fun getMarks(): MediatorLiveData<GetMarksUseCase.MarkResource> = marks

    private fun setupMail() {
        // Read once at construction, so a later sign-in doesn't change which user's marks are
        // queried.
        email = firebaseRepo.firebaseAuth?.currentUser?.email
    }

    private fun buildQuery(timeFrom: Long, timeTo: Long) {
        val startTime = Date(timeFrom)
        val endTime = Date(timeTo)
        // Clearing the cursor makes the next load start from the newest mark in the new range.
        lastMark = null
        query = firebaseRepo.firebaseFirestore?.collection(FirebaseRepo.FOLDER)
            ?.document(email.toNotNullable())
            ?.collection(FirebaseRepo.SUB_FOLDER)
            ?.whereGreaterThanOrEqualTo(Mark.TIME_STAMP, startTime)
            ?.whereLessThanOrEqualTo(Mark.TIME_STAMP, endTime)
            ?.orderBy(Mark.TIME_STAMP, Query.Direction.DESCENDING)
            ?.limit(MAX)
    }

    override fun getNextMarks(forceLoad: Boolean) {
        // Because && binds tighter than ||, a running load always blocks the call, and forceLoad
        // only bypasses the empty-cursor check.
        if (queryJob?.isActive.toNotNullable() || !canLoadMore() && !forceLoad) {
            return
        }
        loadMarks()
    }

    override fun getMarksByRange(timeFrom: Long, timeTo: Long) {
        buildQuery(timeFrom, timeTo)
        // The job is nulled after the query is rebuilt, so the forced load below is tagged FIRST.
        queryJob?.cancel()
        queryJob = null
        getNextMarks(true)
    }

    // Looks up the registered DocumentSnapshot -> Mark mapper, failing if none is registered
    @Suppress("UNCHECKED_CAST")
    private fun documentToMarkMapper(): Mapper<DocumentSnapshot, Mark> {
        val key = Pair(DocumentSnapshot::class, Mark::class)
        if (!MapperFactory.dictionary.containsKey(key)) {
            throw IllegalArgumentException("Missing mapper for ${DocumentSnapshot::class} to ${Mark::class}")
        }
        return MapperFactory.dictionary[key] as Mapper<DocumentSnapshot, Mark>
    }

    @Synchronized
    private fun loadMarks() {
        val type = if (queryJob == null) GetMarksUseCase.MarkType.FIRST else GetMarksUseCase.MarkType.NEXT
        queryJob = asyncIO {
            val marksSnapshot = if (lastMark != null) {
                query?.startAfter(lastMark?.timeStamp)?.get(Source.DEFAULT)?.await()
            } else {
                query?.get(Source.DEFAULT)?.await()
            }

            // A load cancelled by a new range posts nothing and leaves the new range's cursor alone.
            marksSnapshot?.takeIf { isActive }?.apply {
                // The cursor is stored before posting, so canLoadMore already reflects this page
                // when observers react.
                lastMark = documents?.lastOrNull()?.let { docSnapshot -> documentToMarkMapper().map(docSnapshot) }
                marks.postValue(GetMarksUseCase.MarkResource(type, documents?.let { docs ->
                    val mapper = documentToMarkMapper()
                    docs.map { docSnapshot -> mapper.map(docSnapshot) }
                }
                    ?: listOf()))
            }
        }
    }

    override fun canLoadMore(): Boolean = lastMark != null
}
