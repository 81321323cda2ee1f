/*
 * Binds one row of the drafts list. bind copies the model's attributes into the holder's views:
 * single-line text, time, a thumbnail loaded at a quality chosen by where the image lives, and a
 * video badge. It also stores the two click listeners on the holder. The holder's annotated
 * handlers then read those listeners when the user taps or long-presses. equals and hashCode cover
 * only the base state plus content, time and image.
 */
package com.lanridex.android.module.publish.drafts;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.view.TopicFormatTextView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.ImageInfo;

abstract class DraftItem extends EpoxyModelWithHolder<DraftItem.Holder> {

  @EpoxyAttribute
  CharSequence content;

  @EpoxyAttribute
  CharSequence time;

  @EpoxyAttribute
  ImageInfo image;

  @EpoxyAttribute
  boolean isVideo;

  /**
   * DoNotHash keeps Epoxy from hashing the listeners, so a new listener instance alone does not
   * mark the model changed.
   */
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  View.OnClickListener listener;

  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  View.OnClickListener deleteListener;

  @Override
  public void bind(Holder holder) {
    super.bind(holder);
    // A null or zero-length content hides the text view instead of showing an empty line.
    if (!TextUtils.isEmpty(content)) {
      // Show the draft text on a single line
      String textContent = String.valueOf(content).replaceAll("\n", " ");
      holder.contentTv.setText(textContent);
      holder.contentTv.setVisibility(View.VISIBLE);
      // The visibility agent is notified after each change to the text view's visibility.
      VdsAgent.onSetViewVisibility((View) holder.contentTv, View.VISIBLE);
    } else {
      holder.contentTv.setVisibility(View.GONE);
      VdsAgent.onSetViewVisibility((View) holder.contentTv, View.GONE);
    }
    holder.timeTv.setText(time);
    // Remote images load at medium quality. Local ones, including a null image, use the draft-box
    // local setting.
    if (image != null && image.isRemoteUrl()) {
      ImageLoader.loadImage(holder.imageView, image, ImageLoader.MEDIUM_QUALITY);
    } else {
      ImageLoader.loadImage(holder.imageView, image, ImageLoader.DRAFT_BOX_LOCAL_IMAGE);
    }
    holder.videoIv.setVisibility(isVideo ? View.VISIBLE : View.GONE);
    // The listeners are copied onto the holder because its click handlers read them at click time,
    // not from the model.
    holder.listener = listener;
    holder.deleteListener = deleteListener;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DraftItem)) return false;
    if (!super.equals(o)) return false;
    DraftItem that = (DraftItem) o;
    // isVideo and both listeners are left out, so two models that differ only in those fields
    // compare equal.
    return Objects.equal(content, that.content) &&
        Objects.equal(time, that.time) &&
        Objects.equal(image, that.image);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(super.hashCode(), content, time, image);
  }

  static class Holder extends BaseEpoxyHolder {
    @BindView(R.id.draft_image) ImageView imageView;
    @BindView(R.id.draft_video) ImageView videoIv;
    @BindView(R.id.draft_content) TopicFormatTextView contentTv;
    @BindView(R.id.draft_time) TextView timeTv;
    /**
     * With no id, this handler is bound to the row's root view. Tapping the text goes through
     * clickContent to the same listener.
     */
    @OnClick void clickItem(View view) {
      if (listener != null) {
        listener.onClick(view);
      }
    }
    @OnClick(R.id.draft_content) void clickContent(View view) {
      if (listener != null) {
        listener.onClick(view);
      }
    }
    /**
     * Returns true only when a delete listener ran. Otherwise the long press is left unconsumed.
     */
    @OnLongClick boolean longClickItem(View view) {
      if (deleteListener != null) {
        deleteListener.onClick(view);
        return true;
      }
      return false;
    }
    View.OnClickListener listener;
    View.OnClickListener deleteListener;
  }
}
