/*
 * Declares the setters for configuring an ArticleDetailGoodsTreasureItem row: ids, layout, bind
 * and visibility listeners, the model's attributes and a span size override. Every method returns
 * the builder, so a whole row can be configured in one chained expression.
 */
package com.lanridex.android.module.userarticle;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ActivityVoteInfo;
import com.lanridex.android.data.response.ResSignInListInfo;
import com.lanridex.android.data.response.TreasureInfo;

import java.util.List;

public interface ArticleDetailGoodsTreasureItemBuilder {
  /**
   * The id overloads accept numbers, char sequences or mixes of both, so a caller can key the row
   * on whatever values identify it.
   */
  ArticleDetailGoodsTreasureItemBuilder id(long id);

  ArticleDetailGoodsTreasureItemBuilder id(long id, long id2);

  ArticleDetailGoodsTreasureItemBuilder id(CharSequence id);

  ArticleDetailGoodsTreasureItemBuilder id(CharSequence id, long id2);

  ArticleDetailGoodsTreasureItemBuilder id(CharSequence id, CharSequence... otherIds);

  ArticleDetailGoodsTreasureItemBuilder id(Number... ids);

  ArticleDetailGoodsTreasureItemBuilder layout(int layoutRes);

  /**
   * Listeners are typed on ArticleDetailGoodsTreasureItem_ together with the Holder class, so
   * callbacks receive the holder with its bound views.
   */
  ArticleDetailGoodsTreasureItemBuilder onBind(
      OnModelBoundListener<ArticleDetailGoodsTreasureItem_, ArticleDetailGoodsTreasureItem.Holder> listener);

  ArticleDetailGoodsTreasureItemBuilder onUnbind(
      OnModelUnboundListener<ArticleDetailGoodsTreasureItem_, ArticleDetailGoodsTreasureItem.Holder> listener);

  ArticleDetailGoodsTreasureItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ArticleDetailGoodsTreasureItem_, ArticleDetailGoodsTreasureItem.Holder> listener);

  ArticleDetailGoodsTreasureItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArticleDetailGoodsTreasureItem_, ArticleDetailGoodsTreasureItem.Holder> listener);

  /**
   * When bound, topicBoard takes priority: if it has data, the treasures and goods lists are not
   * rendered.
   */
  ArticleDetailGoodsTreasureItemBuilder topicBoard(
      List<ActivityVoteInfo> topicBoard);

  ArticleDetailGoodsTreasureItemBuilder treasures(
      List<TreasureInfo> treasures);

  ArticleDetailGoodsTreasureItemBuilder goods(
      List<ResSignInListInfo> goods);

  /**
   * aid and the three lists take part in the model's equals and hashCode, while iView does not.
   */
  ArticleDetailGoodsTreasureItemBuilder aid(long aid);

  ArticleDetailGoodsTreasureItemBuilder iView(ArticleDetailContract.View iView);

  /**
   * A caller may override the span size, but onViewAttachedToWindow still forces full span inside
   * a staggered grid.
   */
  ArticleDetailGoodsTreasureItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
