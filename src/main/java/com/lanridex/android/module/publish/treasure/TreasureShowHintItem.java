/*
 * Defines the full-width header row model. bind() copies the title attribute into the holder's
 * TextView, and equals and hashCode include the title, so Epoxy's diffing rebinds the row when the
 * title changes, such as when a different brand is shown.
 */
package com.lanridex.android.module.publish.treasure;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.R;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

import java.util.Objects;

@EpoxyModelClass(layout = com.lanridex.android.R.layout.item_show_treasure_hint)
abstract class TreasureShowHintItem extends EpoxyModelWithHolder<TreasureShowHintItem.Holder> {
  @EpoxyAttribute String title;

  @Override
  public void bind(Holder holder) {
    super.bind(holder);
    holder.title.setText(title);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    // Calling super.equals keeps the id and the base attributes in the comparison.
    if (!super.equals(o)) return false;
    TreasureShowHintItem that = (TreasureShowHintItem) o;
    return Objects.equals(title, that.title);
  }

  @Override
  public int hashCode() {
    return Objects.hash(super.hashCode(), title);
  }

  static class Holder extends BaseEpoxyHolder {
    @BindView(R.id.title) TextView title;

    @Override
    protected void bindView(View itemView) {
      super.bindView(itemView);
      bindClicks(itemView);
    }
  }
}
