/*
 * Binds the special-topic detail screen's views into fields of SpecialDetailActivity and sends
 * taps on two back buttons to the activity's onViewClicked, then undoes all of it in unbind. The
 * one-argument constructor searches the window's decor view; the two-argument one searches the
 * given root. Each lookup is a required lookup, so a missing id or a view of the wrong class fails
 * binding right away, and the quoted string names the field or method in that error. Binding
 * happens once in the constructor and unbind may be called only once.
 */
package com.lanridex.android.module.xhs.special;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.view.ObservableScrollView;
import com.lanridex.android.common.view.list.SimpleRefreshRecyclerView;
import com.lanridex.android.common.view.viewpager.BannerViewPager;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SpecialDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity; unbind sets it to null and uses that to detect a repeated call.
   */
  private SpecialDetailActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View ivSpecialDetailBackView;

  private View backView;

  public SpecialDetailActivity_ViewBinding(SpecialDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SpecialDetailActivity_ViewBinding(final SpecialDetailActivity target, View source) {
    // Lets the base binding attach its own views before this class binds the screen's own views.
    super(target,source);
    this.target = target;

    target.bannerViewPager = Utils.findRequiredViewAsType(source, R.id.bannerViewPager, "field 'bannerViewPager'", BannerViewPager.class);
    target.rvSpecialDetailFirstLook = Utils.findRequiredViewAsType(source, R.id.rv_specialDetail_firstLook, "field 'rvSpecialDetailFirstLook'", RecyclerView.class);
    target.rvSpecialDetailTrail = Utils.findRequiredViewAsType(source, R.id.rv_specialDetail_trail, "field 'rvSpecialDetailTrail'", SimpleRefreshRecyclerView.class);
    target.tvSpecialDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_specialDetail_title, "field 'tvSpecialDetailTitle'", TextView.class);
    target.tvSpecialDetailTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_specialDetail_title1, "field 'tvSpecialDetailTitle1'", TextView.class);
    target.tvSpecialDetailContent = Utils.findRequiredViewAsType(source, R.id.tv_specialDetail_content, "field 'tvSpecialDetailContent'", TextView.class);
    target.tvSpecialDetailContent1 = Utils.findRequiredViewAsType(source, R.id.tv_specialDetail_content1, "field 'tvSpecialDetailContent1'", TextView.class);
    target.llSpecialDetailFirstSee = Utils.findRequiredViewAsType(source, R.id.ll_specialDetail_firstSee, "field 'llSpecialDetailFirstSee'", LinearLayout.class);
    target.llSpecialDetailImg = Utils.findRequiredViewAsType(source, R.id.ll_specialDetail_img, "field 'llSpecialDetailImg'", LinearLayout.class);
    target.ivSpecialDetailBackground = Utils.findRequiredViewAsType(source, R.id.iv_specialDetail_background, "field 'ivSpecialDetailBackground'", ImageView.class);
    View view;
    // The view is fetched as a plain View first because it is needed both as the ImageView field
    // and as the holder of the click listener.
    view = Utils.findRequiredView(source, R.id.iv_specialDetail_back, "field 'ivSpecialDetailBack' and method 'onViewClicked'");
    target.ivSpecialDetailBack = Utils.castView(view, R.id.iv_specialDetail_back, "field 'ivSpecialDetailBack'", ImageView.class);
    ivSpecialDetailBackView = view;
    // Debouncing filters out rapid repeat clicks so one tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The instrumentation enter and exit calls surround the handler; the exit call comes after
        // onViewClicked returns.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        // Both listeners call the same method, so the activity must tell the two buttons apart by
        // the clicked view's id.
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.ivSpecialDetailImg = Utils.findRequiredViewAsType(source, R.id.iv_specialDetail_img, "field 'ivSpecialDetailImg'", ImageView.class);
    target.svSpecialDetail = Utils.findRequiredViewAsType(source, R.id.sv_specialDetail, "field 'svSpecialDetail'", ObservableScrollView.class);
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
    // This id comes from the picture library's R class, not the app's, and no field gets the view;
    // only its listener is attached.
    view = Utils.findRequiredView(source, com.luck.picture.lib.R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    SpecialDetailActivity target = this.target;
    // A second unbind, or an unbind after a failed bind, ends here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the work so that any later call hits the check above.
    this.target = null;

    target.bannerViewPager = null;
    target.rvSpecialDetailFirstLook = null;
    target.rvSpecialDetailTrail = null;
    target.tvSpecialDetailTitle = null;
    target.tvSpecialDetailTitle1 = null;
    target.tvSpecialDetailContent = null;
    target.tvSpecialDetailContent1 = null;
    target.llSpecialDetailFirstSee = null;
    target.llSpecialDetailImg = null;
    target.ivSpecialDetailBackground = null;
    target.ivSpecialDetailBack = null;
    target.ivSpecialDetailImg = null;
    target.svSpecialDetail = null;
    target.flTitle = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    ivSpecialDetailBackView.setOnClickListener(null);
    ivSpecialDetailBackView = null;
    backView.setOnClickListener(null);
    backView = null;

    // The base class is unbound last, after this class has released everything it owns.
    super.unbind();
  }
}
