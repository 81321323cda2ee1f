/*
 * Shows the user's medals in a three-column grid below a header whose height is scaled from the
 * screen width. bindView restyles the title bar, sizes the header, sets up the adapter and then
 * asks MyMedalPresenter for the list. The presenter hands the list back through showMyMedalList,
 * which fills the adapter. Tapping a medal opens its url, resolved against the current
 * environment's web host, in a JS web view and records the tap with the page name for analytics.
 */
package com.lanridex.android.module.settings.editdata.ui

import android.os.Bundle
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtMvpActivity
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.utils.DisplayUtil
import com.lanridex.android.common.utils.RouterHelper
import com.lanridex.android.common.utils.ktext.invisible
import com.lanridex.android.common.view.ViewUtils
import com.lanridex.android.data.response.MyMedalListBean
import com.lanridex.android.module.settings.editdata.adapter.MyMedalListAdapter
import com.lanridex.android.module.settings.editdata.contract.MyMedalContract
import com.lanridex.android.module.settings.editdata.presenter.MyMedalPresenter
import com.lanridex.android.module.welcome.env.PaiEnvConfig
import kotlinx.android.synthetic.main.activity_my_medal.*

class MyMedalActivity : BaseKtMvpActivity<MyMedalContract.View, MyMedalPresenter>(),
    MyMedalContract.View {
    override fun showErrorView(msg: CharSequence?, icon: Int) {
    }

    // Created in initRecyclerView, which bindView calls before requesting the list, so
    // showMyMedalList finds it set.
    private lateinit var mMyMedalListAdapter: MyMedalListAdapter

    override fun bindView(savedInstanceState: Bundle?) {
        back.setOnClickListener { finish() }
        // Removing the title bar background and using the white back icon and white title text
        // suits them to the header area.
        findViewById<FrameLayout>(R.id.title).background = null
        back.setImageResource(R.mipmap.icon_white_back)
        title_name.setTextColor(resources.getColor(R.color.white))
        title_name.text = "勋章"
        title_btn.invisible()
        // The header height comes from the 375-by-214 ratio and the screen width in pixels.
        val ratio = ViewUtils.getRatio(375, 214)
        ViewUtils.resetViewHeight(myMedalHeader, ratio, DisplayUtil.screenWidthPx(this))
        initRecyclerView()
        // The safe call skips the request if no presenter is attached.
        presenter?.getMyMedalList()
    }

    private fun initRecyclerView() {
        mRecyclerView.layoutManager = GridLayoutManager(this, 3)
        mMyMedalListAdapter = MyMedalListAdapter()

        mMyMedalListAdapter.setOnItemClickListener { adapter, view, position ->
            val myMedalListBean = mMyMedalListAdapter.getItem(position)
            // A null item at the tapped position is ignored: nothing opens and nothing is tracked.
            myMedalListBean?.let {
                // The medal's url goes through the environment's webHost before it is opened.
                RouterHelper.openJsWebView(this, null, PaiEnvConfig.env().webHost(it.url), null, false)
                /**
                 * 神策埋点
                 */
                SaDataHelper.trackViewAppClick(view, it.title,"我的勋章页面")
            }
        }
        mRecyclerView.adapter = mMyMedalListAdapter
    }

    override fun createPresenter(): MyMedalPresenter {
        return MyMedalPresenter()
    }

    override fun showMyMedalList(myMedalList: List<MyMedalListBean>?) {
        // Replaces the whole grid with the new list on each call.
        mMyMedalListAdapter.setList(myMedalList)
    }

    override fun getContentViewLayout(): Int {
        return R.layout.activity_my_medal
    }

    override fun isVisibilityStatusBar(): Boolean {
        return true
    }

    companion object {
        const val ROUTE_PATH = "/setting/MyMedalActivity"
    }
}
