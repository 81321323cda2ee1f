/*
 * Collects the fields of a post draft through chained setters, then turns them into a DraftInfo
 * record for Realm and stores it together with copies of its local media files. buildDraftInfo
 * copies plain values directly, serializes nested objects and lists to JSON strings with Gson,
 * wraps the image list in a RealmList and splits the location into latitude and longitude strings.
 * saveToDb then works on an unmanaged DraftInfo: it copies local images and video files into a
 * folder named after the draft id under baseDir, points the record at the copies, and writes it
 * with insertOrUpdate, which Realm only allows inside a write transaction.
 */
package com.lanridex.android.data.db;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.annimon.stream.Stream;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanridex.android.common.base.MimeType;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.utils.FileUtils;
import com.lanridex.android.common.utils.LoggerHelper;
import com.lanridex.android.common.utils.ObjectUtils;
import com.lanridex.android.data.response.AudioInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ImageTagInfo;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.TopicInfo;
import com.lanridex.android.data.response.TreasureInfo;
import com.lanridex.android.module.publish.edit.PhotoEditResult;
import com.lanridex.android.module.publish.video.VideoEditResult;
import com.lanridex.android.module.web.ModifyDisabled;

import io.realm.Realm;
import io.realm.RealmList;

import java.io.File;
import java.util.List;

public class DraftDbBuilder {

    private static final Logger logger = LoggerHelper.getLogger();

    private String draftId;

    private long articleId;

    private int articleType;

    private String title;

    private String content;

    private VideoEditResult video;

    private List<PhotoEditResult> resultList;

    private PhotoEditResult cover;

    private int publishMode;

    private int publishFrom;

    private List<TopicInfo> topicList;

    private String entryPosition;

    private AMapLocation location;

    private ResBlockInfo block;

    private long emoticonId;

    private ImageTagInfo brand;

    private String referrer;

    private int isClock;

    private String clockDate;

    private int clockXimi;

    private List<TreasureInfo> treasureList;

    private ModifyDisabled modifyDisabled;

    private AudioInfo audio;

    /**
     * A value of zero or below means no time was given, and buildDraftInfo stamps the current time
     * instead.
     */
    private long updatetime;

    public DraftDbBuilder setBlock(ResBlockInfo block) {
        this.block = block;
        return this;
    }

    public DraftDbBuilder setBrand(ImageTagInfo brand) {
        this.brand = brand;
        return this;
    }

    public DraftDbBuilder setAudio(AudioInfo audio) {
        this.audio = audio;
        return this;
    }

    public DraftDbBuilder setDraftId(String draftId) {
        this.draftId = draftId;
        return this;
    }

    public DraftDbBuilder setArticleId(long articleId) {
        this.articleId = articleId;
        return this;
    }

    public DraftDbBuilder setResultList(List<PhotoEditResult> resultList) {
        this.resultList = resultList;
        return this;
    }

    public DraftDbBuilder setVideo(VideoEditResult video) {
        this.video = video;
        return this;
    }

    public DraftDbBuilder setTopicList(List<TopicInfo> topicList) {
        this.topicList = topicList;
        return this;
    }

    public DraftDbBuilder setEntryPosition(String entryPosition) {
        this.entryPosition = entryPosition;
        return this;
    }

    public DraftDbBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public DraftDbBuilder setContent(String content) {
        this.content = content;
        return this;
    }

    public DraftDbBuilder setPublishMode(int publishMode) {
        this.publishMode = publishMode;
        return this;
    }

    public DraftDbBuilder setPublishFrom(int publishFrom) {
        this.publishFrom = publishFrom;
        return this;
    }

    public DraftDbBuilder setLocation(AMapLocation location) {
        this.location = location;
        return this;
    }

    public DraftDbBuilder setArticleType(int articleType) {
        this.articleType = articleType;
        return this;
    }

    public DraftDbBuilder setCover(PhotoEditResult cover) {
        this.cover = cover;
        return this;
    }

    public DraftDbBuilder setEmoticonId(long emoticonId) {
        this.emoticonId = emoticonId;
        return this;
    }

    public DraftDbBuilder setTreasureList(List<TreasureInfo> treasureList) {
        this.treasureList = treasureList;
        return this;
    }

    public DraftDbBuilder setModifyDisabled(ModifyDisabled modifyDisabled) {
        this.modifyDisabled = modifyDisabled;
        return this;
    }

    public DraftDbBuilder setReferrer(String referrer) {
        this.referrer = referrer;
        return this;
    }

    public DraftDbBuilder setClock(int clock) {
        isClock = clock;
        return this;
    }

    public DraftDbBuilder setClockDate(String clockDate) {
        this.clockDate = clockDate;
        return this;
    }

