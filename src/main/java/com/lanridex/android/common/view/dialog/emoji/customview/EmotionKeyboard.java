package com.lanridex.android.common.view.dialog.emoji.customview;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Switches between the soft keyboard and an emoji panel of the same height under an edit text.
 * The emoji button toggles between them; a touch on the edit text brings the keyboard back. While
 * they swap, the content above keeps its height, so nothing jumps. The keyboard's height is
 * measured whenever it shows and remembered between uses.
 */
public class EmotionKeyboard {
    private static final String PREFS = "EmotionKeyboard";
    private static final String KEY_HEIGHT = "soft_input_height";

    private final Activity activity;
    private final InputMethodManager inputManager;
    private final SharedPreferences preferences;
    private View emotionLayout;
    private EditText editText;
    private View contentView;
    private View rootView;

    private EmotionKeyboard(Activity activity) {
        this.activity = activity;
        this.inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        this.preferences = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static EmotionKeyboard with(Activity activity) {
        return new EmotionKeyboard(activity);
    }

    public EmotionKeyboard setEmotionView(View emotionView) {
        this.emotionLayout = emotionView;
        return this;
    }

    public EmotionKeyboard bindToContent(View contentView) {
        this.contentView = contentView;
        return this;
    }

    public EmotionKeyboard bindToEditText(EditText editText) {
        this.editText = editText;
        editText.requestFocus();
        editText.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && emotionLayout != null && emotionLayout.isShown()) {
                lockContentHeight();
                hideEmotionLayout(true);
                editText.postDelayed(this::unlockContentHeightDelayed, 200);
            }
            return false;
        });
        return this;
    }

    public EmotionKeyboard bindToEmotionButton(View emotionButton) {
        emotionButton.setOnClickListener(v -> clickEmotion());
        return this;
    }

    /**
     * The view whose window holds the keyboard (a dialog's own view when in a dialog).
     */
    public EmotionKeyboard bindToView(View view) {
        this.rootView = view;
        return this;
    }

    public EmotionKeyboard build() {
        return this;
    }

    /**
     * Shows the emoji panel in place of the keyboard, or the keyboard in place of the panel.
     */
    public void clickEmotion() {
        if (emotionLayout == null) {
            return;
        }
        if (emotionLayout.isShown()) {
            lockContentHeight();
            hideEmotionLayout(true);
            unlockContentHeightDelayed();
        } else if (isSoftInputShown()) {
            lockContentHeight();
            showEmotionLayout();
            unlockContentHeightDelayed();
        } else {
            showEmotionLayout();
        }
    }

    private void showEmotionLayout() {
        int height = getSupportSoftInputHeight();
        if (height == 0) {
            height = getKeyBoardHeight();
        }
        hideSoftInput();
        emotionLayout.getLayoutParams().height = height;
        emotionLayout.setVisibility(View.VISIBLE);
        emotionLayout.requestLayout();
    }

    /**
     * @param showSoftInput bring the keyboard up in the panel's place
     */
    public void hideEmotionLayout(boolean showSoftInput) {
        if (emotionLayout != null && emotionLayout.isShown()) {
            emotionLayout.setVisibility(View.GONE);
            if (showSoftInput) {
                showSoftInput();
            }
        }
    }

    /**
     * Fixes the content's height at its current value while the keyboard and panel swap.
     */
    public void lockContentHeight() {
        if (contentView != null && contentView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentView.getLayoutParams();
            params.height = contentView.getHeight();
            params.weight = 0f;
            contentView.setLayoutParams(params);
        }
    }

    /**
     * Lets the content take the free height again, once the swap has settled.
     */
    public void unlockContentHeightDelayed() {
        if (editText == null) {
            return;
        }
        editText.postDelayed(() -> {
            if (contentView != null && contentView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) contentView.getLayoutParams()).weight = 1f;
                contentView.requestLayout();
            }
        }, 200);
    }

    private void showSoftInput() {
        if (editText == null) {
            return;
        }
        editText.requestFocus();
        editText.post(() -> inputManager.showSoftInput(editText, 0));
    }

    private void hideSoftInput() {
        if (editText != null) {
            inputManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    private boolean isSoftInputShown() {
        return getSupportSoftInputHeight() != 0;
    }

    /**
     * The keyboard's height now (0 when hidden), remembered for later.
     */
    private int getSupportSoftInputHeight() {
        View view = rootView != null ? rootView : activity.getWindow().getDecorView();
        Rect r = new Rect();
        view.getWindowVisibleDisplayFrame(r);
        int screenHeight = view.getRootView().getHeight();
        int softInputHeight = screenHeight - r.bottom;
        if (softInputHeight > screenHeight / 4) {
            preferences.edit().putInt(KEY_HEIGHT, softInputHeight).apply();
            return softInputHeight;
        }
        return 0;
    }

    /**
     * The keyboard's last measured height, or 787 px before it has ever been measured.
     */
    public int getKeyBoardHeight() {
        return preferences.getInt(KEY_HEIGHT, 787);
    }
}
