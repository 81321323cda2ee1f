/*
 * Holds publisher constants (the image limit, guide keys and the recent-block key), builds the two
 * content menus and starts publishing a saved draft. publish loads the draft for the current user
 * and installs it as the shared TimelineData instance. It then either queues the "uploadPublish"
 * work right away or first compiles a local video through the CompileVideoUtil singleton and
 * queues the upload only when compiling finishes. Video compile progress is reported as 0 to 45 of
 * overall progress, and a compile failure or cancel reports code -12 and moves the publish state
 * to "cancelPublish". The remaining methods build a log summary of a draft and classify enterType
 * codes.
 */
package com.lanridex.android.module.x5jpublisher.main;

import android.util.Log;

import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.LocalLoggerUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.X5jPublisherContentMenu;
import com.lanridex.android.module.publish.job.PublishProgress;
import com.lanridex.android.module.publish.job.PublishService;
import com.lanridex.android.module.x5jpublisher.bean.NvMedia;
import com.lanridex.android.module.x5jpublisher.bean.TimelineData;
import com.lanridex.android.module.x5jpublisher.bean.VideoInfo;
import com.lanridex.android.module.x5jpublisher.util.CompileVideoUtil;

import java.util.ArrayList;
import java.util.List;

public class X5jPublisherHelper {
    public static final String TAG = "X5jPublisherHelper";
    //最大图片上传数量
    public static final int MAX_IMAGE_COUNT = 9;

    /**
     * 评测相关
     */
    public static final String GUIDE_TYPE_DRAG_PIC = "GUIDE_TYPE_DRAG_PIC";
    public static final String GUIDE_TYPE_TITLE = "GUIDE_TYPE_TITLE";
    public static final String GUIDE_TYPE_INPUT1 = "GUIDE_TYPE_INPUT1";
    public static final String GUIDE_TYPE_INPUT2 = "GUIDE_TYPE_INPUT2";
    public static final String GUIDE_TYPE_LINK_TREASURE = "GUIDE_TYPE_LINK_TREASURE";
    public static final String GUIDE_TYPE_CEPING_KEY = "GUIDE_TYPE_CEPING_KEY";
    public static final String GUIDE_TYPE_CEPING_RULE = "GUIDE_TYPE_CEPING_RULE";

    /**
     * 视频相关
     */
    public static final String GUIDE_TYPE_VIDEO = "GUIDE_TYPE_VIDEO";

    /**
     * 话题相关
     */
    public static final String GUIDE_TYPE_PK = "GUIDE_TYPE_PK";

    public static final String GUIDE_TYPE_VS = "GUIDE_TYPE_VS";
    public static final String GUIDE_TYPE_TOPIC_BLOCK = "GUIDE_TYPE_TOPIC_BLOCK";
    public static final String GUIDE_TYPE_MODEL = "GUIDE_TYPE_MODEL";

    //最近选中的圈子
    public static final String RECENT_SELECT_BLOCK = "recentSelectBlock";

    /**
     * Five entries in fixed order. The friend, treasure and topic entries use the same icon for
     * both their normal and selected states.
     */
    public static List<X5jPublisherContentMenu> getEvaluationMenu() {
        List<X5jPublisherContentMenu> list = new ArrayList<>();
        list.add(new X5jPublisherContentMenu("关键词", R.mipmap.icon_keyword,
                R.mipmap.icon_keyword_selected,
                X5jPublisherContentMenu.ContentMenuType.KEYWORD));
        list.add(new X5jPublisherContentMenu("测评标题", R.mipmap.icon_jud_title,
                R.mipmap.icon_jud_title_selected,
                X5jPublisherContentMenu.ContentMenuType.TITLE));
        list.add(new X5jPublisherContentMenu("好友", R.mipmap.icon_menu_friend,
                R.mipmap.icon_menu_friend,
                X5jPublisherContentMenu.ContentMenuType.FRIEND));
        list.add(new X5jPublisherContentMenu("关联宝贝", R.mipmap.icon_men_treasure,
                R.mipmap.icon_men_treasure,
                X5jPublisherContentMenu.ContentMenuType.TREASURE));
        list.add(new X5jPublisherContentMenu("话题", R.mipmap.icon_menu_topic,
                R.mipmap.icon_menu_topic,
                X5jPublisherContentMenu.ContentMenuType.TOPIC));
        return list;
    }

    /**
     * Three entries: template, friend and topic. The template entry switches to the keyboard icon
     * when selected.
     */
    public static List<X5jPublisherContentMenu> getMenu() {
        List<X5jPublisherContentMenu> list = new ArrayList<>();
        list.add(
                new X5jPublisherContentMenu("测评模板", R.mipmap.icon_menu_modle,
                        R.mipmap.icon_keyboard_menu,
                        X5jPublisherContentMenu.ContentMenuType.MODEL));
        list.add(new X5jPublisherContentMenu("好友", R.mipmap.icon_menu_friend,
                R.mipmap.icon_menu_friend,
                X5jPublisherContentMenu.ContentMenuType.FRIEND));
        list.add(new X5jPublisherContentMenu("话题", R.mipmap.icon_menu_topic,
                R.mipmap.icon_menu_topic,
                X5jPublisherContentMenu.ContentMenuType.TOPIC));
        return list;
    }

