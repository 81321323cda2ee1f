/*
 * Binds one plain-text article card in an Epoxy list. Callers fill the @EpoxyAttribute fields
 * through ArticlePlainTextItemBuilder on the ArticlePlainTextItem_ subclass, and bind() then
 * copies them into the views that ArticlePlainTextItem$Holder_ViewBinding looked up for the
 * Holder. Holders are recycled, so bind() first resets views to a known state and then applies the
 * optional pieces: the first article tag, the edit-mode checkbox and the two management overlays.
 * Long presses and overlay taps report the article id to a TopicManagerListener, while a click on
 * the card goes through the holder to its selectListener. equals and hashCode decide which
 * attribute changes make Epoxy rebind a card.
 */
package com.lanridex.android.module.home.recommend;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.LoggerHelper;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.ArticleDetailMarkInfo;
import com.lanridex.android.data.response.ArticleTagsInfo;
import com.lanridex.android.data.response.ResTopicDetailInfo;
import com.lanridex.android.module.topic.TopicArticleListFragment;

import java.util.List;

@EpoxyModelClass(layout = R.layout.item_plain_text)
public abstract class ArticlePlainTextItem extends EpoxyModelWithHolder<ArticlePlainTextItem.Holder> {
    /**
     * Shared by every instance and used only to log a bgColor that cannot be parsed.
     */
    private final static Logger logger = LoggerHelper.getLogger();
    @EpoxyAttribute
    String title;
    @EpoxyAttribute
    String content;
    @EpoxyAttribute
    String bgColor;
    @EpoxyAttribute
    boolean isStar;
    @EpoxyAttribute
    boolean isRec;
    @EpoxyAttribute
    String likeNum;
    @EpoxyAttribute
    boolean isLike;
    @EpoxyAttribute
    boolean checked;
    @EpoxyAttribute
    boolean editMode;
    @EpoxyAttribute
    String avatar;
    /**
     * Passed to setVipType only when honorpic is empty.
     */
    @EpoxyAttribute
    int idType;
    @EpoxyAttribute
    String nick;
    @EpoxyAttribute
    boolean recHadFr;
    @EpoxyAttribute
    List<ArticleDetailMarkInfo> tipList;
    @EpoxyAttribute
    List<ArticleDetailMarkInfo> topicList;
    @EpoxyAttribute
    String recCommentContent;
    @EpoxyAttribute
    boolean isTop;
    /**
     * Read as 0 or 1 to choose the management labels; any other value leaves the labels the holder
     * already had.
     */
    @EpoxyAttribute
    int tab;
    @EpoxyAttribute
    boolean showTopic;
    /**
     * A non-null value turns on the topic overlay block in bind(), including its long-press
     * handler.
     */
    @EpoxyAttribute
    ResTopicDetailInfo topicDetail;
    @EpoxyAttribute
    boolean hideLike;
    @EpoxyAttribute
    List<ArticleTagsInfo> artTags;
    @EpoxyAttribute
    String honorpic;//头像框
    /**
     * Read only inside the long-press and overlay click lambdas, so the id they report is taken
     * when the event happens, not when bind() runs.
     */
    @EpoxyAttribute
    ArticleDetailInfo info;
    @EpoxyAttribute
    View.OnClickListener listener;
    @EpoxyAttribute
    View.OnClickListener selectListener;
    @EpoxyAttribute
    int from;//列表来源

    @EpoxyAttribute
    TopicArticleListFragment.TopicManagerListener topicManagerListener;


