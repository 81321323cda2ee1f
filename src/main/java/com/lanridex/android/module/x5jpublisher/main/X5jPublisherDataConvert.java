/*
 * Converts publisher data between the editor's media beans (NvMedia, VideoInfo, TimelineData), the
 * Realm-backed models (ImageInfo, PhotoEditResult, VideoEditResult, response VideoInfo) and the
 * stored DraftInfo record. Loading a draft runs through dataDraftinfo2TimelineData, which clears
 * the shared TimelineData cache and, through dataDraftInfo2X5jPublisherModel, the shared
 * X5jPublisherModel, then fills a fresh TimelineData. Saving goes the other way through
 * dataTimelineData2DraftInfo and DraftDbBuilder. Every converter returns null for a null (or, for
 * file paths, empty) input, and the list converters keep input order. Video durations on the
 * VideoInfo side are 1000 times the values on the draft and response side.
 */
package com.lanridex.android.module.x5jpublisher.main;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import com.annimon.stream.Stream;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanridex.android.App;
import com.lanridex.android.common.base.MimeType;
import com.lanridex.android.common.utils.ConfigHelper;
import com.lanridex.android.common.utils.FileUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.data.db.DraftDbBuilder;
import com.lanridex.android.data.db.DraftInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.OriginalInfo;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.TopicInfo;
import com.lanridex.android.data.response.TreasureInfo;
import com.lanridex.android.module.publish.edit.PhotoEditResult;
import com.lanridex.android.module.publish.video.VideoEditResult;
import com.lanridex.android.module.x5jpublisher.bean.NvMedia;
import com.lanridex.android.module.x5jpublisher.bean.TimelineData;
import com.lanridex.android.module.x5jpublisher.bean.VideoInfo;
import com.lanridex.android.module.x5jpublisher.domain.X5jPublisherModel;
import com.lanridex.android.module.x5jpublisher.domain.X5jPublisherType;
import com.lanridex.android.module.x5jpublisher.util.ExifUtils;
import com.lanridex.android.module.x5jpublisher.util.Util;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;

