/*
 * Opens the publisher screen at route "/community/x5jpublisher" in one of three ways: blank,
 * restored from a saved draft, or filled from an existing article for editing. The edit paths
 * first reset the shared TimelineData singleton and mark its publisher model as an editor session.
 * They then turn the article detail into text, topics, a block, goods, media and a scheduled time.
 * Image articles with banners have their images downloaded into the draft folder first, and
 * navigation then happens later in the download callback; every other article navigates at once.
 * Media lists stay in the TimelineData singleton while the model travels as a parcelable extra, so
 * the publisher reads state from both places.
 */
package com.lanridex.android.module.x5jpublisher;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.annimon.stream.Stream;
import com.lanridex.android.App;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.base.MimeType;
import com.lanridex.android.common.download.DownloadUtils;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.ObjectUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.data.db.DraftInfo;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.BaseEvaluationPlatformBean;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.TopicInfo;
import com.lanridex.android.module.web.ModifyDisabled;
import com.lanridex.android.module.x5jpublisher.bean.NvMedia;
import com.lanridex.android.module.x5jpublisher.bean.TimelineData;
import com.lanridex.android.module.x5jpublisher.domain.X5jPublisherMediaType;
import com.lanridex.android.module.x5jpublisher.domain.X5jPublisherModel;
import com.lanridex.android.module.x5jpublisher.domain.X5jPublisherType;
import com.lanridex.android.module.x5jpublisher.main.X5jPublishDraftHelper;
import com.lanridex.android.module.x5jpublisher.main.X5jPublisherDataConvert;

import io.reactivex.functions.Consumer;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 通过路由对发布器进行打开
 */
public class X5jPublisherEnterHelper {
    private static final String TAG = X5jPublisherEnterHelper.class.getName();

    /**
     * 打开空白的发布页面
     * @param fromActivity 来自哪个activity，用于返回数据的回传
     * @param fromPageInfo 来自哪个页面，用于发布页记录
     * @param requestCode  {@link Activity#startActivityForResult(android.content.Intent, int)}中的参数，用于返回数据的回传，可以为负数，详细说明参考官方doc
     */
    public static void openPublisherActivityEmpty(Activity fromActivity, SaPageInfo fromPageInfo, int requestCode){
        // 1.记录来源页面
        // 2.基于路由打开发布器
        SaDataHelper.getActivityRouter(
                        ARouter.getInstance().build("/community/x5jpublisher")
                        , fromPageInfo
                )
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation(fromActivity, requestCode);
    }

    /**
     * 打开CP信息中的编辑页面
     * @param fromActivity 来自哪个activity，用于返回数据的回传
     * @param fromPageInfo 来自哪个页面，用于发布页记录
     * @param requestCode  {@link Activity#startActivityForResult(android.content.Intent, int)}中的参数，用于返回数据的回传，可以为负数，详细说明参考官方doc
     * @param articleDetailInfo - 文章的详情信息
     * @param cpInfo  - 外部CP传入的信息,{@link BaseEvaluationPlatformBean}的子类
     * @param cpName  - cp名称
     */
    public static void openEditPublishFromCeping(Activity fromActivity, SaPageInfo fromPageInfo
            , ArticleDetailInfo articleDetailInfo
            , BaseEvaluationPlatformBean cpInfo
            , String cpName
            , int requestCode){
        //1.获取Timeline信息
        //2.添加cp信息
        TimelineData timelineData = TimelineData.instance().clear();

        timelineData.getPublisherModel().enterFrom = "publish_entryType6";
        timelineData.getPublisherModel().cpInfo = cpInfo;
        // Marking the session as CEPING comes before openPublishEdit, which only overrides
        // publisherType when the article type is 4.
        timelineData.getPublisherModel().publisherType = X5jPublisherType.CEPING;
        openPublishEdit(fromActivity, fromPageInfo, articleDetailInfo, cpName, requestCode, timelineData);
    }

