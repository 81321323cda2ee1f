package com.lanridex.android.module.home.notify;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

/**
 * An entry at the top of the Messages tab (comments and @, likes and favourites, new fans,
 * notices): its icon, its name and the number of unread items, shown as a badge while above zero
 * (99+ beyond 99).
 */
@EpoxyModelClass
public abstract class NotifyEnterItem extends EpoxyModelWithHolder<NotifyEnterItem.Holder> {

    @EpoxyAttribute
    int icon;
    @EpoxyAttribute
    String title;
    @EpoxyAttribute
    int num;
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    View.OnClickListener clickListener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.onClickListener = clickListener;
        holder.iconView.setImageResource(icon);
        holder.titleTv.setText(title);
        holder.numTv.setText(num > 99 ? "99+" : String.valueOf(num));
        int visibility = num > 0 ? View.VISIBLE : View.GONE;
        holder.numTv.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(holder.numTv, visibility);
    }

    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.notify_enter_icon)
        ImageView iconView;
        @BindView(R.id.notify_enter_title)
        TextView titleTv;
        @BindView(R.id.notify_enter_num)
        TextView numTv;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView);
        }
    }
}
