/*
 * Shows a ranking share screen built from a JSON string passed in the intent, and lets the user
 * save a screenshot or share it to a social app. bindView parses the JSON into activityVoteInfo,
 * fills a two-column list, sizes the banner and starts QR code generation for the share URL. The
 * save handler needs both storage permissions and writes the rankView screenshot to the public
 * pictures folder. The share handlers first check that the target app is installed, then write the
 * screenshot into the external cache and pass the file, with a caption chosen for that platform,
 * to ShareUtils. saveScreenShot is the capture-and-write path that both flows use.
 */
package com.lanridex.android.module.topic.share

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.View

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.GridLayoutManager

import butterknife.OnClick

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.lanridex.android.R
import com.lanridex.android.common.base.BaseActivity
import com.lanridex.android.common.base.BaseKtActivity
import com.lanridex.android.common.base.MimeType
import com.lanridex.android.common.imageloader.ImageLoader
import com.lanridex.android.common.logger.Logger
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.common.utils.ImageUtils
import com.lanridex.android.common.utils.MediaScanner
import com.lanridex.android.common.utils.OpenAppUtils
import com.lanridex.android.common.utils.QRCodeUtils
import com.lanridex.android.common.utils.ShareUtils
import com.lanridex.android.common.utils.StringUtils
import com.lanridex.android.common.utils.ktext.gone
import com.lanridex.android.common.utils.ktext.visible
import com.lanridex.android.data.response.ActivityVoteInfo
import com.lanridex.android.data.response.ImageInfo
import com.lanridex.android.module.topic.topicdetail.TopicListEndAdapter
import com.luck.picture.lib.permissions.PermissionChecker
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.activity_rank_share.*

import java.io.File

@Route(path = RankShareActivity.ROUTE_PATH)
class RankShareActivity : BaseKtActivity() {

    /**
     * 微信分享
     */
    @OnClick(R.id.vShareWeChat)
    fun share2Wechat() {
        // Sharing starts only if the target app is installed; otherwise a "this app is not
        // installed" toast is shown.
        if (OpenAppUtils.checkAppInstalled(this, OpenAppUtils.WX_PACKAGE))
            share2Media(SHARE_MEDIA.WEIXIN)
        else
            showMsg("未安装此应用")
    }

    /**
     * 图片保存到相册
     */
    @OnClick(R.id.vSavePhoto)
    fun shareSave() {
        // Both the read and the write storage permissions must already be granted. Otherwise they
        // are requested with request code 1 and nothing is saved on this tap.
        if (PermissionChecker.checkSelfPermission(
                this, Manifest.permission.READ_EXTERNAL_STORAGE
            ) && PermissionChecker.checkSelfPermission(
                this, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            // cache2Share is false, so the file goes to the public pictures directory rather than
            // the share cache.
            val file = saveScreenShot(
                this, findViewById(R.id.rankView),
                "rank_" + System.currentTimeMillis(), false
            )
            if (file != null && file.exists()) {
                showMsg(R.string.share_pic_success)
            } else {
                showMsg(R.string.save_pic_fail)
            }
        } else {
            PermissionChecker.requestPermissions(
                this, arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ), 1
            )
        }

    }

    /**
     * 微信朋友圈
     */
    @OnClick(R.id.vShareWeChatCircle)
    fun share2WechatCircle() {
        if (OpenAppUtils.checkAppInstalled(this, OpenAppUtils.WX_PACKAGE))
            share2Media(SHARE_MEDIA.WEIXIN_CIRCLE)
        else
            showMsg("未安装此应用")
    }


    /**
     * 关闭 Activity
     */
    @OnClick(R.id.tvTopBarBack)
    fun finishActivity() {
        finish()
    }

    /**
     * 微博分享
     */
    @OnClick(R.id.vShareWeiBo)
    fun share2Weibo() {
        if (OpenAppUtils.checkAppInstalled(this, "com.sina.weibo"))
            share2Media(SHARE_MEDIA.SINA)
        else
            showMsg("未安装此应用")
    }

    /**
     * QQ空间分享
     */
    @OnClick(R.id.vShareQZong)
    fun share2Qzone() {
        if (OpenAppUtils.checkAppInstalled(this, "com.tencent.mobileqq"))
            share2Media(SHARE_MEDIA.QZONE)
        else
            showMsg("未安装此应用")
    }

    /**
     * qq分享
     */
    @OnClick(R.id.vShareQQ)
    fun share2QQ() {
        if (OpenAppUtils.checkAppInstalled(this, "com.tencent.mobileqq"))
            share2Media(SHARE_MEDIA.QQ)
        else
            showMsg("未安装此应用")
    }

    companion object {
        const val ROUTE_PATH = "/topic/share/RankShareActivity"

        const val SHARE_INFO = "share_info"
    }

