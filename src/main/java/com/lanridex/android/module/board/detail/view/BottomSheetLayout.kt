package com.lanridex.android.module.board.detail.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * A sheet over the page: its content view stands at the bottom, showing [minShowingHeight] pixels
 * when collapsed ([STATE_COLLAPSED]) and all of itself when expanded ([STATE_EXPANDED]).
 * [setProcess] moves it between the two (0 collapsed, 1 expanded); dragging the content moves it
 * with the finger and, on release, it settles at the nearer end. Outside the content, touches go to
 * the views below.
 */
class BottomSheetLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val STATE_DRAGGING = 1
        const val STATE_SETTLING = 2
        const val STATE_EXPANDED = 3
        const val STATE_COLLAPSED = 4
    }

    private var contentView: View? = null
    private var minShowingHeight = 0
    private var process = 0f
    private var animator: ValueAnimator? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downY = 0f
    private var downProcess = 0f
    private var dragging = false

    var state = STATE_COLLAPSED
        private set

    /**
     * Puts [view] in the sheet (taking it from any parent it has), collapsed to show
     * [minShowingHeight] pixels.
     */
    fun setContentView(view: View, minShowingHeight: Int) {
        removeContentView()
        (view.parent as? ViewGroup)?.removeView(view)
        this.minShowingHeight = minShowingHeight
        contentView = view
        addView(view, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        process = 0f
        state = STATE_COLLAPSED
        view.post { applyProcess() }
    }

    /** Takes the content view out of the sheet; the sheet is then empty. */
    fun removeContentView() {
        animator?.cancel()
        contentView?.let { removeView(it) }
        contentView = null
        state = STATE_COLLAPSED
        process = 0f
    }

    /** Moves the sheet to [process] (0 collapsed .. 1 expanded), animated when [smoothly]. */
    fun setProcess(process: Float, smoothly: Boolean) {
        val target = process.coerceIn(0f, 1f)
        animator?.cancel()
        if (!smoothly || contentView == null) {
            this.process = target
            applyProcess()
            return
        }
        state = STATE_SETTLING
        animator = ValueAnimator.ofFloat(this.process, target).apply {
            duration = 250
            addUpdateListener {
                this@BottomSheetLayout.process = it.animatedValue as Float
                applyProcess()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    state = if (this@BottomSheetLayout.process >= 1f) STATE_EXPANDED else STATE_COLLAPSED
                }
            })
        }
        animator?.start()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        applyProcess()
    }

    private fun hiddenHeight(): Float {
        val content = contentView ?: return 0f
        return (content.height - minShowingHeight).coerceAtLeast(0).toFloat()
    }

    private fun applyProcess() {
        val content = contentView ?: return
        content.translationY = hiddenHeight() * (1 - process)
        if (state != STATE_DRAGGING && (animator == null || animator?.isRunning != true)) {
            state = if (process >= 1f) STATE_EXPANDED else STATE_COLLAPSED
        }
    }

    private fun isOnContent(ev: MotionEvent): Boolean {
        val content = contentView ?: return false
        return ev.y >= content.top + content.translationY
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Touches above the sheet's visible part belong to the page below.
        if (ev.actionMasked == MotionEvent.ACTION_DOWN && !isOnContent(ev)) {
            return false
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                downProcess = process
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> if (!dragging && abs(ev.y - downY) > touchSlop) {
                dragging = true
                animator?.cancel()
                state = STATE_DRAGGING
            }
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (contentView == null) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = event.y
                downProcess = process
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                val hidden = hiddenHeight()
                if (hidden > 0) {
                    state = STATE_DRAGGING
                    process = (downProcess + (downY - event.y) / hidden).coerceIn(0f, 1f)
                    applyProcess()
                }
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                state = STATE_SETTLING
                setProcess(if (process >= 0.5f) 1f else 0f, true)
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
