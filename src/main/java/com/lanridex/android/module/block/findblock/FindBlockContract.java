/*
 * Pairs the screen and presenter sides of the block finder: View receives loaded data and follow
 * or top results, while Presenter exposes the requests that produce them.
 */
package com.lanridex.android.module.block.findblock;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.CategoryInfo;
import com.lanridex.android.data.response.FindBlockInfo;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.TabDataList;

import java.util.List;

public interface FindBlockContract {

    /**
     * jqId identifies a block; FindBlockController calls blockTopSetting, joinBlockDetail and
     * cancelBlockDetail on this interface when items are tapped.
     */
    interface View extends IView{


        void showMyBLockData(FindBlockInfo findBlockInfo);
        void showAllBlockCategory(List<CategoryInfo> categoryInfoList);
        void showTopBlockList(List<TabDataList.Tab> topBlockList);
        void showFindBlockData(List<ResBlockInfo> dataList, PageData.Page pagerData);
        void goLoadCategoryData(long catId);
        void blockTopSetting(long jqId,boolean isFollow);
        void showFollowResult(long jqId);
        void cancelFollowResult(long jqId);
        void joinBlockDetail(long jqId);
        void cancelBlockDetail(long jqId);
        void changeListSetTopState(boolean isTop,long jqId);
    }

    /**
     * Every request method returns void, so results must reach the screen by another route, such
     * as the View callbacks.
     */
    interface Presenter extends IPresenter{
        void getMyBlockList(int pageNum, String tagName);
        void getCategoryList();
        void getTopBlockList();
        void getFindBlockList(long catId,int pageNum, String tagName);
        void tagsFollow(int tag_type, long jqId);
        void tagsCancelFollow(int tag_type, long jqId);
        void topBlockMethod(boolean isTop,long jqId);
    }

}
