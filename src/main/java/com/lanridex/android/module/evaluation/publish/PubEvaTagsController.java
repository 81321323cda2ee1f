/*
 * Builds one selectable tag model for each tag data object, using the emotion layout when made for
 * type 0 and the default tag layout otherwise. setDataList stores the list and requests a rebuild.
 * A tap flips the data object's selected flag and the view's state in place, and getList returns
 * that same list with the changed flags.
 */
package com.lanridex.android.module.evaluation.publish;

import com.airbnb.epoxy.EpoxyController;
import com.annimon.stream.Stream;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.data.response.EvaluationTagInfo;

import java.util.List;

public class PubEvaTagsController extends EpoxyController {

    private List<EvaluationTagInfo> dataList;
    private int type;

    PubEvaTagsController(int type) {
        this.type = type;
    }

    @Override
    protected void buildModels() {

        if (ListHelper.hasData(dataList)) {
            Stream.ofNullable(dataList)
                    .forEach(info -> {
                        getTagItem(info);
                    });
        }
    }

    private void getTagItem(EvaluationTagInfo info) {
        new PubEvaTagUserItem_()
                .id(info.id)
                .layout(type == 0 ? R.layout.tag_pub_eva_emotion : 0)
                .title(info.title)
                .selected(info.selected)
                .info(info)
                .clickListener((model, parentView, clickedView, position) -> {

                    // No rebuild is requested here; the flag lives on in info, so the next build,
                    // for example after setDataList, reads the new value.
                    EvaluationTagInfo tagInfo = model.info;
                    if (null != tagInfo) {
                        tagInfo.selected = !tagInfo.selected;
                        clickedView.setSelected(tagInfo.selected);
                    }

                })
                .addTo(this);
    }

    void setDataList(List<EvaluationTagInfo> dataList) {
        this.dataList = dataList;
        requestModelBuild();
    }

    public List<EvaluationTagInfo> getList() {
        return dataList;
    }

}
