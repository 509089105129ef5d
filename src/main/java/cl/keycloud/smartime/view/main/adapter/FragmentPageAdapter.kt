/*
 * Backs a tabbed pager with two parallel lists, one of fragments and one of tab titles. Each call
 * to add appends to both lists and notifies the pager so that it recounts its pages.
 */
package cl.keycloud.smartime.view.main.adapter

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FragmentPageAdapter(private val fm: FragmentManager) : FragmentPagerAdapter(fm) {

    private val tabNames = arrayListOf<String>()
    /**
     * Kept at the same length as tabNames, because add is the only writer and appends to both. An
     * index that is valid for getItem is therefore valid for getPageTitle, and an index outside
     * the lists throws IndexOutOfBoundsException.
     */
    private val fragments = arrayListOf<Fragment>()


    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): String {
        return tabNames[position]
    }

    /**
     * Only delegates to the base class.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        super.destroyItem(container, position, obj)
    }

    fun add(fragment: Fragment, title: String) {
        tabNames.add(title)
        fragments.add(fragment)
        notifyDataSetChanged()
    }
}
