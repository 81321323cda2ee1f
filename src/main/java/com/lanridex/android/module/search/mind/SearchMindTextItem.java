/*
 * Epoxy model for one text row of the suggestion list: on bind it hands the click listener to the
 * holder and shows the title with each case-insensitive occurrence of the typed keyword coloured.
 * Equality between models depends on the title alone besides the base model state.
 */
package com.lanridex.android.module.search.mind;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.SearchMindInfo;

import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public abstract class SearchMindTextItem extends EpoxyModelWithHolder<SearchMindTextItem.Holder> {

    String title;
    /**
     * Word to highlight inside title; null or empty shows the title unstyled.
     */
    String inputKeyword;
    SearchMindInfo searchMindInfo;


    View.OnClickListener clickListener;

    @Override
    public void bind(@NonNull Holder holder) {
        super.bind(holder);
        // Set on every bind, so a recycled holder never keeps a previous row's listener.
        holder.onClickListener = clickListener;
        holder.title.setText(matcherSearchText(holder.getContext().getResources().getColor(R.color.xwjTitle),
                title, inputKeyword));
    }

    /**
     * 匹配搜索的文本
     */
    private SpannableString matcherSearchText(int color, String content, String searchWord) {
        if (TextUtils.isEmpty(searchWord)) return new SpannableString(title);
        try {
            SpannableString spannableString = new SpannableString(content);
            // Matches are found case-insensitively in the original itself, so their offsets
            // always fit it.
            // 关键字按普通文本匹配，忽略大小写
            Pattern pattern = Pattern.compile(Pattern.quote(searchWord),
                    Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
            Matcher keywordMatcher = pattern.matcher(content);
            // find() resumes after the previous match, so matches never overlap; e.g. "Apple
            // apple" with keyword "app" gets spans at 0–3 and 6–9.
            while (keywordMatcher.find()) {
                int keywordStart = keywordMatcher.start();
                int keywordEnd = keywordMatcher.end();
                // A new span object is created per match, because setting the same span object
                // again moves it instead of adding a second one.
                spannableString.setSpan(new ForegroundColorSpan(color), keywordStart, keywordEnd,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return spannableString;
        } catch (PatternSyntaxException e) {
            return new SpannableString(title);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        SearchMindTextItem that = (SearchMindTextItem) o;
        // Only title is compared, so models differing just in inputKeyword, searchMindInfo or
        // clickListener count as equal when Epoxy diffs them.
        return Objects.equals(title, that.title);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), title);
    }

    public static class Holder extends BaseEpoxyHolder {
        @BindView(butterknife.R.id.title)
        TextView title;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView);
        }
    }
}
