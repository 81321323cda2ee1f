/*
 * Connects the fragment's eight view fields to the views found by id in the given root, and sets
 * them back to null on unbind. Butter Knife's findRequired helpers throw if an id is missing or
 * the view has the wrong type. unbind works only once.
 */
package com.lanridex.android.module.search.rank.jieyou;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.RatioImageView;
import com.lanridex.android.common.view.list.SimpleRecyclerView;

public class XWJSearchRankJieYouFragment_ViewBinding implements Unbinder {
    private XWJSearchRankJieYouFragment target;

    public XWJSearchRankJieYouFragment_ViewBinding(XWJSearchRankJieYouFragment target, View source) {
        this.target = target;

        target.swordDetailLayout = Utils.findRequiredView(source, R.id.sword_detail_layout, "field 'swordDetailLayout'");
        target.swordDetailPic = Utils.findRequiredViewAsType(source, R.id.sword_detail_pic, "field 'swordDetailPic'", RatioImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.users_list, "field 'recyclerView'", SimpleRecyclerView.class);
        target.scrollTopBtn = Utils.findRequiredView(source, R.id.search_scroll_top, "field 'scrollTopBtn'");
        target.emptyView = Utils.findRequiredView(source, R.id.search_empty_view, "field 'emptyView'");
        target.errorPic = Utils.findRequiredViewAsType(source, R.id.error_pic, "field 'errorPic'", ImageView.class);
        target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
        target.reloadBtn = Utils.findRequiredView(source, R.id.reload_btn, "field 'reloadBtn'");
    }

    @Override
    public void unbind() {
        XWJSearchRankJieYouFragment target = this.target;
        // target is cleared before the fields, so a second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every view field is nulled, so after unbind the fragment holds no references to these
        // views.
        target.swordDetailLayout = null;
        target.swordDetailPic = null;
        target.recyclerView = null;
        target.scrollTopBtn = null;
        target.emptyView = null;
        target.errorPic = null;
        target.emptyText = null;
        target.reloadBtn = null;
    }
}
