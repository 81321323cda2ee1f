/*
 * Fills fields of an ArticleDetailActivity from its launch intent when inject is given that
 * activity. Each field keeps its current value when its extra is missing, except detailInfo, which
 * has no fallback.
 */
package com.lanridex.android.module.userarticle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanridex.android.data.response.ArticleDetailInfo;

public class ArticleDetailActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ArticleDetailActivity substitute = (ArticleDetailActivity)target;
        // String extras are read from getExtras with a null check, because Bundle.getString with a
        // default needs a bundle. Numeric extras use the intent's getters that take a default.
        substitute.defaultComment = substitute.getIntent().getExtras() == null ? substitute.defaultComment : substitute.getIntent().getExtras().getString("defaultComment", substitute.defaultComment);
        substitute.showGoodsCard = substitute.getIntent().getIntExtra("KEY_ID", substitute.showGoodsCard);
        substitute.articleId = substitute.getIntent().getLongExtra("article_id", substitute.articleId);
        substitute.articleCommentId = substitute.getIntent().getLongExtra("comment_id", substitute.articleCommentId);
        substitute.articleCommentPid = substitute.getIntent().getLongExtra("comment_pid", substitute.articleCommentPid);
        // There is no default here, so a missing detailInfo extra overwrites the field with null.
        substitute.detailInfo = (ArticleDetailInfo) substitute.getIntent().getParcelableExtra("detailInfo");
        substitute.isShowComment = substitute.getIntent().getBooleanExtra("isShowComment", substitute.isShowComment);
        substitute.from = substitute.getIntent().getExtras() == null ? substitute.from : substitute.getIntent().getExtras().getString("key_from", substitute.from);
    }
}