import io.realm.RealmList;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class X5jPublisherDataConvert {
    /**
     * {@link NvMedia} 列表转{@link ImageInfo 列表}
     */
    public static List<ImageInfo> dataListNvMedia2ImageInfo(final Context context,
                                                            List<NvMedia> mLists) {
        if (mLists == null) {
            return null;
        }

        List<ImageInfo> list = new ArrayList<>();
        for (NvMedia mList : mLists) {
            list.add(dataNvMedia2ImageInfo(mList));
        }
        return list;
    }

    /**
     * {@link NvMedia} 转{@link ImageInfo}
     */
    public static ImageInfo dataNvMedia2ImageInfo(NvMedia mList) {
        if (mList == null) {
            return null;
        }
        ImageInfo item = new ImageInfo();
        item.realmSet$src(mList.getPath());
        item.realmSet$h(mList.getHeight());
        item.realmSet$w(mList.getWidth());
        item.realmSet$mimeType(mList.getMimeType());
        // The tag list is only created when there are tags, so an untagged item keeps ImageInfo's
        // default tag field.
        if (!ListHelper.isEmpty(mList.getImageTagInfos())) {
            item.realmSet$tag(new RealmList<>());
            item.realmGet$tag().addAll(mList.getImageTagInfos());
        }
        item.realmSet$original_info(new OriginalInfo());
        item.realmGet$original_info().realmSet$filename(mList.getOriginalPath());
        item.realmGet$original_info().realmSet$width(mList.getOriginalWidth());
        item.realmGet$original_info().realmSet$height(mList.getOriginalHeight());
        item.realmGet$original_info().realmSet$size(mList.getSize());
        // The hash is taken from the original path, not from the edited src.
        item.realmGet$original_info().realmSet$filehash(FileUtils.getMD5(mList.getOriginalPath()));
        // TextUtils.equals tolerates null, so a missing "isOpenExif" config leaves exif unset.
        // Only the exact string "true" enables it.
        if (TextUtils.equals("true", ConfigHelper.getInstance().getConfigString("isOpenExif"))) {
            item.realmGet$original_info().realmSet$exif(ExifUtils.getExifInfo(mList.getOriginalPath()));
        }

        return item;
    }

    /**
     * {@link PhotoEditResult 列表}转{@link NvMedia 列表}
     */
    public static ArrayList<NvMedia> dataListPhotoEditResult2NvMedia(List<PhotoEditResult> results) {
        if (results == null) {
            return null;
        }
        ArrayList<NvMedia> local = new ArrayList<>();
        for (PhotoEditResult result : results) {
            local.add(dataPhotoResult2NvMedia(result));
        }
        return local;
    }

    /**
     * {@link PhotoEditResult} 转{@link NvMedia}
     */
    public static NvMedia dataPhotoResult2NvMedia(PhotoEditResult result) {
        if (result == null) {
            return null;
        }
        ImageInfo imageInfo =
                ListHelper.hasData(result.realmGet$editorStickerList())
                        ? result.realmGet$editorStickerImageInfo()
                        : result.realmGet$editorImageInfo();
        return dataImageInfo2NvMedia(imageInfo);
    }

    /**
     * {@link ImageInfo} 转{@link NvMedia}
     */
    public static NvMedia dataImageInfo2NvMedia(ImageInfo imageInfo) {
        if (imageInfo == null) {
            return null;
        }
        NvMedia nvMedia = new NvMedia();
        nvMedia.setPath(imageInfo.realmGet$src());
        nvMedia.setWidth(imageInfo.realmGet$w());
        nvMedia.setMimeType(imageInfo.realmGet$mimeType());
        nvMedia.setHeight(imageInfo.realmGet$h());
        nvMedia.setImageTagInfos(imageInfo.realmGet$tag());
        return nvMedia;
    }

    /**
     * inJustDecodeBounds reads only the header, so no pixel memory is allocated. If the file
     * cannot be decoded, Android sets outWidth and outHeight to -1 rather than throwing. Any
     * exception is printed and null is returned.
     */
    public static NvMedia dataImageFile2NvMedia(String filepath) {
        try {
            if (TextUtils.isEmpty(filepath)) {
                return null;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            NBSBitmapFactoryInstrumentation.decodeFile(filepath, options);
            NvMedia nvMedia = new NvMedia();
            nvMedia.setPath(Uri.fromFile(new File(filepath)).toString());
            nvMedia.setWidth(options.outWidth);
            nvMedia.setMimeType(options.outMimeType);
            nvMedia.setHeight(options.outHeight);
            return nvMedia;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * {@link NvMedia 列表} 转{@link PhotoEditResult 列表}
     */
    public static ArrayList<PhotoEditResult> dataListNvMedia2PhotoEditResult(
            List<NvMedia> mLists) {
        if (mLists == null) {
            return null;
        }

        ArrayList<PhotoEditResult> photoEditResults = new ArrayList<>();
        for (NvMedia mList : mLists) {
            PhotoEditResult result = new PhotoEditResult();
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.realmSet$src(mList.getPath());
            imageInfo.realmSet$w(mList.getWidth());
            imageInfo.realmSet$h(mList.getHeight());
            result.realmSet$editorImageInfo(imageInfo);
            photoEditResults.add(result);
        }
        return photoEditResults;
    }

    /**
     * {@link DraftInfo} 转{@link TimelineData}
     */
    public static TimelineData dataDraftinfo2TimelineData(DraftInfo di) {
        if (di == null) {
            return null;
        }

        Gson gson = new Gson();
        //删除已缓存的数据
        TimelineData.instance().clear();
        TimelineData timelineData =
                gson.fromJson(TimelineData.toJson(), TimelineData.class);
        if (timelineData != null) {
            timelineData.setDraftId(di.realmGet$id());
            timelineData.setSaveByMyself(true);
            // Draft images come from imageList. Stickered results contribute their composited
            // image, as chosen in dataPhotoResult2NvMedia.
            timelineData.setNvMedia(dataListPhotoEditResult2NvMedia(di.realmGet$imageList()));
            // This call also clears and refills the shared X5jPublisherModel.
            timelineData.setPublisherModel(dataDraftInfo2X5jPublisherModel(di));
            timelineData.setUpdatetime(di.realmGet$updateTime());

            if (di.realmGet$video() != null) {
                VideoEditResult videoEditResult = di.realmGet$video();

                //本地视频
                ArrayList<NvMedia> localMedia = new ArrayList<>();
                // A draft video becomes the single localMedia entry, typed as MP4.
                localMedia.add(dataVideoEditResult2NvMedia(videoEditResult));
                timelineData.setLocalMedia(localMedia);

                //视频
                VideoInfo videoInfo = new VideoInfo();
                videoInfo.setVideoPath(videoEditResult.realmGet$videoPath());
                videoInfo.setVideoWidth(videoEditResult.realmGet$videoWidth());
                videoInfo.setVideoHeight(videoEditResult.realmGet$videoHeight());

                // Falls back to the GIF cover when the still cover path is empty.
                String coverPath = !TextUtils.isEmpty(videoEditResult.realmGet$coverImagePath())
                        ? videoEditResult.realmGet$coverImagePath()
                        : videoEditResult.realmGet$coverGifPath();
                videoInfo.setImageInfoCover(new ImageInfo(Util.getUriPath(coverPath),
                        videoEditResult.realmGet$coverWidth(),
                        videoEditResult.realmGet$coverHeight(),
                        MimeType.JPEG.toString()));
                videoInfo.setDuration(videoEditResult.realmGet$coverMs());

                // The clip length is trim end minus trim start, clamped at 0 and multiplied by
                // 1000. Example: start 2000, end 12000 gives 10000, stored as 10000000. An end
                // before the start stores 0.
                long baseClipTime = videoEditResult.realmGet$trimmerEndMs()
                        - videoEditResult.realmGet$trimmerStartMs();
                baseClipTime = baseClipTime <= 0 ? 0 : baseClipTime;
                videoInfo.setDuration(baseClipTime * 1000);
                timelineData.setVideoInfo(videoInfo);
            }
            return timelineData;
        }
        // Reached only when Gson parses the JSON to null.
        return null;
    }

    /**
     * {@link VideoEditResult} 转{@link NvMedia}
     **/
    private static NvMedia dataVideoEditResult2NvMedia(VideoEditResult videoEditResult) {
        if (videoEditResult == null) {
            return null;
        }

        NvMedia nvMedia = new NvMedia();
        nvMedia.setPath(Util.getUriPath(videoEditResult.realmGet$videoPath()));
        nvMedia.setWidth(videoEditResult.realmGet$videoWidth());
        nvMedia.setHeight(videoEditResult.realmGet$videoHeight());
        nvMedia.setMimeType(MimeType.MP4.toString());
        return nvMedia;
    }

    /**
     * {@link DraftInfo} 转{@link X5jPublisherModel}
     */
    public static X5jPublisherModel dataDraftInfo2X5jPublisherModel(DraftInfo info) {
        if (info == null) {
            return null;
        }
        Gson gson = new Gson();
        X5jPublisherModel model = X5jPublisherModel.getInstance().clear();

        model.articleId = info.realmGet$articleId();
        model.title = info.realmGet$title();
        model.content = info.realmGet$content();

        List<TopicInfo> topicList =
                gson.fromJson(info.realmGet$topicList(), new TypeToken<List<TopicInfo>>() {
                }.getType());
        model.setTopicInfos(topicList);
        model.updateTime = info.realmGet$updateTime();
        // Only the entry position "jieQu" forces BLOCK. Any other value leaves publisherType as
        // clear() set it.
        if ("jieQu".equals(info.realmGet$entryPosition())) {
            model.publisherType = X5jPublisherType.BLOCK;
        }

        // The draft stores one block object, which is wrapped into a one-element list. If parsing
        // yields null, the model's block list is not set.
        ResBlockInfo resBlockInfo = gson.fromJson(info.realmGet$block(), ResBlockInfo.class);

        if (resBlockInfo != null) {
            List<ResBlockInfo> list = new ArrayList<>();
            list.add(resBlockInfo);
            model.setBlockInfos(list);
        }

        List<TreasureInfo> treasureInfos =
                gson.fromJson(info.realmGet$treasureList(), new TypeToken<List<TreasureInfo>>() {
                }.getType());
        model.setTreasureInfos(treasureInfos);
        return model;
    }

    /**
     * {@link TimelineData 列表}转{@link DraftInfo 列表}
     */
    public static List<DraftInfo> dataListTimelineData2Draftinfo(final List<TimelineData> tList) {
        if (tList == null) {
            return null;
        }
        return Stream.ofNullable(tList)
                .mapIndexed((index, d) -> dataTimelineData2DraftInfo(d))
                .toList();
    }

    /**
     * {@link TimelineData} 转{@link DraftInfo}
     */
    public static DraftInfo dataTimelineData2DraftInfo(TimelineData d) {
        if (d == null) {
            return null;
        }
        X5jPublisherModel publisherModel = d.getPublisherModel();
        ResBlockInfo blockInfo = null;
        if (!ListHelper.isEmpty(publisherModel.getBlockInfos())) {
            blockInfo = publisherModel.getBlockInfos().get(0);
        }

        VideoEditResult videoEditResult = null;
        // The video is saved only when the timeline both flags a video and has VideoInfo, which
        // must carry a cover image info. Content Uris are resolved to file paths through
        // Util.uriToFile, so the draft stores file paths.
        if (d.isHasVideo() && d.getVideoInfo() != null) {
            videoEditResult = new VideoEditResult();

            String coverPath = d.getVideoInfo().getCoverImageInfo().realmGet$src();
            coverPath = Util.isUriPath(coverPath)
                    ? Util.uriToFile(Uri.parse(coverPath), App.getApp()).getPath()
                    : coverPath;

            String videoPath = d.getVideoInfo().getVideoPath();
            videoPath = Util.isUriPath(videoPath)
                    ? Util.uriToFile(Uri.parse(videoPath), App.getApp()).getPath()
                    : videoPath;
            videoEditResult.realmSet$coverImagePath(coverPath);
            videoEditResult.realmSet$videoPath(videoPath);
        }

        // Images come from localMedia, not nvMedia. publishMode is 2 for video drafts and 1
        // otherwise. The entry position is written as empty and the location as null.
        DraftInfo info =
                new DraftDbBuilder().setDraftId(d.getDraftId())
                        .setArticleId(publisherModel.articleId)
                        .setResultList(dataListNvMedia2PhotoEditResult(d.getLocalMedia()))
                        .setVideo(videoEditResult)
                        .setTopicList(publisherModel.getTopicInfos())
                        .setEntryPosition("")
                        .setLocation(null)
                        .setTitle(publisherModel.title)
                        .setContent(publisherModel.content)
                        .setPublishMode(d.isHasVideo() ? 2 : 1)
                        .setPublishFrom(0)
                        .setBlock(blockInfo)
                        .setUpdatetime(d.getUpdatetime())
                        .setTreasureList(publisherModel.getTreasureInfos())
                        .setModifyDisabled(d.getPublisherModel().modifyDisabled)
                        .setReferrer(publisherModel.referrer)
                        .setClock(publisherModel.isClock)
                        .setClockDate(publisherModel.clockDate)
                        .setClockXimi(publisherModel.clockXimi)
                        .buildDraftInfo();
        return info;
    }

    /**
     * {@link com.lanridex.android.data.response.VideoInfo}转{@link VideoInfo}
     */
    public static VideoInfo dataResponseVideoInfo2VideoInfo(
            com.lanridex.android.data.response.VideoInfo data) {
        if (data != null) {
            VideoInfo videoInfo = new VideoInfo();
            videoInfo.setVideoWidth(data.w);
            videoInfo.setVideoHeight(data.h);
            videoInfo.setDuration(data.duration * 1000L);
            videoInfo.setImageInfoFrame(
                    new ImageInfo(data.cover, data.w, data.h, MimeType.JPEG.toString()));
            videoInfo.setVideoPath(data.src);
            return videoInfo;
        }
        return null;
    }

    /**
     * {@link VideoInfo}转{@link com.lanridex.android.data.response.VideoInfo}
     */
    public static com.lanridex.android.data.response.VideoInfo dataVideoInfo2ResponseVideoInfo(
            VideoInfo data) {
        if (data != null) {
            com.lanridex.android.data.response.VideoInfo videoInfo =
                    new com.lanridex.android.data.response.VideoInfo();
            videoInfo.w = data.getVideoWidth();
            videoInfo.h = data.getVideoHeight();
            videoInfo.src = data.getVideoPath();
            videoInfo.duration = data.getDuration() / 1000;
            videoInfo.cover = data.getCoverImageInfo().realmGet$src();
            return videoInfo;
        }
        return null;
    }
}
