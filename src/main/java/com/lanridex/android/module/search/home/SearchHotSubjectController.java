/*
 * Turns a list of SubjectInfo into one SearchHotSubjectItem_ model per subject, all sharing the
 * click listener given at construction. setSubjectInfoList replaces the list and requests a
 * rebuild, which calls buildModels again.
 */
package com.lanridex.android.module.search.home;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelClickListener;
import com.annimon.stream.Stream;
import com.lanridex.android.data.response.SubjectInfo;

import java.util.List;

public class SearchHotSubjectController extends EpoxyController {

  private OnModelClickListener<SearchHotSubjectItem_, SearchHotSubjectItem.Holder>
      clickListener;
  private List<SubjectInfo> subjectInfoList;

  public SearchHotSubjectController(
      OnModelClickListener<SearchHotSubjectItem_, SearchHotSubjectItem.Holder> clickListener) {
    this.clickListener = clickListener;
  }

  @Override
  protected void buildModels() {
    // Stream.ofNullable gives an empty stream for a null list, so before any data arrives no rows
    // are built.
    Stream.ofNullable(subjectInfoList)
        .forEach(
            info -> new SearchHotSubjectItem_()
                .id(info.subjectId)
                .title(info.title)
                .desc(String.valueOf(info.desc))
                .pic(info.feedPic)
                .info(info)
                .listener(clickListener)
                .addTo(this));
  }

  public void setSubjectInfoList(List<SubjectInfo> subjectInfoList) {
    this.subjectInfoList = subjectInfoList;
    requestModelBuild();
  }

  List<SubjectInfo> getSubjectInfoList() {
    return subjectInfoList;
  }
}
