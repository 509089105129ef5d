/*
 * Hosts DateRangeFragment in flContainer, using homeToolbar as its action bar and treating the up
 * arrow as a back press.
 */
package cl.keycloud.smartime.view.mark.range

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity

import cl.keycloud.smartime.R

class DateRangeActivity : AppCompatActivity() {

    companion object {
        const val FROM_DATE = "from_date"
        const val TO_DATE = "to_date"
        fun newIntent(context: Context?) = Intent(context, DateRangeActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.date_range_activity)
        setSupportActionBar(findViewById(R.id.homeToolbar))

        // commitNow attaches the fragment before onCreate returns; on recreation this replaces any
        // restored fragment with a fresh instance.
        supportFragmentManager.beginTransaction()
            .replace(R.id.flContainer, DateRangeFragment.newInstance())
            .commitNow()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Returning true marks the up press as handled; other items fall through to the
            // default handling.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