    /**
     * Every edit entry point ends here, with timelineData already cleared. The method decides
     * whether the banner images must be downloaded before the publisher can open.
     */
    private static void openPublishEdit(Activity fromActivity, SaPageInfo fromPageInfo, ArticleDetailInfo articleDetailInfo, String cpName, int requestCode, TimelineData timelineData) {
        // 1.判断文章状态
        timelineData.getPublisherModel().mIsEditor = true;
        // The original publish time is kept so the edited article still carries its first add
        // time.
        timelineData.getPublisherModel().firstPublishTime = articleDetailInfo.addTime;
        timelineData.getPublisherModel().enterFrom = "publish_entryType3";
        // Type 2 is treated as video. Every other type starts as UNKNOW here, and the media type
        // is settled later in initTimelineDataAndEnterPublisher.
        boolean isVideo = articleDetailInfo.type == 2;
        timelineData.getPublisherModel().rawMediaTypeForEditor = isVideo ?
                X5jPublisherMediaType.VIDEO
                : X5jPublisherMediaType.UNKNOW;
        // Only non-video articles that have banner images take the download path. Video and
        // empty-banner articles skip it and navigate straight away.
        if(!isVideo && !ListHelper.isEmpty(articleDetailInfo.banner)){
            if(fromActivity instanceof BaseActivity){
               ((BaseActivity) fromActivity).loading("资源加载中。。。", false);
            }
            // Inside this branch isVideo is always false, so the callback always builds an image
            // or plain-text session.
            final boolean finalIsVideo = isVideo;
            // The lambda runs only when the downloads report back, so the publisher opens after
            // this method has already returned, and the loading dialog stays up until then.
            downloadMedia(imageInfoList -> {
                // A null list from the downloader gives an empty stream, so the publisher opens
                // with an empty but non-null media list. It does not fall back to the banner URLs.
                List<NvMedia> collect = Stream.ofNullable(imageInfoList)
                        .mapIndexed((index, imageInfo) -> X5jPublisherDataConvert.dataImageInfo2NvMedia(imageInfo))
                        .toList();
                ArrayList<NvMedia> nvMediaArrayList = new ArrayList<>();
                nvMediaArrayList.addAll(collect);
                // The list passed in is non-null, which makes initTimelineDataAndEnterPublisher
                // use the downloaded media instead of rebuilding it from the banner.
                initTimelineDataAndEnterPublisher(fromActivity, fromPageInfo, articleDetailInfo, requestCode, timelineData, finalIsVideo, nvMediaArrayList);
                // The dialog is dismissed only after navigation has been requested, matching the
                // loading call made earlier for BaseActivity hosts.
                if (fromActivity != null && fromActivity instanceof BaseActivity) {
                    ((BaseActivity) fromActivity).dismissLoading();
                }
            }, articleDetailInfo.banner);

        }else{
            // Passing null tells the next step to build media directly from the banner entries, if
            // there are any.
            initTimelineDataAndEnterPublisher(fromActivity, fromPageInfo, articleDetailInfo, requestCode, timelineData, isVideo, null);
        }
    }

    /**
     * The consumer is registered as the multiple-download listener, and openPublishEdit depends on
     * it being called to continue. The files are written to the same local directory that drafts
     * use.
     */
    private static void downloadMedia(Consumer<List<ImageInfo>> consumer, List<ImageInfo> mediaUrlList){
        DownloadUtils downloadUtils = new DownloadUtils(null);
        downloadUtils.setMultipleDownloadListener(consumer);
        downloadUtils.downloadMultiple(App.getApp(), mediaUrlList, X5jPublishDraftHelper.getDraftLocalDirPath());
    }

