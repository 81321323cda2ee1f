// Stand-in for TagViewGroup (com.licrafter.tagview), which no registry serves: gives a TagViewGroup
// its views (each an ITagView: labels and the centre RippleView); notifyDataSetChanged rebuilds them.
package com.licrafter.tagview;

import com.licrafter.tagview.views.ITagView;

public abstract class TagAdapter {

    private TagViewGroup tagViewGroup;

    public abstract int getCount();

    public abstract ITagView getItem(int position);

    void attach(TagViewGroup group) {
        this.tagViewGroup = group;
    }

    public void notifyDataSetChanged() {
        if (tagViewGroup != null) {
            tagViewGroup.onDataSetChanged();
        }
    }
}
