/*
 * Builds one selectable tag model per race track, passing each model the fragment's click
 * listener. The id field holds the highlighted track id, with -1 meaning none. setSelect updates
 * it and rebuilds the models, so the highlight follows the latest call.
 */
package com.lanridex.android.common.view.dialog.publisherpk;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelClickListener;
import com.annimon.stream.Stream;
import com.lanridex.android.data.response.RaceTrackInfo;

import java.util.List;

public class PublisherPkTagController extends EpoxyController {

    /**
     * Highlighted track id. A model is marked selected only when its track id equals this value.
     */
    public int id = -1;
    private List<RaceTrackInfo> tagList;
    private OnModelClickListener<PublisherPkTagItem_, PublisherPkTagItem.Holder> clickListener;

    public PublisherPkTagController(List<RaceTrackInfo> tagList, OnModelClickListener<PublisherPkTagItem_, PublisherPkTagItem.Holder> clickListener) {
        this.tagList = tagList;
        this.clickListener = clickListener;
    }

    @Override
    protected void buildModels() {
        // A null tagList builds no models. Each model's Epoxy id is the track id, so the models
        // are identified by track id.
        Stream.ofNullable(tagList)
                .forEachIndexed((i, entity) -> {
                    new PublisherPkTagItem_()
                            .id(entity.getId())
                            .text(entity.getName())
                            .select(entity.getId() == id)
                            .info(entity)
                            .listener(clickListener)
                            .addTo(this);
                });
    }

    /**
     * Toggles the selection. Passing the current id clears it to -1, and any other id replaces it.
     * For example, setSelect(5) twice leaves no tag highlighted.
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
