/*
 * Connects an EvaluationGatherListItem.Holder to the views of its inflated layout, then
 * disconnects them. The constructor looks up the four views by id, and unbind nulls them and
 * forgets the holder.
 */
package com.lanridex.android.module.search.evaluation;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.list.SimpleRecyclerView;

public class EvaluationGatherListItem$Holder_ViewBinding implements Unbinder {
  private EvaluationGatherListItem.Holder target;

  public EvaluationGatherListItem$Holder_ViewBinding(EvaluationGatherListItem.Holder target,
      View source) {
    this.target = target;

    // findRequiredView throws, naming the field, when the id is absent from the source view; the
    // AsType variants also cast to the given class.
    target.titleLayout = Utils.findRequiredView(source, R.id.title_layout, "field 'titleLayout'");
    target.title = Utils.findRequiredViewAsType(source, R.id.gather_title, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.gather_desc, "field 'desc'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SimpleRecyclerView.class);
  }

  @Override
  public void unbind() {
    EvaluationGatherListItem.Holder target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.title = null;
    target.desc = null;
    target.recyclerView = null;
  }
}
