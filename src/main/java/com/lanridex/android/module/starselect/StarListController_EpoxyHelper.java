/*
 * Keeps StarListController's emptyItem auto-model under the helper's control. Every
 * resetAutoModels first checks that the field still holds the model stored at the last reset, with
 * id -1. It then installs a fresh EmptyItem with id -1 and stores that reference for the next
 * round.
 */
package com.lanridex.android.module.starselect;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.lanridex.android.common.base.EmptyItem;

/**
 * Gives the controller's auto-model field a fixed id and, on each reset, checks that nothing
 * outside this helper reassigned it.
 */
public class StarListController_EpoxyHelper extends ControllerHelper<StarListController> {
  private final StarListController controller;

  /**
   * Reference saved at the previous reset, compared by identity rather than equals.
   */
  private EpoxyModel emptyItem;

  public StarListController_EpoxyHelper(StarListController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    validateModelsHaveNotChanged();
    // A new model on each rebuild, with the fixed id -1 that the next validation expects.
    controller.emptyItem = new EmptyItem();
    controller.emptyItem.id(-1L);

    saveModelsForNextValidation();
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(emptyItem, controller.emptyItem, "emptyItem", -1);
    // Then the base helper confirms no model in the controller changed its hash code after being
    // added.
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel cachedModel, EpoxyModel currentModel, String fieldName, int fieldIndex) {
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
    emptyItem = controller.emptyItem;
  }
}
