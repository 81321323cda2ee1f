/*
 * Connects a SubjectItem.Holder to its row view: the constructor looks up the required subject
 * image and makes the whole row call the holder's clickItem through a debounced listener wrapped
 * in NBSActionInstrumentation enter and exit calls. unbind clears the image reference and the
 * row's click listener, and throws if it is called a second time.
 */
package com.lanridex.android.module.home.discount;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SubjectItem$Holder_ViewBinding implements Unbinder {
  private SubjectItem.Holder target;

  private View viewSource;

  public SubjectItem$Holder_ViewBinding(final SubjectItem.Holder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.subject_image, "field 'image'", ImageView.class);
    viewSource = source;
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        target.clickItem(view);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    SubjectItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
