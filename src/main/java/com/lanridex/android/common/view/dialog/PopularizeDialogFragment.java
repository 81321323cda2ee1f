/*
 * Shows a home-screen promotional ad dialog for the AdContentInfo passed in through its arguments.
 * Each resume reports an ad exposure to the logging, tracking and third-party endpoints. A tap on
 * the image reports a click, opens the page described by the ad's extras, and dismisses the
 * dialog. The close button reports a close and dismisses. A per-user, per-day, per-ad flag is
 * written to the "firstLogin" shared preferences through setPopularizeAdShown. This happens when
 * the view is created and again on several exit paths. Every dismissal ends by notifying the
 * CloseFragmentListener.
 */
package com.lanridex.android.common.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.statistics.GioDataHelper;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.AdPosInfo;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.swtrack.SWDataHelper;
import com.lanridex.android.common.utils.AppUtils;
import com.lanridex.android.common.utils.DateTimeUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.data.response.AdContentInfo;
import com.lanridex.android.data.response.AdContentsExtra;
import com.lanridex.android.module.home.HomeActivity;
import com.lanridex.android.module.log.SaLogHelper;
import com.lanridex.android.module.push.PushExtrasInfo;
import com.lanridex.android.module.push.PushIntentService;
import com.lanridex.android.module.welcome.SplashActivity;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.Date;

public class PopularizeDialogFragment extends LossStateDialogFragment {

