package com.lanridex.android.module.board.homeboard;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link com.lanridex.android.module.board.homeboard.BoardHomeCateTitleItem_ } object.
 */
public interface BoardHomeCateTitleItemBuilder {
  BoardHomeCateTitleItemBuilder id(long id);

  BoardHomeCateTitleItemBuilder id(long id1, long id2);

  BoardHomeCateTitleItemBuilder id(CharSequence key);

  BoardHomeCateTitleItemBuilder id(CharSequence key, long secondaryKey);

  BoardHomeCateTitleItemBuilder id(CharSequence key, CharSequence... otherKeys);

  BoardHomeCateTitleItemBuilder id(Number... ids);

  BoardHomeCateTitleItemBuilder layout(int layoutRes);

  BoardHomeCateTitleItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  BoardHomeCateTitleItemBuilder onBind(OnModelBoundListener<BoardHomeCateTitleItem_, BoardHomeCateTitleItem.Holder> listener);

  BoardHomeCateTitleItemBuilder onUnbind(OnModelUnboundListener<BoardHomeCateTitleItem_, BoardHomeCateTitleItem.Holder> listener);

  BoardHomeCateTitleItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BoardHomeCateTitleItem_, BoardHomeCateTitleItem.Holder> listener);

  BoardHomeCateTitleItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BoardHomeCateTitleItem_, BoardHomeCateTitleItem.Holder> listener);

  BoardHomeCateTitleItemBuilder cid(String cid);

  BoardHomeCateTitleItemBuilder name(String name);

  BoardHomeCateTitleItemBuilder isShowMore(boolean isShowMore);

  BoardHomeCateTitleItemBuilder clickListener(OnModelClickListener<BoardHomeCateTitleItem_, BoardHomeCateTitleItem.Holder> clickListener);

  BoardHomeCateTitleItemBuilder clickListener(View.OnClickListener clickListener);
}
