/*
 * Epoxy list model for one auth tag row, shown with the layout named in the annotation. bind
 * copies the click listener into the holder and writes the tag's title into the title view. The
 * Holder relies on BaseEpoxyHolder to bind its views and attaches click handling to the whole item
 * view. equals and hashCode look only at the superclass state and authTagsInfo, so replacing the
 * click listener alone does not make Epoxy treat the model as changed.
 */
package com.lanridex.android.module.settings.authshow;

import static com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.lanridex.android.R;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.UserAuthShowTagsInfo;

@EpoxyModelClass(layout = R.layout.view_auth_show_xwj_item_layout)
abstract class AuthShowXwjItem extends EpoxyModelWithHolder<AuthShowXwjItem.Holder> {
    @EpoxyAttribute
    UserAuthShowTagsInfo.AuthTagsInfo authTagsInfo;

    /**
     * DoNotHash keeps the listener out of Epoxy's change detection, so a fresh listener instance
     * on each build does not force a rebind.
     */
    @EpoxyAttribute(DoNotHash)
    View.OnClickListener clickListener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // Copied on every bind, so a recycled holder always gets this model's listener, even a
        // null one.
        holder.onClickListener = clickListener;
        // With a null authTagsInfo the title is not touched, so a recycled view keeps the text it
        // showed before.
        if (authTagsInfo != null)
            holder.title.setText(authTagsInfo.title);
    }

    static class Holder extends BaseEpoxyHolder {

        @BindView(R.id.auth_title)
        TextView title;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView);
        }

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AuthShowXwjItem)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        AuthShowXwjItem that = (AuthShowXwjItem) o;
        // Guava's Objects.equal is null-safe: two models that both have a null authTagsInfo
        // compare equal here.
        return Objects.equal(authTagsInfo, that.authTagsInfo);
    }

    @Override
    public int hashCode() {
        // Hashes the same state that equals compares, so models that are equal also produce the
        // same hash.
        return Objects.hashCode(super.hashCode(), authTagsInfo);
    }
}
