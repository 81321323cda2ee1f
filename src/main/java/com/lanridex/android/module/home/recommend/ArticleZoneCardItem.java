/*
 * Epoxy model for a zone card that shows one image. bind passes the click listener to the holder
 * and loads zoneRec.pic at medium quality. Equality includes zoneRec, so a changed zone makes the
 * card rebind. getArticleZoneCardItem builds a ready model keyed by list position.
 */
package com.lanridex.android.module.home.recommend;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.TabDataList;

abstract class ArticleZoneCardItem extends EpoxyModelWithHolder<ArticleZoneCardItem.Holder> {

  TabDataList.ZoneRec zoneRec;
  View.OnClickListener clickListener;

  @Override
  public void bind(Holder holder) {
    super.bind(holder);
    holder.onClickListener = clickListener;

    // zoneRec must be set before binding, or reading pic throws NullPointerException.
    ImageLoader.loadImage(holder.articleListZone, zoneRec.pic, ImageLoader.MEDIUM_QUALITY);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ArticleZoneCardItem)) return false;
    if (!super.equals(o)) return false;
    ArticleZoneCardItem that = (ArticleZoneCardItem) o;
    // clickListener is left out, so swapping only the listener does not count as a change.
    return Objects.equal(zoneRec, that.zoneRec);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(super.hashCode(), zoneRec);
  }

  static ArticleZoneCardItem_ getArticleZoneCardItem(int position,
      TabDataList.ZoneRec zoneRec, SaPageInfo pageInfo) {
    return new ArticleZoneCardItem_()
        .id(position)
        .zoneRec(zoneRec)
        .clickListener((model, parentView, clickedView, adapterPosition) -> {
          // Clicks do nothing while the model has no zoneRec.
          if (model.zoneRec() != null) {
            if (pageInfo != null) {
              // Writes into the shared pageInfo object before the activity opens, so it carries
              // the clicked card's position.
              pageInfo.referrerIndex = position;
            }
            ArticleZoneItem.openActivity(clickedView.getContext(), pageInfo, zoneRec);
          }
        });
  }

  static class Holder extends BaseEpoxyHolder {
    @BindView(R.id.article_list_zone) ImageView articleListZone;

    @Override
    protected void bindView(View itemView) {
      super.bindView(itemView);
      bindClicks(itemView);
    }
  }
}
