/*
 * Before each model build, checks that the controller's empty-comment row field still holds the
 * model saved at the end of the previous build and that its id is still -1, then puts a new row
 * with id -1 in that field and saves it for the next check. Only resetAutoModels is public, and it
 * runs the private steps in that order: validate, assign, save.
 */
package com.lanridex.android.module.home.mycomment.hotcomment;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.lanridex.android.module.userarticle.ArticleDetailCommentEmptyItem_;

/**
 * Gives the controller a fresh empty-comment row with a fixed id on every build, and first checks that
 * nothing reassigned it or changed its id since the previous build.
 */
public class HotCommentDetailController_EpoxyHelper extends ControllerHelper<HotCommentDetailController> {
  private final HotCommentDetailController controller;

  private EpoxyModel<?> emptyCommentItem;

  public HotCommentDetailController_EpoxyHelper(HotCommentDetailController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    validateModelsHaveNotChanged();
    controller.emptyCommentItem = new ArticleDetailCommentEmptyItem_();
    controller.emptyCommentItem.id(-1L);
    saveModelsForNextValidation();
  }

  private void validateModelsHaveNotChanged() {
    // The int -1 is widened to long for the id comparison, so it matches the -1L that
    // resetAutoModels sets.
    validateSameModel(emptyCommentItem, controller.emptyCommentItem, "emptyCommentItem", -1);

    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel<?> savedModel, EpoxyModel<?> currentModel, String variableName,
      int index) {
    // Compares references, not contents: if both are null, as before anything was saved, the check
    // passes, and any other object found in the field throws.
    if (savedModel != currentModel) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (" + controller.getClass().getSimpleName() + "#" + variableName + ")");
    }

    if (currentModel != null && currentModel.id() != index) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. (" + controller.getClass().getSimpleName() + "#" + variableName + ")");
    }
  }

  private void saveModelsForNextValidation() {
    emptyCommentItem = controller.emptyCommentItem;
  }
}
