/*
 * Epoxy list model for one publish-home entry: bind copies the model's fields into a
 * ButterKnife-bound Holder and picks one of two layouts. One shows only a template button; the
 * other shows counts, tags, a tip, the signed-in user's avatar and, while isPlaying is set, a
 * scrolling barrage of article titles. The barrage is rebuilt on every playing bind from a
 * BarrageView, an anonymous BarrageAdapter and the inner ViewHolder, which gets its context
 * through the holder field saved in bind. equals and hashCode decide when Epoxy treats the model
 * as changed, and PublishHomeClassListItemBuilder sets the fields before binding.
 */
package com.lanridex.android.module.publish.publishhome;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jCircleImageView;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.PublishHomeListInfo;
import com.lanridex.android.data.response.ResUserInfo;
import com.orient.tea.barragephoto.adapter.BarrageAdapter;
import com.orient.tea.barragephoto.ui.BarrageView;

import java.util.List;
import java.util.Objects;

abstract class PublishHomeClassListItem extends EpoxyModelWithHolder<PublishHomeClassListItem.Holder> {

    int jumpType;
    int tagType;
    int isClock;
    String bgUrl;
    String tag;
    String title;
    String articleNum;
    String commentNum;
    String recTip;
    View.OnClickListener clickListener;
    List<PublishHomeListInfo.PublishHomeListArtInfo> article;
    /**
     * When true, bind attaches a new barrage to barrageLayout; when false, bind empties that
     * layout.
     */
    boolean isPlaying;
    PublishHomeListInfo info;
    /**
     * Last holder this model was bound to; ViewHolder.onBind reads its context, so bind must run
     * before any barrage row is bound.
     */
    Holder holder;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // The listener is handed to the holder on every bind so a recycled holder never keeps the
        // previous model's click handler.
        holder.onClickListener = clickListener;
        this.holder = holder;

        ImageLoader.loadImage(holder.bgImage, bgUrl, ImageLoader.MEDIUM_QUALITY);

        holder.title.setText(title);
        // Every optional view is hidden first, so a recycled holder never keeps visibility left
        // from an earlier model; the branch below re-shows only what applies.
        holder.tagTopicHot.setVisibility(View.GONE);
        holder.tagTopicZhenggao.setVisibility(View.GONE);
        holder.articleNum.setVisibility(View.GONE);
        holder.commentNum.setVisibility(View.GONE);
        holder.itemRecTip.setVisibility(View.GONE);
        holder.templateBtn.setVisibility(View.GONE);

        // The value 6 selects the template-button layout, in which counts, tags, tip and avatar
        // are left untouched and the barrage layout is emptied.
        if (isClock == 6) {
            holder.templateBtn.setVisibility(View.VISIBLE);
            holder.barrageLayout.removeAllViews();
        } else {
            holder.articleNum.setVisibility(View.VISIBLE);
            // Only tagType 0 and 2 show a tag image; any other value leaves both hidden.
            switch (tagType) {
                case 0:
                    holder.tagTopicHot.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    holder.tagTopicZhenggao.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
            holder.articleNum.setVisibility(View.VISIBLE);
            holder.commentNum.setVisibility(View.VISIBLE);
            holder.articleNum.setText(articleNum + " 篇笔记");
            holder.commentNum.setText(commentNum + " 条评论");
            // TextUtils.isEmpty is true for null as well as "", so a missing tip hides the view.
            holder.itemRecTip.setVisibility(TextUtils.isEmpty(recTip) ? View.GONE : View.VISIBLE);
            holder.itemRecTip.setText(recTip);


            ResUserInfo userInfo = UserHelper.getInstance().getUserInfo();
            // With no signed-in user the avatar is not set and keeps whatever the view already
            // showed.
            if(userInfo != null) {
                holder.avatar.setAvatarUrl(userInfo.avatar).setVipType(null);
            }

            if (isPlaying) {
                holder.barrageLayout.removeAllViews();
                if (ListHelper.hasData(article)) {
                    BarrageView barrageView = new BarrageView(holder.getContext());
                    holder.barrageLayout.removeAllViews();
                    holder.barrageLayout.addView(barrageView);
                    // Drops null entries and entries with a null or empty title; for example three
                    // articles, one null and one titled "", leave one model.
                    List<PublishHomeListInfo.PublishHomeListArtInfo> models = Stream.ofNullable(article).filter(value -> value != null && !TextUtils.isEmpty(value.title)).collect(Collectors.toList());
                    // Created with a null initial list; rows come from addList below, and each one
                    // is built by ViewHolder using the fixed barrage row layout.
                    BarrageAdapter<PublishHomeListInfo.PublishHomeListArtInfo> barrageAdapter = new BarrageAdapter<PublishHomeListInfo.PublishHomeListArtInfo>(null, holder.getContext()){
                        @Override
                        public BarrageViewHolder<PublishHomeListInfo.PublishHomeListArtInfo> onCreateViewHolder(View view, int viewType) {
                            return new ViewHolder(view);
                        }

                        @Override
                        public int getItemLayout(PublishHomeListInfo.PublishHomeListArtInfo o) {
                            return R.layout.item_barrage_publish_home_class_list;
                        }
                    };
                    // Option values are passed to the barrage library unchanged, and the options
                    // and adapter are set before any item is added.
                    BarrageView.Options options = new BarrageView.Options()
                            .setGravity(2)
                            .setInterval(150)
                            .setSpeed(300, 0)
                            .setModel(1)
                            .setRepeat(-1)
                            .setClick(false);
                    barrageView.setOptions(options);
                    barrageView.setAdapter(barrageAdapter);

                    // Items reach the adapter 500 ms after bind, posted on barrageLayout; the
                    // lambda keeps the adapter and filtered list of this bind.
                    holder.barrageLayout.postDelayed(() -> barrageAdapter.addList(models), 500);
                }
            } else {
                holder.barrageLayout.removeAllViews();
            }
        }
    }

