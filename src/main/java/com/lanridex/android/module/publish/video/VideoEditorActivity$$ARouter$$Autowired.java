/*
 * Copies the editor screen's launch arguments from its Intent into the activity's package-private
 * fields: the video Uri, a previous edit result and the cover-selection flag.
 */
package com.lanridex.android.module.publish.video;

import android.net.Uri;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoEditorActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoEditorActivity substitute = (VideoEditorActivity)target;
    substitute.videoUri = (Uri) substitute.getIntent().getParcelableExtra("EXTRA_VIDEO_ITEM");
    substitute.videoResultFromPublish = (VideoEditResult) substitute.getIntent().getParcelableExtra("EXTRA_VIDEO_RESULT");
    // A missing flag extra falls back to the field's current value, so selectCover keeps its
    // initial false.
    substitute.selectCover = substitute.getIntent().getBooleanExtra("EXTRA_VIDEO_COVER", substitute.selectCover);
  }
}
