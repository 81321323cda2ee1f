/*
 * Fragment with a fixed layout and no view setup of its own. Its factory stores mode under
 * "KEY_ID" and hands that bundle, together with the page info, to BaseFragment's two-argument
 * setArguments.
 */
package com.lanridex.android.common.view.dialog.tag.newsearch

import android.os.Bundle
import android.view.View
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseFragment
import com.lanridex.android.common.statistics.models.SaPageInfo
import kotlin.jvm.JvmStatic

class XWJTagsSearchPendingFeatureFragment : BaseFragment() {

    override fun getLayoutRes() = R.layout.fragment_tags_search_pendingfeature

    override fun bindView(root: View?) {

    }

    companion object {
        @JvmStatic
        fun newInstance(saPageInfo: SaPageInfo, mode: Int): XWJTagsSearchPendingFeatureFragment {
            val pcFragment = XWJTagsSearchPendingFeatureFragment()
            val bd = Bundle()
            bd.putInt("KEY_ID", mode)
            pcFragment.setArguments(bd, saPageInfo)
            return pcFragment
        }
    }
}
