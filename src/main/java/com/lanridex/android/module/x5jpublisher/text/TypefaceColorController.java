/*
 * Builds one Epoxy item per TypefaceBean in the list given to setCategoryList, each showing that
 * bean's image resource. When an item is tapped, its adapter position goes to the registered
 * onClickItemInterface. Setting a list triggers a model rebuild, and a null or empty list builds
 * no items.
 */
package com.lanridex.android.module.x5jpublisher.text;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.annimon.stream.Stream;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.module.x5jpublisher.bean.TypefaceBean;

import java.util.List;

/**
 * 字幕编辑字体颜色
 */
public class TypefaceColorController extends EpoxyController {
    private List<TypefaceBean> list;
    private onClickItemInterface itemInterface;

    /**
     * Keeps the caller's list itself, so later changes to it appear only after the next rebuild.
     */
    void setCategoryList(List<TypefaceBean> categoryList) {
        this.list = categoryList;
        requestModelBuild();
    }

    void setClickItemInterface(onClickItemInterface itemInterface) {
        this.itemInterface = itemInterface;
    }

    @Override
    protected void buildModels() {
        if (ListHelper.hasData(list)) {
            Stream.ofNullable(list)
                    .forEachIndexed((index, data) -> {
                        getTypefaceItem(index, data);
                    });
        }
    }

    private void getTypefaceItem(int index, TypefaceBean data) {
        // The list index serves as the model id, so ids are unique only within one list.
        new TypefaceColorItem_()
                .id(index)
                .clickListener(this::onClickItem)
                .resouce(data.getResouce())
                .addTo(this);
    }


    public interface onClickItemInterface {
        void onClick(int position);
    }

    /**
     * Only the position is used; a tap with no listener set is ignored.
     */
    private void onClickItem(TypefaceColorItem_ item, TypefaceColorItem.Holder holder, View v, int position) {
        if (itemInterface != null) {
            itemInterface.onClick(position);
        }
    }
}
