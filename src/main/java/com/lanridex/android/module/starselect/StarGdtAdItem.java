/*
 * Shows a NativeExpressADView as a list row: buildView inflates item_star_gdt_ad as the container,
 * and bind moves the ad view into it and calls render. setAdView must supply the view before the
 * model is bound, because bind uses adView directly.
 */
package com.lanridex.android.module.starselect;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModelWithView;
import com.google.common.base.Objects;
import com.lanridex.android.R;
import com.qq.e.ads.nativ.NativeExpressADView;

class StarGdtAdItem extends EpoxyModelWithView<ViewGroup> {

    private NativeExpressADView adView;

    StarGdtAdItem(String id){
        id(id);
    }

    @Override
    public void bind(ViewGroup adContainer) {
        super.bind(adContainer);
        //先移除容器中已有的view，并把广告view从旧的父容器中移除
        if(adContainer.getChildCount() > 0){
            adContainer.removeAllViews();
        }
        // Android allows a view only one parent, so the ad view is detached from whichever
        // container last showed it (for example a recycled row) before it is added here.
        if(adView.getParent() != null){
            ViewGroup vp = (ViewGroup) adView.getParent();
            vp.removeView(adView);
        }
        adContainer.addView(adView);
        adView.render();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StarGdtAdItem)) return false;
        if (!super.equals(o)) return false;
        StarGdtAdItem that = (StarGdtAdItem) o;
        // Models are equal only when their ad views are equal, so supplying a new ad view makes
        // the model count as changed.
        return Objects.equal(adView, that.adView);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), adView);
    }

    @Override
    public ViewGroup buildView(ViewGroup parent) {
        return (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_star_gdt_ad, parent, false);
    }

    StarGdtAdItem setAdView(NativeExpressADView adView) {
        this.adView = adView;
        return this;
    }
}
