/*
 * Declares the chained setters for the article reward summary cell, whose listener callbacks are
 * typed with ArticleDetailRewardItem_ and ArticleDetailRewardItem.Holder.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.data.response.RewardGiftInfo;

public interface ArticleDetailRewardItemBuilder {
    ArticleDetailRewardItemBuilder id(long id);

    ArticleDetailRewardItemBuilder id(long id, long id2);

    ArticleDetailRewardItemBuilder id(CharSequence key);

    ArticleDetailRewardItemBuilder id(CharSequence key, long id2);

    ArticleDetailRewardItemBuilder id(CharSequence key, CharSequence... id2);

    ArticleDetailRewardItemBuilder id(Number... ids);

    ArticleDetailRewardItemBuilder layout(int layoutRes);

    ArticleDetailRewardItemBuilder onBind(OnModelBoundListener<ArticleDetailRewardItem_, ArticleDetailRewardItem.Holder> listener);

    ArticleDetailRewardItemBuilder onUnbind(OnModelUnboundListener<ArticleDetailRewardItem_, ArticleDetailRewardItem.Holder> listener);

    ArticleDetailRewardItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ArticleDetailRewardItem_, ArticleDetailRewardItem.Holder> listener);

    ArticleDetailRewardItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ArticleDetailRewardItem_, ArticleDetailRewardItem.Holder> listener);

    ArticleDetailRewardItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Must be set before the cell binds, since bind reads its userNum and rewards without a null
     * check; it takes part in equality.
     */
    ArticleDetailRewardItemBuilder rewardGiftInfo(RewardGiftInfo rewardGiftInfo);

    /**
     * In bind, the value 2 selects white text on a transparent background, and every other value
     * gets the default colours.
     */
    ArticleDetailRewardItemBuilder articleType(int articleType);

    /**
     * Copied to the holder on each bind and passed to the reward list when a decal is tapped.
     */
    ArticleDetailRewardItemBuilder articleId(long articleId);

    /**
     * bind copies the model's click listener to holder.onClickListener, and equals ignores it, so
     * replacing only the listener does not rebind.
     */
    ArticleDetailRewardItemBuilder listener(View.OnClickListener listener);

    ArticleDetailRewardItemBuilder listener(OnModelClickListener<ArticleDetailRewardItem_, ArticleDetailRewardItem.Holder> listener);

    /**
     * A decal tap writes the tapped position into this object's referrerIndex before navigating; a
     * null value skips that write.
     */
    ArticleDetailRewardItemBuilder saPageInfo(SaPageInfo saPageInfo);
}
