/*
 * Epoxy model for one hot-subject row. bind loads the cover image at medium quality, sets the
 * title and description text, and hands the click listener to the holder. equals and hashCode add
 * only title, desc and pic to the superclass check. As a result, a change to info or the listener
 * alone does not make two models differ.
 */
package com.lanridex.android.module.search.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.SubjectInfo;

@EpoxyModelClass
public abstract class SearchHotSubjectItem extends EpoxyModelWithHolder<SearchHotSubjectItem.Holder> {

  @EpoxyAttribute String title;
  @EpoxyAttribute String desc;
  @EpoxyAttribute String pic;
  @EpoxyAttribute SubjectInfo info;
  /**
   * DoNotHash keeps the listener out of the model's hash, so passing a new listener instance on a
   * rebuild does not count as a change.
   */
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) View.OnClickListener listener;

  @Override public void bind(final SearchHotSubjectItem.Holder holder) {
    super.bind(holder);
    ImageLoader.loadImage(holder.hotSubjectImage, pic, ImageLoader.MEDIUM_QUALITY);
    holder.hotSubjectTitle.setText(title);
    holder.hotSubjectDesc.setText(desc);
    // The listener is stored on the holder rather than set on a view here.
    holder.onClickListener = listener;
  }

  @Override public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof SearchHotSubjectItem)) {
      return false;
    }
    // Superclass equality must hold first; only then are the three displayed attributes compared.
    if (!super.equals(object)) {
      return false;
    }
    SearchHotSubjectItem that = (SearchHotSubjectItem) object;
    return Objects.equal(title, that.title) && Objects.equal(desc, that.desc) && Objects.equal(pic, that.pic);
  }

  @Override public int hashCode() {
    return Objects.hashCode(super.hashCode(), title, desc, pic);
  }

  /**
   * Holds the row's three views by id. bindView extends the base binding by also calling
   * bindClicks on the same item view.
   */
  public static class Holder extends BaseEpoxyHolder {
    @BindView(R.id.item_hot_subject_title)
    TextView hotSubjectTitle;
    @BindView(R.id.item_hot_subject_image)
    X5jImageView hotSubjectImage;
    @BindView(R.id.item_hot_subject_desc)
    TextView hotSubjectDesc;

    @Override
    protected void bindView(@NonNull View itemView) {
      super.bindView(itemView);
      bindClicks(itemView);
    }
  }
}
