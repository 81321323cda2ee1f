/*
 * Binds SimpleWebViewActivity's four view fields after the base bindings and clears them again on
 * unbind, which may run only once.
 */
package com.lanridex.android.module.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.R;
import butterknife.internal.Utils;

import com.lanridex.android.common.base.BaseActivity_ViewBinding;

public class SimpleWebViewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SimpleWebViewActivity target;

  public SimpleWebViewActivity_ViewBinding(SimpleWebViewActivity target) {
    // Without an explicit source, views are looked up from the window's decor view, so the content
    // layout must already be set or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SimpleWebViewActivity_ViewBinding(SimpleWebViewActivity target, View source) {
    super(target, source);

    this.target = target;

    // The title id comes from butterknife's R class imported above, while the other ids use the
    // app's R. This field is bound as a plain View.
    target.titleView = Utils.findRequiredView(source, R.id.title, "field 'titleView'");
    target.titleTv = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.title_tv, "field 'titleTv'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.web_progress, "field 'progressBar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    SimpleWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.titleTv = null;
    target.progressBar = null;
    target.webView = null;

    super.unbind();
  }
}
