/*
 * Turns a list of TypefaceBean into one list row per entry and keeps one entry selected. On a
 * click it clears every bean's selection flag, reports the position to the registered callback,
 * marks the clicked bean and rebuilds the rows.
 */
package com.lanridex.android.module.x5jpublisher.text;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.annimon.stream.Stream;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.module.x5jpublisher.bean.TypefaceBean;

import java.util.List;

public class TypefaceController extends EpoxyController {
    private List<TypefaceBean> list;
    private onClickItemInterface itemInterface;

    void setCategoryList(List<TypefaceBean> list1) {
        // The list is kept by reference, so the selection changes below write into the caller's
        // beans.
        this.list = list1;
        requestModelBuild();
    }

    void setClickItemInterface(onClickItemInterface itemInterface) {
        this.itemInterface = itemInterface;
    }

    @Override
    protected void buildModels() {
        if (ListHelper.hasData(list)) {
            Stream.ofNullable(list)
                    .forEachIndexed((index, bean) -> {
                        getTypefaceItem(index, bean);
                    });
        }
    }


    private void getTypefaceItem(int index, TypefaceBean bean) {
        // The list index is used as the model id, so ids stay stable only while the list order
        // does.
        new TypefaceItem_()
                .id(index)
                .clickListener((model, parentView, clickedView, position1) -> {
                    this.onClickItem(model, parentView, clickedView, position1);
                })
                .resouce(bean.getResouce())
                .isSelect(bean.isSelect())
                .isDownload(bean.isDownload())
                .isLocal(bean.isLocal()).addTo(this);
    }

    private void onClickItem(TypefaceItem_ item_, TypefaceItem.Holder holder, View view, int position) {
        Stream.ofNullable(list).forEachIndexed((index, bean) ->{
            list.get(index).setSelect(false);
        });
        if (itemInterface != null) {
            itemInterface.onClick(position);
        }
        // The click position is used as a list index. This works because buildModels adds exactly
        // one model per bean, in list order.
        list.get(position).setSelect(true);
        requestModelBuild();
    }

    public interface onClickItemInterface {
        void onClick(int position);
    }

}
