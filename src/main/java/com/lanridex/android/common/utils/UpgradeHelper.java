/*
 * Asks the server about app upgrades and decides whether to show an upgrade dialog. Each request
 * runs off the main thread, delivers on the main thread and is bound to the activity's lifecycle.
 * Results pass through showDialogFragment, which records the offered version in the x5j_upgrade
 * preferences and reads the skip record that skipUpgrade writes. A non-forced version the user
 * skipped is therefore suppressed until the next local midnight. pageUpdateCheck is separate: it
 * ignores success and reacts only to certain API error codes with a dialog.
 */
package com.lanridex.android.common.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;

import com.annimon.stream.Optional;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.ISaNames;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.data.http.ApiException;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.ApisConstant;
import com.lanridex.android.data.response.ResUpgradeInfo;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.functions.Consumer;

import java.util.Calendar;

/**
 *  升级帮助类
 */

public class UpgradeHelper {

    public static final String SP_UPGRADE = "x5j_upgrade";
    public static final String VERSION_NAME = "versionName";
    public static final String VERSION_CODE = "versionCode";

    private static final Logger logger = LoggerHelper.getLogger();

    /**
     * Holder idiom: INSTANCE is created when getInstance first touches InstanceHolder, and class
     * initialization makes that creation happen once.
     */
    private static class InstanceHolder {
        private static final UpgradeHelper INSTANCE = new UpgradeHelper();
    }

    private RxSharedPreferences sharedPreferences;

    public static UpgradeHelper getInstance() {
        return InstanceHolder.INSTANCE;

    }

    /**
     * Needs App.getApp() to return a usable context by the time getInstance is first called.
     */
    private UpgradeHelper() {
        SharedPreferences sp = App.getApp().getSharedPreferences(SP_UPGRADE, Context.MODE_PRIVATE);
        sharedPreferences = RxSharedPreferences.create(sp);

    }

    /**
     * A null data field shows nothing. Because no proceedAction is passed, showDialogFragment
     * always shows the dialog, even for a version the user skipped.
     */
    public void checkUpgrade(RxAppCompatActivity activity, ISaNames perName) {
        ApiHelper.getApis().checkUpgrade()
                .compose(PaiRxScheduler.netToMain())
                .compose(activity.bindToLifecycle())
                .subscribe(ErrorSubscriber.log(r -> Optional.ofNullable(r.data).ifPresent(resUpgradeInfo -> showDialogFragment(activity, perName, null, resUpgradeInfo))));
    }

    /**
     * Success responses are ignored. Only an ApiException whose code is neither OK nor
     * DEFAULT_ERROR opens a dialog, using the server's message; all other errors are dropped.
     */
    public void pageUpdateCheck(RxAppCompatActivity activity, String pageName) {
        ApiHelper.getApis().pageUpdateCheck(pageName)
                .compose(PaiRxScheduler.netToMain())
                .compose(activity.bindToLifecycle())
                .subscribe(
                        resUpgradeInfoBaseResponse -> {

                        },
                        throwable -> {
                            if (throwable instanceof ApiException) {
                                ApiException e = (ApiException) throwable;
                                if (e.getCode() != ApisConstant.OK && e.getCode() != ApisConstant.DEFAULT_ERROR) {
                                    // The positive button tries to open the app store and shows a
                                    // toast if that throws; any other button finishes the
                                    // activity.
                                    DialogFragmentHelper.showNoDismissConfirmDialog(activity.getSupportFragmentManager(), "升级提示", throwable.getMessage(), false, R.string.upgrade_now, R.string.exit, (dialog, which) -> {
                                        VdsAgent.lambdaOnDialogClick(dialog, which);
                                        if (which == DialogInterface.BUTTON_POSITIVE) {
                                            try {
                                                AppUtils.openAppStore(activity);
                                            } catch (Exception e1) {
                                                logger.log(Logger.Level.W, e1, "无法打开应用市场");
                                                PaiToast.builder().buildText(activity.getString(R.string.can_not_open_app_store)).show(activity);
                                            }
                                        } else {
                                            activity.finish();
                                        }
                                    }, null);

                                }

                            }

                        }
                );
    }

    /**
     * proceedAction receives true when the request fails. When data is present, it first receives
     * false, and it also receives true afterwards if showDialogFragment finds the version skipped.
     * A null data field means it is called with neither value.
     */
    public void checkUpgrade(final RxAppCompatActivity activity, ISaNames perName, final Consumer<Boolean> proceedAction) {
        ApiHelper.getApis().checkUpgrade()
                .compose(PaiRxScheduler.netToMain())
                .compose(activity.bindToLifecycle())
                .subscribe(
                        ErrorSubscriber.log(r -> Optional.ofNullable(r.data).ifPresent(resUpgradeInfo -> {
                            try {
                                // An exception from this first callback is printed and does not
                                // stop the dialog step.
                                proceedAction.accept(false);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            showDialogFragment(activity, perName, proceedAction, resUpgradeInfo);
                        }), throwable -> {
                            proceedAction.accept(true);
                        })
                );
    }

    /**
     * Records the skipped version and today's local midnight rather than the current time. The
     * skip window therefore ends at the next midnight, not 24 hours after the user skipped.
     */
    public void skipUpgrade(ResUpgradeInfo upgradeInfo) {
        sharedPreferences.getInteger("skipVersion").set(upgradeInfo.version);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        sharedPreferences.getLong("skipTime").set(calendar.getTimeInMillis());
    }

    private void showDialogFragment(AppCompatActivity activity, ISaNames perName, Consumer<Boolean> proceedAction, ResUpgradeInfo resUpgradeInfo) {
        // Written before the skip check, so the stored name and code reflect the latest offer
        // whether or not a dialog appears.
        sharedPreferences.getString(VERSION_NAME).set(resUpgradeInfo.versionName);
        sharedPreferences.getInteger(VERSION_CODE).set(resUpgradeInfo.version);
        boolean skipUpgrade = isSkipUpgrade(resUpgradeInfo);
        // The dialog can be bypassed only when a proceedAction is given; otherwise the dialog
        // receives the same callback, which may be null.
        if (proceedAction != null && skipUpgrade) {
            try {
                proceedAction.accept(true);
            } catch (Exception e) {
                logger.log(Logger.Level.W, e, "自更新回调");
            }
        } else {
            DialogFragmentHelper.showUpgradeDialog(activity.getSupportFragmentManager(), SaDataHelper.nextSaPageInfo(perName), resUpgradeInfo, proceedAction);
        }
    }

    private boolean isSkipUpgrade(ResUpgradeInfo upgradeInfo) {
        // A forced upgrade is never skipped.
        if (upgradeInfo.isForce) {
            return false;
        }
        // Both preferences default to 0 when skipUpgrade has never run. That makes the elapsed
        // time huge, so the check returns false.
        int skipVersion = sharedPreferences.getInteger("skipVersion").get();
        long skipTime = sharedPreferences.getLong("skipTime").get();
        final long day = 24 * 60 * 60 * 1000;
        // Elapsed time since the stored midnight. Skipping at 15:00 stores 00:00 of that day, so a
        // check at 23:00 (23 hours) still skips, while a check at 01:00 the next day (25 hours)
        // shows the dialog again.
        long currentTime = System.currentTimeMillis() - skipTime;

        // A version newer than the skipped one ends the skip, whatever the time.
        return upgradeInfo.version <= skipVersion && currentTime < day;
    }

}
