/*
 * Describes one row of the evaluation picker as an Epoxy model: it carries a cover URL, title,
 * time text and checked flag, and bind pushes them into the Holder's views. The controller builds
 * one model per article and passes an OnModelClickListener, which Epoxy's builder wraps into the
 * View.OnClickListener stored here.
 */
package com.lanridex.android.module.xhs.baseevaluation.selectevaluation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.view.RatioImageView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.BaseEvaluationPlatformBean;

import java.util.Objects;

@EpoxyModelClass(layout = R.layout.item_select_evaluation)
public abstract class SelectEvaluationItem extends EpoxyModelWithHolder<SelectEvaluationItem.Holder> {

  @EpoxyAttribute
  String pic;
  @EpoxyAttribute
  String title;
  @EpoxyAttribute
  String time;
  @EpoxyAttribute
  boolean checked;
  /**
   * DoNotHash keeps info and clickListener out of Epoxy's change detection, so a new listener or a
   * new data object alone does not rebind the row.
   */
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  BaseEvaluationPlatformBean.CplistData info;
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  View.OnClickListener clickListener;


  @Override
  public void bind(Holder holder) {
    super.bind(holder);
    holder.onClickListener = clickListener;
    ImageLoader.loadImage(holder.image, pic, ImageLoader.MEDIUM_QUALITY);
    holder.title.setText(title);
    holder.time.setText("编辑于" + time);
    // checked chooses between the red checked icon and the unchecked icon, set as the checkbox
    // background.
    holder.checkBox.setBackground(holder.getContext().getResources().getDrawable(checked ? R.mipmap.ic_select_checked_red : R.mipmap.ic_select_uncheck));
  }


  /**
   * Equality and hash cover pic, title, time and checked plus the base model's fields, so toggling
   * checked makes Epoxy rebind the row.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    if (!super.equals(o)) return false;
    SelectEvaluationItem that = (SelectEvaluationItem) o;
    return checked == that.checked && Objects.equals(pic, that.pic) && Objects
        .equals(title, that.title) && Objects.equals(time, that.time);
  }

  @Override
  public int hashCode() {
    return Objects.hash(super.hashCode(), pic, title, time, checked);
  }

  static class Holder extends BaseEpoxyHolder {
    @BindView(R.id.item_image)
    RatioImageView image;
    @BindView(R.id.item_title)
    TextView title;
    @BindView(R.id.item_time)
    TextView time;
    @BindView(R.id.checkbox)
    ImageView checkBox;

    @Override
    protected void bindView(View itemView) {
      super.bindView(itemView);
      // The whole row view, not just the checkbox, is passed to bindClicks.
      bindClicks(new View[]{itemView});
    }
  }



}
