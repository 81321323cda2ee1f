/*
 * Keeps an emoticon list and one selected id for an Epoxy list. setIconList and setSelectedId
 * store state and request a rebuild. buildModels makes sure the selection is valid and emits one
 * EmoticonItem_ per entry. Clicks route through onClickItem back into setSelectedId.
 */
package com.lanridex.android.module.publish.emoticon;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.annimon.stream.Stream;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.data.response.EmoticonInfo;

import java.util.List;

public class EmoticonController extends EpoxyController {

  private List<EmoticonInfo> iconList;
  /**
   * -1 means no choice yet, and buildModels then picks the second entry.
   */
  private long selectedId = -1;

  public void setIconList(List<EmoticonInfo> iconList) {
    this.iconList = iconList;
    requestModelBuild();
  }

  public long getSelectedId() {
    return selectedId;
  }

  public void setSelectedId(long selectedId) {
    this.selectedId = selectedId;
    requestModelBuild();
  }

  @Override protected void buildModels() {
    if (ListHelper.isEmpty(iconList)) {
      // For a null or empty list, a single selected placeholder row with id 0 is shown, and bind
      // falls back to the default icon and text.
      selectedId = 0;
      new EmoticonItem_()
          .id(0)
          .selection(true)
          .addTo(this);
    }
    else {
      if (ListHelper.size(iconList) < 2) {
        // With one entry, that entry is always selected.
        selectedId = iconList.get(0).id;
      }
      else if (this.selectedId == -1) {
        // For ids [5,7,9] with no choice yet, 7 is selected.
        selectedId = iconList.get(1).id;
      }
      else {
        boolean isExisted = Stream.ofNullable(iconList)
            .filter(info -> info != null && info.id == selectedId)
            .findFirst()
            .isPresent();
        // A stored id missing from the list falls back to the second entry. For example, 3 with
        // ids [5,7,9] becomes 7.
        selectedId = isExisted ? selectedId : iconList.get(1).id;
      }
      Stream.ofNullable(iconList)
          .mapIndexed((i, info) -> new EmoticonItem_()
              .id(info.id)
              .selection(selectedId == info.id)
              .iconUrl(info.pic)
              .desc(info.name)
              .clickListener(this::onClickItem)
          )
          .forEach(this::add);
    }
  }

  @SuppressWarnings("UnusedParameters") private void onClickItem(EmoticonItem_ model, EmoticonItem.Holder parentView,
      View clickedView, int position) {
    // Clicking the row that is already selected returns early, avoiding a needless rebuild.
    if (model.selection()) {
      return;
    }
    setSelectedId(model.id());
  }

}
