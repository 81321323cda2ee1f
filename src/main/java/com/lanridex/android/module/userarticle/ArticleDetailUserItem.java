/*
 * Epoxy model for a row that shows an edit time, a location and an owner-visibility label, each
 * shown or hidden in bind according to its attribute. When the row sits in a staggered grid, it is
 * stretched across every column on attach. Attributes are set through
 * ArticleDetailUserItemBuilder, and equals and hashCode decide which of them count as a change.
 */
package com.lanridex.android.module.userarticle;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.X5jPoiItem;

import java.util.Objects;

abstract class ArticleDetailUserItem extends EpoxyModelWithHolder<ArticleDetailUserItem.Holder> {

  @EpoxyAttribute String userId;
  @EpoxyAttribute String nick;
  @EpoxyAttribute String avatar;
  @EpoxyAttribute boolean isFollow;
  @EpoxyAttribute boolean followMe;
  @EpoxyAttribute boolean isOwner;
  /**
   * Used as a flag: only the value 1 shows the owner-visibility label, and any other value hides
   * it.
   */
  @EpoxyAttribute int isOwnerVisible;
  @EpoxyAttribute int idType;
  @EpoxyAttribute String time;
  @EpoxyAttribute X5jPoiItem location;
  /**
   * Handed to the holder on every bind but left out of equals and hashCode, so changing only this
   * listener does not count as a model change.
   */
  @EpoxyAttribute View.OnClickListener listener;

  @Override
  public void bind(Holder holder) {
    super.bind(holder);
    // Assigned on every bind because a holder can be reused by different models.
    holder.onClickListener = listener;
    // A null or empty time hides the label. Otherwise the label shows a fixed prefix followed by
    // time. Each setVisibility call in this method is also passed to VdsAgent.onSetViewVisibility.
    if (!TextUtils.isEmpty(time)) {
      holder.time.setVisibility(View.VISIBLE);
      VdsAgent.onSetViewVisibility(holder.time, View.VISIBLE);
      holder.time.setText("编辑于" + time);
    } else {
      holder.time.setVisibility(View.GONE);
      VdsAgent.onSetViewVisibility(holder.time, View.GONE);
    }
    // The location block needs a city; a name alone does not show it. With name "A" and city "B",
    // the two views read "A" and "·B". With no name, the city is shown without the separator.
    if (null != location && !TextUtils.isEmpty(location.city)) {
      holder.location.setVisibility(View.VISIBLE);
      VdsAgent.onSetViewVisibility(holder.location, View.VISIBLE);
      holder.locationName.setText(location.name);
      if (!TextUtils.isEmpty(location.name) && !TextUtils.isEmpty(location.city)) {
        holder.locationCity.setText("·" + location.city);
      } else {
        holder.locationCity.setText(location.city);
      }
    } else {
      holder.location.setVisibility(View.GONE);
      VdsAgent.onSetViewVisibility(holder.location, View.GONE);
    }
    if (isOwnerVisible == 1) {
      holder.ownVisible.setVisibility(View.VISIBLE);
      VdsAgent.onSetViewVisibility(holder.ownVisible, View.VISIBLE);
    } else {
      holder.ownVisible.setVisibility(View.GONE);
      VdsAgent.onSetViewVisibility(holder.ownVisible, View.GONE);
    }
  }

  @Override public void onViewAttachedToWindow(Holder holder) {
    super.onViewAttachedToWindow(holder);
    ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
    // Only a staggered grid's params carry a full-span flag, so under any other layout manager the
    // row is left unchanged.
    if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
      StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
      params.setFullSpan(true);
    }
  }

  /**
   * The annotated view fields are filled by ArticleDetailUserItem$Holder_ViewBinding from the ids
   * given here.
   */
  static class Holder extends BaseEpoxyHolder {

    @BindView(R.id.item_content_time)
    TextView time;
    @BindView(R.id.item_content_location)
    View location;
    @BindView(R.id.item_content_location_name)
    TextView locationName;
    @BindView(R.id.item_content_location_city)
    TextView locationCity;
    @BindView(R.id.item_content_ownvisible)
    TextView ownVisible;
    @BindView(R.id.bottom_line)
    View bottomLine;

    @Override
    protected void bindView(View itemView) {
      super.bindView(itemView);
    }
  }
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact classes rather than using instanceof, so a subclass instance only equals an
    // instance of the same class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ArticleDetailUserItem item = (ArticleDetailUserItem) o;
    return isFollow == item.isFollow &&
        followMe == item.followMe &&
        isOwner == item.isOwner &&
        isOwnerVisible == item.isOwnerVisible &&
        idType == item.idType &&
        Objects.equals(userId, item.userId) &&
        Objects.equals(nick, item.nick) &&
        Objects.equals(avatar, item.avatar) &&
        Objects.equals(time, item.time) &&
        Objects.equals(location, item.location);
  }

  @Override
  public int hashCode() {

    // The field list matches the one in equals, so equal models always hash equally. Objects.hash
    // boxes the primitives into its argument array.
    return Objects.hash(super.hashCode(), userId, nick, avatar, isFollow, followMe, isOwner,
        isOwnerVisible, idType, time, location);
  }
}
