/*
 * Turns the push connection's Scarlet events into one-line log text. eventText picks the kind of
 * event and passes its lifecycle state, socket event or connection state to a private helper,
 * which formats the fields that kind carries. Any subtype without its own branch falls back to
 * toString(), so an event kind not listed here still yields a line instead of failing.
 */
package com.lanridex.android.data.websocket

import com.tinder.scarlet.Event
import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.Message
import com.tinder.scarlet.State
import com.tinder.scarlet.WebSocket

/**
 * Describes the push connection's events for the log.
 */
object WebSocketUtils {

    /**
     * Exposed as a static method so Java callers can write WebSocketUtils.eventText(event).
     */
    @JvmStatic
    fun eventText(event: Event): String = when (event) {
        is Event.OnLifecycle.StateChange<*> -> "长连接 lifecycle: " + lifecycleText(event.state)
        is Event.OnLifecycle.Terminate -> "长连接 lifecycle terminated"
        is Event.OnWebSocket.Event<*> -> "长连接 websocket: " + webSocketText(event.event)
        is Event.OnWebSocket.Terminate -> "长连接 websocket terminated"
        is Event.OnStateChange<*> -> "长连接 state: " + stateText(event.state)
        is Event.OnRetry -> "长连接 retry"
        else -> "长连接 event: $event"
    }

    /**
     * A shutdown reason with code 1000 and reason "bye" gives "stopped (1000 bye)".
     */
    private fun lifecycleText(state: Lifecycle.State): String = when (state) {
        is Lifecycle.State.Started -> "started"
        is Lifecycle.State.Stopped.WithReason -> "stopped (" + state.shutdownReason.code + " " + state.shutdownReason.reason + ")"
        is Lifecycle.State.Stopped.AndAborted -> "stopped and aborted"
        is Lifecycle.State.Destroyed -> "destroyed"
        else -> state.toString()
    }

    /**
     * Closing and closed events use the same code-and-reason format; a failure shows only the
     * throwable's message, which may be null.
     */
    private fun webSocketText(event: WebSocket.Event): String = when (event) {
        is WebSocket.Event.OnConnectionOpened<*> -> "opened"
        is WebSocket.Event.OnMessageReceived -> "message " + messageText(event.message)
        is WebSocket.Event.OnConnectionClosing -> "closing (" + event.shutdownReason.code + " " + event.shutdownReason.reason + ")"
        is WebSocket.Event.OnConnectionClosed -> "closed (" + event.shutdownReason.code + " " + event.shutdownReason.reason + ")"
        is WebSocket.Event.OnConnectionFailed -> "failed: " + event.throwable.message
        else -> event.toString()
    }

    /**
     * Text frames are logged in full, binary frames only by size, so a 12-byte frame becomes "12
     * bytes".
     */
    private fun messageText(message: Message): String = when (message) {
        is Message.Text -> message.value
        is Message.Bytes -> "${message.value.size} bytes"
        else -> message.toString()
    }

    /**
     * With retryCount 2 and retryInMillis 4000 the first branch gives "waiting to retry (attempt
     * 2, 4000 ms)".
     */
    private fun stateText(state: State): String = when (state) {
        is State.WaitingToRetry -> "waiting to retry (attempt " + state.retryCount + ", " + state.retryInMillis + " ms)"
        is State.Connecting -> "connecting (attempt " + state.retryCount + ")"
        is State.Connected -> "connected"
        is State.Disconnecting -> "disconnecting"
        is State.Disconnected -> "disconnected"
        is State.Destroyed -> "destroyed"
        else -> state.toString()
    }
}
