/*
 * Epoxy model for one topic row on the account screen: bind loads the cover image chosen by the
 * topic's position, sets the title, comment text and admin tip, and passes the click listener to
 * the holder. Equality and hash use the same four fields, which lets Epoxy tell whether a row
 * needs rebinding.
 */
package com.lanridex.android.module.home.my;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.TopicInfo;

import java.util.Objects;

@EpoxyModelClass(layout = R.layout.epoxy_item_my_account_topic)
public abstract class MyAccountTopicItem extends EpoxyModelWithHolder<MyAccountTopicItem.Holder> {
    /**
     * Compared in equals but not read by bind, which takes the cover from info instead.
     */
    @EpoxyAttribute
    ImageInfo pic;
    @EpoxyAttribute
    String title;
    @EpoxyAttribute
    String hotComment;
    /**
     * Read in bind without a null check, so it must be set; for positions 0 to 2 its feedPic must
     * be non-null too.
     */
    @EpoxyAttribute
    TopicInfo info;
    @EpoxyAttribute
    boolean isAdmin;

    @EpoxyAttribute
    View.OnClickListener listener;


    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // position 5 keeps the current image; 0..2 load the cover with their own placeholder
        if (info.getPosition() != 5) {
            // Positions 0, 1 and 2 differ only in placeholder; any position other than those and 5
            // also loads nothing.
            switch (info.getPosition()) {
                case 0:
                    Glide.with(App.getApp())
                            .load(info.feedPic.realmGet$src())
                            .placeholder(R.mipmap.icon_mytopic_background1)
                            .into(holder.topicImage);
                    break;
                case 1:
                    Glide.with(App.getApp())
                            .load(info.feedPic.realmGet$src())
                            .placeholder(R.mipmap.icon_mytopic_background2)
                            .into(holder.topicImage);
                    break;
                case 2:
                    Glide.with(App.getApp())
                            .load(info.feedPic.realmGet$src())
                            .placeholder(R.mipmap.icon_mytopic_background3)
                            .into(holder.topicImage);
                    break;
            }
        }

        holder.topicTitle.setText(title);
        holder.topicCommentNum.setText(hotComment);
        // The tip is removed from layout with GONE, not just hidden, for non-admins.
        int adminTipVisibility = isAdmin?View.VISIBLE:View.GONE;
        holder.topicAdminTip.setVisibility(adminTipVisibility);
        // Reports the same visibility value to VdsAgent so its view of the tip matches the real
        // one.
        VdsAgent.onSetViewVisibility(holder.topicAdminTip, adminTipVisibility);
        // Set on each bind, so a recycled holder always carries the listener of the model now
        // bound to it.
        holder.onClickListener = listener;
    }

    public static class Holder extends BaseEpoxyHolder {

        @BindView(R.id.iv_topic_image)
        X5jImageView topicImage;
        @BindView(R.id.topic_title)
        TextView topicTitle;
        @BindView(R.id.topic_comment_num)
        TextView topicCommentNum;
        @BindView(R.id.topic_admin_tip)
        TextView topicAdminTip;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // Click wiring follows the base holder's view binding, so the bound views exist when
            // clicks are attached.
            bindClicks(itemView);
        }

    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        MyAccountTopicItem item = (MyAccountTopicItem) o;
        // info and listener are left out of the comparison; only isAdmin, title, hotComment and
        // pic decide equality.
        return isAdmin==item.isAdmin && Objects.equals(title, item.title) && Objects.equals(hotComment, item.hotComment) && Objects.equals(pic, item.pic);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), title,hotComment,isAdmin,pic);
    }
}
