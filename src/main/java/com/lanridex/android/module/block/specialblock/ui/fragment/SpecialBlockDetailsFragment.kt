/*
 * Shows a block's detail page, with a collapsing header holding the banner, the owner's
 * description, a join button and an optional special module, above a two-tab pager of article
 * lists. The block data comes from JSON passed in the arguments, or from presenter.getBlockDetails
 * when there is none. Either way it reaches showBlockDetails, which stores blockData, and every
 * click handler reads that field. Publishing sets isPublishing through onActivityResult and
 * PublishService's progress stream, and a publish success for this block reloads both lists.
 * Visible time is summed between onStart and onStop and reported in onDestroy.
 */
package com.lanridex.android.module.block.specialblock.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTextScaleTabLayout
import com.funnywolf.hollowkit.utils.getDp
import com.funnywolf.hollowkit.utils.getSp
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.jakewharton.rxbinding2.view.RxView
import com.lanridex.android.App
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseActivity
import com.lanridex.android.common.base.BaseKtMvpFragment
import com.lanridex.android.common.imageloader.ImageLoader
import com.lanridex.android.common.imageview.X5jImageView
import com.lanridex.android.common.logger.Logger
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.ErrorSubscriber.log
import com.lanridex.android.common.rx.ErrorSubscriber.toast
import com.lanridex.android.common.rx.Output
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.statistics.models.SaPageInfo
import com.lanridex.android.common.utils.FormatUtils
import com.lanridex.android.common.utils.PublishHelper
import com.lanridex.android.common.utils.RouterHelper
import com.lanridex.android.common.utils.UserHelper
import com.lanridex.android.common.utils.spanutil.LinkMovementMethodTouchListener
import com.lanridex.android.common.utils.spanutil.TextSpanBuilder
import com.lanridex.android.common.utils.spanutil.span.BlockAvatarUrlImageSpan
import com.lanridex.android.common.utils.spanutil.span.CenterVerticalSpan
import com.lanridex.android.common.utils.spanutil.span.NoUnderlineClickSpan
import com.lanridex.android.common.view.AvatarVipView
import com.lanridex.android.common.view.CstAppbarLayout
import com.lanridex.android.common.view.dialog.CommonNoticeDialogFragment
import com.lanridex.android.common.view.dialog.DialogFragmentHelper
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils
import com.lanridex.android.data.db.DraftInfo
import com.lanridex.android.data.http.ApiHelper
import com.lanridex.android.data.response.BaseResponse
import com.lanridex.android.data.response.BlockHomeModel
import com.lanridex.android.data.response.ImageInfo
import com.lanridex.android.data.response.LimitedBean
import com.lanridex.android.data.response.ResBlockInfo
import com.lanridex.android.data.response.ShareDataInfo
import com.lanridex.android.data.response.SpecialInfo
import com.lanridex.android.module.block.BlockListActivity
import com.lanridex.android.module.block.findblock.FindBlockActivity
import com.lanridex.android.module.block.specialblock.contract.SpecialBlockDetailsContract
import com.lanridex.android.module.block.specialblock.presenter.SpecialBlockDetailsPresenter
import com.lanridex.android.module.publish.job.PublishProgress
import com.lanridex.android.module.publish.job.PublishService
import com.lanridex.android.module.starselect.StarListFragment
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * Acts as the MVP view for SpecialBlockDetailsPresenter. The presenter calls back into
 * showBlockDetails, showFollowResult and showCancelFollowResult.
 */
