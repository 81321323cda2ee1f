/*
 * The controller fills the attributes, and bind copies the listener into the holder and then
 * passes the fields to the base holder's header, footer and comment binders. Clicks on the
 * registered views go through clickBtns, which runs the base handling first and then this model's
 * listener. Info is exposed through XWJNewBattleInterface so the controller can read the challenge
 * back from any card kind.
 */
package com.lanridex.android.module.home.vsnew.battle;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.data.response.ArticleDetailCommentInfo;
import com.lanridex.android.data.response.AudioInfo;
import com.lanridex.android.data.response.VsDetailInfo;

/**
 * Epoxy model for a battle card with text only: the header (challenge title, point, author), the
 * description, the footer and the comment area of the base holder. equals and hashCode are the
 * generated ones of XWJNewBattlePlainTextItem_.
 */
@SuppressLint("NonConstantResourceId")
@EpoxyModelClass(layout = R.layout.item_newvs_battle_plain_text)
public abstract class XWJNewBattlePlainTextItem extends EpoxyModelWithHolder<XWJNewBattlePlainTextItem.Holder> implements XWJNewBattleInterface {
    @EpoxyAttribute
    String aid;
    @EpoxyAttribute
    String title;
    @EpoxyAttribute
    String point;
    @EpoxyAttribute
    CharSequence content;
    @EpoxyAttribute
    String avatar;
    @EpoxyAttribute
    String nick;
    @EpoxyAttribute
    String likeNum;
    @EpoxyAttribute
    String publishTime;
    @EpoxyAttribute
    String commentNum;
    @EpoxyAttribute
    int idType;
    @EpoxyAttribute
    boolean isLike;
    @EpoxyAttribute
    ArticleDetailCommentInfo comment;
    @EpoxyAttribute
    boolean isLogin;
    @EpoxyAttribute
    String uid;
    @EpoxyAttribute
    int blockFrom;
    @EpoxyAttribute
    AudioInfo audioInfo;
    @EpoxyAttribute
    boolean toRevert;
    /**
     * DoNotHash keeps the listener out of Epoxy's change check, so a new listener instance alone
     * does not make the card rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    View.OnClickListener clickListener;
    /**
     * Info is also kept out of the change check; bind does not use it, and it is read back through
     * getBlockListInfo.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    VsDetailInfo info;

    @Override
    public VsDetailInfo getBlockListInfo() {
        return info;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // The holder is reused across models, so the listener is replaced on every bind and a
        // recycled card never keeps the previous card's listener.
        holder.listener = clickListener;
        // The holder's own title view is handed in so the base header binder can fill this
        // layout's title.
        holder.bindHeaderInfo(content, title, point, avatar, idType, nick, holder.title);
        holder.bindFooterInfo(likeNum, isLike, blockFrom, audioInfo);
        holder.bindComment(comment);
    }

    public static class Holder extends XWJNewBattleBaseHolder {
        @BindView(R.id.item_focus_title)
        TextView title;

        View.OnClickListener listener;

        @Override
        protected void bindView(@NonNull View itemView) {
            super.bindView(itemView);
            // Only the views listed here are registered for clicks; title and other views of the
            // layout are not in the list.
            bindClicks(itemView, battleButton, share, likeNum, avatar, nick, time,
                    defCommentLayout, brandLayout, marqueeView, desc);
        }

        @Override
        protected void clickBtns(@NonNull View view) {
            super.clickBtns(view);
            // Listener stays null until a model with a listener has been bound, and the base
            // handling above still runs in that case.
            if (listener != null) {
                listener.onClick(view);
            }
        }
    }
}
