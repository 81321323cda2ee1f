/*
 * Renders search-result user rows as Epoxy models, showing at most the first five users of the
 * list it is given. Setting a list triggers a model rebuild, and tapping a row opens that user's
 * page and records a click event.
 */
package com.lanridex.android.module.search.result.total;

import android.content.Context;
import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.annimon.stream.Stream;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.LoggerHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.data.response.ResUserInfo;

import java.util.List;

public class SearchUserController extends EpoxyController {
    private static final Logger logger = LoggerHelper.getLogger();
    /**
     * Held by reference: getList returns the same list object that was passed to setDataList.
     */
    private List<ResUserInfo> dataList;

    private IView iView;

    public SearchUserController(IView view) {
        this.iView = view;
    }

    public void setDataList(List<ResUserInfo> dataList) {
        this.dataList = dataList;
        requestModelBuild();
    }

    public List<ResUserInfo> getList() {
        return dataList;
    }

    @Override
    protected void buildModels() {
        // ofNullable turns a null list into no rows, and limit caps the count, so a list of eight
        // users yields five models.
        Stream.ofNullable(dataList).limit(5L).forEach(this::getUserModel);
    }

    private void getUserModel(ResUserInfo resUserInfo) {
        // Each model is keyed by the user's uid, and the full ResUserInfo rides along for the
        // click handler.
        new SearchUserItem_()
                .id(resUserInfo.uid)
                .avatar(resUserInfo.avatar)
                .honorPic(resUserInfo.honorPic)
                .nick(resUserInfo.nick)
                .resUserInfo(resUserInfo)
                .clickListener(this::onClickItem)
                .addTo(this);
    }

    private void onClickItem(SearchUserItem_ model, SearchUserItem.Holder holder, View view, int position) {
        Context context = view.getContext();
        if (context == null) return;
        ResUserInfo userInfo = model.resUserInfo();
        if (userInfo == null) return;
        // Navigation runs first. If it throws, the click is not tracked, and the exception is
        // logged at warning level instead of propagating.
        try {
            RouterHelper.openUserPage(context, SaDataHelper.viewSaPageInfo(iView), userInfo.uid);
            SaDataHelper.trackViewAppClick(view, "7851", "7892", userInfo.uid, userInfo.nick);
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "string parse long");
        }
    }
}
