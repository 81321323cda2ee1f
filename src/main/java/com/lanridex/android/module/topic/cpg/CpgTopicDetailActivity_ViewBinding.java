/*
 * Binds twelve view fields of CpgTopicDetailActivity to views found by id: a countdown view,
 * bottom bar layouts and buttons, tips text, back and share icons, a tab layout, a top-title
 * layout, the article list and a price label. It clears all twelve on unbind. The one-argument
 * constructor searches the window's decor view; the two-argument one accepts any root that holds
 * these ids. Every lookup is required, so a layout lacking any of them fails construction.
 */
package com.lanridex.android.module.topic.cpg;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.view.CountdownView;
import com.lanridex.android.common.view.list.SimpleRecyclerView;

public class CpgTopicDetailActivity_ViewBinding extends BaseActivity_ViewBinding {

    private CpgTopicDetailActivity target;

    public CpgTopicDetailActivity_ViewBinding(CpgTopicDetailActivity view) {
        // Looks up views from the whole window, so the activity's content view must already be
        // set.
        this(view, view.getWindow().getDecorView());
    }

    public CpgTopicDetailActivity_ViewBinding(CpgTopicDetailActivity target, View sourceView) {
        // The superclass binds first, then this class records target so that unbind can reach it.
        super(target, sourceView);
        this.target = target;
        target.cvTopicDetail = Utils.findRequiredViewAsType(sourceView, R.id.cv_topicDetail, "field 'cvTopicDetail'", CountdownView.class);
        target.llTopDetailBottom = Utils.findRequiredViewAsType(sourceView, R.id.ll_topDetail_bottom, "field 'llTopDetailBottom'", LinearLayout.class);
        target.tvTopicDetailBottomRightButton = Utils.findRequiredViewAsType(sourceView, R.id.tv_topicDetail_bottomRightButton, "field 'tvTopicDetailBottomRightButton'", TextView.class);
        target.llTopicDetailSmallButton = Utils.findRequiredViewAsType(sourceView, R.id.ll_topicDetail_smallButton, "field 'llTopicDetailSmallButton'", LinearLayout.class);
        target.tvTopicDetailBottomCenterButton = Utils.findRequiredViewAsType(sourceView, R.id.tv_topicDetail_bottomCenterButton, "field 'tvTopicDetailBottomCenterButton'", TextView.class);
        target.tvTopicDetailTips = Utils.findRequiredViewAsType(sourceView, R.id.tv_topicDetail_tips, "field 'tvTopicDetailTips'", TextView.class);
        target.ivTopicDetailBack = Utils.findRequiredViewAsType(sourceView, R.id.iv_topicDetail_back, "field 'ivTopicDetailBack'", ImageView.class);
        target.ivTopicDetailShare = Utils.findRequiredViewAsType(sourceView, R.id.iv_topicDetail_share, "field 'ivTopicDetailShare'", ImageView.class);
        target.detailTabLayout = Utils.findRequiredViewAsType(sourceView, R.id.detail_tab_layout, "field 'detailTabLayout'", TabLayout.class);
        target.llTopicDetailTopTitle = Utils.findRequiredViewAsType(sourceView, R.id.ll_topicDetail_topTitle, "field 'llTopicDetailTopTitle'", LinearLayout.class);
        // The field is typed SimpleRecyclerView, so the view at article_list must be that class or
        // a subclass.
        target.recyclerView = Utils.findRequiredViewAsType(sourceView, R.id.article_list, "field 'recyclerView'", SimpleRecyclerView.class);
        target.tvTopicDetailSmallButtonPrice = Utils.findRequiredViewAsType(sourceView, R.id.tv_topicDetail_smallButtonPrice, "field 'tvTopicDetailSmallButtonPrice'", TextView.class);

    }

    @Override
    public void unbind() {
        CpgTopicDetailActivity target = this.target;
        // Guards against a double unbind: the first call nulls target, and the second throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here, so the activity holds no views after
        // unbind; adding a binding needs a matching line in both places.
        target.cvTopicDetail = null;
        target.llTopDetailBottom = null;
        target.tvTopicDetailBottomRightButton = null;
        target.llTopicDetailSmallButton = null;
        target.tvTopicDetailBottomCenterButton = null;
        target.tvTopicDetailTips = null;
        target.ivTopicDetailBack = null;
        target.ivTopicDetailShare = null;
        target.detailTabLayout = null;
        target.llTopicDetailTopTitle = null;
        target.recyclerView = null;
        target.tvTopicDetailSmallButtonPrice = null;

        // The superclass is unbound last, after this class's fields are cleared.
        super.unbind();
    }
}
