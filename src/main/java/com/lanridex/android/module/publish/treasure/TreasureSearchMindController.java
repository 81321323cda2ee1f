/*
 * Builds the suggestion list shown while the user types: an optional first row echoing the typed
 * keyword, then one row per entry in the response's goods list. Each setter stores its input and
 * calls requestModelBuild, so buildModels reruns with the latest keyword and data. clearMindView
 * empties both, which leaves the list empty. Every row shares the click listener given to the
 * constructor.
 */
package com.lanridex.android.module.publish.treasure;

import android.text.TextUtils;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelClickListener;
import com.annimon.stream.Stream;
import com.lanridex.android.data.response.TreasureInfo;
import com.lanridex.android.data.response.TreasureSearchMindInfo;

public class TreasureSearchMindController extends EpoxyController {
    private String inputKeyword;
    private OnModelClickListener<TreasureSearchMindTextItem_, TreasureSearchMindTextItem.Holder> mindClickListener;
    private TreasureSearchMindInfo treasureSearchMindInfo;

    public TreasureSearchMindController(OnModelClickListener<TreasureSearchMindTextItem_, TreasureSearchMindTextItem.Holder> mindClickListener) {
        this.mindClickListener = mindClickListener;
    }

    public void setInputKeyword(String inputKeyword) {
        this.inputKeyword = inputKeyword;
        requestModelBuild();
    }

    public void setData(TreasureSearchMindInfo treasureSearchMindInfo) {
        this.treasureSearchMindInfo = treasureSearchMindInfo;
        requestModelBuild();
    }

    public void clearMindView() {
        this.inputKeyword = null;
        this.treasureSearchMindInfo = null;

        requestModelBuild();
    }


    @Override
    protected void buildModels() {
        // Null or empty keywords add no echo row. Its fixed id keeps the row stable across
        // rebuilds while the text changes.
        if (!TextUtils.isEmpty(inputKeyword)) {
            new TreasureSearchMindTextItem_()
                    .id("text_input")
                    .title(inputKeyword)
                    .inputKeyword(inputKeyword)
                    .clickListener(mindClickListener)
                    .addTo(this);
        }

        if (treasureSearchMindInfo != null) {
            // A null goods list yields an empty stream, so data without goods adds no rows.
            Stream.ofNullable(treasureSearchMindInfo.goods).forEach(searchMindInfo -> {
                getItemModel(searchMindInfo);
            });
        }
    }

    private void getItemModel(TreasureInfo info) {
        // Null entries in goods are skipped rather than added as blank rows.
        if (info == null) {
            return;
        }

        // Each row's id is built from the entry's gid, for example gid 42 gives "text_42". Ids
        // must therefore differ across entries, and the current keyword is passed on for
        // highlighting.
        new TreasureSearchMindTextItem_()
                .id("text_" + info.gid)
                .title(info.title)
                .inputKeyword(inputKeyword)
                .searchMindInfo(info)
                .clickListener(mindClickListener)
                .addTo(this);
    }
}
