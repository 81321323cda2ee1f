/*
 * Declares the fluent setters for building a SpecialDetailTrailItem model. Each method sets one
 * attribute, id, layout or listener and returns the builder, so calls can be chained. The
 * attribute setters mirror the model's Epoxy attributes, while the id, layout, span and lifecycle
 * methods cover general Epoxy model settings.
 */
package com.lanridex.android.module.xhs.special;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

/**
 * A builder interface to generate {@link SpecialDetailTrailItem} models and set values on them.
 */
public interface SpecialDetailTrailItemBuilder {
    /**
     * Add a model click listener that will receive all click events from views within the model.
     */
    SpecialDetailTrailItemBuilder clickListener(OnModelClickListener<SpecialDetailTrailItem_, SpecialDetailTrailItem.Holder> clickListener);



    /**
     * Takes a plain view listener, unlike the overload above, whose listener is typed with the
     * model and holder.
     */
    SpecialDetailTrailItemBuilder clickListener(View.OnClickListener clickListener);



    /**
     * The setters from fmt through iView set the matching model attributes; syj, spjg and cashback
     * must be numeric strings, because bind parses them.
     */
    SpecialDetailTrailItemBuilder fmt(String fmt);



    SpecialDetailTrailItemBuilder name(String name);



    SpecialDetailTrailItemBuilder syj(String syj);



    SpecialDetailTrailItemBuilder spjg(String spjg);



    SpecialDetailTrailItemBuilder newuserop(String newuserop);



    /**
     * Entries are platform codes; null entries are skipped when the icons are built.
     */
    SpecialDetailTrailItemBuilder fbpt(List<String> fbpt);



    SpecialDetailTrailItemBuilder detailId(int detailId);



    SpecialDetailTrailItemBuilder type(int type);



    SpecialDetailTrailItemBuilder emvrank(int emvrank);



    SpecialDetailTrailItemBuilder cashback(String cashback);



    SpecialDetailTrailItemBuilder status(int status);



    SpecialDetailTrailItemBuilder iView(SpecialDetailContract.View iView);

    /**
     * These overloads give Epoxy a stable identity built from numbers, strings, or a key combined
     * with an id.
     */
    SpecialDetailTrailItemBuilder id(long id);



    SpecialDetailTrailItemBuilder id(long id, long id2);



    SpecialDetailTrailItemBuilder id(CharSequence key, long id);



    SpecialDetailTrailItemBuilder id(CharSequence id);



    SpecialDetailTrailItemBuilder id(CharSequence key, CharSequence... otherKeys);



    SpecialDetailTrailItemBuilder id(Number... ids);



    SpecialDetailTrailItemBuilder layout(int layoutRes);



    SpecialDetailTrailItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);



    /**
     * These listeners receive the model and its holder on bind, unbind and visibility changes.
     */
    SpecialDetailTrailItemBuilder onBind(OnModelBoundListener<SpecialDetailTrailItem_, SpecialDetailTrailItem.Holder> listener);



    SpecialDetailTrailItemBuilder onUnbind(OnModelUnboundListener<SpecialDetailTrailItem_, SpecialDetailTrailItem.Holder> listener);



    SpecialDetailTrailItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SpecialDetailTrailItem_, SpecialDetailTrailItem.Holder> listener);



    SpecialDetailTrailItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<SpecialDetailTrailItem_, SpecialDetailTrailItem.Holder> listener);

}
