/*
 * Loads the project's saved edit data from TimelineData into an NvsTimeline: animated stickers,
 * compound captions, a background per clip and a package filter. One shared instance holds the
 * timeline, and instance() replaces it on every call, so later calls act on whichever timeline was
 * passed last. initAllClip must run before updateBackground can apply anything, because it fills
 * the clip list that backgrounds are looked up in. Each sticker is placed above all stickers
 * already on the timeline by giving it a higher z value.
 */
package com.lanridex.android.module.x5jpublisher.util;

import com.lanridex.android.module.x5jpublisher.bean.BackGroundInfo;
import com.lanridex.android.module.x5jpublisher.bean.ClipInfo;
import com.lanridex.android.module.x5jpublisher.bean.CompoundCaptionInfo;
import com.lanridex.android.module.x5jpublisher.bean.StickerInfo;
import com.lanridex.android.module.x5jpublisher.bean.TimelineData;
import com.lanridex.android.module.x5jpublisher.bean.VideoClipFxInfo;
import com.lanridex.android.module.x5jpublisher.bean.VideoInfo;
import com.lanridex.android.module.x5jpublisher.bean.editdata.FilterItem;
import com.meicam.sdk.NvsAnimatedSticker;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsTimelineAnimatedSticker;
import com.meicam.sdk.NvsTimelineCompoundCaption;
import com.meicam.sdk.NvsVideoClip;
import com.meicam.sdk.NvsVideoTrack;

import java.util.ArrayList;
import java.util.List;

public class NvSourceMaterialUtil {

    /**
     * Created lazily by instance() with double-checked locking and shared by all callers.
     */
    private static NvSourceMaterialUtil stickerUtil;

    /**
     * Holds the sticker added most recently and is overwritten by each successful add.
     */
    private NvsAnimatedSticker mCurSelectAnimatedSticker;
    private NvsTimeline mTimeline;
    /**
     * In point of the sticker being added; applyAnimateSticker keeps the previous value when it
     * gets no info.
     */
    private long mInPoint = 0;
    /**
     * Passed to the SDK as the out point, both when the sticker is created and in changeOutPoint,
     * so it holds an end time rather than a length.
     */
    private long mStickerDuration = 0;
    private VideoInfo videoInfo;
    /**
     * Replaced by the VideoInfo list each time addStickerInfo runs.
     */
    ArrayList<StickerInfo> mStickerDataListClone = new ArrayList<>();
    /**
     * Filled by initAllClip with the usable clips of track 0; a null clip is skipped, so the
     * positions of later clips shift down by one.
     */
    private List<NvsVideoClip> nvsVideoClips = new ArrayList<>();
    /**
     * Filter settings from the last setFilterInfo call.
     */
    public VideoClipFxInfo mVideoClipFxInfo;

    /**
     * The timeline argument overwrites the shared field on every call, even when it is null, so
     * the add and update methods then return early or depend on that value.
     */
    public static NvSourceMaterialUtil instance(NvsTimeline timeline) {
        if (stickerUtil == null) {
            synchronized (NvSourceMaterialUtil.class) {
                if (stickerUtil == null) {
                    stickerUtil = new NvSourceMaterialUtil();
                }
            }
        }
        //每次instance都更新timeline，保证使用的是当前的timeline
        stickerUtil.mTimeline = timeline;
        return stickerUtil;
    }

    /**
     * 添加贴纸
     *
     */
    public void addStickerInfo() {
        // Fetched again on each call so the stickers match the current project data.
        videoInfo = TimelineData.instance().getVideoInfo();
        if (videoInfo == null || mTimeline == null) {
            return;
        }
        mStickerDataListClone = videoInfo.getmStickerDataListClone();
        if (mStickerDataListClone == null || mStickerDataListClone.size() == 0) {//视频无贴纸时不添加
            return;
        }
        // List elements are dereferenced directly, so each entry must be non-null.
        for (int i = 0; i < mStickerDataListClone.size(); i++) {
            //区别了自定义底纹和工程底纹
            if (mStickerDataListClone.get(i).isCustomSticker()) {
                applyCustomAnimateSticker(mStickerDataListClone.get(i), mStickerDataListClone.get(i).getCustomImagePath());
            } else {
                applyAnimateSticker(mStickerDataListClone.get(i), mStickerDataListClone.get(i).getId());
            }
        }
    }

    private void applyCustomAnimateSticker(StickerInfo info, String uuid) {
        addCustomAnimateSticker(info, uuid);
    }


