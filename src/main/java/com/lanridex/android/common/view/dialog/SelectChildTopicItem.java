/*
 * Epoxy model for one child topic tile. bind hands the click listener to the holder, loads pic
 * into the image at medium quality and shows title. Apart from the base model's state, equals and
 * hashCode use only title and pic, so a change to info or listener alone is not a model change.
 */
package com.lanridex.android.common.view.dialog;

import static com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.TopicInfo;

import java.util.Objects;

public abstract class SelectChildTopicItem extends EpoxyModelWithHolder<SelectChildTopicItem.Holder> {
  @EpoxyAttribute String title;
  @EpoxyAttribute String pic;
  @EpoxyAttribute TopicInfo info;
  /**
   * DoNotHash keeps the listener out of the state hash, so a new listener instance does not by
   * itself trigger a rebind.
   */
  @EpoxyAttribute(DoNotHash) View.OnClickListener listener;

  @Override public void bind(Holder holder) {
    super.bind(holder);
    // The listener goes onto the holder rather than directly onto a view. A null listener is
    // stored too, replacing one left by an earlier bind.
    holder.onClickListener = listener;
    ImageLoader.loadImage(holder.childTopicImage, pic, ImageLoader.MEDIUM_QUALITY);
    holder.childTopicTitle.setText(title);
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    if (!super.equals(o)) return false;
    SelectChildTopicItem that = (SelectChildTopicItem) o;
    return Objects.equals(title, that.title) && Objects.equals(pic, that.pic);
  }

  @Override public int hashCode() {
    return Objects.hash(super.hashCode(), title, pic);
  }

  public static class Holder extends BaseEpoxyHolder {
    @BindView(R.id.item_child_topic_image) X5jImageView childTopicImage;
    @BindView(R.id.item_child_topic_title) TextView childTopicTitle;

    /**
     * After the base bindView runs, bindClicks receives the whole item view.
     */
    @Override protected void bindView(View itemView) {
      super.bindView(itemView);
      bindClicks(itemView);
    }
  }
}
