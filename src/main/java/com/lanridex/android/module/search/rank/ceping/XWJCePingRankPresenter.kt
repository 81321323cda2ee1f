/*
 * Fetches the hot subject list and passes it to the attached view. The request is bound to the
 * presenter's lifecycle and run through netToMain before subscribing. A success goes to
 * showHotSubjects, and a failure goes to showErrorView with the error message and request code 0.
 */
package com.lanridex.android.module.search.rank.ceping

import com.lanridex.android.common.base.BasePresenter
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.data.http.Apis
import com.lanridex.android.data.response.SubjectInfo

class XWJCePingRankPresenter : BasePresenter<XWJCePingRankContract.View>(), XWJCePingRankContract.Presenter {

    override fun loadHotSubjects(pageNo: Int) {
        apis.hotSubjectList.compose(bindToLifecycle())
                .compose(netToMain())
                .subscribe(ErrorSubscriber.log({ t ->
                    run {
                        view {
                            it.showHotSubjects(t.data as List<SubjectInfo>?) }
                    }}
                , { e ->
                    run {
                        view {
                            it.showErrorView(e.message, 0) }
                    }}))
    }

    /**
     * The Apis instance is created on first use and reused after that.
     */
    private val apis: Apis by lazy {
        ApiHelper.getApis()
    }
}
