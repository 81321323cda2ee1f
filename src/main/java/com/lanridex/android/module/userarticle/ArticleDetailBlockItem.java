/*
 * Describes a full-width list row that shows an image, a name and a description and hands a click
 * listener to its holder on each bind. The holder's views are found by id, bind copies the fields
 * into them, and on attach a staggered grid row is stretched across all columns.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResBlockInfo;

public abstract class ArticleDetailBlockItem extends EpoxyModelWithHolder<ArticleDetailBlockItem.Holder> {

  /**
   * Text for the name view, set again on every bind.
   */
  String jieQuName;

  String jieQuDesc;

  ImageInfo jieQuImage;

  /**
   * Stored but never read by bind, and left out of equals and hashCode.
   */
  ResBlockInfo jieQuInfo;

  View.OnClickListener clickListener;

  @Override public void bind(Holder holder) {
    super.bind(holder);
    // The listener is copied to the holder on every bind, so a recycled holder always carries the
    // current row's listener, null included.
    holder.onClickListener = clickListener;
    ImageLoader.loadImage(holder.articleDetailBlockImage, jieQuImage, ImageLoader.MEDIUM_QUALITY);
    holder.articleDetailBlockName.setText(jieQuName);
    holder.articleDetailBlockDesc.setText(jieQuDesc);
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ArticleDetailBlockItem)) return false;
    if (!super.equals(o)) return false;
    ArticleDetailBlockItem that = (ArticleDetailBlockItem) o;
    // Only the name, description and image are compared. A change to jieQuInfo or clickListener
    // alone leaves the models equal, so the row is not rebound for it.
    return Objects.equal(jieQuName, that.jieQuName) &&
        Objects.equal(jieQuDesc, that.jieQuDesc) &&
        Objects.equal(jieQuImage, that.jieQuImage);
  }

  @Override public int hashCode() {
    return Objects.hashCode(super.hashCode(), jieQuName, jieQuDesc, jieQuImage);
  }

  @Override public void onViewAttachedToWindow(Holder holder) {
    super.onViewAttachedToWindow(holder);

    final ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
    // Only staggered grid layouts have a full-span flag; under any other layout manager the row
    // keeps its layout params unchanged.
    if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
      StaggeredGridLayoutManager.LayoutParams sglp =
          (StaggeredGridLayoutManager.LayoutParams) lp;
      sglp.setFullSpan(true);
    }
  }

  static class Holder extends BaseEpoxyHolder {

    @BindView(R.id.article_detail_block_image) X5jImageView articleDetailBlockImage;

    @BindView(R.id.article_detail_block_name) TextView articleDetailBlockName;

    @BindView(R.id.article_detail_block_desc) TextView articleDetailBlockDesc;

    @Override protected void bindView(View itemView) {
      super.bindView(itemView);

      bindClicks(itemView);
    }
  }
}