    /**
     * 将文章数据设置进publisherModel并打开发布器
     */
    private static void initTimelineDataAndEnterPublisher(Activity fromActivity, SaPageInfo fromPageInfo,
                                                          ArticleDetailInfo articleDetailInfo, int requestCode,
                                                          TimelineData timelineData, boolean isVideo, ArrayList<NvMedia> nvMediaArrayListInput) {
        // The method writes into the singleton's model and TimelineData, then ends by navigating,
        // so it must run last in an edit flow.
        X5jPublisherModel publisherModel = timelineData.getPublisherModel();
        // Type 4 articles are opened as BLOCK sessions. The same type is also given PLAINTEXT
        // media further down.
        if (articleDetailInfo.type == 4) {
            publisherModel.publisherType = X5jPublisherType.BLOCK;
        }
        String contentString = null;
        // Only "text" entries with non-null content are joined, one per line. For example, [text
        // "a", image, text "b"] becomes "a\nb". The index counts items after filtering, so a
        // skipped entry never adds an extra newline. If there is no content at all, content stays
        // null.
        if(ListHelper.hasData(articleDetailInfo.content)){
            StringBuilder contentStringBuilder = new StringBuilder();
            Stream.ofNullable(articleDetailInfo.content)
                    .filter(item -> TextUtils.equals(item.type, "text") && item.content != null)
                    .map(item -> String.valueOf(item.content))
                    .forEachIndexed((index, line) -> {
                        if (index > 0) {
                            contentStringBuilder.append('\n');
                        }
                        contentStringBuilder.append(line);
                    });
            contentString = contentStringBuilder.toString();
        }

        // 1.获取主题，并进行是否编辑的判断
        BaseEvaluationPlatformBean baseEvaluationPlatformBean = timelineData.getPublisherModel().cpInfo;
        // A CP subject topic, if present, is left out of the article topics when its id matches.
        // It is then put first and locked, so it shows up once. For example, subject "12" with
        // topics 12 and 34 gives [subject, 34].
        TopicInfo topicInfoSubject = baseEvaluationPlatformBean == null ? null : baseEvaluationPlatformBean.subject;
        ModifyDisabled modifyDisabled = new ModifyDisabled();
        ArrayList<TopicInfo> topicInfos = (ArrayList<TopicInfo>) Stream.ofNullable(articleDetailInfo.topic)
                .filter(topic -> {
                    if(topicInfoSubject != null){
                        String id1 = topicInfoSubject.id;
                        // Article topic ids are compared as strings because the subject id is a
                        // String.
                        String id2 = topic.id + "";
                        boolean isEq = TextUtils.equals(id2, id1);
                        return !isEq;
                    }else{
                        return true;
                    }
                })
                .map(topic -> {
                    // Each article topic is copied into a new TopicInfo using the publisher's
                    // fields. The article's own topic objects are not passed on.
                    TopicInfo topicInfo1 = new TopicInfo(String.valueOf(topic.id), topic.name, 0x01);
                    topicInfo1.logo = topic.logo;
                    topicInfo1.number = topic.articleNums;
                    //赛事主题属性来自于post内容
                    topicInfo1.subjectType = topic.subjectType;
                    topicInfo1.isGood = topic.isGood;
                    topicInfo1.boardType = topic.boardType;
                    topicInfo1.boardStartTime = topic.boardStartTime;
                    topicInfo1.boardEndTime = topic.boardEndTime;
                    // A non-empty leftTag locks this topic and also turns off editing of the whole
                    // topic list through modifyDisabled.
                    if (!TextUtils.isEmpty(topic.leftTag)) {
                        topicInfo1.left_tag = topic.leftTag;
                        topicInfo1.right_tag = topic.rightTag;
                        topicInfo1.noEdit = true;
                        modifyDisabled.topicList = true;
                    }
                    return topicInfo1;
                })
                .toList();
        if(topicInfoSubject != null){
            topicInfoSubject.noEdit = true;
            if(topicInfos == null){
                topicInfos = new ArrayList<>();
            }
            topicInfos.add(0, topicInfoSubject);
        }
        // 2.获取街区信息
        ResBlockInfo jieDuan = articleDetailInfo.jieQu;
        List<ResBlockInfo> blockList = new ArrayList<>();
        ResBlockInfo resBlockStub;
        {
            //街区数据来源为response entity的jieQu字段
            resBlockStub = convertJieQu2Block(jieDuan);
        }
        // The block list holds one entry when the article has a jieQu block, and none otherwise.
        if (resBlockStub != null) {
            blockList.add(resBlockStub);
        }
        // 3.获取宝贝信息
        ArrayList treasureList = ListHelper.hasData(articleDetailInfo.eGoods) ? new ArrayList<>(articleDetailInfo.eGoods) : null;
        // 4.media 数据
        if(isVideo){
            // A video article becomes a single MP4 media item. If there is no video object, the
            // path is an empty string, and the video metadata is converted separately.
            timelineData.getPublisherModel().mediaType = X5jPublisherMediaType.VIDEO;
            // 1.生成视频媒体缓存
            ArrayList<NvMedia> localMedium = new ArrayList<>();
            NvMedia localMediumBean = new NvMedia();
            localMediumBean.setPath(articleDetailInfo.video == null ? "" : articleDetailInfo.video.src);
            //noinspection deprecation
            localMediumBean.setMimeType(MimeType.MP4.toString());
            localMedium.add(localMediumBean);
            // Local media and video info go into TimelineData, not into the parcelled model, so
            // the publisher has to read the singleton.
            timelineData.setLocalMedia(localMedium);
            // 2.生成视频固有数据
            timelineData.setVideoInfo(X5jPublisherDataConvert.dataResponseVideoInfo2VideoInfo(articleDetailInfo.video));
        }else {
            // Type 4 articles get PLAINTEXT and no media list, even if a download list was passed
            // in.
            if(articleDetailInfo.type == 4){
                timelineData.getPublisherModel().mediaType = X5jPublisherMediaType.PLAINTEXT;
            }else{
                // A null list means nothing was downloaded, so the media is built straight from
                // the banner entries. mediaType is set to IMAGE on both paths.
                if(nvMediaArrayListInput == null){
                    // With no banner, Stream.ofNullable gives an empty list, so IMAGE is set with
                    // zero media.
                    timelineData.getPublisherModel().mediaType = X5jPublisherMediaType.IMAGE;
                    List<ImageInfo> banner = articleDetailInfo.banner;
                    ArrayList<NvMedia> nvMediaArrayList
                            = (ArrayList<NvMedia>) Stream.ofNullable(banner)
                            .map(imageInfo -> X5jPublisherDataConvert.dataImageInfo2NvMedia(imageInfo))
                            .toList();
                    timelineData.setNvMedia(nvMediaArrayList);
                }else{
                    timelineData.getPublisherModel().mediaType = X5jPublisherMediaType.IMAGE;
                    timelineData.setNvMedia(nvMediaArrayListInput);
                }
            }
        }
        {
            // 4.拼团数据
            publisherModel.setTopicProduct(ListHelper.hasData(articleDetailInfo.topicBoard) ? new ArrayList<>(articleDetailInfo.topicBoard) : null);
            // 5.赋值发布器
            publisherModel.articleStatus = articleDetailInfo.status;
            publisherModel.articleId = articleDetailInfo.id;
            publisherModel.title = articleDetailInfo.title;
            publisherModel.content = contentString;
            if (articleDetailInfo.template != null) {
                publisherModel.templateUuid = articleDetailInfo.template.templateUuid;
            }
            publisherModel.setTopicInfos(topicInfos);
            publisherModel.setBlockInfos(blockList);
            publisherModel.setTreasureInfos(treasureList);
            // articleindex 1 locks block editing. Any other value leaves the block editable.
            if (articleDetailInfo.articleindex == 1) {
                modifyDisabled.block = true;
            } else{
                modifyDisabled.block = false;

            }
            publisherModel.modifyDisabled = modifyDisabled;
            // Only a positive id is kept. For example, 57 becomes "57", while 0 or a negative id
            // becomes "".
            publisherModel.preArticleId = articleDetailInfo.preArticleId > 0 ? ("" + articleDetailInfo.preArticleId) : "";
            publisherModel.location = articleDetailInfo.location;
            // Only the value 1 means visible to the owner only. Any other value gives false.
            publisherModel.ownVisible = articleDetailInfo.ownVisible == 1;
            //发起pk数据
            publisherModel.pkDetail = articleDetailInfo.pkDetail;
            //发起vs数据
            publisherModel.vsDetail = articleDetailInfo.vsDetail;
            // -1 marks that there is no scheduled publish. If parsing fails, the stack trace is
            // printed and scheduledTimeMillis keeps whatever value it already had.
            if (TextUtils.isEmpty(articleDetailInfo.prePublishTime)) {
                publisherModel.scheduledTimeMillis = -1;
            } else {
                try {
                    // The pattern has no time zone, so the text is read in the device's default
                    // time zone. For example, "2000-01-01 08:00:00" is read as local 08:00.
                    Date parse = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(articleDetailInfo.prePublishTime);
                    publisherModel.scheduledTimeMillis = parse.getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
            // The route used here is the same one as for the blank publisher. The difference is
            // the parcelable model under KEY_PUBLISH_DATA, together with the media already placed
            // in TimelineData.
            SaDataHelper.getActivityRouter(
                            ARouter.getInstance().build("/community/x5jpublisher")
                            , fromPageInfo
                    )
                    .withParcelable("KEY_PUBLISH_DATA", publisherModel)
                    .navigation(fromActivity, requestCode);
        }
    }


    /**
     * 打开文章的编辑
     * @param fromActivity 来自哪个activity，用于返回数据的回传
     * @param fromPageInfo 来自哪个页面，用于发布页记录
     * @param requestCode  {@link Activity#startActivityForResult(android.content.Intent, int)}中的参数，用于返回数据的回传，可以为负数，详细说明参考官方doc
     * @param articleDetailInfo - 文章的详情信息
     * @param cpName  - cp名称
     */
    public static void openEditPublish(Activity fromActivity, SaPageInfo fromPageInfo, ArticleDetailInfo articleDetailInfo, String cpName, int requestCode) {
        // Clearing the singleton stops topics, media or CP info from an earlier session from
        // leaking into this edit.
        TimelineData timelineData = TimelineData.instance().clear();
        openPublishEdit(fromActivity, fromPageInfo, articleDetailInfo, cpName, requestCode, timelineData);
    }

    /**
     * 打开编辑页
     * @param fromActivity 来自哪个activity，用于返回数据的回传
     * @param fromPageInfo 来自哪个页面，用于发布页记录
     * @param requestCode  {@link Activity#startActivityForResult(android.content.Intent, int)}中的参数，用于返回数据的回传，可以为负数，详细说明参考官方doc
     * @param draftInfo - draft
     */
    public static void openPublishActivityWithDraftInfo(Activity fromActivity, SaPageInfo fromPageInfo, int requestCode, DraftInfo draftInfo) {
        // A null draft does nothing, and no screen is opened.
        if(draftInfo == null){
            return;
        }
        // The draft is loaded by the current user's id and the draft id, then made the new
        // singleton, so both the publisher and the edit screen read it from TimelineData.
        TimelineData timelineData = X5jPublishDraftHelper.getDraftById(UserHelper.getInstance().getUserId(), draftInfo.realmGet$id());
        TimelineData.setNewInstance(timelineData);
        TimelineData.instance().getPublisherModel().enterFrom = "publish_entryType2";

        // A draft whose fromPage is 1 reopens through X5jPublishManager's edit activity. Any other
        // draft opens the blank publisher route, which picks up the restored singleton. Both paths
        // pass 0 as the request code, not requestCode.
        if(TimelineData.instance().getFromPage() == 1){
            X5jPublishManager.getInstance().startPublishEditActivity(fromActivity, true, true, 0);
        }else {
            openPublisherActivityEmpty(fromActivity, fromPageInfo, 0);
        }
    }

    /**
     * Only jqId and jqName are copied into the new block. A value that ObjectUtils treats as empty
     * gives null, and the caller then leaves the block list empty.
     */
    private static ResBlockInfo convertJieQu2Block(ResBlockInfo responseBlockInfo){
        if(!ObjectUtils.isEmpty(responseBlockInfo)){
            return new ResBlockInfo(responseBlockInfo.jqId, responseBlockInfo.jqName);
        }
        return null;
    }
}
