package com.lanridex.android.module.board.homeboard;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link com.lanridex.android.module.board.homeboard.BoardHomeCateItem_ } object.
 */
public interface BoardHomeCateItemBuilder {
  BoardHomeCateItemBuilder id(long id);

  BoardHomeCateItemBuilder id(long id1, long id2);

  BoardHomeCateItemBuilder id(CharSequence key);

  BoardHomeCateItemBuilder id(CharSequence key, long secondaryKey);

  BoardHomeCateItemBuilder id(CharSequence key, CharSequence... otherKeys);

  BoardHomeCateItemBuilder id(Number... ids);

  BoardHomeCateItemBuilder layout(int layoutRes);

  BoardHomeCateItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  BoardHomeCateItemBuilder onBind(OnModelBoundListener<BoardHomeCateItem_, BoardHomeCateItem.Holder> listener);

  BoardHomeCateItemBuilder onUnbind(OnModelUnboundListener<BoardHomeCateItem_, BoardHomeCateItem.Holder> listener);

  BoardHomeCateItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BoardHomeCateItem_, BoardHomeCateItem.Holder> listener);

  BoardHomeCateItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BoardHomeCateItem_, BoardHomeCateItem.Holder> listener);

  BoardHomeCateItemBuilder cid(String cid);

  BoardHomeCateItemBuilder name(String name);

  BoardHomeCateItemBuilder isSelect(boolean isSelect);

  BoardHomeCateItemBuilder clickListener(OnModelClickListener<BoardHomeCateItem_, BoardHomeCateItem.Holder> clickListener);

  BoardHomeCateItemBuilder clickListener(View.OnClickListener clickListener);
}
