/*
 * Screen for writing a short text note of at most maxChars characters and passing it on to the
 * publish-result route. A fake placeholder is written into the EditText as real light-gray text
 * and tracked by isFakePlaceholder. The focus listener removes it on focus and puts it back when
 * focus leaves an empty field. The text watcher keeps the counter in step, and the next button
 * rejects the placeholder, empty text or overlong text. bindView also subscribes to
 * X5jPublishManager.activityOnDestory so that any emission finishes this screen, and onDestroy
 * disposes that subscription. The lifecycle overrides wrap their super calls in NBS tracing calls.
 */
package com.lanridex.android.module.x5jpublisher.pictureselector.publishnote;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.StringUtils;
import com.lanridex.android.module.x5jpublisher.X5jPublishManager;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.disposables.Disposable;

public class XWJPublishNoteEditActivity extends BaseActivity {
    public static final String ROUTE_PATH = "/x5jpublisher/XWJPublishNoteEditActivity";

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.editText)
    EditText editText;

    @BindView(R.id.textCount)
    TextView textCount;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.btn_next)
    TextView btnNext;

    /**
     * Shared limit for the counter and the next-button check. Typing past it is allowed, but the
     * counter turns red and the button refuses, e.g. 51 characters shows "51/50" in red.
     */
    private final int maxChars = 50;

    private Disposable destroyDisposable;
    private final String fakePlaceholder = "写下你的想法，一键生成文字图片笔记";
    /**
     * True while the EditText holds the placeholder rather than user text; it starts true because
     * bindView shows the placeholder straight away.
     */
    private boolean isFakePlaceholder = true;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_publish_noteedit;
    }

    @Override
    protected void bindView(Bundle bundle) {
        mTvTitle.setText("发文字");
        btnNext.setText("下一步");

        // Finishes this screen whenever the shared flag emits, delivered on the main thread; the
        // handle is kept so onDestroy can stop it.
        destroyDisposable = X5jPublishManager.activityOnDestory.valueChange().compose(PaiRxScheduler.netToMain()).subscribe(b -> {
            backPressed();
        });
        btnNext.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);

            String content = StringUtils.stringOrEmpty(editText.getText());
            // The placeholder is real text in the field, so it has to be rejected explicitly; user
            // text that exactly matches it is rejected too.
            if (content.equals(fakePlaceholder) || TextUtils.isEmpty(content)) {
                showMsg("文字不能为空~");
                return;
            }

            // Length is counted in UTF-16 units, the same measure the counter uses.
            if (content.length() > maxChars) {
                showMsg("字数超出限制了~");
                return;
            }


            RouterHelper.openPublishResult(this, null, editText.getText().toString());
        });

        // 显示假Placeholder
        showFakePlaceholder();

        // 监听焦点变化，更新Placeholder
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && isFakePlaceholder) {
                clearFakePlaceholder();
            } else if (!hasFocus && editText.getText().toString().isEmpty()) {
                showFakePlaceholder();
            }
        });

        // 监听文本变化，更新计数
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Skips the setText done by showFakePlaceholder, which has already set the counter
                // to 0.
                if (isFakePlaceholder && s.toString().equals(fakePlaceholder)) {
                    // 当前是假Placeholder，不更新计数
                    return;
                }
                // When the flag is set but the text differs from the placeholder, the count stays
                // 0.
                int charCount = isFakePlaceholder ? 0 : s.length();
                if (charCount > maxChars) {
                    textCount.setTextColor(Color.RED);
                } else {
                    textCount.setTextColor(Color.GRAY);
                }
                textCount.setText(charCount + "/" + maxChars);
            }
        });
    }

    /**
     * Puts the placeholder into the field, coloured light gray by a span. The flag is set first so
     * the text watcher ignores this setText, and the counter is reset to "0/50" in gray.
     */
    private void showFakePlaceholder() {
        isFakePlaceholder = true;
        SpannableString ss = new SpannableString(fakePlaceholder);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.LTGRAY);
        ss.setSpan(span, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setText(ss);
        editText.setSelection(ss.length());
        textCount.setText("0/" + maxChars);
        textCount.setTextColor(Color.GRAY);
    }

    private void clearFakePlaceholder() {
        // The flag is cleared before setText so the watcher counts the emptied field as 0 instead
        // of skipping it; the black text colour applies to what the user then types.
        isFakePlaceholder = false;
        editText.setText("");
        editText.setTextColor(Color.BLACK);
    }

    public void backPressed() {
        finish();
    }


    @OnClick(com.luck.picture.lib.R.id.back)
    void clickView(View v) {
        // Returns without action when clickTime() returns false.
        if (!clickTime()) return;
        if (v.getId() == com.luck.picture.lib.R.id.back) {
            clickBack();
        }
    }

    void clickBack() {
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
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

    @Override
    public void onDestroy() {
        if (destroyDisposable != null) {
            destroyDisposable.dispose();
        }
        super.onDestroy();
    }
}
