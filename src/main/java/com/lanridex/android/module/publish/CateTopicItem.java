/*
 * An Epoxy list row for one topic: bind fills the title, a formatted count and a cover image from
 * topicInfo, and hands the click listener to the holder, whose root click forwards to it. equals
 * and hashCode add topicInfo to the base model's checks, so Epoxy rebinds when the topic changes.
 * The listener is left out, so two models that differ only in their listener compare equal.
 */
package com.lanridex.android.module.publish;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.TopicInfo;

@EpoxyModelClass
abstract class CateTopicItem extends EpoxyModelWithHolder<CateTopicItem.Holder> {

  @EpoxyAttribute
  TopicInfo topicInfo;

  @EpoxyAttribute
  View.OnClickListener listener;

  @Override
  public void bind(Holder holder) {
    super.bind(holder);
    holder.listener = listener;
    if (topicInfo != null) {
      holder.name.setText(topicInfo.title);
      holder.desc.setText(holder.getContext().getString(R.string.topic_total_count, topicInfo.number));
      ImageLoader.loadImage(holder.pic, topicInfo.feedPic, ImageLoader.MEDIUM_QUALITY);
    } else {
      holder.name.setText(null);
      holder.desc.setText(holder.getContext().getString(R.string.topic_total_count, String.valueOf(0)));
      ImageLoader.loadImage(holder.pic, (String)null, ImageLoader.MEDIUM_QUALITY);

    }

  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof CateTopicItem)) {
      return false;
    }

    if (!super.equals(o)) {
      return false;
    }

    CateTopicItem that = (CateTopicItem) o;

    return Objects.equal(this.topicInfo, that.topicInfo);
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(super.hashCode(), topicInfo);
  }

  static class Holder extends BaseEpoxyHolder {
    @BindView(R.id.topic_item_name)
    TextView name;

    @BindView(R.id.topic_item_desc)
    TextView desc;

    @BindView(R.id.topic_feed_pic)
    ImageView pic;
    View.OnClickListener listener;

    /**
     * Without an id the click binds to the row's root view; it does nothing until bind has set
     * listener.
     */
    @OnClick
    void clickItem(View view) {
      if (listener != null) {
        listener.onClick(view);
      }
    }
  }
}
