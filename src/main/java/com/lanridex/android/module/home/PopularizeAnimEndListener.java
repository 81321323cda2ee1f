/*
 * Runs when the promotion animation ends and works only on the HomeActivity fields it was given.
 * It opens the auto-save dialog from X5jPublishManager, hides the animated box, and puts the box
 * back at the activity's stored x and y at scale 1. If the activity's ad list has data, the list
 * is passed through AdContentsUtil's time filter and sort, and the result is written back to the
 * activity. A copy is then narrowed with canShowAd and the beta flag, and the first one or two ads
 * left are handed to the home fragment.
 */
package com.lanridex.android.module.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.View;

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
    /**
     * The activity this listener reads from and writes back to. Its box view, x, y, ad list and
     * fragment are shared with the rest of the screen.
     */
    final HomeActivity homeActivity;

    PopularizeAnimEndListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    public void onAnimationEnd(Animator animation) {
        X5jPublishManager.getInstance().openAutoSaveDialog(this.homeActivity);
        // The box is hidden before it is moved. VdsAgent is told the same visibility so its record
        // matches the view.
        this.homeActivity.popularizeAnimViewBox.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(this.homeActivity.popularizeAnimViewBox, View.GONE);
        // Undoes the move and scale the animation made, using the position the activity keeps, so
        // a later run starts from the same place.
        this.homeActivity.popularizeAnimViewBox.setX(this.homeActivity.x);
        this.homeActivity.popularizeAnimViewBox.setY(this.homeActivity.y);
        this.homeActivity.popularizeAnimViewBox.setScaleX(1.0f);
        this.homeActivity.popularizeAnimViewBox.setScaleY(1.0f);
        if (ListHelper.hasData(this.homeActivity.popularizeAllAdList)) {
            // Opens the "firstLogin" preferences only so they can be passed to canShowAd for each
            // ad below.
            RxSharedPreferences sp = RxSharedPreferences.create(this.homeActivity.getContext().getSharedPreferences("firstLogin", Context.MODE_PRIVATE));
            // The filtered, sorted list replaces the activity's own field, so later readers get
            // this order. The checks below narrow only a copy.
            this.homeActivity.popularizeAllAdList = AdContentsUtil.adSortList(AdContentsUtil.adFilterTimeList(this.homeActivity.popularizeAllAdList));
            // Works on a copy, so ads rejected here for canShowAd or the beta flag stay in the
            // activity's list.
            List<AdContentInfo> realmFilterAdList = (List) Stream.ofNullable(new ArrayList(this.homeActivity.popularizeAllAdList)).filter(new Predicate<AdContentInfo>() {
                public boolean test(AdContentInfo value) {
                    return PopularizeAnimEndListener.this.homeActivity.canShowAd(sp, value) && value != null && !value.realmGet$isBeta();
                }
            }).collect(Collectors.toList());
            if (ListHelper.hasData(realmFilterAdList)) {
                List<AdContentInfo> needAdList = new ArrayList();
                // Keeps at most the first two ads. A list of 5 gives items 0 and 1; a list of 1
                // gives only item 0.
                if (ListHelper.size(realmFilterAdList) == 1) {
                    needAdList.add(realmFilterAdList.get(0));
                } else if (ListHelper.size(realmFilterAdList) > 1) {
                    needAdList.add(realmFilterAdList.get(0));
                    needAdList.add(realmFilterAdList.get(1));
                }
                // If the home fragment is null, the chosen ads are not passed on.
                if (ListHelper.hasData(needAdList) && this.homeActivity.homeFragment != null) {
                    this.homeActivity.homeFragment.setAnimPopularizeAdList(needAdList);
                }
            }
        }
    }
}
