/*
 * Epoxy controller that turns tagList into one ReportTagItem model per entry, all sharing the same
 * click listener and isSmall flag, and marks as selected each entry whose id equals the id field.
 * setSelect changes that id and asks for a rebuild, so only one selected id is held at a time.
 */
package com.lanridex.android.module.home.report;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelClickListener;
import com.annimon.stream.Stream;
import com.lanridex.android.data.response.PersonalityInfo;

import java.util.List;

public class ReportTagController extends EpoxyController {

    /**
     * -1 means that nothing is selected.
     */
    public int id = -1;

    private List<PersonalityInfo.PersonalityDetailInfo> tagList;

    private OnModelClickListener<ReportTagItem_, ReportTagItem.Holder> clickListener;

    private boolean isSmall;

    public ReportTagController(List<PersonalityInfo.PersonalityDetailInfo> tagList, OnModelClickListener<ReportTagItem_, ReportTagItem.Holder> clickListener, boolean isSmall) {
        this.tagList = tagList;
        this.clickListener = clickListener;
        this.isSmall = isSmall;
    }

    @Override
    protected void buildModels() {
        // A null list builds no models, and each tag's id doubles as its model id.
        Stream.ofNullable(tagList).forEachIndexed((i, item) -> new ReportTagItem_()
                .id(item.id)
                .text(item.name)
                .select(item.id == id)
                .personalityDetailInfo(item)
                .isSmall(isSmall)
                .listener(clickListener)
                .addTo(this));
    }

    public void setSelect(int id) {
        // Toggles the selection: with 5 selected, setSelect(5) clears it to -1, while setSelect(7)
        // moves it to 7.
        if (this.id == id)
            this.id = -1;
        else
            this.id = id;
        // Rebuilding is what shows the new selection, since select is only read in buildModels.
        requestModelBuild();
    }
}
