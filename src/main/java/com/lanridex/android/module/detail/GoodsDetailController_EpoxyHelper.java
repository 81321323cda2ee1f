/*
 * Manages the two auto models of GoodsDetailController. resetAutoModels first checks three things:
 * that the controller's headerItem and couponItem are still the instances it last saved, that
 * their ids are still -1 and -2, and that model hash codes are unchanged. It then replaces both
 * models with new ones carrying those ids and saves them for the next check.
 */
package com.lanridex.android.module.detail;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;

public class GoodsDetailController_EpoxyHelper extends ControllerHelper<GoodsDetailController> {
  private final GoodsDetailController controller;

  private EpoxyModel<?> headerItem;
  private EpoxyModel<?> couponItem;

  public GoodsDetailController_EpoxyHelper(GoodsDetailController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    // On the first call both the saved and current fields are null, so the identity check passes.
    validateModelsHaveNotChanged();

    controller.headerItem = new DetailHeaderItem_();
    controller.headerItem.id(-1L);
    controller.couponItem = new CouponItem_();
    controller.couponItem.id(-2L);
    saveModelsForNextValidation();
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(headerItem, controller.headerItem, "headerItem", -1);
    validateSameModel(couponItem, controller.couponItem, "couponItem", -2);

    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel<?> savedModel, EpoxyModel<?> currentModel, String variableName,
      int index) {
    if (savedModel != currentModel) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (" + controller.getClass().getSimpleName() + "#" + variableName + ")");
    }

    // A null current model skips the id check; the int index widens to long for the comparison.
    if (currentModel != null && currentModel.id() != index) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. (" + controller.getClass().getSimpleName() + "#" + variableName + ")");
    }
  }

  private void saveModelsForNextValidation() {
    headerItem = controller.headerItem;
    couponItem = controller.couponItem;
  }
}
