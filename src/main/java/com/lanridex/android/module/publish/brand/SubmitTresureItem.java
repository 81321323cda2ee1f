package com.lanridex.android.module.publish.brand;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.view.list.LoadMoreState;

/**
 * The row under treasure search results that offers to submit the treasure searched for when it
 * isn't listed ("没找到「name」？去提交"); shown once the list has ended, a tap goes to the
 * submit screen (the listener).
 */
@EpoxyModelClass(layout = R.layout.item_submit_treasure)
public abstract class SubmitTresureItem extends EpoxyModelWithHolder<SubmitTresureItem.Holder> {

    @EpoxyAttribute
    LoadMoreState state;

    @EpoxyAttribute
    String treasureName;

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    View.OnClickListener listener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        boolean shown = state == LoadMoreState.END || state == LoadMoreState.FAILED;
        holder.itemView.setVisibility(shown ? View.VISIBLE : View.GONE);
        holder.title.setText(TextUtils.isEmpty(treasureName) ? "没找到想要的宝贝？去提交"
                : "没找到「" + treasureName + "」？去提交");
        holder.itemView.setOnClickListener(listener);
    }

    @Override
    public void unbind(Holder holder) {
        super.unbind(holder);
        holder.itemView.setOnClickListener(null);
    }

    public static class Holder extends EpoxyHolder {
        View itemView;
        TextView title;

        @Override
        protected void bindView(View itemView) {
            this.itemView = itemView;
            title = itemView.findViewById(R.id.tv_title);
        }
    }
}
