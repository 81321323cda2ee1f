/*
 * Shows the avatar pendant screen: a blurred background, the user's avatar and three tabs of
 * PendantListFragment in a ViewPager, with a header naming the worn pendant. Other screens reach
 * it through the three streams in the companion, and each subscription here is bound to the
 * activity lifecycle. pendantInfo always refreshes the header. usePendantInfo also switches tab,
 * but only while setUsePendantPos is false. Any header update and onPause set that flag, and only
 * an opPendantResult emission clears it, so after each result at most one usePendantInfo is acted
 * on.
 */
package com.lanridex.android.module.home.pendant.ui.activity

import android.os.Bundle
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.ImmersionBar
import com.lanridex.android.R
import com.lanridex.android.common.adapter.BaseTabAdapter
import com.lanridex.android.common.base.BaseKtActivity
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.Output
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.utils.ImageBackgroundUtils
import com.lanridex.android.common.utils.RouterHelper
import com.lanridex.android.common.utils.UserHelper
import com.lanridex.android.common.utils.glide.BlurTransformation
import com.lanridex.android.common.utils.ktext.gone
import com.lanridex.android.data.response.Pendant
import com.lanridex.android.module.home.pendant.ui.fragment.PendantListFragment
import kotlinx.android.synthetic.main.activity_pendant_list.*
import java.util.ArrayList

class PendantListActivity : BaseKtActivity() {

    companion object {
        const val ROUTE_PATH = "/pendant/PendantListActivity"

        /**
         * Kept in the companion so fragments and other screens can emit without holding a
         * reference to this activity; each pair carries a tab type string and a pendant.
         */
        val pendantInfo = Output.publish<Pair<String, Pendant>>()
        val usePendantInfo = Output.publish<Pair<String, Pendant>>()
        val opPendantResult = Output.publish<Pendant>()
    }

    private lateinit var mBaseTabAdapter: BaseTabAdapter
    private val title = ArrayList<String>()
    private val fragmentList = ArrayList<Fragment>()

    // 为 false 时才响应 usePendantInfo；onPause 时置为 true，挂件操作结果返回时置为 false
    private var setUsePendantPos = false

    override fun getContentViewLayout(): Int = R.layout.activity_pendant_list

    override fun bindView(savedInstanceState: Bundle?) {
        // Opens the user's own pendant list and hides the message marker, then records the click
        // under the label shown on that button.
        title_btn.setOnClickListener {
            RouterHelper.openMyPendantListActivity(this, SaDataHelper.nextSaPageInfo(this))
            mMsgView.gone()
            SaDataHelper.trackViewAppClick(mSlidingBoldTabLayout, "我的", "", "头像挂件页面")
        }

        // glide 加载
        val user = UserHelper.getInstance().userInfo
        if (user != null) {
            // A null or empty avatar falls back to the global background image; both branches
            // apply the same blur.
            if (user.avatar.isNullOrEmpty()) {
                // 没有用户头像时用全局背景图
                Glide.with(this)
                        .load(ImageBackgroundUtils.getImageBackground())
                        .apply(RequestOptions.bitmapTransform(BlurTransformation(this, 5, 30)))
                        .into(mBgAvatar)
            } else Glide.with(this)
                    .load(user.avatar)
                    .apply(RequestOptions.bitmapTransform(BlurTransformation(this, 5, 30)))
                    .into(mBgAvatar)

            mAvatar.setAvatarBorder(user.avatar, 2)
        }

        // Updates the header unconditionally, and the set flag then blocks usePendantInfo until
        // opPendantResult emits.
        pendantInfo.valueChange()
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log {
                    setHeadPendantInfo(it.second)
                    setUsePendantPos = true
                })

        opPendantResult.valueChange()
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log {
                    // 挂件操作结果返回后，允许再次响应 usePendantInfo
                    setUsePendantPos = false
                })

        usePendantInfo.valueChange()
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log {
                    // Once one usePendantInfo is handled, later ones are ignored until the next
                    // opPendantResult.
                    if (!setUsePendantPos) {
                        // 类型从 1 开始，减一对应 viewpager 下标
                        mViewPager.setCurrentItem((it.first?.toInt() ?: 0) - 1, false)
                        setHeadPendantInfo(it.second)
                        setUsePendantPos = true
                    }
                })

        title.add("活动")
        title.add("成就")
        title.add("荣誉")

        // Types "1" to "3" follow the title order, which is why a type minus one gives the page
        // index.
        for (i in 1..3) fragmentList.add(PendantListFragment.newInstance(i.toString()))

        mBaseTabAdapter = BaseTabAdapter(supportFragmentManager, fragmentList, title)
        // With a limit of 3 and only three pages, every fragment stays attached while the user
        // switches tabs.
        mViewPager.offscreenPageLimit = 3
        mViewPager.adapter = mBaseTabAdapter

        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Records a click under the label of the selected tab; any other position records
            // nothing.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        SaDataHelper.trackViewAppClick(mSlidingBoldTabLayout, "活动", "", "头像挂件页面")
                    }
                    1 -> {
                        SaDataHelper.trackViewAppClick(mSlidingBoldTabLayout, "成就", "", "头像挂件页面")
                    }
                    2 -> {
                        SaDataHelper.trackViewAppClick(mSlidingBoldTabLayout, "荣誉", "", "头像挂件页面")
                    }
                }
            }
        })

        mSlidingBoldTabLayout.setViewPager(mViewPager)
    }

    /**
     * Emissions that arrive after the screen is paused are skipped until an opPendantResult
     * emission clears the flag.
     */
    override fun onPause() {
        super.onPause()
        setUsePendantPos = true
    }

    // pd 为空时显示未佩戴挂件
    private fun setHeadPendantInfo(pd: Pendant?) {
        if (pd != null) {
            mTvPendantTitle.text = pd.title
            mAvatar.setPendantUrl(pd.image)
            // A receiveStatus of 0 shows the not-yet-received text; any other value shows the
            // received text.
            if (pd.receiveStatus == 0) mTvReceiveWay.text = pd.unReceiveDesc
            else mTvReceiveWay.text = pd.receiveDes
        } else {
            mTvPendantTitle.text = "暂未佩戴任何挂件"
            mTvReceiveWay.text = ""
            // An empty url is passed when no pendant is worn.
            mAvatar.setPendantUrl("")
        }
    }

    /**
     * Left empty, so error messages routed here show nothing on this screen.
     */
    override fun showErrorView(msg: CharSequence?, icon: Int) {
    }

    override fun initImmersionBar() {
        // The bar styling is applied only when the check passes: a transparent status bar with
        // light text and a white navigation bar with dark icons.
        if (checkSupportImmersionBar()) {
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.backgroundWhite)
                    .transparentStatusBar()
                    .navigationBarDarkIcon(true)
                    .statusBarDarkFont(false)
                    .init()
        }
    }

}
