/*
 * Shows a full-screen dialog that loads a web page into a child JsWebViewFragment, draws the
 * finished WebView into a bitmap poster, and lets the user save that poster or share it to a
 * social target. onCreate reads the ShareDataInfo. onViewCreated then binds the buttons, starts
 * the bottom-bar animation and commits the web fragment. The loading listener sets two flags and
 * pings mHandler, which captures the page once both flags are set. Save and share both read the
 * poster back from the mIvPic view through saveScreenShot, and their outcomes are reported through
 * SaDataHelper and a UMShareListener.
 */
package com.lanridex.android.common.view.dialog

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.media.ThumbnailUtils
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment

import butterknife.ButterKnife
import butterknife.OnClick

import com.growingio.android.sdk.autoburry.VdsAgent
import com.jakewharton.rxbinding2.view.RxView
import com.lanridex.android.R
import com.lanridex.android.common.base.MimeType
import com.lanridex.android.common.logger.Logger
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.statistics.models.SaPageInfo
import com.lanridex.android.common.utils.DisplayUtil
import com.lanridex.android.common.utils.ImageUtils
import com.lanridex.android.common.utils.MediaScanner
import com.lanridex.android.common.utils.OpenAppUtils
import com.lanridex.android.common.utils.PaiToast
import com.lanridex.android.common.utils.ShareUtils
import com.lanridex.android.common.view.PaiProgressDialog
import com.lanridex.android.data.response.ShareDataInfo
import com.lanridex.android.module.web.JsWebViewFragment
import com.lanridex.android.module.web.OnWebViewLoadingListener
import com.lanridex.android.module.welcome.env.PaiEnvConfig
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.tbruyelle.rxpermissions2.RxPermissions
import com.trello.rxlifecycle3.android.FragmentEvent
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import java.io.File
import java.util.concurrent.TimeUnit

import top.zibin.luban.Luban

class SharePosterDialogFragment : LossStateDialogFragment() {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Optional outside listener, called after the base class handles the dismiss; when it is null
     * nothing is forwarded.
     */
    private var onDismissListener: DialogInterface.OnDismissListener? = null
    /**
     * Read from the arguments in onCreate and left null if they are missing or the read throws;
     * every use either goes through a safe call or passes the value on as it is.
     */
    private var shareDataInfo: ShareDataInfo? = null
    /**
     * Created in bindView only when an activity is attached; while it is null, the safe call in
     * onClickSaveBtn does nothing, so save clicks are ignored.
     */
    private var rxPermissions: RxPermissions? = null

    /**
     * Built by initAnimations, which must run before bindView because bindView attaches this
     * animation.
     */
    private var mShowBottomAction: TranslateAnimation? = null

    /**
     * Share callback, set from outside through setCallback or created lazily in share2Media, and
     * reused for every later share.
     */
    private var umShareListener: UMShareListener? = null

    /**
     * Default share callback; it reports every outcome with the SaPageInfo captured when it was
     * built.
     */
    private inner class MyUMShareListener
    (private val saPageInfo: SaPageInfo) : UMShareListener {
        override fun onStart(shareMedia: SHARE_MEDIA) {
            logger.log(Logger.Level.I, "Start shareMedia: {0}", shareMedia)
        }

        // On success the toast is skipped only for the three WEIXIN targets; the result is then
        // reported as true and the dialog closes.
        override fun onResult(shareMedia: SHARE_MEDIA) {
            logger.log(Logger.Level.I, "Result shareMedia: {0}", shareMedia)
            if (shareMedia != SHARE_MEDIA.WEIXIN && shareMedia != SHARE_MEDIA.WEIXIN_CIRCLE && shareMedia != SHARE_MEDIA.WEIXIN_FAVORITE) {
                showMsg(R.string.share_success)
            }
            SaDataHelper.onShareResult(shareDataInfo, shareMedia, saPageInfo, true)
            dismissAllowingStateLoss()
        }

        // A failure is reported as false and its message is shown, but the dialog stays open so
        // another target can be tried.
        override fun onError(shareMedia: SHARE_MEDIA, throwable: Throwable) {
            logger.log(
                Logger.Level.W,
                throwable,
                "Error shareMedia: {0}",
                shareMedia
            )
            SaDataHelper.onShareResult(shareDataInfo, shareMedia, saPageInfo, false)
            showStringMsg(throwable.message)
        }

        // A cancel counts as an unsuccessful result and closes the dialog.
        override fun onCancel(shareMedia: SHARE_MEDIA) {
            logger.log(Logger.Level.I, "shareMedia: {0}", shareMedia)
            SaDataHelper.onShareResult(shareDataInfo, shareMedia, saPageInfo, false)
            dismissAllowingStateLoss()
        }

        private fun showStringMsg(message: String?) {
            val builder = PaiToast.builder()
            if (message == null) return
            builder.buildText(message).setTime(1).show(context)
        }
    }

