/*
 * Turns taps in an emoji grid into edits of one attached EditText. getInstance returns a single
 * shared object and records the latest context, attachToEditText sets the target field, and
 * getOnItemClickListener builds a grid listener that reads that field only when a tap happens.
 * attachToEditText must run before the first tap, and attaching another field redirects every
 * listener already handed out.
 */
package com.lanridex.android.common.view.dialog.emoji.Utils;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.common.utils.StringUtils;
import com.lanridex.android.common.view.dialog.emoji.adapter.EmotionGridViewAdapter;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * 点击emojicon监听器管理器
 */
public class LeoOnItemClickManagerUtils {
    // 定义整个应用程序上下文
    private static Context mContext;
    private EditText mEditText;

    private static LeoOnItemClickManagerUtils instance;

    // 获取类的实例对象，这个方法是必须的，也是调用这个类其他公开方法的入口
    public static LeoOnItemClickManagerUtils getInstance(Context context) {
        // This runs on every call, so the stored context is the one from the most recent caller,
        // even after the instance exists.
        mContext = context;
        // The outer check skips locking once the instance exists; the inner check, made under the
        // lock, stops two threads that both passed the outer check from each creating an instance.
        if (instance == null) {
            synchronized (LeoOnItemClickManagerUtils.class) {
                if (instance == null) {
                    instance = new LeoOnItemClickManagerUtils();
                }
            }
        }
        return instance;
    }

    public void attachToEditText(EditText pEditText) {
        mEditText = pEditText;
    }

    public AdapterView.OnItemClickListener getOnItemClickListener(){
        return new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                NBSActionInstrumentation.onItemClickEnter(view, position, this);
                Adapter adapter = parent.getAdapter();
                // Taps on grids backed by any other adapter only run the instrumentation calls and
                // change nothing.
                if(adapter instanceof EmotionGridViewAdapter) {
                    EmotionGridViewAdapter emotionGridViewAdapter = (EmotionGridViewAdapter) adapter;
                    // The last cell acts as the delete key: with a count of 21, position 20 sends
                    // one ACTION_DOWN KEYCODE_DEL event, which the field handles as a backspace.
                    if (position == emotionGridViewAdapter.getCount() - 1) { //判断点击的是否为删除按钮
                        mEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,
                                KeyEvent.KEYCODE_DEL));
                    } else {
                        Integer emojicon = emotionGridViewAdapter.getItem(position); //获得点击的emoji表情编码
                        String findString = Lemoji.findString.get(emojicon);

                        int start = mEditText.getSelectionStart(); //获得editText的起始位置
                        int end = mEditText.getSelectionEnd(); //获得editText的结束位置

                        // A missing selection reports -1, which becomes 0; a backward selection
                        // (start after end) sets end to start, so nothing is replaced and the
                        // emoji is inserted at start.
                        start = start >= 0 ? start : 0;
                        end = start > end ? start : end;

                        String oldStr = StringUtils.stringOrEmpty(mEditText.getText());
                        StringBuilder stringBuilder = new StringBuilder(oldStr); //将editText中的文本转化为stringBuilder
                        //这种处理是为了防止出现IndexOutOfBoundsException异常
                        if (start > stringBuilder.length() || end > stringBuilder.length()) {
                            start = stringBuilder.length();
                            end = stringBuilder.length();
                        }

                        // Example: text "ab" with the cursor between the letters gives start = end
                        // = 1; inserting a two-char surrogate pair yields four chars, and the
                        // cursor is then set to 1 + 2 = 3, just after the emoji.
                        stringBuilder.replace(start, end, findString); //replace该位置的文本

                        mEditText.setText(stringBuilder); //将新的文本显示在editText中

                        mEditText.setSelection(start + findString.length()); //重新设置光标位置
                    }
                }
                NBSActionInstrumentation.onItemClickExit();
            }
        };
    }
}
