/*
 * Builds Epoxy image rows from task description entries: setDataList stores the list and requests
 * a rebuild, and buildModels adds one image model for each non-null entry typed "img".
 */
package com.lanridex.android.module.zerotask;

import android.text.TextUtils;

import com.airbnb.epoxy.EpoxyController;
import com.annimon.stream.Stream;
import com.lanridex.android.data.response.ZeroTaskInfo;

import java.util.List;

public class ZeroTaskDescImgController extends EpoxyController {

    private List<ZeroTaskInfo.TaskDesc> dataList;

    public void setDataList(List<ZeroTaskInfo.TaskDesc> list) {
        this.dataList = list;
        requestModelBuild();
    }

    public List<ZeroTaskInfo.TaskDesc> getList() {
        return dataList;
    }


    @Override
    protected void buildModels() {
        // A null list yields no models; i counts every entry, skipped ones included, and is joined
        // with the content's string form to make the model id.
        Stream.ofNullable(dataList).forEachIndexed((i, t) -> {
            if (t != null && TextUtils.equals("img", t.type)) {
                getImageModel(i, t);
            }
        });
    }


    private void getImageModel(int i, ZeroTaskInfo.TaskDesc t) {
        new ZeroTaskDetailImageItem_()
                .id(i + "_" + t.content)
                .imageInfo(t.content)
                .addTo(this);

    }
}