    /**
     * Walks every animated sticker and returns the highest z value plus one; because the search
     * starts at 0, an empty timeline gives 1, and stickers with z values 1 and 3 give 4.
     */
    private float getCurAnimateStickerZVal() {
        float curMaxZValue = 0L;
        NvsTimelineAnimatedSticker animatedSticker = mTimeline.getFirstAnimatedSticker();
        while (animatedSticker != null) {
            float stickerZValue = animatedSticker.getZValue();
            if (stickerZValue > curMaxZValue) {
                curMaxZValue = stickerZValue;
            }
            animatedSticker = mTimeline.getNextAnimatedSticker(animatedSticker);
        }
        return curMaxZValue + 1;
    }

    /*
    添加自定义底纹
     */
    private void addCustomAnimateSticker(StickerInfo info, String assetPath) {
        float curMaxZValue = getCurAnimateStickerZVal();
        // Without info, the sticker runs from the current playback position to the end of the
        // timeline.
        mInPoint = info != null ? info.getInPoint() : NvsStreamingContextUtil.instance().getStreamingContext().getTimelineCurrentPosition(mTimeline);
        mStickerDuration = info != null ? info.getOutPoint() : mTimeline.getDuration();
        // Every custom sticker is added under this one fixed package id, with the image path as
        // its asset.
        String packageId = "6595F262-0140-42EC-908D-C304C1CA3CBF";
        //根据前面的入点和出点添加相应的特效
        NvsTimelineAnimatedSticker sticker = mTimeline.addCustomAnimatedSticker(mInPoint, mStickerDuration, packageId, assetPath);
        // If the SDK returns no sticker, the in and out fields have still been updated, but
        // nothing else changes.
        if (sticker == null) {
            return;
        }
        // Sets the in and out points again on the returned sticker so it uses exactly the saved
        // times.
        sticker.changeInPoint(mInPoint);
        sticker.changeOutPoint(mStickerDuration);
        mCurSelectAnimatedSticker = sticker;
        mCurSelectAnimatedSticker.setZValue(curMaxZValue);
        // Without info, the sticker keeps the SDK's default scale, rotation and position.
        if (info == null) {
            return;
        }
        mCurSelectAnimatedSticker.setScale(info.getScaleFactor());
        mCurSelectAnimatedSticker.setRotationZ(info.getRotation());
        mCurSelectAnimatedSticker.setTranslation(info.getTranslation());
    }

    /*
    添加底纹
     */
    private void applyAnimateSticker(StickerInfo info, String id) {
        // Follows the same steps as addCustomAnimateSticker, but adds a package sticker by id.
        float curMaxZValue = getCurAnimateStickerZVal();
        mInPoint = info != null ? info.getInPoint() : mInPoint;
        mStickerDuration = info != null ? info.getOutPoint() : mStickerDuration;
        //根据前面的入点和出点添加相应的特效
        NvsTimelineAnimatedSticker sticker = mTimeline.addAnimatedSticker(mInPoint, mStickerDuration, id);
        if (sticker == null) {
            return;
        }
        sticker.changeInPoint(mInPoint);
        sticker.changeOutPoint(mStickerDuration);
        mCurSelectAnimatedSticker = sticker;
        mCurSelectAnimatedSticker.setZValue(curMaxZValue);
        if (info == null) {
            return;
        }
        mCurSelectAnimatedSticker.setScale(info.getScaleFactor());
        mCurSelectAnimatedSticker.setRotationZ(info.getRotation());
        mCurSelectAnimatedSticker.setTranslation(info.getTranslation());
    }


    // 初始化所有片段的设置，并应用背景
    public List<NvsVideoClip> initAllClip() {
        // Only the first video track is prepared, and it returns null when the timeline has no
        // track.
        NvsVideoTrack videoTrack = mTimeline.getVideoTrackByIndex(0);
        if (videoTrack == null) {
            return null;
        }
        nvsVideoClips.clear();
        ArrayList<ClipInfo> clipInfos = TimelineData.instance().getClipInfoData();
        // Loops over the number of saved ClipInfo entries, so extra clips on the track are left
        // untouched.
        for (int i = 0; i < clipInfos.size(); i++) {
            NvsVideoClip videoClip = videoTrack.getClipByIndex(i);
            if (videoClip != null) {
                videoClip.disableAmbiguousCrop(true);
                // Image clips get motion mode 0, and video clips get pan and scan reset to 0, 0.
                if (videoClip.getVideoType() == NvsVideoClip.VIDEO_CLIP_TYPE_IMAGE) {
                    videoClip.setImageMotionMode(0);
                } else {
                    videoClip.setPanAndScan(0, 0);
                }
                nvsVideoClips.add(videoClip);
            }
        }
        // Runs after the list is filled because updateBackground indexes into nvsVideoClips.
        initBackgroundData();//初始化背景
        return nvsVideoClips;
    }

