package com.lanridex.android.data.websocket

import com.google.gson.annotations.SerializedName
import com.lanridex.android.data.response.BaseResponse
import com.lanridex.android.data.response.ResUnReadInfo
import com.lanridex.android.data.response.SnackInfoBean
import com.lanridex.android.data.response.UserActiveStateBean
import com.tinder.scarlet.Event
import com.tinder.scarlet.ws.Receive
import com.tinder.scarlet.ws.Send
import io.reactivex.Observable

/**
 * The push connection (Scarlet over OkHttp). Every server message is a BaseResponse JSON object
 * whose "event" names it; each receive stream reads every message as its own payload type, and
 * its callers keep the messages of their event (msg_pull, snackbar, app_change, auto_login).
 */
interface WebSocketApis {

    /**
     * The connection's own events: lifecycle, socket and state changes.
     */
    @Receive
    fun observeEvent(): Observable<Event>

    /**
     * Sends one JSON message; false when it could not be queued (not connected).
     */
    @Send
    fun sendMsgAndConfirm(msg: Map<String, String>): Boolean

    /**
     * "msg_pull": the unread counts.
     */
    @Receive
    fun loadUnreads(): Observable<BaseResponse<ResUnReadInfo>>

    /**
     * "snackbar": an in-app notice bar.
     */
    @Receive
    fun getSnackBarInfo(): Observable<BaseResponse<SnackInfoBean>>

    /**
     * "app_change": when the user was last kept alive.
     */
    @Receive
    fun getUserActiveState(): Observable<BaseResponse<UserActiveStateBean>>

    /**
     * "auto_login": the server hands out a new session id.
     */
    @Receive
    fun resetSessionId(): Observable<BaseResponse<SessionInfo>>

    /**
     * Payload of "auto_login".
     */
    class SessionInfo {
        @SerializedName("paisession")
        var paisession: String? = null
    }
}
