/*
 * Hosts a Flutter page in an Android activity through FlutterBoost and wraps the lifecycle
 * callbacks in NBS tracing calls placed around each superclass call. On restart and resume it also
 * tells the Flutter engine's lifecycle channel that the app is resumed, which needs an engine to
 * be attached. Rendering is forced to surface mode.
 */
package com.lanridex.android.module.home

import android.os.Bundle
import android.view.KeyEvent

import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit

import io.flutter.embedding.android.RenderMode

/**
 * FlutterBoostHostActivity.kt
 * @Description:用于嵌套Flutter页面
 */
class FlutterBoostHostActivity  : FlutterBoostActivity(){
    /**
     * Declared as a Java field rather than a property, so Java code can reach it directly.
     */
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(javaClass.name)
        super.onRestart()

        val flutterEngine = flutterEngine
        // Sent after super.onRestart; the !! throws if no engine is attached to the activity at
        // this point.
        flutterEngine!!.lifecycleChannel.appIsResumed()
        NBSAppInstrumentation.activityRestartEndIns()
    }


    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(javaClass.name)
        super.onResume()

        val flutterEngine = flutterEngine
        flutterEngine!!.lifecycleChannel.appIsResumed()
        NBSAppInstrumentation.activityResumeEndIns()
    }


    /**
     * Surface mode draws Flutter into a SurfaceView instead of a TextureView.
     */
    override fun getRenderMode(): RenderMode {
        return RenderMode.surface
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate, so the superclass's creation work falls inside the
        // trace.
        NBSTraceEngine.startTracing(javaClass.name)
        super.onCreate(savedInstanceState)
        NBSAppInstrumentation.activityCreateEndIns()
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }


    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(javaClass.name)
        super.onStop()
    }

}