    /**
     * 初始化背景
     */
    private void initBackgroundData() {
        ArrayList<ClipInfo> dataList = TimelineData.instance().getClipInfoData();
        if (dataList == null || mTimeline == null) {
            return;
        }
        for (int i = 0, size = dataList.size(); i < size; i++) {
            updateBackground(dataList.get(i), i);
        }
    }

    public void updateBackground(ClipInfo data, int pos) {
        // An empty clip list means initAllClip has not run or found no clips, so nothing is
        // applied.
        if (data == null || nvsVideoClips.size() == 0) {
            return;
        }
        BackGroundInfo backGroundInfo;
        if (data.getBackGroundInfo() == null) {
            backGroundInfo = data.buildBackgroundInfo(0);//默认纯色背景
        } else {
            backGroundInfo = data.getBackGroundInfo();
        }
        backGroundInfo.setColorValue(backGroundInfo.getColorValue());
        // Skips positions with no matching clip; for example, with 3 clips, pos 3 fails because 2
        // is less than 3.
        if (nvsVideoClips.size() - 1 < pos) {
            return;
        }
        TimelineUtil.applyBackground(nvsVideoClips.get(pos), data.getBackGroundInfo());
    }

    /**
     * 添加字幕
     */
    public void addCaption() {
        videoInfo = TimelineData.instance().getVideoInfo();
        if (videoInfo == null || mTimeline == null) {
            return;
        }
        // Adds one compound caption per saved caption, using its in point, out point and style
        // uuid; if the SDK returns null, setCompundCaption does nothing for that entry.
        for (int i = 0; i < videoInfo.getCaptionDataListClone().size(); i++) {
            NvsTimelineCompoundCaption nvsTimelineCompoundCaption = mTimeline.addCompoundCaption(videoInfo.getCaptionDataListClone().get(i).getInPoint(), videoInfo.getCaptionDataListClone().get(i).getOutPoint(), videoInfo.getCaptionDataListClone().get(i).getCaptionStyleUuid());
            setCompundCaption(nvsTimelineCompoundCaption, videoInfo.getCaptionDataListClone().get(i));
        }
    }

    private void setCompundCaption(NvsTimelineCompoundCaption nvsTimelineCompoundCaption, CompoundCaptionInfo info) {
        if (info == null || nvsTimelineCompoundCaption == null) {
            return;
        }
        if (nvsTimelineCompoundCaption != null) {
            nvsTimelineCompoundCaption.changeInPoint(info.getInPoint());
            nvsTimelineCompoundCaption.changeOutPoint(info.getOutPoint());
        }
        ArrayList<CompoundCaptionInfo.CompoundCaptionAttr> captionAttributeList = info.getCaptionAttributeList();
        if (captionAttributeList == null || captionAttributeList.size() == 0) {
            return;
        }
        // Index i addresses text part i of the caption; the transform values are the same on every
        // pass.
        for (int i = 0; i < captionAttributeList.size(); i++) {
            nvsTimelineCompoundCaption.setCaptionTranslation(info.getTranslation());
            nvsTimelineCompoundCaption.setAnchorPoint(info.getAnchor());
            nvsTimelineCompoundCaption.setRotationZ(info.getRotation());
            nvsTimelineCompoundCaption.setScaleX(info.getScaleFactorX());
            nvsTimelineCompoundCaption.setScaleY(info.getScaleFactorY());
            nvsTimelineCompoundCaption.setText(i, captionAttributeList.get(i).getCaptionText());
            // Registers the font file and passes the returned family name to text part i.
            nvsTimelineCompoundCaption.setFontFamily(i, NvsStreamingContextUtil.instance().getStreamingContext().registerFontByFilePath(captionAttributeList.get(i).getFilePath()));
            nvsTimelineCompoundCaption.setTextColor(i, ColorUtil.colorStringtoNvsColor(captionAttributeList.get(i).getCaptionColor()));
        }
    }

    public void setFilterInfo(FilterItem filterItem) {
        if (filterItem == null) {
            return;
        }
        // A new settings object is created on each call and replaces the previous one, always with
        // full intensity 1.0.
        mVideoClipFxInfo = new VideoClipFxInfo();
        String filterId = filterItem.getPackageId();
        mVideoClipFxInfo.setFxMode(VideoClipFxInfo.FXMODE_PACKAGE);
        mVideoClipFxInfo.setFxId(filterId);
        mVideoClipFxInfo.setFxIntensity(1.0f);
        // TimelineUtil builds the timeline filter from these settings together with the saved clip
        // list.
        TimelineUtil.buildTimelineFilter(mTimeline, TimelineData.instance().getClipInfoData(), mVideoClipFxInfo);
    }
}
