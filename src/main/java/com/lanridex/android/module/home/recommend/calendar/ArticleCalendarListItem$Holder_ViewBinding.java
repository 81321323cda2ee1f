/*
 * Fills the four views of one calendar day cell (day number, weekday, cover image, video mark)
 * from the inflated cell, and clears them again on unbind so the holder no longer holds the views.
 */
package com.lanridex.android.module.home.recommend.calendar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;

public class ArticleCalendarListItem$Holder_ViewBinding implements Unbinder {
  private ArticleCalendarListItem.Holder target;

  public ArticleCalendarListItem$Holder_ViewBinding(ArticleCalendarListItem.Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the layout or the view is not of
    // the given class; the quoted field name goes into that error message.
    target.day = Utils.findRequiredViewAsType(source, R.id.day, "field 'day'", TextView.class);
    target.month = Utils.findRequiredViewAsType(source, R.id.month, "field 'month'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", X5jImageView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
  }

  @Override
  public void unbind() {
    ArticleCalendarListItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind throws rather than silently
    // running again.
    this.target = null;

    target.day = null;
    target.month = null;
    target.ivImage = null;
    target.ivVideo = null;
  }
}
