package com.lanridex.android.module.x5jpublisher.util;

import com.lanridex.android.module.x5jpublisher.bean.MiMoLocalData;
import com.lanridex.android.module.x5jpublisher.bean.ShotDataInfo;
import com.lanridex.android.module.x5jpublisher.bean.ShotInfo;
import com.lanridex.android.module.x5jpublisher.bean.ShotVideoInfo;

import java.util.List;

/**
 * Prepares a MiMo template read from its info.json for picking: every shot gets a main-track clip
 * to take the material picked for it.
 */
public class MimoFileDataUtil {

    private MimoFileDataUtil() {
    }

    /**
     * Gives each shot of the template a ShotDataInfo with a main-track clip (kept when the file
     * had one), so that shots and clips stand one for one.
     */
    public static void updateShotClipInfos(MiMoLocalData data) {
        if (data == null || data.getShotInfos() == null) {
            return;
        }
        List<ShotInfo> shots = data.getShotInfos();
        List<ShotDataInfo> shotData = data.getShotDataInfos();
        if (shotData == null) {
            shotData = new java.util.ArrayList<>();
            data.setShotDataInfos(shotData);
        }
        while (shotData.size() < shots.size()) {
            shotData.add(new ShotDataInfo());
        }
        for (ShotDataInfo info : shotData) {
            if (info != null && info.getMainTrackVideoInfo() == null) {
                info.setMainTrackVideoInfo(new ShotVideoInfo());
            }
        }
    }
}