    /**
     * Holds the views that ArticlePlainTextItem$Holder_ViewBinding looked up; one holder is reused
     * for many models as the list scrolls.
     */
    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.root) View root;
        @BindView(R.id.plain_text_bg) View bg;
        @BindView(R.id.plain_text_title) TextView articleTitle;
        @BindView(R.id.plain_text_content) TextView articleContent;
        @BindView(R.id.item_user_avatar) AvatarVipView avatar;
        @BindView(R.id.item_user_name) TextView username;
        @BindView(R.id.item_article_num) TextView likeNum;
        @BindView(R.id.item_article_star) TextView star;
        @BindView(R.id.item_article_editer_tip) ImageView editerTip;
        @BindView(R.id.item_article_frame) View tipsBox;
        @BindView(R.id.tv_tag_topic) TextView tagTv;
        @BindView(R.id.item_article_tip_tv) TextView tipTv;
        @BindView(R.id.item_article_jiequ_tv) TextView jiequTv;
        @BindView(R.id.item_article_rec_comment) TextView recComment;
        @BindView(R.id.item_article_checkbox) ImageView checkBox;
        @BindView(R.id.item_article_top) ImageView topIv;
        @BindView(R.id.topic_manage_layout) View topicManageLayout;
        @BindView(R.id.topic_manage_btn1) TextView topicManageBtn1;
        @BindView(R.id.topic_manage_btn2) TextView topicManageBtn2;
        @BindView(R.id.lipstick_manage_layout) View lipstickManageLayout;
        @BindView(R.id.tv_articleList_topping) TextView tvArticleListTopping;
        @BindView(R.id.tv_articleList_selected) TextView tvArticleListSelected;
        @BindView(R.id.tv_articleList_deleteArticle) TextView tvArticleListDeleteArticle;

        /**
         * Target of clickImage; while it is null, a click on the card does nothing here.
         */
        View.OnClickListener selectListener;

        @OnClick
        void clickImage(View v) {
            if (selectListener != null) {
                selectListener.onClick(v);
            }
        }

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // Passes the views that take their own clicks to bindClicks, after super.bindView has
            // run.
            bindClicks(itemView, topicManageLayout, topicManageBtn1, topicManageBtn2, avatar, tagTv, likeNum, tvArticleListTopping, tvArticleListSelected, tvArticleListDeleteArticle);
        }
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // A null or empty title hides the view instead of leaving blank space; each visibility
        // change is repeated to VdsAgent so its tracking sees the same state.
        if (TextUtils.isEmpty(title)){
            holder.articleTitle.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.articleTitle, View.GONE);
        }else {
            holder.articleTitle.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.articleTitle, View.VISIBLE);
            holder.articleTitle.setText(title);
        }

        if (TextUtils.isEmpty(content)){
            holder.articleContent.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.articleContent, View.GONE);
        }else {
            holder.articleContent.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.articleContent, View.VISIBLE);
            holder.articleContent.setText(content);
        }
        // Both badges are set on every bind from isStar and isRec, so a recycled holder never
        // keeps the last card's badges.
        holder.star.setVisibility(isStar? View.VISIBLE:View.GONE);
        VdsAgent.onSetViewVisibility(holder.star, isStar? View.VISIBLE:View.GONE);
        holder.editerTip.setVisibility(isRec ? View.VISIBLE:View.GONE);
        //头像框
        if (TextUtils.isEmpty(honorpic)) {
            // An empty honorpic falls back to the int overload of setVipType with idType;
            // otherwise the honorpic string is used instead of idType.
            holder.avatar.setAvatarBorder(avatar, 1).setVipType(idType);
        } else {
            holder.avatar.setAvatarBorder(avatar, 1).setVipType(honorpic);
        }
        holder.username.setText(nick);
        holder.likeNum.setText(likeNum);
        holder.likeNum.setSelected(isLike);
        // hideLike hides only the count view; its text and selected state are still set above.
        holder.likeNum.setVisibility(hideLike? View.GONE:View.VISIBLE);
        VdsAgent.onSetViewVisibility(holder.likeNum, hideLike? View.GONE:View.VISIBLE);


        // Tip, tag and comment views are hidden before the tag switch so that only the matching
        // case can show one, and a reused holder cannot keep the last card's tip.
        holder.tipsBox.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(holder.tipsBox, View.VISIBLE);
        holder.tipTv.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(holder.tipTv, View.GONE);
        holder.jiequTv.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(holder.jiequTv, View.GONE);
        holder.tagTv.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(holder.tagTv, View.GONE);
        holder.recComment.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(holder.recComment, View.GONE);
        // Only the first tag and the first entry of its tipsData are read; a null tag, an empty
        // type or a missing entry leaves those views hidden. Example: type "rec_topic" with entry
        // name "X" shows tagTv with the text X, while an unknown type such as "other" matches no
        // case.
        if (ListHelper.hasData(artTags)) {
            ArticleTagsInfo tagsInfo = artTags.get(0);
            if (tagsInfo != null) {
                ArticleDetailInfo.RecComment recCommentInfo = null;
                List<ArticleDetailInfo.RecComment> recCommentList = tagsInfo.tipsData;
                if (ListHelper.hasData(recCommentList)) {
                    recCommentInfo = recCommentList.get(0);
                }
                if (!TextUtils.isEmpty(tagsInfo.type) && recCommentInfo != null) {
                    switch (tagsInfo.type) {
                        case "rec_tips":
                            holder.tipTv.setVisibility(View.VISIBLE);
                            VdsAgent.onSetViewVisibility(holder.tipTv, View.VISIBLE);
                            holder.tipTv.setText(recCommentInfo.name);
                            break;
                        case "jiequ":
                            holder.jiequTv.setVisibility(View.VISIBLE);
                            VdsAgent.onSetViewVisibility(holder.jiequTv, View.VISIBLE);
                            holder.jiequTv.setText(recCommentInfo.name);
                            break;
                        case "rec_cmts":
                            // This case passes the entry's content, not its name, and leaves the
                            // formatting to ArticleListItem.Holder.setRecComments.
                            ArticleListItem.Holder.setRecComments(holder.recComment, recCommentInfo.content);
                            break;
                        case "rec_topic":
                            holder.tagTv.setText(recCommentInfo.name);
                            holder.tagTv.setVisibility(View.VISIBLE);
                            VdsAgent.onSetViewVisibility(holder.tagTv, View.VISIBLE);
                            break;
                    }
                }
            }
        }

        // parseColor accepts forms such as "#3366CC", which gives the opaque 0xFF3366CC. A null or
        // unparseable bgColor throws, is logged as a warning, and the background falls back to
        // Color.GRAY.
        int color;
        try {
            color = Color.parseColor(bgColor);
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "背景色设置失败");
            color = Color.GRAY;
        }
        holder.bg.setBackgroundColor(color);
        // Applies recCommentContent through the same helper on every bind, after the tag switch
        // has run.
        ArticleListItem.Holder.setRecComments(holder.recComment, recCommentContent);
        holder.checkBox.setVisibility(editMode? View.VISIBLE:View.GONE);
        // The drawable follows checked even while the box is hidden outside editMode.
        holder.checkBox.setBackground(holder.getContext().getResources().getDrawable(checked ? R.mipmap.icon_select_green : R.mipmap.icon_unselect_white));
        holder.topIv.setVisibility(isTop? View.VISIBLE:View.GONE);
        // bind() touches the topic overlay, its labels and the root's long-press listener only
        // when topicDetail is present.
        if (null != topicDetail) {
            holder.topicManageLayout.setVisibility(showTopic? View.VISIBLE:View.GONE);
            VdsAgent.onSetViewVisibility(holder.topicManageLayout, showTopic? View.VISIBLE:View.GONE);
            // tab 0 picks the first button's label from isTop and fixes the second; tab 1 sets a
            // fixed pair of labels.
            if (tab == 0) {
                holder.topicManageBtn1.setText(this.isTop ? "取消置顶" : "置顶");
                holder.topicManageBtn2.setText("最新");
            } else if (tab == 1) {
                holder.topicManageBtn1.setText("优选");
                holder.topicManageBtn2.setText("移除");
            }

            // Returning true consumes the long press, so Android does not also deliver a click for
            // it; the listener decides what to show for info.id.
            holder.root.setOnLongClickListener(view -> {
                if (null != topicManagerListener) {
                    topicManagerListener.showTopicManagerView(info.id);
                }
                return true;
            });

            // A tap on the shown overlay asks the listener to hide it for the same article id.
            holder.topicManageLayout.setOnClickListener(view -> {
                VdsAgent.lambdaOnClick(view);
                if (null != topicManagerListener) {
                    topicManagerListener.hideTopicManagerView(info.id);
                }
            });
        }
        //指定来源的列表显示管理弹窗
        if (from == 201) {
            // This visibility is set again below, together with the overlay's height.
            holder.lipstickManageLayout.setVisibility(showTopic? View.VISIBLE:View.GONE);
            VdsAgent.onSetViewVisibility(holder.lipstickManageLayout, showTopic? View.VISIBLE:View.GONE);
            // The topping action is hidden first and shown again only for tab 0, so a reused
            // holder on another tab never keeps it.
            holder.tvArticleListTopping.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.tvArticleListTopping, View.GONE);
            if (tab == 0) {
                holder.tvArticleListTopping.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.tvArticleListTopping, View.VISIBLE);
                holder.tvArticleListSelected.setText("取消精选");
            } else if (tab == 1) {
                holder.tvArticleListSelected.setText("精选");
            }

            if (showTopic) {
                //选中item，计算item高度，重置lipstickManageLayout高度
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) holder.lipstickManageLayout.getLayoutParams();
                // getHeight returns the card's last laid-out height, or 0 before its first layout,
                // so the overlay is sized to the card as it currently stands.
                params.height = holder.itemView.getHeight();
                holder.lipstickManageLayout.setLayoutParams(params);
                holder.lipstickManageLayout.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.lipstickManageLayout, View.VISIBLE);
            } else {
                holder.lipstickManageLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.lipstickManageLayout, View.GONE);
            }

            // A view keeps only one long-press listener. When both blocks run, this one replaces
            // the topicDetail version, and it returns without calling the listener if info is
            // null.
            holder.root.setOnLongClickListener(view -> {
                if (null == info) {
                    return true;
                }
                if (null != topicManagerListener) {
                    topicManagerListener.showTopicManagerView(info.id);
                }
                return true;
            });

            // Sends the same hide request as the topic overlay, keyed by info.id.
            holder.lipstickManageLayout.setOnClickListener(view -> {
                VdsAgent.lambdaOnClick(view);
                if (null != topicManagerListener) {
                    topicManagerListener.hideTopicManagerView(info.id);
                }
            });
        }
        // Stores the model's listener on the holder on every bind, so a reused holder carries the
        // current card's handler.
        holder.onClickListener = listener;
        holder.selectListener = selectListener;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof ArticlePlainTextItem)) return false;
        // The base model's own checks must also pass before the fields here are compared.
        if (!super.equals(o)) return false;

        ArticlePlainTextItem that = (ArticlePlainTextItem) o;

        if (hideLike != that.hideLike) return false;
        if (tab != that.tab) return false;
        if (isStar != that.isStar) return false;
        if (isLike != that.isLike) return false;
        if (checked != that.checked) return false;
        if (editMode != that.editMode) return false;
        if (idType != that.idType) return false;
        if (recHadFr != that.recHadFr) return false;
        if (isTop != that.isTop) return false;
        if (!Objects.equal(title, that.title)) return false;
        if (!Objects.equal(content, that.content)) return false;
        if (!Objects.equal(likeNum, that.likeNum)) return false;
        if (!Objects.equal(avatar, that.avatar)) return false;
        if (!Objects.equal(nick, that.nick)) return false;
        if (!Objects.equal(tipList, that.tipList)) return false;
        if (!Objects.equal(topicList, that.topicList)) return false;
        if (!Objects.equal(recCommentContent, that.recCommentContent))
            return false;
        if (!Objects.equal(topicDetail, that.topicDetail)) return false;
        return Objects.equal(honorpic, that.honorpic);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields as equals, plus super.hashCode, so equal models get equal hashes
        // as Java's contract requires.
        return Objects.hashCode(super.hashCode(), title, content, isStar, likeNum, isLike, checked, editMode, avatar, idType, nick, recHadFr, tipList, topicList, recCommentContent, isTop, tab, hideLike, topicDetail, honorpic);
    }
}
