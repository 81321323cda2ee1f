/*
 * Builds one selectable tag model for each reason in the list and tracks a single selected tag id,
 * where -1 means none. setSelect toggles that id and rebuilds the models, and buildModels marks
 * only the matching tag as selected.
 */
package com.lanridex.android.module.livebroadcast.dialog.reportuser;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelClickListener;
import com.annimon.stream.Stream;
import com.lanridex.android.data.response.PersonalityInfo;

import java.util.List;

public class ReportUserTagController extends EpoxyController {

    private List<PersonalityInfo.PersonalityDetailInfo> tagList;
    private OnModelClickListener<ReportUserTagItem_, ReportUserTagItem.Holder> clickListener;

    /**
     * The selected tag id, or -1 when nothing is selected; the dialog reads it after each toggle.
     */
    public int id = -1;


    public ReportUserTagController(List<PersonalityInfo.PersonalityDetailInfo> tagList, OnModelClickListener<ReportUserTagItem_, ReportUserTagItem.Holder> clickListener) {
        this.tagList = tagList;

        this.clickListener = clickListener;
    }

    @Override
    protected void buildModels() {
        // Each model uses its tag id as its model id, so tag ids must be unique in the list; a
        // null list builds no models.
        Stream.ofNullable(tagList).forEachIndexed((index, item) -> {
            ReportUserTagItem_ hostItem = new ReportUserTagItem_()
                    .id(item.id)
                    .text(item.name)
                    .select(item.id == id)
                    .personalityDetailInfo(item)
                    .listener(clickListener);
            hostItem.addTo(this);
        });

    }

    /**
     * Example: with id -1, setSelect(13) selects 13; calling setSelect(13) again returns to -1;
     * setSelect(1) while 13 is selected switches straight to 1.
     */
    public void setSelect(int id) {
        if (this.id == id) {
            this.id = -1;
        } else {
            this.id = id;
        }
        requestModelBuild();
    }

}
