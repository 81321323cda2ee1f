/*
 * Epoxy model for one selectable text row in item_text_list. bind writes the text; when the row is
 * selected, it also shows a check icon at the end edge and uses bold type. It then attaches the
 * click listener. equals and hashCode cover the base model, text and selected but not click, which
 * matches DoNotHash, so a new lambda on each build does not count as a change.
 */
package com.lanridex.android.module.welcome.env;

import static com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

@EpoxyModelClass(layout = R.layout.item_text_list)
public abstract class TextListItem extends EpoxyModelWithHolder<TextListItem.Holder> {

    @EpoxyAttribute
    String text;

    @EpoxyAttribute
    boolean selected;

    @EpoxyAttribute(DoNotHash)
    @Nullable
    View.OnClickListener click;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        TextView textView = holder.timeTv;
        textView.setText(text);
        // The icon goes in the relative end slot, so it sits on the right in left-to-right
        // layouts. Passing 0 clears the icon left on a recycled view.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                selected ? R.mipmap.ic_select_checked : 0, 0);
        textView.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        textView.setSelected(selected);
        // A null click removes any listener a recycled view still holds.
        textView.setOnClickListener(click);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass() || !super.equals(o)) return false;

        TextListItem that = (TextListItem) o;

        if (selected != that.selected) return false;
        return text != null ? text.equals(that.text) : that.text == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + (selected ? 1 : 0);
        return result;
    }

    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.tv_line1)
        TextView timeTv;
    }
}
