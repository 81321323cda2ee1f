/*
 * Looks up the topic name TextView and the close ImageView in a SelectTopicItem.Holder's view and
 * assigns them to the holder. unbind later drops those references, and a second unbind throws.
 */
package com.lanridex.android.module.publish.select;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class SelectTopicItem$Holder_ViewBinding implements Unbinder {
  private SelectTopicItem.Holder target;

  public SelectTopicItem$Holder_ViewBinding(SelectTopicItem.Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the view or the view has another
    // type, and names the field in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.topic_name, "field 'title'", TextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.topic_close, "field 'close'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectTopicItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.close = null;
  }
}
