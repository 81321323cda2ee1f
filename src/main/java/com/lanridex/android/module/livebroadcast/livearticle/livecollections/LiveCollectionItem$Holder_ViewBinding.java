/*
 * Wires a LiveCollectionItem.Holder to its inflated row. The constructor looks up each required
 * view by id, casts it and stores it on the holder, gathers the four image cards into cardList,
 * and resolves the default text-card color. unbind releases the view fields and may run only once;
 * a second call finds target already null and throws.
 */
package com.lanridex.android.module.livebroadcast.livearticle.livecollections;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class LiveCollectionItem$Holder_ViewBinding implements Unbinder {
  private LiveCollectionItem.Holder target;

  @UiThread
  public LiveCollectionItem$Holder_ViewBinding(LiveCollectionItem.Holder target, View source) {
    this.target = target;

    target.bg = Utils.findRequiredView(source, R.id.bg_collection, "field 'bg'");
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.collection_checkbox, "field 'checkBox'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.collection_title, "field 'title'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.collection_count, "field 'count'", TextView.class);
    // Keeps the cards in order 0 to 3, which bindContent uses as the index into the folder's
    // contents.
    target.cardList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.collection_image_card_0, "field 'cardList'", CardView.class),
        Utils.findRequiredViewAsType(source, R.id.collection_image_card_1, "field 'cardList'", CardView.class),
        Utils.findRequiredViewAsType(source, R.id.collection_image_card_2, "field 'cardList'", CardView.class),
        Utils.findRequiredViewAsType(source, R.id.collection_image_card_3, "field 'cardList'", CardView.class));
    target.defaultBg = ContextCompat.getColor(source.getContext(), R.color.plain_text_bg);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveCollectionItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // defaultBg is an int and is left as it is.
    target.bg = null;
    target.checkBox = null;
    target.title = null;
    target.count = null;
    target.cardList = null;
  }
}
