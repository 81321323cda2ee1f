/*
 * Turns a list of LuckDrawListBean entries into one Epoxy row model per entry, each numbered by
 * its list position. Tapping a row's avatar area opens that user's page. getList hands back the
 * inherited dataList under whatever element type the caller picks.
 */
package com.lanridex.android.module.ximiassets.luckdrawdetail;

import com.annimon.stream.Stream;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.base.EndlessLoadingController;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.data.response.LuckDrawListBean;

import java.util.List;

public class LuckDrawDetailController extends EndlessLoadingController {


    @Override
    protected void generateModels(List luckDrawListBeans)
    {

        if (ListHelper.hasData(luckDrawListBeans))
        {
            // The items are cast without a check. Index i starts at 0, so the third bean gets
            // model id 2.
            Stream.ofNullable((List<LuckDrawListBean>) luckDrawListBeans)
                    .forEachIndexed((i, o) -> getLuckDrawDetailModel(i, o));
        }
    }

    private void getLuckDrawDetailModel(int i, LuckDrawListBean bean)
    {

        new LuckDrawDetailItem_()
                .id(i)
                .info(bean)
                .clickListener((model, parentView, clickedView, position) -> {
                    switch (clickedView.getId())
                    {
                        // This is the only view id that does anything here. The uid comes from the
                        // bean captured for this row.
                        case R.id.rl_luckdrawdetail_img:
                            RouterHelper.openUserPage(App.getApp(),
                                    SaDataHelper.nextSaPageInfo(null),
                                    String.valueOf(bean.getUid()));
                            break;
                    }
                })
                .addTo(this);
    }

    public <T> List<T> getList()
    {
        // This cast is unchecked, so a wrong T surfaces as a ClassCastException only where the
        // elements are used.
        return (List<T>) dataList;
    }
}