    public DraftDbBuilder setClockXimi(int clockXimi) {
        this.clockXimi = clockXimi;
        return this;
    }

    public DraftDbBuilder setUpdatetime(long updatetime) {
        this.updatetime = updatetime;
        return this;
    }

    /**
     * Each call creates a new DraftInfo, and fields never set keep their Java defaults (null, 0).
     * The builder can therefore be reused, but each result reflects the builder's state at that
     * moment.
     */
    public DraftInfo buildDraftInfo() {
        Gson gson = new Gson();
        DraftInfo draftInfo = new DraftInfo();
        draftInfo.realmSet$id(draftId);
        draftInfo.realmSet$articleId(articleId);
        draftInfo.realmSet$title(title);
        draftInfo.realmSet$content(content);
        draftInfo.realmSet$video(video);
        draftInfo.realmSet$cover(cover);
        // For example, updatetime 0 is stored as System.currentTimeMillis(), while any positive
        // value such as one read back from an existing draft is kept as it is.
        draftInfo.realmSet$updateTime(updatetime > 0 ? updatetime : System.currentTimeMillis());

        draftInfo.realmSet$publishMode(publishMode);
        draftInfo.realmSet$publishFrom(publishFrom);
        // The TypeToken gives Gson the generic List<TopicInfo> type, which the erased List class
        // alone would not carry.
        draftInfo.realmSet$topicList(gson.toJson(topicList, new TypeToken<List<TopicInfo>>() {
        }.getType()));
        draftInfo.realmSet$entryPosition(entryPosition);
        draftInfo.realmSet$articleType(articleType);
        // A null list stays null instead of becoming empty. Otherwise the elements go into a new
        // RealmList, so later changes to the caller's list itself do not reach the draft, although
        // the elements are the same objects.
        if (resultList != null) {
            RealmList<PhotoEditResult> list = new RealmList<>();
            list.addAll(resultList);
            draftInfo.realmSet$imageList(list);
        } else {
            draftInfo.realmSet$imageList(null);
        }

        // Without a location, latitude and longitude are not set here at all.
        if (location != null) {
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            draftInfo.realmSet$latitude(String.valueOf(latitude));
            draftInfo.realmSet$longitude(String.valueOf(longitude));
        }

        // Gson turns a null object into the text "null", so an unset block or brand is still
        // stored as a string.
        draftInfo.realmSet$block(gson.toJson(block));
        draftInfo.realmSet$brand(gson.toJson(brand));

        draftInfo.realmSet$emoticonId(emoticonId);
        draftInfo.realmSet$treasureList(gson.toJson(treasureList, new TypeToken<List<TreasureInfo>>() {
        }.getType()));
        draftInfo.realmSet$modifyDisabled(gson.toJson(modifyDisabled));
        draftInfo.realmSet$referrer(referrer);
        draftInfo.realmSet$audio(gson.toJson(audio));
        draftInfo.realmSet$isClock(isClock);
        draftInfo.realmSet$clockDate(clockDate);
        draftInfo.realmSet$clockXimi(clockXimi);
        return draftInfo;
    }

    /**
     * Only unmanaged objects are processed. A DraftInfo already attached to Realm is left
     * untouched, and no files are copied for it. The folder is baseDir/<id>/, and a null id
     * becomes the folder name "null" through string concatenation.
     */
    public static void saveToDb(Realm realm, File baseDir, final DraftInfo draftInfo) {
        String id = draftInfo.realmGet$id();
        if (!draftInfo.isManaged()) {
            File folder = new File(baseDir, id + "/");
            List<PhotoEditResult> newImageList = moveDraftFiles(
                    folder, draftInfo.realmGet$imageList(), draftInfo.realmGet$video());
            if (newImageList != null) {
                // The imageList is replaced with a fresh RealmList holding the results of
                // moveDraftFiles, which are the same PhotoEditResult objects, in the same order,
                // with their image info swapped for new ImageInfo objects.
                draftInfo.realmSet$imageList(new RealmList<>());
                draftInfo.realmGet$imageList().addAll(newImageList);
            } else {
                draftInfo.realmSet$imageList(null);
            }
            // This must run inside a Realm write transaction. The files have already been copied
            // by this point, so a failure here leaves copies on disk.
            realm.insertOrUpdate(draftInfo);
        }
    }

    /**
     * The list index goes into each image's file name, so the first image becomes image_0 and the
     * second image_1, following list order. Stream.ofNullable turns a null image list into an
     * empty stream, so the result is an empty list. The video is handled after the images and is
     * changed in place.
     */
    private static List<PhotoEditResult> moveDraftFiles(
            File folder, List<PhotoEditResult> images, VideoEditResult video) {
        List<PhotoEditResult> results = Stream.ofNullable(images)
                .mapIndexed((index, value) ->
                        moveImages(folder, index, value))
                .toList();

        if (video != null) {
            moveVideo(folder, video);
        }
        return results;
    }