    /**
     * Arguments key under which newInstance stores the ad and onCreate reads it back.
     */
    private static final String KEY_POPULARIZE = "popularize";
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.ad_tip) TextView adTip;
    @BindView(R.id.iv_image_popularize) ImageView ivImagePopularize;
    private AdContentInfo adContentInfo;
    private CloseFragmentListener listener;
    private RxSharedPreferences preferences;
    /**
     * Preference key for the "already shown" flag; it is built in onViewCreated, or lazily in
     * setPopularizeAdShown if that runs first.
     */
    private String ad_shown_key;
    /**
     * Set to true only by an image tap, just before dismissing, so that onDismiss can tell a tap
     * from any other way of closing.
     */
    private boolean isClickAd;

    public static PopularizeDialogFragment newInstance(SaPageInfo saPageInfo, AdContentInfo adContentInfo) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_POPULARIZE, adContentInfo);
        PopularizeDialogFragment dialogFragment = new PopularizeDialogFragment();
        // Uses the base class overload that also takes the page info used for tracking.
        dialogFragment.setArguments(bundle, saPageInfo);
        return dialogFragment;
    }

    public void setListener(CloseFragmentListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Unless the image was tapped, dismissal records the ad as shown; the listener is notified
        // in both cases.
        super.onDismiss(dialog);
        if (!isClickAd) {
            closeDialogFragment();
        }
        if (null != listener) {
            listener.closeFragment();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // When there are no arguments, adContentInfo stays null; the later steps read it
            // without checking.
            adContentInfo = bundle.getParcelable(KEY_POPULARIZE);
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.PopularizeDialogFragment");
        super.onResume();

        // onResume runs each time the dialog returns to the foreground, so every resume logs one
        // more exposure for this ad id.
        SaLogHelper.getInstance().saveAdExposureData(0, "suspensionAd", String.valueOf(adContentInfo.realmGet$id()));

        // Exposure page info uses this fragment's own screen name and referrer, unlike the click
        // and close handlers, which name HomeActivity and SplashActivity.
        SaDataHelper.onAdPosExposure(SaDataHelper.getPopularizePos(adContentInfo), new SaPageInfo(getScreenName(), getSaReferrer(), "HomeDialog", null));

        // The ad's own Android exposure URL is reported only when it is non-empty; the final false
        // marks this as an exposure, where the click handler passes true.
        if(!TextUtils.isEmpty(adContentInfo.realmGet$androidExpUrl())){
            AppUtils.adStatistics(getActivity(), adContentInfo.realmGet$linkType(),adContentInfo.realmGet$id(), adContentInfo.realmGet$androidExpUrl(),false);
        }
        if (ListHelper.hasData(adContentInfo.realmGet$impressionUrls())) {
            // ADX ads send the impression URLs together with the price as a string; other ads send
            // them with the false exposure flag and the isPdd flag.
            if(adContentInfo.realmGet$isAdx()){
                AppUtils.mediaAdxAdExp(getActivity(), adContentInfo.realmGet$impressionUrls(), String.valueOf(adContentInfo.realmGet$price()));
            }else{
                AppUtils.mediaAdExp(getActivity(), adContentInfo.realmGet$impressionUrls(), false, adContentInfo.realmGet$isPdd());
            }
        }
        // Same location label and slot "1" as the click handler; the trailing false marks an
        // exposure, not a click.
        GioDataHelper.trackResourceLocation("\u9996\u9875\u5f39\u7a97", "1", adContentInfo.realmGet$title(), false);
        SWDataHelper.trackResourceLocation("\u9996\u9875\u5f39\u7a97", "1", adContentInfo.realmGet$title(), false);
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.PopularizeDialogFragment");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageLoader.loadImage(ivImagePopularize, adContentInfo.realmGet$pic(), ImageLoader.LOWER_QUALITY);
        // Per user, per day and per ad, so the dialog is shown at most once a day
        ad_shown_key = "popularize_ad_dialog_shown" + UserHelper.getInstance().getUserId() + "_"
                        + DateTimeUtils.getDateString(new Date()) + "_" + adContentInfo.realmGet$id();
        // An adType of 0 hides the ad tip label; any other value shows it.
        int visibility = adContentInfo.realmGet$adType() == 0 ? View.GONE : View.VISIBLE;
        adTip.setVisibility(visibility);
        // VdsAgent is told about the visibility change, because the direct setVisibility call is
        // not otherwise reported to it.
        VdsAgent.onSetViewVisibility(adTip, visibility);
        // The flag is written as soon as the view exists, so the ad counts as shown even if the
        // dialog is later closed by some other path.
        setPopularizeAdShown();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A tap outside the dialog does not close it, so the user has to choose the image or the
        // close button.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public int getTheme() {
        return R.style.login_dialog_animation;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.PopularizeDialogFragment", container);
        View view = inflater.inflate(R.layout.dialog_popularize, container, false);
        ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.PopularizeDialogFragment");
        return view;
    }

    @OnClick(R.id.iv_image_popularize)
    void onPopularizeImg() {
        Context context = getContext();
        // Without a context or an ad the tap does nothing at all, and the dialog stays open.
        if (context != null && adContentInfo != null) {

            SaLogHelper.getInstance().saveAdClickData(0, "suspensionAd", String.valueOf(adContentInfo.realmGet$id()));

            AdPosInfo posInfo = SaDataHelper.getPopularizePos(adContentInfo);
            // The image tap tags the position with click type "311", the close button with "313";
            // if there is no position info, null is passed to clickAdPos.
            if (posInfo != null) { posInfo.clickType = "311"; }
            SaDataHelper.clickAdPos(posInfo, new SaPageInfo(HomeActivity.class.getCanonicalName(), SplashActivity.class.getCanonicalName(), "HomeDialog", null));

            if(!TextUtils.isEmpty(adContentInfo.realmGet$androidClickUrl())){
                AppUtils.adStatistics(getActivity(), adContentInfo.realmGet$linkType(),adContentInfo.realmGet$id(), adContentInfo.realmGet$androidClickUrl(),true);
            }
            if (ListHelper.hasData(adContentInfo.realmGet$clickUrls())) {
                if(adContentInfo.realmGet$isAdx()){
                    AppUtils.mediaAdxAdExp(getActivity(), adContentInfo.realmGet$clickUrls(), String.valueOf(adContentInfo.realmGet$price()));
                }else{
                    AppUtils.mediaAdExp(getActivity(), adContentInfo.realmGet$clickUrls(), true, adContentInfo.realmGet$isPdd());
                }
            }
            GioDataHelper.trackResourceLocation("\u9996\u9875\u5f39\u7a97", "1", adContentInfo.realmGet$title(), true);
            SWDataHelper.trackResourceLocation("\u9996\u9875\u5f39\u7a97", "1", adContentInfo.realmGet$title(), true);
            AdContentsExtra pageExtra = adContentInfo.realmGet$extras();
            // Navigation happens only when the ad carries extras; each extras field is copied into
            // a PushExtrasInfo so the push page-opening path can handle it.
            if (pageExtra != null) {
                PushExtrasInfo model = new PushExtrasInfo();
                model.actionName = pageExtra.realmGet$actionName();
                model.page = pageExtra.realmGet$page();
                model.numId = pageExtra.realmGet$numId();
                model.strId = pageExtra.realmGet$strId();
                model.uid = pageExtra.realmGet$uid();
                model.tab = pageExtra.realmGet$tab();
                model.url = pageExtra.realmGet$url();
                model.navId = pageExtra.realmGet$navId();
                model.trackUrl = pageExtra.realmGet$trackUrl();
                PushIntentService.handleActionOpenPage(context, SaDataHelper.nextSaPageInfo(this, "HomeDialog", getReferrerIndex()), model);
                setPopularizeAdShown();
            }
            // The flag is set before dismiss() so that the onDismiss it triggers skips
            // closeDialogFragment and sees a click; the listener is still notified.
            isClickAd = true;
            dismiss();
        }
    }

    @OnClick(R.id.iv_close_popularize)
    void onClose() {
        // Reports the close under the same HomeActivity/SplashActivity page info as the image tap.
        AdPosInfo posInfo = SaDataHelper.getPopularizePos(adContentInfo);
        if (posInfo != null) { posInfo.clickType = "313"; }
        SaDataHelper.clickAdPos(posInfo, new SaPageInfo(HomeActivity.class.getCanonicalName(), SplashActivity.class.getCanonicalName(), "HomeDialog", null));
        isClickAd = false;
        // Marks the ad as shown before dismissing; onDismiss then writes the same true value
        // again, which leaves the stored flag unchanged.
        closeDialogFragment();
        // Allowing state loss keeps the close working even if the host has already saved its
        // state.
        dismissAllowingStateLoss();
    }

    private void closeDialogFragment() {
        setPopularizeAdShown();
    }

    /**
     * Writes true under ad_shown_key, for example "popularize_ad_dialog_shown42_<date>_7" for user
     * 42 and ad 7; note there is no separator between the prefix and the user id.
     */
    private void setPopularizeAdShown() {
        Context context = getContext();
        // When the dialog is detached or has no ad, nothing is written.
        if (context != null && adContentInfo != null) {
            if(preferences == null) {
                // The preferences wrapper is created on first use and then reused.
                preferences = RxSharedPreferences.create(context.getSharedPreferences("firstLogin", Context.MODE_PRIVATE));
            }
            if(TextUtils.isEmpty(ad_shown_key)){
                ad_shown_key = "popularize_ad_dialog_shown" + UserHelper.getInstance().getUserId() + "_"
                        + DateTimeUtils.getDateString(new Date()) + "_" + adContentInfo.realmGet$id();
            }
            if(null != preferences && !TextUtils.isEmpty(ad_shown_key)) {
                preferences.getBoolean(ad_shown_key, false).set(true);
            }
        }
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.common.view.dialog.PopularizeDialogFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.PopularizeDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Called from onDismiss after every dismissal, whether the ad was tapped, closed or dismissed
     * some other way.
     */
    public interface CloseFragmentListener {
        void closeFragment();
    }
}
