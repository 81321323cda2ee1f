/*
 * Declares the chainable setters used to configure a CpgTopicDetailItem_ row before it is added to
 * an Epoxy controller: its identity (id, layout, span size), its lifecycle and click listeners,
 * and its display fields. Each method returns the builder so calls can be chained, and
 * CpgTopicDetailItem_ implements every method with itself as the return type.
 */
package com.lanridex.android.module.topic.cpg;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.CpgInfo;
import com.lanridex.android.data.response.ImageInfo;

import java.util.List;

public interface CpgTopicDetailItemBuilder {

    /**
     * Epoxy matches models across rebuilds by id, so a row whose id changes between builds is
     * treated as a different row.
     */
    CpgTopicDetailItemBuilder id(long id);

    CpgTopicDetailItemBuilder id(long id1, long id2);

    CpgTopicDetailItemBuilder id(CharSequence key);

    CpgTopicDetailItemBuilder id(CharSequence key1, long id2);

    CpgTopicDetailItemBuilder id(CharSequence key, CharSequence... otherKeys);

    CpgTopicDetailItemBuilder id(Number... ids);

    CpgTopicDetailItemBuilder layout(int layoutRes);

    CpgTopicDetailItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The listener types are bound to CpgTopicDetailItem_ and its Holder, so callbacks receive the
     * concrete model and holder.
     */
    CpgTopicDetailItemBuilder onBind(OnModelBoundListener<CpgTopicDetailItem_, CpgTopicDetailItem.Holder> listener);

    CpgTopicDetailItemBuilder onUnbind(OnModelUnboundListener<CpgTopicDetailItem_, CpgTopicDetailItem.Holder> listener);

    CpgTopicDetailItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CpgTopicDetailItem_, CpgTopicDetailItem.Holder> listener);

    CpgTopicDetailItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CpgTopicDetailItem_, CpgTopicDetailItem.Holder> listener);

    /**
     * There are two click forms: this one reports the model and holder along with the click, while
     * the View.OnClickListener form below is stored as given.
     */
    CpgTopicDetailItemBuilder clickListener(OnModelClickListener<CpgTopicDetailItem_, CpgTopicDetailItem.Holder> clickListener);

    CpgTopicDetailItemBuilder clickListener(View.OnClickListener clickListener);

    CpgTopicDetailItemBuilder callBack(CpgTopicDetailItem.TopicHeaderHeight callBack);

    CpgTopicDetailItemBuilder bannerInfo(ImageInfo bannerInfo);

    CpgTopicDetailItemBuilder cepingData(CpgInfo.CepingData cepingData);

    CpgTopicDetailItemBuilder cpgTab(int cpgTab);

    CpgTopicDetailItemBuilder title(String title);

    CpgTopicDetailItemBuilder number(String number);

    CpgTopicDetailItemBuilder readNum(String readNum);

    CpgTopicDetailItemBuilder avatars(List<String> avatars);

    CpgTopicDetailItemBuilder ruleBody(String ruleBody);

    CpgTopicDetailItemBuilder isVis(boolean isVis);

}
