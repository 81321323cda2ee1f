package com.lanridex.android.module.publish.treasure;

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
import com.lanridex.android.data.response.EvaluationTagInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.TreasureInfo;

import java.util.List;

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class TreasureShowItem_ extends TreasureShowItem implements GeneratedModel<TreasureShowItem.Holder>, TreasureShowItemBuilder {
  private OnModelBoundListener<TreasureShowItem_, TreasureShowItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TreasureShowItem_, TreasureShowItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TreasureShowItem_, TreasureShowItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TreasureShowItem_, TreasureShowItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public TreasureShowItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TreasureShowItem_ info(TreasureInfo info) {
    onMutation();
    super.info = info;
    return this;
  }

  public TreasureInfo info() {
    return super.info;
  }

  @Override
  public TreasureShowItem_ title(String title) {
    onMutation();
    super.title = title;
    return this;
  }

  public String title() {
    return super.title;
  }

  @Override
  public TreasureShowItem_ pic(ImageInfo pic) {
    onMutation();
    super.pic = pic;
    return this;
  }

  public ImageInfo pic() {
    return super.pic;
  }

  @Override
  public TreasureShowItem_ colorText(String colorText) {
    onMutation();
    super.colorText = colorText;
    return this;
  }

  public String colorText() {
    return super.colorText;
  }

  @Override
  public TreasureShowItem_ color(String color) {
    onMutation();
    super.color = color;
    return this;
  }

  public String color() {
    return super.color;
  }

  @Override
  public TreasureShowItem_ brandName(String brandName) {
    onMutation();
    super.brandName = brandName;
    return this;
  }

  public String brandName() {
    return super.brandName;
  }

  @Override
  public TreasureShowItem_ tags(List<EvaluationTagInfo> tags) {
    onMutation();
    super.tags = tags;
    return this;
  }

  public List<EvaluationTagInfo> tags() {
    return super.tags;
  }

  @Override
  public TreasureShowItem_ listener(OnModelClickListener<TreasureShowItem_, TreasureShowItem.Holder> listener) {
    onMutation();
    if (listener == null) {
      super.listener = null;
    } else {
      super.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public TreasureShowItem_ listener(View.OnClickListener listener) {
    onMutation();
    super.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return super.listener;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TreasureShowItem.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TreasureShowItem.Holder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TreasureShowItem_ onBind(OnModelBoundListener<TreasureShowItem_, TreasureShowItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TreasureShowItem.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TreasureShowItem_ onUnbind(OnModelUnboundListener<TreasureShowItem_, TreasureShowItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final TreasureShowItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TreasureShowItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TreasureShowItem_, TreasureShowItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final TreasureShowItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TreasureShowItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TreasureShowItem_, TreasureShowItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TreasureShowItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public TreasureShowItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TreasureShowItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TreasureShowItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TreasureShowItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TreasureShowItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TreasureShowItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TreasureShowItem_ show() {
    super.show();
    return this;
  }

  @Override
  public TreasureShowItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TreasureShowItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TreasureShowItem.Holder createNewHolder(ViewParent parent) {
    return new TreasureShowItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_treasure_show;
  }

  @Override
  public TreasureShowItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.info = null;
    this.title = null;
    this.pic = null;
    this.colorText = null;
    this.color = null;
    this.brandName = null;
    this.tags = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TreasureShowItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TreasureShowItem_ that = (TreasureShowItem_) o;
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
    if ((info != null ? !info.equals(that.info) : that.info != null)) {
      return false;
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if ((pic != null ? !pic.equals(that.pic) : that.pic != null)) {
      return false;
    }
    if ((colorText != null ? !colorText.equals(that.colorText) : that.colorText != null)) {
      return false;
    }
    if ((color != null ? !color.equals(that.color) : that.color != null)) {
      return false;
    }
    if ((brandName != null ? !brandName.equals(that.brandName) : that.brandName != null)) {
      return false;
    }
    if ((tags != null ? !tags.equals(that.tags) : that.tags != null)) {
      return false;
    }
    if (((listener == null) != (that.listener == null))) {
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
    result = 31 * result + (info != null ? info.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (pic != null ? pic.hashCode() : 0);
    result = 31 * result + (colorText != null ? colorText.hashCode() : 0);
    result = 31 * result + (color != null ? color.hashCode() : 0);
    result = 31 * result + (brandName != null ? brandName.hashCode() : 0);
    result = 31 * result + (tags != null ? tags.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TreasureShowItem_{"
        + "info=" + info
        + ", title=" + title
        + ", pic=" + pic
        + ", colorText=" + colorText
        + ", color=" + color
        + ", brandName=" + brandName
        + ", tags=" + tags
        + ", listener=" + listener
        + "}"
        + super.toString();
  }
}
