/*
 * Describes one selectable tag as a model for a TextView list: bind copies the title, the selected
 * flag and the click listener onto the view, and equality decides whether that view must be
 * redrawn.
 */
package com.lanridex.android.module.evaluation.publish;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModel;
import com.google.common.base.Objects;
import com.lanridex.android.data.response.EvaluationTagInfo;

public abstract class PubEvaTagUserItem extends EpoxyModel<TextView> {

    String title;

    boolean selected;

    View.OnClickListener clickListener;

    EvaluationTagInfo info;

    @Override
    public void bind(TextView view) {
        super.bind(view);
        view.setText(title);
        view.setSelected(selected);
        view.setOnClickListener(clickListener);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof PubEvaTagUserItem)) {
            return false;
        }

        if (!super.equals(o)) {
            return false;
        }

        PubEvaTagUserItem that = (PubEvaTagUserItem) o;
        // Only title and selected count here, so a change to the listener or to info alone leaves
        // two items equal.
        return selected == that.selected &&
                Objects.equal(title, that.title);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), title, selected);
    }
}
