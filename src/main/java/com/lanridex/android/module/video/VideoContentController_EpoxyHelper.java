/*
 * Keeps VideoContentController's auto-model fields filled in before each build. resetAutoModels
 * first checks that the fields still hold the models the helper last gave out, with their assigned
 * ids. It then creates fresh models for all five fields with fixed ids -1 to -5 and saves
 * references to them for the next check. Any direct reassignment or id change in the controller
 * makes the next reset throw IllegalStateException.
 */
package com.lanridex.android.module.video;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.lanridex.android.module.userarticle.ArticleDetailBrandItem_;
import com.lanridex.android.module.userarticle.ArticleDetailRewardItem_;
import com.lanridex.android.module.userarticle.ArticleDetailTopicCardItem_;
import com.lanridex.android.module.userarticle.ArticleDetailTopicItem_;

/**
 * 代码由epoxy预处理器生成
 */
public class VideoContentController_EpoxyHelper extends ControllerHelper<VideoContentController> {
  /**
   * The helper serves one controller for its whole life.
   */
  private final VideoContentController controller;

  /**
   * This and the next fields are the helper's copies of the models it last handed out. They are
   * null before the first reset, when the controller's fields are also null.
   */
  private EpoxyModel<?> titleItem;

  private EpoxyModel<?> topicCardItem;

  private EpoxyModel<?> topicItem;

  private EpoxyModel<?> rewardItem;

  private EpoxyModel<?> brandItem;

  public VideoContentController_EpoxyHelper(VideoContentController controller) {
    this.controller = controller;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void resetAutoModels() {
    // Validation must run before the fields are replaced, or the reassignment check would compare
    // the helper's models with themselves.
    validateModelsHaveNotChanged();
    // Ids follow field-name order (topicCardItem -1 through topicItem -5), and the check below
    // expects the same numbers.
    controller.topicCardItem = new ArticleDetailTopicCardItem_();
    controller.topicCardItem.id(-1);
    controller.rewardItem = new ArticleDetailRewardItem_();
    controller.rewardItem.id(-2);
    controller.brandItem = new ArticleDetailBrandItem_();
    controller.brandItem.id(-3);
    controller.titleItem = new VideoContentItem_();
    controller.titleItem.id(-4);
    controller.topicItem = new ArticleDetailTopicItem_();
    controller.topicItem.id(-5);
    saveModelsForNextValidation();
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(topicCardItem, controller.topicCardItem, "topicCardItem", -1);
    validateSameModel(rewardItem, controller.rewardItem, "rewardItem", -2);
    validateSameModel(brandItem, controller.brandItem, "brandItem", -3);
    validateSameModel(titleItem, controller.titleItem, "titleItem", -4);
    validateSameModel(topicItem, controller.topicItem, "topicItem", -5);
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel<?> savedModel, EpoxyModel<?> currentModel,
      String fieldName, int id) {
    // Compares by reference, so even an equal but different model object counts as a reassignment.
    if(savedModel != currentModel) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (" + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
    // A null model skips the id check; this holds only before the first reset.
    if (currentModel != null && currentModel.id() != id) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. (" + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
  }

  /**
   * These references are what the next resetAutoModels compares against.
   */
  private void saveModelsForNextValidation() {
    topicCardItem = controller.topicCardItem;
    rewardItem = controller.rewardItem;
    brandItem = controller.brandItem;
    titleItem = controller.titleItem;
    topicItem = controller.topicItem;
  }
}
