/*
 * Rebuilds every tag view from the TagAdapter on setAdapter and on each notifyDataChanged. Each
 * adapter view is wrapped in a TagView, which carries the layout params and the click listener,
 * while the adapter's view fills it. The click listener reports the tag's position to the
 * OnTagClickListener.
 */
package com.lanridex.android.common.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * A FlowLayout whose tags come from a TagAdapter. Each tag sits in a TagView; a tap on it goes to
 * the OnTagClickListener with the tag's position.
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter tagAdapter;
    private OnTagClickListener onTagClickListener;

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public TagAdapter getAdapter() {
        return tagAdapter;
    }

    public void setAdapter(TagAdapter adapter) {
        tagAdapter = adapter;
        if (adapter != null) {
            // The adapter calls back into changeAdapter, so its notifyDataChanged rebuilds the
            // views.
            adapter.setOnDataChanged(this::changeAdapter);
        }
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        TagAdapter adapter = tagAdapter;
        if (adapter == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            TagView container = new TagView(getContext());
            // The tag view takes its drawable state from the TagView, so a pressed or selected
            // state set on the frame shows on the tag.
            tagView.setDuplicateParentStateEnabled(true);
            // Params the adapter set on its view move to the frame. If they are not
            // MarginLayoutParams, FlowLayout converts them, with zero margins, when the frame is
            // added.
            if (tagView.getLayoutParams() != null) {
                container.setLayoutParams(tagView.getLayoutParams());
            } else {
                // 5 dp in pixels, rounded: density 1.5 gives (int) 8.0 = 8, and density 2 gives
                // (int) 10.5 = 10.
                int margin = (int) (5 * density + 0.5f);
                MarginLayoutParams lp = new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(margin, margin, margin, margin);
                container.setLayoutParams(lp);
            }
            tagView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(tagView);
            addView(container);
            final int position = i;
            container.setOnClickListener(v -> {
                if (onTagClickListener != null) {
                    // Passes the TagView frame, not the adapter's view; the adapter's view is
                    // reached through getTagView().
                    onTagClickListener.onTagClick(container, position, TagFlowLayout.this);
                }
            });
        }
    }
}
