/*
 * Declares the chained setters for the board card model. It starts with the standard model calls
 * for id, layout, span size and the bind, unbind and visibility listeners, then has one setter per
 * card attribute. Every call returns the builder, so a card can be set up in one expression, as
 * getBoardAllModel does.
 */
package com.lanridex.android.module.home.my.treasure.board;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.TreasureBoardAllListInfo;
import com.lanridex.android.data.response.TreasureInfo;

import java.util.List;

public interface TreasureBoardAllItemBuilder {
    //region EpoxyModel methods mirrored in builder
    TreasureBoardAllItemBuilder id(long id);

    /**
     * The id overloads let a model id be built from numbers, strings or a mix of both;
     * getBoardAllModel passes the board id.
     */
    TreasureBoardAllItemBuilder id(long id1, long id2);

    TreasureBoardAllItemBuilder id(CharSequence key);

    TreasureBoardAllItemBuilder id(CharSequence key, long id);

    TreasureBoardAllItemBuilder id(CharSequence key, CharSequence... otherKeys);

    TreasureBoardAllItemBuilder id(Number... id);

    TreasureBoardAllItemBuilder layout(@LayoutRes int layoutRes);

    TreasureBoardAllItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Bind and unbind listeners receive the concrete model class TreasureBoardAllItem_ together
     * with its Holder.
     */
    TreasureBoardAllItemBuilder onBind(OnModelBoundListener<TreasureBoardAllItem_, TreasureBoardAllItem.Holder> listener);

    TreasureBoardAllItemBuilder onUnbind(OnModelUnboundListener<TreasureBoardAllItem_, TreasureBoardAllItem.Holder> listener);

    TreasureBoardAllItemBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<TreasureBoardAllItem_, TreasureBoardAllItem.Holder> listener);

    TreasureBoardAllItemBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<TreasureBoardAllItem_, TreasureBoardAllItem.Holder> listener);
    //endregion

    TreasureBoardAllItemBuilder iView(TreasureBoardContract.View iView);

    /**
     * Comes in two forms: a plain view listener, or a model-aware listener that also gets the
     * model, holder, view and position. The activity uses the four-argument form.
     */
    TreasureBoardAllItemBuilder clickListener(View.OnClickListener clickListener);

    TreasureBoardAllItemBuilder clickListener(
        OnModelClickListener<TreasureBoardAllItem_, TreasureBoardAllItem.Holder> clickListener);

    TreasureBoardAllItemBuilder boardId(String boardId);

    TreasureBoardAllItemBuilder pic(String pic);

    TreasureBoardAllItemBuilder color(String color);

    TreasureBoardAllItemBuilder info(TreasureBoardAllListInfo info);

    TreasureBoardAllItemBuilder title(String title);

    TreasureBoardAllItemBuilder desc(String desc);

    TreasureBoardAllItemBuilder user(List<String> user);

    TreasureBoardAllItemBuilder pepopleNum(String pepopleNum);

    TreasureBoardAllItemBuilder list(List<TreasureInfo> list);

    /**
     * Sets whether the card's nested list is open when the card is bound.
     */
    TreasureBoardAllItemBuilder showChild(boolean showChild);
}
