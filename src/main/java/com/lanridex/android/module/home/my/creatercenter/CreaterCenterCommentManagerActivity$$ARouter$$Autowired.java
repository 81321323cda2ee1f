/*
 * Fills the routed fields of CreaterCenterCommentManagerActivity from its launching intent when
 * ARouter calls inject. It first looks up the SerializationService, then reads only the article id
 * and the Parcelable article detail.
 */
package com.lanridex.android.module.home.my.creatercenter;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanridex.android.data.response.ArticleDetailInfo;

public class CreaterCenterCommentManagerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CreaterCenterCommentManagerActivity substitute = (CreaterCenterCommentManagerActivity)target;
    // If the intent has no "article_id" extra, the field's current value is passed back as the
    // default, so the field keeps its value.
    substitute.articleId = substitute.getIntent().getLongExtra("article_id", substitute.articleId);
    substitute.detailInfo = substitute.getIntent().getParcelableExtra("detailInfo");
  }
}
