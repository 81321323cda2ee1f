/*
 * Epoxy model for one emoticon row. bind loads the icon, or a default image when iconUrl is empty,
 * and sets the label, or a default string when desc is empty. Only the selected row is marked
 * selected and shows its label. equals and hashCode cover iconUrl, desc, selection and the base
 * model, so changing only info or clickListener does not trigger a rebind.
 */
package com.lanridex.android.module.publish.emoticon;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jCircleImageView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.EmoticonInfo;

abstract class EmoticonItem extends EpoxyModelWithHolder<EmoticonItem.Holder> {

  EmoticonInfo info;
  String iconUrl;
  String desc;
  boolean selection;
  View.OnClickListener clickListener;

  @Override public void bind(Holder holder) {
    super.bind(holder);
    // Reassigned on every bind because holders are reused across rows.
    holder.onClickListener = clickListener;

    if (TextUtils.isEmpty(iconUrl)) {
      holder.icon.setActualImageResource(R.mipmap.ic_emoticon_default);
    }
    else {
      ImageLoader.loadImage(holder.icon, iconUrl, ImageLoader.SMALL_ICON_NO_PLACEHOLDER);
    }
    holder.text.setText(TextUtils.isEmpty(desc) ? holder.getContext().getString(R.string.emoticon_text) : desc);
    holder.itemView.setSelected(selection);
    // INVISIBLE, unlike GONE, keeps the label's space, so selected and unselected rows lay out
    // alike.
    int visibility = selection ? View.VISIBLE : View.INVISIBLE;
    holder.text.setVisibility(visibility);
    // VdsAgent is told of the new visibility after it is applied.
    VdsAgent.onSetViewVisibility(holder.text, visibility);
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof EmoticonItem)) return false;
    if (!super.equals(o)) return false;

    EmoticonItem that = (EmoticonItem) o;

    return
        this.selection == that.selection &&
            Objects.equal(iconUrl, that.iconUrl) &&
            Objects.equal(desc, that.desc)
        ;
  }

  @Override public int hashCode() {
    return Objects.hashCode(super.hashCode(), iconUrl, desc, selection);
  }

  static class Holder extends BaseEpoxyHolder {

    @BindView(R.id.emoticon_image) X5jCircleImageView icon;
    @BindView(R.id.emoticon_text) TextView text;

    /**
     * Views are bound by the base class before click handling is attached to the same item view.
     */
    @Override protected void bindView(View itemView) {
      super.bindView(itemView);
      this.bindClicks(itemView);
    }
  }
}
