/*
 * Connects PubImageItem.Holder to its inflated view. The constructor looks up five child views by
 * id and fails with the named field if any is missing or has the wrong type. It also gives the
 * root view a debounced click handler that forwards to the holder's clickItem. unbind clears those
 * references and the click handler, and it may run only once per binding.
 */
package com.lanridex.android.module.publish;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PubImageItem$Holder_ViewBinding implements Unbinder {
  private PubImageItem.Holder target;

  /**
   * The root view is kept so unbind can detach the click listener it set.
   */
  private View viewSource;

  public PubImageItem$Holder_ViewBinding(final PubImageItem.Holder target, View source) {
    this.target = target;

    View view;
    target.image = Utils.findRequiredViewAsType(source, R.id.pub_image, "field 'image'", ImageView.class);
    target.editBtn = Utils.findRequiredViewAsType(source, R.id.pub_edit_btn, "field 'editBtn'", ImageView.class);
    target.video = Utils.findRequiredViewAsType(source, R.id.pub_video, "field 'video'", ImageView.class);
    target.videoLayout = Utils.findRequiredView(source, R.id.pub_video_layout, "field 'videoLayout'");
    target.coverTip = Utils.findRequiredViewAsType(source, R.id.pub_video_cover_tip, "field 'coverTip'", TextView.class);
    view = source;
    viewSource = view;
    // The click is set on the item root itself, so a tap anywhere on the item reaches clickItem.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The enter and exit calls bracket the forwarded click so the instrumentation can time it.
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.clickItem(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    PubImageItem.Holder target = this.target;
    // A second call throws, because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.editBtn = null;
    target.video = null;
    target.videoLayout = null;
    target.coverTip = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
