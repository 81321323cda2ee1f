/*
 * Shows the login choices and watches shared UserHelper streams to finish a login, close the
 * dialog or route to further login steps. A third-party button starts UserHelper.loginBy3rdParty
 * behind a progress dialog. login3rdOutput then delivers an authorization JSON string, which is
 * stored and passed to login3rd, and later either a ResUserInfo checked by after3rdLogin or a
 * Throwable that may lead to the phone-binding step. Separately, any userInfoOutput change while
 * checkLogin is true closes the dialog. The static outputs let other screens trigger the login
 * callback or the closing.
 */
package com.lanridex.android.common.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.annimon.stream.Optional;
import com.lanridex.android.R;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.Output;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.PaiProgressDialog;
import com.lanridex.android.data.http.ApiException;
import com.lanridex.android.data.response.ResUserInfo;
import com.lanridex.android.module.login.step.LoginStepActivity;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.json.JSONObject;

/**
 * 用户登录提示框，点击对应按钮进行对应登录处理
 *
 * 登录成功后，UserInfo 的更新会通知到此界面的监听，此时若已登录则关闭对话框
 *
 */
public class LoginDialogFragment extends LossStateDialogFragment {

  /**
   * Same value as the error code that bindPhoneNum compares against as a literal.
   */
  public static final int BIND_PHONE_CODE = 2701;

  /**
   * Static streams shared by all instances: a value on phoneLoginOutput runs loginListener, and a
   * value on dismissOutput closes each dialog subscribed at that moment.
   */
  public static final Output<Optional<Object>> phoneLoginOutput = Output.publish();
  public static final Output<Optional<Object>> dismissOutput = Output.publish();

  public NBSTraceUnit _nbs_trace;
  @BindView(R.id.login_3rd_qq)
  View qqBtn;
  @BindView(R.id.login_wechat_btn_box)
  View wechatBtn;
  @BindView(R.id.login_3rd_weibo)
  View weiboBtn;
  @BindView(R.id.login_3rd_taobao)
  View taobaoBtn;
  private Runnable loginListener;
  private PaiProgressDialog loading;
  /**
   * Authorization JSON from the latest successful third-party grant. bindPhoneNum forwards it to
   * the login step, so the route only carries it if an earlier String emission set it.
   */
  private String thirdJsonData;

  public LoginDialogFragment() {
  }

  public static LoginDialogFragment newInstance(@NonNull String screenName,
      @Nullable String realPage) {
    Bundle bundle = new Bundle();
    SaPageInfo pageInfo = new SaPageInfo(realPage, screenName);
    LoginDialogFragment frag = new LoginDialogFragment();
    frag.setArguments(bundle, pageInfo);

    return frag;
  }

  /**
   * 用户登录成功后的通知
   *
   * @param listener 返回
   */
  public void setLoginListener(Runnable listener) {
    // Runs after a successful third-party login and whenever phoneLoginOutput emits; dismissing
    // the dialog is handled separately.
    loginListener = listener;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // 检查 login 状态
    UserHelper.getInstance()
        .userInfoOutput
        .valueChange()
        .compose(bindToLifecycle())
        .subscribe(ErrorSubscriber.log(response -> {
          // Acts only on a present value while checkLogin holds. A first login opens the profile
          // step, and then the dialog closes, allowing state loss in case state was already saved.
          response.ifPresent(data -> {
            if (UserHelper.getInstance().checkLogin()) {
              if (data.firstLogin) {
                RouterHelper.openLoginStep(getContext(),
                    SaDataHelper.nextSaPageInfo(this), LoginStepActivity.TYPE_PERFECT);
              }
              dismissAllowingStateLoss();
            }
          });
        }));
    UserHelper.getInstance()
        .login3rdOutput
        .valueChange()
        .compose(bindToLifecycle())
        .subscribe(ErrorSubscriber.log(obj -> {
          // An empty value only hides the progress dialog. The Throwable branch shows its message
          // before bindPhoneNum checks for the binding code. The String branch continues the login
          // with the granted data and the screen name. ResUserInfo is the final login result.
          obj.ifPresentOrElse(thd -> {
            if (thd instanceof Throwable) {
              Throwable error = (Throwable) thd;
              showMsg(error.getMessage());
              dismissLoading();

              bindPhoneNum(thd);
            } else if (thd instanceof String) {
              // 获取授权成功数据
              thirdJsonData = (String) thd;
              UserHelper.getInstance().login3rd(thirdJsonData, getScreenName());
            } else if (thd instanceof ResUserInfo) {
              // 授权成功后验证
              after3rdLogin((ResUserInfo) thd);
              dismissLoading();
            }
          }, this::dismissLoading);
        }));

    phoneLoginOutput.valueChange()
        .compose(bindToLifecycle())
        .subscribe(ErrorSubscriber.log(o -> {
          if (loginListener != null) {
            loginListener.run();
          }
        }));

    dismissOutput.valueChange()
            .compose(bindToLifecycle())
            .subscribe(ErrorSubscriber.log(o -> {
              closeDialog();
            }));
    // Passes the screen name to SaDataHelper each time the view is created.
    SaDataHelper.onShowLoginDialog(getScreenName());

    JSONObject json = new JSONObject();

    SensorsDataAPI.sharedInstance().setViewProperties(weiboBtn, json);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.lanridex.android.common.view.dialog.LoginDialogFragment",container);
    // Sets the dialog window's animation style before inflating. Views are bound here rather than
    // in onViewCreated, so the button fields are ready when onViewCreated runs.
    Window window = getDialog().getWindow();
    if (window != null) {
      WindowManager.LayoutParams attr = window.getAttributes();
      attr.windowAnimations = R.style.login_dialog_animation;
    }
    View view = inflater.inflate(R.layout.dialog_login, container, false);
    ButterKnife.bind(this, view);
    NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.lanridex.android.common.view.dialog.LoginDialogFragment");
    return view;
  }

