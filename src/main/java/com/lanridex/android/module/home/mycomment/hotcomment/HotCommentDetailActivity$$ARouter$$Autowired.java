/*
 * Copies the launch intent's extras into HotCommentDetailActivity's route-injected fields: the
 * long under "KEY_ID" into articleId, the string "defaultComment" and the parcelable under
 * "KEY_CONTENT" into detailInfo.
 */
package com.lanridex.android.module.home.mycomment.hotcomment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanridex.android.data.response.CommentBean;

public class HotCommentDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HotCommentDetailActivity substitute = (HotCommentDetailActivity)target;
    // When "KEY_ID" is absent, getLongExtra returns the field's current value, so articleId keeps
    // its value.
    substitute.articleId = substitute.getIntent().getLongExtra("KEY_ID", substitute.articleId);
    // Both a missing extras bundle and a missing key keep the current value. detailInfo, by
    // contrast, becomes null when its extra is absent.
    substitute.defaultComment = substitute.getIntent().getExtras() == null ? substitute.defaultComment : substitute.getIntent().getExtras().getString("defaultComment", substitute.defaultComment);
    substitute.detailInfo = substitute.getIntent().getParcelableExtra("KEY_CONTENT");
  }
}
