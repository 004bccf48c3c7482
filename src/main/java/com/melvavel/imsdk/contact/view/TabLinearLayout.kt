/*
 * Shows a three-page contact tab view: a ViewPager holding friend, subset and group fragments,
 * linked to a TabLayout whose tab labels come from the adapter's page titles. Construction
 * inflates the layout and wires pager, adapter and tabs in one pass. Callers can then reach the
 * RecyclerView of the visible page through a tag lookup.
 */
package com.melvavel.imsdk.contact.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.melvavel.imsdk.contact.R
import com.melvavel.imsdk.contact.fragment.ContactTabFriendFragment
import com.melvavel.imsdk.contact.fragment.ContactTabGroupFragment
import com.melvavel.imsdk.contact.fragment.ContactTabSubsetFragment
import com.blankj.utilcode.util.StringUtils
import com.google.android.material.tabs.TabLayout

@SuppressLint("ViewConstructor")
class TabLinearLayout(context: Context, attributeSet: AttributeSet) :
    LinearLayout(context, attributeSet) {

    /**
     * Null until initView runs, and stays null if the inflated layout has no view with id vp.
     */
    private var viewPager: ViewPager? = null

    init {
        inflate(context, R.layout.view_tab_linear_layout, this)
        initView()
    }

    private fun initView() {
        viewPager = findViewById(R.id.vp)
        viewPager?.apply {
            // The view's context must be an AppCompatActivity, or this cast throws; the pages are
            // hosted by that activity's fragment manager.
            adapter = ViewPagerAdapter((this@TabLinearLayout.context as AppCompatActivity).supportFragmentManager)
        }
        val tabLayout = findViewById<TabLayout>(R.id.tab_layout)
        tabLayout?.setupWithViewPager(viewPager)
    }

    fun getInnerRecyclerView(): RecyclerView? {
        // Builds the tag from the current page index, so page 1 searches for "inner_1"; returns
        // null when no view carries that tag.
        return viewPager?.findViewWithTag("inner_${viewPager?.currentItem}")
    }

    /**
     * 适配器
     */
    class ViewPagerAdapter(fragmentManager: FragmentManager) :
        FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        private val fragmentArrayList: ArrayList<Fragment>

        /**
         * Creates the three fragments up front, each given its own page index, and getItem hands
         * back these same instances by position.
         */
        init {
            val size = 3
            fragmentArrayList = ArrayList<Fragment>(size)
            fragmentArrayList.add(ContactTabFriendFragment.newInstance(0))
            fragmentArrayList.add(ContactTabSubsetFragment.newInstance(1))
            fragmentArrayList.add(ContactTabGroupFragment.newInstance(2))
        }

        override fun getCount(): Int {
            return fragmentArrayList.size
        }

        override fun getItem(position: Int): Fragment {
            return fragmentArrayList[position]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // Position 2, and any other index, falls through to the group chat title.
            return when (position) {
                0 -> StringUtils.getString(R.string.contact_fragment_tab_friend)
                1 -> StringUtils.getString(R.string.contact_fragment_tab_subset)
                else -> StringUtils.getString(R.string.contact_group_chat)
            }
        }

    }
}