  /**
   * Close button; it goes through closeDialog, so a dialog that is already hidden is not dismissed
   * again.
   */
  @OnClick(2131300418)
  void clickClose() {
    closeDialog();
  }

  // 微博登录
  @OnClick(R.id.login_3rd_weibo)
  void clickWeiboBtn() {
    // Shows the channel's progress text, starts the third-party login and records the click under
    // the channel label; the QQ and WeChat buttons follow the same order.
    loading(R.string.text_weibo_loading);
    loginBy3rdParty(getActivity(), SHARE_MEDIA.SINA);
    SaDataHelper.onClickLoginBtn(getScreenName(), "SINA");
  }

  // 手机登录
  @OnClick(2131300417)
  void clickPhoneLogin() {
    // Phone login opens the login step screen directly, with no progress dialog.
    RouterHelper.openLoginStep(getContext(), SaDataHelper.nextSaPageInfo(this), LoginStepActivity.TYPE_LOGIN);
    SaDataHelper.onClickLoginBtn(getScreenName(), "PHONE");
  }

  // QQ 登录
  @OnClick(R.id.login_3rd_qq)
  void clickQqBtn() {
    loading(R.string.text_qq_loading);
    loginBy3rdParty(getActivity(), SHARE_MEDIA.QQ);
    SaDataHelper.onClickLoginBtn(getScreenName(), "QQ");
  }

  // 微信登录
  @OnClick(R.id.login_wechat_btn_box)
  void clickWechatBtn() {
    loading(R.string.text_wechat_loading);
    loginBy3rdParty(getActivity(), SHARE_MEDIA.WEIXIN);
    SaDataHelper.onClickLoginBtn(getScreenName(), "WEIXIN");
  }

  // 淘宝登录
  @OnClick(R.id.login_3rd_taobao)
  void clickTaobaoBtn() {
    loading(R.string.text_taobao_loading);
    loginByTaobao(getActivity());
    SaDataHelper.onClickLoginBtn(getScreenName(), "TAOBAO");
  }

  private void bindPhoneNum(Object thd) {
    // 异常返回
    if (thd instanceof ApiException) {
      ApiException error = (ApiException) thd;
      int code = error.getCode();
      // 需要绑定手机号码
      if (code == 2701) {
        // Opens the login step in guide mode and passes the stored third-party JSON, so that step
        // receives the earlier authorization data.
        ARouter.getInstance()
            .build("/home/login/step")
            .withTransition(R.anim.r_l_in, R.anim.r_l_out)
            .withString("thirdJson", thirdJsonData)
            .withInt("loginType", LoginStepActivity.TYPE_GUIDE)
            .navigation(getContext());
      }
    }
  }

  private void closeDialog() {
    // dismissAllowingStateLoss avoids the exception a plain dismiss throws after the host's state
    // has been saved; the isShowing check skips a dialog that is already hidden.
    if (getDialog().isShowing()) {
      dismissAllowingStateLoss();
    }
  }

  private void after3rdLogin(ResUserInfo response) {
    // Counts as success only when the response is present and both sessionId and uid are
    // non-empty. On failure the dialog stays open with a failure message, and on success this
    // method does not dismiss it either.
    if (response != null && !TextUtils.isEmpty(response.sessionId) && !TextUtils
        .isEmpty(response.uid)) {
      showMsg(R.string.login_success);
      if (loginListener != null) {
        loginListener.run();
      }
    } else {
      showMsg(R.string.login_failed);
    }
  }

  private void loginBy3rdParty(Activity activity, SHARE_MEDIA type) {
    UserHelper.getInstance().loginBy3rdParty(activity, type);
  }

  private void loginByTaobao(final Activity activity) {
  }

  private void loading(int tip) {
    // Resolves the prompt text only while attached; a detached fragment gets a null prompt.
    String text = null;
    Context context = getContext();
    if (context != null) {
      text = context.getString(tip);
    }
    // One progress dialog is created lazily and reused; later calls only swap the prompt and keep
    // it cancelable.
    if (loading == null) {
      loading = new PaiProgressDialog(getContext(), text, true);
    } else {
      loading.updatePrompt(text);
      loading.setCancelable(true);
    }
    loading.show(0);
  }

  private void dismissLoading() {
    // Does nothing if no progress dialog has been created yet.
    if (loading != null) {
      loading.dismiss();
    }
  }
  @Override
  public int getTheme() {
    // Uses the same style as the window animation set in onCreateView.
    return R.style.login_dialog_animation;
  }
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The lifecycle overrides from here down only wrap the super calls with NBS tracing hooks.
    NBSTraceEngine.startTracingInFragment(getClass().getName());
    super.onCreate(savedInstanceState);
    NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
  }

  @Override
  public void onPause() {
    NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
    super.onPause();
  }

  @Override
  public void onResume() {
    NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.lanridex.android.common.view.dialog.LoginDialogFragment");
    super.onResume();
    NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.lanridex.android.common.view.dialog.LoginDialogFragment");
  }

  @Override
  public void onStart() {
    NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.lanridex.android.common.view.dialog.LoginDialogFragment",this);
    super.onStart();
    NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.lanridex.android.common.view.dialog.LoginDialogFragment");
  }

  public void setUserVisibleHint(boolean isVisibleToUser) {
    NBSFragmentSession.setUserVisibleHint(isVisibleToUser,getClass().getName());
    super.setUserVisibleHint(isVisibleToUser);
  }
}
