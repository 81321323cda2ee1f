/*
 * Creates the controller's two fixed models before each build and checks that nobody reassigned
 * them or changed their ids between builds. resetAutoModels validates against the references saved
 * last time, creates new bottom and loading models, and then saves them for the next check.
 */
package com.lanridex.android.module.video.c5tv;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.lanridex.android.common.view.list.LoadingItem_;

public class C5TvController_EpoxyHelper extends ControllerHelper<C5TvController> {
  private final C5TvController controller;

  /**
   * The references saved by the last reset. Both are null before the first one, so the first
   * validation passes.
   */
  private EpoxyModel c5TvBottomItem;

  private EpoxyModel loading;

  public C5TvController_EpoxyHelper(C5TvController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    validateModelsHaveNotChanged();
    controller.c5TvBottomItem = new C5TvBottomItem();
    controller.c5TvBottomItem.id(-1L);
    controller.loading = new LoadingItem_();
    controller.loading.id(-2L);
    saveModelsForNextValidation();
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(c5TvBottomItem, controller.c5TvBottomItem, "c5TvBottomItem", -1);
    validateSameModel(loading, controller.loading, "loading", -2);
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel previous, EpoxyModel current, String description,
      int index) {
    // Comparing references catches any assignment of these fields made from inside the controller.
    if (previous != current) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (" + controller.getClass().getSimpleName() + "#" + description + ")");
    }
    // The expected ids come from the index argument, -1 for the bottom item and -2 for loading,
    // matching the ids set in resetAutoModels.
    if (current != null && current.id() != index) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. (" + controller.getClass().getSimpleName() + "#" + description + ")");
    }
  }

  private void saveModelsForNextValidation() {
    c5TvBottomItem = controller.c5TvBottomItem;
    loading = controller.loading;
  }
}
