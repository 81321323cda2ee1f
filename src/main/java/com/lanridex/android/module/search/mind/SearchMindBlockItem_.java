/*
 * Builds an Epoxy model for a search suggestion block with a logo, a title, a list of user avatar
 * strings, a user count, a click listener and the backing SearchMindInfo, all stored in fields
 * inherited from SearchMindBlockItem. Each setter calls onMutation before writing and returns
 * this, so calls chain and Epoxy can reject a change to a model already handed to a controller.
 * addTo records the model's state, and the pre- and post-bind hooks compare against it through
 * hashCode. That makes equals and hashCode decide both diffing and that check. Optional bound,
 * unbound and visibility listeners are held in four fields and called around the inherited
 * behaviour.
 */
package com.lanridex.android.module.search.mind;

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
import com.lanridex.android.data.response.SearchMindInfo;

import java.util.List;

public class SearchMindBlockItem_ extends SearchMindBlockItem
    implements GeneratedModel<SearchMindBlockItem.Holder>, SearchMindBlockItemBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind and the two onVisibility setters; null means
   * none, and only their presence, not which listener it is, feeds equals and hashCode.
   */
  private OnModelBoundListener<SearchMindBlockItem_, Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SearchMindBlockItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SearchMindBlockItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SearchMindBlockItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model first; addWithDebugValidation then captures the state that the
    // later validateStateHasNotChangedSinceAdded calls compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object, final int position) {
    // Runs before binding: if any field counted by hashCode changed after addTo, the check reports
    // the given message for this position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    // The bound listener fires after the inherited bind, and the second validation catches changes
    // made by bind or by that listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SearchMindBlockItem_ onBind(
      OnModelBoundListener<SearchMindBlockItem_, Holder> listener) {
    // Replacing a non-null listener with another non-null one changes neither equals nor hashCode,
    // since only null versus non-null is compared.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(Holder object) {
    // The inherited unbind runs before the unbound listener is told, the reverse of the visibility
    // callbacks below.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SearchMindBlockItem_ onUnbind(
      OnModelUnboundListener<SearchMindBlockItem_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    // The listener is notified first, then the inherited handler gets the same state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SearchMindBlockItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SearchMindBlockItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    // Same order as the state callback: listener first, then the inherited handler with the same
    // percentages and pixel sizes.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SearchMindBlockItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SearchMindBlockItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SearchMindBlockItem_ logo(String logo) {
    onMutation();
    this.logo = logo;
    return this;
  }

  public String logo() {
    return logo;
  }

  @Override
  public SearchMindBlockItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public SearchMindBlockItem_ userlogo(List<String> userlogo) {
    onMutation();
    this.userlogo = userlogo;
    return this;
  }

  public List<String> userlogo() {
    return userlogo;
  }

  @Override
  public SearchMindBlockItem_ userNum(String userNum) {
    onMutation();
    this.userNum = userNum;
    return this;
  }

  public String userNum() {
    return userNum;
  }

  @Override
  public SearchMindBlockItem_ clickListener(OnModelClickListener<SearchMindBlockItem_, Holder> listener) {
    onMutation();
    if (listener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<SearchMindBlockItem_, Holder>(listener);
    }
    return this;
  }

  @Override
  public SearchMindBlockItem_ clickListener(
      View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public SearchMindBlockItem_ searchMindInfo(SearchMindInfo searchMindInfo) {
    onMutation();
    this.searchMindInfo = searchMindInfo;
    return this;
  }

  public SearchMindInfo searchMindInfo() {
    return searchMindInfo;
  }

  /**
   * The id, layout, span and visibility overloads delegate to EpoxyModel and only narrow the
   * return type so chains keep this builder type.
   */
  @Override
  public SearchMindBlockItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SearchMindBlockItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SearchMindBlockItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SearchMindBlockItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SearchMindBlockItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SearchMindBlockItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SearchMindBlockItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SearchMindBlockItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SearchMindBlockItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SearchMindBlockItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SearchMindBlockItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout(int) call has set another resource.
    return R.layout.item_search_mind_block;
  }

  @Override
  public SearchMindBlockItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    logo = null;
    title = null;
    userlogo = null;
    userNum = null;
    clickListener = null;
    searchMindInfo = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SearchMindBlockItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SearchMindBlockItem_ that = (SearchMindBlockItem_) o;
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
    if (logo != null ? !logo.equals(that.logo) : that.logo != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (userlogo != null ? !userlogo.equals(that.userlogo) : that.userlogo != null) {
      return false;
    }
    if (userNum != null ? !userNum.equals(that.userNum) : that.userNum != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((searchMindInfo == null) != (that.searchMindInfo == null)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Folds each field in with factor 31 and wraps on int overflow; with a super hash of 0 and
    // only clickListener set, the result is 31, and with only searchMindInfo set it is 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (logo != null ? logo.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (userlogo != null ? userlogo.hashCode() : 0);
    result = 31 * result + (userNum != null ? userNum.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (searchMindInfo != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SearchMindBlockItem_{" +
        "logo=" + logo +
        ", title=" + title +
        ", userlogo=" + userlogo +
        ", userNum=" + userNum +
        ", clickListener=" + clickListener +
        ", searchMindInfo=" + searchMindInfo +
        "}" + super.toString();
  }
}
