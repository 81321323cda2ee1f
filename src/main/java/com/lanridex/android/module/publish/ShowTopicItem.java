/*
 * Shows one topic as a list row: bind copies clickListener onto the holder and topicInfo.title
 * into the title view, so topicInfo must be set before binding or bind throws
 * NullPointerException. equals and hashCode use Guava's Objects on topicInfo alone, so models that
 * differ only in click listener compare equal.
 */
package com.lanridex.android.module.publish;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.R;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.TopicInfo;

public abstract class ShowTopicItem extends EpoxyModelWithHolder<ShowTopicItem.Holder> {
  TopicInfo topicInfo;

  View.OnClickListener clickListener;

  @Override
  public void bind(Holder holder) {
    super.bind(holder);
    holder.onClickListener = clickListener;
    holder.title.setText(topicInfo.title);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ShowTopicItem)) return false;
    if (!super.equals(o)) return false;
    ShowTopicItem that = (ShowTopicItem) o;
    return Objects.equal(topicInfo, that.topicInfo);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(super.hashCode(), topicInfo);
  }

  public static class Holder extends BaseEpoxyHolder {
    @BindView(R.id.title)
    TextView title;

    @Override
    protected void bindView(View itemView) {
      super.bindView(itemView);
      // bindClicks runs after the superclass has bound the view.
      bindClicks(itemView);
    }
  }
}