    fun setDismissListener(onDismissListener: DialogInterface.OnDismissListener?) {
        this.onDismissListener = onDismissListener
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (onDismissListener != null) {
            onDismissListener!!.onDismiss(dialog)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(this.javaClass.name,"com.lanridex.android.common.view.dialog.SharePosterDialogFragment",container)
        // From API 21 a WebView draws only its visible area unless this is called before any
        // WebView exists; captureWebView needs the whole document, so the call comes before the
        // child web fragment is created.
        if (Build.VERSION.SDK_INT >= 21) {
            WebView.enableSlowWholeDocumentDraw()
        }
        val inflate = inflater.inflate(R.layout.dialog_share_poster, container, false)
        NBSFragmentSession.fragmentOnCreateViewEnd(this.javaClass.name,"com.lanridex.android.common.view.dialog.SharePosterDialogFragment")
        return inflate
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(this.javaClass.name)
        super.onCreate(savedInstanceState)
        // setStyle must run in onCreate, before the dialog is built, for this style to take
        // effect.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.NoBackgroundFullDialog
        )

        // A failing read is logged and leaves shareDataInfo null instead of crashing the dialog.
        try {
            if (arguments != null) {
                shareDataInfo = arguments!!.getParcelable(KEY_SHARE_DATA_INFO)
            }
        } catch (e: Exception) {
            logger.log(Logger.Level.W, e, "getArguments ERROR")
        }

        NBSFragmentSession.fragmentOnCreateEnd(this.javaClass.name)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ButterKnife binding wires the @OnClick share handlers; initAnimations must come
        // before bindView, which starts the animation it builds.
        ButterKnife.bind(this, view)
        initAnimations()
        bindView()
        initWebView()
    }


