/*
 * Base dialog fragment that shows itself with commitAllowingStateLoss and reports its page
 * lifecycle to SaDataHelper. Both show overloads first reset the private mDismissed and mShownByMe
 * flags of DialogFragment by reflection, then add, or hide and show, the fragment in a
 * transaction. Page info travels in the arguments bundle under "SA.PAGE_INFO":
 * setArguments(Bundle, SaPageInfo) writes it and onCreate reads it back. The referrer getters read
 * from that info and return null when it is absent. The lifecycle callbacks call onPageStart,
 * onPageResume, onPagePause and onPageStop, each keyed by getDurationName().
 */
package com.lanridex.android.common.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.common.base.IShowToast;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.statistics.ISaNames;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.LoggerHelper;
import com.lanridex.android.common.utils.PaiToast;
import com.trello.rxlifecycle3.components.support.RxAppCompatDialogFragment;

import java.lang.reflect.Field;

/**
 * 以允许状态丢失的方式提交显示的对话框基类，并记录页面统计数据。
 */
public class LossStateDialogFragment extends RxAppCompatDialogFragment implements IShowToast, ISaNames {

    /**
     * One logger shared by every instance and subclass; each lifecycle callback logs this fragment
     * at verbose level.
     */
    protected static final Logger logger = LoggerHelper.getLogger();

    /**
     * Stays null until onCreate finds page info in the arguments; every getter below checks for
     * that null.
     */
    protected SaPageInfo saPageInfo;

    @Override
    public void show(FragmentManager manager, String tag) {
        // The reflective lookups depend on these private field names in the androidx
        // DialogFragment class; if they are not found, the exception is logged at W and the dialog
        // is still shown.
        try {
            Class<?> fragmentClass = Class.forName("androidx.fragment.app.DialogFragment");
            Field mDismissed = fragmentClass.getDeclaredField("mDismissed");
            mDismissed.setAccessible(true);
            mDismissed.set(this, false);
            Field mShownByMe = fragmentClass.getDeclaredField("mShownByMe");
            mShownByMe.setAccessible(true);
            mShownByMe.set(this, false);
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "showAllowingStateLoss");
        }

