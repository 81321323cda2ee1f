/*
 * Connects the item holder's fields to views in an inflated item layout. The constructor looks
 * each id up under source and assigns it to target, and a missing view or one of the wrong type
 * makes the lookup fail. unbind nulls every field and forgets the target.
 */
package com.lanridex.android.module.x5jpublisher.pictureselector.photoalbumselector;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.umeng.R;

public class PictureAlbumSelectImageItem$Holder_ViewBinding implements Unbinder {
  private PictureAlbumSelectImageItem.Holder target;

  public PictureAlbumSelectImageItem$Holder_ViewBinding(PictureAlbumSelectImageItem.Holder target,
      View source) {
    this.target = target;

    // Unlike the other lookups, root uses an id from a separate R class, so that layout id must
    // match the one the holder's annotation names.
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.picAlbumSelectedView = Utils.findRequiredView(source, com.lanridex.android.R.id.pic_album_selected_view, "field 'picAlbumSelectedView'");
    target.picContainer = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.pic_container, "field 'picContainer'", RelativeLayout.class);
    target.image = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.iv_pic, "field 'image'", ImageView.class);
    target.del = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.iv_del, "field 'del'", ImageView.class);
    target.druationText = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_druation, "field 'druationText'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, com.lanridex.android.R.id.tv_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    PictureAlbumSelectImageItem.Holder target = this.target;
    // Because target is cleared below, a second unbind on the same binding throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.picAlbumSelectedView = null;
    target.picContainer = null;
    target.image = null;
    target.del = null;
    target.druationText = null;
    target.title = null;
  }
}
