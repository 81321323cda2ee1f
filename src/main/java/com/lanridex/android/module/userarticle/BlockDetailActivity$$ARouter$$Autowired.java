/*
 * Copies the launch Intent's extras into the routed fields of a BlockDetailActivity when ARouter
 * calls inject. The target is cast, a SerializationService is looked up, and then article_id,
 * detailInfo, isShowComment and key_from are read in turn.
 */
package com.lanridex.android.module.userarticle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanridex.android.data.response.ArticleDetailInfo;

public class BlockDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BlockDetailActivity substitute = (BlockDetailActivity)target;
    // For primitive extras, the field's current value is passed as the default, so a missing extra
    // leaves the field unchanged.
    substitute.articleId = substitute.getIntent().getLongExtra("article_id", substitute.articleId);
    // There is no default here, so a missing detailInfo extra sets the field to null.
    substitute.detailInfo = substitute.getIntent().getParcelableExtra("detailInfo");
    substitute.isShowComment = substitute.getIntent().getBooleanExtra("isShowComment", substitute.isShowComment);
    substitute.from = substitute.getIntent().getExtras() == null ? substitute.from : substitute.getIntent().getExtras().getString("key_from", substitute.from);
  }
}