    /**
     * The video file, GIF cover and JPG cover are each handled on their own with fixed names in
     * the folder. Files are copied, not moved, so the sources stay where they are. When a copy
     * fails, that path is left pointing at the original file.
     */
    private static void moveVideo(File folder, VideoEditResult video) {
        String videoPath = video.realmGet$videoPath();
        // A path starting with "http" (which also matches "https") counts as remote and is never
        // copied.
        if (videoPath != null && !videoPath.startsWith("http")) {
            String newPath = new File(folder, "video.mp4").getAbsolutePath();
            logger.log(Logger.Level.I, "保存视频: {0} >>> {1}", videoPath, newPath);
            // When a draft saved earlier is saved again, its path already equals the target, so no
            // copy is made.
            if (!TextUtils.equals(videoPath, newPath)) {
                boolean copied = FileUtils.copyFile(videoPath, newPath);
                if (copied) {
                    video.realmSet$videoPath(newPath);
                }
            }
        }

        // The same rules as for the video file apply here: skip null or remote paths, skip a path
        // already at the target, and update only after a successful copy.
        String gifCoverPath = video.realmGet$coverGifPath();
        if (gifCoverPath != null && !gifCoverPath.startsWith("http")) {
            String newPath = new File(folder, "gifCover.gif").getAbsolutePath();
            logger.log(Logger.Level.I, "保存视频: {0} >>> {1}", gifCoverPath, newPath);
            if (!TextUtils.equals(gifCoverPath, newPath)) {
                boolean copied = FileUtils.copyFile(gifCoverPath, newPath);
                if (copied) {
                    video.realmSet$coverGifPath(newPath);
                }
            }
        }

        // The JPG cover follows the same pattern, with the fixed name jpgCover.jpg.
        String imageCoverPath = video.realmGet$coverImagePath();
        if (imageCoverPath != null && !imageCoverPath.startsWith("http")) {
            String newPath = new File(folder, "jpgCover.jpg").getAbsolutePath();
            logger.log(Logger.Level.I, "保存视频: {0} >>> {1}", imageCoverPath, newPath);
            if (!TextUtils.equals(imageCoverPath, newPath)) {
                boolean copied = FileUtils.copyFile(imageCoverPath, newPath);
                if (copied) {
                    video.realmSet$coverImagePath(newPath);
                }
            }
        }
    }

    /**
     * A null entry maps to null, keeping its position in the list. An empty or remote
     * editorImageInfo comes back unchanged, without any copy.
     */
    private static PhotoEditResult moveImages(File folder, int index, PhotoEditResult value) {
        if (value == null) {
            return null;
        }

        ImageInfo editorImageInfo = value.realmGet$editorImageInfo();
        if (ObjectUtils.isEmpty(editorImageInfo) || editorImageInfo.isRemoteUrl()) {
            return value;
        }

        // The file extension comes from the MIME type guessed from the src path, so image 2 of a
        // draft gets a name of the form image_2.<extension> inside the folder.
        String extension = MimeType.nameOf(MimeType.getMimeTypeOfUrl(editorImageInfo.realmGet$src())).extension(0);
        String newPath = new File(folder, "image_" + index + "." + extension).getAbsolutePath();
        // The image was already stored under its target name by an earlier save, so copying again
        // is not needed.
        if (TextUtils.equals(editorImageInfo.realmGet$src(), newPath)) {
            return value;
        }

        // A new ImageInfo is built rather than editing the existing one. The new path is applied
        // only when the source file exists and is copied; otherwise the original src is kept.
        ImageInfo newImageInfo = new ImageInfo(
                editorImageInfo.realmGet$src(), editorImageInfo.realmGet$w(), editorImageInfo.realmGet$h(),
                editorImageInfo.realmGet$mimeType(), editorImageInfo.realmGet$tag());
        try {
            File image = new File(editorImageInfo.realmGet$src());
            // Only an existing regular file is copied. A missing file keeps its old src in the new
            // ImageInfo.
            if (image.isFile() && image.exists()) {
                logger.log(Logger.Level.I, "保存图片: {0} >>> {1}", image, newPath);
                if (FileUtils.copyFile(image.getAbsolutePath(), newPath)) {
                    newImageInfo.realmSet$src(newPath);
                }
            }
        } catch (Exception e) {
            // Any exception during the copy is logged at level W and swallowed, so one bad image
            // does not stop the rest of the draft from saving.
            logger.log(Logger.Level.W, e, "移动图片");
        }
        // The new ImageInfo is set even when nothing was copied. In that case it carries the
        // original src, w, h, mimeType and tag.
        value.realmSet$editorImageInfo(newImageInfo);
        return value;
    }
}
