/*
 * Turns each Tag in its list into a small grey TextView with rounded edges for a FlowLayout,
 * showing the tag's title and then its percentage when there is one. getView builds a fresh label
 * on every call and sets no click handling.
 */
package com.lanridex.android.module.board.score;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanridex.android.R;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.view.flowlayout.FlowLayout;
import com.lanridex.android.common.view.flowlayout.TagAdapter;
import com.lanridex.android.data.response.Tag;

import java.util.List;

/**
 * The answers of a many-choice rating question in the full report: one grey label an answer, its title and the share of raters who chose it ("持久 62%").
 */
public class ManyTagAdapter extends TagAdapter<Tag> {

    private final Context context;

    public ManyTagAdapter(Context context, List<Tag> tags) {
        super(tags);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, Tag tag) {
        TextView label = new TextView(context);
        label.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The padding is 8dp on the sides and 3dp on top and bottom, converted to pixels for the
        // current screen density.
        int padH = DisplayUtil.dip2px(context, 8);
        int padV = DisplayUtil.dip2px(context, 3);
        label.setPadding(padH, padV, padH, padV);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        label.setTextColor(context.getResources().getColor(R.color.color_808080));
        label.setBackgroundResource(R.drawable.bg_edgeffffff_radius_2);
        // A null tag or a null title gives empty text instead of failing. A non-empty perNum is
        // added after a space: a title "A" with perNum "62" shows "A 62%", and a null title with
        // "5" shows " 5%".
        String text = tag == null ? "" : (tag.getTitle() == null ? "" : tag.getTitle());
        if (tag != null && !TextUtils.isEmpty(tag.getPerNum())) {
            text = text + " " + tag.getPerNum() + "%";
        }
        label.setText(text);
        return label;
    }
}
