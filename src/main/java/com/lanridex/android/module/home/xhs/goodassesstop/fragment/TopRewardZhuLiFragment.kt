/*
 * Shows a dialog of the platforms in a serialized list of Cplist entries, each row letting the
 * user open that platform's app. The list travels through fragment arguments, is read in onCreate,
 * and initView builds rows once the view exists. With exactly one entry the dialog shows a single
 * row and, after 3000 ms on a shared handler, runs the callback or opens the app, then dismisses
 * itself. Every dismiss and view-destroy path clears that handler so the delayed jump cannot run
 * afterwards. The lifecycle overrides wrap their super calls with tracing-session hooks.
 */
package com.lanridex.android.module.home.xhs.goodassesstop.fragment

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.lanridex.android.R
import com.lanridex.android.common.logger.Logger
import com.lanridex.android.common.utils.DisplayUtil
import com.lanridex.android.common.utils.OpenAppUtils
import com.lanridex.android.common.utils.PlatformInfoUtils
import com.lanridex.android.common.view.dialog.LossStateDialogFragment
import com.lanridex.android.data.response.Cplist
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit

import java.util.ArrayList

import kotlin.jvm.JvmStatic

class TopRewardZhuLiFragment : LossStateDialogFragment() {

    companion object {
        private const val CP_LIST = "cp_list"

        /**
         * The list is stored as a Serializable argument, so a null list is allowed and leads to a
         * dialog with only the close button.
         */
        @JvmStatic
        fun newInstance(cpList: ArrayList<Cplist>?) = TopRewardZhuLiFragment().apply {
            arguments = Bundle().apply {
                putSerializable(CP_LIST, cpList)
            }
        }
    }

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    private var cpList: ArrayList<Cplist>? = null
    private var onDismissListener: DialogInterface.OnDismissListener? = null
    /**
     * Bound to the looper of the thread constructing the fragment; the `!!` throws if that thread
     * has no looper.
     */
    private val handler = Handler(Looper.myLooper()!!)

    /**
     * Kept only in a field, not in arguments, so a fragment re-created from saved state starts
     * without this listener.
     */
    fun setDismissListener(onDismissListener: DialogInterface.OnDismissListener?) {
        this.onDismissListener = onDismissListener
    }

    private var callbackListener: CallbackListener? = null

    /**
     * The default body does nothing; when a listener is set, the single-entry timer calls it
     * instead of opening any app.
     */
    interface CallbackListener {
        fun callback() {}
    }

    /**
     * Like the dismiss listener, this lives only in a field; in the multi-entry layout its
     * presence hides every row's go button.
     */
    fun setCallBack(callbackListener: CallbackListener?) {
        this.callbackListener = callbackListener
    }

