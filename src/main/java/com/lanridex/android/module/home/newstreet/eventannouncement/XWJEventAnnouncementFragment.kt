/*
 * Shows a horizontally paged strip of activity cards with a row of dot indicators and a link to
 * the full list. bindView wires the link click and then initRecyclerView, so showActivityList may
 * only run after bindView, since it uses the lateinit adapter and requireView. The scroll listener
 * keeps the highlighted dot in step with the snapped card, and clicks log an announcement_click
 * event before navigating.
 */
package com.lanridex.android.module.home.newstreet.eventannouncement

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.funnywolf.hollowkit.utils.dp
import com.jakewharton.rxbinding2.view.RxView
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtMvpFragment
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.statistics.GioDataHelper
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.statistics.models.SaPageInfo
import com.lanridex.android.common.utils.RouterHelper
import com.lanridex.android.common.utils.ktext.gone
import com.lanridex.android.common.utils.ktext.visible
import com.lanridex.android.data.response.HotActivity
import com.lanridex.android.data.response.ResNewJieQuEntity
import com.lanridex.android.module.home.newstreet.XWJNewStreetContract
import com.lanridex.android.module.home.newstreet.XWJNewStreetPresenter
import com.lanridex.android.module.push.PushIntentService
import com.lanridex.android.module.welcome.env.PaiEnvConfig
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic

class XWJEventAnnouncementFragment  : BaseKtMvpFragment<XWJNewStreetContract.View, XWJNewStreetPresenter>(),
    XWJNewStreetContract.View {

    companion object {
        @JvmStatic
        fun newInstance(saPageInfo: SaPageInfo): XWJEventAnnouncementFragment{
            val fragment: XWJEventAnnouncementFragment = XWJEventAnnouncementFragment()
            val arg    = Bundle()
            fragment.setArguments(arg, saPageInfo)

            return fragment
        }

    }

    /**
     * Set only in initRecyclerView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mEventAnnouncementAdapter: XWJEventAnnouncementAdapter
    override fun getLayoutRes(): Int {
       return R.layout.fragment_event_announcement
    }

    override fun bindView(root: View?) {
        // throttleFirst keeps only the first click in each one-second window, and bindToLifecycle
        // ends the subscription with the fragment's lifecycle.
        RxView.clicks(requireView().findViewById(R.id.mTvLookAll)).compose(bindToLifecycle()).throttleFirst(1, TimeUnit.SECONDS).subscribe(ErrorSubscriber.log {
            // A JSONException while building the event is swallowed, so navigation still happens.
            try {
                val ev = JSONObject()
                ev.put("positonName_var", "活动公告栏-全部")
                GioDataHelper.track("announcement_click", ev)
            } catch (e: JSONException) {
            }
            RouterHelper.openJsWebViewForAppWeb(mContext, SaDataHelper.nextSaPageInfo(this),
                    PaiEnvConfig.env().shareHost("newjiequ/home"), "")
        })
        initRecyclerView()
    }

    override fun createPresenter(context: Context): XWJNewStreetPresenter {
        return XWJNewStreetPresenter()
    }

    override fun showNewJieQuInfo(info: ResNewJieQuEntity?, useCache: Boolean) {

    }

    override fun showErrorView(msg: CharSequence, type: Int) {

    }

    private fun initRecyclerView(){
        mEventAnnouncementAdapter = XWJEventAnnouncementAdapter()

        mEventAnnouncementAdapter.setOnItemClickListener { adapter, view, position ->
            val data  = mEventAnnouncementAdapter.getItem(position)
            val extras = data.extras
            try {
                val ev = JSONObject()
                ev.put("positonName_var", data.activity_name)
                // The analytics position is 1-based: the first card, at adapter position 0, is
                // sent as "1".
                ev.put("position_var", (position+1).toString())
                ev.put("activityID_var", data.id)
                GioDataHelper.track("announcement_click", ev)
            } catch (e: JSONException) {
            }
            // Only cards whose extras carry a non-empty page open anything; the others are logged
            // but do not navigate.
            if (!TextUtils.isEmpty(extras.page)) {
                PushIntentService.handleActionOpenPage(context, SaDataHelper.viewSaPageInfo(this), extras)
            }
        }

        val layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        // PagerSnapHelper makes each fling settle on a single card, which is what lets one dot
        // stand for one card.
        val helper = PagerSnapHelper()
        helper.attachToRecyclerView(requireView().findViewById(R.id.mEventAnnouncement))

        requireView().findViewById<RecyclerView>(R.id.mEventAnnouncement).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.mEventAnnouncement).adapter = mEventAnnouncementAdapter
        requireView().findViewById<RecyclerView>(R.id.mEventAnnouncement).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The centred card is read only once scrolling stops, so the dots change once per
                // settle rather than on every frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val view = helper.findSnapView(requireView().findViewById<RecyclerView>(R.id.mEventAnnouncement).layoutManager)
                    if (view != null) {
                        // If the snapped view has no adapter position, this yields -1, which
                        // matches no dot, so every dot is drawn unselected.
                        val position = requireView().findViewById<RecyclerView>(R.id.mEventAnnouncement).getChildAdapterPosition(view)
                        updateIndicators(position)
                    }
                }
            }
        })
    }

    /**
     * Highlights the dot whose index equals position and unhighlights the rest; for example,
     * position 2 of 4 gives dots 0, 1 and 3 the uncorner drawable. Every child is cast to
     * ImageView, which holds because initIndicator adds only ImageViews.
     */
    private fun updateIndicators(position: Int){
        val indicator = requireView().findViewById<LinearLayout>(R.id.indicator)
        val childCount = indicator.childCount

        for (i in 0 until childCount) {
            val child = indicator.getChildAt(i) as ImageView

            if (position == i) {

                child.setImageResource(R.drawable.bg_banner_hot_comment_corner)
            } else {

                child.setImageResource(R.drawable.bg_banner_hot_comment_uncorner)
            }
        }

    }

    fun showActivityList(data: List<HotActivity>) {
        // An empty list hides the whole section and leaves the adapter's old data in place.
        if (data.isEmpty()){
            requireView().findViewById<View>(R.id.mClEventAnnouncementRoot).gone()
            return
        }
        requireView().findViewById<View>(R.id.mClEventAnnouncementRoot).visible()

        // A single card gets no dots, since there is nothing to page to.
        if (data.size <= 1){
            requireView().findViewById<View>(R.id.indicator).gone()
        }else{
            requireView().findViewById<View>(R.id.indicator).visible()
        }

        mEventAnnouncementAdapter.setNewInstance(data.toMutableList())
        // Posting the scroll defers it until the RecyclerView has handled the new data, so the
        // strip returns to the first card, which matches dot 0 as selected by initIndicator.
        requireView().findViewById<RecyclerView>(R.id.mEventAnnouncement).post(Runnable {
            requireView().findViewById<RecyclerView>(R.id.mEventAnnouncement).smoothScrollToPosition(0)
        })


        // Must follow setNewInstance, because the dot count is read from the adapter's data.
        initIndicator()
    }

    private fun initIndicator(){
        val indicator = requireView().findViewById<LinearLayout>(R.id.indicator)
        // Old dots are cleared first so that repeated calls do not stack rows of indicators.
        indicator.removeAllViews()

        val count = mEventAnnouncementAdapter.data.size
        for (i in 0 until count) {
            val imageView = ImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            val layoutParams =
                LinearLayout.LayoutParams(5.dp, 5.dp)
            layoutParams.leftMargin = 2.dp
            layoutParams.rightMargin = 2.dp

            if (i == 0) {
                imageView.setImageResource(R.drawable.bg_banner_hot_comment_corner)

            } else {
                imageView.setImageResource(R.drawable.bg_banner_hot_comment_uncorner)

            }
            requireView().findViewById<LinearLayout>(R.id.indicator).addView(imageView, layoutParams)
        }
    }
}
