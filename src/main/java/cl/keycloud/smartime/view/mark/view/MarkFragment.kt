/*
 * Shows the user's marks in a RecyclerView and lets them filter the list by a date range picked in
 * DateRangeActivity. Dagger fills the view model, adapter and scroll listener in onAttach.
 * onViewCreated then wires the toolbar, the list and the listener, and starts observing the view
 * model's marks and state. A FIRST result clears the adapter before new marks are set, while other
 * results are set without clearing. The listener's loadMoreItems callback asks the view model for
 * the next page.
 */
package cl.keycloud.smartime.view.mark.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cl.keycloud.smartime.R
import cl.keycloud.smartime.common.kotlinextensions.activityCompat
import cl.keycloud.smartime.common.kotlinextensions.supportActionBar
import cl.keycloud.smartime.common.kotlinextensions.observe
import cl.keycloud.smartime.common.view.BindingFragment
import cl.keycloud.smartime.data.usecase.mark.GetMarksUseCase
import cl.keycloud.smartime.databinding.MarkBinding
import cl.keycloud.smartime.view.mark.adapter.MarkListAdapter
import cl.keycloud.smartime.view.mark.adapter.PaginationScrollListener
import cl.keycloud.smartime.view.mark.range.DateRangeActivity
import cl.keycloud.smartime.view.mark.viewmodel.MarkViewModel
import dagger.android.support.AndroidSupportInjection
import java.util.Date
import javax.inject.Inject

class MarkFragment : BindingFragment<MarkBinding>(),
        PaginationScrollListener.OnScrollChange {

    @Inject
    lateinit var markViewModel: MarkViewModel

    @Inject
    lateinit var adapter: MarkListAdapter

    @Inject
    lateinit var paginationScrollListener: PaginationScrollListener
    @LayoutRes
    override fun getResourceId(): Int {
        return R.layout.fragment_marks
    }

    companion object {
        /**
         * Matched in onActivityResult so that only the date range picker's result triggers a
         * reload.
         */
        const val DATE_RANGE_REQUEST_CODE = 39

        @JvmStatic
        fun newInstance(): MarkFragment {
            return MarkFragment()
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the lateinit fields are set before onViewCreated
        // reads them; otherwise that access would throw.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    private fun showLoadingView() {
        // requireView throws when the fragment has no view, so these helpers only work while the
        // view exists.
        val progressBar = requireView().findViewById<ProgressBar>(R.id.progressBar)
        progressBar.visibility = View.VISIBLE
    }

    private fun hideLoadingView() {
        val progressBar = requireView().findViewById<ProgressBar>(R.id.progressBar)
        progressBar.visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activityCompat.setSupportActionBar(requireView().findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.marks)
        setHasOptionsMenu(true)

        val layoutManager = LinearLayoutManager(context)

        // The listener and the RecyclerView share one layout manager, so the listener reads the
        // positions the list actually uses.
        paginationScrollListener.layoutManager = layoutManager
        paginationScrollListener.onScrollChange = this

        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(paginationScrollListener)

        // The factory hands out the injected view model instance
        ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            // Every requested class gets the same injected instance, so the cast only holds for
            // MarkViewModel; the value returned by get is discarded.
            override fun <U : ViewModel> create(modelClass: Class<U>): U {
                @Suppress("UNCHECKED_CAST")
                return markViewModel as U
            }
        }).get(MarkViewModel::class.java)

        observe(markViewModel.marks, ::onMarksLoaded)
        observe(markViewModel.state, ::onStateChange)
    }

    private fun onStateChange(state: MarkViewModel.State) {
        if (state == MarkViewModel.State.LOADING) {
            showLoadingView()
        } else {
            hideLoadingView()
        }
    }

    private fun onMarksLoaded(marks: GetMarksUseCase.MarkResource) {
        // The spinner is hidden here as well, even if no non-LOADING state arrives.
        hideLoadingView()

        // A FIRST result replaces the shown marks; any other type is passed to setList with the
        // existing rows kept.
        if (marks.markType == GetMarksUseCase.MarkType.FIRST)
            adapter.clear()

        adapter.setList(marks.marks)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            android.R.id.home -> {
                activity?.finish()
            }
            R.id.filterId -> {
                startActivityForResult(DateRangeActivity.newIntent(activity), DATE_RANGE_REQUEST_CODE)
            }
        }

        // Every item, handled or not, is reported as consumed.
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled or failed pick leaves the current list untouched.
        if (resultCode != Activity.RESULT_OK) return

        if (requestCode == DATE_RANGE_REQUEST_CODE) {
            // The safe cast yields null when the extra is missing or is not a Date.
            val fromDate = data?.getSerializableExtra(DateRangeActivity.FROM_DATE) as? Date
            val toDate = data?.getSerializableExtra(DateRangeActivity.TO_DATE) as? Date

            // Both dates are needed for a ranged query, sent as epoch milliseconds via Date.time.
            // For example, a from date with no to date falls back to loadMarks.
            if (fromDate != null && toDate != null) {
                adapter.clear()
                showLoadingView()
                markViewModel.getMarks(fromDate.time, toDate.time)
            } else {
                adapter.clear()
                showLoadingView()
                markViewModel.loadMarks()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.filter_menu, menu)
    }

    override fun loadMoreItems() {
        // Called by the scroll listener when it wants another page; the results arrive through
        // onMarksLoaded.
        markViewModel.getNextMarks()
    }

}
