package com.lanridex.android.common.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.Patterns;

import androidx.appcompat.widget.AppCompatTextView;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.span.NoLineClickSpan;

import java.util.regex.Matcher;

/**
 * A text view whose web addresses are links (taps need a link movement method on the view): a
 * tap opens the address in the in-app web dialog and is tracked with the author set by
 * setSaDataInfo. Text already clickable keeps its own spans.
 */
public class LinkTextView extends AppCompatTextView {
    protected String follow_id;
    protected String follow_name;
    protected String link_module;

    public LinkTextView(Context context) {
        super(context);
    }

    public LinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinkTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The author of the text and the module id its link clicks are tracked under.
     */
    public void setSaDataInfo(String followId, String followName, String module) {
        this.follow_id = followId;
        this.follow_name = followName;
        this.link_module = module;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (isInEditMode() || TextUtils.isEmpty(text)) {
            super.setText(text, type);
            return;
        }
        super.setText(linkify(text), type);
    }

    private CharSequence linkify(CharSequence text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        Matcher matcher = Patterns.WEB_URL.matcher(text);
        boolean changed = false;
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            if (builder.getSpans(start, end, ClickableSpan.class).length > 0) {
                continue;
            }
            String url = matcher.group();
            builder.setSpan(new NoLineClickSpan(getContext(), R.color.colorAccent, v -> openLink(url)),
                    start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            changed = true;
        }
        return changed ? builder : text;
    }

    private void openLink(String url) {
        Context context = getContext();
        if (context instanceof BaseActivity) {
            DialogFragmentHelper.showWebviewDialog(((BaseActivity) context).getSupportFragmentManager(), null, url);
            SaDataHelper.clickLink(follow_id, follow_name, link_module, link_module, null, url, null);
        }
    }
}
