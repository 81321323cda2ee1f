/*
 * Finds mobile phone numbers in text and turns given strings into tappable spans. getNumbers pulls
 * out each run of digits and keeps the runs that isPhoneNumber accepts. changeText then marks
 * every occurrence of the given strings with a ClickableSpan that colours it and opens the dialer.
 * The span colour comes from the application context stored by getInstance, so changeText needs an
 * instance obtained that way.
 */
package com.lanridex.android.common.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.PhoneNumberUtils;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TestingPhoneUtils {

    private static TestingPhoneUtils testingPhoneUtils = null;

    private Context context;

    /**
     * The application context of the context passed on the first call is kept for the life of the
     * process; later calls ignore
     * their argument.
     */
    public static TestingPhoneUtils getInstance(Context context) {
        if (testingPhoneUtils == null) {
            testingPhoneUtils = new TestingPhoneUtils();
            testingPhoneUtils.context = context.getApplicationContext();
        }
        return testingPhoneUtils;
    }

    /**
     * Each maximal digit run is tested whole, so a number inside a longer run is missed. In "tel
     * 13812345678, ext 400" only 13812345678 is returned, and a 12-digit run yields nothing. The
     * result is an empty list when no run passes.
     */
    public List<String> getNumbers(String content) {
        List<String> list = new ArrayList<String>();
        Pattern pattern = Pattern.compile("(\\d+)");
        Matcher matcher = pattern.matcher(content);
        while (matcher.find()) {
            String tel = matcher.group(1).toString();
            if (isPhoneNumber(tel)) {
                list.add(tel);
            }
        }
        return list;
    }

    public boolean isPhoneNumber(String num) {
        if (TextUtils.isEmpty(num)) {
            return false;
        } else {
            // Only strings of exactly 11 characters, all ISO digits, reach the pattern; anything
            // else is rejected before it.
            if (num.length() == 11) {
                for (int i = 0; i < 11; i++) {
                    if (!PhoneNumberUtils.isISODigit(num.charAt(i))) {
                        return false;
                    }
                }
                // Checks the leading digits against the allowed prefixes, then requires eight more
                // digits. For 13812345678, "13" followed by "8" matches the first group and
                // "12345678" fills the eight.
                String expression = "^((13[^4,\\D])|(134[^9,\\D])|(14[5,7])|(15[^4,\\D])|(17[3,6-8])|(18[0-9]))\\d{8}$";
                CharSequence inputStr = num;
                Pattern pattern = Pattern.compile(expression);
                Matcher matcher = pattern.matcher(inputStr);
                if (matcher.matches()) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
    }

    /**
     * Returns the text as a SpannableStringBuilder, or an empty string for null or empty text.
     * Matching is case-sensitive and tries every start index, so a string found twice gets two
     * spans.
     */
    public CharSequence changeText(String textView, List<String> parms) {
        if (TextUtils.isEmpty(textView)) {
            return "";
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(textView);
        for (String parm : parms) {
            for (int i = 0; i < textView.length(); i++) {
                if (textView.regionMatches(false, i, parm, 0, parm.length())) {
                    builder.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            // The colour is read from the stored application context each time the
                            // span is drawn.
                            ds.setColor(context.getResources().getColor(R.color.color_3587ef));
                            ds.setUnderlineText(false);//下划线
                        }

                        @Override
                        public void onClick(View widget) {
                            VdsAgent.onClick(this, widget);
                            NBSActionInstrumentation.onClickEventEnter(widget, this);
                            // ACTION_DIAL only opens the dialer with the number filled in; the
                            // user still has to place the call.
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:" + parm));
                            widget.getContext().startActivity(intent);
                            NBSActionInstrumentation.onClickEventExit();
                        }
                    }, i, i + parm.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return builder;
    }
}
