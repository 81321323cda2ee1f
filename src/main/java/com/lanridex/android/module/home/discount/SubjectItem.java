/*
 * Describes a list row showing a single subject image; bind hands the model's click listener to
 * the holder and loads the image at medium quality, and a click on the row reaches that listener
 * through Holder.clickItem.
 */
package com.lanridex.android.module.home.discount;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.ImageInfo;

@EpoxyModelClass public abstract class SubjectItem extends EpoxyModelWithHolder<SubjectItem.Holder> {

  @EpoxyAttribute ImageInfo imageUrl;
  @EpoxyAttribute View.OnClickListener clickListener;

  @Override public void bind(Holder holder) {
    super.bind(holder);
    holder.clickListener = clickListener;
    ImageLoader.loadImage(holder.image,imageUrl,ImageLoader.MEDIUM_QUALITY,true);
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SubjectItem)) return false;
    if (!super.equals(o)) return false;

    SubjectItem that = (SubjectItem) o;

    // Only the image takes part in equality, so a new click listener alone does not make two
    // models unequal.
    return imageUrl != null ? imageUrl.equals(that.imageUrl) : that.imageUrl == null;
  }

  @Override public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    return result;
  }

  static class Holder extends BaseEpoxyHolder {

    @BindView(R.id.subject_image) ImageView image;

    View.OnClickListener clickListener;

    @OnClick void clickItem(View view){
      // The row stays clickable when no listener is set, and its clicks are then ignored.
      if(clickListener != null){
        clickListener.onClick(view);
      }
    }
  }
}
