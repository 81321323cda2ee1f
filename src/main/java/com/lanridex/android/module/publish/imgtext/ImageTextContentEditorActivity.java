/*
 * A screen for editing the text of one item in an image-and-text post. It opens with the injected
 * `content` and `index`, and on publish it returns the text under `KEY_CONTENT` and `index` under
 * `POSITION` with `RESULT_OK`. A text watcher keeps the `leftNum` counters up to date against the
 * 1000-character limit, and typing "@" selects that character and calls `showUserDialog`. The
 * scroll listener uses `leftNum` to decide whether the bottom counter bar is shown. Back or cancel
 * asks for confirmation when text would be lost, and the lifecycle overrides bracket their `super`
 * calls with tracing calls.
 */
package com.lanridex.android.module.publish.imgtext;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.utils.KeyboardUtils;
import com.lanridex.android.common.utils.StringUtils;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.data.response.UserPageInfo;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.concurrent.TimeUnit;

@Route(path = ImageTextContentEditorActivity.ROUTER_PATH)
public class ImageTextContentEditorActivity extends BaseActivity {
    public static final String ROUTER_PATH = "/community/publish/long/editor";
    /**
     * The counters appear once 20 or fewer characters remain, and `clickFinishBtn` refuses any
     * text longer than this limit.
     */
    private static final int ITEM_CONTENT_MAX_LENGTH = 1000;
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.pub_note_text)
    EditText contentEt;
    @BindView(R.id.pub_note_char_num)
    TextView charNumTv;
    @BindView(R.id.pub_note_char_num_bar)
    TextView charNumBar;
    @BindView(R.id.pub_note_scroll)
    NestedScrollView scrollView;
    @BindView(R.id.publish_btn)
    TextView publishBtn;
    /**
     * Injected from the launch extras. `content` pre-fills the editor, and `index` is returned
     * unchanged with the result so the caller knows which item was edited.
     */
    @Autowired(name = "KEY_CONTENT")
    String content;
    @Autowired(name = "POSITION")
    int index;

    private class PubTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            logger.log(Logger.Level.I, "onTextChanged s={0}, start={1}, before={2}， count={3}",
                    s, start, before, count);
            if (s != null) {
                // Only inserted text that lies inside `s` is examined. For example, typing "@"
                // gives start=5 and count=1, so the inserted string is `s[5,6)`, which equals "@".
                if (s.length() >= (start + count)) {
                    String inputStr = String.valueOf(s.subSequence(start, start + count));
                    logger.log(Logger.Level.D, "input String: {0}", inputStr);
                    if (TextUtils.equals("@", inputStr)) {
                        // Selecting the typed "@" means that a later replacement of the current
                        // selection, as `addUserToContent` does, overwrites it.
                        contentEt.setSelection(start, start + count);
                        showUserDialog();
                    }
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s == null) {
                return;
            }
            // 显示数字
            leftNum = ITEM_CONTENT_MAX_LENGTH - s.length();
            if (leftNum <= 20) {
                charNumTv.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility((View) charNumTv, View.VISIBLE);
                charNumBar.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility((View) charNumBar, View.VISIBLE);
                charNumTv.setText(String.valueOf(leftNum));
                charNumTv.setSelected(leftNum <= 0);
                charNumBar.setText(String.valueOf(leftNum));
                charNumBar.setSelected(leftNum <= 0);
            } else {
                charNumTv.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility((View) charNumTv, View.GONE);
                charNumBar.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility((View) charNumBar, View.GONE);
            }
        }
    }

    /**
     * Written only in `afterTextChanged` and read by `switchBottomNumBarShowHide`, so until the
     * first text change it holds 0.
     */
    private int leftNum;

    @OnClick(R.id.pub_note_user_btn)
    void showUserDialog() {
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_publish_img_text_editor;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // Both counters start at the full limit but hidden, and stay hidden until the watcher
        // finds 20 or fewer characters remaining.
        charNumTv.setText(String.valueOf(ITEM_CONTENT_MAX_LENGTH));
        charNumBar.setText(String.valueOf(ITEM_CONTENT_MAX_LENGTH));
        charNumTv.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility((View) charNumTv, View.GONE);
        charNumBar.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility((View) charNumBar, View.GONE);

        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            switchBottomNumBarShowHide(v, scrollY, charNumBar);
        });

        contentEt.addTextChangedListener(new PubTextWatcher());

        if (!TextUtils.isEmpty(content)) {
            // Setting the text also fires the watcher, so `leftNum` and the counters reflect the
            // pre-filled text, and the cursor is placed at its end.
            contentEt.setText(content);
            contentEt.setSelection(content.length());
            // Posted so the check runs after layout, once the measured heights used by
            // `switchBottomNumBarShowHide` are valid.
            contentEt.post(() -> {
                switchBottomNumBarShowHide(scrollView, scrollView.getScrollY(), charNumBar);
            });
        }

        // Only the first click in each one-second window reaches `clickFinishBtn`, so repeated
        // taps cannot finish the activity twice.
        RxView.clicks(publishBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(v -> {
                    clickFinishBtn();
                }));
    }

    private void switchBottomNumBarShowHide(NestedScrollView v, int scrollY, View charNumBar) {
        // Changes the bar only when 20 or fewer characters remain. Otherwise its visibility is
        // left as the watcher set it.
        if (leftNum <= 20) {
            // The maximum scroll is the child height minus the viewport height. For example, 2000
            // - 800 = 1200, so the bar is hidden at `scrollY` 1200 or more and shown below that.
            if (scrollY >= (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                charNumBar.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(charNumBar, View.GONE);
            } else {
                charNumBar.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(charNumBar, View.VISIBLE);
            }
        }
    }

    @Override
    @OnClick(R.id.top_fragment_cancel)
    public void onBackPressed() {
        KeyboardUtils.hideSoftKeyboard(this, contentEt);
        // Empty text finishes at once. Otherwise the activity closes only when the dialog's
        // positive button is chosen, and cancelling keeps the user editing.
        if (TextUtils.isEmpty(contentEt.getText())) {
            finish();
        } else {
            DialogFragmentHelper.showConfirmDialog(
                    getSupportFragmentManager(), null,
                    getString(R.string.exit_lost_content), true,
                    R.string.exit, R.string.cancel,
                    (dialog, which) -> {
                        VdsAgent.lambdaOnDialogClick(dialog, which);
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            finish();
                        }
                    }, null);
        }
    }

    private void clickFinishBtn() {
        Editable content = contentEt.getText();
        // Text over 1000 characters is not returned. A message is shown and focus goes back to the
        // editor.
        if (content.length() > ITEM_CONTENT_MAX_LENGTH) {
            showMsg(R.string.pub_note_too_long);
            contentEt.requestFocus();
        } else {
            KeyboardUtils.hideSoftKeyboard(this, contentEt);
            Intent data = new Intent();
            // Uses the same extra keys the launch extras are read under, so the caller can match
            // the edited text to its item through `POSITION`.
            data.putExtra("KEY_CONTENT", content);
            data.putExtra("POSITION", index);
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    // 添加@uid到输入框
    private void addUserToContent(UserPageInfo info) {
        if (info == null) {
            return;
        }
        int selectStart = contentEt.getSelectionStart();
        int selectEnd = contentEt.getSelectionEnd();
        // Normalises the selection. A negative start becomes 0, an end before the start collapses
        // to the start, and both are clamped to the text length below, so `replace` always gets a
        // valid range.
        if (selectStart < 0) {
            selectStart = 0;
        }
        if (selectStart > selectEnd) {
            selectEnd = selectStart;
        }
        logger.log(Logger.Level.D, "selectionStart: {0}; selectionEnd: {1}", selectStart, selectEnd);
        String content = StringUtils.stringOrEmpty(contentEt.getText());

        StringBuilder sb = new StringBuilder(content);
        // For example, with the text "hi @" and the selection 3..4, the "@" is replaced by this
        // token for the user's uid and nick, followed by a space.
        String replaceValue = String.format("[##ATUSER$$%s$$%s##] ", info.uid, info.nick);
        int length = sb.length();
        if (selectStart > length || selectEnd > length) {
            selectStart = length;
            selectEnd = length;
        }
        sb.replace(selectStart, selectEnd, replaceValue);
        contentEt.setText(sb);
        // Puts the cursor just after the inserted token and its trailing space.
        contentEt.setSelection(selectStart + replaceValue.length());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before `super.onCreate`, so view binding and injection run inside the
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
        // The state monitor is told the activity has started before `super.onStart` runs. `onStop`
        // below reports the stop the same way.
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
