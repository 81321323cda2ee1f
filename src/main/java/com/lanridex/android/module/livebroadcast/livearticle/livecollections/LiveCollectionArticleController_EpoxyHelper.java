/*
 * Runs once at the start of each controller build. It first checks that the controller's loading
 * field is still the object it handed out last time and still has id -1, then puts a new loading
 * row with id -1 in that field and remembers it for the next check.
 */
package com.lanridex.android.module.livebroadcast.livearticle.livecollections;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.lanridex.android.common.view.list.LoadingItem_;

/**
 * Gives the controller a fresh loading row with a fixed id on every build, and first checks that
 * nothing reassigned it or changed its id since the previous build.
 */
public class LiveCollectionArticleController_EpoxyHelper extends ControllerHelper<LiveCollectionArticleController> {
  private final LiveCollectionArticleController controller;

  private EpoxyModel<?> loading;

  public LiveCollectionArticleController_EpoxyHelper(LiveCollectionArticleController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    validateModelsHaveNotChanged();
    controller.loading = new LoadingItem_();
    controller.loading.id(-1L);
    saveModelsForNextValidation();
  }

  private void validateModelsHaveNotChanged() {
    // If the controller never set the field itself, both references are null on the first build,
    // so this check passes.
    validateSameModel(loading, controller.loading, "loading", -1);

    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(EpoxyModel<?> savedModel, EpoxyModel<?> currentModel, String variableName,
      int index) {
    if (savedModel != currentModel) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (" + controller.getClass().getSimpleName() + "#" + variableName + ")");
    }

    // The int -1 widens to the long -1 set in resetAutoModels, so a row whose id was left alone
    // passes.
    if (currentModel != null && currentModel.id() != index) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. (" + controller.getClass().getSimpleName() + "#" + variableName + ")");
    }
  }

  private void saveModelsForNextValidation() {
    loading = controller.loading;
  }
}
