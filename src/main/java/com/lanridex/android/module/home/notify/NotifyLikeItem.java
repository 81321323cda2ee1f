package com.lanridex.android.module.home.notify;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.NotifyInfo;

/**
 * One row of a notification list (comments and @, likes and favourites, new fans): the sender's
 * avatar and name, when and where, what happened, and either the article's picture or, for a
 * follow notification without an article, a follow button. An unread row shows a dot. The avatar,
 * the follow button and the picture are told apart by id in the controller's click listener.
 */
@EpoxyModelClass
public abstract class NotifyLikeItem extends EpoxyModelWithHolder<NotifyLikeItem.Holder> {

    @EpoxyAttribute
    int notifyType;
    @EpoxyAttribute
    long uid;
    @EpoxyAttribute
    String avatar;
    @EpoxyAttribute
    String pendant;
    @EpoxyAttribute
    String nick;
    @EpoxyAttribute
    String time;
    @EpoxyAttribute
    String content;
    @EpoxyAttribute
    ImageInfo articleImg;
    @EpoxyAttribute
    long articleId;
    @EpoxyAttribute
    ArticleDetailInfo articleDetailInfo;
    @EpoxyAttribute
    int isRead;
    @EpoxyAttribute
    int isInvite;
    @EpoxyAttribute
    int commentType;
    @EpoxyAttribute
    boolean isFollow;
    @EpoxyAttribute
    boolean followMe;
    @EpoxyAttribute
    int idType;
    @EpoxyAttribute
    String city;
    @EpoxyAttribute
    int honor;
    @EpoxyAttribute
    String honorName;
    @EpoxyAttribute
    String gradeName;
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    View.OnClickListener clickListener;
    @EpoxyAttribute
    NotifyInfo notifyInfo;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.onClickListener = clickListener;
        holder.avatarView.setAvatarUrl(avatar).setPendantUrl(pendant);
        holder.nickTv.setText(nick);
        // The grade (or else the honour) follows the name.
        String label = !TextUtils.isEmpty(gradeName) ? gradeName : honorName;
        setText(holder.labelTv, honor > 0 || !TextUtils.isEmpty(gradeName) ? label : null);
        holder.timeTv.setText(TextUtils.isEmpty(city) ? time : time + " · " + city);
        setText(holder.contentTv, content);
        setVisible(holder.unreadView, isRead == 0);

        // A row about an article shows its picture; a follow row without one shows the button.
        boolean followRow = articleId == 0L && (notifyType == 5 || notifyType == 6);
        if (articleImg != null && articleId != 0L) {
            setVisible(holder.imageView, true);
            ImageLoader.loadImage(holder.imageView, articleImg, ImageLoader.SMALL_ICON);
        } else {
            setVisible(holder.imageView, false);
        }
        setVisible(holder.focusBtn, followRow);
        if (followRow) {
            // Following each other, following, followed back only, or neither.
            holder.focusBtn.setText(isFollow ? (followMe ? "互相关注" : "已关注") : (followMe ? "回关" : "关注"));
            holder.focusBtn.setSelected(isFollow);
        }
    }

    private static void setText(TextView view, CharSequence text) {
        view.setText(text);
        setVisible(view, !TextUtils.isEmpty(text));
    }

    private static void setVisible(View view, boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        view.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(view, visibility);
    }

    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.notify_like_avatar)
        AvatarVipView avatarView;
        @BindView(R.id.notify_like_nick)
        TextView nickTv;
        @BindView(R.id.notify_like_label)
        TextView labelTv;
        @BindView(R.id.notify_like_time)
        TextView timeTv;
        @BindView(R.id.notify_like_content)
        TextView contentTv;
        @BindView(R.id.notify_like_unread)
        View unreadView;
        @BindView(R.id.notify_like_img)
        X5jImageView imageView;
        @BindView(R.id.notify_like_focus_btn)
        TextView focusBtn;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView, avatarView, imageView, focusBtn);
        }
    }
}
