/*
 * Epoxy model for a "see all" row that shows either a title bar or a bottom bar, chosen by
 * isTitle. The title text can take an optional color, and a click listener is passed to the
 * holder. The Holder gets its views through @BindView, and in bindView it hands the root view and
 * both buttons to bindClicks.
 */
package com.lanridex.android.module.board;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

import java.util.Objects;

abstract class BoardAllMoreItem extends EpoxyModelWithHolder<BoardAllMoreItem.Holder> {
  boolean isTitle;
  String moreTitleColor;

  View.OnClickListener listener;

  @Override
  public void bind(Holder holder) {
    super.bind(holder);

    // The listener is set on every bind, even when it is null, so a reused holder does not keep
    // the previous model's listener.
    holder.onClickListener = listener;

    // A null or empty string skips parsing, and a string Color.parseColor rejects is ignored. In
    // both cases the TextView keeps whatever color it already had.
    try {
      if (!TextUtils.isEmpty(moreTitleColor)) {
        holder.moreTitle.setTextColor(Color.parseColor(moreTitleColor));
      }
    } catch (Exception ignore) {}
    // Exactly one of the two layouts is visible: true shows the title layout and false shows the
    // bottom layout. Each visibility value is also passed to VdsAgent.
    int titleVisibility = isTitle ? View.VISIBLE : View.GONE;
    holder.titleLayout.setVisibility(titleVisibility);
    VdsAgent.onSetViewVisibility(holder.titleLayout, titleVisibility);
    int bottomVisibility = isTitle ? View.GONE : View.VISIBLE;
    holder.bottomLayout.setVisibility(bottomVisibility);
    VdsAgent.onSetViewVisibility(holder.bottomLayout, bottomVisibility);

  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    if (!super.equals(o)) return false;
    BoardAllMoreItem that = (BoardAllMoreItem) o;
    // listener is not part of equality, so models that differ only in their click listener are
    // equal.
    return isTitle == that.isTitle && Objects.equals(moreTitleColor, that.moreTitleColor);
  }

  @Override
  public int hashCode() {
    return Objects.hash(super.hashCode(), isTitle, moreTitleColor);
  }

  public static class Holder extends BaseEpoxyHolder {
    @BindView(R.id.more_title) TextView moreTitle;
    @BindView(R.id.title_layout) View titleLayout;
    @BindView(R.id.btn_all) TextView btnAll;
    @BindView(R.id.bottom_layout) View bottomLayout;
    @BindView(R.id.btn_all_bottom) TextView btnAllBottom;

    @Override
    protected void bindView(View view) {
      super.bindView(view);
      bindClicks(new View[]{view, btnAll, btnAllBottom});
    }
  }
}
