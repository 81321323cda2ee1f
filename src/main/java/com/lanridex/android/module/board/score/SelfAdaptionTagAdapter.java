package com.lanridex.android.module.board.score;

import android.content.Context;

import com.lanridex.android.data.response.Tag;

import java.util.List;

/**
 * The answers of a free-form (type "1") rating question in the full report, laid in a flow: the same
 * grey labels, title and share of raters as {@link ManyTagAdapter}.
 */
public class SelfAdaptionTagAdapter extends ManyTagAdapter {

    public SelfAdaptionTagAdapter(Context context, List<Tag> tags) {
        super(context, tags);
    }
}
