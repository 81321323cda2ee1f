/*
 * Epoxy controller that builds one SelectChildTopicItem_ per TopicInfo, each wired to the click
 * listener passed in at construction. setTopicInfoList stores the new list and requests a rebuild.
 */
package com.lanridex.android.common.view.dialog;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelClickListener;
import com.annimon.stream.Stream;
import com.lanridex.android.data.response.TopicInfo;

import java.util.List;

class SelectChildTopicController extends EpoxyController {
  private OnModelClickListener<SelectChildTopicItem_, SelectChildTopicItem.Holder> clickListener;

  SelectChildTopicController(
      OnModelClickListener<SelectChildTopicItem_, SelectChildTopicItem.Holder> clickListener) {
    this.clickListener = clickListener;
  }

  private List<TopicInfo> topicInfoList;

  @Override
  protected void buildModels() {
    // Stream.ofNullable yields nothing for a null list, so no models exist before data arrives.
    // info.id serves as the model id.
    Stream.ofNullable(topicInfoList)
        .forEach(info ->
            new SelectChildTopicItem_()
                .id(info.id)
                .title(info.title)
                .pic(info.logo)
                .info(info)
                .listener(clickListener)
                .addTo(this)
        );
  }

  void setTopicInfoList(List<TopicInfo> topicInfoList) {
    this.topicInfoList = topicInfoList;
    requestModelBuild();
  }
}
