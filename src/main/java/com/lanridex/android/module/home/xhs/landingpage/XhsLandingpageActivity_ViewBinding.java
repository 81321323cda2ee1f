/*
 * Binds the landing page activity's views to its fields and later clears them. The one-argument
 * constructor uses the window's decor view as the search root and passes it to the two-argument
 * constructor. That constructor first lets the base binding bind its own views, then looks up each
 * view by id and stores it on the target. unbind may run only once: it drops the stored target,
 * nulls each field it set, then calls the base unbind.
 */
package com.lanridex.android.module.home.xhs.landingpage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.view.RatioImageView;
import com.lanridex.android.common.view.list.SimpleRecyclerView;

public class XhsLandingpageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private XhsLandingpageActivity target;

  public XhsLandingpageActivity_ViewBinding(XhsLandingpageActivity target) {
    // Searching from the decor view covers the whole window, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public XhsLandingpageActivity_ViewBinding(XhsLandingpageActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws, naming the field from the quoted text, if the id is absent under source;
    // the typed variant also throws if the found view is not of the given class.
    target.rootLayout = Utils.findRequiredView(source, R.id.coordinatorLayout, "field 'rootLayout'");
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.xhs_appBar, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.xhs_toolBar, "field 'toolbar'", Toolbar.class);
    target.backBtn = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.back, "field 'backBtn'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'titleTv'", TextView.class);
    target.mBarrageWarrper = Utils.findRequiredViewAsType(source, R.id.id_xhsbusiness_barrage_fl, "field 'mBarrageWarrper'", FrameLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.xhs_banner, "field 'banner'", RatioImageView.class);
    target.xhsTabLayout = Utils.findRequiredViewAsType(source, R.id.xhs_tabLayout, "field 'xhsTabLayout'", TabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", SimpleRecyclerView.class);
    target.ivLandingPageShare = Utils.findRequiredViewAsType(source, R.id.iv_landingPage_share, "field 'ivLandingPageShare'", ImageView.class);
  }

  @Override
  public void unbind() {
    XhsLandingpageActivity target = this.target;
    // A second call finds target already null and throws here, so unbinding twice is an error
    // rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.appBarLayout = null;
    target.toolbar = null;
    target.backBtn = null;
    target.titleTv = null;
    target.mBarrageWarrper = null;
    target.banner = null;
    target.xhsTabLayout = null;
    target.recyclerView = null;
    target.ivLandingPageShare = null;

    // The base class clears its own bindings last, after the bindings this class set up after it.
    super.unbind();
  }
}
