/*
 * Shows a full-screen dialog with a digital-collectible poster and lets the user save it or share
 * it to a social platform. onCreate reads the content from the arguments. onViewCreated binds
 * ButterKnife, builds the slide-in animations and then fills the views, in that order. Saving asks
 * for storage permission and writes the poster to the public Pictures folder. Sharing writes it to
 * an external-cache folder and hands the path to ShareUtils. The dismiss listener, share listener
 * and RxPermissions instance are held as fields and used across these steps.
 */
package com.lanridex.android.common.view.dialog

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Bundle
import android.os.Environment
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import butterknife.ButterKnife
import butterknife.OnClick

import com.funnywolf.hollowkit.utils.getDp
import com.jakewharton.rxbinding2.view.RxView
import com.lanridex.android.R
import com.lanridex.android.common.base.MimeType
import com.lanridex.android.common.imageloader.ImageLoader
import com.lanridex.android.common.logger.Logger
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.statistics.models.SaPageInfo
import com.lanridex.android.common.utils.ImageUtils
import com.lanridex.android.common.utils.MediaScanner
import com.lanridex.android.common.utils.OpenAppUtils
import com.lanridex.android.common.utils.PaiToast
import com.lanridex.android.common.utils.ShareUtils
import com.lanridex.android.common.utils.UserHelper
import com.lanridex.android.common.utils.spanutil.TextSpanBuilder
import com.lanridex.android.common.view.TypefaceHelper
import com.lanridex.android.data.response.DigitalInfoContent
import com.tbruyelle.rxpermissions2.RxPermissions
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

import java.io.File
import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic

import kotlinx.android.synthetic.main.dialog_share_digital_poster.*

