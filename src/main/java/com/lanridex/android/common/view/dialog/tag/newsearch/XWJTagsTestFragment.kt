/*
 * Test screen that adds an XWJTagsSearchUsersDefaultFragment as a child into
 * test_fragment_container under historyTAG. Two buttons then hide or show that child through
 * transactions that each go on the back stack. The add has to be committed before either button
 * finds anything, since both look the child up by that tag.
 */
package com.lanridex.android.common.view.dialog.tag.newsearch

import android.os.Bundle
import android.view.View
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseFragment
import com.lanridex.android.common.statistics.models.SaPageInfo
import com.lanridex.android.common.view.dialog.tag.newsearch.usersdefault.XWJTagsSearchUsersDefaultFragment
import kotlinx.android.synthetic.main.fragment_tags_test.*
import kotlin.jvm.JvmStatic

class XWJTagsTestFragment : BaseFragment() {


    override fun getLayoutRes() = R.layout.fragment_tags_test

    override fun bindView(root: View?) {
        adduserFragment()

        // The first button hides the history child, and the second shows it again.
        btn_show_fragment1.text = "隐藏history list"
        btn_show_fragment1.setOnClickListener {
            hideFragment1()
        }

        btn_show_fragment2.text = "显示history list"
        btn_show_fragment2.setOnClickListener {
            showFragment1()
        }

    }

    private fun adduserFragment() {
        // Child transactions use childFragmentManager, so the added fragment lives and dies with
        // this fragment.
        XWJTagsSearchUsersDefaultFragment().let {
            val transaction = childFragmentManager.beginTransaction()
            transaction.add(R.id.test_fragment_container, it, historyTAG)
            transaction.commit()
        }
    }

    private fun featureFragment() {
        XWJTagsSearchPendingFeatureFragment().let {
            val transaction = childFragmentManager.beginTransaction()
            transaction.add(
                R.id.test_fragment_container,
                it,
                "XWJTagsSearchPendingFeatureFragment.tag"
            )
            transaction.commit()
        }
    }

    private fun hideFragment1() {
        // Returns without a transaction when no child carries historyTAG.
        val transaction = childFragmentManager.findFragmentByTag(historyTAG) ?: return
         childFragmentManager.beginTransaction().also {
            // Because the hide goes on the back stack, pressing back undoes it and shows the child
            // again.
            it.hide(transaction).addToBackStack("hide fragment1").commit()
        }
    }

    private fun showFragment1() {
        // The lookup matches the one in hideFragment1, so both buttons act on the same child.
        val transaction = childFragmentManager.findFragmentByTag(historyTAG) ?: return
        // Each show also goes on the back stack, so repeated taps stack up entries that back
        // presses unwind one by one.
        childFragmentManager.beginTransaction().also {
            it.show(transaction).addToBackStack("show fragment1").commit()
        }
    }

    companion object {
        /**
         * The same tag is used for the add and both lookups, so all three must stay in step.
         */
        private const val historyTAG = "Life_PhotoTagHistoryFragment_tag"
        @JvmStatic
        fun newInstance(saPageInfo: SaPageInfo): XWJTagsTestFragment {
            val pcFragment = XWJTagsTestFragment()
            val bd = Bundle()
            // Only the page info is passed in; the bundle carries no keys.
            pcFragment.setArguments(bd, saPageInfo)
            return pcFragment
        }
    }
}
