/*
 * Epoxy calls bind to fill a recycled cell from the model's fields, and uses equals and hashCode
 * to decide whether a cell has changed and must be bound again. The click listener is stored in
 * the holder, which registers the whole cell for clicks.
 */
package com.lanridex.android.module.home.recommend.calendar;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.CalendarMonthInfo;

/**
 * One day of a month in the user's article calendar: the day number and weekday, the cover of the
 * day's article and a video mark. A tap opens the article (or its video).
 */
public abstract class ArticleCalendarListItem extends EpoxyModelWithHolder<ArticleCalendarListItem.Holder> {
  // 在该日历中的索引位置
  int index;

  // 是否有数据
  int hasData;

  String pic;

  long articleid;

  String w;

  int video;

  CalendarMonthInfo.CalendarDayInfo calendarDayInfo;

  View.OnClickListener clickListener;

  @Override
    public void bind(final Holder holder) {
      super.bind(holder);
      holder.onClickListener = clickListener;
      // Index is zero-based, so the first day of the month (index 0) shows as 1.
      holder.day.setText(String.valueOf(index + 1));
      holder.month.setText(w);
      // An empty or null pic hides the cover view, so a recycled cell does not keep showing the
      // previous day's image.
      if (!TextUtils.isEmpty(pic)) {
        holder.ivImage.setVisibility(View.VISIBLE);
        ImageLoader.loadImage(holder.ivImage, pic, ImageLoader.MEDIUM_QUALITY);
      } else {
        holder.ivImage.setVisibility(View.GONE);
      }

      // Any nonzero video shows the mark; both branches set visibility because the cell may come
      // back from another day.
      if (video == 0) {
        holder.ivVideo.setVisibility(View.GONE);
      } else {
        holder.ivVideo.setVisibility(View.VISIBLE);
      }
    }
  /**
   * calendarDayInfo and clickListener are not compared, so a change to only those does not count
   * as a change of the model; hashCode uses the same fields to stay consistent with equals.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ArticleCalendarListItem)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ArticleCalendarListItem that = (ArticleCalendarListItem) o;
    return index == that.index
        && hasData == that.hasData
        && articleid == that.articleid
        && video == that.video
        && Objects.equal(pic, that.pic)
        && Objects.equal(w, that.w);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(super.hashCode(), index, hasData, pic, articleid, w,
        video);
  }

  public static class Holder extends BaseEpoxyHolder {
    @BindView(R.id.day)
    TextView day;
    @BindView(R.id.month)
    TextView month;
    @BindView(R.id.iv_image)
    X5jImageView ivImage;
    @BindView(R.id.iv_video)
    ImageView ivVideo;

    @Override
    protected void bindView(View itemView) {
      super.bindView(itemView);
      bindClicks(itemView);
    }
  }
}
