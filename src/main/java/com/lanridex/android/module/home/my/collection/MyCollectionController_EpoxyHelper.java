/*
 * Manages the controller's createItem field across Epoxy builds. It keeps its own reference to the
 * last model it assigned, so on the next build it can tell whether the controller's field still
 * holds that model with its id unchanged.
 */
package com.lanridex.android.module.home.my.collection;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;

/**
 * Gives the controller a fresh create tile with a fixed id on every build, and first checks that
 * nothing reassigned it or changed its id since the previous build.
 */
public class MyCollectionController_EpoxyHelper extends ControllerHelper<MyCollectionController> {
  private final MyCollectionController controller;

  /**
   * Last model assigned to controller.createItem; null before the first resetAutoModels.
   */
  private EpoxyModel<?> createItem;

  public MyCollectionController_EpoxyHelper(MyCollectionController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    // Validation runs before the field is replaced, so it checks the model of the previous build,
    // not the new one.
    validateModelsHaveNotChanged();
    controller.createItem = new MyCollectionCreateItem();
    // Fixed id -1; validateSameModel later checks this id against its index argument, which is
    // also -1.
    controller.createItem.id(-1L);
    saveModelsForNextValidation();
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(createItem, controller.createItem, "createItem", -1);

    // Also checks that no model's hash has changed since it was added to the controller.
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel<?> savedModel, EpoxyModel<?> currentModel, String variableName,
      int index) {
    if (savedModel != currentModel) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (" + controller.getClass().getSimpleName() + "#" + variableName + ")");
    }

    // A null current model skips the id check; together with the identity check above, this lets
    // the first build pass when both references are still null.
    if (currentModel != null && currentModel.id() != index) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. (" + controller.getClass().getSimpleName() + "#" + variableName + ")");
    }
  }

  private void saveModelsForNextValidation() {
    createItem = controller.createItem;
  }
}
