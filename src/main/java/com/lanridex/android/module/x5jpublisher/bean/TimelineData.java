package com.lanridex.android.module.x5jpublisher.bean;

import com.google.gson.Gson;
import com.lanridex.android.module.x5jpublisher.domain.X5jPublisherModel;
import com.luck.picture.lib.config.PictureMimeType;
import com.meicam.sdk.NvsVideoResolution;

import java.util.ArrayList;

/**
 * Everything the publisher is making, shared by its screens as one instance: the note's text and
 * settings (publisherModel), its media (localMedia; the media just picked in newAddLocalMedia),
 * the video and its edit state (videoInfo, the clips, filter, resolution and ratios), the MiMo
 * template chosen, and where the draft stands (draftId, uuid, fromPage, updatetime). It is kept
 * as JSON to resume an unfinished note (toJson, fromJson).
 */
public class TimelineData {

    private static TimelineData sInstance;

    private String draftId;
    private String uuid;
    private int fromPage;
    private long updatetime;
    private boolean saveByMyself;
    private X5jPublisherModel publisherModel = X5jPublisherModel.getInstance();
    private ArrayList<NvMedia> localMedia;
    private ArrayList<NvMedia> newAddLocalMedia;
    private VideoInfo videoInfo;
    private MiMoLocalData selectedMimoData;
    private ArrayList<ClipInfo> clipInfoData;
    private ClipInfo mCurrentClipInfo;
    private VideoClipFxInfo videoClipFxData;
    private NvsVideoResolution videoResolution;
    private int makeRatio;
    private int originalRatio;
    private int canvasRatio;

    public static synchronized TimelineData instance() {
        if (sInstance == null) {
            sInstance = new TimelineData();
        }
        return sInstance;
    }

    /**
     * Makes the given data (a draft that was read back) the shared instance.
     */
    public static synchronized void setNewInstance(TimelineData timelineData) {
        sInstance = timelineData;
    }

    public static void setTimelineData(TimelineData timelineData) {
        setNewInstance(timelineData);
    }

    /**
     * The shared instance as JSON.
     */
    public static String toJson() {
        return new Gson().toJson(instance());
    }

    /**
     * Reads data kept by toJson back and makes it the shared instance; null when the text holds
     * none.
     */
    public static TimelineData fromJson(String json) {
        TimelineData timelineData = new Gson().fromJson(json, TimelineData.class);
        if (timelineData != null) {
            setNewInstance(timelineData);
        }
        return timelineData;
    }

    /**
     * Starts a new note: every field is reset and the publisher model is a new one. The chosen
     * MiMo template stays (clearMimoData drops it).
     */
    public TimelineData clear() {
        draftId = null;
        uuid = null;
        fromPage = 0;
        updatetime = 0;
        saveByMyself = false;
        publisherModel = X5jPublisherModel.getInstance().clear();
        removeLocalMedia();
        videoEditClear();
        return this;
    }

    public void clearMimoData() {
        selectedMimoData = null;
    }

    /**
     * Drops the video edit state: the clips, the current clip, the filter, the resolution and the
     * ratios. The media and the note stay.
     */
    public void videoEditClear() {
        clipInfoData = null;
        mCurrentClipInfo = null;
        videoClipFxData = null;
        videoResolution = null;
        makeRatio = 0;
        originalRatio = 0;
        canvasRatio = 0;
    }

    /**
     * Takes the media off the note: the pictures or the video, with the video's info.
     */
    public void removeLocalMedia() {
        localMedia = null;
        newAddLocalMedia = null;
        videoInfo = null;
    }

    /**
     * Whether the note's media is a video (a MiMo template's, or the first medium has a video mime
     * type).
     */
    public boolean isHasVideo() {
        return selectedMimoData != null || localMedia != null && !localMedia.isEmpty() && localMedia.get(0) != null
                && PictureMimeType.isHasVideo(localMedia.get(0).getMimeType());
    }

    public String getDraftId() {
        return draftId;
    }

    public void setDraftId(String draftId) {
        this.draftId = draftId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * The screen to resume the note in: 1 the media editor, 2 the publisher.
     */
    public int getFromPage() {
        return fromPage;
    }

    public void setFromPage(int fromPage) {
        this.fromPage = fromPage;
    }

    public long getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(long updatetime) {
        this.updatetime = updatetime;
    }

    public void setSaveByMyself(boolean saveByMyself) {
        this.saveByMyself = saveByMyself;
    }

    public X5jPublisherModel getPublisherModel() {
        return publisherModel;
    }

    public void setPublisherModel(X5jPublisherModel publisherModel) {
        this.publisherModel = publisherModel;
    }

    public ArrayList<NvMedia> getLocalMedia() {
        return localMedia;
    }

    public void setLocalMedia(ArrayList<NvMedia> localMedia) {
        this.localMedia = localMedia;
    }

    /**
     * The pictures of a note read back from an article or a draft; the same list as
     * getLocalMedia().
     */
    public void setNvMedia(ArrayList<NvMedia> nvMedia) {
        setLocalMedia(nvMedia);
    }

    public ArrayList<NvMedia> getNewAddLocalMedia() {
        return newAddLocalMedia;
    }

    public void addNewAddLocalMedia(ArrayList<NvMedia> media) {
        if (media == null) {
            return;
        }
        if (newAddLocalMedia == null) {
            newAddLocalMedia = new ArrayList<>();
        }
        newAddLocalMedia.addAll(media);
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    public void setVideoInfo(VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }

    public MiMoLocalData getSelectedMimoData() {
        return selectedMimoData;
    }

    public void setSelectedMimoData(MiMoLocalData selectedMimoData) {
        this.selectedMimoData = selectedMimoData;
    }

    public ArrayList<ClipInfo> getClipInfoData() {
        return clipInfoData;
    }

    public void setClipInfoData(ArrayList<ClipInfo> clipInfoData) {
        this.clipInfoData = clipInfoData;
    }

    /**
     * A copy of the clips that can be edited and dropped (each clip is cloned); empty when there
     * are none.
     */
    public ArrayList<ClipInfo> cloneClipInfoData() {
        ArrayList<ClipInfo> copy = new ArrayList<>();
        if (clipInfoData != null) {
            for (ClipInfo clipInfo : clipInfoData) {
                copy.add(clipInfo == null ? null : clipInfo.clone());
            }
        }
        return copy;
    }

    public ClipInfo getmCurrentClipInfo() {
        return mCurrentClipInfo;
    }

    public void setmCurrentClipInfo(ClipInfo mCurrentClipInfo) {
        this.mCurrentClipInfo = mCurrentClipInfo;
    }

    public VideoClipFxInfo getVideoClipFxData() {
        return videoClipFxData;
    }

    public void setVideoClipFxData(VideoClipFxInfo videoClipFxData) {
        this.videoClipFxData = videoClipFxData;
    }

    public NvsVideoResolution getVideoResolution() {
        return videoResolution;
    }

    public void setVideoResolution(NvsVideoResolution videoResolution) {
        this.videoResolution = videoResolution;
    }

    public int getMakeRatio() {
        return makeRatio;
    }

    public void setMakeRatio(int makeRatio) {
        this.makeRatio = makeRatio;
    }

    public int getOriginalRatio() {
        return originalRatio;
    }

    public void setOriginalRatio(int originalRatio) {
        this.originalRatio = originalRatio;
    }

    public int getCanvasRatio() {
        return canvasRatio;
    }

    public void setCanvasRatio(int canvasRatio) {
        this.canvasRatio = canvasRatio;
    }
}
