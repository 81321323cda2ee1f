/*
 * Fills one tag group row: a title whose icon depends on the group type, above a horizontal list
 * of the group's tags driven by a tag controller. The constructor binds the views, so bind can
 * only work on an instance built with a parent that contains them.
 */
package com.lanridex.android.module.evaluation.publish;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanridex.android.R;
import com.lanridex.android.common.view.CenterLayoutManager;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.response.EvaTagItemInfo;

class PubEvaTagsItem {

    @BindView(R.id.pub_eva_tag_title) TextView title;
    @BindView(R.id.pub_eva_tag_list) SimpleRecyclerView tagRecyclerView;

    private PubEvaTagsController pubEvaTagsController;
    private Context context;

    PubEvaTagsItem(Context context, View parent) {
        this.context = context;
        ButterKnife.bind(this, parent);
    }

    void bind(EvaTagItemInfo info) {
        title.setText(info.title);
        int iconId;
        // Type 0 shows the hot icon, 1 the advantage icon, and any other value, for example 2, the
        // disadvantage icon.
        switch (info.type) {
            case 0:
                iconId = R.mipmap.ic_hot;
                break;
            case 1:
                iconId = R.mipmap.ic_advantage;
                break;
            default: iconId = R.mipmap.ic_disadvantage;
        }
        title.setCompoundDrawablesRelativeWithIntrinsicBounds(iconId, 0,0,0);

        int type = info.type;
        // 0 = horizontal orientation
        CenterLayoutManager pubEvaTagsManager = new CenterLayoutManager(this.context, CenterLayoutManager.HORIZONTAL, false);
        tagRecyclerView.setLayoutManager(pubEvaTagsManager);

        // Created on the first bind only and reused afterwards, so it keeps the type from that
        // first call even when a later bind passes another.
        if (pubEvaTagsController == null) {
            pubEvaTagsController = new PubEvaTagsController(type);
        }

        tagRecyclerView.setController(pubEvaTagsController);
        pubEvaTagsController.setDataList(info.tags);

    }

}