    @SuppressLint("UnsafeNBSFragmentLifecycleDetector")
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(this::class.java.name)
        super.onCreate(savedInstanceState)
        try {
            arguments?.let {
                // A non-ArrayList value throws here and is caught below, which also skips
                // setStyle; getTheme still returns the same style.
                cpList = it.getSerializable(CP_LIST) as ArrayList<Cplist>?
            }
            setStyle(STYLE_NORMAL, R.style.login_dialog_animation)
        } catch (ex: Exception) {
            logger.log(Logger.Level.W, ex, "getArguments")
        }
        NBSFragmentSession.fragmentOnCreateEnd(this::class.java.name);
    }

    @SuppressLint("UnsafeNBSFragmentLifecycleDetector")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        NBSFragmentSession.fragmentOnCreateViewBegin(this::class.java.name,"com.lanridex.android.module.home.xhs.goodassesstop.fragment.TopRewardZhuLiFragment",container)
        var rootView = inflater.inflate(R.layout.dialog_top_reward_zhuli, container, false)
        NBSFragmentSession.fragmentOnCreateViewEnd(this::class.java.name ,"com.lanridex.android.module.home.xhs.goodassesstop.fragment.TopRewardZhuLiFragment");
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onDestroyView() {
        // Drops the pending 3000 ms jump so it cannot touch views or the activity after the view
        // is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        handler.removeCallbacksAndMessages(null)
        // The external listener runs after the handler is cleared, so it never races the delayed
        // jump.
        onDismissListener?.onDismiss(dialog)
    }

    override fun dismiss() {
        super.dismiss()
        // Clearing after super covers dismissals that do not reach onDismiss before this returns.
        handler.removeCallbacksAndMessages(null)
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        handler.removeCallbacksAndMessages(null)
    }

    private fun initView() {
        view?.findViewById<ImageView>(R.id.mIvClose)?.apply {
            setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
        // A null list leaves only the close button; an empty list takes the multi-entry branch,
        // where addPlatform adds no rows.
        if (cpList != null) {
            // Single-entry layout uses the small background, 64/10/64/12 dp padding and a 23 sp
            // title; the multi-entry layout uses 32/16/32/24 dp and 28 sp.
            if (cpList!!.size == 1) {
                view?.findViewById<ImageView>(R.id.mIvTopBg)?.apply {
                    setBackgroundResource(R.mipmap.icon_reward_zhuli_bg_small)
                }
                view?.findViewById<LinearLayout>(R.id.mLlPlatformContent)?.apply {
                    setPadding(DisplayUtil.dip2px(activity, 64F),DisplayUtil.dip2px(activity, 10F),DisplayUtil.dip2px(activity, 64F),DisplayUtil.dip2px(activity, 12F))
                }
                view?.findViewById<TextView>(R.id.mTvTitle)?.apply {
                    setTextSize(23F)
                }
                val platformInfo = PlatformInfoUtils.getInstance().getPlatformInfo(cpList!![0].platformId)
                // An unknown platformId posts no timer, so the dialog stays open until the user
                // closes it.
                if (platformInfo != null) {
                    view?.findViewById<TextView>(R.id.mTvTitle)?.apply {
                        text = "正在跳转到${platformInfo.platformName}…"
                    }
                    val rootView = View.inflate(activity, R.layout.item_top_reward_zhuli, null)
                    rootView.findViewById<ImageView>(R.id.mIvPlatformIcon).setImageResource(platformInfo.platformIcon)
                    rootView.findViewById<TextView>(R.id.mTvPlatformName).text = platformInfo.platformName
                    // The go button is hidden because the jump happens on its own after the delay.
                    rootView.findViewById<TextView>(R.id.mTvGoToSupport).visibility = View.GONE
                    view?.findViewById<LinearLayout>(R.id.mLlPlatformContent)?.apply {
                        addView(rootView)
                    }

                    // After 3000 ms the callback, if set, fully replaces the app launch; in both
                    // cases the dialog dismisses itself at the end.
                    handler.postDelayed({
                        if (callbackListener != null) {
                            callbackListener!!.callback()
                        } else {
                            if (OpenAppUtils.checkAppInstalled(activity, platformInfo.packageName)) {
                                // Launch order: a blank infoId opens the app by package; otherwise
                                // schemeInfo and infoId are joined with no separator and opened,
                                // and only if that returns false does it fall back to the package
                                // launch.
                                if (cpList!![0].infoId.isNullOrBlank() || !OpenAppUtils.openAppForScheme(activity, "${platformInfo.schemeInfo}${cpList!![0].infoId}")) {
                                    try {
                                        OpenAppUtils.openThirdActivity(activity, platformInfo.packageName)
                                    } catch (ex: Exception) {
                                        ex.printStackTrace()
                                    }
                                }
                            } else {
                                // Reached when the package is not installed; the message names the
                                // platform and the dialog still dismisses.
                                showMsg("你还没有安装${platformInfo.platformName}哦～")
                            }
                        }

                        dismissAllowingStateLoss()
                    }, 3000)
                }
            } else {
                view?.findViewById<ImageView>(R.id.mIvTopBg)?.apply {
                    setBackgroundResource(R.mipmap.icon_reward_zhuli_bg)
                }
                view?.findViewById<LinearLayout>(R.id.mLlPlatformContent)?.apply {
                    setPadding(DisplayUtil.dip2px(activity, 32F),DisplayUtil.dip2px(activity, 16F),DisplayUtil.dip2px(activity, 32F),DisplayUtil.dip2px(activity, 24F))
                }
                view?.findViewById<TextView>(R.id.mTvTitle)?.apply {
                    setTextSize(28F)
                }
                view?.findViewById<TextView>(R.id.mTvTitle)?.apply {
                    text = "前往助力"
                }
                addPlatform()
            }
        }
    }

    private fun addPlatform() {
        if (cpList != null && cpList!!.isNotEmpty()) {
            // Entries with an unknown platformId are skipped but still use up an index, so the
            // list [unknown, A] gives A a 24 dp top margin although it is the first row shown.
            cpList!!.forEachIndexed { index, cplist ->
                val platformInfo = PlatformInfoUtils.getInstance().getPlatformInfo(cplist.platformId)
                if (platformInfo != null) {
                    val rootView = View.inflate(activity, R.layout.item_top_reward_zhuli, null)
                    rootView.findViewById<ImageView>(R.id.mIvPlatformIcon).setImageResource(platformInfo.platformIcon)
                    rootView.findViewById<TextView>(R.id.mTvPlatformName).text = platformInfo.platformName
                    // With a callback set the rows only display platforms; the click listener
                    // below is still attached but sits on a hidden view.
                    if (callbackListener != null) {
                        rootView.findViewById<TextView>(R.id.mTvGoToSupport).visibility = View.GONE
                    }
                    // Unlike the single-entry path, a click never calls callbackListener; it
                    // always tries the app launch and then dismisses.
                    rootView.findViewById<TextView>(R.id.mTvGoToSupport).setOnClickListener {
                        if (OpenAppUtils.checkAppInstalled(activity, platformInfo.packageName)) {
                            if (cplist.infoId.isNullOrBlank() || !OpenAppUtils.openAppForScheme(activity, "${platformInfo.schemeInfo}${cplist.infoId}")) {
                                try {
                                    OpenAppUtils.openThirdActivity(activity, platformInfo.packageName)
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }
                            }
                        } else {
                            showMsg("你还没有安装${platformInfo.platformName}哦～")
                        }
                        dismissAllowingStateLoss()
                    }

                    val params = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // Only rows after index 0 get a top margin, spacing the rows 24 dp apart.
                    if (index > 0) {
                        params.topMargin = DisplayUtil.dip2px(activity, 24F)
                    }
                    view?.findViewById<LinearLayout>(R.id.mLlPlatformContent)?.addView(
                        rootView,
                        params
                    )
                }
            }
        }
    }

    /**
     * Returns the same style set in onCreate, so the dialog keeps it even when setStyle was
     * skipped after an argument error.
     */
    override fun getTheme(): Int = R.style.login_dialog_animation


    override fun onPause() {
       // The pause hook runs before super, matching the begin-before and end-after pattern used in
       // onResume and onStart.
       NBSFragmentSession.getInstance().fragmentSessionPause(this::class.java.name,this);
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(this::class.java.name,"com.lanridex.android.module.home.xhs.goodassesstop.fragment.TopRewardZhuLiFragment")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(this::class.java.name,"com.lanridex.android.module.home.xhs.goodassesstop.fragment.TopRewardZhuLiFragment")
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(this::class.java.name,"com.lanridex.android.module.home.xhs.goodassesstop.fragment.TopRewardZhuLiFragment",this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this::class.java.name,"com.lanridex.android.module.home.xhs.goodassesstop.fragment.TopRewardZhuLiFragment")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Reports the visibility change to the tracing session before the framework handles it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser,this::class.java.name);
        super.setUserVisibleHint(isVisibleToUser)
    }
}
