/*
 * An InputFilter that caps an edit field by the GB18030 byte length of its text and shows a toast
 * when an insertion would exceed the cap. Instances come from getInstance, which builds a new
 * filter carrying the Activity used for the toast and the byte limit.
 */
package com.lanridex.android.common.utils;

import android.app.Activity;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.Toast;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.io.UnsupportedEncodingException;

public class InputFilterUtils implements InputFilter {
    private Activity activity;
    private int length;
    public InputFilterUtils() {

    }

    /**
     * An instance method that ignores its receiver's fields and returns a fresh filter. The
     * no-argument constructor on its own leaves activity null and length 0.
     */
    public InputFilterUtils getInstance(Activity activity, int length){
        InputFilterUtils utils = new InputFilterUtils();
        utils.activity=activity;
        utils.length=length;
        return utils;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
           try {
            //按GB18030字节数计算，中文算2个字符
            if (dest.toString().getBytes("GB18030").length + source.toString().getBytes("GB18030").length > length) {
                // length/2 truncates: a length of 21 advertises 10 Chinese characters or 21
                // letters.
                Toast toast = Toast.makeText(activity,"最多可以输入"+length/2+"个汉字或者"+length+"个英文字母",Toast.LENGTH_SHORT);
                toast.show();
                VdsAgent.showToast(toast);
                // Returning "" drops the whole insertion rather than cutting it to fit.
                return "";
            }
            // For a deletion covering a range, this returns the empty source, so the whole
            // range is removed.
            return source;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only when GB18030 is unsupported, in which case every edit is rejected.
        return "";
    }
}
