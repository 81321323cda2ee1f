/*
 * Keeps the content string and the expand status as state, and builds the shown text in render on
 * every change. render lays the whole content out with StaticLayout at the view's inner width and
 * counts its lines. When the content has more lines than the fold limit, render either cuts it or
 * appends a fold toggle. Toggle and link taps are ClickableSpans, and a toggle tap calls action,
 * which renders again. A width change queues a new render, because the line breaks depend on the
 * width.
 */
package com.lanridex.android.common.view.expandabletextview;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.lanridex.android.common.view.expandabletextview.app.LinkType;
import com.lanridex.android.common.view.expandabletextview.app.StatusType;

import java.util.regex.Matcher;

/**
 * A text view for content given with setContent: web addresses in it become links that go to the
 * OnLinkClickListener, and content longer than the view's android:maxLines is shown cut to that
 * many lines with "... 展开", which expands it ("收起" folds it again). Without android:maxLines
 * the content is never cut. With an expand view set (setExpendView), that view is shown while the
 * text is cut, instead of the inline "展开". Text set with setText is shown as it is.
 */
public class ExpandableTextView extends AppCompatTextView {
    /**
     * The suffix widths measured when cutting come from these strings.
     */
    private static final String ELLIPSIS = "...";
    private static final String EXPAND_TEXT = " 展开";
    private static final String CONTRACT_TEXT = " 收起";

    public interface OnLinkClickListener {
        void onLinkClickListener(LinkType type, String content, String selfContent);
    }

    public interface OnExpandOrContractClickListener {
        void onClick(StatusType type);
    }

    /**
     * The fold limit, read from android:maxLines at construction; 0 or Integer.MAX_VALUE means the
     * content is never cut.
     */
    private int collapseLines;
    private String content;
    private StatusType status = StatusType.STATUS_CONTRACT;
    private OnLinkClickListener linkClickListener;
    private OnExpandOrContractClickListener expandOrContractClickListener;
    private boolean needRealExpandOrContract = true;
    private View expendView;
    /**
     * Updated only when render has a positive width, so before the first layout it stays 0.
     */
    private int realLineCount;
    /**
     * True only while render sets the text itself, so the setText override keeps the content.
     */
    private boolean rendering;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The limit is read before maxLines is lifted; without lifting, TextView would clip the
        // expanded content itself.
        collapseLines = getMaxLines();
        setMaxLines(Integer.MAX_VALUE);
    }

    public void setContent(String content) {
        this.content = content;
        // Before layout the width is 0, so this shows the full text; onSizeChanged later renders
        // it at the real width.
        render();
    }

    public void setLinkClickListener(OnLinkClickListener linkClickListener) {
        this.linkClickListener = linkClickListener;
    }

    /**
     * The listener hears of a tap on "展开" / "收起", and the view expands or folds as well.
     */
    public void setExpandOrContractClickListener(OnExpandOrContractClickListener listener) {
        setExpandOrContractClickListener(listener, true);
    }

    /**
     * @param needRealExpandOrContract false: a tap on "展开" / "收起" only tells the listener,
     *                                 the view doesn't change
     */
    public void setExpandOrContractClickListener(OnExpandOrContractClickListener listener,
                                                 boolean needRealExpandOrContract) {
        this.expandOrContractClickListener = listener;
        this.needRealExpandOrContract = needRealExpandOrContract;
    }

    public void setExpendView(View expendView) {
        this.expendView = expendView;
        render();
    }

    /**
     * Expands or folds the content.
     */
    public void action(StatusType type) {
        // Unlike a toggle tap, this does not tell the click listener.
        status = type;
        render();
    }

    /**
     * Lines the whole content takes at the view's width.
     */
    public int getRealLineCount() {
        return realLineCount;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Text set from outside drops the content, so a later width change won't bring the content
        // back over it.
        if (!rendering) {
            content = null;
        }
        super.setText(text, type);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Posted so render runs after the size change and reads the new width; only the width
        // affects the line breaks.
        if (w != oldw && content != null) {
            post(this::render);
        }
    }

    private void render() {
        if (content == null) {
            return;
        }
        SpannableStringBuilder full = withLinks(content);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        CharSequence shown = full;
        boolean cut = false;
        if (width > 0) {
            StaticLayout layout = new StaticLayout(full, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                    getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
            realLineCount = layout.getLineCount();
            // Example: a limit of 3 with 5 real lines gets cut while folded; with exactly 3 lines
            // the text shows whole and has no toggle.
            if (collapseLines > 0 && collapseLines != Integer.MAX_VALUE && realLineCount > collapseLines) {
                if (status == StatusType.STATUS_CONTRACT) {
                    shown = collapsed(full, layout, width);
                    cut = true;
                } else if (expendView == null) {
                    shown = new SpannableStringBuilder(full).append(toggle(CONTRACT_TEXT, StatusType.STATUS_CONTRACT));
                }
            }
        }
        if (expendView != null) {
            expendView.setVisibility(cut ? View.VISIBLE : View.GONE);
        }
        rendering = true;
        super.setText(shown, BufferType.SPANNABLE);
        rendering = false;
        // LinkMovementMethod is what makes taps reach the ClickableSpans.
        if (shown instanceof Spanned && ((Spanned) shown).getSpans(0, shown.length(), ClickableSpan.class).length > 0) {
            setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    private CharSequence collapsed(SpannableStringBuilder full, StaticLayout layout, int width) {
        // The start and end offsets of the last line still shown.
        int start = layout.getLineStart(collapseLines - 1);
        int end = layout.getLineEnd(collapseLines - 1);
        String suffix = expendView == null ? ELLIPSIS + EXPAND_TEXT : ELLIPSIS;
        float suffixWidth = getPaint().measureText(suffix);
        while (end > start && (full.charAt(end - 1) == '\n'
                || getPaint().measureText(full, start, end) + suffixWidth > width)) {
            end--;
        }
        // The subSequence keeps the link spans that fall in the kept part.
        SpannableStringBuilder shown = new SpannableStringBuilder(full.subSequence(0, end)).append(ELLIPSIS);
        if (expendView == null) {
            shown.append(toggle(EXPAND_TEXT, StatusType.STATUS_EXPAND));
        }
        return shown;
    }

    /**
     * A tap tells the listener the target status first, then switches to it unless only listening
     * was asked for.
     */
    private CharSequence toggle(String text, StatusType target) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        builder.setSpan(new ColorSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (expandOrContractClickListener != null) {
                    expandOrContractClickListener.onClick(target);
                }
                if (needRealExpandOrContract) {
                    action(target);
                }
            }
        }, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    private SpannableStringBuilder withLinks(String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // Each web address match gets its own span, which holds that match's text.
        Matcher matcher = Patterns.WEB_URL.matcher(text);
        while (matcher.find()) {
            String url = matcher.group();
            builder.setSpan(new ColorSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (linkClickListener != null) {
                        // Links from the content always pass null as selfContent.
                        linkClickListener.onLinkClickListener(LinkType.LINK_TYPE, url, null);
                    }
                }
            }, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    private abstract class ColorSpan extends ClickableSpan {
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Uses the view's link color when one is set, else the paint's link color, and turns
            // the underline off.
            ds.setColor(getLinkTextColors() != null ? getLinkTextColors().getDefaultColor() : ds.linkColor);
            ds.setUnderlineText(false);
        }
    }
}
