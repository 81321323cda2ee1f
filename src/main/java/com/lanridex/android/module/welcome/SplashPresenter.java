/*
 * Chooses the stored splash ad the view shows. readImgList reads ads whose isShow is 0 from Realm
 * and picks one through AdContentsUtil.adResultList. With two or more candidates, updateImage
 * marks the shown ad with isShow 1, so later launches rotate through the rest. checkShow resets
 * every ad to 0, and when asked it picks again in its callback.
 */
package com.lanridex.android.module.welcome;

import android.content.Context;

import com.annimon.stream.Stream;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.utils.AdContentsUtil;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.data.response.AdContentInfo;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.exceptions.RealmError;

import java.util.List;

public class SplashPresenter extends BasePresenter<SplashContract.View> implements SplashContract.Presenter {

    private static final int FETCH_DELAY = 3000;

    private static final String KEY_STATUS = "status";
    public static final String KEY_START_TIME = "startTime";
    public static final String KEY_END_TIME = "endTime";
    public static final String KEY_IS_SHOW = "isShow";
    public static final String KEY_IS_DOWN = "isDown";
    public static final String KEY_ID = "id";
    private Realm realm;

    
    SplashPresenter() {
        try {
            realm = Realm.getDefaultInstance();
        } catch (RealmError ignored) {
        }
    }

    @Override
    public void readImgList(boolean isShowTime) {
        // If Realm could not be opened in the constructor, the view immediately gets null and no
        // query runs.
        if (realm == null) {
            view((view) -> view.getImgList(null));
            return;
        }

        RealmResults<AdContentInfo> adResultList = realm.where(AdContentInfo.class)
                .equalTo(KEY_IS_SHOW, 0)
                .findAll();
        List<AdContentInfo> copyData = realm.copyFromRealm(adResultList);
        if (ListHelper.size(copyData) >= 2) {
            //未选中广告时重置展示状态（已重试过则直接返回空），选中则标记为已展示
            AdContentInfo adContent = getSplashImageByRate(copyData);
            if (adContent == null) {
                // true delivers null at once; false resets all ads through checkShow(true), whose
                // callback runs the selection once more and reports to the view.
                if (isShowTime) {
                    view(view->view.getImgList(null));
                } else {
                    checkShow(true);
                }
            }
            else {
                view((view) -> view.getImgList(adContent));
                updateImage(adContent);
            }
        }
        else if (ListHelper.hasData(copyData)) {
            AdContentInfo adContentInfo = getSplashImageByRate(copyData);
            if (adContentInfo == null) {
                view(view->view.getImgList(null));
                checkShow(false);
            }
            else {
                // copyData.get(0) is the only entry here, which may differ from the object
                // adResultList returned.
                view((view) -> view.getImgList(copyData.get(0)));
                checkShow(false);
            }
        }
        else {
            view((view) -> view.getImgList(null));
        }
    }

    /**
     * Returns the first ad AdContentsUtil.adResultList gives for the candidates, or null when it
     * gives none.
     */
    private AdContentInfo getSplashImageByRate(List<AdContentInfo> list) {
        List<AdContentInfo> adList = AdContentsUtil.adResultList(list);
        if (ListHelper.hasData(adList)) {
            return adList.get(0);
        }
        return null;
    }

    /**
     * 更新本地库广告的状态
     */
    private void updateImage(AdContentInfo adContentInfo) {
        if (null == adContentInfo) {
            return;
        }
        // Async with no callback: only the record whose id matches is set to isShow 1.
        realm.executeTransactionAsync((realm -> {
            RealmResults<AdContentInfo> adResultList = realm.where(AdContentInfo.class)
                    .findAll();
            Stream.ofNullable(adResultList)
                    .forEach(item -> {
                        if (item == null) {
                            return;
                        }
                        if (item.realmGet$id() == adContentInfo.realmGet$id()) {
                            item.realmSet$isShow(1);
                        }
                    });
        }));
    }

    /**
     * 将数据库中的实体都重置为未展示状态，以存在未展示广告实体
     */
    private void checkShow(boolean isShowTime) {
        // Resets every stored ad to isShow 0. When isShowTime is true, the success callback
        // re-queries and repeats the selection. None of its branches call checkShow(true), so the
        // retry happens at most once per readImgList.
        realm.executeTransactionAsync((realm -> {
            RealmResults<AdContentInfo> adResultList = realm.where(AdContentInfo.class).findAll();
            Stream.ofNullable(adResultList)
                    .forEach(adContentInfo -> {
                        if (adContentInfo == null) {
                            return;
                        }

                        adContentInfo.realmSet$isShow(0);
                    });
        }), () -> {
            if (isShowTime) {
                RealmResults<AdContentInfo> adResultList = realm.where(AdContentInfo.class)
                        .equalTo(KEY_IS_SHOW, 0)
                        .findAll();
                List<AdContentInfo> copyData = realm.copyFromRealm(adResultList);
                if (ListHelper.size(copyData) >= 2) {
                    AdContentInfo adContent = getSplashImageByRate(copyData);
                    if (adContent == null) {
                        view(view->view.getImgList(null));
                    }
                    else {
                        view((view) -> view.getImgList(adContent));
                        updateImage(adContent);
                    }
                }
                else if (ListHelper.hasData(copyData)) {
                    AdContentInfo adContentInfo = getSplashImageByRate(copyData);
                    if (adContentInfo == null) {
                        view(view->view.getImgList(null));
                    }
                    else {
                        view((view) -> view.getImgList(copyData.get(0)));
                        checkShow(false);
                    }
                }
                else {
                    view((view) -> view.getImgList(null));
                }
            }
        });
    }


    @Override
    public void loadAdUnionInfo(Context context) {
    }
}
