package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;

/**
 * Fills the folder row's cover, text cover, title and divider from the row view; a missing id
 * throws at construction.
 */
public class CollectionFolderItem$Holder_ViewBinding implements Unbinder {
  private CollectionFolderItem.Holder target;

  public CollectionFolderItem$Holder_ViewBinding(CollectionFolderItem.Holder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.folder_image, "field 'image'", X5jImageView.class);
    target.plainText = Utils.findRequiredViewAsType(source, R.id.folder_plain_text, "field 'plainText'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.folder_title, "field 'title'", TextView.class);
    target.line = Utils.findRequiredView(source, R.id.folder_line, "field 'line'");
  }

  @Override
  public void unbind() {
    CollectionFolderItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.plainText = null;
    target.title = null;
    target.line = null;
  }
}
