/*
 * Looks up the activity's twelve view fields by id under a root view and assigns them, after the
 * base binding has bound its own fields. unbind nulls the same fields and then lets the base class
 * unbind; a second unbind throws IllegalStateException.
 */
package com.lanridex.android.module.home.my.treasure;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.view.RatioImageView;
import com.lanridex.android.common.view.list.SimpleRecyclerView;

public class TreasureCabinetActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TreasureCabinetActivity target;

  @UiThread
  public TreasureCabinetActivity_ViewBinding(TreasureCabinetActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TreasureCabinetActivity_ViewBinding(TreasureCabinetActivity target, View source) {
    // Base fields are bound before this class's own.
    super(target, source);

    this.target = target;

    // The AsType lookups cast to the declared field type; a missing id or a mismatched type makes
    // binding fail, with the field name in the message.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.treasure_app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back, "field 'backBtn'", ImageView.class);
    target.toolbarTreasureNum = Utils.findRequiredViewAsType(source, R.id.toolbar_treasure_num, "field 'toolbarTreasureNum'", TextView.class);
    // Fields declared as plain View need no cast.
    target.titleShadow = Utils.findRequiredView(source, R.id.title_shadow, "field 'titleShadow'");
    target.addTreasure = Utils.findRequiredView(source, R.id.add_treasure, "field 'addTreasure'");
    target.treasurePic = Utils.findRequiredViewAsType(source, R.id.treasure_img, "field 'treasurePic'", ImageView.class);
    target.treasureNum = Utils.findRequiredViewAsType(source, R.id.treasure_num, "field 'treasureNum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.treasure_list, "field 'recyclerView'", SimpleRecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.addTreasureEmptyLayout = Utils.findRequiredView(source, R.id.add_treasure_empty_layout, "field 'addTreasureEmptyLayout'");
    target.treasureBoardLayout = Utils.findRequiredViewAsType(source, R.id.treasure_board_layout, "field 'treasureBoardLayout'", RatioImageView.class);
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
  }

  @Override
  public void unbind() {
    TreasureCabinetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what lets a repeated unbind be detected.
    this.target = null;

    target.appBarLayout = null;
    target.backBtn = null;
    target.toolbarTreasureNum = null;
    target.titleShadow = null;
    target.addTreasure = null;
    target.treasurePic = null;
    target.treasureNum = null;
    target.recyclerView = null;
    target.emptyView = null;
    target.addTreasureEmptyLayout = null;
    target.treasureBoardLayout = null;
    target.container = null;

    // Base fields are released after this class's own, the reverse of the constructor's order.
    super.unbind();
  }
}