    @Autowired(name = SHARE_INFO)
    @JvmField
    var topicDetailString: String? = null//超话详情

    /**
     * Parsed once in bindView. It supplies the list data, the banner, the share URL and the
     * caption text.
     */
    private var activityVoteInfo: ActivityVoteInfo? = null

    private var gridLayoutManager: GridLayoutManager? = null

    override fun getContentViewLayout(): Int {
        return R.layout.activity_rank_share
    }

    override fun isVisibilityStatusBar(): Boolean {
        return true
    }

    override fun bindView(savedInstanceState: Bundle?) {
        // Without the JSON extra there is nothing to render, so the screen closes at once.
        if (topicDetailString == null || topicDetailString!!.isEmpty()) {
            finish()
            return
        }
        activityVoteInfo =
            Gson().fromJson(topicDetailString, ActivityVoteInfo::class.java)
        // Two columns per row.
        gridLayoutManager = GridLayoutManager(this, 2)
        recyclerView.layoutManager = gridLayoutManager
        topicStyleEndAdapter = TopicListEndAdapter(
            this, activityVoteInfo?.lists, R.layout.layout_ordinary_topic_style_left_end
        )
        recyclerView.adapter = topicStyleEndAdapter
        setBannerView(activityVoteInfo?.subject?.banner)
        chat_user_layout.visible()
    }

    /**
     * Set in bindView; it is declared down here but is always assigned before it is used.
     */
    private var topicStyleEndAdapter: TopicListEndAdapter? = null


    /**
     * 设置图片宽高比
     *
     * @param bannerImage banner图片
     */
    private fun setBannerView(bannerImage: ImageInfo?) {
        // Posted so that the layout has run and rlShareBanner.width is its real measured value
        // rather than 0.
        mRankShareBanner.post {
            val layoutParams = rlShareBanner.layoutParams
            val width = rlShareBanner.width
            layoutParams.width = width
            if (bannerImage != null && !TextUtils.isEmpty(bannerImage.src)) {
                ImageLoader.loadImage(
                    mRankShareBanner,
                    bannerImage.src,
                    ImageLoader.MEDIUM_QUALITY
                )
                // A missing dimension falls back to a 2:1 box, for example width 1080 gives height
                // 540.
                if (bannerImage.w == 0 || bannerImage.h == 0) {
                    layoutParams.height = width / 2
                } else {
                    // Keeps the image aspect ratio in integer math, multiplying before dividing.
                    // Example: width 1080 with a 750x300 image gives 1080*300/750 = 432.
                    layoutParams.height = layoutParams.width * bannerImage.h / bannerImage.w
                }
            } else {
                // With no banner source the logo is shown instead, and the banner height is left
                // as the layout set it.
                id_x5j_login_base_logo.visible()
                mRankShareBanner.gone()
            }
            rlShareBanner.layoutParams = layoutParams
        }
        // An empty URL (any link in the chain missing) makes createQrCodeImage return without
        // drawing a code.
        val shareUrl = activityVoteInfo?.shareContent?.defaultInfo?.url ?: ""
        createQrCodeImage(shareUrl) { bitmap: Bitmap? ->
            bitmap?.let {
                share_image_qrcode.setImageBitmap(it)
            }
        }
    }

    /**
     * 截屏，生成分享图片
     *
     * @param context 上下文
     * @param view    需要截屏的视图
     * @return 返回截屏的图片路径，如果截屏失败则返回null
     */
    private fun saveScreenShot(
        context: Context?,
        view: View?,
        fileName: String,
        cache2Share: Boolean
    ): File? {
        if (context == null || view == null) {
            return null
        }
        var screenFile: File? = null
        var bitmap: Bitmap? = null
        try {
            var target: File? = null
            view.isDrawingCacheEnabled = true  // 启用DrawingCache并创建位图
            view.buildDrawingCache(true)
            bitmap = view.getDrawingCache(true)
            // If the drawing cache yields no bitmap, the view is rendered directly onto a canvas
            // instead.
            if (null == bitmap) bitmap = getBitmapByCanvas(view)
            // Share flows write into the app's external cache "share" folder. The save flow writes
            // to the public pictures directory.
            val sdRoot = if (cache2Share)
                File(context.externalCacheDir, "share")
            else
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)

            if (sdRoot != null) {
                target = File(sdRoot, "$fileName.jpg")
            }
            screenFile = target
        } catch (t: Exception) {
            BaseActivity.logger.log(Logger.Level.W, t, "生成截图失败")
            return null
        }
        var saved = false
        try {
            if (screenFile != null && bitmap != null) {
                if (screenFile.exists()) {
                    // An older file with the same name is removed first. Names carry a millisecond
                    // timestamp, so a clash needs two captures in the same millisecond.
                    val delExists = screenFile.delete()
                    BaseActivity.logger.log(
                        Logger.Level.I,
                        "delete {0} exists file: {1}",
                        delExists,
                        screenFile
                    )
                }
                // saved stays false unless ImageUtils reports success, and only then is the file
                // returned.
                saved = ImageUtils.saveBitmap(bitmap, screenFile, 90)
            }
        } catch (t: Exception) {
            BaseActivity.logger.log(Logger.Level.W, t, "生成截图失败")
            return null
        }

