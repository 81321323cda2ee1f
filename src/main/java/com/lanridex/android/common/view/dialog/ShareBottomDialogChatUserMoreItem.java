package com.lanridex.android.common.view.dialog;

import android.view.View;

import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

/**
 * The "more" cell after the first users of the share sheet's chat row; a tap opens the full list
 * of friends to send to.
 */
@EpoxyModelClass(layout = R.layout.item_chat_send_user_more)
public abstract class ShareBottomDialogChatUserMoreItem extends EpoxyModelWithHolder<ShareBottomDialogChatUserMoreItem.Holder> {
    View.OnClickListener clickListener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.onClickListener = clickListener;
    }

    public static class Holder extends BaseEpoxyHolder {
        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView);
        }
    }
}
