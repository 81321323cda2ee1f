/*
 * Manages three models on ArticleDetailController: userItem, titleItem and emptyCommentItem. Each
 * time resetAutoModels runs, it first checks that the controller fields still hold the instances
 * it saved last time, each with its fixed id. It then assigns fresh models with ids -1, -2 and -3
 * and saves them for the next check. If a field was reassigned or an id changed in between, it
 * throws IllegalStateException.
 */
package com.lanridex.android.module.userarticle;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;

public class ArticleDetailController_EpoxyHelper extends ControllerHelper<ArticleDetailController> {
  /**
   * These three fields keep the instances saved at the last reset. Before the first reset they are
   * null, as are the controller fields, so the first check passes.
   */
  private EpoxyModel userItem;

  private EpoxyModel titleItem;

  private EpoxyModel emptyCommentItem;

  private final ArticleDetailController controller;

  public ArticleDetailController_EpoxyHelper(ArticleDetailController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    // The check has to run before the new assignments. Otherwise each field would be compared with
    // the instance that was just created.
    validateModelsHaveNotChanged();
    controller.userItem = new ArticleDetailUserItem_();
    // Each fixed id must match the one passed to validateSameModel for the same field, or the next
    // reset will throw.
    controller.userItem.id(-1);
    controller.titleItem = new ArticleDetailTitleItem_();
    controller.titleItem.id(-2);
    controller.emptyCommentItem = new ArticleDetailCommentEmptyItem_();
    controller.emptyCommentItem.id(-3);
    saveModelsForNextValidation();
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(userItem, controller.userItem,"userItem",-1);
    validateSameModel(titleItem, controller.titleItem,"titleItem",-2);
    validateSameModel(emptyCommentItem, controller.emptyCommentItem,"emptyCommentItem",-3);
    // Beyond the field identity checks, this helper from ControllerHelper is also run against the
    // controller.
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel original, EpoxyModel current, String fieldName,int id) {
    // The test compares references, not equals. Assigning an equal but different instance to the
    // field still throws.
    if (original != current) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. ("+controller.getClass().getSimpleName()+"#" + fieldName + ")");
    }
    // A null current model skips the id check. That situation only gets here when the saved value
    // is also null.
    if(current != null && current.id() != id) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. ("+controller.getClass().getSimpleName()+"#" + fieldName + ")");
    }
  }

  private void saveModelsForNextValidation() {
    userItem = controller.userItem;
    titleItem = controller.titleItem;
    emptyCommentItem = controller.emptyCommentItem;
  }
}
