/*
 * Keeps pager pages in a plain list, so a position is the insertion index and getCount is the list
 * size. Callers must call notifyDataSetChanged after add or clear so the pager sees the change.
 */
package cl.keycloud.smartime.view.register.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import java.util.ArrayList

class RegisterPageAdapter(
    fm: FragmentManager
) : FragmentPagerAdapter(fm) {

    private val fragments = ArrayList<Fragment>()

    fun add(fragment: Fragment) {
        fragments.add(fragment)
    }

    fun clear() {
        fragments.clear()
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