        FragmentTransaction ft = manager.beginTransaction();
        // The ft.add argument is evaluated before VdsAgent is called, so the add always happens;
        // VdsAgent only receives the transaction and its result.
        VdsAgent.onFragmentTransactionAdd(ft, this, tag, ft.add(this, tag));
        // Unlike commit, commitAllowingStateLoss does not throw after the host has saved its
        // state; in that case the add may be lost if the state is restored.
        ft.commitAllowingStateLoss();
    }

    public void show(FragmentManager manager, FragmentActivity activity,
                     Fragment fragment, String tag) {
        try {
            final Class<?> fragmentClass = Class.forName("androidx.fragment.app.DialogFragment");
            final Field mDismissed = fragmentClass.getDeclaredField("mDismissed");
            mDismissed.setAccessible(true);
            mDismissed.set(this, false);
            final Field mShownByMe = fragmentClass.getDeclaredField("mShownByMe");
            mShownByMe.setAccessible(true);
            mShownByMe.set(this, false);
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "showAllowingStateLoss");
        }

        FragmentTransaction ft = manager.beginTransaction();
        // Adds the dialog again only when the given fragment is not added and the activity's
        // manager has nothing under tag; otherwise it hides and shows in the same transaction.
        if (fragment.isAdded() || activity.getSupportFragmentManager().findFragmentByTag(tag) != null) {
            FragmentTransaction hidden = ft.hide(this);
            VdsAgent.onFragmentShow(hidden, this, hidden.show(this));
        } else {
            VdsAgent.onFragmentTransactionAdd(ft, this, tag, ft.add(this, tag));
        }
        ft.commitAllowingStateLoss();
        // Running pending transactions at once means the dialog is attached before this method
        // returns, instead of on a later frame.
        activity.getSupportFragmentManager().executePendingTransactions();
    }

    @Override
    public void showMsg(int msgResId) {
        // Both single-argument showMsg overloads pass a duration of 1 to the two-argument form.
        showMsg(msgResId, 1);
    }

    @Override
    public void showMsg(int msgResId, int duration) {
        Context context = getContext();
        // When the fragment is detached, getContext returns null and the message is dropped
        // without an error.
        if (context != null) {
            PaiToast.builder()
                    .buildText(context.getString(msgResId))
                    .setTime(duration)
                    .show(context);
        }
    }

    @Override
    public void showMsg(CharSequence msg) {
        showMsg(msg, 1);
    }

    @Override
    public void showMsg(CharSequence msg, int duration) {
        Context context = getContext();
        if (context != null) {
            PaiToast.builder()
                    .buildText(msg)
                    .setTime(duration)
                    .show(context);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        logger.log(Logger.Level.V, "### {0}", this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logger.log(Logger.Level.V, "### {0}", this);
        try {
            Bundle bundle = getArguments();
            if (bundle != null) {
                // A failure while reading the parcelable is logged and leaves saPageInfo null, so
                // the fragment still starts without page data.
                saPageInfo = bundle.getParcelable("SA.PAGE_INFO");
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "getArguments");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        logger.log(Logger.Level.V, "### {0}", this);
        SaDataHelper.onPageStart(getDurationName());
    }

    @Override
    public void onStart() {
        // The page resume event is sent before super.onStart; when the dialog window cannot be
        // shown, the BadTokenException is swallowed and the lifecycle goes on.
        try {
            logger.log(Logger.Level.V, "### {0}", this);
            SaDataHelper.onPageResume(getDurationName());
            super.onStart();
        } catch (WindowManager.BadTokenException e) {
            //防止显示异常的时候，奔溃.
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        logger.log(Logger.Level.V, "### {0}", this);
    }

    @Override
    public void onPause() {
        logger.log(Logger.Level.V, "### {0}", this);
        super.onPause();
    }

    @Override
    public void onStop() {
        logger.log(Logger.Level.V, "### {0}", this);
        // The pause event is sent before super.onStop, which pairs it with the resume event sent
        // in onStart.
        SaDataHelper.onPagePause(getDurationName());
        super.onStop();
    }


    @Override
    public void onDestroyView() {
        logger.log(Logger.Level.V, "### {0}", this);
        // Built anew from the getters at the moment the view is destroyed; every field is null
        // when no page info was passed in.
        SaPageInfo pageInfo = new SaPageInfo(getScreenName(),
                getSaReferrer(), getReferrerArea(), getReferrerIndex());
        SaDataHelper.onPageStop(getDurationName(), pageInfo);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        logger.log(Logger.Level.V, "### {0}", this);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        logger.log(Logger.Level.V, "### {0}", this);
        super.onDetach();
    }

    @Override
    public String getSaReferrer() {
        // The referrer is the screenName carried in the incoming page info, the same value
        // getScreenName returns.
        return saPageInfo == null ? null : saPageInfo.screenName;
    }

    @Override
    public String getReferrerArea() {
        return saPageInfo == null ? null : saPageInfo.referrerArea;
    }

    @Override
    public Integer getReferrerIndex() {
        return saPageInfo == null ? null : saPageInfo.referrerIndex;
    }

    @Override
    public String getSaProps() {
        // jsonToBase64 hands the lambda a JSON object to fill; each of the four keys may receive
        // null when saPageInfo is absent.
        return SaDataHelper.jsonToBase64(jsonObject -> {
            jsonObject.put("$screen_name", getScreenName());
            jsonObject.put("$referrer", getSaReferrer());
            jsonObject.put("referrer_area", getReferrerArea());
            jsonObject.put("referrer_index", getReferrerIndex());
            return jsonObject;
        });
    }

    @Override
    public String getScreenName() {
        return saPageInfo == null ? null : saPageInfo.screenName;
    }

    @Override
    public String getDurationName() {
        // Null unless a subclass overrides it; every SaDataHelper page call in this class passes
        // this value.
        return null;
    }

    public void setArguments(Bundle args, SaPageInfo pageInfo) {
        // A null bundle is replaced by an empty one; a caller's bundle is changed in place and any
        // earlier "SA.PAGE_INFO" entry is overwritten.
        if (args == null) {
            args = new Bundle();
        }
        args.putParcelable("SA.PAGE_INFO", pageInfo);
        super.setArguments(args);
    }
}
