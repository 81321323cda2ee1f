/*
 * Epoxy controller that turns a list of detail content blocks into rows: "img" entries become
 * image items and "txt" entries become text items. setDataList stores the list and schedules a
 * rebuild, and getList returns the same stored reference.
 */
package com.lanridex.android.module.xhs.goodsdetail;

import android.text.TextUtils;

import com.airbnb.epoxy.EpoxyController;
import com.annimon.stream.Stream;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.XhsGoodsDetailInfo;
import com.lanridex.android.module.userarticle.ArticleDetailContentItem_;

import java.util.List;

public class XhsGoodsDetailDescController extends EpoxyController {

    private List<XhsGoodsDetailInfo.XhsGoodsDetailContent> dataList;

    public void setDataList(List<XhsGoodsDetailInfo.XhsGoodsDetailContent> dataList) {
        this.dataList = dataList;
        requestModelBuild();
    }

    public List<XhsGoodsDetailInfo.XhsGoodsDetailContent> getList() {
        return dataList;
    }

    @Override
    protected void buildModels() {
        // A null list builds no models. Null entries and unknown types are skipped, but the index
        // still advances, so ids such as "img0" and "txt2" stay unique by position.
        Stream.ofNullable(dataList).forEachIndexed((index, data) -> {
            if(data == null) {
                return;
            }

            if(TextUtils.equals("img", data.type)) {
                // Width and height come from the entry. The fourth ImageInfo argument is passed as
                // null.
                ImageInfo imageInfo = new ImageInfo(data.src, data.w, data.h, null);

                new XhsDetailImageItem_()
                        .id(("img" + index))
                        .imageUrl(imageInfo)
                        .addTo(this);

            } else if(TextUtils.equals("txt", data.type)) {
                new ArticleDetailContentItem_()
                        .id(("txt" + index))
                        .content(String.valueOf(data.content))
                        .addTo(this);
            }

        });
    }
}
