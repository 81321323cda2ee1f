/*
 * Builds the single app-wide Scarlet WebSocket client and exposes it through static accessors. The
 * instance is created lazily under synchronization. Its constructor builds an instrumented OkHttp
 * client, binds the socket to ConnectOnLifecycle so connectivity and login drive opening and
 * closing, and then watches socket events. Each time the state becomes Connected, it sends a login
 * message for a logged-in user and publishes the event on webSocketConnectSuccess.
 */
package com.lanridex.android.data.websocket

import com.lanridex.android.App
import com.lanridex.android.common.logger.Logger
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.Output
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.common.utils.LoggerHelper
import com.lanridex.android.common.utils.StringUtils
import com.lanridex.android.common.utils.UserHelper
import com.lanridex.android.module.push.PushIntentService
import com.lanridex.android.module.welcome.env.PaiEnvConfig
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation
import com.tinder.scarlet.Event
import com.tinder.scarlet.Scarlet
import com.tinder.scarlet.State
import com.tinder.scarlet.streamadapter.rxjava2.RxJava2StreamAdapterFactory
import com.tinder.scarlet.websocket.okhttp.newWebSocketFactory
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode

class WebSocketApiHelper {

    private val logger = LoggerHelper.getLogger()

    /**
     * Lazy, but first read by the Scarlet builder in init, so it exists before the event
     * subscription starts.
     */
    private val mConnectOnLifecycle: ConnectOnLifecycle by lazy { ConnectOnLifecycle(App.getApp()) }

    /**
     * Sent as the source field of the login message; a change takes effect on the next Connected
     * state.
     */
    var source: String = "normal"

    private var mWebSocketApis: WebSocketApis

    init {
        // Timeouts are 30 s each, and pingInterval pings the open socket every 30 s.
        val httpClient = NBSOkHttp3Instrumentation.builderInit(OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .pingInterval(30, TimeUnit.SECONDS))
        // The host is read from the environment config once, at construction, and stays fixed for
        // this instance.
        mWebSocketApis = Scarlet.Builder().webSocketFactory(httpClient.newWebSocketFactory(PaiEnvConfig.env().webSocketHost()))
                .lifecycle(mConnectOnLifecycle)
                .addMessageAdapterFactory(GsonMessageAdapter.Factory())
                .addStreamAdapterFactory(RxJava2StreamAdapterFactory())
                .build()
                .create<WebSocketApis>()
        webSocketEvent()
    }

    private fun webSocketEvent() {
        // Every event is logged as text; only a change to State.Connected triggers login and
        // notification, so each reconnect repeats both.
        mWebSocketApis.observeEvent().compose(PaiRxScheduler.netToMain()).subscribe(ErrorSubscriber.log { event ->
            val result = WebSocketUtils.eventText(event)
            logger.log(Logger.Level.E, result)
            if (event is Event.OnStateChange<*>) {
                val state = event.state
                if (state is State.Connected) {
                    login()
                    webSocketConnectSuccess.modify(event)
                }
            }
        })
    }

    private fun login() {
        logger.log(Logger.Level.E, "长连接连接成功")
        //用户已经登录,发送用户信息
        if (UserHelper.getInstance().checkLogin()) {
            PushIntentService.handleActionNewMail(App.getApp())
            val msg = mutableMapOf<String, String>()
            msg["token"] = StringUtils.stringOrEmpty(UserHelper.getInstance().sessionId)
            msg["uid"] = StringUtils.stringOrEmpty(UserHelper.getInstance().userId)
            msg["event"] = "msg_login"
            msg["source"] = source
            // The confirmation result only chooses the log message; a failed login send is not
            // retried.
            val result: Boolean = getApis()!!.sendMsgAndConfirm(msg)
            if (result) {
                logger.log(Logger.Level.E, "发送长连接登录信息成功")
                return
            }
            logger.log(Logger.Level.E, "发送长连接登录信息失败")
        }
    }

    companion object {

        @JvmStatic
        val instance: WebSocketApiHelper by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { WebSocketApiHelper() }

        @JvmStatic
        val webSocketConnectSuccess: Output<Event> = Output.create()

        @JvmStatic
        fun getApis(): WebSocketApis? {
            return instance.mWebSocketApis
        }

        /**
         * Delegates to the lifecycle, so the manual state lasts only until the next connectivity
         * or login event.
         */
        @JvmStatic
        fun connect() {
            instance.mConnectOnLifecycle.connect()
        }

        @JvmStatic
        fun disconnect() {
            instance.mConnectOnLifecycle.disconnect()
        }

    }

}
