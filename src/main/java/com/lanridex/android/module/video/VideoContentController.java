/*
 * Turns an ArticleDetailInfo into the list of Epoxy models shown under a video, in this order:
 * text content, brand, topic card, remaining topics, lottery entry and reward. setData and
 * setArticleLotteryEnter store their input and call requestModelBuild, and buildModels then reads
 * that stored state. Epoxy resets the titleItem, brandItem, topicCardItem, topicItem and
 * rewardItem fields before each build, so buildModels only fills them in and adds them. The other
 * rows are new models, each given its own id. Nothing is built until setData has been given a
 * non-null info.
 */
package com.lanridex.android.module.video;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.lanridex.android.R;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.ObjectUtils;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.data.response.ArticleContentInfo;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.ArticleDetailTopic;
import com.lanridex.android.data.response.BrandInfo;
import com.lanridex.android.data.response.TreasureInfo;
import com.lanridex.android.module.userarticle.ArticleDetailBrandItem;
import com.lanridex.android.module.userarticle.ArticleDetailBrandItem_;
import com.lanridex.android.module.userarticle.ArticleDetailContract;
import com.lanridex.android.module.userarticle.ArticleDetailRewardItem_;
import com.lanridex.android.module.userarticle.ArticleDetailTopicCardItem_;
import com.lanridex.android.module.userarticle.ArticleDetailTopicItem_;
import com.lanridex.android.module.userarticle.ArticleDetailTreasureItem_;
import com.lanridex.android.module.userarticle.ArticleLotteryEnterItem;
import com.lanridex.android.module.userarticle.ArticleLotteryEnterItem_;

import java.util.List;

/**
 * Models are rebuilt from scratch on every requestModelBuild, so buildModels must depend only on
 * the fields below.
 */
class VideoContentController extends EpoxyController {

    private final View.OnClickListener clickListener;
    /**
     * Auto-managed by VideoContentController_EpoxyHelper, which gives each field a new model with
     * a fixed negative id before every build. Assigning to these fields directly makes the helper
     * throw.
     */
    VideoContentItem_ titleItem;

    ArticleDetailBrandItem_ brandItem;
    ArticleDetailTopicCardItem_ topicCardItem;
    ArticleDetailTopicItem_ topicItem;
    ArticleDetailRewardItem_ rewardItem;

    /**
     * The article being shown; while it is null, buildModels adds no models at all.
     */
    private ArticleDetailInfo info;
    private ArticleDetailContract.View iView;
    /**
     * Set together with ximiTotal by setArticleLotteryEnter; the entry row shows only while info
     * is also non-null.
     */
    private boolean mLotteryEnter;
    private String ximiTotal;

    VideoContentController(ArticleDetailContract.View iView, View.OnClickListener clickListener) {
        this.iView = iView;
        this.clickListener = clickListener;
    }

    @Override
    protected void buildModels() {
        // An empty model list is valid, so the list stays blank until setData supplies data.
        if (info == null) {
            return;
        }
        // With no content entries, the title gets a row of its own; with content, the title is
        // instead prefixed to the first text entry by getContentModels.
        if (!ListHelper.hasData(info.content)) {
            if (!TextUtils.isEmpty(info.title)) {
                titleItem.content(info.title).clickListener(clickListener).addTo(this);
            }
        } else {
            // forEachIndexed counts null entries as well, so the index passed on is the entry's
            // position in info.content.
            Stream.ofNullable(this.info.content).forEachIndexed((index, value) -> getContentModels(index, value));
        }

        //添加品牌item
        BrandInfo brand = info.brand;
        // A brand row needs a non-empty brand; its click goes to onClickBrandItem.
        if (!ObjectUtils.isEmpty(brand)) {
            brandItem.isVideo(true)
                    .brand(brand)
                    .title(brand.brandName)
                    .brandPic(brand.brandPic).listener(this::onClickBrandItem).addTo(this);
        }
        //添加话题item
        if (ListHelper.hasData(info.topic)) {
            // Parent topics are subjectType 1 with isGood 1, child topics are subjectType 2,
            // normal topics are subjectType 0 with isGood 1, and tag topics are subjectType 0 with
            // isClock 5. A subjectType 0 topic with both isGood 1 and isClock 5 lands in the
            // normal and the tag list.
            List<ArticleDetailTopic> parentTopicList = Stream.ofNullable(info.topic).filter(value -> value != null && value.subjectType == 1 && value.isGood == 1).collect(Collectors.toList());
            List<ArticleDetailTopic> childTopicList = Stream.ofNullable(info.topic).filter(value -> value != null && value.subjectType == 2).collect(Collectors.toList());
            List<ArticleDetailTopic> normalTopicList = Stream.ofNullable(info.topic).filter(value -> value != null && value.subjectType == 0 && value.isGood == 1).collect(Collectors.toList());
            List<ArticleDetailTopic> tagTopicList = Stream.ofNullable(info.topic).filter(value -> value != null && value.subjectType == 0 && value.isClock == 5).collect(Collectors.toList());
            // The card is added only when at least one of the four lists is non-empty.
            if (ListHelper.hasData(parentTopicList) || ListHelper.hasData(childTopicList) || ListHelper.hasData(normalTopicList) || ListHelper.hasData(tagTopicList)) {
                topicCardItem.isDark(true)
                        .parentTopicList(parentTopicList)
                        .childTopicList(childTopicList)
                        .normalTopicList(normalTopicList)
                        .tagTopicList(tagTopicList)
                        .saPageInfo(SaDataHelper.viewSaPageInfo(iView)).addTo(this);
            }
        }
        // 其余不属于话题卡片的话题
        List<ArticleDetailTopic> topicList = Stream.ofNullable(info.topic).filter(value -> value != null &&
                (value.subjectType != 1 || value.isGood != 1) &&
                value.subjectType != 2 &&
                (value.subjectType != 0 || value.isGood != 1) &&
                (value.subjectType != 0 || value.isClock != 5)
        ).collect(Collectors.toList());
        // topicList holds exactly the topics that match none of the four card filters. For
        // example, subjectType 1 with isGood 0 skips the card and appears here, and so does
        // subjectType 3.
        if (ListHelper.hasData(topicList)) {
            topicItem.isDark(true)
                    .topicList(topicList)
                    .saPageInfo(SaDataHelper.viewSaPageInfo(iView)).addTo(this);
        }

        // This row is built as a new model with the string id "lotteryenter", so it cannot collide
        // with the integer ids of the other rows.
        if (mLotteryEnter) {
            ArticleLotteryEnterItem item = new ArticleLotteryEnterItem_()
                    .ximiNum(ximiTotal)
                    .id("lotteryenter")
                    .bgColorId(R.color.transparent)
                    .listener((model, parentView, clickedView, position) -> {
                        SaDataHelper.trackViewAppClick(clickedView, "10023",
                                null, null, null, "10010");
                        // The lambda reads the info field when clicked, so it opens the draw for
                        // whatever article is current at that moment.
                        RouterHelper.openLuckDrawDetailActivity(iView.getContext(), String.valueOf(info.id), SaDataHelper.viewSaPageInfo(iView));
                    });
            add(item);
        }

        // articleType 2 is passed to the reward row for this video screen; a click opens the
        // reward list for info.id.
        if (!ObjectUtils.isEmpty(info.giftInfo)) {
            rewardItem.articleType(2)
                    .rewardGiftInfo(info.giftInfo)
                    .articleId(info.id)
                    .listener((model, parentView, clickedView, position) -> {
                        RouterHelper.openRewardList(clickedView.getContext(), SaDataHelper.viewSaPageInfo(iView),info.id);
                    })
                    .saPageInfo(SaDataHelper.viewSaPageInfo(iView))
                    .addTo(this);
        }
    }

