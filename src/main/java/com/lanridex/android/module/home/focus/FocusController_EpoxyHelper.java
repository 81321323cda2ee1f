/*
 * Guards the controller's two auto-created header models, the recommendation refresh row and title
 * row. Each reset first checks that the controller still holds the exact objects recorded last
 * time, with their fixed ids. It then creates fresh models with ids -1 and -2 and records them for
 * the next check. The cached fields hold what the controller had after the previous reset.
 */
package com.lanridex.android.module.home.focus;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;

public class FocusController_EpoxyHelper extends ControllerHelper<FocusController> {
  private final FocusController controller;

  private EpoxyModel recommendRefreshItem;

  private EpoxyModel recommendTitleItem;

  public FocusController_EpoxyHelper(FocusController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    validateModelsHaveNotChanged();
    controller.recommendRefreshItem = new MyFocusRecommendRefreshItem_();
    controller.recommendRefreshItem.id(-1L);
    controller.recommendTitleItem = new MyFocusRecommendTitleItem_();
    controller.recommendTitleItem.id(-2L);

    saveModelsForNextValidation();
  }

  private void validateModelsHaveNotChanged() {
    // The ids passed here must match those assigned in resetAutoModels, or every reset after the
    // first would throw.
    validateSameModel(recommendRefreshItem, controller.recommendRefreshItem, "recommendRefreshItem", -1);
    validateSameModel(recommendTitleItem, controller.recommendTitleItem, "recommendTitleItem", -2);
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel cachedModel, EpoxyModel currentModel, String fieldName, int fieldIndex) {
    // Compares by reference, so any reassignment of the controller field fails, even to an equal
    // model.
    if (cachedModel != currentModel) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. " +
          "The controller manages these fields for you. (" + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
    else if (currentModel != null && currentModel.id() != fieldIndex) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. " +
          "The controller manages the ids of these models for you. (" + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
  }

  private void saveModelsForNextValidation() {
    recommendRefreshItem = controller.recommendRefreshItem;
    recommendTitleItem = controller.recommendTitleItem;
  }
}
