/*
 * Turns inline tags of the form [##TYPE$$middle$$last##] into icon spans plus a colored clickable
 * span, each time text is set. setText passes all text through modifyTopicStyle except in the
 * layout editor. The tag type picks an icon, a color resource and what a click does. ATUSER and
 * BRAND tags can take overrides from setCustomStyle or setCustomColor. The overrides and
 * topicClickable are read only while text is being set, so they must be set before setText, or the
 * text must be set again.
 */
package com.lanridex.android.common.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.LoggerHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.span.NoLineClickSpan;
import com.lanridex.android.module.userarticle.ArticleDetailActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TopicTextView extends LinkTextView {

    private static final Logger logger = LoggerHelper.getLogger();

    public TopicTextView(Context context) {
        super(context);
    }

    public TopicTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TopicTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Captured on each setText call as finalClickableFlag; when it is false, clicks on tags do
     * nothing and record no tracking event.
     */
    private boolean topicClickable = true;

    public void setTopicClickable(boolean topicClickable) {
        this.topicClickable = topicClickable;
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        if (isInEditMode()) {
            super.setText(text, type);
            return;
        }
        super.setText(modifyTopicStyle(getContext(), text, topicClickable), type);
    }

    /**
     * Resource ids, with -1 meaning use the default: the first pair applies to ATUSER tags, the
     * second pair to BRAND tags.
     */
    private int customDrawable = -1;
    private int customColor = -1;
    private int brandDrawableRes = -1;
    private int brandTextcolor = -1;

    public void setCustomStyle(int customDrawable, int customColor, int brandDrawableRes, int brandTextcolor) {
        this.customDrawable = customDrawable;
        this.customColor = customColor;
        this.brandDrawableRes = brandDrawableRes;
        this.brandTextcolor = brandTextcolor;
    }

    public void setCustomColor(int customDrawable, int customColor) {
        this.customDrawable = customDrawable;
        this.customColor = customColor;
    }

    /**
     * Returns null for a null context or empty text, which TextView shows as empty; otherwise
     * returns a builder holding the same characters with spans added.
     */
    private CharSequence modifyTopicStyle(Context mContext, CharSequence text, final boolean finalClickableFlag) {
        if (mContext == null || TextUtils.isEmpty(text)) {
            return null;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // The middle and last segments each need at least one character and are matched lazily, so
        // "[##TOPIC$$Summer$$42##]" is read as a single tag.
        Pattern pattern = Pattern.compile("\\[##(SUBJECT|VS|PK|TOPIC|ATUSER|BRAND|TAOCode|LongUrl|CepingKey|CepingTitle)\\$\\$.+?\\$\\$.+?##]");
        Matcher matcher = pattern.matcher(text);
        // Each replacement inserts a string of the same length as the matched text, so offsets
        // found in the original text stay valid in builder.
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            logger.log(Logger.Level.D, "setText matcher start={0}; end={1}", start, end);
            String tagText = text.subSequence(start, end).toString();
            // For "[##TOPIC$$Summer$$42##]" these are 8 and 16, giving linkTitle "Summer" and
            // linkId "42", with totalLength 23.
            int startLabelLength = tagText.indexOf("$$");
            int endLabelIndex = tagText.lastIndexOf("$$");

            SpannableString spannableString = new SpannableString(tagText);
            Drawable drawable;
            int color;
            int totalLength = spannableString.length();

            // TOPIC, CepingKey and CepingTitle tags have no branch of their own and take the last
            // one; color ends up a color resource id in every branch, so customColor and
            // brandTextcolor are treated as ids too.
            if (tagText.contains("[##SUBJECT")) {
                drawable = getResources().getDrawable(R.mipmap.icon_subject_red);
                color = R.color.color_FF81BF;
            } else if (tagText.contains("[##VS")) {
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_vs_blue);
                color = R.color.color_30B4F4;
            } else if (tagText.contains("[##PK")) {
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_pk_blue);
                color = R.color.colorBrandText;
            } else if (tagText.contains("[##ATUSER")) {
                drawable = mContext.getResources().getDrawable(R.mipmap.ic_at_content);
                if (customDrawable != -1) {
                    drawable = getResources().getDrawable(customDrawable);
                }
                color = customColor == -1 ? R.color.colorAccent : customColor;
            } else if (tagText.contains("[##BRAND")) {
                drawable = mContext.getResources().getDrawable(brandDrawableRes != -1 ? brandDrawableRes : R.mipmap.ic_brand_content);
                color = brandTextcolor == -1 ? R.color.colorBrandText : brandTextcolor;
            } else if (tagText.contains("[##TAOCode")) {
                drawable = mContext.getResources().getDrawable(R.mipmap.ic_white);
                color = R.color.colorAccent;
            } else if (tagText.contains("[##LongUrl")) {
                drawable = mContext.getResources().getDrawable(R.mipmap.ic_white);
                color = R.color.colorAccent;
            } else {
                drawable = mContext.getResources().getDrawable(R.mipmap.ic_topic_content);
                color = R.color.colorAccent;
            }

            // Intrinsic size by default; SUBJECT and VS icons are resized to 18dp square and PK
            // icons to 23dp square.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            if (tagText.contains("[##SUBJECT")) {
                drawable.setBounds(0, 0, DisplayUtil.dip2px(getContext(), 18), DisplayUtil.dip2px(getContext(), 18));
            }
            if (tagText.contains("[##VS")) {
                drawable.setBounds(0, 0, DisplayUtil.dip2px(getContext(), 18), DisplayUtil.dip2px(getContext(), 18));
            }
            if (tagText.contains("[##PK")) {
                drawable.setBounds(0, 0, DisplayUtil.dip2px(getContext(), 23), DisplayUtil.dip2px(getContext(), 23));
            }
            CenterAlignImageSpan topic = new CenterAlignImageSpan(drawable);

            // The icon covers the tag from its start through the second $$, and the zero-size
            // drawable covers the trailing ##], so only the last segment lies outside both image
            // spans.
            spannableString.setSpan(topic, 0, endLabelIndex + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            Drawable drawableAuth = mContext.getResources().getDrawable(R.drawable.ic_empty);
            drawableAuth.setBounds(0, 0, 0, 0);
            CenterAlignImageSpan topicAuth = new CenterAlignImageSpan(drawableAuth);
            spannableString.setSpan(topicAuth, totalLength - 3, totalLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            String linkTitle = tagText.substring(startLabelLength + 2, endLabelIndex);
            String linkId = tagText.substring(endLabelIndex + 2, totalLength - 3);

            // The lambda keeps this match's tagText, linkTitle and linkId. SUBJECT and VS share
            // one action and PK has another, and neither uses the segments; ATUSER opens a user
            // page from linkTitle, BRAND a brand page from both segments, and the remaining types
            // a topic page.
            NoLineClickSpan clickableSpan = new NoLineClickSpan(mContext, color, v -> {
                VdsAgent.lambdaOnClick(v);
                if (!finalClickableFlag) {
                    return;
                }
                SaDataHelper.trackViewAppClick(v, "9411", null, null, null, "9494");
                if (tagText.contains("[##SUBJECT") || tagText.contains("[##VS")) {
                    ArticleDetailActivity.goVsOutput.modify(true);
                } else if (tagText.contains("[##PK")) {
                    ArticleDetailActivity.goPkOutput.modify(true);
                } else if (tagText.contains("[##ATUSER")) {
                    RouterHelper.openUserPage(mContext, null, linkTitle);
                } else if (tagText.contains("[##BRAND")) {
                    RouterHelper.openBrandDetailPage(mContext, null, null, linkTitle, linkId);
                } else if (tagText.contains("[##TAOCode")) {
                    // Both web dialog paths need a BaseActivity for its fragment manager and do
                    // nothing in any other context; the app link URL is built only when linkTitle
                    // is non-empty.
                    if (mContext instanceof BaseActivity) {
                        String openUrl = !TextUtils.isEmpty(linkTitle) ? "tbopen://m.taobao.com/tbopen/index.html?action=ali.open.nav&module=h5&h5Url=" + linkTitle : null;
                        DialogFragmentHelper.showWebviewDialog(((BaseActivity) mContext).getSupportFragmentManager(), null, linkTitle, openUrl);
                        SaDataHelper.clickLink(follow_id, follow_name, "571", "571", null, linkTitle, null);
                    }
                } else if (tagText.contains("[##LongUrl")) {
                    if (mContext instanceof BaseActivity) {
                        DialogFragmentHelper.showWebviewDialog(((BaseActivity) mContext).getSupportFragmentManager(), null, linkTitle);
                    }
                } else {
                    RouterHelper.openTopicDetail(mContext, null, linkTitle, linkId, 0, 0, 0, null, -1);
                }
            });
            // The click span covers the whole tag, icons included, so a tap anywhere in the tag's
            // range triggers the same action.
            spannableString.setSpan(clickableSpan, 0, totalLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.replace(start, end, spannableString);
        }
        return builder;
    }
}
