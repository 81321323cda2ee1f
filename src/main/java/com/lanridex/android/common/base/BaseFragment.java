/*
 * Base class for app fragments. It inflates the layout the subclass names, binds its views and
 * reports page analytics from the fragment lifecycle. isReallyVisible combines three signals
 * (attached and started state, onHiddenChanged and setUserVisibleHint), so page start, resume,
 * pause and stop events go out only while the page counts as shown. Referrer data arrives through
 * the "SA.PAGE_INFO" argument, which setArguments(Bundle, SaPageInfo) writes and onCreate reads.
 * Loading dialogs defer to a host activity that implements IPageLoading, and error views go
 * through a ShowErrorViewImpl that is built lazily and rebuilt for each new view.
 */
package com.lanridex.android.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.annimon.stream.OptionalBoolean;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.statistics.ISaNames;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.ConfigHelper;
import com.lanridex.android.common.utils.LoggerHelper;
import com.lanridex.android.common.utils.PaiToast;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.PaiProgressDialog;
import com.lanridex.android.data.response.ResUserInfo;
import com.lanridex.android.module.x5jpublisher.util.NvsStreamingContextUtil;
import com.meicam.sdk.NvsStreamingContext;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.trello.rxlifecycle3.components.support.RxFragment;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseFragment extends RxFragment implements IShowToast, IPageLoading, IShowErrorView, ISaNames, ScreenAutoTracker {
    /**
     * Holds the simple name of the runtime subclass, not of BaseFragment itself.
     */
    public final String TAG = this.getClass().getSimpleName();
    public static final String LOG_DIVIDER_FRAGMENT = "### {0}";
    protected static final Logger logger = LoggerHelper.getLogger();

    public NBSTraceUnit _nbs_trace;

    protected Context mContext;
    /**
     * Set only when the attached context is an AppCompatActivity. Otherwise it stays null, and the
     * activity-based loading paths then do nothing.
     */
    protected AppCompatActivity mActivity;

    /**
     * Clicks accepted by clickTime must be at least this many milliseconds apart.
     */
    private static final int FAST_CLICK_DELAY_TIME = 350;  // 快速点击间隔
    private long lastClickTime = 0;
    /**
     * Holds the referrer data read from the "SA.PAGE_INFO" argument in onCreate. It is null when
     * the fragment was created without that argument.
     */
    private SaPageInfo saPageInfo;

    @Override
    public String getScreenUrl() {
        return getScreenName();
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject properties = new JSONObject();
        properties.put("$screen_name", getScreenName());
        properties.put("$referrer", getSaReferrer());
        properties.put("referrer_area", getReferrerArea());
        properties.put("referrer_index", getReferrerIndex());
        return properties;
    }

    @Override
    public String getScreenName() {
        // Returns the fully qualified name of the subclass, e.g. a class Foo in package a.b
        // reports "a.b.Foo".
        return getClass().getCanonicalName();
    }

    @Override
    public String getSaReferrer() {
        // A host activity that reports its own analytics names supplies the referrer. The
        // argument's screen name is used only when there is no such host, and the result is null
        // when neither exists.
        if (mActivity instanceof ISaNames) {
            return ((ISaNames) mActivity).getSaReferrer();
        }
        return saPageInfo != null ? saPageInfo.screenName : null;
    }

    @Override
    public String getReferrerArea() {
        return saPageInfo != null ? saPageInfo.referrerArea : null;
    }

    @Override
    public Integer getReferrerIndex() {
        return saPageInfo != null ? saPageInfo.referrerIndex : null;
    }

    @Override
    public String getSaProps() {
        // Puts the same fields as getTrackProperties into the JSON that SaDataHelper.jsonToBase64
        // turns into a string.
        return SaDataHelper.jsonToBase64(json -> {
            json.put("$screen_name", getScreenName());
            json.put("$referrer", getSaReferrer());
            json.put("referrer_area", getReferrerArea());
            json.put("referrer_index", getReferrerIndex());
            return json;
        });
    }
    /**
     * Set by onViewCreated, and cleared either by lazyLoad after it loads or by onDestroyView.
     */
    protected boolean isViewCreated;// 界面是否已创建完成
    /**
     * Set by a show signal from onHiddenChanged or setUserVisibleHint. lazyLoad needs it together
     * with isViewCreated.
     */
    protected boolean isUIVisible;// 是否可见状态
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        logger.log(Logger.Level.V, LOG_DIVIDER_FRAGMENT + "\tArgument: {1}", this, args);
        if (args != null) {
            // This key must match the one written by setArguments(Bundle, SaPageInfo).
            saPageInfo = (SaPageInfo) args.getParcelable("SA.PAGE_INFO");
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    protected long startTime;

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        logger.log(Logger.Level.V, LOG_DIVIDER_FRAGMENT, this);
        startTime = SystemClock.elapsedRealtime();
        // Drops any error helper built for an earlier view. hideErrorView, two lines below, then
        // builds a fresh one from getView().
        errorViewImpl = null;
        bindView(view);
        hideErrorView();
        isViewCreated = true;
        // Loads only if a show signal has already arrived; otherwise the next show signal from
        // onHiddenChanged or setUserVisibleHint triggers the load.
        lazyLoad();
    }

    /**
     * True between onStart and onStop, and one of the conditions checked by isReallyVisible.
     */
    private boolean isStart;

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.lanridex.android.common.base.BaseFragment", this);
        super.onStart();
        logger.log(Logger.Level.V, LOG_DIVIDER_FRAGMENT, this);
        isStart = true;
        if (isReallyVisible()) {
            // Page timing starts only when the fragment is not hidden and no hint has marked it
            // invisible. getDurationName supplies the key for the event.
            SaDataHelper.onPageStart(getDurationName());
        }
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.lanridex.android.common.base.BaseFragment");
    }

    /**
     * 加载数据
     */
    protected void lazyLoadData() {
    }

    private void lazyLoad() {
        // Both flags are required, so the load fires on whichever comes second, view creation or
        // the show signal. Clearing both afterwards means later show signals do nothing until
        // onViewCreated runs again and another show signal follows.
        if (isViewCreated && isUIVisible) {
            //如果UI完成准备就开始加载，只需要加载一次
            lazyLoadData();
            isViewCreated = false;
            isUIVisible = false;
        }
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.lanridex.android.common.base.BaseFragment");
        super.onResume();
        logger.log(Logger.Level.V, LOG_DIVIDER_FRAGMENT, this);
        if (isReallyVisible()) {
            SaDataHelper.onPageResume(getDurationName());
        }
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.lanridex.android.common.base.BaseFragment");
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        logger.log(Logger.Level.V, LOG_DIVIDER_FRAGMENT, this);
        if (isReallyVisible()) {
            SaDataHelper.onPagePause(getDurationName());
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        logger.log(Logger.Level.V, LOG_DIVIDER_FRAGMENT, this);

        if (isReallyVisible()) {
            // The stop event carries a snapshot of this page's analytics names, taken while
            // mActivity is still set.
            SaDataHelper.onPageStop(getDurationName(), new SaPageInfo(getScreenName(), getSaReferrer(), getReferrerArea(), getReferrerIndex()));
        }

        // Cleared after the stop check so that check still sees the started state.
        isStart = false;
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        logger.log(Logger.Level.V, LOG_DIVIDER_FRAGMENT, this);
        // A recreated view sets this flag again, which lets lazyLoad run once more for the new
        // view.
        isViewCreated = false;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        logger.log(Logger.Level.V, LOG_DIVIDER_FRAGMENT, this);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        logger.log(Logger.Level.V, LOG_DIVIDER_FRAGMENT, this);
        // Cleared so showMsg and loading skip their work once the fragment has no host.
        this.mContext = null;
        this.mActivity = null;
        this.isAttached = false;
        super.onDetach();
    }

    /**
     * 设置参数并附带页面统计信息，异常时只记录日志
     */
    public void setArguments(@Nullable Bundle bundle, SaPageInfo saPageInfo) {
        try {
            if (bundle == null) {
                bundle = new Bundle();
            }
            bundle.putParcelable("SA.PAGE_INFO", saPageInfo);
            super.setArguments(bundle);
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "setArguments");
        }
    }

    /**
     * Null until onHiddenChanged first runs; isReallyVisible treats null as not hidden.
     */
    private Boolean isHidden;

    /**
     * Null until setUserVisibleHint first runs. isReallyVisible treats null as visible, so a
     * fragment that never gets a hint depends only on its attached, started and hidden state.
     */
    private Boolean isVisibleToUser;
    public boolean isReallyVisible() {
        // Example: attached and started, with isHidden null and isVisibleToUser false, gives
        // false; the same state with isVisibleToUser null gives true.
        return isAttached && isStart && !OptionalBoolean.ofNullable(isHidden).orElse(false)
                && OptionalBoolean.ofNullable(isVisibleToUser).orElse(true);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        logger.log(Logger.Level.V, "hidden: {0} in {1}", hidden, this);
        this.isHidden = hidden;

        if (!hidden) {
            isUIVisible = true;
            lazyLoad();
            showHidden(true);
        } else {
            isUIVisible = false;
            showHidden(false);
        }

        if (isReallyVisible()) {
            SaDataHelper.onPageStart(getDurationName());
        } else {
            // Stop is reported only when hiding is what ended visibility: attached, started, now
            // hidden, and the hint not false. If the hint is false, the page was not counted as
            // visible, so no stop is sent here.
            if (isAttached && isStart && hidden && OptionalBoolean.ofNullable(isVisibleToUser).orElse(true)) {
                SaDataHelper.onPageStop(getDurationName(), new SaPageInfo(getScreenName(), getSaReferrer(), getReferrerArea(), getReferrerIndex()));
            }
        }
    }

    /**
     * Receives true on a show signal and false on a hide signal; for a show signal it runs after
     * lazyLoad.
     */
    protected void showHidden(boolean hidden) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
        logger.log(Logger.Level.V, "isVisibleToUser: {0} in {1}", isVisibleToUser, this);
        this.isVisibleToUser = isVisibleToUser;

        if (isVisibleToUser) {
            isUIVisible = true;
            lazyLoad();
            showHidden(true);
        } else {
            isUIVisible = false;
            showHidden(false);
        }

        // Mirrors the logic of onHiddenChanged, with the roles of the hidden flag and the hint
        // swapped.
        if (isReallyVisible()) {
            SaDataHelper.onPageStart(getDurationName());
        } else {
            // On hint false, sends stop while attached, started and not hidden.
            if (isAttached && isStart && !isVisibleToUser && !OptionalBoolean.ofNullable(isHidden).orElse(false)) {
                SaDataHelper.onPageStop(getDurationName(), new SaPageInfo(getScreenName(), getSaReferrer(), getReferrerArea(), getReferrerIndex()));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to every child fragment after this fragment's own handling.
        if (getChildFragmentManager().getFragments() != null && getChildFragmentManager().getFragments().size() > 0) {
            for (Fragment fragment : getChildFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
        // Codes are logged in hex, e.g. requestCode 100 appears as 0x64.
        logger.log(Logger.Level.V, "requestCode=0x{0}, resultCode=0x{1} >>> {2}", Integer.toHexString(requestCode),
                Integer.toHexString(resultCode), this);
    }

    private boolean isAttached;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        logger.log(Logger.Level.V, LOG_DIVIDER_FRAGMENT, this);
        this.mContext = context;
        if (context instanceof AppCompatActivity) {
            this.mActivity = (AppCompatActivity) context;
        }
        // Set last, so isReallyVisible can only pass once mContext has been stored.
        this.isAttached = true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.lanridex.android.common.base.BaseFragment", container);
        logger.log(Logger.Level.V, LOG_DIVIDER_FRAGMENT, this);
        // Inflated without attaching to the container; the returned view is attached by the
        // framework.
        View inflate = inflater.inflate(getLayoutRes(), container, false);
        // ButterKnife fills the annotated fields before onViewCreated calls bindView.
        ButterKnife.bind(this, inflate);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.lanridex.android.common.base.BaseFragment");
        return inflate;
    }

    /**
     * 初始化视图
     */
    protected abstract void bindView(View view);

    /**
     * 布局文件
     *
     * @return 视图ID
     */
    protected abstract int getLayoutRes();

    @Override
    public void showMsg(@StringRes int resId) {
        // Duration 1 is the default passed to PaiToast.setTime; the text overloads use the same
        // default.
        showMsg(resId, 1);
    }

    @Override
    public void showMsg(@StringRes int resId, int duration) {
        // Without a context the string resource cannot be resolved, so nothing is shown.
        if (mContext != null) {
            showMsg(mContext.getString(resId), duration);
        }
    }

    @Override
    public void showMsg(final CharSequence text) {
        showMsg(text, 1);
    }

    @Override
    public void showMsg(final CharSequence text, int duration) {
        PaiToast.builder().buildText(text).setTime(duration)
                .show(mContext);
    }

    /**
     * Created on first use when the host activity does not handle loading, then reused with a new
     * prompt and cancelable setting.
     */
    private PaiProgressDialog loading;

    /**
     * Delay passed to PaiProgressDialog.show; subclasses can override the default of 300.
     */
    protected long getLoadingDelay() {
        return 300L;
    }

    /**
     * 显示加载View
     */
    @Override
    public void loading(@StringRes int resId, boolean cancelable) {
        // Text is null when there is no activity; the next call then does nothing, because
        // mActivity is null.
        CharSequence text = mActivity != null ? mActivity.getString(resId) : null;
        loading(text, cancelable);
    }

    @Override
    public void loading(CharSequence text, boolean cancelable) {
        if (mActivity instanceof IPageLoading) {
            ((IPageLoading) mActivity).loading(text, cancelable);
        } else if (mActivity != null) {
            if (loading == null) {
                loading = new PaiProgressDialog(mActivity, text, cancelable);
            } else {
                loading.updatePrompt(text);
                loading.setCancelable(cancelable);
            }
            // Not shown while the activity is finishing, but a dialog created here is still kept
            // for reuse.
            if (mActivity != null && !mActivity.isFinishing()) {
                loading.show(getLoadingDelay());
            }
        }
    }

    @Override
    public void dismissLoading() {
        if (mActivity instanceof IPageLoading) {
            ((IPageLoading) mActivity).dismissLoading();
        } else {
            if (loading != null) {
                loading.dismiss();
            }
        }
    }

    @Override
    public void loading(CharSequence text, boolean cancelable, boolean canceledOnTouchOutside) {
        if (mActivity instanceof IPageLoading) {
            ((IPageLoading) mActivity).loading(text, cancelable, canceledOnTouchOutside);
        } else if (mActivity != null) {
            if (loading == null) {
                // canceledOnTouchOutside is applied only when the dialog is first created. On
                // reuse, only the prompt and the cancelable flag change.
                loading = new PaiProgressDialog(mActivity, text, cancelable, canceledOnTouchOutside);
            } else {
                loading.updatePrompt(text);
                loading.setCancelable(cancelable);
            }
            if (mActivity != null && !mActivity.isFinishing()) {
                loading.show(getLoadingDelay());
            }
        }
    }

    @Override
    public PaiProgressDialog getLoading() {
        // Returns only the host activity's dialog. The fragment's own dialog is not returned, so
        // the result is null when the host does not implement IPageLoading.
        if (mActivity instanceof IPageLoading) {
            return ((IPageLoading) mActivity).getLoading();
        }
        return null;
    }

    private ShowErrorViewImpl errorViewImpl;

    @Override
    public void updateErrorView(CharSequence message, CharSequence buttonName, CharSequence hint, int iconRes, View.OnClickListener listener) {
        if (errorViewImpl == null) {
            errorViewImpl = new ShowErrorViewImpl(getView());
        }
        errorViewImpl.updateErrorView(message, buttonName, hint, iconRes, listener);
    }

    @Override
    public void hideErrorView() {
        if (errorViewImpl == null) {
            errorViewImpl = new ShowErrorViewImpl(getView());
        }
        errorViewImpl.hideErrorView();
    }

    @Override
    public void onClickErrorButton(View view) {
        // These three calls do nothing until updateErrorView or hideErrorView has built the
        // helper; onViewCreated builds it through hideErrorView.
        if (errorViewImpl != null) {
            errorViewImpl.onClickErrorButton(view);
        }
    }

    @Override
    public void setErrorBackgroundColor(int color) {
        if (errorViewImpl != null) {
            errorViewImpl.setErrorBackgroundColor(color);
        }
    }

    @Override
    public void updateButtonName(@StringRes int nameRes) {
        if (errorViewImpl != null) {
            errorViewImpl.updateButtonName(nameRes);
        }
    }

    protected long getDurationFromCreated() {
        // Milliseconds on the elapsed-realtime clock since the last onViewCreated, e.g. a view
        // created at 10,000 and a call at 12,500 give 2,500.
        long newEndTime = SystemClock.elapsedRealtime();
        return newEndTime - startTime;
    }

    /**
     * 防止快速多次点击
     */
    public boolean clickTime() {
        // Uses wall-clock time. With lastClickTime at 1,000, a call at 1,200 gives 200 < 350 and
        // returns false without moving the stamp. A call at 1,360 then passes and becomes the new
        // stamp.
        if (System.currentTimeMillis() - lastClickTime < FAST_CLICK_DELAY_TIME) {
            return false;
        }
        lastClickTime = System.currentTimeMillis();
        return true;
    }

    public NvsStreamingContext getStreamingContext() {
        return NvsStreamingContextUtil.instance().getStreamingContext();
    }

    public void jumpLogin() {
        ResUserInfo userInfo = ConfigHelper.getInstance().getLastLoginAccountInfo();
        // Opens the account login screen when the last login account has wxcode or qqcode set. It
        // opens the empty login screen when that account info is null or both flags are false.
        // Both screens receive page info built from this fragment.
        if (userInfo != null && (userInfo.wxcode || userInfo.qqcode)) {
            RouterHelper.openX5jLoginAccountActivity(mActivity, SaDataHelper.nextSaPageInfo(this));
        } else {
            RouterHelper.openX5jLoginEmptyActivity(mActivity, SaDataHelper.nextSaPageInfo(this));
        }
    }

    @Override
    public String getDurationName() {
        // Returns null unless a subclass overrides it. This value is the key for every page start,
        // resume, pause and stop event sent from this class.
        return null;
    }
}
