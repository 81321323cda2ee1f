package com.lanridex.android.module.board.homeboard;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.lanridex.android.R;

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class BoardHomeCateItem_ extends BoardHomeCateItem implements GeneratedModel<BoardHomeCateItem.Holder>, BoardHomeCateItemBuilder {
  private OnModelBoundListener<BoardHomeCateItem_, BoardHomeCateItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<BoardHomeCateItem_, BoardHomeCateItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BoardHomeCateItem_, BoardHomeCateItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BoardHomeCateItem_, BoardHomeCateItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public BoardHomeCateItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BoardHomeCateItem_ cid(String cid) {
    onMutation();
    super.cid = cid;
    return this;
  }

  public String cid() {
    return super.cid;
  }

  @Override
  public BoardHomeCateItem_ name(String name) {
    onMutation();
    super.name = name;
    return this;
  }

  public String name() {
    return super.name;
  }

  @Override
  public BoardHomeCateItem_ isSelect(boolean isSelect) {
    onMutation();
    super.isSelect = isSelect;
    return this;
  }

  public boolean isSelect() {
    return super.isSelect;
  }

  @Override
  public BoardHomeCateItem_ clickListener(OnModelClickListener<BoardHomeCateItem_, BoardHomeCateItem.Holder> clickListener) {
    onMutation();
    if (clickListener == null) {
      super.setClickListener(null);
    } else {
      super.setClickListener(new WrappedEpoxyModelClickListener<>(clickListener));
    }
    return this;
  }

  @Override
  public BoardHomeCateItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public View.OnClickListener clickListener() {
    return super.getClickListener();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BoardHomeCateItem.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BoardHomeCateItem.Holder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BoardHomeCateItem_ onBind(OnModelBoundListener<BoardHomeCateItem_, BoardHomeCateItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(BoardHomeCateItem.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BoardHomeCateItem_ onUnbind(OnModelUnboundListener<BoardHomeCateItem_, BoardHomeCateItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final BoardHomeCateItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BoardHomeCateItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BoardHomeCateItem_, BoardHomeCateItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final BoardHomeCateItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BoardHomeCateItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BoardHomeCateItem_, BoardHomeCateItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BoardHomeCateItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public BoardHomeCateItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BoardHomeCateItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BoardHomeCateItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BoardHomeCateItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BoardHomeCateItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BoardHomeCateItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public BoardHomeCateItem_ show() {
    super.show();
    return this;
  }

  @Override
  public BoardHomeCateItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BoardHomeCateItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected BoardHomeCateItem.Holder createNewHolder(ViewParent parent) {
    return new BoardHomeCateItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.board_home_cate_item_layout;
  }

  @Override
  public BoardHomeCateItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.cid = null;
    this.name = null;
    this.isSelect = false;
    super.setClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BoardHomeCateItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BoardHomeCateItem_ that = (BoardHomeCateItem_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((cid != null ? !cid.equals(that.cid) : that.cid != null)) {
      return false;
    }
    if ((name != null ? !name.equals(that.name) : that.name != null)) {
      return false;
    }
    if (isSelect != that.isSelect) {
      return false;
    }
    if (((getClickListener() == null) != (that.getClickListener() == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (cid != null ? cid.hashCode() : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (isSelect ? 1 : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BoardHomeCateItem_{"
        + "cid=" + cid
        + ", name=" + name
        + ", isSelect=" + isSelect
        + ", clickListener=" + getClickListener()
        + "}"
        + super.toString();
  }
}
