/*
 * List model for a search-suggestion topic row: bind sets the holder's click listener and shows
 * the title plus a text built from the article and comment counts. equals and hashCode use only
 * title, articleNum and commentNum.
 */
package com.lanridex.android.module.search.mind;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.SearchMindInfo;

import java.util.Objects;

public abstract class SearchMindTopicItem extends EpoxyModelWithHolder<SearchMindTopicItem.Holder> {

  String title;
  String articleNum;
  String commentNum;

  View.OnClickListener clickListener;

  SearchMindInfo searchMindInfo;

  @Override
  public void bind(Holder holder) {
    super.bind(holder);
    holder.onClickListener = clickListener;
    holder.topicName.setText(title);
    // Both counts are passed as strings into the search_mind_topic_text format resource, so that
    // resource fixes how they are worded.
    holder.topicText.setText(holder.getContext().getResources().getString(R.string.search_mind_topic_text, articleNum, commentNum));
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;

    // The getClass comparison means an instance only equals an object of exactly the same class.
    // clickListener and searchMindInfo are ignored, so changing only them does not make two models
    // unequal.
    if (o == null || getClass() != o.getClass()) return false;
    if (!super.equals(o)) return false;

    SearchMindTopicItem that = (SearchMindTopicItem) o;
    return Objects.equals(title, that.title)
        && Objects.equals(articleNum, that.articleNum)
        && Objects.equals(commentNum, that.commentNum);
  }

  @Override
  public int hashCode() {
    return Objects.hash(super.hashCode(), title, articleNum, commentNum);
  }


  public static class Holder extends BaseEpoxyHolder {

    @BindView(R.id.topic_name) TextView topicName;
    @BindView(R.id.topic_text) TextView topicText;

    @Override
    protected void bindView(View itemView) {
      super.bindView(itemView);
      bindClicks(itemView);
    }

  }

}
