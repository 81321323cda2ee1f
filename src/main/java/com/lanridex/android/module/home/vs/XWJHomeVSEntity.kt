/*
 * Holds the VS page payload. The controller reads only challenging for the hot section and
 * pageContent for the waiting section, and either may be null.
 */
package com.lanridex.android.module.home.vs

import com.lanridex.android.data.response.PageData
import com.lanridex.android.data.response.VsDetailInfo

class XWJHomeVSEntity {

    var challenge_subject_id: String? = null

    var challenging: List<VsDetailInfo>? = null // 挑战中的
    var page: PageData.Page? = null
    var waiting_challenge: List<VsDetailInfo>? = null
    var pageContent: List<VsDetailInfo>? = null //等你站队

}