    private fun initAnimations() {
        // 从下往上移入，显示
        mShowBottomAction = TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, 1f,
            TranslateAnimation.RELATIVE_TO_SELF, 0f)
        // Example: with a RELATIVE_TO_SELF Y delta from 1 to 0, a 300 px tall bar starts 300 px
        // below its final place and slides up over 500 ms.
        mShowBottomAction!!.duration = 500
    }

    private fun startAnimation(){
        val bottomLayout = requireView().findViewById<ConstraintLayout>(R.id.shareImageBottomLayout)
        // The bar is made visible before the animation is attached, and VdsAgent is notified of
        // the visibility change separately.
        bottomLayout.visibility = View.VISIBLE
        VdsAgent.onSetViewVisibility(bottomLayout, View.VISIBLE)
        requireView().findViewById<ConstraintLayout>(R.id.shareImageBottomLayout).animation = mShowBottomAction
    }

    private fun bindView() {
        // Without a context no view work can follow, so the dialog closes at once.
        if (context == null) {
            dismissAllowingStateLoss()
            return
        }
        if (activity != null) {
            rxPermissions = RxPermissions(activity!!)
        }
        startAnimation()
        // Cancel clicks are throttled to one per second, and bindToLifecycle ends the subscription
        // with the fragment.
        RxView.clicks(requireView().findViewById(R.id.shareCancel))
            .throttleFirst(1, TimeUnit.SECONDS)
            .compose(bindToLifecycle())
            .subscribe(
                ErrorSubscriber.log<Any>(
                    Consumer { dismissAllowingStateLoss() }
                )
            )

        // Save clicks are throttled to one per three seconds, because each click requests
        // permissions and writes a file.
        RxView.clicks(requireView().findViewById(R.id.mIvSavePic))
            .throttleFirst(3, TimeUnit.SECONDS)
            .compose(bindToLifecycle())
            .subscribe(ErrorSubscriber.log<Any>(Consumer {
                onClickSaveBtn()
            }))
    }

    private fun onClickSaveBtn() {

        // Both storage permissions are requested together; RxPermissions emits a single true only
        // when all of them are granted.
        rxPermissions?.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)?.subscribe(
            ErrorSubscriber.log<Boolean>(
                Consumer { granted ->
                    if (granted) {
                        val context = context
                        // The poster is read back from mIvPic, so saving uses whatever that view
                        // holds at the moment of the click.
                        val view = requireView().findViewById<View>(R.id.mIvPic)
                        // false selects the public Pictures directory, which the media scan in
                        // saveScreenShot then makes visible to gallery apps.
                        val file = saveScreenShot(context, view, false)
                        if (file != null && file.exists()) {
                            showMsg(R.string.share_pic_success)
                            // shareType is set to 15 before the result is reported, and no
                            // SHARE_MEDIA is passed because this is a save and not a share.
                            shareDataInfo?.shareType = 15
                            SaDataHelper.onShareResult(
                                shareDataInfo,
                                null,
                                saPageInfo,
                                true
                            )
                            dismissAllowingStateLoss()
                        } else {
                            showMsg(R.string.share_pic_failed)
                        }
                    } else {
                        showMsg("未给予存储权限，请授予权限之后再进行保存")
                    }
                },
                Consumer { throwable ->
                    logger.log(
                        Logger.Level.E,
                        throwable,
                        "请求权限失败"
                    )
                }
            )
        )
    }

    /**
     * Set by onPageFinished; capture waits until this flag and onWebLoadFinished are both true.
     */
    private var onWebPageFinished = false

    private var onWebLoadFinished = false

    /**
     * Holds the WebView from the last onPageStarted; mHandler captures this instance and does
     * nothing while it is null.
     */
    private var mWebView: WebView? = null

    private var mOnWebViewLoadingListener: OnWebViewLoadingListener = object :
        OnWebViewLoadingListener {
        override fun onPageStarted(
            webView: WebView?,
            url: String?,
            favicon: Bitmap?
        ) {
            // Scrollbars are turned off so they are not drawn into the captured poster, and the
            // progress dialog stays up until capture succeeds or fails.
            mWebView = webView
            if (webView != null) {
                webView.isVerticalScrollBarEnabled = false
            }
            if (webView != null) {
                webView.isHorizontalScrollBarEnabled = false
            }
            loading("生成中...", true)
        }

        override fun onPageFinished(webView: WebView?, url: String?) {
            // Either finish callback may arrive first; each sets its own flag and pings mHandler,
            // which acts only once both flags are set.
            onWebPageFinished = true
            mHandler.sendEmptyMessage(0)
        }

        override fun onWebLoadFinished(webView: WebView?, url: String?) {
            onWebLoadFinished = true
            mHandler.sendEmptyMessage(0)
        }

        override fun onWebLoadFailed(webView: WebView?, url: String?) {
            generationFailed()
        }
    }

    /**
     * Shared failure path: it closes the progress dialog and this dialog, then shows a toast.
     */
    private fun generationFailed() {
        dismissLoading()
        dismissAllowingStateLoss()
        showMsg("生成失败")
    }

    // 页面与网页内容都加载完成后，延时截取 WebView 生成海报
    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler(Looper.myLooper()!!) {
        // The handler is bound to the looper of the thread that constructs the fragment, and the
        // !! throws if that thread has no looper.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (onWebPageFinished && onWebLoadFinished) {
                val webView = mWebView
                if (webView != null) {
                    // The 200 ms delay lets the page draw before it is measured and copied into a
                    // bitmap.
                    webView.postDelayed({
                        try {
                            var bitmap = captureWebView(
                                webView
                            )
                            if (bitmap != null) {

                                // Height of the box that shows the poster, compared below against
                                // the scaled poster.
                                val measuredHeight = requireView().findViewById<FrameLayout>(R.id.share_image_box).measuredHeight

                                bitmap = calculateBitmap(
                                    bitmap,
                                    requireView().findViewById<ImageView>(R.id.mIvPic).measuredWidth.toFloat()
                                )
                                if (bitmap != null) {
                                    // Example: a scaled poster 1000 px tall gives 1170; if
                                    // share_image_box is 1100 px tall, mIvPic is centred
                                    // horizontally and moved into mScrollContainer.
                                    if (bitmap.height * 1.17 > measuredHeight) {
                                        val layoutParams =
                                            requireView().findViewById<ImageView>(R.id.mIvPic).layoutParams as FrameLayout.LayoutParams
                                        layoutParams.gravity = Gravity.CENTER_HORIZONTAL
                                        requireView().findViewById<ImageView>(R.id.mIvPic).layoutParams = layoutParams
                                        val pic = requireView().findViewById<ImageView>(R.id.mIvPic)
                                        // A view can have only one parent, so it is removed from
                                        // its old parent before it is added to the new one.
                                        if (pic != null && pic.parent != null && pic.parent is ViewGroup) {
                                            (pic.parent as ViewGroup).removeView(pic)
                                            requireView().findViewById<FrameLayout>(R.id.mScrollContainer).addView(pic)
                                        }
                                    }
                                    // The bitmap is set after any move, so it lands in whichever
                                    // container now holds mIvPic.
                                    requireView().findViewById<ImageView>(R.id.mIvPic).setImageBitmap(bitmap)
                                    dismissLoading()
                                } else {
                                    generationFailed()
                                }
                            } else {
                                generationFailed()
                            }
                        } catch (e: Exception) {
                            generationFailed()
                        }
                    }, 200)
                }
            }
        }
    }

    /**
     * Scales the bitmap to dstWidth while keeping its aspect ratio: a 1080 x 2400 bitmap with
     * dstWidth 900 becomes 900 x 2000. A zero width or height returns the input unchanged, which
     * also avoids a division by zero.
     */
    private fun calculateBitmap(
        bitmap: Bitmap,
        dstWidth: Float
    ): Bitmap {
        var bitmap = bitmap
        val width = bitmap.width
        val height = bitmap.height
        if (width != 0 && height != 0) {
            bitmap = ThumbnailUtils.extractThumbnail(
                bitmap,
                dstWidth.toInt(),
                (height * dstWidth / width).toInt()
            )
        }
        return bitmap
    }

    private fun captureWebView(webView: View): Bitmap? {
        return try {
            // Unspecified measure specs let the WebView report its full content size instead of
            // its on-screen size.
            webView.measure(
                View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED
                ), View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED
                )
            )
            // Example: with a 1080 px screen and a measured width of 720, the scale is 1.5 and a
            // measured height of 2000 becomes 3000. A measured width of 1440 gives 0.75, and the
            // height stays 2000 because it is never shrunk. A zero measured width uses a scale of
            // 1.
            val currScale =
                if (webView.measuredWidth <= 0) 1.0f else 1f * DisplayUtil.screenWidthPx(
                    context
                ) / webView.measuredWidth
            val bitmapWidth = DisplayUtil.screenWidthPx(context)
            val bitmapHeight =
                if (currScale > 1.0f) (webView.measuredHeight * currScale).toInt() else webView.measuredHeight
            // Laying the WebView out at screen width and the computed height makes draw cover the
            // whole page.
            webView.layout(0, 0, bitmapWidth, bitmapHeight)
            webView.isDrawingCacheEnabled = true
            webView.buildDrawingCache(true)
            val bitmap =
                Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawBitmap(bitmap, 0f, bitmapHeight.toFloat(), Paint())
            webView.draw(canvas)
            webView.isDrawingCacheEnabled = false
            bitmap
        } catch (e: Exception) {
            // Failure is logged here, and the caller receives null and reports it.
            logger.log(Logger.Level.W, e, "captureWebView ERROR")
            null
        }
    }

    /**
     * Writes the view's bitmap as a JPEG named with the current millisecond time, either to the
     * public Pictures directory or, with saveToCache, to a share folder in the external cache. It
     * returns the file only when the write succeeded. Each stage stores its exception in e, later
     * stages are skipped, and one warning is logged at the end.
     */
    private fun saveScreenShot(
        context: Context?,
        view: View,
        saveToCache: Boolean
    ): File? {
        if (context == null) {
            return null
        }
        var e: Exception? = null
        var saved = false
        var result: File? = null
        var bmp: Bitmap? = null
        try {
            view.isDrawingCacheEnabled = true
            view.buildDrawingCache(true)
            // A WebView is captured again, an ImageView holding a BitmapDrawable gives its bitmap
            // directly, and any other view falls back to its drawing cache.
            bmp = when (view) {
                is WebView -> captureWebView(
                    view
                )
                is ImageView -> {
                    if (view.drawable is BitmapDrawable) {
                        (view.drawable as BitmapDrawable).bitmap
                    } else {
                        view.getDrawingCache(true)
                    }
                }
                else -> view.getDrawingCache(true)
            }
            val fileName = "x5j_share_" + System.currentTimeMillis() + ".jpg"
            var path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            if (saveToCache) {
                // No directory is created here.
                path = File(context.externalCacheDir, "share")
            }
            if (path != null) {
                result = File(path, fileName)
            }
        } catch (ex: Exception) {
            e = ex
        }
        if (e == null) {
            try {
                if (result != null) {
                    // A leftover file with the same name is deleted first and the outcome is
                    // logged; this happens when two saves run in the same millisecond.
                    if (result.exists()) {
                        val exist_delete = result.delete()
                        logger.log(
                            Logger.Level.I,
                            "delete {0} exists file: {1}",
                            exist_delete,
                            result
                        )
                    }
                    // saved holds the result of saveBitmap, and that result alone decides what is
                    // returned.
                    saved = ImageUtils.saveBitmap(bmp, result, 100)
                }
            } catch (ex: Exception) {
                e = ex
                saved = false
            }
            if (e == null && result != null) {
                // A failed media scan is logged but does not change the return value, which still
                // depends only on saved.
                try {
                    val mediaScanner = MediaScanner(context, null)
                    val absolutePath = result.absolutePath
                    mediaScanner.scanFile(absolutePath, MimeType.getMimeTypeOfUrl(absolutePath))
                } catch (ex: Exception) {
                    e = ex
                }
            }
        }
        if (e == null) {
            try {
                view.isDrawingCacheEnabled = false
                return if (saved) result else null
            } catch (ex: Exception) {
                e = ex
            }
        }
        if (e != null) {
            logger.log(Logger.Level.W, e, "保存截图失败")
        }
        return if (saved) {
            result
        } else null
    }

    private fun initWebView() {
        val info = SaPageInfo(screenName, saReferrer)

        val url = shareDataInfo?.webShareUrl
        // A share URL that starts with http is used as it is; a missing, blank or other value goes
        // through PaiEnvConfig.env().webHost.
        val url2 = if (url == null || url.isBlank()) {
            PaiEnvConfig.env().webHost(url)
        } else if (url.startsWith("http") || url.startsWith("https"))
            url
        else
            PaiEnvConfig.env().webHost(url)
        val jsFragment = JsWebViewFragment.newInstance(info, url2, "", false, false, true)
        // The loading listener is set before the fragment is committed, so no load callback can
        // arrive before the listener exists.
        jsFragment.setOnWebViewLoadingListener(mOnWebViewLoadingListener)
        val transaction = childFragmentManager.beginTransaction()
        val replaced = transaction.replace(R.id.container, jsFragment, JsWebViewFragment.PAGE_TAG)
        VdsAgent.onFragmentTransactionReplace(transaction, R.id.container, jsFragment, JsWebViewFragment.PAGE_TAG, replaced)
        // commitAllowingStateLoss lets the commit go through even after the state has been saved.
        replaced.commitAllowingStateLoss()
    }

    /**
     * Created on the first loading call and reused afterwards.
     */
    private var loading: PaiProgressDialog? = null

    private fun dismissLoading() {
        if (loading != null) {
            loading!!.dismiss()
        }
    }

    /**
     * An existing dialog is reused by updating its text and cancelability, and it is shown only
     * while the activity is present and not finishing.
     */
    private fun loading(msg: CharSequence, canCancel: Boolean) {
        if (loading == null) {
            loading = PaiProgressDialog(activity, msg, canCancel)
        } else {
            loading!!.updatePrompt(msg)
            loading!!.setCancelable(canCancel)
        }
        if (activity != null && !activity!!.isFinishing && loading != null) {
            loading!!.show()
            VdsAgent.showDialog(loading)
        }
    }

    /**
     * Each share button first checks that the target app's package is installed, and shows a toast
     * instead if it is not.
     */
    @OnClick(R.id.mShareWechat)
    fun share2Wechat() {
        if (OpenAppUtils.checkAppInstalled(activity, OpenAppUtils.WX_PACKAGE)) {
            share2Media(SHARE_MEDIA.WEIXIN)
        } else {
            showMsg("你还没有安装微信哦～")
        }
    }

    @OnClick(R.id.mShareWechatCircle)
    fun share2WechatCircle() {
        if (OpenAppUtils.checkAppInstalled(activity, OpenAppUtils.WX_PACKAGE)) {
            share2Media(SHARE_MEDIA.WEIXIN_CIRCLE)
        } else {
            showMsg("你还没有安装微信哦~")
        }
    }

    @OnClick(R.id.mShareWeibo)
    fun share2Weibo() {
        if (OpenAppUtils.checkAppInstalled(activity, "com.sina.weibo")) {
            share2Media(SHARE_MEDIA.SINA)
        } else {
            showMsg("你还没有安装微博哦～")
        }
    }

    @OnClick(R.id.mShareQzone)
    fun share2Qzone() {
        if (OpenAppUtils.checkAppInstalled(activity, "com.tencent.mobileqq")) {
            share2Media(SHARE_MEDIA.QZONE)
        } else {
            showMsg("你还没有安装QQ哦~")
        }
    }

    @OnClick(R.id.mShareQQ)
    fun share2QQ() {
        if (OpenAppUtils.checkAppInstalled(activity, "com.tencent.mobileqq")) {
            share2Media(SHARE_MEDIA.QQ)
        } else {
            showMsg("你还没有安装QQ哦~")
        }
    }

    /**
     * A listener set here replaces the default one; if it is set before the first share, the
     * default is never created.
     */
    fun setCallback(callback: UMShareListener?) {
        this.umShareListener = callback
    }

    private fun share2Media(media: SHARE_MEDIA) {
        val saPageInfo = SaPageInfo(
            screenName,
            saReferrer,
            referrerArea,
            referrerIndex
        )
        SaDataHelper.onClickShareBtn(shareDataInfo, media, saPageInfo)
        if (umShareListener == null) {
            // The default listener is created only once, so it keeps the page info from the first
            // share.
            umShareListener = MyUMShareListener(
                saPageInfo
            )
        }
        // With no live activity, the share is reported as cancelled; with the default listener
        // this also closes the dialog.
        if (activity == null || activity!!.isFinishing) {
            if (umShareListener != null) {
                umShareListener!!.onCancel(media)
            }
            return
        }

        val context = context
        val view = requireView().findViewById<View>(R.id.mIvPic)
        // true writes the file to the external cache instead of the gallery.
        val file = saveScreenShot(context, view, true)
        if (file != null && file.exists()) {
            val activity = this.activity
            // The saved file is compressed by Luban with 200 passed to ignoreBy, on the schedulers
            // from netToMain, and the subscription ends on fragment DESTROY. The first file in the
            // result is then shared.
            Observable.just(file)
                .map<List<File>> { photoFile ->
                    Luban.with(activity).load(photoFile).ignoreBy(200).get()
                }
                .compose(PaiRxScheduler.netToMain())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(ErrorSubscriber.log({ fileList ->
                    if (fileList == null || fileList.isEmpty()) {
                        showMsg(R.string.share_pic_failed)
                    } else {
                        ShareUtils.shareLocalPic(
                            activity, media, fileList[0].absolutePath, "",
                            umShareListener
                        )
                    }
                }) { throwable -> showMsg(R.string.share_pic_failed) }
                )
        } else {
            showMsg(R.string.share_pic_failed)
        }
    }

    companion object {

        private const val KEY_SHARE_DATA_INFO = "KEY_SHARE_DATA_INFO"

        @JvmStatic
        fun newInstance(saPageInfo: SaPageInfo?,shareDataInfo: ShareDataInfo?): SharePosterDialogFragment {
            val dialog = SharePosterDialogFragment()

            val args = Bundle()
            args.putParcelable(KEY_SHARE_DATA_INFO, shareDataInfo)
            dialog.setArguments(args,saPageInfo)

            return dialog
        }
    }

    override fun onPause() {
        // The NBS session hooks wrap each lifecycle call: pause runs before super, while resume
        // and start are bracketed around it.
        NBSFragmentSession.getInstance().fragmentSessionPause(this.javaClass.name,this)
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(this.javaClass.name,"com.lanridex.android.common.view.dialog.SharePosterDialogFragment")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(this.javaClass.name,"com.lanridex.android.common.view.dialog.SharePosterDialogFragment")
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.javaClass.name,"com.lanridex.android.common.view.dialog.SharePosterDialogFragment",this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this.javaClass.name,"com.lanridex.android.common.view.dialog.SharePosterDialogFragment")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser,this.javaClass.name)
        super.setUserVisibleHint(isVisibleToUser)
    }

}
