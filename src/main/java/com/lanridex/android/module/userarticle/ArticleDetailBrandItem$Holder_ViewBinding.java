/*
 * Connects an ArticleDetailBrandItem.Holder to its row view. The constructor finds brand_box,
 * brand_title and brand_image in the source view and assigns them to the holder, failing if a view
 * is missing or has the wrong type. unbind sets those fields back to null.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class ArticleDetailBrandItem$Holder_ViewBinding implements Unbinder {
  private ArticleDetailBrandItem.Holder target;

  public ArticleDetailBrandItem$Holder_ViewBinding(ArticleDetailBrandItem.Holder target,
      View source) {
    this.target = target;

    target.brandBox = Utils.findRequiredView(source, R.id.brand_box, "field 'brandBox'");
    target.title = Utils.findRequiredViewAsType(source, R.id.brand_title, "field 'title'", TextView.class);
    target.brandImage = Utils.findRequiredViewAsType(source, R.id.brand_image, "field 'brandImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    ArticleDetailBrandItem.Holder target = this.target;
    // unbind works only once: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brandBox = null;
    target.title = null;
    target.brandImage = null;
  }
}
