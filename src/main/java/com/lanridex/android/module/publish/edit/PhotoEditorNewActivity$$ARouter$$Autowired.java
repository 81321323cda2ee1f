/*
 * Copies the launch Intent extras into the @Autowired fields of PhotoEditorNewActivity, reading
 * each one under its annotated key.
 */
package com.lanridex.android.module.publish.edit;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PhotoEditorNewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PhotoEditorNewActivity substitute = (PhotoEditorNewActivity)target;
    // Int and boolean reads pass the field's current value as the default, so a missing extra
    // leaves the field as it was.
    substitute.position = substitute.getIntent().getIntExtra("POSITION", substitute.position);
    // Object reads have no default. A missing key sets the list to null, which the activity treats
    // like an empty list.
    substitute.imageLocalList = (java.util.ArrayList<com.lanridex.android.data.response.ImageInfo>)substitute.getIntent().getSerializableExtra("KEY_PIC_LIST");
    substitute.photoEditResults = (java.util.ArrayList<com.lanridex.android.module.publish.edit.PhotoEditResult>)substitute.getIntent().getSerializableExtra("KEY_IMAGE_RESULT");
    substitute.publishMode = substitute.getIntent().getIntExtra("KEY_PUBLISH_MODE", substitute.publishMode);
    substitute.editIndex = substitute.getIntent().getIntExtra("index", substitute.editIndex);
    substitute.canAddImage = substitute.getIntent().getBooleanExtra("canAddImage", substitute.canAddImage);
    substitute.maxCount = substitute.getIntent().getIntExtra("maxCount", substitute.maxCount);
    // getParcelableExtra is generic, so the value it returns is cast to ImageTagInfo when it is
    // assigned. A missing key gives null.
    substitute.brandTag = substitute.getIntent().getParcelableExtra("KEY_CONTENT");
  }
}
