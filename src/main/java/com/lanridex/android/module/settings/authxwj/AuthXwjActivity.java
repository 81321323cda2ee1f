/*
 * Settings screen that shows either the apply page or the result page for xwj authentication in
 * one content container, chosen in bindView from the routed index. Through
 * SettingFragmentInterception it serves as the title bar for those fragments: they set the title,
 * the optional right-hand button and its click handler, and can hide the shadow or back arrow.
 * Pressing back on the result page closes the whole activity instead of going back through
 * fragments. The lifecycle overrides wrap the base calls with tracing start and end hooks.
 */
package com.lanridex.android.module.settings.authxwj;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.module.settings.SettingFragmentInterception;
import com.luck.picture.lib.R;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class AuthXwjActivity extends BaseActivity implements SettingFragmentInterception {

  public static final String ROUTE_PATH = "/home/settings/auth_xwj";
  public static final String EXTRA_INDEX = "index";
  public NBSTraceUnit _nbs_trace;
  /**
   * Filled from the "index" extra; 1 selects the result page, any other value the apply page.
   */
  int index;
  @BindView(com.lanridex.android.R.id.title_name)
  TextView titleName;
  @BindView(com.lanridex.android.R.id.title_btn)
  TextView titleBtn;
  /**
   * Kept so clickTitleBtn can forward taps to the hosted fragment; null means taps do nothing.
   */
  private View.OnClickListener titleBtnClickListener;
  @BindView(com.lanridex.android.R.id.setting_shadow)
  View settingShadow;

  @BindView(R.id.back)
  ImageView back;
  /**
   * From the "title" extra; replaces the title on the result page only when non-empty.
   */
  String setTitle;

  /**
   * isCheckResult ("KEY_TYPE") and id ("KEY_ID") come from the intent and are passed straight to
   * the apply fragment.
   */
  boolean isCheckResult;
  String id;

  @OnClick(R.id.back)
  void clickBackBtn() {
    backMethod();
  }

  @Override
  public void updateActivityTitle(int titleId, int titleBtnTextId,
      View.OnClickListener titleBtnClickListener) {
    this.titleBtnClickListener = titleBtnClickListener;
    // titleId is a string resource id, not text.
    titleName.setText(titleId);

    // A titleBtnTextId of 0 means no button: its text is cleared and it is made GONE so it takes
    // no space. The VdsAgent calls report each visibility change to the tracking agent.
    if (titleBtnTextId != 0) {
      titleBtn.setText(titleBtnTextId);
      titleBtn.setVisibility(View.VISIBLE);
      VdsAgent.onSetViewVisibility(titleBtn, View.VISIBLE);
    } else {
      titleBtn.setText(null);
      titleBtn.setVisibility(View.GONE);
      VdsAgent.onSetViewVisibility(titleBtn, View.GONE);
    }
  }

  @Override
  public void updateTitleBtnState(boolean enable) {
    titleBtn.setEnabled(enable);
  }

  @Override
  public void hideShadow() {
    settingShadow.setVisibility(View.GONE);
    VdsAgent.onSetViewVisibility(settingShadow, View.GONE);
  }

  @OnClick(com.lanridex.android.R.id.title_btn)
  void clickTitleBtn(View view) {
    if (titleBtnClickListener != null) {
      titleBtnClickListener.onClick(view);
    }
  }

  @Override
  public void hideBack() {
    back.setVisibility(View.GONE);
  }

  @Override
  public void backMethod() {
    onBackPressed();
  }

  @Override
  public void onBackPressed() {
    // Looks at whichever fragment currently fills setting_content.
    Fragment fragment = getSupportFragmentManager().findFragmentById(com.lanridex.android.R.id.setting_content);
    if (fragment != null) {
      // From the result page, back finishes the activity; other pages use the default back
      // handling.
      if (fragment instanceof AuthXwjResultFragment) {
        finish();
      } else {
        super.onBackPressed();
      }
    }
  }

  @Override
  protected boolean isVisibilityStatusBar() {
    return true;
  }

  @Override
  protected int getContentViewLayout() {
    return com.lanridex.android.R.layout.activity_settings;
  }

  @Override
  protected void bindView(Bundle savedInstanceState) {
    // Default title; the result branch may override it with setTitle.
    updateActivityTitle(com.lanridex.android.R.string.account_xwj_authentication, 0, null);
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    BaseMvpFragment fragment;
    // index 1 opens the result page, anything else the apply page
    if (index != 1) {
      updateActivityTitle(com.lanridex.android.R.string.account_xwj_authentication, 0, null);
      fragment = AuthXwjApplyFragment
          .newInstance(new SaPageInfo(getScreenName(), getSaReferrer()), isCheckResult, id);
    } else {
      if (!TextUtils.isEmpty(setTitle)) {
        titleName.setText(setTitle);
      }
      fragment = AuthXwjResultFragment.newInstance(new SaPageInfo(getScreenName(), getSaReferrer()));
    }
    // transaction.replace runs while the VdsAgent call's arguments are being built, so the agent
    // is told about a replace that has already been queued; both pages use the same tag.
    VdsAgent.onFragmentTransactionReplace(transaction, com.lanridex.android.R.id.setting_content, fragment,
        "SettingAuthXwjApplyFragment",
        transaction.replace(com.lanridex.android.R.id.setting_content, fragment, "SettingAuthXwjApplyFragment"));
    // commit is asynchronous, so the fragment is attached after bindView returns.
    transaction.commit();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Tracing starts before super.onCreate, so the base class's creation work falls within the
    // traced span.
    NBSTraceEngine.startTracing(getClass().getName());
    super.onCreate(savedInstanceState);
    NBSAppInstrumentation.activityCreateEndIns();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onRestart() {
    NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
    super.onRestart();
    NBSAppInstrumentation.activityRestartEndIns();
  }

  @Override
  public void onResume() {
    NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
    super.onResume();
    NBSAppInstrumentation.activityResumeEndIns();
  }

  @Override
  public void onStart() {
    NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
    super.onStart();
    NBSAppInstrumentation.activityStartEndIns();
  }

  @Override
  public void onStop() {
    NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
    super.onStop();
  }

}
