/*
 * Shows the user's digital collectibles, asking the presenter for page 1 and rendering the result
 * in showDigitalList as an empty state, a single static image, or a ViewPager carousel with
 * left/right buttons. For the carousel, initData starts the pager at a large multiple of the item
 * count plus the remembered index, and setCurrentPosition maps any pager position back to a list
 * index with modulo. The selected item lives in digitalInfoContent, which setData renders and
 * which the share and set-as-avatar buttons act on. A successful avatar change refreshes the
 * cached user and reloads the list, which rebuilds the carousel at the same item.
 */
package com.lanridex.android.module.home.my.digital

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jakewharton.rxbinding2.view.RxView
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseKtMvpActivity
import com.lanridex.android.common.imageloader.ImageLoader
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.utils.ListHelper
import com.lanridex.android.common.utils.UserHelper
import com.lanridex.android.common.view.dialog.DialogFragmentHelper
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.data.response.DigitalInfoContent
import com.lanridex.android.data.response.PageData
import com.lanridex.android.data.response.ResUserInfo
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import kotlinx.android.synthetic.main.activity_digital.*
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.TimeUnit

@Route(path = DigitalActivity.ROUTE_PATH)
class DigitalActivity : BaseKtMvpActivity<DigitalContract.View, DigitalPresenter>(), DigitalContract.View {
    companion object {
        const val ROUTE_PATH = "/my/digital/DigitalActivity"
    }

    @JvmField
    @Autowired(name = "KEY_TYPE")
    var fromAvatar = false
    /**
     * The last page content received; every index derived from currentRealPosition points into
     * this list.
     */
    private var digitalList: List<DigitalInfoContent>? = null
    private var bannerAdapter: DigitalBannerAdapter? = null
    /**
     * The item currently displayed; null until data arrives, and sharing and the avatar button do
     * nothing useful while it is null.
     */
    private var digitalInfoContent: DigitalInfoContent? = null
    /**
     * Index into digitalList, not a pager position. It survives a reload, so initData reopens the
     * carousel on the same item after the avatar change triggers getDigitalList again.
     */
    private var currentRealPosition = 0
    override fun createPresenter(): DigitalPresenter {
        return DigitalPresenter()
    }

    override fun getContentViewLayout(): Int {
        return R.layout.activity_digital
    }

    override fun isVisibilityStatusBar(): Boolean {
        return true
    }

