/*
 * Renders one category row as a bare TextView in an Epoxy list. Binding sets the title and stores
 * the category id under the R.id.category_id tag, so a shared click listener can tell which row
 * was tapped. The checked flag switches the row between a white background with bold title color
 * and a divider background with regular cancel color. Equality covers id, title and checked but
 * not the click listener, so only those three fields cause a rebind.
 */
package com.lanridex.android.module.publish;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.airbnb.epoxy.EpoxyModelWithView;
import com.google.common.base.Objects;
import com.lanridex.android.R;

/**
 * 分类的Item
 */

class CategoryItem extends EpoxyModelWithView<TextView> {

    /**
     * This id mirrors the Epoxy model id and is set together with it in setId.
     */
    private long id;
    private String title;
    private boolean checked;

    private View.OnClickListener clickListener;

    @Override
    public void bind(TextView textView) {
        super.bind(textView);

        textView.setText(title);
        // The long is stored boxed as a Long tag, so a click handler reads it back with
        // getTag(R.id.category_id).
        textView.setTag(R.id.category_id, id);
        textView.setOnClickListener(clickListener);

        textView.setBackgroundColor(
                ContextCompat.getColor(textView.getContext(),
                        checked ? R.color.backgroundWhite : R.color.xwjDivider));
        textView.setTypeface(checked ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        textView.setTextColor(
                ContextCompat.getColor(textView.getContext(),
                        checked ? R.color.xwjTitle : R.color.xwjCancel));

    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof CategoryItem))
            return false;
        if (!super.equals(o))
            return false;
        CategoryItem that = (CategoryItem) o;
        return this.id == that.id
                && this.checked == that.checked && Objects.equal(this.title,
                that.title);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(),title,id,checked);
    }

    @Override
    public TextView buildView(ViewGroup parent) {
        // The cast requires the root of item_category_topic to be a TextView. Passing attachToRoot
        // false leaves attaching to the RecyclerView.
        return (TextView) LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_category_topic, parent, false);

    }

    CategoryItem setId(long id) {
        // Setting both the Epoxy id and the local field keeps the diffing identity and the tag
        // value the same.
        super.id(id);
        this.id = id;
        return this;
    }

    CategoryItem setTitle(String title) {
        this.title = title;
        return this;
    }

    CategoryItem setChecked(boolean checked) {
        this.checked = checked;
        return this;
    }

    CategoryItem setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }
}
