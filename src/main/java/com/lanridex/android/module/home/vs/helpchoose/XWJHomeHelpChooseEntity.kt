/*
 * Holds one page of help choose results, with the paging info and the article items.
 */
package com.lanridex.android.module.home.vs.helpchoose

import com.lanridex.android.data.response.ArticleDetailInfo
import com.lanridex.android.data.response.PageData

class XWJHomeHelpChooseEntity {
    var page: PageData.Page? = null
    var pageContent: List<ArticleDetailInfo>? = null
}
