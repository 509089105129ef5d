/*
 * Scroll listener that calls loadMoreItems whenever a scroll leaves the last item in view. It
 * needs layoutManager to be set and does nothing while it is null.
 */
package cl.keycloud.smartime.view.mark.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

class PaginationScrollListener @Inject constructor() : RecyclerView.OnScrollListener() {

    var layoutManager: LinearLayoutManager? = null
    var onScrollChange: OnScrollChange? = null

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        layoutManager?.let {
            val visibleItemCount = it.childCount
            val totalItemCount = it.itemCount
            val firstVisibleItemPosition = it.findFirstVisibleItemPosition()
            // For example, 5 visible items from position 15 out of 20 gives 20 >= 20, so it fires.
            // It fires again on every scroll event while the end stays in view. A position of -1,
            // for no items, never fires.
            if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {
                onScrollChange?.loadMoreItems()
            }
        }
    }

    interface OnScrollChange {
        fun loadMoreItems()
    }
}
