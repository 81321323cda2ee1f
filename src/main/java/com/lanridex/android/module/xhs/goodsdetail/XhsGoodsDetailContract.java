/*
 * Pairs the screen and presenter roles for the goods detail page. The Presenter methods take goods
 * ids, task values and paging arguments, and the View has one show method for each kind of result
 * data, plus error callbacks.
 */
package com.lanridex.android.module.xhs.goodsdetail;

import com.lanridex.android.common.base.IPresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.ArticleFocusListInfo;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.PassingRateBean;
import com.lanridex.android.data.response.XhsGoodsDetailInfo;
import com.lanridex.android.data.response.XhsOrderResultInfo;
import com.lanridex.android.data.response.ZeroTaskUserInfo;

import java.util.List;

public interface XhsGoodsDetailContract {

    public interface View extends IView{

        void showSpDetail(XhsGoodsDetailInfo resultData);

        void showCpList(PageData<ArticleFocusListInfo> cpData);

        /**
         * Two error overloads: one carries a numeric status with the message, the other only the
         * message.
         */
        void showSpDetailErrorResult(int status, String msg);

        void showSpDetailErrorResult(String msg);

        void showApplyResult(XhsOrderResultInfo resultData, String message);

        void showWaitingList(List<ZeroTaskUserInfo> waitingList);

        /**
         * Receives one page of entries together with a separate count value.
         */
        void showReadingList(PageData<ZeroTaskUserInfo> readList, int count);

        void showPassingRateBean(PassingRateBean resultData);
    }

    public interface Presenter extends IPresenter{

        void spDetail(long seckillGoodsInfoId);

        void cpList(long goodsId);

        void applyTsy(String taskId, String goodId,String itemType,String taskType);

        void applyDrs(String nickName, String noteId, String noteUrl, String taskId, String taskType, String itemId, String channel,String orderId);

        void getWaitingList(String taskId);

        /**
         * The task id is a long here, while the other task methods take it as a String; page and
         * pageSize pick the slice.
         */
        void getReadingList(long taskId, int page, int pageSize);

        void getSuccessRateList();
    }
}
