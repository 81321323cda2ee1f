/*
 * Fills SearchDataItem.Holder's view fields from a row view and clears them again. The constructor
 * looks up each view by id and casts it to the field's type. unbind nulls every field and can run
 * only once, because a cleared target marks the binding as spent.
 */
package com.lanridex.android.module.publish.select;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class SearchDataItem$Holder_ViewBinding implements Unbinder {
    private SearchDataItem.Holder target;

    /**
     * Every lookup is required: a missing id or a wrong view type throws here, with the field name
     * in the message. So the row layout must contain all eleven views.
     */
    public SearchDataItem$Holder_ViewBinding(SearchDataItem.Holder target, View source) {
        this.target = target;

        target.pic = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'pic'", ImageView.class);
        // title is looked up with the library's own R.id.title rather than the app's R, so the row
        // layout must use that id.
        target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
        target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
        target.childContentLayout = Utils.findRequiredView(source, R.id.child_content_layout, "field 'childContentLayout'");
        target.childTitle = Utils.findRequiredViewAsType(source, R.id.child_title, "field 'childTitle'", TextView.class);
        target.childDesc = Utils.findRequiredViewAsType(source, R.id.child_desc, "field 'childDesc'", TextView.class);
        target.tagOfficial = Utils.findRequiredViewAsType(source, R.id.tag_official, "field 'tagOfficial'", TextView.class);
        target.tagNew = Utils.findRequiredViewAsType(source, R.id.tag_new, "field 'tagNew'", TextView.class);
        target.recTips = Utils.findRequiredViewAsType(source, R.id.rec_tips, "field 'recTips'", TextView.class);
        target.blockFollow = Utils.findRequiredViewAsType(source, R.id.block_follow_btn, "field 'blockFollow'", TextView.class);
        target.ivAuthority = Utils.findRequiredViewAsType(source, R.id.id_item_publish_search_authority_iv, "field 'ivAuthority'", ImageView.class);
    }

    @Override
    public void unbind() {
        SearchDataItem.Holder target = this.target;
        // Calling unbind twice throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pic = null;
        target.title = null;
        target.desc = null;
        target.childContentLayout = null;
        target.childTitle = null;
        target.childDesc = null;
        target.tagOfficial = null;
        target.tagNew = null;
        target.recTips = null;
        target.blockFollow = null;
        target.ivAuthority = null;
    }
}