    override fun bindView(savedInstanceState: Bundle?) {
        // Each button is throttled so rapid taps count once, and bindToLifecycle ends the
        // subscription with the activity.
        RxView.clicks(close_btn)
                .compose(bindToLifecycle())
                .throttleFirst(1,
                TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log {
                    finish()
                })
        RxView.clicks(share_btn)
                .compose(bindToLifecycle())
                .throttleFirst(1,
                TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log {
                    // The title is hidden while the poster dialog is open and restored by its
                    // dismiss listener; with no selected item a message is shown instead.
                    if (digitalInfoContent != null) {
                        mTvTitle.visibility = View.INVISIBLE
                        DialogFragmentHelper.showShareDigitalPosterDialog(supportFragmentManager, SaDataHelper.nextSaPageInfo(this), digitalInfoContent,
                                DialogInterface.OnDismissListener {
                                    mTvTitle.visibility = View.VISIBLE
                                })
                        // A JSONException is only logged, so the analytics click is still tracked
                        // with whatever properties were put.
                        val properties = JSONObject()
                        try {
                            properties.put("behavior", "share")
                            properties.put("\$title", "数字藏品分享页")
                            properties.put("is_success", 1)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        SensorsDataAPI.sharedInstance().trackViewAppClick(share_btn, properties)
                    } else {
                        showMsg("暂无法分享")
                    }
                })
        RxView.clicks(left_btn)
                .compose(bindToLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(ErrorSubscriber.log {
                    // Stops at page 0 rather than wrapping around.
                    val next: Int = digital_vp.getCurrentItem() - 1
                    if (next >= 0) {
                        digital_vp.setCurrentItem(next)
                    }
                })
        RxView.clicks(right_btn)
                .compose(bindToLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(ErrorSubscriber.log {
                    val next: Int = digital_vp.getCurrentItem() + 1
                    // Bounded by the adapter's count, or by 0 when no adapter exists, so the
                    // button cannot move past the last page.
                    if (next < bannerAdapter?.getCount() ?: 0) {
                        digital_vp.setCurrentItem(next)
                    }
                })
        RxView.clicks(bottom_btn)
                .compose(bindToLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(ErrorSubscriber.log {
                    // Sends the item's picture and id as the new avatar, only when a picture is
                    // present. setData leaves this button enabled only for items that are
                    // generated and not already the avatar. On success the cached user info is
                    // replaced and page 1 is reloaded so the button state reflects the new avatar.
                    if (digitalInfoContent != null) {
                        if (!TextUtils.isEmpty(digitalInfoContent?.pict)) {
                            ApiHelper.getApis().uploadAvatar(digitalInfoContent?.pict, 0, digitalInfoContent?.id)
                                .compose(PaiRxScheduler.netToMain())
                                .subscribe(ErrorSubscriber.log {
                                    val resUserInfo: ResUserInfo = it.data as ResUserInfo
                                    UserHelper.getInstance().resetUserInfo(resUserInfo)
                                    presenter.getDigitalList(1)
                                    showMsg(R.string.modify_success)
                                    if (fromAvatar) {
                                        finish()
                                    }
                                })
                        }
                    }
                })
        // Initial load; the response arrives through showDigitalList.
        presenter.getDigitalList(1)
    }

    /**
     * A null result and an empty page share the same white title bar and empty layout. One item
     * shows a static image with the arrows hidden; two or more build the carousel.
     */
    override fun showDigitalList(result: PageData<DigitalInfoContent>?, pageNo: Int) {
        if (result != null) {
            digitalList = result.pageContent
            if (ListHelper.hasData(digitalList)) {
                title_layout.setBackgroundColor(resources.getColor(R.color.transparent))
                close_btn.setImageResource(R.mipmap.icon_white_back)
                mTvTitle.setTextColor(resources.getColor(R.color.white))
                share_btn.setImageResource(R.mipmap.icon_share_white)
                share_btn.visibility = View.VISIBLE
                digital_empty_layout.visibility = View.GONE
                if (ListHelper.size(digitalList) == 1) {
                    digital_pic.visibility = View.VISIBLE
                    digital_vp.visibility = View.GONE
                    left_btn.visibility = View.GONE
                    right_btn.visibility = View.GONE
                    // No page listener exists in this mode, so the selected item is assigned here
                    // directly.
                    val digital: DigitalInfoContent? = digitalList?.get(0)
                    if (digital != null) {
                        ImageLoader.loadImage(digital_pic, digital.pict, ImageLoader.MEDIUM_QUALITY)
                        digitalInfoContent = digital
                        setData(digital)
                    }
                } else {
                    digital_pic.visibility = View.GONE
                    digital_vp.visibility = View.VISIBLE
                    left_btn.visibility = View.VISIBLE
                    right_btn.visibility = View.VISIBLE
                    initData()
                }
            } else {
                title_layout.setBackgroundColor(resources.getColor(R.color.white))
                close_btn.setImageResource(R.mipmap.common_back)
                mTvTitle.setTextColor(resources.getColor(R.color.tv_26))
                share_btn.setImageResource(R.mipmap.ic_article_setting_title)
                share_btn.visibility = View.GONE
                digital_empty_layout.visibility = View.VISIBLE
            }
        } else {
            title_layout.setBackgroundColor(resources.getColor(R.color.white))
            close_btn.setImageResource(R.mipmap.common_back)
            mTvTitle.setTextColor(resources.getColor(R.color.tv_26))
            share_btn.setImageResource(R.mipmap.ic_article_setting_title)
            share_btn.visibility = View.GONE
            digital_empty_layout.visibility = View.VISIBLE
        }
    }

    /**
     * A new adapter is created on each call. The listener is added after setCurrentItem, so
     * setCurrentPosition is called explicitly to set the selected item and its text. Old listeners
     * are cleared first so a reload does not stack extra listeners on the pager.
     */
    private fun initData() {
        if (ListHelper.hasData(digitalList)) {
            bannerAdapter = DigitalBannerAdapter(digitalList)
            digital_vp.setAdapter(bannerAdapter)
            // With 3 items and currentRealPosition 2, getStartItem gives 750, so the pager opens
            // at 752.
            val item: Int = getStartItem() + currentRealPosition
            digital_vp.setCurrentItem(item)
            setCurrentPosition(item)
            digital_vp.clearOnPageChangeListeners()
            digital_vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageSelected(position: Int) {
                    setCurrentPosition(position)
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        }
    }

    /**
     * Maps a pager position to a list index, e.g. 752 % 3 = 2. When the adapter reports no items,
     * the previous selection is kept and rendered again.
     */
    private fun setCurrentPosition(position: Int) {
        val realSize: Int = bannerAdapter?.realCount() ?: 0
        if (realSize != 0) {
            currentRealPosition = position % realSize
            if (currentRealPosition < realSize) {
                digitalInfoContent = digitalList?.get(currentRealPosition)
            }
        }
        setData(digitalInfoContent)
    }

    /**
     * Null is ignored. The contract and link rows are hidden when their text is empty. The bottom
     * button is checked in order: still generating, then not yet the avatar (enabled), otherwise
     * already in use.
     */
    private fun setData(digital: DigitalInfoContent?) {
        if (digital != null) {
            digital_title.setText(digital.title)
            digital_code.setText(digital.subTitle)
            digital_author.setText(digital.author)
            digital_birth_time.setText(digital.birthTime)
            digital_publisher.setText(digital.publisher)
            digital_collect_time.setText(digital.collectTime)
            val contractAddress: String? = digital.contractAddress
            if (TextUtils.isEmpty(contractAddress)) {
                digital_contract_address_layout.visibility = View.GONE
            } else {
                digital_contract_address.setText(digital.contractAddress)
                digital_contract_address_layout.visibility = View.VISIBLE
            }
            val linkAddress: String? = digital.linkAddress
            if (TextUtils.isEmpty(linkAddress)) {
                digital_link_address_layout.visibility = View.GONE
            } else {
                digital_link_address.setText(digital.linkAddress)
                digital_link_address_layout.visibility = View.VISIBLE
            }
            // Generation status is checked before useAvatar, so an item still being generated can
            // never be set as the avatar.
            if (digital.generateStatus == 0) { //生成中
                bottom_btn.setEnabled(false)
                bottom_btn.setBackgroundResource(R.drawable.shape_bg_btn_gray)
                bottom_btn.setText("生成中")
            } else if (digital.useAvatar == 0) {
                bottom_btn.setEnabled(true)
                bottom_btn.setBackgroundResource(R.drawable.shape_btn_green)
                bottom_btn.setText("设为我的头像")
            } else {
                bottom_btn.setEnabled(false)
                bottom_btn.setBackgroundResource(R.drawable.shape_bg_btn_gray)
                bottom_btn.setText("头像使用中")
            }
        }
    }

    /**
     * Returns 0 with no adapter or no items; otherwise 500 * size / 2, raised to the next multiple
     * of size so the start maps to index 0. For 4 items the target is 1000, already a multiple, so
     * it is returned directly.
     */
    private fun getStartItem(): Int {
        val adapter: DigitalBannerAdapter? = bannerAdapter
        if (adapter == null) {
            return 0
        } else {
            val size: Int = adapter.realCount()
            if (size == 0) {
                return 0
            }
            var target: Int = 500 * size / 2
            if (target % size == 0) {
                return target
            }
            while (target % size != 0) {
                ++target
            }
            return target
        }
    }

    /**
     * Left empty, so presenter errors leave the current view as it is.
     */
    override fun showErrorView(msg: CharSequence?, icon: Int) {}
}
