package com.lanridex.android.common.view.dialog.emoji.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanridex.android.common.view.dialog.emoji.Utils.Lemoji;

import java.util.List;

/**
 * One page of emoji: the emoji given (code points), then a delete key as the last item.
 */
public class EmotionGridViewAdapter extends BaseAdapter {
    private static final String DELETE = "\u232B";
    private final Context context;
    private final List<Integer> emotions;
    private final int itemHeight;

    public EmotionGridViewAdapter(Context context, List<Integer> emotions, int itemHeight) {
        this.context = context;
        this.emotions = emotions;
        this.itemHeight = itemHeight;
    }

    @Override
    public int getCount() {
        return emotions.size() + 1;
    }

    /**
     * The emoji's code point; null for the delete key.
     */
    @Override
    public Integer getItem(int position) {
        return position < emotions.size() ? emotions.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
        Integer code = getItem(position);
        view.setText(code == null ? DELETE : Lemoji.findString.get(code));
        return view;
    }
}
