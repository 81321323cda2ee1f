package com.lanridex.android.module.board.homeboard;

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
 * Builder interface for the BoardHomeListItem epoxy model.
 */
public interface BoardHomeListItemBuilder {

    /**
     * Every setter returns the builder so calls can chain. The id overloads are alternative ways
     * to give the model its id.
     */
    BoardHomeListItemBuilder id(long id);

    BoardHomeListItemBuilder id(long s1, long s2);

    BoardHomeListItemBuilder id(CharSequence idString);

    BoardHomeListItemBuilder id(CharSequence idString, CharSequence... otherIds);

    BoardHomeListItemBuilder id(Number... ids);

    BoardHomeListItemBuilder id(CharSequence key, long id);

    BoardHomeListItemBuilder cid(long cid);

    BoardHomeListItemBuilder itemHeight(int itemHeight);

    BoardHomeListItemBuilder bgPic(String bgPic);

    BoardHomeListItemBuilder typestyle(String typestyle);

    BoardHomeListItemBuilder title(String title);

    BoardHomeListItemBuilder list(List<? extends TreasureInfo> list);

    /**
     * Both clickListener forms write the same slot, so whichever is called last wins, and passing
     * null clears it.
     */
    BoardHomeListItemBuilder clickListener(OnModelClickListener<BoardHomeListItem_, BoardHomeListItem.Holder> clickListener);

    BoardHomeListItemBuilder clickListener(View.OnClickListener clickListener);

    /**
     * Only whether info is null counts toward model equality. Swapping one non-null info for
     * another does not by itself make the model differ.
     */
    BoardHomeListItemBuilder info(TreasureBoardAllListInfo info);

    /**
     * This replaces the default layout, R.layout.board_home_item_layout.
     */
    BoardHomeListItemBuilder layout(int layoutRes);

    /**
     * Change listener for a BoardHomeListItem epoxy model.
     *
     * @param listener The callback that will be run.
     */
    BoardHomeListItemBuilder onBind(OnModelBoundListener<BoardHomeListItem_, BoardHomeListItem.Holder> listener);

    /**
     * Change listener for a BoardHomeListItem epoxy model.
     *
     * @param listener The callback that will be run.
     */
    BoardHomeListItemBuilder onUnbind(OnModelUnboundListener<BoardHomeListItem_, BoardHomeListItem.Holder> listener);

    /**
     * Change listener for a BoardHomeListItem epoxy model.
     *
     * @param listener The callback that will be run.
     */
    BoardHomeListItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BoardHomeListItem_, BoardHomeListItem.Holder> listener);

    /**
     * Change listener for a BoardHomeListItem epoxy model.
     *
     * @param listener The callback that will be run.
     */
    BoardHomeListItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BoardHomeListItem_, BoardHomeListItem.Holder> listener);

    BoardHomeListItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

}
