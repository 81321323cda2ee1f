/*
 * Embeds a FlutterBoost Flutter container as a fragment and, in surface render mode, shows or
 * hides the inner FlutterSurfaceView to match what the user can see. After the base view is
 * created, it finds that view with a depth-first search. Visibility is tracked in isVisibleToUser,
 * which is updated from setUserVisibleHint, onHiddenChanged and the HomeFragment hidden-state
 * stream subscribed in onCreate. setSurfaceViewVisible is the one place that changes the view's
 * visibility: pause hides it and resume shows it. The subscription is disposed in onDestroy, and
 * the lifecycle callbacks are wrapped in NBS session calls.
 */
package com.lanridex.android.module.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.idlefish.flutterboost.containers.FlutterBoostFragment
import com.lanridex.android.common.rx.ErrorSubscriber
import com.lanridex.android.common.rx.PaiRxScheduler
import com.lanridex.android.module.home.homepage.HomeFragment
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit

import io.flutter.embedding.android.FlutterSurfaceView
import io.flutter.embedding.android.RenderMode
import io.reactivex.disposables.Disposable

/**
 * FlutterBoostHostFragment.kt
 * @Description: 用于嵌套Flutter容器
 */
class FlutterBoostHostFragment : FlutterBoostFragment() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Null until onCreateView finds it, and it stays null when the tree holds no
     * FlutterSurfaceView; every use goes through a safe call, so visibility updates then do
     * nothing.
     */
    private var flutterSurfaceView: FlutterSurfaceView? = null

    /*** 用户侧是否可见     */
    private var isVisibleToUser = false

    /**
     * Kept so that onDestroy can dispose the HomeFragment subscription; it stays null when the
     * render mode is not surface.
     */
    private var homeHiddenDisposable: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(javaClass.name, "com.lanridex.android.module.home.FlutterBoostHostFragment", container)
        val view = super.onCreateView(inflater, container, savedInstanceState)
        if (renderMode == RenderMode.surface) {
            // 如果Flutter容器为RenderMode.surface
            // 获取Flutter内部的SurfaceView
            flutterSurfaceView = findFlutterSurfaceView(view)
        }
        NBSFragmentSession.fragmentOnCreateViewEnd(javaClass.name, "com.lanridex.android.module.home.FlutterBoostHostFragment")
        return view
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, javaClass.name)
        super.setUserVisibleHint(isVisibleToUser)
        // The field is set before setSurfaceViewVisible runs, because that method reads it when
        // showing the view.
        this.isVisibleToUser = isVisibleToUser
        setSurfaceViewVisible(isVisibleToUser)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        isVisibleToUser = !hidden
        setSurfaceViewVisible(!hidden)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(javaClass.name)
        super.onCreate(savedInstanceState)
        if (renderMode == RenderMode.surface) {
            // 如果Flutter容器为RenderMode.surface, 通过notifyHomeHiddenOutput
            // 跟随首页的隐藏状态切换SurfaceView的可见性
            homeHiddenDisposable = HomeFragment.notifyHomeHiddenOutput.valueChange().compose(PaiRxScheduler.toMain()).subscribeWith(ErrorSubscriber.log { hidden ->
                isVisibleToUser = !hidden!!
                setSurfaceViewVisible(!hidden)
            })
        }
        NBSFragmentSession.fragmentOnCreateEnd(javaClass.name)
    }

    override fun onDestroy() {
        // Stops the hidden-state stream from calling back into this fragment after it is
        // destroyed.
        homeHiddenDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * Showing needs both the request and isVisibleToUser, so onResume cannot show the view while
     * the fragment or the home page is hidden. Hiding happens 50 ms later through a runnable
     * posted on the surface view itself.
     */
    fun setSurfaceViewVisible(isVisible: Boolean) {
        if (isVisible) {
            if (isVisibleToUser) {
                flutterSurfaceView?.visibility = View.VISIBLE
            }
        } else {
            flutterSurfaceView?.postDelayed({ flutterSurfaceView?.visibility = View.INVISIBLE }, 50L)
        }
    }

    /**
     * Depth-first search: returns the view itself if it is a FlutterSurfaceView, otherwise walks
     * the children of a ViewGroup in index order and returns the first match. It returns null for
     * null input, leaf views and empty groups.
     */
    private fun findFlutterSurfaceView(view: View?): FlutterSurfaceView? {
        if (view is FlutterSurfaceView) {
            return view
        }
        if (view is ViewGroup) {
            var i = 0
            val childCount = view.childCount
            // This guard keeps the loop, which only checks its bound after the first pass, from
            // calling getChildAt(0) on an empty group.
            if (childCount > 0) {
                while (true) {
                    val childView = findFlutterSurfaceView(view.getChildAt(i))
                    if (childView != null) {
                        return childView
                    }
                    i++
                    if (i >= childCount) break
                }
            }
        }
        return null
    }

    /**
     * Fixed to surface, which turns on the SurfaceView lookup in onCreateView and the home-hidden
     * subscription in onCreate.
     */
    override fun getRenderMode(): RenderMode {
        return RenderMode.surface
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(javaClass.name, this)
        super.onPause()
        // Hidden after super.onPause, subject to the 50 ms delay in setSurfaceViewVisible.
        setSurfaceViewVisible(false)
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(javaClass.name, "com.lanridex.android.module.home.FlutterBoostHostFragment")
        super.onResume()
        // The view is shown only if isVisibleToUser is still true.
        setSurfaceViewVisible(true)
        NBSFragmentSession.fragmentSessionResumeEnd(javaClass.name, "com.lanridex.android.module.home.FlutterBoostHostFragment")
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(javaClass.name, "com.lanridex.android.module.home.FlutterBoostHostFragment", this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(javaClass.name, "com.lanridex.android.module.home.FlutterBoostHostFragment")
    }
}
