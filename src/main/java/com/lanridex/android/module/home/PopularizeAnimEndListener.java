package com.lanridex.android.module.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.common.utils.AdContentsUtil;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.data.response.AdContentInfo;
import com.lanridex.android.module.x5jpublisher.X5jPublishManager;

import java.util.ArrayList;
import java.util.List;

class PopularizeAnimEndListener extends AnimatorListenerAdapter {
    final /* synthetic */ HomeActivity this$0;

    PopularizeAnimEndListener(HomeActivity homeActivity) {
        this.this$0 = homeActivity;
    }

    public void onAnimationEnd(Animator animation) {
        X5jPublishManager.getInstance().openAutoSaveDialog(this.this$0);
        this.this$0.popularizeAnimViewBox.setVisibility(8);
        VdsAgent.onSetViewVisibility(this.this$0.popularizeAnimViewBox, 8);
        this.this$0.popularizeAnimViewBox.setX(this.this$0.x);
        this.this$0.popularizeAnimViewBox.setY(this.this$0.y);
        this.this$0.popularizeAnimViewBox.setScaleX(1.0f);
        this.this$0.popularizeAnimViewBox.setScaleY(1.0f);
        if (ListHelper.hasData(this.this$0.popularizeAllAdList)) {
            RxSharedPreferences sp = RxSharedPreferences.create(this.this$0.getContext().getSharedPreferences("firstLogin", 0));
            this.this$0.popularizeAllAdList = AdContentsUtil.adSortList(AdContentsUtil.adFilterTimeList(this.this$0.popularizeAllAdList));
            List<AdContentInfo> realmFilterAdList = (List) Stream.ofNullable(new ArrayList(this.this$0.popularizeAllAdList)).filter(new Predicate<AdContentInfo>() {
                public boolean test(AdContentInfo value) {
                    return PopularizeAnimEndListener.this.this$0.canShowAd(sp, value) && value != null && !value.realmGet$isBeta();
                }
            }).collect(Collectors.toList());
            if (ListHelper.hasData(realmFilterAdList)) {
                List<AdContentInfo> needAdList = new ArrayList();
                if (ListHelper.size(realmFilterAdList) == 1) {
                    needAdList.add((AdContentInfo) realmFilterAdList.get(0));
                } else if (ListHelper.size(realmFilterAdList) > 1) {
                    needAdList.add((AdContentInfo) realmFilterAdList.get(0));
                    needAdList.add((AdContentInfo) realmFilterAdList.get(1));
                }
                if (ListHelper.hasData(needAdList) && this.this$0.homeFragment != null) {
                    this.this$0.homeFragment.setAnimPopularizeAdList(needAdList);
                }
            }
        }
    }
}
