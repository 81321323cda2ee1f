/*
 * Builds one exchange-user row for each non-null entry in a list of ZeroTaskUserInfo. setDataList
 * stores the list and asks Epoxy to rebuild. buildModels then reads the stored reference back.
 */
package com.lanridex.android.module.zerotask;

import android.text.TextUtils;

import com.airbnb.epoxy.EpoxyController;
import com.annimon.stream.Stream;
import com.lanridex.android.data.response.ZeroTaskUserInfo;

import java.util.List;

public class ZeroTaskExchangeController extends EpoxyController {
    private List<ZeroTaskUserInfo> dataList;

    public void setDataList(List<ZeroTaskUserInfo> dataList) {
        this.dataList = dataList;
        // requestModelBuild schedules buildModels, which reads whatever list is stored at that
        // time.
        requestModelBuild();
    }

    public List<ZeroTaskUserInfo> getList() {
        return dataList;
    }

    @Override
    protected void buildModels() {
        // A null list builds no rows, and null entries are skipped. The index is passed on but
        // never used to build the model.
        Stream.ofNullable(dataList).forEachIndexed((index, info) -> {
            if (info == null) {
                return;
            }
            getUserModel(index, info);
        });
    }

    private void getUserModel(int index, ZeroTaskUserInfo userInfo) {
        // Rows are keyed by uid. A null or empty rTime is shown as an empty string.
        new ZeroTaskExchangeUserItem_()
                .id(userInfo.uid)
                .avatar(userInfo.avatar)
                .name(userInfo.nick)
                .time(!TextUtils.isEmpty(userInfo.rTime) ? userInfo.rTime : "")
                .addTo(this);
    }
}
