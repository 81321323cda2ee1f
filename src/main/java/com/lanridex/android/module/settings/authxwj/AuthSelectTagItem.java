/*
 * Epoxy list model that shows one selectable auth tag: bind copies the click listener onto the
 * holder and fills the title view, and equals/hashCode make two models match when their tag info
 * is equal.
 */
package com.lanridex.android.module.settings.authxwj;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.lanridex.android.R;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.UserAuthTagInfo;

abstract class AuthSelectTagItem extends EpoxyModelWithHolder<AuthSelectTagItem.Holder>  {

    UserAuthTagInfo userAuthTagInfo;
    View.OnClickListener clickListener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // The listener is set on the holder at each bind, so a recycled holder picks up this row's
        // listener; userAuthTagInfo must be non-null before binding because it is read without a
        // check.
        holder.onClickListener = clickListener;

        // Prefer the honor title, fall back to the plain title
        holder.title.setText(TextUtils.isEmpty(userAuthTagInfo.honorTitle) ?
                userAuthTagInfo.title : userAuthTagInfo.honorTitle);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof AuthSelectTagItem)) return false;
        if (!super.equals(o)) return false;

        AuthSelectTagItem that = (AuthSelectTagItem) o;
        // clickListener is left out of the comparison, so swapping only the listener does not mark
        // the model as changed.
        return Objects.equal(this.userAuthTagInfo, that.userAuthTagInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), userAuthTagInfo);
    }

    static class Holder extends BaseEpoxyHolder {

        @BindView(R.id.tv_auth)
        TextView title;
        @BindView(R.id.auth_select_del_image)
        ImageView del;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(new View[]{itemView, del});
        }
    }
}