    /**
     * 发布
     */
    public static void publish(String draftId) {
        TimelineData timelineData = X5jPublishDraftHelper.getDraftById(
                UserHelper.getInstance().getUserId(), draftId);
        if (timelineData == null) {
            LocalLoggerUtils.e(
                    "X5jPublisherHelperpublish timelineData null");
            return;
        }
        // Makes the loaded draft the shared TimelineData before any compile or upload starts.
        TimelineData.setNewInstance(timelineData);
        //合成视频
        if (timelineData.isHasVideo()) {
            LocalLoggerUtils.i("X5jPublisherHelperpublish video compileVideo...");

            VideoInfo videoInfo = timelineData.getVideoInfo();
            // A remote video path means the video already exists online, so compiling is skipped.
            if (videoInfo != null && ImageInfo.isRemoteUrl(videoInfo.getVideoPath())) {
                PublishService.enqueueWork(App.getApp(), "uploadPublish",
                        draftId);
            } else {
                // The listener is set on the singleton before compileVideo, so every callback for
                // this compile reaches it. It replaces any earlier listener.
                CompileVideoUtil.instance().setOnCompileVideoListener(new CompileVideoUtil.OnCompileVideoListener() {
                    @Override
                    public void compileProgress(int pecent) {
                        // Compile percentage maps to 0 to 45 of overall progress. Example: 50
                        // gives (0.5 × 45) = 22.5, truncated to 22.
                        PublishService.updatePublishProgress(new PublishProgress(
                                (int) ((pecent / 100.0f) * 45), "视频合成中",
                                timelineData.getPublisherModel().articleId, timelineData.getPublisherModel().enterFrom));
                    }

                    @Override
                    public void compileFinished(String output) {
                        LocalLoggerUtils.i("X5jPublisherHelperpublish compileFinished");
                        // The upload runs only after a successful compile and uses the same
                        // draftId.
                        PublishService.enqueueWork(App.getApp(),
                                "uploadPublish", draftId);
                    }

                    @Override
                    public void compileFailed() {
                        LocalLoggerUtils.e("X5jPublisherHelperpublish compileFailed");
                        // -12 marks a failed transcode. Moving the state to "cancelPublish" stops
                        // the publish flow.
                        PublishService.updatePublishProgress(new PublishProgress(-12,
                                "视频转码失败", timelineData.getPublisherModel().articleId, timelineData.getPublisherModel().enterFrom));
                        PublishService.publishStateOutput.modify(
                                "cancelPublish");
                    }

                    @Override
                    public void compileCompleted(boolean isCanceled) {
                        // Intentionally does nothing; finish and cancel are handled by the other
                        // callbacks.
                        Log.i("", "");
                    }

                    @Override
                    public void compileVideoCancel() {
                        LocalLoggerUtils.e("X5jPublisherHelperpublish compileVideoCancel");
                        // A cancelled compile is reported exactly like a failure.
                        PublishService.updatePublishProgress(new PublishProgress(-12,
                                "视频转码失败", timelineData.getPublisherModel().articleId, timelineData.getPublisherModel().enterFrom));
                        PublishService.publishStateOutput.modify(
                                "cancelPublish");
                    }
                });
                CompileVideoUtil.instance().compileVideo();
            }
        } else {
            //上传
            PublishService.enqueueWork(App.getApp(), "uploadPublish",
                    draftId);
        }
    }

    /**
     * Builds a one-line draft summary. It returns an empty string for null.
     */
    public static String getTimelineDataStr(TimelineData data) {
        if (data != null) {
            StringBuilder sb = new StringBuilder();
            boolean isHasVideo = data.isHasVideo();
            sb.append("-draftId:" + data.getDraftId());
            sb.append("-hasvideo:" + isHasVideo);
            // The image branch also covers a draft flagged as video but lacking VideoInfo.
            if (!isHasVideo || data.getVideoInfo() == null) {
                ArrayList<NvMedia> localMedia = data.getLocalMedia();
                if (!ListHelper.isEmpty(localMedia)) {
                    sb.append("-NvMedia");
                    for (NvMedia nvMedia : localMedia) {
                        sb.append("{")
                                .append("-src:" + nvMedia.getPath())
                                .append("-w:" + nvMedia.getWidth())
                                .append("-h:" + nvMedia.getHeight())
                                .append("}");
                    }
                } else {
                    sb.append("-没有图片");
                }
            } else {
                VideoInfo videoInfo = data.getVideoInfo();
                sb.append("-video:" + videoInfo.getVideoWidth() + "/" + videoInfo.getVideoHeight() +
                        "(w/h)")
                        .append("-src:" + videoInfo.getVideoPath())
                        .append("-duration:" + videoInfo.getDuration());
            }
            // Assumes the publisher model is non-null.
            sb.append("-" + data.getPublisherModel().toString());
            return sb.toString();
        } else {
            return "";
        }
    }

    /**
     * 是否为编辑模式
     */
    public static boolean isEditMode(Integer enterType) {
        if (enterType == null) {
            return false;
        }
        return enterType == 3 || enterType == 4 || enterType == 6 || enterType == 8;
    }

    /**
     * 是否为长文发布
     */
    public static boolean isLongText(Integer enterType) {
        if (enterType == null) {
            return false;
        }
        // Long text is enterType 7 or 8. Code 8 is both long text and edit mode.
        return enterType == 7 || enterType == 8;
    }
}
