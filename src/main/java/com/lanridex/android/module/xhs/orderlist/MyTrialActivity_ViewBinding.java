/*
 * Binds MyTrialActivity's @BindView fields to views found under a root view and clears them again
 * on unbind. The one-argument constructor uses the window's decor view as the root. The
 * two-argument constructor first lets BaseActivity_ViewBinding bind the base fields, then looks up
 * each view here by id and type. unbind nulls the same fields and then the base ones, and may run
 * only once per binding.
 */
package com.lanridex.android.module.xhs.orderlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.view.CircleImageView;

public class MyTrialActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind. A null value here marks the bindings as already
   * cleared.
   */
  private MyTrialActivity target;

  public MyTrialActivity_ViewBinding(MyTrialActivity target) {
    // Searches the whole window, so each id below only has to be present somewhere in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  public MyTrialActivity_ViewBinding(MyTrialActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type. A layout change that drops or retypes one of these ids therefore fails at bind
    // time rather than on first use.
    target.ivMyTrialBackground = Utils.findRequiredViewAsType(source, R.id.iv_myTrial_background, "field 'ivMyTrialBackground'", LinearLayout.class);
    target.llMyTrailTablayout = Utils.findRequiredViewAsType(source, R.id.ll_myTrail_tablayout, "field 'llMyTrailTablayout'", LinearLayout.class);
    target.ivMyTrialBack = Utils.findRequiredViewAsType(source, R.id.iv_myTrial_back, "field 'ivMyTrialBack'", ImageView.class);
    target.llMyTrialNumber = Utils.findRequiredViewAsType(source, R.id.ll_myTrial_number, "field 'llMyTrialNumber'", LinearLayout.class);
    target.stlMyTrial = Utils.findRequiredViewAsType(source, R.id.stl_myTrial, "field 'stlMyTrial'", CommonTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.ivMyTrailImg = Utils.findRequiredViewAsType(source, R.id.iv_myTrail_img, "field 'ivMyTrailImg'", CircleImageView.class);
    target.tvMyTrailNickName = Utils.findRequiredViewAsType(source, R.id.tv_myTrail_nickName, "field 'tvMyTrailNickName'", TextView.class);
    target.tvMyTrailText1 = Utils.findRequiredViewAsType(source, R.id.tv_myTrail_text1, "field 'tvMyTrailText1'", TextView.class);
    target.tvMyTrialRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_myTrial_rightTitle, "field 'tvMyTrialRightTitle'", TextView.class);
    target.tvMyTrailText2 = Utils.findRequiredViewAsType(source, R.id.tv_myTrail_text2, "field 'tvMyTrailText2'", TextView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
  }

  @Override
  public void unbind() {
    MyTrialActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMyTrialBackground = null;
    target.llMyTrailTablayout = null;
    target.ivMyTrialBack = null;
    target.llMyTrialNumber = null;
    target.stlMyTrial = null;
    target.viewpager = null;
    target.ivMyTrailImg = null;
    target.tvMyTrailNickName = null;
    target.tvMyTrailText1 = null;
    target.tvMyTrialRightTitle = null;
    target.tvMyTrailText2 = null;
    target.mAppBarLayout = null;
    target.toolbarLayout = null;

    // The base class's fields are cleared last, after this class's own.
    super.unbind();
  }
}