    /**
     * clickListener, info and holder are left out, so changing only those does not make Epoxy see
     * the model as changed, while toggling isPlaying does.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        PublishHomeClassListItem that = (PublishHomeClassListItem) o;
        return jumpType == that.jumpType &&
                tagType == that.tagType &&
                isClock == that.isClock &&
                isPlaying == that.isPlaying &&
                Objects.equals(bgUrl, that.bgUrl) &&
                Objects.equals(tag, that.tag) &&
                Objects.equals(title, that.title) &&
                Objects.equals(articleNum, that.articleNum) &&
                Objects.equals(commentNum, that.commentNum) &&
                Objects.equals(recTip, that.recTip) &&
                Objects.equals(article, that.article);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, keeping equal models' hash codes equal.
        return Objects.hash(super.hashCode(), jumpType, tagType, isClock, bgUrl, tag, title, articleNum, commentNum, recTip, article, isPlaying);
    }

    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.item_tag_title)
        TextView tagTitle;
        @BindView(R.id.item_tag_topic_hot)
        X5jImageView tagTopicHot;
        @BindView(R.id.item_tag_topic_zhenggao)
        X5jImageView tagTopicZhenggao;
        @BindView(R.id.item_title)
        TextView title;
        @BindView(R.id.item_article_num)
        TextView articleNum;
        @BindView(R.id.item_comment_num)
        TextView commentNum;
        @BindView(R.id.item_rec_tip)
        TextView itemRecTip;
        @BindView(R.id.barrage_layout)
        LinearLayout barrageLayout;
        @BindView(R.id.item_publish_btn)
        View publishBtn;
        @BindView(R.id.avatar)
        AvatarVipView avatar;
        @BindView(R.id.template_btn)
        View templateBtn;
        @BindView(R.id.bg_image)
        X5jImageView bgImage;

        /**
         * Passes the publish and template buttons to bindClicks after super.bindView has run; the
         * listener they use is assigned in bind.
         */
        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView, publishBtn,templateBtn);
        }
    }

    /**
     * Non-static inner class so onBind can reach the enclosing model's holder field.
     */
    class ViewHolder extends BarrageAdapter.BarrageViewHolder<PublishHomeListInfo.PublishHomeListArtInfo> {

        private X5jCircleImageView imageView;
        private TextView mContent;

        ViewHolder(View view) {
            super(view);
            imageView = (X5jCircleImageView) view.findViewById(R.id.image);
            mContent = (TextView) view.findViewById(R.id.content);
        }

        @Override
        protected void onBind(PublishHomeListInfo.PublishHomeListArtInfo bean) {
            // Null beans are skipped; the filter in bind already drops them, along with empty
            // titles.
            if(bean != null) {
                imageView.setBorderWidth(0);
                imageView.setBorderColor(holder.getContext().getResources().getColor(R.color.white));
                ImageLoader.loadImage(imageView, bean.avatar, ImageLoader.AVATAR_NORMAL);
                if(!TextUtils.isEmpty(bean.title)) {
                    // Leading and trailing whitespace is trimmed from the title before display.
                    mContent.setText(bean.title.trim());
                }
            }
        }
    }

}
