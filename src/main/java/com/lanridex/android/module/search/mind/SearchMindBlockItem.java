/*
 * Epoxy model for a block-type search suggestion row that shows a bordered logo, a title, a pile
 * of member avatars and a member count line. bind fills the Holder's views from the model fields
 * and rebuilds the avatar pile on every bind, because holders are reused across rows. equals and
 * hashCode cover the shown values but not searchMindInfo or clickListener, so changing only those
 * does not make Epoxy see the row as changed.
 */
package com.lanridex.android.module.search.mind;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.annimon.stream.Stream;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jCircleImageView;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.PileLayout;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.SearchMindInfo;

import java.util.List;
import java.util.Objects;

public abstract class SearchMindBlockItem extends EpoxyModelWithHolder<SearchMindBlockItem.Holder> {
    String logo;

    String title;

    /**
     * Avatar image strings for the pile; a null list hides the pile, and empty strings inside it
     * are skipped.
     */
    List<String> userlogo;

    String userNum;

    SearchMindInfo searchMindInfo;

    View.OnClickListener clickListener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // The listener is put on the holder before any view is filled.
        holder.onClickListener = clickListener;
        // The logo is drawn with a 0.5 border in color_cccccc50, and null is passed as its vip
        // type.
        holder.blockPic.setAvatarBorderWithColor(logo, 0.5f, R.color.color_cccccc50)
                .setVipType(null);
        holder.blockName.setText(title);
        if (ListHelper.hasData(userlogo)) {
            holder.blockHeadIcons.setVisibility(View.VISIBLE);
            // Reports the same visibility change to the GrowingIO SDK, alongside the real
            // setVisibility call.
            VdsAgent.onSetViewVisibility((View) holder.blockHeadIcons, View.VISIBLE);
            // Holders are reused across rows, so avatars from the previous bind are removed first;
            // without this the pile would grow on every rebind.
            holder.blockHeadIcons.removeAllViews();
            final LayoutInflater inflater = LayoutInflater.from(holder.getContext());
            Stream.ofNullable(this.userlogo)
                    .forEach(avatar -> {
                        if (!TextUtils.isEmpty(avatar)) {
                            // Inflated with attachToRoot false so the view can get its 1dp white
                            // border and its image before addView places it in the pile.
                            final X5jCircleImageView avatarView = (X5jCircleImageView) inflater.inflate(R.layout.item_praise, holder.blockHeadIcons, false);
                            avatarView.setBorderWidth(DisplayUtil.dip2px(holder.getContext(), 1));
                            avatarView.setBorderColor(holder.getContext().getResources().getColor(R.color.white));
                            ImageLoader.loadImage(avatarView, avatar, ImageLoader.AVATAR_NORMAL);
                            holder.blockHeadIcons.addView(avatarView);
                        }
                    });
        } else {
            holder.blockHeadIcons.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) holder.blockHeadIcons, View.GONE);
        }
        // The count line is the userNum string followed by a fixed suffix, and it is shown even
        // when the avatar pile is hidden.
        holder.blockTips.setText(userNum + "人已入驻");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires an exact class match, so an instance of a subclass never equals this model.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SearchMindBlockItem that = (SearchMindBlockItem) o;
        return Objects.equals(userNum, that.userNum) &&
                Objects.equals(logo, that.logo) &&
                Objects.equals(title, that.title) && Objects.equals(userlogo, that.userlogo);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields as equals plus the base hash, so equal models always get
        // equal hashes.
        return Objects.hash(super.hashCode(), logo, title, userlogo, userNum);
    }

    /**
     * Holds the row's views, filled by SearchMindBlockItem$Holder_ViewBinding.
     */
    public static class Holder extends BaseEpoxyHolder {

        @BindView(R.id.block_pic)
        AvatarVipView blockPic;

        @BindView(R.id.block_name)
        TextView blockName;

        @BindView(R.id.block_head_icons)
        PileLayout blockHeadIcons;

        @BindView(R.id.block_tips)
        TextView blockTips;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // After the base view binding, bindClicks is given the same row view.
            bindClicks(itemView);
        }
    }
}
