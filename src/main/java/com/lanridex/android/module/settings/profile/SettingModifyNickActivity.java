/*
 * Screen for changing the nickname. It takes the current nick from the ARG_NICK route extra and
 * pre-fills the editor. The save button is enabled only while the text has at least two characters
 * and differs from that nick. A tap on save passes the editor text to
 * SettingProfilePresenter.setNickName. modifyComplete shows a success message and closes the
 * screen, while showErrorView shows the given message.
 */
package com.lanridex.android.module.settings.profile;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.utils.StringUtils;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.concurrent.TimeUnit;

@Route(path = SettingModifyNickActivity.ROUTE_PATH)
public class SettingModifyNickActivity extends BaseMvpActivity<SettingProfileContract.View, SettingProfilePresenter>
        implements SettingProfileContract.View {

    public static final String PAGE_TAG = "ModifyNick";
    public static final String ROUTE_PATH = "/setting/profileNick";

    /**
     * Extra key read by the injector; a caller must put the current nick under this name.
     */
    public static final String ARG_NICK = "ARG_NICK";

    public NBSTraceUnit _nbs_trace;

    /**
     * Bound through another library's R class, not this app's; bindView hides it.
     */
    @BindView(com.luck.picture.lib.R.id.back)
    ImageView back;
    @BindView(R.id.modify_nick_input)
    EditText nickEt;
    @BindView(R.id.setting_title)
    TextView titleName;
    @BindView(R.id.setting_profile_done)
    TextView titleBtn;

    @Autowired(name = ARG_NICK)
    String nick;


    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_setting_modify_nick;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // A null or empty nick leaves the editor blank; otherwise the cursor goes after the last
        // character.
        if(!TextUtils.isEmpty(nick)){
            nickEt.setText(nick);
            nickEt.setSelection(nickEt.getText().length());
        }

        back.setVisibility(View.GONE);
        titleName.setText(R.string.modify_nick);
        titleBtn.setText(R.string.to_save);


        // Added after the pre-fill, so the button keeps its layout state until the first edit.
        nickEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // With nick "Tom", the texts "T" and "Tom" disable the button and "Tomo" enables
                // it; a null nick only applies the length rule.
                titleBtn.setEnabled(!TextUtils.isEmpty(s) && s.length() > 1 && !TextUtils.equals(s, nick));
            }
        });

        // Taps within one second of an accepted tap are dropped, and the subscription follows the
        // activity lifecycle.
        RxView.clicks(titleBtn).throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(o -> {
                    // There is no check here, so the watcher's enable rule is the only gate before
                    // sending.
                    presenter.setNickName(StringUtils.stringOrEmpty(nickEt.getText()));
                }));
    }

    @Override
    public void showErrorView(CharSequence errorMsg, int errorCode) {
        showMsg(errorMsg);
    }

    @Override
    public void updateUploadProgress(String uploadTag, double percent) {
    }

    /**
     * filePath is ignored; a success message is shown, then the screen closes.
     */
    @Override
    public void modifyComplete(String filePath) {
        showMsg(R.string.nick_modify_success);
        finish();
    }

    @Override
    protected SettingProfilePresenter createPresenter() {
        return new SettingProfilePresenter();
    }

    /**
     * Each lifecycle override wraps its super call in instrumentation calls that carry the class
     * name.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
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
