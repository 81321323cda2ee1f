/*
 * Turns network connectivity, user login and logout, and explicit connect or disconnect calls into
 * Scarlet lifecycle states. All of these are pushed into one LifecycleRegistry, which Scarlet
 * reads through subscribe or combineWith, so the latest event decides whether the socket should be
 * open. Construction registers activity callbacks, emits a state for the current connectivity,
 * then listens for connectivity broadcasts and login changes. Separately, the activity callbacks
 * count started activities in mFinalCount to detect foreground and background moves and report
 * them over the socket.
 */
package com.lanridex.android.data.websocket

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import com.growingio.android.sdk.autoburry.VdsAgent
import com.lanridex.android.common.logger.Logger
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.utils.LoggerHelper
import com.lanridex.android.common.utils.UserHelper
import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.ShutdownReason
import com.tinder.scarlet.lifecycle.LifecycleRegistry
import org.reactivestreams.Subscriber

/**
 * The default registry uses a 1000 ms throttle timeout; a caller may inject another registry
 * instead.
 */
class ConnectOnLifecycle(application: Application, private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(APPLICATION_THROTTLE_TIMEOUT_MILLIS)) : Lifecycle {

    private val logger = LoggerHelper.getLogger()

    //前后台切换标记
    private var mFinalCount = 0

    /**
     * The first state comes from a direct connectivity query, so the registry holds a value before
     * any broadcast or login change arrives.
     */
    init {
        application.registerActivityLifecycleCallbacks(ActivityLifecycleCallbacks())
        application.apply {
            emitCurrentConnectivity(this)
            subscribeToConnectivityChange(this)
        }

        userLoginLogoutStatesChange()
    }

    /**
     * 用户登录注销状态改变
     */
    private fun userLoginLogoutStatesChange() {
        // A login emission with a present user starts the connection without checking
        // connectivity; an empty value, meaning logout, stops it with close code 1000.
        UserHelper.getInstance().loginLogoutOutput.valueChange().subscribe(ErrorSubscriber.log { userInfoOptional ->
            userInfoOptional.ifPresentOrElse({
                lifecycleRegistry.onNext(Lifecycle.State.Started)
            }, {
                lifecycleRegistry.onNext(Lifecycle.State.Stopped.WithReason(ShutdownReason(NORMAL_CLOSURE_STATUS_CODE, "User Logout")))
            })
        })
    }

    private fun emitCurrentConnectivity(applicationContext: Context) {
        val connectivityManager = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Combined with the login check in toLifecycleState, so a connected but logged-out device
        // still starts in Stopped.
        val isConnected = isConnected(connectivityManager)
        lifecycleRegistry.onNext(toLifecycleState(isConnected))
    }

    @Suppress("DEPRECATION")
    private fun subscribeToConnectivityChange(applicationContext: Context) {
        val intentFilter = IntentFilter().apply { addAction(ConnectivityManager.CONNECTIVITY_ACTION) }
        applicationContext.registerReceiver(ConnectivityChangeBroadcastReceiver(), intentFilter)
    }

    /**
     * Any exception from the lookup is treated as disconnected; a network that is still connecting
     * counts as connected.
     */
    private fun isConnected(connectivityManager: ConnectivityManager): Boolean {
        //这里做了个异常处理
        return try {
            val activeNetwork = connectivityManager.activeNetworkInfo
            activeNetwork != null && activeNetwork.isConnectedOrConnecting
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    //网络连接状态改变以及用户登录状态改变一会连接一会断开
    private fun toLifecycleState(isConnected: Boolean): Lifecycle.State {
        // Example: connected with checkLogin() false gives Stopped with reason "User not Login";
        // not connected gives "Network Disconnected" whatever the login state.
        return if (isConnected) {
            if (UserHelper.getInstance().checkLogin()) {
                Lifecycle.State.Started
            } else {
                Lifecycle.State.Stopped.WithReason(ShutdownReason(NORMAL_CLOSURE_STATUS_CODE, "User not Login"))
            }
        } else {
            //网络断开
            Lifecycle.State.Stopped.WithReason(ShutdownReason(NORMAL_CLOSURE_STATUS_CODE, "Network Disconnected"))
        }
    }

    /**
     * Manual override; the next connectivity broadcast or login change replaces this state in the
     * registry.
     */
    fun connect() {
        lifecycleRegistry.onNext(Lifecycle.State.Started)
    }

    fun disconnect() {
        lifecycleRegistry.onNext(Lifecycle.State.Stopped.WithReason(ShutdownReason(NORMAL_CLOSURE_STATUS_CODE, "Normal Closure")))
    }

    /**
     * Both Lifecycle methods delegate to the registry, so Scarlet sees exactly the states pushed
     * by the methods above.
     */
    override fun combineWith(vararg others: Lifecycle): Lifecycle {
        return this.lifecycleRegistry.combineWith(*others)
    }

    override fun subscribe(subscriber: Subscriber<in Lifecycle.State>) {
        lifecycleRegistry.subscribe(subscriber)
    }

    @Suppress("DEPRECATION")
    private inner class ConnectivityChangeBroadcastReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            VdsAgent.onBroadcastReceiver(this, context, intent)
            // Broadcasts without extras are ignored; a missing EXTRA_NO_CONNECTIVITY reads as
            // false and therefore counts as connected.
            val bundle = intent.extras ?: return
            lifecycleRegistry.onNext(toLifecycleState(!bundle.getBoolean(ConnectivityManager.EXTRA_NO_CONNECTIVITY)))
        }
    }

    private inner class ActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

        override fun onActivityStarted(activity: Activity) {
            // Going from 0 to 1 started activities marks the move from background to foreground.
            mFinalCount++
            //如果mFinalCount ==1，说明是从后台到前台
            if (mFinalCount == 1) {
                //说明从后台回到了前台
                logger.log(Logger.Level.I, "App回到前台")
                // 通知
                sendWakedMessage("front")
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
            // Dropping back to 0 started activities marks the move to background.
            mFinalCount--
            //如果mFinalCount ==0，说明是前台到后台
            if (mFinalCount == 0) {
                //说明从前台回到了后台
                logger.log(Logger.Level.I, "App回到后台")
                // 通知
                sendWakedMessage("background")
            }
        }

        override fun onActivityPaused(activity: Activity) {
        }


        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }


        override fun onActivityDestroyed(activity: Activity) {
        }
    }

    /**
     * App活跃状态发送
     */
    private fun sendWakedMessage(status: String) {
        // Sends event app_change with status front or background; the sendMsgAndConfirm result
        // only picks the log line, and a failed send is not retried.
        val msg = mutableMapOf<String, String>()
        msg["event"] = "app_change"
        msg["status"] = status
        val result = WebSocketApiHelper.getApis()!!.sendMsgAndConfirm(msg)
        if (result) {
            logger.log(Logger.Level.I, "App活跃状态发送成功")
            return
        }
        logger.log(Logger.Level.I, "App活跃状态发送失败")
    }

    companion object {

        /**
         * 1000 is the WebSocket normal-closure code, used as the close code for every Stopped
         * state here.
         */
        private const val NORMAL_CLOSURE_STATUS_CODE = 1000

        private const val APPLICATION_THROTTLE_TIMEOUT_MILLIS = 1000L

    }
}
