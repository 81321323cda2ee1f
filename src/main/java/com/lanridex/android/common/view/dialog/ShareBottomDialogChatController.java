/*
 * Builds the Epoxy rows for a list of users to share with. setDataList stores the list and asks
 * for a rebuild; buildModels then emits a user model for each of the first fifteen entries, keyed
 * by uid, and one trailing more model when the list is longer. The two listeners given to the
 * constructor are attached to those models.
 */
package com.lanridex.android.common.view.dialog;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelClickListener;
import com.annimon.stream.Stream;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.LoggerHelper;
import com.lanridex.android.data.response.UserPageInfo;

import java.util.List;

public class ShareBottomDialogChatController extends EpoxyController {

    private final static Logger logger = LoggerHelper.getLogger();

    private SaPageInfo saPageInfo;
    private List<UserPageInfo> dataList;
    private OnModelClickListener<ShareBottomDialogChatUserItem_, ShareBottomDialogChatUserItem.Holder> clickListener;
    private OnModelClickListener<ShareBottomDialogChatUserMoreItem_, ShareBottomDialogChatUserMoreItem.Holder> moreClickListener;

    public ShareBottomDialogChatController(SaPageInfo saPageInfo,
                                           OnModelClickListener<ShareBottomDialogChatUserItem_, ShareBottomDialogChatUserItem.Holder> clickListener,
                                           OnModelClickListener<ShareBottomDialogChatUserMoreItem_, ShareBottomDialogChatUserMoreItem.Holder> moreClickListener
    ) {
        this.saPageInfo = saPageInfo;
        this.clickListener = clickListener;
        this.moreClickListener = moreClickListener;
    }


    /**
     * The list is kept by reference, so later changes to it appear only after another rebuild is
     * requested.
     */
    public void setDataList(List<UserPageInfo> dataList) {
        this.dataList = dataList;
        requestModelBuild();
    }

    public List<UserPageInfo> getList() {
        return this.dataList;
    }

    private static final int TOP_COUNT = 15;

    @Override
    protected void buildModels() {
        // ofNullable turns a null list into an empty stream, so nothing is built before data
        // arrives. With 20 users, 15 user rows plus the more row are built; with exactly 15, there
        // is no more row.
        Stream.ofNullable(dataList).limit(TOP_COUNT).forEach(data -> getModel(data));
        if (dataList != null && dataList.size() > TOP_COUNT) {
            new ShareBottomDialogChatUserMoreItem_()
                    .id("chat_more")
                    .clickListener(moreClickListener)
                    .addTo(this);
        }
    }

    /**
     * The uid becomes the model id, which Epoxy uses to match rows between builds.
     */
    private void getModel(UserPageInfo data) {
        ShareBottomDialogChatUserItem_ model = new ShareBottomDialogChatUserItem_()
                .id(data.uid)
                .userPageInfo(data)
                .clickListener(clickListener);
        model.addTo(this);
    }
}
