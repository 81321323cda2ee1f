package com.lanridex.android.module.x5jpublisher.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A MiMo video template kept on the phone, read from the info.json of its package folder: its
 * cover, preview video and music (file names in the folder), what material it takes
 * (materialType "1" pictures only, "2" pictures and videos), its aspect ratios ("9v16|..."), its
 * shots, and the texts it shows (translation). The album screen adds the folder, its id and the
 * full paths of the cover, preview and music.
 */
public class MiMoLocalData {

    private String id;
    private String name;
    private String materialType;
    private String supportedAspectRatio;
    private String cover;
    private String preview;
    private String music;
    private String sourceDir;
    private boolean local;
    private String coverUrl;
    private String videoPath;
    private String musicFilePath;
    private List<ShotDataInfo> shotDataInfos;
    private List<ShotInfo> shotInfos;
    private List<Translation> translation;
    private ArrayList<ShotVideoInfo> totalShotVideoInfos;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMaterialType() {
        return materialType;
    }

    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }

    public String getSupportedAspectRatio() {
        return supportedAspectRatio;
    }

    public String getCover() {
        return cover;
    }

    public String getPreview() {
        return preview;
    }

    public String getMusic() {
        return music;
    }

    public String getSourceDir() {
        return sourceDir;
    }

    public void setSourceDir(String sourceDir) {
        this.sourceDir = sourceDir;
    }

    public boolean isLocal() {
        return local;
    }

    public void setLocal(boolean local) {
        this.local = local;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getMusicFilePath() {
        return musicFilePath;
    }

    public void setMusicFilePath(String musicFilePath) {
        this.musicFilePath = musicFilePath;
    }

    public List<ShotDataInfo> getShotDataInfos() {
        return shotDataInfos;
    }

    public void setShotDataInfos(List<ShotDataInfo> shotDataInfos) {
        this.shotDataInfos = shotDataInfos;
    }

    public List<ShotInfo> getShotInfos() {
        return shotInfos;
    }

    public List<Translation> getTranslation() {
        return translation;
    }

    /**
     * The clips of all shots, in shot order.
     */
    public ArrayList<ShotVideoInfo> getTotalShotVideoInfos() {
        return totalShotVideoInfos;
    }

    public void setTotalShotVideoInfos(ArrayList<ShotVideoInfo> totalShotVideoInfos) {
        this.totalShotVideoInfos = totalShotVideoInfos;
    }

    /**
     * Gathers the main-track clip of every shot (skipping shots without one) into
     * totalShotVideoInfos.
     */
    public void updateTotalShotVideoInfos() {
        ArrayList<ShotVideoInfo> total = new ArrayList<>();
        if (shotDataInfos != null) {
            for (ShotDataInfo shotDataInfo : shotDataInfos) {
                if (shotDataInfo != null && shotDataInfo.getMainTrackVideoInfo() != null) {
                    total.add(shotDataInfo.getMainTrackVideoInfo());
                }
            }
        }
        totalShotVideoInfos = total;
    }

    /**
     * A text of the template in the app's language.
     */
    public static class Translation {

        private String targetText;

        public String getTargetText() {
            return targetText;
        }
    }
}
