/*
 * Describes one topic row: bind shows the topic title and, when asked, a button whose label
 * depends on the topic's type. The click listener is copied onto the holder, whose clickItem
 * forwards taps to it.
 */
package com.lanridex.android.module.publish;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.TopicInfo;

abstract class TopicResultItem extends EpoxyModelWithHolder<TopicResultItem.Holder> {
  @EpoxyAttribute
  TopicInfo topicInfo;
  @EpoxyAttribute
  boolean showBtn = false;
  /**
   * Excluded from hashing, and the overrides below also leave it out of equality, so swapping
   * listeners never rebinds a row.
   */
  @EpoxyAttribute(hash = false)
  View.OnClickListener listener;

  @Override
  public void bind(Holder holder) {
    super.bind(holder);
    holder.listener = listener;

    // Recycled holders may hold old text, so the null branch explicitly clears the name and hides
    // the button.
    if (topicInfo != null) {
      holder.name.setText(topicInfo.title);
      int visibility = showBtn ? View.VISIBLE : View.GONE;
      holder.btn.setVisibility(visibility);
      // Called right after the real change with the same view and visibility value.
      VdsAgent.onSetViewVisibility((View) holder.btn, visibility);
      // Type -1 selects the create_topic label; any other type selects the topic label.
      if (topicInfo.type == -1) {
        holder.btn.setText(R.string.create_topic);
      } else {
        holder.btn.setText(R.string.topic);
      }

    } else {
      holder.name.setText(null);
      holder.btn.setVisibility(View.GONE);
      VdsAgent.onSetViewVisibility((View) holder.btn, View.GONE);
    }

  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TopicResultItem)) return false;
    if (!super.equals(o)) return false;
    TopicResultItem model = (TopicResultItem) o;
    // The listener is ignored here, which matches its hash = false attribute.
    return showBtn == model.showBtn && Objects.equal(topicInfo, model.topicInfo);
  }

  @Override public int hashCode() {
    return Objects.hashCode(super.hashCode(), topicInfo, showBtn);
  }

  static class Holder extends BaseEpoxyHolder {
    @BindView(R.id.topic_item_name)
    TextView name;
    @BindView(R.id.topic_item_btn)
    TextView btn;
    View.OnClickListener listener;


    @OnClick
    void clickItem(View v) {
      // Null-safe, because bind may copy a null listener onto the holder.
      if (listener != null) {
        listener.onClick(v);
      }
    }
  }

}