class SpecialBlockDetailsFragment : BaseKtMvpFragment<SpecialBlockDetailsContract.View, SpecialBlockDetailsPresenter>(), SpecialBlockDetailsContract.View {
    /**
     * Read from the arguments. It is passed to the child list fragments, the presenter and the
     * tips API, where a null id is sent as 0.
     */
    private var jqId: String? = ""
    private var from = ""
    /**
     * Built in initTabLayout. Index 0 backs the first tab title and index 1 the second, and the
     * offset listener and publish refresh both walk this list.
     */
    private var mFragments: MutableList<Fragment>? = null
    /**
     * Null until details are parsed or loaded, and every handler that reads it does nothing or
     * falls back while it is null. Follow results change isFollow in place, so the join button
     * logic stays in step without a reload.
     */
    private var blockData: BlockHomeModel? = null
    /**
     * Receives this fragment's hashCode from showBlockDetails. Because the subscriber uses
     * distinctUntilChanged, the block-view event is reported once per instance, even when details
     * are shown again.
     */
    private val saOpenOutput = Output.publish<Int>()
    /**
     * Set by a successful publish result and then replaced by each progress update. While true,
     * checkPublishing blocks another publish.
     */
    private var isPublishing = false
    /**
     * Elapsed-realtime mark taken in onStart and consumed in onStop.
     */
    private var startTime: Long = 0
    /**
     * Milliseconds visible, summed over every start/stop cycle of this instance.
     */
    private var durationTime: Long = 0
    private var showBanner = false

