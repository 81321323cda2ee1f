/*
 * Fills VideoPlayerActivity fields from the extras of its launching intent. Each field is read
 * under a fixed key, with its current value as the default, so a missing extra leaves the field
 * unchanged. inject must therefore run after the activity's own defaults are set and after its
 * intent is available.
 */
package com.lanridex.android.module.video;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanridex.android.data.response.ArticleDetailInfo;

public class VideoPlayerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoPlayerActivity substitute = (VideoPlayerActivity)target;
    // String extras are read from the extras bundle, which is null when the intent carries no
    // extras; this check keeps the old value in that case.
    substitute.defaultComment = substitute.getIntent().getExtras() == null ? substitute.defaultComment : substitute.getIntent().getExtras().getString("defaultComment", substitute.defaultComment);
    substitute.showGoodsCard = substitute.getIntent().getIntExtra("KEY_ID", substitute.showGoodsCard);
    substitute.articleId = substitute.getIntent().getLongExtra("article_id", substitute.articleId);
    substitute.articleCommentId = substitute.getIntent().getLongExtra("comment_id", substitute.articleCommentId);
    substitute.articleCommentPid = substitute.getIntent().getLongExtra("comment_pid", substitute.articleCommentPid);
    // Unlike the other fields, this one has no fallback: without a "detailInfo" extra, listInfo
    // becomes null.
    substitute.listInfo = (ArticleDetailInfo) substitute.getIntent().getParcelableExtra("detailInfo");
    substitute.isShowComment = substitute.getIntent().getBooleanExtra("isShowComment", substitute.isShowComment);
    substitute.from = substitute.getIntent().getExtras() == null ? substitute.from : substitute.getIntent().getExtras().getString("key_from", substitute.from);
    substitute.c5TVItemId = substitute.getIntent().getLongExtra("c5tv_item_id", substitute.c5TVItemId);
  }
}
