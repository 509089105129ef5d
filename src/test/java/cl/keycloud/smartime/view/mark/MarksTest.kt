/*
 * Seeds Firestore with the user's marks before each test, then opens MarkActivity and checks
 * order, labels, paging and date filtering through the list's RecyclerView. rows reads only the
 * rows currently attached. scrollToEnd reads the row at the adapter's last position after
 * scrolling to it. Together they show both what is on screen and how far paging has loaded, while
 * the adapter's item count measures how many marks are loaded.
 */
package cl.keycloud.smartime.view.mark

import android.view.View
import android.widget.Button
import android.widget.DatePicker
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import cl.keycloud.chat.waitUntil
import cl.keycloud.smartime.AppWorld
import cl.keycloud.smartime.R
import cl.keycloud.smartime.data.model.domain.Mark
import cl.keycloud.smartime.idleMain
import cl.keycloud.smartime.view.main.view.MainActivity
import cl.keycloud.smartime.view.mark.range.DateRangeActivity
import cl.keycloud.smartime.view.mark.view.MarkActivity
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** My marks: 120 stored, one an hour from 2024-03-01 00:00 to 2024-03-05 23:00, of every type in turn (the newest an entry). */
@RunWith(RobolectricTestRunner::class)
class MarksTest {
    @get:Rule
    val world = AppWorld()

    /**
     * Seed types in order from the newest mark back: the index (119 - hour) % 6 gives hour 119
     * type 1, hour 118 type 2, hour 117 type 4 and so on, repeating every six hours.
     */
    private val types = listOf(1, 2, 4, 5, 3, 8)
    private lateinit var activity: MarkActivity
    private val list get() = activity.findViewById<RecyclerView>(R.id.recyclerView)

