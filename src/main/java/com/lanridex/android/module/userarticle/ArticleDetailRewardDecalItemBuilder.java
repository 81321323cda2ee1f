/*
 * Declares the chained setters that configure one reward-decal cell before it is added to an Epoxy
 * controller. ArticleDetailRewardDecalItem_ implements it and returns itself from each method, so
 * calls can be chained.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.RewardGiftInfo;

public interface ArticleDetailRewardDecalItemBuilder {
    /**
     * Any id overload sets the id Epoxy uses to match this cell across rebuilds.
     * ArticleDetailRewardItem.Holder passes the gift's list index through id(long).
     */
    ArticleDetailRewardDecalItemBuilder id(long id);

    ArticleDetailRewardDecalItemBuilder id(long id, long id2);

    ArticleDetailRewardDecalItemBuilder id(CharSequence key);

    ArticleDetailRewardDecalItemBuilder id(CharSequence key, long id2);

    ArticleDetailRewardDecalItemBuilder id(CharSequence key, CharSequence... id2);

    ArticleDetailRewardDecalItemBuilder id(Number... ids);

    ArticleDetailRewardDecalItemBuilder layout(int layoutRes);

    ArticleDetailRewardDecalItemBuilder onBind(OnModelBoundListener<ArticleDetailRewardDecalItem_, ArticleDetailRewardDecalItem.Holder> listener);

    ArticleDetailRewardDecalItemBuilder onUnbind(OnModelUnboundListener<ArticleDetailRewardDecalItem_, ArticleDetailRewardDecalItem.Holder> listener);

    ArticleDetailRewardDecalItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ArticleDetailRewardDecalItem_, ArticleDetailRewardDecalItem.Holder> listener);

    ArticleDetailRewardDecalItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ArticleDetailRewardDecalItem_, ArticleDetailRewardDecalItem.Holder> listener);

    ArticleDetailRewardDecalItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The gift takes part in equals and hashCode, so a different gift makes Epoxy treat the cell
     * as changed.
     */
    ArticleDetailRewardDecalItemBuilder rewardGift(RewardGiftInfo.RewardGift rewardGift);

    /**
     * Both click overloads fill the same click slot, so the later call wins. This overload also
     * receives the model, holder, clicked view and position.
     */
    ArticleDetailRewardDecalItemBuilder listener(OnModelClickListener<ArticleDetailRewardDecalItem_, ArticleDetailRewardDecalItem.Holder> listener);

    ArticleDetailRewardDecalItemBuilder listener(View.OnClickListener listener);
}
