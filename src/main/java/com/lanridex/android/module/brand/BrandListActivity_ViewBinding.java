/*
 * Binds six of BrandListActivity's views by id after the base binding has done its own lookups,
 * and clears them again on unbind. The one-argument constructor searches the window's decor view,
 * and the two-argument form searches any given root. Construction throws, naming the field, if an
 * id is missing or its view has the wrong type.
 */
package com.lanridex.android.module.brand;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;

public class BrandListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BrandListActivity target;

  @UiThread
  public BrandListActivity_ViewBinding(BrandListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrandListActivity_ViewBinding(BrandListActivity target, View source) {
    // The base binding runs first, so its fields are bound before this class's lookups begin.
    super(target, source);

    this.target = target;

    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.topic_app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTv'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.back, "field 'backBtn'", ImageView.class);
    target.shareBtn = Utils.findRequiredViewAsType(source, R.id.share, "field 'shareBtn'", ImageView.class);
    target.headerStub = Utils.findRequiredViewAsType(source, R.id.topic_header_stub, "field 'headerStub'", ViewStub.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.topic_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    BrandListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw; this class nulls its own
    // fields before handing off to the base unbind.
    this.target = null;

    target.appBarLayout = null;
    target.titleTv = null;
    target.backBtn = null;
    target.shareBtn = null;
    target.headerStub = null;
    target.toolbar = null;

    super.unbind();
  }
}