    /**
     * Invoked by the back icon. If the host sets nothing, the tap has no effect.
     */
    var mBackListener: (() -> Unit)? = null

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == REQUEST_IMAGE_PUBLISH) {
            isPublishing = true
            showMsg(R.string.publishing)
        }
    }

    companion object {
        private const val REQUEST_IMAGE_PUBLISH = 161

        @JvmStatic
        fun newInstance(jqId: String?, from: String?, mBlockDetailInfo: String?): SpecialBlockDetailsFragment {
            val fragment = SpecialBlockDetailsFragment()
            val bundle = Bundle()
            bundle.putString("KEY_JQ_ID", jqId)
            bundle.putString("KEY_CONTENT", mBlockDetailInfo)
            bundle.putString("KEY_TYPE", from)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Arguments are read first because initTabLayout needs jqId and the final branch needs
     * blockData.
     */
    override fun bindView(root: View) {
        arguments?.let {
            jqId = it.getString("KEY_JQ_ID")
            it.getString("KEY_TYPE", "").also { s -> this.from = s }
            val value = it.getString("KEY_CONTENT","")
            // Null or empty content skips parsing. A parse exception is logged and leaves
            // blockData null, so the presenter fetch below runs instead.
            if (!value.isNullOrEmpty()) {
                try {
                    val gson = Gson()
                    blockData = gson.fromJson(value, BlockHomeModel::class.java)
                } catch (e: Exception) {
                    logger.log(Logger.Level.E, "解析街区数据失败")
                    blockData = null
                }
            }
        }
        // Pads the toolbar by the status bar height so its icons sit below the status bar.
        requireView().findViewById<FrameLayout>(R.id.mFlToolbar).setPadding(0, ScreenUtils.getStatusHeight(mContext), 0, 0)
        val userInfo = UserHelper.getInstance().userInfo
        userInfo?.let {
            val avatarVipView = requireView().findViewById<AvatarVipView>(R.id.mIvHead)
            avatarVipView.setAvatarUrl(userInfo.avatar).setVipType(userInfo.honorPic)
        }
        // Progress updates run on the main thread and stop with the lifecycle. Consecutive equal
        // values are dropped before updatePublishProgress sees them.
        PublishService.progressOutput.valueChange()
            .compose(bindToLifecycle())
            .compose(PaiRxScheduler.toMain())
            .distinctUntilChanged()
            .subscribe(ErrorSubscriber.log { content -> this.updatePublishProgress(content) })
        initListener()
        initTabLayout()
        // With parsed arguments no request is made. Otherwise the presenter loads details and
        // answers through showBlockDetails.
        if (blockData != null) {
            blockData?.let { showBlockDetails(it) }
        } else {
            presenter?.getBlockDetails(jqId)
        }
    }

    private fun initListener() {
        requireView().findViewById<ImageView>(R.id.mIvBack).setOnClickListener {
            mBackListener?.invoke()
        }
        // throttleFirst lets through only the first tap in each one-second window, which stops
        // double taps from opening two share sheets.
        RxView.clicks(requireView().findViewById(R.id.mIvShare))
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(log { clickShareBtn() })
        RxView.clicks(requireView().findViewById(R.id.publishBtn))
            .throttleFirst(1, TimeUnit.SECONDS)
            .compose(bindToLifecycle())
            .subscribe(ErrorSubscriber.log { v -> openImagePublish() })
        // Taps before details load are ignored. A followed block goes through the exit dialog,
        // which checks a limit first, and an unfollowed block is followed directly.
        RxView.clicks(requireView().findViewById(R.id.mTvAddBlock))
            .throttleFirst(1, TimeUnit.SECONDS)
            .compose(bindToLifecycle())
            .subscribe(log { _ ->
                if (blockData == null){
                    return@log
                } else if (blockData!!.isFollow){
                    showExitBlockDialog()
                } else {
                    presenter.tagsFollow(2, jqId)
                }
            })
        // Each success carries a pair: both parts go to afterPublishSuccess, and the second, a
        // DraftInfo, decides whether the lists reload. It is skipped when the fragment has no
        // activity.
        PublishService.publishSuccess.valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(log { content ->
                    if (mActivity != null) {
                        PublishProgress.afterPublishSuccess(mActivity, content.first, content.second, null)
                        onPublishAndRefresh(content.second)
                    }
                })
        // Reports the block view with the current follow state. It fires only after
        // showBlockDetails emits, so blockData is normally set by then.
        saOpenOutput.valueChange()
                .compose(bindToLifecycle())
                .distinctUntilChanged()
                .subscribe(ErrorSubscriber.log { _ ->
                    blockData?.let{ model ->
                        val jqName = model.jqName
                        val followedByUser = model.isFollow
                        SaDataHelper.onShowBlock(from, saReferrer, model.jqId, jqName, followedByUser, model.category)
                    }
                })
        // verticalOffset is 0 when the header is fully expanded and reaches -totalScrollRange when
        // it is fully collapsed. The toolbar background fades in over the first 44dp of scroll: an
        // offset of -22dp gives alpha 0.5. Fully collapsed forces alpha 1.
        requireView().findViewById<CstAppbarLayout>(R.id.mAppBarLayout).addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (verticalOffset == 0) {
                requireView().findViewById<View>(R.id.viewToolbar).alpha = 0f
                requireView().findViewById<TextView>(R.id.mTvBlockName).visibility = View.INVISIBLE
                requireView().findViewById<TextView>(R.id.mTvSecondTitle).visibility = View.INVISIBLE
                requireView().findViewById<ImageView>(R.id.mIvBack).setImageResource(R.mipmap.icon_white_back)
                requireView().findViewById<ImageView>(R.id.mIvShare).setImageResource(R.mipmap.icon_share_white)
            }else if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                requireView().findViewById<View>(R.id.viewToolbar).alpha = 1f
                requireView().findViewById<TextView>(R.id.mTvBlockName).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.mTvSecondTitle).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.mIvBack).setImageResource(R.mipmap.common_back)
                requireView().findViewById<ImageView>(R.id.mIvShare).setImageResource(R.mipmap.ic_article_setting_title)
            } else {
                requireView().findViewById<View>(R.id.viewToolbar).alpha =
                        abs(verticalOffset * 1.0f) / getDp(44)
                requireView().findViewById<TextView>(R.id.mTvBlockName).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.mTvSecondTitle).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.mIvBack).setImageResource(R.mipmap.common_back)
                requireView().findViewById<ImageView>(R.id.mIvShare).setImageResource(R.mipmap.ic_article_setting_title)
            }
            (mFragments?.get(requireView().findViewById<ViewPager>(R.id.mViewPager).currentItem))?.let { fragment ->
                if (fragment is SpecialBlockArticleListFragment){
                    fragment.setExposureList()
                }
            }
        })
    }

    /**
     * Shows a loading state, then asks delOpTips whether leaving is limited before choosing a
     * dialog. Both the success and error paths hide the loading.
     */
    private fun showExitBlockDialog() {
        showLoading("",true)
        ApiHelper.getApis()
            .delOpTips(7, 4, jqId?.toLong() ?: 0)
            .compose(bindToLifecycle<BaseResponse<LimitedBean>>())
            .compose(PaiRxScheduler.netToMain())
            .subscribe(toast( { t ->
                hideLoading()
                // When leaving is limited, a bottom sheet asks for confirmation. Only the positive
                // button cancels the follow.
                if (t.data!!.isLimited) {
                    DialogFragmentHelper.showConfirmBottomSheetDialog(
                        childFragmentManager,
                        SaDataHelper.nextSaPageInfo(this),
                        getText(R.string.exit_block),
                        getText(R.string.exit),
                        null,
                        null,
                        getText(R.string.block_no_exit)
                    ) { _, which ->
                        if (which == DialogInterface.BUTTON_POSITIVE){
                            presenter.tagsFollowCancel(2, jqId)
                        }
                    }
                }else{
                    // When leaving is not limited, a notice dialog is shown instead, and its OK
                    // callback cancels the follow.
                    val content = "取消关注将会扣除关注时获得的街贝"
                    val builder = CommonNoticeDialogFragment.builder()
                        .title("确认取关街区？")
                        .content(content)
                        .cancelText(getString(R.string.cancel))
                        .okText(getString(R.string.ok))
                    DialogFragmentHelper.showNoticeDialogFragment(childFragmentManager, builder, {
                        presenter.tagsFollowCancel(2, jqId)
                    }, null)
                }
            },{
                hideLoading()
            }))
    }

    /**
     * Needs both the shown block and the draft. draft.block holds JSON of ResBlockInfo, and a
     * parse failure is logged as a warning with no reload.
     */
    private fun onPublishAndRefresh(draftInfo: DraftInfo?) {
        if (blockData == null || draftInfo == null) return
        try {
            val gson = Gson()
            val resBlockInfo = gson.fromJson(draftInfo.block, ResBlockInfo::class.java)
            if (resBlockInfo != null) {
                // Both lists are reloaded only when the block of the published draft equals the one shown here.
                if (blockData?.jqId?.toString() == resBlockInfo.jqId.toString()) {
                    mFragments?.forEach { fragment ->
                        if (fragment is SpecialBlockArticleListFragment){
                            fragment.clearAndReload()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Parse errors stop here so a bad draft cannot crash the success subscriber.
            logger.log(Logger.Level.W, e, "街区解析错误")
        }
    }

    /**
     * The checks run in order: publish already in progress, then a blacklisted block, then login.
     * The editor opens only after the login callback. If details are not loaded, the blacklist
     * check is skipped.
     */
    private fun openImagePublish() {
        if (checkPublishing()) return
        blockData?.let {
            if (it.isBlack){
                showBanPublishDialog()
                return
            }
        }
        RouterHelper.checkAndOpenLoginWithCallback(context) { publishImageTv() }
    }

    /**
     * An information dialog for a banned user. Neither button carries a callback, so it only
     * closes.
     */
    private fun showBanPublishDialog() {
        DialogFragmentHelper.showConfirmDialog(
            childFragmentManager,
            getString(R.string.no_pub),
            getString(R.string.no_pub_desc),
            true,
            R.string.ok,
            R.string.empty,
            null,
            null
        )
    }

    /**
     * Without details, the block is sent as id 0 with a null name. The request code matches the
     * one onActivityResult checks.
     */
    private fun publishImageTv() {
        val blockInfo = ResBlockInfo(blockData?.jqId ?: 0L, blockData?.jqName)
        PublishHelper.openBlockPublish(mActivity, SaDataHelper.nextSaPageInfo(this), blockInfo, REQUEST_IMAGE_PUBLISH)
        SaDataHelper.clickPublishType("333", null,blockData?.jqId?.toString(), blockData?.jqName, SaDataHelper.viewSaPageInfo(this))
    }

    /**
     * Returns true, after showing a notice, when this fragment or PublishService reports a publish
     * running.
     */
    private fun checkPublishing(): Boolean {
        if (isPublishing || PublishService.isPublishing()) {
            showMsg(R.string.now_uploading_note)
            return true
        }
        return false
    }

    /**
     * The progress object computes the new flag from the current one and whether the activity is
     * stopped. Nothing changes unless the host is a BaseActivity.
     */
    private fun updatePublishProgress(progressInfo: PublishProgress?) {
        logger.log(Logger.Level.D, "updatePublishProgress: {0}", progressInfo)
        if (progressInfo != null && mActivity != null && mActivity is BaseActivity) {
            isPublishing = progressInfo.updatePublishProgress(mActivity as BaseActivity?, isPublishing, (mActivity as BaseActivity?)!!.isStop, null)
        }
    }

    /**
     * Without details, sharing is refused with a message. Otherwise the share sheet gets the block
     * itself as chat info, along with its share content and page referrer.
     */
    private fun clickShareBtn() {
        if (blockData == null) {
            showMsg(R.string.share_open_error)
            return
        }
        val chatImageInfo = ShareDataInfo()
                .setShareId(blockData?.jqId.toString())
                .setShareFrom(7)
                .setIntegral(0)
                .setPosKey("jiequ")
                .setShareType(7)
                .setTopic(true)
                .setShowChat(true)
                .setChatInfo(blockData)
        DialogFragmentHelper.showShareBottomDialog(
            childFragmentManager,
            chatImageInfo,
            blockData?.shareContent,
            screenName,
            saReferrer,
            null,
            null,
            null
        )
    }

    /**
     * Both lists use the same jqId and differ only in their second argument: 1 for the first tab
     * and 0 for the second. Titles and fragments must stay in the same order.
     */
    private fun initTabLayout() {
        val titles = arrayOf(getString(R.string.recommend_tab_choice), getString(R.string.newest))
        mFragments = ArrayList()
        mFragments?.add(SpecialBlockArticleListFragment.newInstance(jqId, 1,0, 0, false))
        mFragments?.add(SpecialBlockArticleListFragment.newInstance(jqId, 0,0, 0, false))
        val adapter = MyPagerAdapter(childFragmentManager, mFragments!!)
        requireView().findViewById<ViewPager>(R.id.mViewPager).adapter = adapter
        requireView().findViewById<SlidingTextScaleTabLayout>(R.id.mTabLayout).setSnapOnTabClick(true)
        requireView().findViewById<SlidingTextScaleTabLayout>(R.id.mTabLayout)
            .setViewPager(requireView().findViewById<ViewPager>(R.id.mViewPager), titles)
    }

    /**
     * Called from bindView or by the presenter. It sets the join button, banner, special module,
     * counts, owner description and name, then triggers the view report.
     */
    override fun showBlockDetails(bean: BlockHomeModel?) {
        blockData = bean
        bean?.let {
            if (it.isFollow){
                requireView().findViewById<TextView>(R.id.mTvAddBlock).setCompoundDrawables(null, null, null, null)
                requireView().findViewById<TextView>(R.id.mTvAddBlock).text = "已加入"
            }else{
                requireView().findViewById<TextView>(R.id.mTvAddBlock).text = "加入"
                setDrawableLeft(requireView().findViewById(R.id.mTvAddBlock), R.mipmap.icon_add_tags_black)
            }
            setBannerView(it.pic)

            // The module container is shown only when isSpecial is 1 and specialInfo exists.
            // Otherwise it is hidden.
            if (it.isSpecial == 1 && it.specialInfo != null) {
                requireView().findViewById<FrameLayout>(R.id.mFlModuleContainer).visibility = View.VISIBLE
                setSpecialModule(it.specialInfo)
            }else{
                requireView().findViewById<FrameLayout>(R.id.mFlModuleContainer).visibility = View.GONE
            }

            requireView().findViewById<TextView>(R.id.mTvBlockName).text = it.jqName
            // A count ending in 万 is split across two views: "3.2万" shows "3.2" here, and the tips
            // view gets " 万" followed by tipsContent. Any other count is shown whole, and the tips
            // get a leading space.
            requireView().findViewById<TextView>(R.id.blockTipsNum).text =
                if (it.tipsPNum != null && it.tipsPNum.endsWith("万")) {
                    it.tipsPNum.substring(0, it.tipsPNum.length - 1)
                } else {
                    it.tipsPNum
                }

            requireView().findViewById<TextView>(R.id.blockTips).text =
                if (it.tipsPNum != null && it.tipsPNum.endsWith("万")) {
                    " 万" + it.tipsContent
                } else {
                    " " + it.tipsContent
                }
            // The collapsed toolbar subtitle shows the unsplit count joined to the tips text.
            requireView().findViewById<TextView>(R.id.mTvSecondTitle).text = "${it.tipsPNum}${it.tipsContent}"
            // Both the owner label with its avatar span and the owner nick open the owner's user
            // page. The description text opens the description screen. Each click reads blockData
            // at tap time.
            val builder = TextSpanBuilder.create("")
                .append("街主").span(BlockAvatarUrlImageSpan(context, it.jqUserAvatar, requireView().findViewById(R.id.mTvJqDesc),22F))
                .span(object : NoUnderlineClickSpan() {
                    override fun onClick(widget: View) {
                        blockData?.let {
                            context?.let { 
                                RouterHelper.openUserPage(it, SaDataHelper.nextSaPageInfo(this@SpecialBlockDetailsFragment), blockData!!.jqUid.toString())
                            }
                        }
                    }
                })
                .append("  ")
                .append(it.jqNick + ":  ")
                .span(object : NoUnderlineClickSpan() {
                    override fun onClick(widget: View) {
                        blockData?.let {
                            context?.let { 
                                RouterHelper.openUserPage(it, SaDataHelper.nextSaPageInfo(this@SpecialBlockDetailsFragment), blockData!!.jqUid.toString())
                            }
                        }
                    }
                }).bold()
                .sizeInPx(getSp(14)).span(CenterVerticalSpan()).foregroundColor(resources.getColor(R.color.color_262626))
                .append(it.desc)
                .span(object : NoUnderlineClickSpan() {
                    override fun onClick(widget: View) {
                        blockData?.let { model ->
                            if (context != null) {
                                RouterHelper.openBlockDescActivity(context!!, SaDataHelper.nextSaPageInfo(this@SpecialBlockDetailsFragment), model.desc)
                            }
                        }
                    }
                })
                .sizeInPx(getSp(12)).foregroundColor(resources.getColor(R.color.color_666666))
                .build()
            // The touch listener lets taps reach the click spans inside the description text.
            requireView().findViewById<TextView>(R.id.mTvJqDesc).setOnTouchListener(LinkMovementMethodTouchListener())
            requireView().findViewById<TextView>(R.id.mTvJqDesc).text = builder

            // Names longer than 12 characters are cut: a 15-character name shows its first 12 plus
            // "...". Shorter or null names are shown as they are.
            requireView().findViewById<TextView>(R.id.mTvJqName).text = if ((it.jqName?.length ?: 0) > 12) it.jqName?.substring(0,12) + "..." else it.jqName
            // The same hashCode is emitted on every call, so distinctUntilChanged reports the view
            // only once.
            saOpenOutput.modify(hashCode())
        }
    }

    /**
     * setCompoundDrawables draws with the drawable's own bounds, so they are set to its minimum
     * size first or the icon would not appear.
     */
    private fun setDrawableLeft(textView: TextView, resId: Int) {
        val drawable = textView.context.resources.getDrawable(resId)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        textView.setCompoundDrawables(drawable, null, null, null)
    }

    /**
     * Updates the button and the local model, then notifies the find-block, block-list and
     * star-list outputs. The list output receives the id as a Long paired with true.
     */
    override fun showFollowResult(jqId: String?) {
        requireView().findViewById<TextView>(R.id.mTvAddBlock).setCompoundDrawables(null, null, null, null)
        requireView().findViewById<TextView>(R.id.mTvAddBlock).text = "已加入"
        blockData?.isFollow = true
        FindBlockActivity.refreshMyBlock.modify(Any())
        BlockListActivity.blockFollowOutput.modify(Pair(jqId?.toLong(), true))
        StarListFragment.refreshTabOutput.modify(Any())
    }

    /**
     * The mirror of showFollowResult: it restores the join label and icon, clears isFollow and
     * sends false to the block-list output.
     */
    override fun showCancelFollowResult(jqId: String?) {
        requireView().findViewById<TextView>(R.id.mTvAddBlock).text = "加入"
        setDrawableLeft(requireView().findViewById(R.id.mTvAddBlock), R.mipmap.icon_add_tags_black)
        blockData?.isFollow = false
        BlockListActivity.blockFollowOutput.modify(Pair(jqId?.toLong(), false))
        FindBlockActivity.refreshMyBlock.modify(Any())
        StarListFragment.refreshTabOutput.modify(Any())
    }

    override fun showErrorView(
        msg: CharSequence?,
        icon: Int
    ) {}

    override fun createPresenter(context: Context): SpecialBlockDetailsPresenter {
        return SpecialBlockDetailsPresenter()
    }

    protected override fun getLayoutRes(): Int {
        return R.layout.fragment_special_block_details
    }

    /**
     * Restarted on each start, so only the time since the latest start is added in onStop.
     */
    override fun onStart() {
        super.onStart()
        startTime = SystemClock.elapsedRealtime()
    }

    override fun onStop() {
        if (startTime > 0 && startTime > 0){
            // Adds this visible stretch to the running total.
            durationTime += SystemClock.elapsedRealtime() - startTime
        }
        super.onStop()
    }

    /**
     * Reports only when the total converts to at least one second and details were loaded. The
     * page info comes from this fragment's own screen and referrer fields.
     */
    override fun onDestroy() {
        if (durationTime > 0) {
            val seconds = FormatUtils.formatDurationSeconds(durationTime)
            if (seconds > 0) {
                blockData?.let {
                    SaDataHelper.onBlockDetailsDurationEnd(jqId, it.jqName, seconds, SaPageInfo(screenName, saReferrer, referrerArea, referrerIndex))
                }
            }
        }
        super.onDestroy()
    }

    /**
     * The module type picks which child is added to the container. An unknown type adds nothing,
     * but showBlockDetails has already made the container visible.
     */
    private fun setSpecialModule(specialInfo: SpecialInfo) {
        when (specialInfo.type) {
            "board" -> {
                childFragmentManager.beginTransaction()
                    .add(R.id.mFlModuleContainer, BlockBoardModuleFragment.newInstance(specialInfo))
                    .commitAllowingStateLoss()
            }
            "subject" -> {
                childFragmentManager.beginTransaction()
                    .add(R.id.mFlModuleContainer, BlockTopicModuleFragment.newInstance(specialInfo))
                    .commitAllowingStateLoss()
            }
            "xhs" -> {
                childFragmentManager.beginTransaction()
                    .add(R.id.mFlModuleContainer, BlockEvaluationModuleFragment.newInstance(specialInfo))
                    .commitAllowingStateLoss()
            }
        }
    }

    /**
     * Applies only when the image has a non-empty src. Width is the screen width and height keeps
     * the image ratio: a 750×500 image on a 1080-wide screen gets a height of 720. A missing width
     * or height falls back to half the width, which is 540.
     */
    private fun setBannerView(bannerImage: ImageInfo?) {
        if (bannerImage != null && !TextUtils.isEmpty(bannerImage.src)) {
            showBanner = true
            ImageLoader.loadImage(requireView().findViewById(R.id.mBlockBanner),
                bannerImage.src,
                ImageLoader.MEDIUM_QUALITY)
            val screenWidth =
                ScreenUtils.getScreenWidth(App.getApp())
            val layoutParams = requireView().findViewById<X5jImageView>(R.id.mBlockBanner).layoutParams
            if (bannerImage.w == 0 || bannerImage.h == 0) {
                layoutParams.width = screenWidth
                layoutParams.height = screenWidth / 2
            } else {
                layoutParams.width = screenWidth
                layoutParams.height = screenWidth * bannerImage.h / bannerImage.w
            }
            requireView().findViewById<X5jImageView>(R.id.mBlockBanner).layoutParams = layoutParams
        }
    }

    /**
     * Returns fragments by position from the list built in initTabLayout, so the count always
     * equals the number of tabs.
     */
    private class MyPagerAdapter(fm: FragmentManager, private val mFragments: MutableList<Fragment>) : FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            return mFragments[position]
        }

        override fun getCount(): Int {
            return mFragments.size
        }
    }

}
