package com.lanridex.android.module.home.vsnew.battle;

import com.lanridex.android.data.response.VsDetailInfo;

/**
 * A battle card model that carries its challenge: the controller reads it back from the model
 * (for exposure reporting and clicks) whichever card kind shows it.
 */
public interface XWJNewBattleInterface {

    VsDetailInfo getBlockListInfo();
}
