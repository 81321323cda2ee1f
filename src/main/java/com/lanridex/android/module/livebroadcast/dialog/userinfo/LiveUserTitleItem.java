/*
 * Shows a user's nick, intro text, three counters and auth tags as one full-width Epoxy list item.
 * bind copies the text and the click listener into the holder's views, then rebuilds the tag row
 * from authShowTagsInfo. showUserAuthInfo picks which tags appear and in what order.
 * addAuthShowTag inflates and styles each tag and caps the row at two. A tag click reads the
 * model's info field to open the auth-show page, and equals and hashCode decide when Epoxy sees
 * the model as changed.
 */
package com.lanridex.android.module.livebroadcast.dialog.userinfo;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.annimon.stream.Stream;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.ImageUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.UserAuthShowTagsInfo;
import com.lanridex.android.data.response.UserPageOtherInfo;

import java.util.Objects;

/**
 * Left abstract; the builder names LiveUserTitleItem_ as its concrete subclass.
 */
abstract class LiveUserTitleItem extends EpoxyModelWithHolder<LiveUserTitleItem.Holder> {

    /**
     * clickListener and info take no part in equals or hashCode, so a change to only these two
     * does not make two models differ.
     */
    View.OnClickListener clickListener;
    UserPageOtherInfo info;
    String nick;
    UserAuthShowTagsInfo authShowTagsInfo;
    String content;
    String fansNum;
    String articleNum;
    String favNum;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.onClickListener = clickListener;
        holder.nick.setText(nick);
        // A null or empty nick hides the view with GONE so it takes no space, and content follows
        // the same rule. The counters are set as given, with no visibility change.
        int nickVisibility = TextUtils.isEmpty(nick) ? View.GONE : View.VISIBLE;
        holder.nick.setVisibility(nickVisibility);
        // Each visibility change is passed to VdsAgent with the same value, right after
        // setVisibility.
        VdsAgent.onSetViewVisibility(holder.nick, nickVisibility);
        holder.content.setText(content);
        int contentVisibility = TextUtils.isEmpty(content) ?
                View.GONE : View.VISIBLE;
        holder.content.setVisibility(contentVisibility);
        VdsAgent.onSetViewVisibility(holder.content, contentVisibility);
        holder.fansNum.setText(fansNum);
        holder.articleNum.setText(articleNum);
        holder.favNum.setText(favNum);

        showUserAuthInfo(holder, authShowTagsInfo);

    }

    public void showUserAuthInfo(Holder holder, UserAuthShowTagsInfo authShowTagsInfo) {
        // Old children must go first because holders are reused, and the two-tag cap in
        // addAuthShowTag counts the group's children.
        holder.authTagsGroup.removeAllViews();
        if (authShowTagsInfo == null) {
            holder.authTagsGroup.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.authTagsGroup, View.GONE);
            return;
        }
        // Any one non-null source is enough to make the row visible.
        if (authShowTagsInfo.xiwujie != null ||
                authShowTagsInfo.sina != null ||
                authShowTagsInfo.bili != null ||
                authShowTagsInfo.xhs != null ||
                authShowTagsInfo.douyin != null ||
                authShowTagsInfo.enterprise != null
        ) {
            holder.authTagsGroup.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.authTagsGroup, View.VISIBLE);
        }
        // An enterprise tag is shown alone
        if (authShowTagsInfo.enterprise != null) {
            addAuthShowTag(holder, authShowTagsInfo.enterprise, "enterprise");
            return;
        }


        // The non-null entries of the xiwujie list come first, then sina, bili, xhs and douyin.
        // For example, two xiwujie entries plus sina and bili show only the two xiwujie tags,
        // because the cap is already reached.
        if (ListHelper.hasData(authShowTagsInfo.xiwujie)) {
            Stream.ofNullable(authShowTagsInfo.xiwujie).forEach(item -> {
                if (item != null) {
                    addAuthShowTag(holder, item, "xiwujie");
                }
            });
        }
        if (authShowTagsInfo.sina != null) {
            addAuthShowTag(holder, authShowTagsInfo.sina, "sina");
        }
        if (authShowTagsInfo.bili != null) {
            addAuthShowTag(holder, authShowTagsInfo.bili, "bili");
        }
        if (authShowTagsInfo.xhs != null) {
            addAuthShowTag(holder, authShowTagsInfo.xhs, "xhs");
        }
        if (authShowTagsInfo.douyin != null) {
            addAuthShowTag(holder, authShowTagsInfo.douyin, "douyin");
        }

    }
    /**
     * Adds one tag view only while the group has fewer than two children; any later call is
     * silently dropped.
     */
    private void addAuthShowTag(Holder holder, UserAuthShowTagsInfo.AuthTagsInfo authTagsInfo, String tagKey) {
        // At most two tags are shown
        if (holder.authTagsGroup.getChildCount() < 2) {
            View view = LayoutInflater.from(holder.getContext())
                .inflate(R.layout.item_auth, holder.authTagsGroup, false);
            // info is read when the tag is clicked, not when it is bound. With a null info the
            // click does nothing beyond the VdsAgent callback.
            view.setOnClickListener(view1 -> {
                VdsAgent.lambdaOnClick(view1);
                if (info != null) {
                    RouterHelper.openAuthShowActivity(holder.getContext(), null,
                        info.uid, info.avatar, info.honorPic, info.nick);
                }
            });
            ImageView iconIv = view.findViewById(R.id.iv_auth);
            TextView titleTv = view.findViewById(R.id.tv_auth);
            // This check runs after inflation, so a null tag leaves the inflated view unattached
            // and it takes none of the two slots.
            if (authTagsInfo == null || TextUtils.isEmpty(tagKey)) {
                return;
            }
            titleTv.setText(authTagsInfo.title);

            try {
                // [background drawable, icon, text color]
                int[] authTagIds = ImageUtils.getAuthTagRes(tagKey);
                view.setBackground(holder.getContext().getResources().getDrawable(authTagIds[0]));
                iconIv.setImageResource(authTagIds[1]);
                titleTv.setTextColor(holder.getContext().getResources().getColor(authTagIds[2]));
            } catch (Exception ignored) {

            }
            holder.authTagsGroup.addView(view);
        }
    }

    static class Holder extends BaseEpoxyHolder {

        @BindView(R.id.nick)
        TextView nick;
        @BindView(R.id.auth_tags_group)
        LinearLayout authTagsGroup;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.fans_num)
        TextView fansNum;
        @BindView(R.id.article_num)
        TextView articleNum;
        @BindView(R.id.fav_num)
        TextView favNum;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // super.equals compares the base model's own state before the content fields are compared.
        if (!super.equals(o)) return false;
        LiveUserTitleItem that = (LiveUserTitleItem) o;
        return Objects.equals(nick, that.nick) &&
                Objects.equals(authShowTagsInfo, that.authShowTagsInfo) &&
                Objects.equals(content, that.content) &&
                Objects.equals(fansNum, that.fansNum) &&
                Objects.equals(articleNum, that.articleNum) &&
                Objects.equals(favNum, that.favNum);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal models get equal hashes.
        return Objects.hash(super.hashCode(), nick, authShowTagsInfo, content, fansNum, articleNum, favNum);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull Holder holder) {
        super.onViewAttachedToWindow(holder);

        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Full span applies only under a StaggeredGridLayoutManager; with other layout managers
        // the params are left alone.
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
        }
    }
}
