/*
 * Looks up the header views, tab bar and pager by id inside a source view and assigns them to the
 * activity's fields. unbind sets those fields back to null.
 */
package com.lanridex.android.module.board;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.imageview.X5jImageView;

public class BoardAllActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BoardAllActivity target;

  @UiThread
  public BoardAllActivity_ViewBinding(BoardAllActivity target) {
    // With no source given, the views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoardAllActivity_ViewBinding(BoardAllActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails if the id is absent or the view is not of the given type.
    target.boardBgImage = Utils.findRequiredViewAsType(source, R.id.board_bg_image, "field 'boardBgImage'", X5jImageView.class);
    target.brandNum = Utils.findRequiredViewAsType(source, R.id.brand_num, "field 'brandNum'", TextView.class);
    target.goodsNum = Utils.findRequiredViewAsType(source, R.id.goods_num, "field 'goodsNum'", TextView.class);
    target.scoreNum = Utils.findRequiredViewAsType(source, R.id.score_num, "field 'scoreNum'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.btn_tab, "field 'tabLayout'", CommonTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BoardAllActivity target = this.target;
    // A second call to unbind throws, because the target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.boardBgImage = null;
    target.brandNum = null;
    target.goodsNum = null;
    target.scoreNum = null;
    target.tabLayout = null;
    target.viewPager = null;

    // The base class's bindings are released only after this class's own fields have been cleared.
    super.unbind();
  }
}
