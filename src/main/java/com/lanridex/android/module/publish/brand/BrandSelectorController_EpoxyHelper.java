/*
 * Manages the two AutoModel fields of BrandSelectorController. Before each build, resetAutoModels
 * checks that the fields still hold the models it created last time with their fixed ids. It then
 * installs fresh models with ids -1 and -2 and records them for the next check, and any direct
 * reassignment or id change makes that check throw IllegalStateException.
 */
package com.lanridex.android.module.publish.brand;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.lanridex.android.common.view.list.LoadingItem_;

// @formatter:off
/**
 * Generated file. Do not modify!
 */
public class BrandSelectorController_EpoxyHelper extends ControllerHelper<BrandSelectorController> {
  private final BrandSelectorController controller;

  /**
   * Null until the first reset, when the controller fields are also still null, so the first
   * validation passes.
   */
  private EpoxyModel loading;

  private EpoxyModel footerHint;

  public BrandSelectorController_EpoxyHelper(BrandSelectorController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    validateModelsHaveNotChanged();
    controller.loading = new LoadingItem_();
    controller.loading.id(-1L);
    controller.footerHint = new HintTextItem();
    controller.footerHint.id(-2L);
    saveModelsForNextValidation();
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(loading, controller.loading, "loading", -1);
    validateSameModel(footerHint, controller.footerHint, "footerHint", -2);
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel savedModel, EpoxyModel currentModel, String autoModelFieldName,
      int position) {
    if (savedModel != currentModel) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. ("
          + controller.getClass().getSimpleName() + "#" + autoModelFieldName + ")");
    }
    // Here position is the fixed id expected for the field, -1 for loading and -2 for footerHint.
    if (currentModel != null && currentModel.id() != position) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. ("
          + controller.getClass().getSimpleName() + "#" + autoModelFieldName + ")");
    }
  }

  private void saveModelsForNextValidation() {
    loading = controller.loading;
    footerHint = controller.footerHint;
  }
}
