/*
 * Epoxy model for one recent block row: bind passes the click listener to the holder and shows the
 * block title. Equality and the hash include resBlockInfo but not clickListener, so only data
 * changes cause a rebind.
 */
package com.lanridex.android.module.publish;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.lanridex.android.R;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.ResBlockInfo;

abstract class RecentBlockItem
    extends EpoxyModelWithHolder<RecentBlockItem.Holder> {

  ResBlockInfo resBlockInfo;

  View.OnClickListener clickListener;

  @Override
  public void bind(Holder holder) {
    super.bind(holder);

    holder.onClickListener = clickListener;

    // Requires resBlockInfo to be non-null. Hot blocks get a fixed marker prefix; for example,
    // isHot false with jqName "A" shows just "A".
    String title = (resBlockInfo.isHot ? "\uD83D\uDD25" : "") + resBlockInfo.jqName;
    holder.blockTitle.setText(title);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof RecentBlockItem)) {
      return false;
    }
    if (!super.equals(o)) return false;
    RecentBlockItem that = (RecentBlockItem) o;
    return Objects.equal(resBlockInfo, that.resBlockInfo);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(super.hashCode(), resBlockInfo);
  }

  static class Holder extends BaseEpoxyHolder {

    @BindView(R.id.block_title)
    TextView blockTitle;

    @Override
    protected void bindView(View itemView) {
      super.bindView(itemView);
      // Click wiring is added after the base view binding, so it runs against the same item view.
      bindClicks(itemView);
    }
  }
}
