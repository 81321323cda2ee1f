/*
 * Feeds a list of SourceListBean objects into an Epoxy RecyclerView, building one
 * CombinedSubtitlesItem_ per entry. Selection, download and local flags live on the beans
 * themselves, which the fragment shares. Each change to them is followed by requestModelBuild so
 * the models are rebuilt from the beans. A tap clears every bean's selection, reports the position
 * to the registered callback, then selects the tapped bean.
 */
package com.lanridex.android.module.x5jpublisher.text;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.annimon.stream.Stream;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.data.response.SourceListBean;
import com.lanridex.android.module.x5jpublisher.util.PathUtils;
import com.lanridex.android.module.x5jpublisher.util.PhotoAlbumUtil;

import java.io.File;
import java.util.List;

public class CombinedSubtitlesController extends EpoxyController {

    private List<SourceListBean> list;
    private onClickItemInterface itemInterface;

    void setCategoryList(List<SourceListBean> mList) {
        this.list = mList;
        // This runs before the rebuild so that any flags PhotoAlbumUtil.localIsDownLoad sets on
        // the beans show up in the first models built.
        PhotoAlbumUtil.localIsDownLoad(PathUtils.getAssetDownloadPath(16) + File.separator,list);

        requestModelBuild();
    }

     List<SourceListBean> getCategoryList() {
        return list;
    }

    void setClickItemInterface(onClickItemInterface itemInterface) {
        this.itemInterface = itemInterface;
    }

    @Override
    protected void buildModels() {
        // An empty or null list builds no models at all.
        if(ListHelper.hasData(list)){
            Stream.ofNullable(list).forEachIndexed((index, value) ->
                    getSubtitlesItem(index, value));

        }
    }

    private void getSubtitlesItem(int index, SourceListBean data) {
        // The model id is the list index, so a model's identity follows its position rather than
        // the bean; reordering the list re-identifies its items.
        new CombinedSubtitlesItem_()
                .id(index)
                .clickListener(this::onClickItem)
                .img(data.getPic())
                .isSelect(data.isSelect())
                .isDownload(data.isDownload())
                .isLocal(data.isLocal())
                .title(data.getTitle())
                .addTo(this);
    }

    private void onClickItem(CombinedSubtitlesItem_ model, CombinedSubtitlesItem.Holder holder, View view, int position) {
        // Every bean is cleared before the callback runs, so the listener sees no selection. The
        // tapped bean is only selected after the callback returns. Position must be a valid index
        // into list.
        Stream.ofNullable(list).forEachIndexed((index, value) ->{
            list.get(index).setSelect(false);
        }) ;
        if (itemInterface != null) {
            itemInterface.onClick(position);
        }
        list.get(position).setSelect(true);
        requestModelBuild();
    }

    public interface onClickItemInterface {
        void onClick(int position);
    }


}
