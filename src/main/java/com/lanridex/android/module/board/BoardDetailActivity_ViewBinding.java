/*
 * Looks up each view of the board detail layout by id and assigns it to the matching
 * BoardDetailActivity field after the base binding runs. unbind reverses this by nulling every
 * field. Each lookup fails with an error naming the field, using the description string, when the
 * id is missing or, for typed lookups, when the view is of the wrong class.
 */
package com.lanridex.android.module.board;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.coverview.CoverView;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BoardDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BoardDetailActivity target;

  public BoardDetailActivity_ViewBinding(BoardDetailActivity target) {
    // The one-argument form searches the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BoardDetailActivity_ViewBinding(BoardDetailActivity target, View source) {
    // The base binding handles the base activity's fields before this class assigns its own.
    super(target, source);

    this.target = target;

    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.titleTopLayout = Utils.findRequiredViewAsType(source, R.id.title_top_layout, "field 'titleTopLayout'", FrameLayout.class);
    target.titleLayout = Utils.findRequiredView(source, R.id.title_layout, "field 'titleLayout'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back, "field 'backBtn'", ImageView.class);
    target.appbarTitle = Utils.findRequiredViewAsType(source, R.id.appbar_title, "field 'appbarTitle'", TextView.class);
    target.shareBtn = Utils.findRequiredViewAsType(source, R.id.share, "field 'shareBtn'", ImageView.class);
    target.headerBg = Utils.findRequiredViewAsType(source, R.id.header_bg, "field 'headerBg'", X5jImageView.class);
    target.numLayout = Utils.findRequiredView(source, R.id.num_layout, "field 'numLayout'");
    target.brandNum = Utils.findRequiredViewAsType(source, R.id.brand_num, "field 'brandNum'", TextView.class);
    target.goodsNum = Utils.findRequiredViewAsType(source, R.id.goods_num, "field 'goodsNum'", TextView.class);
    target.scoreNum = Utils.findRequiredViewAsType(source, R.id.score_num, "field 'scoreNum'", TextView.class);
    target.peopleLayout = Utils.findRequiredView(source, R.id.people_layout, "field 'peopleLayout'");
    // CoverView is looked up by raw class, so the assignment to the CoverView<String> field is
    // unchecked.
    target.headIcons = Utils.findRequiredViewAsType(source, R.id.head_icons, "field 'headIcons'", CoverView.class);
    target.boardPeopleNum = Utils.findRequiredViewAsType(source, R.id.board_people_num, "field 'boardPeopleNum'", TextView.class);
    target.boardMoreTabView = Utils.findRequiredView(source, R.id.board_more_tab_view, "field 'boardMoreTabView'");
    target.boardMoreTitle = Utils.findRequiredView(source, R.id.more_title, "field 'boardMoreTitle'");
    target.boardMoreGroup = Utils.findRequiredViewAsType(source, R.id.board_more_group, "field 'boardMoreGroup'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.board_list, "field 'recyclerView'", SimpleRecyclerView.class);
  }

  @Override
  public void unbind() {
    BoardDetailActivity target = this.target;
    // A second unbind throws, because target is cleared before the fields are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.appBarLayout = null;
    target.toolbar = null;
    target.titleTopLayout = null;
    target.titleLayout = null;
    target.backBtn = null;
    target.appbarTitle = null;
    target.shareBtn = null;
    target.headerBg = null;
    target.numLayout = null;
    target.brandNum = null;
    target.goodsNum = null;
    target.scoreNum = null;
    target.peopleLayout = null;
    target.headIcons = null;
    target.boardPeopleNum = null;
    target.boardMoreTabView = null;
    target.boardMoreTitle = null;
    target.boardMoreGroup = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;

    // The base class unbinds last, after this class has released its own fields.
    super.unbind();
  }
}
