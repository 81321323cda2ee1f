/*
 * Connects TreasureBoardAllActivity's annotated view fields to the views in its layout and clears
 * them again on unbind. The header image, the month label, the three header counts, the refresh
 * layout and the board list are all looked up by id.
 */
package com.lanridex.android.module.home.my.treasure.board;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TreasureBoardAllActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TreasureBoardAllActivity target;

  @UiThread
  public TreasureBoardAllActivity_ViewBinding(TreasureBoardAllActivity target) {
    // With no source view given, the window's decor view is searched, so the activity's content
    // must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TreasureBoardAllActivity_ViewBinding(TreasureBoardAllActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so
    // layout changes must keep these ids and types.
    target.boardTitleImage = Utils.findRequiredViewAsType(source, R.id.board_title_image, "field 'boardTitleImage'", X5jImageView.class);
    target.boardTime = Utils.findRequiredViewAsType(source, R.id.board_time, "field 'boardTime'", TextView.class);
    target.brandNum = Utils.findRequiredViewAsType(source, R.id.brand_num, "field 'brandNum'", TextView.class);
    target.goodsNum = Utils.findRequiredViewAsType(source, R.id.goods_num, "field 'goodsNum'", TextView.class);
    target.scoreNum = Utils.findRequiredViewAsType(source, R.id.score_num, "field 'scoreNum'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.board_list, "field 'recyclerView'", SimpleRecyclerView.class);
  }

  @Override
  public void unbind() {
    TreasureBoardAllActivity target = this.target;
    // Unbinding twice throws; the target reference is dropped first, then each field is nulled,
    // and the base binding is released last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boardTitleImage = null;
    target.boardTime = null;
    target.brandNum = null;
    target.goodsNum = null;
    target.scoreNum = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;

    super.unbind();
  }
}
