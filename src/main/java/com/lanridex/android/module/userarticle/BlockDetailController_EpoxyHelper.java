/*
 * Manages the controller's three auto-model fields. On each rebuild it first checks that the
 * controller code has not replaced these fields or changed their ids since the last rebuild. It
 * then puts fresh title, user and empty-comment models into them with the fixed ids -1, -2 and -3,
 * and saves references to them for the next check.
 */
package com.lanridex.android.module.userarticle;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;

/**
 * Helper class to manage holding references to models built by a {@link BlockDetailController}.
 */
public class BlockDetailController_EpoxyHelper extends ControllerHelper<BlockDetailController> {
  private final BlockDetailController controller;

  public BlockDetailController_EpoxyHelper(BlockDetailController controller) {
    this.controller = controller;
  }

  /**
   * This field and the next two hold the models that were stored on the controller during the
   * previous reset; they start as null.
   */
  private EpoxyModel titleItem;

  private EpoxyModel userItem;

  private EpoxyModel emptyCommentItem;

  @Override
  public void resetAutoModels() {
    // The check must run before the fields are overwritten, because it compares the current field
    // values with the saved ones.
    validateModelsHaveNotChanged();
    controller.titleItem = new BlockDetailTitleItem_();
    controller.titleItem.id(-1L);
    controller.userItem = new ArticleDetailUserItem_();
    controller.userItem.id(-2L);
    controller.emptyCommentItem = new ArticleDetailCommentEmptyItem_();
    controller.emptyCommentItem.id(-3L);
    // Saving after the ids are set lets the next check compare the same references and confirm the
    // ids are still -1, -2 and -3.
    saveModelsForNextValidation();
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(titleItem, controller.titleItem, "titleItem", -1);
    validateSameModel(userItem, controller.userItem, "userItem", -2);
    validateSameModel(emptyCommentItem, controller.emptyCommentItem, "emptyCommentItem", -3);
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel previousModel, EpoxyModel currentModel,
      String fieldName, int autoModelId) {
    // Compares references, not equals; on the first call both sides are null and the check passes.
    if (previousModel != currentModel) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned."
          + " The controller manages these fields for you. "
          + "(" + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
    // A null model skips the id check; otherwise the id must still be the fixed value, for example
    // -2 for userItem.
    if(currentModel != null && currentModel.id() != autoModelId) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually."
          + " The controller manages the ids of these models for you. "
          + "(" + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
  }

  private void saveModelsForNextValidation() {
    titleItem = controller.titleItem;
    userItem = controller.userItem;
    emptyCommentItem = controller.emptyCommentItem;
  }
}
