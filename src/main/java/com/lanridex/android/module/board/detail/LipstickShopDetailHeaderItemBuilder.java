/*
 * Declares the fluent setters callers use to configure a header row model: ids, lifecycle and
 * visibility listeners, click handling, display values and layout. Every method returns the
 * builder type, so calls chain. The listener types are tied to the header model and its Holder.
 */
package com.lanridex.android.module.board.detail;

import android.view.View;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.EmotionTag;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.Top;
import com.lanridex.android.data.response.TreasureInBoard;
import java.util.List;

/**
 * A builder interface to generate {@link com.lanridex.android.module.board.detail.LipstickShopDetailHeaderItem_ } object.
 */
public interface LipstickShopDetailHeaderItemBuilder {
  /**
   * Six id overloads accept numbers, strings or a mix of both, matching the id forms an Epoxy
   * model accepts.
   */
  LipstickShopDetailHeaderItemBuilder id(long id);

  LipstickShopDetailHeaderItemBuilder id(Number... ids);

  LipstickShopDetailHeaderItemBuilder id(long id1, long id2);

  LipstickShopDetailHeaderItemBuilder id(CharSequence key);

  /**
   * Varargs form: one key is required, and any number of further keys may follow.
   */
  LipstickShopDetailHeaderItemBuilder id(CharSequence key1, CharSequence... keys);

  LipstickShopDetailHeaderItemBuilder id(CharSequence key, long id);

  /**
   * Listener parameters are typed to the header model and its Holder, so a callback written for
   * another row type will not compile here.
   */
  LipstickShopDetailHeaderItemBuilder onBind(OnModelBoundListener<LipstickShopDetailHeaderItem_, LipstickShopDetailHeaderItem.Holder> listener);

  LipstickShopDetailHeaderItemBuilder onUnbind(OnModelUnboundListener<LipstickShopDetailHeaderItem_, LipstickShopDetailHeaderItem.Holder> listener);

  LipstickShopDetailHeaderItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LipstickShopDetailHeaderItem_, LipstickShopDetailHeaderItem.Holder> listener);

  LipstickShopDetailHeaderItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LipstickShopDetailHeaderItem_, LipstickShopDetailHeaderItem.Holder> listener);

  LipstickShopDetailHeaderItemBuilder callBack(LipstickShopDetailHeaderItem.ViewPagerHeight callBack);

  /**
   * Two click overloads: one takes a listener that receives the model and holder, the other a
   * plain Android click listener.
   */
  LipstickShopDetailHeaderItemBuilder clickListener(OnModelClickListener<LipstickShopDetailHeaderItem_, LipstickShopDetailHeaderItem.Holder> clickListener);

  LipstickShopDetailHeaderItemBuilder clickListener(View.OnClickListener clickListener);

  LipstickShopDetailHeaderItemBuilder brandName(String brandName);

  LipstickShopDetailHeaderItemBuilder title(String title);

  LipstickShopDetailHeaderItemBuilder boardTitle(String boardTitle);

  LipstickShopDetailHeaderItemBuilder boardRank(String boardRank);

  /**
   * isOwn and isPublish take int rather than boolean, and this interface places no limit on their
   * values.
   */
  LipstickShopDetailHeaderItemBuilder isOwn(int isOwn);

  LipstickShopDetailHeaderItemBuilder empty(boolean empty);

  LipstickShopDetailHeaderItemBuilder addTime(String addTime);

  /**
   * The score is a String here, whereas the evaluation row takes it as a float.
   */
  LipstickShopDetailHeaderItemBuilder comprehensiveScore(String comprehensiveScore);

  LipstickShopDetailHeaderItemBuilder isPublish(int isPublish);

  LipstickShopDetailHeaderItemBuilder treasureTabTitle(String treasureTabTitle);

  LipstickShopDetailHeaderItemBuilder treasureTabId(String treasureTabId);

  LipstickShopDetailHeaderItemBuilder backgroundImg(String backgroundImg);

  LipstickShopDetailHeaderItemBuilder goodsId(String goodsId);

  LipstickShopDetailHeaderItemBuilder imageInfo(ImageInfo imageInfo);

  LipstickShopDetailHeaderItemBuilder topInfo(Top topInfo);

  LipstickShopDetailHeaderItemBuilder emotionTagList(List<EmotionTag> emotionTagList);

  LipstickShopDetailHeaderItemBuilder boardList(List<TreasureInBoard> boardList);

  /**
   * layout replaces the model's default layout resource, and spanSizeOverride supplies a callback
   * for span sizes in a grid.
   */
  LipstickShopDetailHeaderItemBuilder layout(int layoutRes);

  LipstickShopDetailHeaderItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
