/*
 * Renders one user evaluation as a list row. bind copies avatar, nick, time and description into
 * the holder, rebuilds the per-category score rows and sums their values into the star bar, and
 * lays out up to nine photos in rows of three. It then fills the user tag layout and sets the like
 * and delete controls. Each optional section is shown only when its data is present and set to
 * GONE otherwise, and each such change is also passed to VdsAgent. equals and hashCode cover the
 * displayed attributes, so models showing the same data compare equal.
 */
package com.lanridex.android.module.evaluation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.util.Pair;

import butterknife.BindView;
import butterknife.BindViews;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.annimon.stream.Stream;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.NestedLayoutDiffer;
import com.lanridex.android.common.view.RatioImageView;
import com.lanridex.android.common.view.StarBar;
import com.lanridex.android.common.view.TagLayout;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.EvaContentInfo;
import com.lanridex.android.data.response.EvaluationInfo;
import com.lanridex.android.data.response.EvaluationTagInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.module.evaluation.publish.PubEvaScoreSmallItem;

import java.util.List;
import java.util.Objects;

/**
 * Abstract model configured through EvaluationItemBuilder, whose setter methods mirror the
 * attribute fields below.
 */
@EpoxyModelClass
abstract class EvaluationItem extends EpoxyModelWithHolder<EvaluationItem.Holder> {
    @EpoxyAttribute String eid;
    @EpoxyAttribute String uid;
    @EpoxyAttribute String avatar;
    @EpoxyAttribute int idType;
    @EpoxyAttribute String nick;
    @EpoxyAttribute String time;
    @EpoxyAttribute String contentDesc;
    /**
     * Running sum of the category scores. It is not an attribute, so bind resets and recomputes it
     * each time, and equals and hashCode ignore it.
     */
    float totalScore = 0.0f;
    @EpoxyAttribute List<EvaContentInfo> content;
    @EpoxyAttribute String likeNum;
    @EpoxyAttribute View.OnClickListener clickListener;
    @EpoxyAttribute boolean isLike;
    @EpoxyAttribute boolean isOwn;
    @EpoxyAttribute List<ImageInfo> imageList;
    @EpoxyAttribute List<EvaluationTagInfo> userTagList;
    @EpoxyAttribute EvaluationInfo info;
    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // Assigned on every bind, because a reused holder may still carry the previous model's
        // listener.
        holder.onClickListener = clickListener;
        holder.avatar.setAvatarUrl(avatar)
                .setVipType(idType);
        holder.nick.setText(nick);
        holder.time.setText(time);
        if(TextUtils.isEmpty(contentDesc)){
            holder.contentDesc.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.contentDesc, View.GONE);
        }else{
            holder.contentDesc.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.contentDesc, View.VISIBLE);
            holder.contentDesc.setText(contentDesc);
        }
        // Reset before summing because the field still holds the last bind's total. removeAllViews
        // drops score rows left on a reused holder.
        totalScore = 0.0f;
        holder.scoresBox.removeAllViews();
        if(ListHelper.hasData(content)){
            holder.scoresLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.scoresLayout, View.VISIBLE);
            Stream.ofNullable(content)
                    .forEachIndexed((index, evaContentInfo) -> {
                        if(evaContentInfo == null){
                            return;
                        }
                        @SuppressLint("InflateParams")
                        View itemView = ((LayoutInflater)holder.getContext()
                                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                                .inflate(R.layout.item_pub_eva_score_small, null, false);
                        PubEvaScoreSmallItem item = new PubEvaScoreSmallItem(itemView);
                        boolean isLast = index == content.size() - 1;
                        item.bind(isLast,evaContentInfo);
                        holder.scoresBox.addView(itemView);
                        int score = 0;
                        // The score arrives as a decimal string. Empty counts as 0, otherwise
                        // Integer.valueOf parses it: "4", "5" and "3" give a total of 12.
                        if(!TextUtils.isEmpty(evaContentInfo.content)){
                            score = Integer.valueOf(evaContentInfo.content);
                        }
                        totalScore = totalScore + score;
                    });
        }else{
            holder.scoresLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.scoresLayout, View.GONE);
        }
        // The star bar gets the total divided by 5, so a total of 12 becomes a mark of 2.4.
        holder.scoreBar.setStarMark(totalScore / 5.0f);
        if (ListHelper.hasData(imageList)) {
            holder.imageBox.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.imageBox, View.VISIBLE);
            int size = ListHelper.size(imageList);
            // Arguments set slots 1 to 8 using View constants: 0 visible, 4 invisible, 8 gone.
            // INVISIBLE keeps a slot's space in its row, while GONE removes it from layout. With
            // one image, slots 1 and 2 are invisible and slots 3 to 8 are gone.
            if (size == 1) {// 一张图
                setBottomViewVis(holder, 4, 4, 8, 8, 8, 8, 8, 8);
            } else if (size == 2 ) {// 两张图
                setBottomViewVis(holder, 0, 4, 8, 8, 8, 8, 8, 8);
            } else if (size == 3) {// 三张图
                setBottomViewVis(holder, 0, 0, 8, 8, 8, 8, 8, 8);
            } else if (size == 4 ) {// 四张图
                // Four images fill the first row and show slot 3. Slots 4 and 5 keep their space,
                // and slots 6 to 8 are gone.
                setBottomViewVis(holder, 0, 0, 0,  4, 4, 8, 8, 8);
            }  else if (size == 5 ) {// 五张图
                setBottomViewVis(holder, 0, 0, 0,  0, 4, 8, 8, 8);
            } else if (size == 6 ) {// 六张图
                setBottomViewVis(holder, 0, 0,  0, 0, 0, 8, 8, 8);
            } else if (size == 7 ) {// 七张图
                setBottomViewVis(holder, 0, 0,  0, 0, 0, 0, 4, 4);
            } else if (size == 8 ) {// 八张图
                setBottomViewVis(holder, 0, 0,  0, 0, 0, 0, 0, 4);
            }  else {// 九张图
                setBottomViewVis(holder, 0, 0,  0, 0, 0, 0, 0, 0);
            }
            // Pairs each image with the slot at the same index. Slots without an image keep the
            // visibility set above and load nothing.
            Stream.zip(Stream.ofNullable(imageList),
                    Stream.ofNullable(holder.picViewList),
                    Pair::new)
                    .forEachIndexed((index, p) -> {
                        RatioImageView itemImage = p.second;
                        if(itemImage == null){
                            return;
                        }
                        // the first image of each row fixes the square ratio before loading
                        if(index == 0 || index == 3 || index == 6){
                            // For slots 0, 3 and 6 the load is passed as a callback to setRatio
                            // instead of being called directly. The other slots load at once.
                            itemImage.setRatio(1,() -> ImageLoader.loadImage(itemImage,p.first, ImageLoader.MEDIUM_QUALITY));
                        }else{
                            ImageLoader.loadImage(itemImage,p.first, ImageLoader.MEDIUM_QUALITY);
                        }
                    });
        } else {
            holder.imageBox.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.imageBox, View.GONE);
        }

        if(ListHelper.hasData(userTagList)){
            holder.tagLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.tagLayout, View.VISIBLE);
            // Tag views are added only inside the callback given to
            // NestedLayoutDiffer.updateTagLayout, one per tag through addTag.
            NestedLayoutDiffer.updateTagLayout(holder.tagLayout, userTagList, (tags) -> {
                Stream.ofNullable(tags)
                        .forEach(tag -> {
                            addTag(holder.tagLayout,tag);
                        });
            });
        }else{
            holder.tagLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.tagLayout, View.GONE);
        }
        holder.like.setSelected(isLike);
        // A like count of exactly "0" shows no number. Any other value, null included, is passed
        // to setText unchanged.
        if(TextUtils.equals(likeNum,"0")){
            holder.like.setText(null);
        }else{
            holder.like.setText(likeNum);
        }
        // The delete button is shown only when isOwn is set. Unlike the sections above, this
        // change is not passed to VdsAgent.
        holder.deleteBtn.setVisibility(isOwn ? View.VISIBLE : View.GONE);
    }

    /**
     * Picks the tag style by type. 0 uses the emotion layout, 1 the advantage layout, and any
     * other value, negative included, the disadvantage layout.
     */
    private void addTag(TagLayout tagLayout, EvaluationTagInfo tag){
        switch (tag.type){
            case 0:{
                tagLayout.addTagItem(tag.title,R.layout.tag_user_emotion);
                break;
            }
            case 1:{
                tagLayout.addTagItem(tag.title,R.layout.tag_user_advantage);
                break;
            }
            default:{
                tagLayout.addTagItem(tag.title,R.layout.tag_user_disadvantage);
            }
        }
    }
    /**
     * Also requires the base model to be equal. clickListener, info and totalScore are not
     * compared, so models that differ only in these are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        EvaluationItem that = (EvaluationItem) o;
        return idType == that.idType &&
                isLike == that.isLike &&
                isOwn == that.isOwn &&
                Objects.equals(eid, that.eid) &&
                Objects.equals(uid, that.uid) &&
                Objects.equals(avatar, that.avatar) &&
                Objects.equals(nick, that.nick) &&
                Objects.equals(time, that.time) &&
                Objects.equals(contentDesc, that.contentDesc) &&
                Objects.equals(content, that.content) &&
                Objects.equals(likeNum, that.likeNum) &&
                Objects.equals(imageList, that.imageList)&&
                Objects.equals(userTagList, that.userTagList);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal models get equal hashes.
        return Objects.hash(super.hashCode(), eid, uid, avatar, idType, nick, time, contentDesc, content, likeNum, isLike, isOwn, imageList, userTagList);
    }

    /**
     * Slot 0 is never changed here. r1 and r2 set the rest of the first row, and t1 to t6 set
     * slots 3 to 8. picViewList must hold at least nine views.
     */
    private void setBottomViewVis(Holder holder, int r1, int r2, int t1, int t2, int t3, int t4, int t5, int t6) {
        holder.picViewList.get(1).setVisibility(r1);
        holder.picViewList.get(2).setVisibility(r2);
        holder.picViewList.get(3).setVisibility(t1);
        holder.picViewList.get(4).setVisibility(t2);
        holder.picViewList.get(5).setVisibility(t3);
        holder.picViewList.get(6).setVisibility(t4);
        holder.picViewList.get(7).setVisibility(t5);
        holder.picViewList.get(8).setVisibility(t6);
    }
    /**
     * Its view fields are filled by EvaluationItem$Holder_ViewBinding and cleared again by that
     * binding's unbind.
     */
    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.item_evaluation_avatar)
        AvatarVipView avatar;
        @BindView(R.id.item_evaluation_nick)
        TextView nick;
        @BindView(R.id.item_evaluation_star)
        StarBar scoreBar;
        @BindView(R.id.item_evaluation_time)
        TextView time;
        @BindView(R.id.item_evaluation_like)
        TextView like;
        @BindView(R.id.item_evaluation_content_desc)
        TextView contentDesc;
        @BindView(R.id.item_evaluation_score_layout)
        View scoresLayout;
        @BindView(R.id.item_evaluation_score_box)
        LinearLayout scoresBox;
        @BindView(R.id.item_evaluation_user_tags)
        TagLayout tagLayout;
        @BindView(R.id.item_evaluation_image_box)
        View imageBox;
        @BindView(R.id.item_evaluation_delete)
        ImageView deleteBtn;
        /**
         * The order of these ids fixes the slot indexes used by setBottomViewVis and by the rows
         * of three in bind.
         */
        @BindViews({R.id.item_focus_image_i1,
                R.id.item_focus_image_i2,
                R.id.item_focus_image_i3,
                R.id.item_focus_image_i4,
                R.id.item_focus_image_i5,
                R.id.item_focus_image_i6,
                R.id.item_focus_image_i7,
                R.id.item_focus_image_i8,
                R.id.item_focus_image_i9
        })
        List<RatioImageView> picViewList;
        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // like, avatar, nick, time, deleteBtn and each image slot go to bindClicks here, once
            // when the views are bound, not on every model bind.
            bindClicks(like,avatar,nick,time,deleteBtn);
            Stream.of(picViewList)
                    .forEach(this::bindClicks);
        }
    }
}
