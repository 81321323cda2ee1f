/*
 * Fills a SearchHotSubjectItem.Holder's image, title and description fields by looking up each
 * view by id in the row. Each lookup throws if the view is missing or is not the expected type.
 * unbind nulls the three fields and throws if it is called a second time.
 */
package com.lanridex.android.module.search.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;

public class SearchHotSubjectItem$Holder_ViewBinding implements Unbinder {
  /**
   * This is the holder being bound; unbind sets it to null to mark the bindings as cleared.
   */
  private SearchHotSubjectItem.Holder target;

  @UiThread
  public SearchHotSubjectItem$Holder_ViewBinding(SearchHotSubjectItem.Holder target, View source) {
    this.target = target;

    target.hotSubjectImage = Utils.findRequiredViewAsType(source, R.id.item_hot_subject_image, "field 'hotSubjectImage'", X5jImageView.class);
    target.hotSubjectTitle = Utils.findRequiredViewAsType(source, R.id.item_hot_subject_title, "field 'hotSubjectTitle'", TextView.class);
    target.hotSubjectDesc = Utils.findRequiredViewAsType(source, R.id.item_hot_subject_desc, "field 'hotSubjectDesc'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SearchHotSubjectItem.Holder target = this.target;
    // Reading and clearing target first means a repeated unbind fails immediately instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hotSubjectImage = null;
    target.hotSubjectTitle = null;
    target.hotSubjectDesc = null;
  }
}
