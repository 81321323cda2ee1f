/*
 * Shows an incoming push message to the user. When the float-window permission check passes, it
 * shows an in-app PushNoticeWindow and also posts a system notification; otherwise it posts only
 * the notification. showNotify builds a custom RemoteViews notification whose tap sends a
 * broadcast to an explicit receiver component, carrying the message fields in a bundle. When
 * extras parse to a PushExtrasInfo, it first loads a background image with Glide. After posting,
 * it records a "show" keep-alive event with page id 1101 or 1103.
 */
package com.lanridex.android.common.utils

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.widget.RemoteViews
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.lanridex.android.App
import com.lanridex.android.R
import com.lanridex.android.common.statistics.SaDataHelper
import com.lanridex.android.common.utils.floatpermission.FloatWindowManager
import com.lanridex.android.common.view.PushNoticeWindow
import com.lanridex.android.module.push.PushExtrasInfo

object PushNoticeUtils {

    /**
     * Used to build the explicit receiver component. The RemoteViews instead takes
     * mContext.packageName.
     */
    private const val PACKAGE_NAME = "com.lanridex.android"

    /**
     * 推送消息弹窗
     *
     * @param mContext 上下文
     * @param title 标题
     * @param message 消息内容
     */
    @JvmStatic
    fun showPush(
        mContext: Context,
        title: String?,
        message: String?,
        extras: String?
    ) {
        // checkPermission is passed an empty lambda, so only its Boolean result decides which
        // branch runs.
        if (FloatWindowManager.getInstance().checkPermission(mContext) {}) {
            //有悬浮窗权限，直接显示
            val pushNoticeWindow = PushNoticeWindow(mContext, title, message, extras)
            pushNoticeWindow.show()
            // Passing true here selects page id 1101 and NotifyUtil's third argument 3. The branch
            // without permission gets 1103 and 4.
            showNotify(mContext, title, message, extras, true)
        } else {
            //无权限则弹系统通知栏展示
            showNotify(mContext, title, message, extras, false)
        }
    }

    private fun showNotify(
        mContext: Context,
        title: String?,
        message: String?,
        extras: String?,
        isSuspensionWindow: Boolean
    ) {
        try {
            val gson = Gson()
            // If extras is null, Gson returns null, which leads to the branch without a background
            // image. Malformed JSON throws, the catch below logs it, and no notification is
            // posted.
            val info: PushExtrasInfo? = gson.fromJson(extras, PushExtrasInfo::class.java)
            //自定通知栏
            val bundle = Bundle()
            // The receiver reads these fields back from the bundle stored under PUSH_MESSAGE,
            // using the key constants declared at the end of this object.
            bundle.putString(EXTRA_TITLE, title)
            bundle.putString(EXTRA_MESSAGE, message)
            bundle.putString(EXTRA_EXTRAS, extras)
            bundle.putBoolean(EXTRA_IS_SUSPENSION, isSuspensionWindow)
            val intent = Intent()
            intent.action = "com.lanridex.android.x5jpush"
            intent.component =
                ComponentName(PACKAGE_NAME, "$PACKAGE_NAME.module.push.X5jPushMessageReceiver")
            intent.putExtra(PUSH_MESSAGE, bundle)
            // Each call uses its own request code, so every notification keeps its own
            // PendingIntent and the extras of this call's bundle.
            val requestNoticeCode = System.currentTimeMillis().toInt()
            // With FLAG_UPDATE_CURRENT, a request code that matches an existing PendingIntent
            // reuses it and replaces its extras with this intent's bundle.
            val pendingIntent = PendingIntent.getBroadcast(
                mContext, requestNoticeCode,
                intent, PendingIntent.FLAG_UPDATE_CURRENT
            )
            val customView = RemoteViews(mContext.packageName, R.layout.push_notice_layout)
            customView.setImageViewResource(R.id.iv_snackbar_img, R.mipmap.ic_launcher_round)
            customView.setTextViewText(R.id.tv_snackbar_title, title)
            customView.setTextViewText(R.id.tv_snackbar_content, message)
            // The second argument is also the current millisecond count truncated to Int, so it
            // can be negative.
            val notifyUtil =
                NotifyUtil(mContext, System.currentTimeMillis().toInt(), if (isSuspensionWindow) 3 else 4)
            // On this path the notification is posted later, from a Glide callback, after
            // showNotify has returned. Exceptions thrown there are not caught by the surrounding
            // try.
            if (info != null) {
                // The load is bound to the application object from App.getApp(), not to mContext,
                // so it does not follow an activity's lifecycle.
                Glide.with(App.getApp())
                    .asBitmap()
                    .load(info.messageBg)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // The background bitmap must be set before notify_customview, because
                            // the RemoteViews is handed over with the notification.
                            customView.setImageViewBitmap(R.id.iv_notice_bg, resource)
                            notifyUtil.notify_customview(
                                customView, pendingIntent, R.mipmap.ic_launcher_round, "您有一条新通知", true, true, false
                            )
                            val pageId = if (isSuspensionWindow) {
                                1101
                            } else {
                                1103
                            }
                            SaDataHelper.trackKeepAlive(
                                "show",
                                pageId,
                                info.isLive,
                                null
                            )
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            // A failed image load, including a null or unreachable messageBg,
                            // still posts the same notification without a background image.
                            super.onLoadFailed(errorDrawable)
                            notifyUtil.notify_customview(
                                customView, pendingIntent, R.mipmap.ic_launcher_round, "您有一条新通知", true, true, false
                            )
                            val pageId = if (isSuspensionWindow) {
                                1101
                            } else {
                                1103
                            }
                            SaDataHelper.trackKeepAlive(
                                "show",
                                pageId,
                                info.isLive,
                                null
                            )
                        }

                        // Left empty, because this target keeps no reference to the bitmap that
                        // would need clearing.
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            } else {
                // With no parsed extras, the notification is posted at once and without a
                // background image.
                notifyUtil.notify_customview(
                    customView, pendingIntent, R.mipmap.ic_launcher_round, "您有一条新通知", true, true, false
                )
                val pageId = if (isSuspensionWindow) {
                    1101
                } else {
                    1103
                }
                // Without extras there is no isLive value, so 0 is reported.
                SaDataHelper.trackKeepAlive(
                    "show",
                    pageId,
                    0,
                    null
                )
            }
        } catch (e: Exception) {
            // This catch covers JSON parsing and the setup of the intent, view and NotifyUtil. In
            // those cases no notification is posted and no show event is tracked.
            Log.w("PushNoticeUtils", "showNotify failed", e)
        }
    }

    /**
     * These are the key names shared between the bundle written in showNotify and whatever reads
     * it from the broadcast.
     */
    const val PUSH_MESSAGE = "push_message"
    const val EXTRA_TITLE = "title"
    const val EXTRA_MESSAGE = "message"
    const val EXTRA_EXTRAS = "extras"
    const val EXTRA_IS_SUSPENSION = "isSuspension"
}
