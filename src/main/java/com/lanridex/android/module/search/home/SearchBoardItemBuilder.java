/*
 * Declares the chainable setters that configure a SearchBoardItem, each returning the builder so
 * calls can be strung together before the model is added. The id overloads give the model its
 * identity across list rebuilds, and layout and spanSizeOverride shape its cell. The four listener
 * methods attach bind, unbind and visibility callbacks typed to SearchBoardItem_ and its Holder,
 * and the remaining setters fill the board fields that bind reads. SearchBoardItem_ implements
 * every method and returns itself.
 */
package com.lanridex.android.module.search.home;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.TreasureBoardAllListInfo;
import com.lanridex.android.data.response.TreasureInfo;

import java.util.List;

/**
 * A builder interface for the {@link SearchBoardItem} model.
 * <p>
 * You should not implement this, it will have all methods implemented by Epoxy
 */
public interface SearchBoardItemBuilder {

    SearchBoardItemBuilder id(long id);

    SearchBoardItemBuilder id(Number... ids);

    SearchBoardItemBuilder id(long id1, long id2);

    SearchBoardItemBuilder id(CharSequence id);

    SearchBoardItemBuilder id(CharSequence key, CharSequence... others);

    SearchBoardItemBuilder id(CharSequence key, long secondaryKey);

    SearchBoardItemBuilder layout(int layoutRes);

    SearchBoardItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    SearchBoardItemBuilder onBind(
            OnModelBoundListener<SearchBoardItem_, SearchBoardItem.Holder> onModelBoundListener);

    SearchBoardItemBuilder onUnbind(
            OnModelUnboundListener<SearchBoardItem_, SearchBoardItem.Holder> onModelUnboundListener);

    SearchBoardItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<SearchBoardItem_, SearchBoardItem.Holder> onModelVisibilityStateChangedListener);

    SearchBoardItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<SearchBoardItem_, SearchBoardItem.Holder> onModelVisibilityChangedListener);

    SearchBoardItemBuilder boardId(String boardId);

    SearchBoardItemBuilder title(String title);

    SearchBoardItemBuilder list(List<TreasureInfo> list);

    SearchBoardItemBuilder iView(SearchHomeContract.View iView);

    /**
     * There are two clickListener forms: this one receives the model and holder with each click,
     * while the View form receives only the view. Both end up in the same field.
     */
    SearchBoardItemBuilder clickListener(OnModelClickListener<SearchBoardItem_, SearchBoardItem.Holder> clickListener);

    SearchBoardItemBuilder clickListener(View.OnClickListener clickListener);

    SearchBoardItemBuilder info(TreasureBoardAllListInfo info);
}
