/*
 * Feeds an Epoxy list from a list of interest-logger items. The constructor or setData stores the
 * list, and each model build walks it, adding a tag header model for type 1 and a selectable
 * logger row for type 2. The click listener given at construction is handed to every logger row.
 * Only setData requests a rebuild; the constructor just stores the list, so the first build still
 * has to be requested by the caller.
 */
package com.lanridex.android.module.interestlabel.selectlogger;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelClickListener;
import com.annimon.stream.Stream;
import com.lanridex.android.data.response.SelectInteretLoggerItem;

import java.util.List;

public class SelectLoggerControl extends EpoxyController {

    /**
     * Values of SelectInteretLoggerItem.type that choose the model in getModel; an item with any
     * other type adds no model.
     */
    public static final int TYPE_TAG = 1;
    public static final int TYPE_LOGGER = 2;

    private List<SelectInteretLoggerItem> mData;
    private OnModelClickListener<SelectLoggerItem_, SelectLoggerItem.Holder> mClickListener;

    public SelectLoggerControl(List<SelectInteretLoggerItem> loggerItems,
                 OnModelClickListener<SelectLoggerItem_, SelectLoggerItem.Holder> listener){
        mData = loggerItems;
        mClickListener = listener;
    }

    @Override
    protected void buildModels() {
        // A null or empty list adds no models, so the list shows nothing.
        if(mData != null && mData.size() > 0) {
            // The list index becomes the model id, so ids follow position: the third item gets id
            // 2 whatever its content.
            Stream.ofNullable(mData).forEachIndexed((idx, item) -> {
                this.getModel(idx, item);
            });
        }
    }

    /**
     * Stores the given list reference and queues a rebuild, after which Epoxy diffs the new models
     * against the old ones by id and equals.
     */
    public void setData(List<SelectInteretLoggerItem> models){
        mData = models;
        requestModelBuild();
    }

    private void getModel(int idx, SelectInteretLoggerItem model) {
        switch (model.type){
            case TYPE_TAG:
                new SelectLoggerTagItem_()
                        .id(idx)
                        .title(model.tag)
                        .addTo(this);
                break;
            case TYPE_LOGGER:
                // Logger rows take every display field from model.loggers, so that object must be
                // non-null for type 2 items.
                new SelectLoggerItem_()
                        .id(idx)
                        .desc(model.loggers.introduce)
                        .fanNum(model.loggers.fans_num)
                        .checked(model.loggers.checked)
                        .picUrl(model.loggers.avatar)
                        .vIconUrl(model.loggers.honor_pic)
                        .name(model.loggers.nick)
                        .logger(model.loggers)
                        .authShowTagsInfo(model.loggers.auth_list)
                        .listener(mClickListener)
                        .addTo(this);
                break;
        }
    }

}