class ShareDigitalPosterDialogFragment : LossStateDialogFragment() {
    // Optional external listener, called after the base class has handled the dismiss.
    private var onDismissListener: DialogInterface.OnDismissListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_share_digital_poster, container, false)
    }

    // May be set at any time before dismissal; passing null turns forwarding off.
    fun setDismissListener(onDismissListener: DialogInterface.OnDismissListener?) {
        this.onDismissListener = onDismissListener
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.let {
            it.onDismiss(dialog)
        }
    }

    private var shareContent: DigitalInfoContent? = null
    private var umShareListener: UMShareListener? = null

    // A listener set here is used as given. If none is set when a share starts, share2Media
    // creates a MyUMShareListener and keeps it for later shares.
    fun setCallback(shareListener: UMShareListener?) {
        this.umShareListener = shareListener;
    }

    // Stays null if no activity was attached when bindView ran; the save button then does nothing
    // because of the safe call.
    private var rxPermissions: RxPermissions? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.NoBackgroundFullDialog)
        // A failure while unparcelling is only logged; shareContent stays null and bindView leaves
        // the poster fields empty.
        try {
            arguments?.let {
                shareContent = it.getParcelable(SHARE_CONTENT_INFO)
            }
        } catch (e: Exception) {
            logger.log(Logger.Level.W, e, "getArguments ERROR")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ButterKnife.bind(this, view)
        // Must run before bindView, because startAnimation assigns these animation fields to
        // views; in the other order both would be null.
        initAnimations()
        bindView()
    }

    private var mShowTopAction: TranslateAnimation? = null
    private var mShowBottomAction: TranslateAnimation? = null

    private fun initAnimations() {
        // Top box starts one full own-height above its place (fromY -1.0) and slides down to 0;
        // the bottom bar below mirrors it from +1.0. Both take 500 ms.
        mShowTopAction = TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                -1.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f
        )
        mShowTopAction!!.setDuration(500)

        mShowBottomAction = TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                1.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f
        )
        mShowBottomAction!!.setDuration(500)
    }

    private fun bindView() {
        // With no context, resources and typefaces below cannot be used, so the dialog closes at
        // once.
        if (context == null) {//防止上下文为空
            dismissAllowingStateLoss()
            return
        }
        activity?.let {
            rxPermissions = RxPermissions(it)
        }
        val typeface = TypefaceHelper.getInstance().sansBold
        mTvGongXi.typeface = typeface
        mUserName.typeface = typeface
        mTvTitle.typeface = typeface
        mTvTipsText.typeface = TypefaceHelper.getInstance().sansLight
        mTvPublisher.typeface = TypefaceHelper.getInstance().sansRegular
        mTvCollectTime.typeface = TypefaceHelper.getInstance().sansRegular
        val userInfo = UserHelper.getInstance().userInfo
        userInfo?.let {
            mUserName.text = "@${it.nick}"
            mIvUserAvatar.setAvatarUrl(it.avatar)
        }
        shareContent?.let {
            ImageLoader.loadImage(mIvDigitalPic, it.pict, ImageLoader.HIGH_QUALITY)
            mTvPublisher.text = "发行方：${it.publisher}"
            mTvCollectTime.text = "收藏时间：${it.collectTime}"
            // Title and subtitle are joined with " | ". A null part becomes empty, so title "A"
            // with no subtitle gives "A | ".
            var title: SpannableStringBuilder = TextSpanBuilder.create(it.title ?: "")
                    .append(" | ")
                    .append(it.subTitle ?: "")
                    .foregroundColor(resources.getColor(R.color.color_10BBB3))
                    .build()
            mTvTitle.text = title
        }
        startAnimation()
        // Posted so resetViewHeight runs after layout; before that, measuredHeight would still be
        // 0.
        share_image_box.post {
            resetViewHeight()
        }
        // throttleFirst keeps only the first tap in each one-second window. bindToLifecycle ends
        // the subscription with the fragment.
        RxView.clicks(shareCancel)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log {
                    dismissAllowingStateLoss()
                })
        // A three-second window keeps rapid taps from writing several copies of the poster.
        RxView.clicks(mIvSavePic)
                .throttleFirst(3, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log {
                    onClickSaveBtn()
                })
    }

    private fun onClickSaveBtn() {
        // RxPermissions emits true only when every requested permission is granted. A grant here
        // saves to the public Pictures folder (saveToCache = false).
        rxPermissions?.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)?.subscribe(ErrorSubscriber.log({ granted ->
            if (granted) {
                val file = saveScreenShot(context, share_image_stub, false)
                if (file != null && file.exists()) {
                    showMsg(R.string.share_pic_success)
                } else {
                    showMsg(R.string.share_pic_failed)
                }
            } else {
                showMsg("未给予存储权限，请授予权限之后再进行保存")
            }
        }, {
            logger.log(Logger.Level.E, it, "请求权限失败")
        }))
    }

    // These @OnClick handlers are wired by the ButterKnife.bind call in onViewCreated.
    @OnClick(R.id.shareToWechat)
    fun share2Wechat() {
        share2Media(SHARE_MEDIA.WEIXIN)
    }

    @OnClick(R.id.shareToWechatCircle)
    fun share2WechatCircle() {
        share2Media(SHARE_MEDIA.WEIXIN_CIRCLE)
    }

    @OnClick(R.id.shareToWeibo)
    fun share2Weibo() {
        // Weibo is the only target checked for an installed app first; the others go straight to
        // share2Media.
        if (OpenAppUtils.checkAppInstalled(activity, "com.sina.weibo")) {
            share2Media(SHARE_MEDIA.SINA)
        } else {
            showMsg("你还没有安装微博哦～")
        }
    }

    @OnClick(R.id.shareToQzone)
    fun share2Qzone() {
        share2Media(SHARE_MEDIA.QZONE)
    }

    @OnClick(R.id.shareToQQ)
    fun share2QQ() {
        share2Media(SHARE_MEDIA.QQ)
    }

    private fun share2Media(shareMedia: SHARE_MEDIA) {
        // Built on every call but used only when the default listener has to be created.
        val saPageInfo = SaPageInfo(screenName, saReferrer, referrerArea, referrerIndex)
        if (umShareListener == null) {
            umShareListener = MyUMShareListener(saPageInfo)
        }
        val activity = activity
        // With no live activity, no image is captured and the share is reported as cancelled to
        // the listener.
        if (activity != null && !activity.isFinishing) {
            val file = saveScreenShot(context, share_image_stub, true)
            if (file != null && file.exists()) {
                ShareUtils.shareLocalPic(activity, shareMedia, file.absolutePath, "", umShareListener)
            } else {
                showMsg(R.string.share_pic_failed)
            }
        } else {
            umShareListener?.onCancel(shareMedia)
        }
    }

    private fun startAnimation() {
        shareImageTopBox.visibility = View.VISIBLE
        shareImageTopBox.animation = mShowTopAction
        shareImageBottomLayout.visibility = View.VISIBLE
        shareImageBottomLayout.animation = mShowBottomAction
    }

    /**
     * 将bitmap放大到1.5倍
     */
    private fun big(bitmap: Bitmap): Bitmap? {
        val matrix = Matrix()
        matrix.postScale(1.5f, 1.5f) //长和宽放大缩小的比例
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    // Captures the view's drawing cache, enlarges it, and writes it as a JPEG to the cache or
    // Pictures folder, then asks the media scanner to index it. Returns the file only when
    // ImageUtils.saveBitmap reported success; any other path gives null.
    private fun saveScreenShot(context: Context?, view: View, saveToCache: Boolean): File? {
        if (context == null) {
            return null
        }
        var bitmap: Bitmap? = null
        var imgFull: File? = null
        var result = false
        try {
            // 截图时隐藏底部操作栏
            shareImageBottomLayout.visibility = View.INVISIBLE
            // autoScale true makes the cache match the view's full size rather than a
            // compatibility-scaled one.
            view.isDrawingCacheEnabled = true
            view.buildDrawingCache(true)
            val drawingCache = view.getDrawingCache(true)
            // A null cache leaves bitmap null; what happens then depends on ImageUtils.saveBitmap.
            bitmap = if (drawingCache == null) {
                null
            } else {
                big(drawingCache)
            }
            shareImageBottomLayout.visibility = View.VISIBLE
            // Named by the current time in milliseconds, so repeated saves normally get new names.
            // A same-millisecond clash is handled by the delete below.
            val screenName = "x5j_share_${System.currentTimeMillis()}.jpg"
            val dir = if (saveToCache) {
                File(context.externalCacheDir, "share")
            } else {
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            }
            imgFull = if (dir != null) File(dir, screenName) else null
        } catch (e: Exception) {
            logger.log(Logger.Level.W, e, "保存截图失败")
            return null
        }

        if (imgFull != null) {
            try {
                // An existing file with the same name is removed first; the delete result is only
                // logged.
                if (imgFull.exists()) {
                    val delete = imgFull.delete()
                    logger.log(Logger.Level.I, "delete {0} exists file: {1}", delete, imgFull)
                }
                // JPEG quality 90. result decides whether the file is returned at all.
                result = ImageUtils.saveBitmap(bitmap, imgFull, 90)
            } catch (e: Exception) {
                logger.log(Logger.Level.W, e, "保存截图失败")
                return null
            }
            try {
                // Lets the gallery see the new file. A scan failure still returns the file if it
                // was written.
                val mediaScanner = MediaScanner(context, null)
                mediaScanner.scanFile(imgFull.absolutePath, MimeType.getMimeTypeOfUrl(imgFull.absolutePath))
            } catch (e: Exception) {
                logger.log(Logger.Level.W, e, "保存截图失败")
                return if (result) imgFull else null
            }
        }

        try {
            // Releases the drawing cache once the bitmap has been written.
            view.isDrawingCacheEnabled = false
        } catch (e: Exception) {
            logger.log(Logger.Level.W, e, "保存截图失败")
        }
        return if (result) imgFull else null
    }

    // Fits the poster into the space above the bottom bar. With wrapper 1600 px, bar 400 px, box
    // 1400 px and a 90 px total margin from 15.getDp() * 2, available i = 1200. Then scale = (1200
    // − 90) / 1400 ≈ 0.79.
    private fun resetViewHeight() {
        val shareImageBoxHeight = share_image_box.measuredHeight
        val clSharePicWarrperHeight = clSharePicWarrper.measuredHeight
        val bottomLayoutHeight = shareImageBottomLayout.measuredHeight
        val i = clSharePicWarrperHeight - bottomLayoutHeight
        val clSharePicWarrperLayoutParams = clSharePicWarrper.layoutParams as ConstraintLayout.LayoutParams

        // Posters that already fit are not scaled; only the margin below is applied.
        if (shareImageBoxHeight > i) {// 图片高度超出可用区域时缩小
            val scale = (i - 15.getDp() * 2) / shareImageBoxHeight.toFloat()


            //缩放动画
            val animationSet1 = ScaleAnimation(1f,
                    scale,
                    1f,
                    scale,
                    share_image_stub.measuredWidth / 2f,
                    share_image_stub.measuredHeight / 2f)
            animationSet1.fillAfter = true
            // A zero-duration animation with fillAfter applies the scale at once and keeps it. It
            // changes drawing only, so the stub's measured size and layout stay the same.
            animationSet1.duration = 0
            share_image_stub.startAnimation(animationSet1)
        }
        // The bottom margin equals the bar's height, so the wrapper always ends above the bar,
        // whether or not scaling happened.
        clSharePicWarrperLayoutParams.setMargins(clSharePicWarrperLayoutParams.leftMargin,
                clSharePicWarrperLayoutParams.topMargin,
                clSharePicWarrperLayoutParams.rightMargin,
                shareImageBottomLayout.measuredHeight)
        clSharePicWarrper.layoutParams = clSharePicWarrperLayoutParams
    }

    // Default share listener. Each stage is logged. A result shows a success toast except for the
    // WeChat targets and then closes the dialog. An error shows its message but keeps the dialog
    // open, and a cancel is only logged.
    private inner class MyUMShareListener(private val saPageInfo: SaPageInfo) : UMShareListener {
        override fun onStart(shareMedia: SHARE_MEDIA) {
            logger.log(Logger.Level.I, "Start shareMedia: {0}", shareMedia)
        }

        override fun onResult(shareMedia: SHARE_MEDIA) {
            logger.log(Logger.Level.I, "Result shareMedia: {0}", shareMedia)
            if (shareMedia == SHARE_MEDIA.WEIXIN
                    || shareMedia == SHARE_MEDIA.WEIXIN_CIRCLE
                    || shareMedia == SHARE_MEDIA.WEIXIN_FAVORITE) {
            } else {
                showMsg(R.string.share_success)
            }
            dismissAllowingStateLoss()
        }

        override fun onError(shareMedia: SHARE_MEDIA, throwable: Throwable) {
            logger.log(Logger.Level.W, throwable, "Error shareMedia: {0}", shareMedia)
            showStringMsg(throwable.message)
        }

        override fun onCancel(shareMedia: SHARE_MEDIA) {
            logger.log(Logger.Level.I, "shareMedia: {0}", shareMedia)
        }

        private fun showStringMsg(message: String?) {
            // 没有错误信息时不弹提示
            val text = message ?: return
            // Shown as a long toast using the fragment's context.
            PaiToast.builder()
                    .buildText(text)
                    .setTime(Toast.LENGTH_LONG)
                    .show(context)
        }
    }


    companion object {
        /**
         * Bundle key shared by newInstance, which writes the content, and onCreate, which reads
         * it.
         */
        private const val SHARE_CONTENT_INFO = "share_content_info"

        @JvmStatic
        fun newInstance(saPageInfo: SaPageInfo?, shareContent: DigitalInfoContent?): ShareDigitalPosterDialogFragment {
            val fragment = ShareDigitalPosterDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable(SHARE_CONTENT_INFO, shareContent)
            fragment.setArguments(bundle, saPageInfo)
            return fragment
        }
    }
}