        // 最后通知图库更新
        try {
            if (screenFile != null && bitmap != null) {
                val scanner = MediaScanner(context, null)
                val url = screenFile.absolutePath
                scanner.scanFile(url, MimeType.getMimeTypeOfUrl(url))
            }
        } catch (t: Exception) {
            BaseActivity.logger.log(Logger.Level.W, t, "生成截图失败")
            // A failed media scan does not discard a screenshot that was already written.
            return if (saved) screenFile else null
        }
        // 关闭DrawingCache
        try {
            view.isDrawingCacheEnabled = false
        } catch (t: Exception) {
            BaseActivity.logger.log(Logger.Level.W, t, "生成截图失败")
        }
        return if (saved) screenFile else null
    }


    /**
     * 根据没有drawing cache view 生成位图
     *
     * @param view 需要制作bitmap的view
     * @return bitmap
     */
    private fun getBitmapByCanvas(view: View): Bitmap {
        // Sized to the view's current width and height. A view that has not been laid out has zero
        // size, createBitmap throws, and the caller's catch turns this into a null result.
        val bitmap =
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // On API 11 and above the view is measured exactly at its current size. Below that it is
        // measured unconstrained and laid out at its measured size before drawing.
        if (Build.VERSION.SDK_INT >= 11) {
            view.measure(
                View.MeasureSpec.makeMeasureSpec(
                    view.width,
                    View.MeasureSpec.EXACTLY
                ),
                View.MeasureSpec.makeMeasureSpec(
                    view.height,
                    View.MeasureSpec.EXACTLY
                )
            )
        } else {
            view.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        view.draw(canvas)
        return bitmap
    }


    /**
     * The screenshot goes to the share cache folder. Any failure to produce a file shows the
     * share-failed toast instead of calling the SDK.
     */
    private fun share2Media(uMedia: SHARE_MEDIA) {
        val file =
            saveScreenShot(this, rankView, "rank_" + System.currentTimeMillis(), true)
        val filePath = file?.absolutePath
        if (file != null && file.exists() && filePath != null) {
            // Only a successful result gives feedback (a toast). Start, error and cancel callbacks
            // do nothing.
            ShareUtils.shareLocalPic(this, uMedia, filePath, getShareText(uMedia),
                object : UMShareListener {
                    override fun onStart(share_media: SHARE_MEDIA) {

                    }

                    override fun onResult(share_media: SHARE_MEDIA) {
                        showMsg(R.string.share_success)
                    }

                    override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {

                    }

                    override fun onCancel(share_media: SHARE_MEDIA) {

                    }
                })
        } else {
            showMsg(R.string.share_pic_failed)
        }

    }

    private fun getShareText(uMedia: SHARE_MEDIA): String {
        val defaultInfo = activityVoteInfo?.shareContent?.defaultInfo
        val multiLine: String
        // The SINA caption combines content, URL and title. Every other platform gets title and
        // content only.
        if (uMedia == SHARE_MEDIA.SINA) {
            multiLine = StringUtils.getMultiLineText(
                defaultInfo?.content, defaultInfo?.url, defaultInfo?.title
            )
        } else {
            multiLine = StringUtils.getMultiLineText(defaultInfo?.title, defaultInfo?.content)
        }
        return multiLine
    }


    /**
     * Left empty, so this screen never shows an error view.
     */
    override fun showErrorView(msg: CharSequence?, @DrawableRes icon: Int) {

    }

    /**
     * 生成二维码
     * */
    private fun createQrCodeImage(shareUrl: String, bitmapConsumer: Consumer<Bitmap>) {
        // Nothing is generated for an empty URL, and the QR image view keeps whatever the layout
        // gave it.
        if (TextUtils.isEmpty(shareUrl)) {
            return
        }
        // Builds a 300x300 QR bitmap for the URL and delivers it to bitmapConsumer through
        // ErrorSubscriber.log, which wraps the consumer.
        Observable.just(shareUrl)
            .compose(bindToLifecycle())
            .map { QRCodeUtils.createQRCodeBitmap(this, shareUrl, 300, 300) }
            .compose(PaiRxScheduler.netToMain())
            .subscribe(ErrorSubscriber.log(bitmapConsumer))
    }
}