    /**
     * Brand click handler; it reads the brand back from the clicked model rather than from info.
     */
    public void onClickBrandItem(ArticleDetailBrandItem_ model, ArticleDetailBrandItem.Holder parentView,
                                 View clickedView, int position) {
        BrandInfo brand = model.brand();
        Context context = clickedView.getContext();
        // Either value missing means there is nothing to open, so the click is ignored.
        if (context == null || brand == null) {
            return;
        }
        RouterHelper.openBrandDetailPage(context, SaDataHelper.viewSaPageInfo(iView), "6502", String.valueOf(brand.brandId), brand.brandName);
    }

    /**
     * Turns one content entry into a row; null entries, non-"text" types, and text entries whose
     * content is not a String add nothing.
     */
    private void getContentModels(int index, ArticleContentInfo contentInfo) {
        if (contentInfo == null) {
            return;
        }
        if (TextUtils.equals(contentInfo.type, "text")) {
            if (!(contentInfo.content instanceof String)) {
                return;
            }
            // Entry ids are their integer index, which stays clear of the auto models' ids -1 to
            // -5. For example, with title "Trip" and entry 0 being "Day one", the row reads "Trip
            // | Day one"; entry 1 shows only its own text. If entry 0 is not a usable text entry,
            // the title does not appear.
            new VideoContentItem_().id(index).isDark(true)
                    .content(index == 0 && !TextUtils.isEmpty(info.title) ? info.title + " | " + (String) contentInfo.content : (String) contentInfo.content)
                    .clickListener(clickListener)
                    .addTo(this);
        }
    }

    /**
     * Builds a treasure row with the id "treasure_" plus gid. Its click opens the evaluation page
     * with the model's gid and treasureInfo and the article's uid.
     */
    private void getTreasureItem(TreasureInfo treasureInfo) {
        new ArticleDetailTreasureItem_()
                .id("treasure_" + treasureInfo.gid)
                .isVideo(true)
                .gid(treasureInfo.gid)
                .title(treasureInfo.title)
                .brand(treasureInfo.brandName)
                .imageInfo(treasureInfo.pic)
                .tags(treasureInfo.tags)
                .treasureInfo(treasureInfo)
                .listener((model, parentView, clickedView, position) -> {
                    RouterHelper.openEvaluationDetailActivity(parentView.getContext(), SaDataHelper.viewSaPageInfo(iView),
                            model.gid(), info.uid, model.treasureInfo());
                })
                .addTo(this);
    }

    /**
     * Replaces the article and schedules an asynchronous rebuild; the previous models stay until
     * that build runs.
     */
    void setData(ArticleDetailInfo info) {
        this.info = info;
        requestModelBuild();
    }

    /**
     * Can be called before or after setData, because each call triggers a rebuild that reads the
     * latest values.
     */
    public void setArticleLotteryEnter(boolean isArticleLotteryEnter, String ximiTotal) {
        mLotteryEnter = isArticleLotteryEnter;
        this.ximiTotal = ximiTotal;
        requestModelBuild();
    }
}
