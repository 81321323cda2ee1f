/*
 * Screen for editing the user's signature. It takes the current user info from routing, pre-fills
 * the editor, and passes the text to SettingProfilePresenter.setDesc when done is tapped.
 * DescTextWatcher keeps the counter and the done color in step with each edit, and it cuts
 * characters once the editor wraps past MAX_LINES lines. modifyComplete shows a success message,
 * hides the keyboard and closes the screen. showErrorView only shows the message. When userInfo is
 * null, no watcher is attached, so the counter is never updated.
 */
package com.lanridex.android.module.settings.profile;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.KeyboardUtils;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.StringUtils;
import com.lanridex.android.data.response.ResUserInfo;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.concurrent.TimeUnit;

@Route(path = SettingModifyDescActivity.ROUTE_PATH)
public class SettingModifyDescActivity extends BaseMvpActivity<SettingProfileContract.View, SettingProfilePresenter>
        implements SettingProfileContract.View {

    public static final String ROUTE_PATH = "/setting/profileDesc";

    /**
     * Character cap. The counter reads n/100, and a tap on done with more than 100 characters is
     * refused with a message instead of being sent.
     */
    private static final int MAX_LENGTH = 100;
    /**
     * Line cap enforced by DescTextWatcher, which deletes one character whenever the editor shows
     * more than five lines, counting wrapped lines.
     */
    private static final int MAX_LINES = 5;

    public NBSTraceUnit _nbs_trace;

    /**
     * Signature as it was when the screen opened; the restore button writes it back. Stays null
     * when userInfo is null.
     */
    private String editContent;

    @BindView(R.id.setting_profile_desc)
    EditText descEt;
    @BindView(R.id.setting_profile_count)
    TextView descCountTv;
    @BindView(R.id.setting_profile_resume)
    TextView resume;
    @BindView(R.id.setting_profile_done)
    TextView profileDone;
    @BindView(R.id.setting_profile_save)
    TextView profileSave;
    @BindView(R.id.setting_title)
    TextView mTvTitle;

    /**
     * Set from the user_info extra by the injector above; null when the extra is absent.
     */
    @Autowired(name = "user_info")
    ResUserInfo userInfo;

    @Override
    protected void bindView(Bundle savedInstanceState) {
        mTvTitle.setText("设置个性签名");
        profileDone.setText("完成");

        // The watcher is added before setText, so the pre-filled signature already sets the
        // counter and the done color.
        if(userInfo != null){
            descEt.addTextChangedListener(new DescTextWatcher());

            descEt.setText(userInfo.signature);
            editContent = userInfo.signature;
        }

        // Posted with a 100 ms delay instead of run inline; it focuses the editor, opens the
        // keyboard and puts the cursor after the last character.
        descEt.postDelayed(() -> {
            descEt.requestFocus();
            KeyboardUtils.openSoftKeyboard(this, descEt);

            //move cursor to the end
            descEt.setSelection(descEt.getText().length());
        }, 100);

        // throttleFirst accepts the first tap and drops the rest for one second, and
        // bindToLifecycle ties the subscription to the activity's lifecycle.
        RxView.clicks(resume).compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(v -> {
                    descEt.setText(editContent);
                    descEt.setSelection(descEt.getText().length());
                }));

        RxView.clicks(profileDone).compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(v -> {
                    String desc = StringUtils.stringOrEmpty(descEt.getText());
                    // Empty text is refused before the length check, so nothing reaches the
                    // presenter.
                    if (TextUtils.isEmpty(desc)) {
                        showMsg("个人简介不能为空~");
                        return;
                    }

                    // Uses String.length, the same count the watcher shows: 100 characters passes,
                    // 101 is refused.
                    if (desc.length() > MAX_LENGTH) {
                        showMsg("字数超出限制了~");
                        return;
                    }
                    presenter.setDesc(desc);
                }));
    }


    void clickBack() {
        finish();
    }

    @Override
    public void showErrorView(CharSequence errorMsg, int errorCode) {
        showMsg(errorMsg);
    }

    @OnClick({R.id.back})
    void clickView(View view) {
        // clickTime comes from the base class; when it returns false the click is dropped.
        if (!clickTime()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                clickBack();
                break;
            default:
                break;
        }
    }

    /**
     * filePath is ignored. The keyboard is hidden before finish so it does not stay open over the
     * previous screen.
     */
    @Override
    public void modifyComplete(String filePath) {
        showMsg(R.string.modify_success);
        KeyboardUtils.hideSoftKeyboard(this, descEt);
        finish();
    }

    /**
     * Upload progress has no display on this screen.
     */
    @Override
    public void updateUploadProgress(String uploadTag, double percent) {
    }

    @Override
    protected SettingProfilePresenter createPresenter() {
        return new SettingProfilePresenter();
    }

    /**
     * Opens the QR code screen, passing the next page info and userInfo, which may be null.
     */
    void qrCodeClick() {
        RouterHelper.openMyQrcodeActivity(this, SaDataHelper.nextSaPageInfo(this), userInfo);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_setting_modify_desc;
    }

    /**
     * The whole of super.onCreate runs between startTracing and activityCreateEndIns. The other
     * lifecycle overrides below wrap their super call in the same way.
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

    /**
     * Runs afterTextChanged on every edit, including the setText calls made by this activity and
     * by itself.
     */
    private class DescTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            boolean empty = TextUtils.isEmpty(editable);
            if (empty) {
                // Empty editor: the counter resets to 0/100 and both colors return to their idle
                // values.
                descCountTv.setText("0/" + MAX_LENGTH);
                descCountTv.setTextColor(Color.parseColor("#999999"));
                profileDone.setTextColor(Color.parseColor("#3E3E3E"));
            } else {
                // The counter switches to the warning color only past the cap: 100 characters
                // shows 100/100 in the normal color, 101 shows 101/100 in the warning color.
                descCountTv.setTextColor(Color.parseColor(editable.length() > MAX_LENGTH ? "#FF4F4F" : "#999999"));
                descCountTv.setText(editable.length() + "/" + MAX_LENGTH);
                profileDone.setTextColor(Color.parseColor("#00CAC0"));

                // One character is removed per pass. setText below runs this watcher again, which
                // checks the line count anew.
                if (descEt.getLineCount() > MAX_LINES) {
                    //disallow new input
                    String text = editable.toString();
                    int selectionStart = descEt.getSelectionStart();
                    int selectionEnd = descEt.getSelectionEnd();

                    String newText;
                    // With a bare cursor strictly inside the text, the character before the cursor
                    // is removed. For example, "abcd" with the cursor at 2 becomes "acd". With a
                    // selection, or with the cursor at the start or end, the last character is
                    // dropped instead.
                    if ((selectionStart == selectionEnd) && (selectionStart < text.length()) && (selectionStart >= 1)) {
                        //not the last one
                        newText = text.substring(0, selectionStart - 1) + text.substring(selectionStart);
                    } else {
                        newText = text.substring(0, editable.length() - 1);
                    }

                    descEt.setText(newText);
                    // The cursor always moves to the end after the cut, even if it was mid-text.
                    descEt.setSelection(descEt.getText().length());
                }
            }
        }
    }
}
