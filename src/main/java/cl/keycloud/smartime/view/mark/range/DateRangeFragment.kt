/*
 * A date-range filter screen with two date pickers. A click on the filter button turns each
 * picker's day into a Date at a fixed time of day, sets both as the hosting activity's result and
 * finishes it. The toolbar and title hooks give the host its bar and label.
 */
package cl.keycloud.smartime.view.mark.range

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.DatePicker

import androidx.appcompat.widget.Toolbar

import cl.keycloud.smartime.R

import java.util.Calendar
import java.util.Date

/**
 * Picks a range of days and returns it to the caller as the Date extras FROM_DATE (start of the
 * first day) and TO_DATE (end of the last day).
 */
class DateRangeFragment : BaseFragment(), HasToolbar, HasBackButton {

    companion object {
        fun newInstance() = DateRangeFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_date_range, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.btnFilter).setOnClickListener {
            // Midnight with 0 ms, the earliest instant of the chosen day.
            val from = view.findViewById<DatePicker>(R.id.dpFrom).toDate(0, 0, 0, 0)
            // 23:59:59.999 is the last millisecond of the day, so a timestamp anywhere on that day
            // still falls at or before it.
            val to = view.findViewById<DatePicker>(R.id.dpTo).toDate(23, 59, 59, 999)
            // If the fragment is already detached, activity is null and the click does nothing.
            activity?.apply {
                setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra(DateRangeActivity.FROM_DATE, from).putExtra(DateRangeActivity.TO_DATE, to)
                )
                finish()
            }
        }
    }

    /**
     * DatePicker months are zero-based like Calendar's, so they pass straight through. The default
     * time zone applies, and because set() leaves milliseconds untouched they are set separately.
     */
    private fun DatePicker.toDate(hour: Int, minute: Int, second: Int, millis: Int): Date =
        Calendar.getInstance().apply {
            set(year, month, dayOfMonth, hour, minute, second)
            set(Calendar.MILLISECOND, millis)
        }.time

    /**
     * Null before the view is created and after it is destroyed.
     */
    override fun getToolbar(): Toolbar? = view?.findViewById(R.id.toolbar)

    override fun getTitleRes(): Int? = R.string.filter
}
