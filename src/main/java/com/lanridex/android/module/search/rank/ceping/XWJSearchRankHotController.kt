/*
 * Turns a list of articles into numbered hot-search rows for an endless-loading list.
 * generateModels walks the list and builds one XWSearchRankHotItem_ for each non-null article.
 * Each row shows a 1-based rank and a title, and it opens the article detail on tap, using the
 * view passed to the constructor for context and page info.
 */
package com.lanridex.android.module.search.rank.ceping

import android.content.Context
import android.view.View
import com.annimon.stream.Stream
import com.lanridex.android.common.base.EndlessLoadingController
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.utils.PaiToast
import com.lanridex.android.common.utils.RouterHelper
import com.lanridex.android.data.response.ArticleDetailInfo
import com.lanridex.android.module.search.rank.hot.XWSearchRankHotItem_

class XWJSearchRankHotController(private val iView: XWJSearchRankHotContract.View) : EndlessLoadingController() {

    override fun generateModels(dataList: MutableList<*>?) {
        if (dataList != null && dataList.isNotEmpty()) {
            // Null entries are skipped in getListModel but still use up an index, so the ranks can
            // have gaps.
            Stream.ofNullable(dataList as List<ArticleDetailInfo>).forEachIndexed { index, value -> getListModel(index, value) }
        }
    }

    private fun getListModel(index: Int, articleDetailInfo: ArticleDetailInfo?) {
        articleDetailInfo ?: return
        XWSearchRankHotItem_()
                .id("article_${articleDetailInfo.id}_$index")
                .index(index + 1)
                .title(articleDetailInfo.title)
                .clickListener { v: View? ->
                    RouterHelper.openArticleDetail(iView.context, SaDataHelper.viewSaPageInfo(iView, false), articleDetailInfo.id, articleDetailInfo, false, "Others")
                }
                .addTo(this)
    }

    fun showMsg(context: Context?, msgStr: String?) {
        // A null msgStr throws at the !! before any toast is built.
        PaiToast.builder().buildText(msgStr!!).setTime(0).show(context)
    }
}
