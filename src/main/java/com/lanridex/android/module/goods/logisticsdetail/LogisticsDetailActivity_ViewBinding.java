/*
 * Finds LogisticsDetailActivity's back button, title, title button and list in a view tree, stores
 * them in the activity's fields, and clears them on unbind. Each id must exist in the tree with
 * the declared view class, or construction throws IllegalStateException.
 */
package com.lanridex.android.module.goods.logisticsdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.luck.picture.lib.R;

public class LogisticsDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LogisticsDetailActivity target;

  /**
   * Searches from the window's decor view, so the activity's content must already be set.
   */
  public LogisticsDetailActivity_ViewBinding(LogisticsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogisticsDetailActivity_ViewBinding(LogisticsDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // The back id comes from the imported picture-library R class; the other ids name the app's R
    // class.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.titleName = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.title_name, "field 'titleName'", TextView.class);
    target.titleBtn = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.title_btn, "field 'titleBtn'", TextView.class);
    target.rvLogisticsDetail = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.rv_logisticsDetail, "field 'rvLogisticsDetail'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    LogisticsDetailActivity target = this.target;
    // A second unbind throws because the first one nulled target; the base class is released last,
    // after these fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.titleName = null;
    target.titleBtn = null;
    target.rvLogisticsDetail = null;

    super.unbind();
  }
}
