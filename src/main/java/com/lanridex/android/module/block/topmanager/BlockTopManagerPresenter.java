package com.lanridex.android.module.block.topmanager;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.ResBlockInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The pinned ("top") blocks of the user: /jiequ/roofList, their order (/jiequ/sortRoof) and
 * unpinning one (/jiequ/delRoof).
 */
public class BlockTopManagerPresenter extends BasePresenter<BlockTopManagerContract.View> implements BlockTopManagerContract.Presenter {

    /**
     * type is the list the page shows; the pinned list is the only one (1).
     */
    @Override
    public void getMyBlockList(int type) {
        ApiHelper.getApis().getTopBlockList()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast(response -> {
                    PageData<ResBlockInfo> data = response.data;
                    // A mutable copy: the page reorders it in place while dragging.
                    List<ResBlockInfo> list = new ArrayList<>();
                    if (data != null && data.pageContent != null) {
                        list.addAll(data.pageContent);
                    }
                    view(view -> view.showMyBLockData(list));
                }));
    }

    @Override
    public void setTopSort(String jqids) {
        ApiHelper.getApis().setTopSort(jqids)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast());
    }

    @Override
    public void cancelTopRequest(long id) {
        ApiHelper.getApis().cancelBlockTop((int) id)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast(response -> view(view -> view.cancelTopResult(id))));
    }
}
