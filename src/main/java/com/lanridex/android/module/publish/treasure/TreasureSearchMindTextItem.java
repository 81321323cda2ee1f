/*
 * Displays one search-suggestion row whose title has each case-insensitive match of the typed
 * keyword tinted in a resource color. bind hands the click listener to the holder and sets the
 * title through matcherSearchText, which places the color spans over the title text. Equality,
 * which drives diffing, adds only the title to what the superclass compares.
 */
package com.lanridex.android.module.publish.treasure;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.TreasureInfo;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

@EpoxyModelClass
public abstract class TreasureSearchMindTextItem extends EpoxyModelWithHolder<TreasureSearchMindTextItem.Holder> {
    @EpoxyAttribute
    TreasureInfo searchMindInfo;
    @EpoxyAttribute
    String inputKeyword, title;
    @EpoxyAttribute
    View.OnClickListener clickListener;

    @Override
    public void bind(TreasureSearchMindTextItem.Holder holder) {
        super.bind(holder);
        holder.onClickListener = clickListener;

        // The color is read from resources on every bind.
        int color = holder.getContext().getResources().getColor(R.color.xwjTitle);
        holder.title.setText(matcherSearchText(color, title, inputKeyword));
    }

    /**
     * The keyword is compiled as a regular expression and matched against a lowercased copy of the
     * text. Each match index is then used to place spans on the original text. Example: keyword
     * "ab" and text "xAbyab" match at 1–3 and 4–6, so both spans are colored.
     */
    private SpannableString matcherSearchText(int color, String text, String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            // With no keyword the title field is shown as is, with no spans.
            return new SpannableString(title);
        }
        SpannableString spannableString = new SpannableString(text);
        try {
            // An invalid pattern such as "(" throws here, before any span is set, so the catch
            // below leaves the text plain.
            Pattern pattern = Pattern.compile(keyword, Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
            SpannableString spannable = new SpannableString(text.toLowerCase());
            Matcher matcher = pattern.matcher(spannable);
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                // Zero-length matches, such as those the pattern "a*" finds, are skipped because a
                // span over no characters colors nothing.
                if (end > start) {
                    spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        } catch (PatternSyntaxException e) {
            // keyword is not a valid pattern: leave the text unhighlighted
        }

        return spannableString;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        TreasureSearchMindTextItem that = (TreasureSearchMindTextItem) o;
        // Only the title is compared here, so a change in inputKeyword alone does not make two
        // rows differ.
        return Objects.equals(title, that.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), title);
    }

    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.title)
        TextView title;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // Click wiring is set up after the superclass has bound the views.
            bindClicks(itemView);
        }
    }

}
