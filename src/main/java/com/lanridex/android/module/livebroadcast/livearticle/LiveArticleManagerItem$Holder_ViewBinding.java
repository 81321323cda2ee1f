/*
 * Butter Knife view binding for the article item holder: the constructor finds the four views in
 * the item layout and stores them on the holder, and unbind clears them.
 */
package com.lanridex.android.module.livebroadcast.livearticle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;

public class LiveArticleManagerItem$Holder_ViewBinding implements Unbinder {
  private LiveArticleManagerItem.Holder target;

  public LiveArticleManagerItem$Holder_ViewBinding(LiveArticleManagerItem.Holder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the layout lacks the id or the view has a different type.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", X5jImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.del = Utils.findRequiredViewAsType(source, R.id.del, "field 'del'", ImageView.class);
    target.topIcon = Utils.findRequiredViewAsType(source, R.id.top_manager_icon, "field 'topIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    LiveArticleManagerItem.Holder target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.del = null;
    target.topIcon = null;
  }
}
