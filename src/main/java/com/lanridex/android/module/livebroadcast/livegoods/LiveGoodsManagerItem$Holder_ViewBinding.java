/*
 * Connects LiveGoodsManagerItem.Holder to its row views with Butter Knife. The constructor looks
 * up the image, title, delete and top icon views in the given root, and fails if any is missing or
 * of the wrong type. unbind clears those fields again.
 */
package com.lanridex.android.module.livebroadcast.livegoods;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;

public class LiveGoodsManagerItem$Holder_ViewBinding implements Unbinder {
  private LiveGoodsManagerItem.Holder target;

  public LiveGoodsManagerItem$Holder_ViewBinding(LiveGoodsManagerItem.Holder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", X5jImageView.class);
    // title is looked up by butterknife.R.id.title rather than the app's R, which matches the
    // @BindView on the holder.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.del = Utils.findRequiredViewAsType(source, R.id.del, "field 'del'", ImageView.class);
    target.topIcon = Utils.findRequiredViewAsType(source, R.id.top_manager_icon, "field 'topIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    LiveGoodsManagerItem.Holder target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.del = null;
    target.topIcon = null;
  }
}