    @Before
    fun storeMarks() {
        val user = world.user()
        world.signIn(user)
        val marks = FirebaseFirestore.getInstance().collection("Marcajes").document(user.email).collection("marcas")
        repeat(120) { hour ->
            val at = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 1, hour, 0, 0); set(Calendar.MILLISECOND, 0) }.time
            marks.add(Mark(user.email, format("yyyy-MM-dd", at), format("HH:mm:ss", at), "-33.4372", "-70.6506", "202020",
                types[(119 - hour) % types.size], "", true, at))
        }
        idleMain()
    }

    private fun format(pattern: String, date: java.util.Date) = SimpleDateFormat(pattern, Locale.US).format(date)

    private fun open(): MarkActivity = Robolectric.buildActivity(MarkActivity::class.java).setup().get().also {
        activity = it
        waitUntil { list.adapter!!.itemCount > 0 }
    }

    /** The rows on screen: date, time, label, glyph and the glyph's colour. */
    private fun rows(): List<List<Any>> = (0 until list.childCount).map { list.getChildAt(it) }.map { row ->
        val icon = row.findViewById<TextView>(R.id.tvIcon)
        listOf(R.id.tvDate, R.id.tvTime, R.id.type).map { row.findViewById<TextView>(it).text.toString() } +
                listOf(icon.text.toString(), icon.currentTextColor)
    }

    /**
     * Builds the expected row from resource ids in the same shape as rows(): label and glyph as
     * strings, and the colour resolved without a theme.
     */
    private fun row(date: String, time: String, label: Int, glyph: Int, colour: Int) = listOf(date, time,
        activity.getString(label), activity.getString(glyph), ResourcesCompat.getColor(activity.resources, colour, null))

    /** Scrolls the last row into view and gives its date and time. */
    private fun scrollToEnd(): List<String> {
        val last = list.adapter!!.itemCount - 1
        list.scrollToPosition(last)
        // The holder for the last position exists only once the scroll has laid it out.
        waitUntil { list.findViewHolderForAdapterPosition(last) != null }
        val row = list.findViewHolderForAdapterPosition(last)!!.itemView
        return listOf(R.id.tvDate, R.id.tvTime).map { row.findViewById<TextView>(it).text.toString() }
    }

    private fun progressShown() = activity.findViewById<View>(R.id.progressBar).visibility == View.VISIBLE

    @Test
    fun myMarksOpenFromTheMainScreenNewestFirstWithTheirLabels() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.viewMarks).performClick()
        idleMain()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(MarkActivity::class.java.name, intent.component!!.className)
        activity = Robolectric.buildActivity(MarkActivity::class.java, intent).setup().get()
        // The first page holds 50 marks; waiting for rows as well makes sure the list has drawn
        // before it is read.
        waitUntil { list.adapter!!.itemCount == 50 && rows().isNotEmpty() }

        assertEquals(activity.getString(R.string.marks), activity.supportActionBar!!.title)
        // The five newest rows run through five of the six types (entry, out, break start, break
        // end and checkpoint), each with its own glyph and colour.
        assertEquals(listOf(
            row("2024-03-05", "23:00:00", R.string.entry_btn, R.string.fa_sign_in, R.color.purple),
            row("2024-03-05", "22:00:00", R.string.out, R.string.fa_sign_out, R.color.colorYellow),
            row("2024-03-05", "21:00:00", R.string.in_break, R.string.fa_coffee, R.color.teal),
            row("2024-03-05", "20:00:00", R.string.out_break, R.string.fa_undo, R.color.lemon),
            row("2024-03-05", "19:00:00", R.string.check_point_ex, R.string.fa_map_marker, R.color.red)
        ), rows().take(5))
        assertTrue(!progressShown())

        shadowOf(activity).clickMenuItem(android.R.id.home)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun scrollingToTheEndBringsTheNextFiftyThenTheRest() {
        open()
        assertEquals(50, list.adapter!!.itemCount)
        // The 50th mark is hour 119 - 49 = 70, which is 22:00 on the third day; reaching it loads
        // the next page.
        assertEquals(listOf("2024-03-03", "22:00:00"), scrollToEnd())
        waitUntil { list.adapter!!.itemCount == 100 }
        // Position 99 is hour 20 on the first day; the last 20 marks then complete the 120.
        assertEquals(listOf("2024-03-01", "20:00:00"), scrollToEnd())
        waitUntil { list.adapter!!.itemCount == 120 }
        assertEquals(listOf("2024-03-01", "00:00:00"), scrollToEnd())
        waitUntil { !progressShown() }
        // Scrolling away from the end and back once everything is loaded must not add items.
        list.scrollBy(0, -50)
        list.scrollBy(0, 50)
        waitUntil { !progressShown() }
        assertEquals(120, list.adapter!!.itemCount)
    }

    @Test
    fun aDateRangeShowsJustTheMarksInsideIt() {
        open()
        // Opens the filter screen from the menu, sets both pickers, taps filter and hands the
        // range's result back to MarkActivity, as the system would.
        fun filter(from: Int, to: Int) {
            shadowOf(activity).clickMenuItem(R.id.filterId)
            val request = shadowOf(activity).nextStartedActivityForResult
            val range = Robolectric.buildActivity(DateRangeActivity::class.java, request.intent).setup().get()
            range.findViewById<DatePicker>(R.id.dpFrom).updateDate(2024, Calendar.MARCH, from)
            range.findViewById<DatePicker>(R.id.dpTo).updateDate(2024, Calendar.MARCH, to)
            range.findViewById<Button>(R.id.btnFilter).performClick()
            assertTrue(range.isFinishing)
            shadowOf(activity).receiveResult(request.intent, shadowOf(range).resultCode, shadowOf(range).resultIntent)
            waitUntil { !progressShown() }
        }

        filter(2, 3)
        // Days 2 and 3 both count, so 2 × 24 = 48 marks: the newest, 23:00 on day 3, comes first,
        // and 00:00 on day 2 comes last.
        assertEquals(48, list.adapter!!.itemCount)
        assertEquals(listOf("2024-03-03", "23:00:00"), rows().first().take(2))
        assertEquals(listOf("2024-03-02", "00:00:00"), scrollToEnd())

        filter(10, 12)
        // A range with no marks empties the adapter and leaves no rows on screen.
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(0, list.childCount)
    }
}
