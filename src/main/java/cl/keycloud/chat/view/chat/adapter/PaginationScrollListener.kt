/*
 * Fires a load-more callback from scroll events once the last item is on screen; the caller must
 * set layoutManager and onScrollChange, or nothing is reported.
 */
package cl.keycloud.chat.view.chat.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PaginationScrollListener: RecyclerView.OnScrollListener() {

    var layoutManager: LinearLayoutManager? = null
    var onScrollChange: OnScrollChange? = null

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        layoutManager?.run {
            val visibleItemCount: Int = childCount
            val totalItemCount: Int = itemCount
            val firstVisibleItemPosition: Int = findFirstVisibleItemPosition()

            // E.g. 4 children from position 6 of 10 gives 10 >= 10, so it fires, and again on each
            // later scroll call; position -1 means nothing is visible.
            if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {
                onScrollChange?.loadMoreItems()
            }

        }
    }

    interface OnScrollChange {
        fun loadMoreItems()
    }
}
