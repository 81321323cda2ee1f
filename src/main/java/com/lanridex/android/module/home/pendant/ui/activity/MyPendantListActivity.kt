/*
 * Builds the screen listing the user's own pendants. A header shows the user's blurred avatar
 * background, the avatar and the current pendant, above a two-tab pager of MyPendantListFragment
 * pages. The header updates through two streams in the companion object, so code elsewhere can
 * publish a pendant pair and setHeadPendantInfo redraws the header. Each later page change is
 * reported to SaDataHelper with the tab's label.
 */
package com.lanridex.android.module.home.pendant.ui.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.flyco.tablayout.SlidingBoldTabLayout
import com.funnywolf.hollowkit.utils.dp
import com.gyf.immersionbar.ImmersionBar
import com.lanridex.android.R
import com.lanridex.android.common.adapter.BaseTabAdapter
import com.lanridex.android.common.base.BaseKtActivity
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.Output
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.utils.ImageBackgroundUtils
import com.lanridex.android.common.utils.UserHelper
import com.lanridex.android.common.utils.glide.BlurTransformation
import com.lanridex.android.common.utils.ktext.invisible
import com.lanridex.android.common.utils.ktext.margin
import com.lanridex.android.common.view.AvatarVipView
import com.lanridex.android.data.response.Pendant
import com.lanridex.android.module.home.pendant.ui.fragment.MyPendantListFragment

class MyPendantListActivity : BaseKtActivity() {

    companion object {
        const val ROUTE_PATH = "/pendant/MyPendantListActivity"
        /**
         * Declared in the companion object, so a single instance is shared by every activity
         * instance and by any publisher; only the second element of each pair is read here.
         */
        val pendantInfo: Output<Pair<String, Pendant>> = Output.publish()
        val usePendantInfo: Output<Pair<String, Pendant>> = Output.publish()
    }

    private lateinit var mBaseTabAdapter: BaseTabAdapter

    private val title = mutableListOf<String>()
    private val fragmentList = mutableListOf<Fragment>()

    override fun getContentViewLayout() = R.layout.activity_pendant_list

    override fun bindView(savedInstanceState: Bundle?) {

        findViewById<TextView>(R.id.title_name).text = "我的挂件"
        findViewById<TextView>(R.id.title_btn).invisible()
        findViewById<SlidingBoldTabLayout>(R.id.mSlidingBoldTabLayout).margin(70.dp, 0, 70.dp, 0)
        findViewById<TextView>(R.id.title_name).setTextColor(resources.getColor(R.color.white))
        // When no user info is stored, the header background and avatar are left as the layout
        // defines them.
        var mUser = UserHelper.getInstance().userInfo
        mUser?.let {
            //头像和vip特权
            if (it.avatar.isNullOrEmpty()) {
                // Without an avatar, the background comes from ImageBackgroundUtils; both branches
                // apply the same blur, so the header looks alike either way.
                Glide.with(this@MyPendantListActivity)
                    .load(ImageBackgroundUtils.getImageBackground())
                    .apply(
                        RequestOptions.bitmapTransform(
                            BlurTransformation(
                                this@MyPendantListActivity,
                                5,
                                30
                            )
                        )
                    )
                    .into(findViewById<ImageView>(R.id.mBgAvatar))
            } else {
                Glide.with(this@MyPendantListActivity)
                    .load(it.avatar)
                    .apply(
                        RequestOptions.bitmapTransform(
                            BlurTransformation(
                                this@MyPendantListActivity,
                                5,
                                30
                            )
                        )
                    )
                    .into(findViewById<ImageView>(R.id.mBgAvatar))
            }

            // This also runs when the avatar is empty, passing the null or empty value straight to
            // the view.
            findViewById<AvatarVipView>(R.id.mAvatar).setAvatarBorder(it.avatar, 2)
        }
        // Both subscriptions do the same thing, so whichever stream emits last decides what the
        // header shows; each is composed with this activity's bindToLifecycle.
        pendantInfo.valueChange().compose(bindToLifecycle())
            .subscribe(ErrorSubscriber.log {
                setHeadPendantInfo(it.second)
            })
        usePendantInfo.valueChange().compose(bindToLifecycle())
            .subscribe(ErrorSubscriber.log {
                setHeadPendantInfo(it.second)
            })

        // Titles are added in the same order as the fragments, so title index 0 goes with the
        // fragment built for i = 0.
        title.add("可使用")
        title.add("已过期")
        for (i in 0..1) {
            // The tab argument is one-based: i = 0 gives "1" for the first tab and i = 1 gives "2"
            // for the second.
            val fragment = MyPendantListFragment.newInstance((i + 1).toString())
            fragmentList.add(fragment)
        }
        mBaseTabAdapter = BaseTabAdapter(supportFragmentManager, fragmentList, title)
        // With only two pages, a limit of 2 keeps both fragments created while switching between
        // them.
        findViewById<ViewPager>(R.id.mViewPager).offscreenPageLimit = 2
        findViewById<ViewPager>(R.id.mViewPager).adapter = mBaseTabAdapter
        findViewById<ViewPager>(R.id.mViewPager).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // ViewPager does not call this for the page shown at start, so only later switches are
            // tracked; positions other than 0 and 1 are not tracked.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        //可使用
                        SaDataHelper.trackViewAppClick(
                            findViewById<SlidingBoldTabLayout>(R.id.mSlidingBoldTabLayout),
                            "可使用",
                            "",
                            "我的挂件页面"
                        )
                    }
                    1 -> {
                        //已过期
                        SaDataHelper.trackViewAppClick(
                            findViewById<SlidingBoldTabLayout>(R.id.mSlidingBoldTabLayout),
                            "已过期",
                            "",
                            "我的挂件页面"
                        )
                    }
                }
            }

        })
        // Linked after the adapter is set, because the tab layout builds its tabs from the pager's
        // adapter.
        findViewById<SlidingBoldTabLayout>(R.id.mSlidingBoldTabLayout)
            .setViewPager(findViewById<ViewPager>(R.id.mViewPager))
    }

    private fun setHeadPendantInfo(pendant: Pendant?) {
        if (pendant != null) {
            findViewById<TextView>(R.id.mTvPendantTitle).text = pendant.title
            findViewById<AvatarVipView>(R.id.mAvatar).setPendantUrl(pendant.image)

            // A receiveStatus of 0 shows unReceiveDesc; every other value, including unexpected
            // ones, shows receiveDes.
            when (pendant.receiveStatus) {
                0 -> {
                    findViewById<TextView>(R.id.mTvReceiveWay).text = pendant.unReceiveDesc
                }
                else -> {
                    findViewById<TextView>(R.id.mTvReceiveWay).text = pendant.receiveDes
                }
            }
        } else {
            // A null pendant resets all three header parts, and the pendant image is cleared by
            // passing an empty URL.
            findViewById<TextView>(R.id.mTvPendantTitle).text = "暂未佩戴任何挂件"
            findViewById<TextView>(R.id.mTvReceiveWay).text = ""
            findViewById<AvatarVipView>(R.id.mAvatar).setPendantUrl("")
        }
    }

    override fun initImmersionBar() {
        // Status and navigation bar styling is applied only when checkSupportImmersionBar returns
        // true; otherwise the defaults stay.
        if (checkSupportImmersionBar()) {
            ImmersionBar.with(this)
                .navigationBarColor(R.color.backgroundWhite)
                .transparentStatusBar()
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(false)
                .init()
        }
    }

    /**
     * The body is empty, so error reports sent to this activity do not change the screen.
     */
    override fun showErrorView(msg: CharSequence?, icon: Int) {
    }
}
