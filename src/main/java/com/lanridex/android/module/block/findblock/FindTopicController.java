/*
 * Turns pages of topic data into list rows on top of an endless-loading controller, which supplies
 * dataList and paging. Each row shows a topic's title, article count, article list and follow
 * state. A click on the follow or followed button passes through a login check before asking the
 * view to subscribe or unsubscribe. Any other click opens the topic detail.
 */
package com.lanridex.android.module.block.findblock;

import android.content.Context;
import android.view.View;

import com.annimon.stream.Stream;
import com.lanridex.android.R;
import com.lanridex.android.common.base.EndlessLoadingController;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.data.response.FindTopicInfo;

import java.util.List;

public class FindTopicController extends EndlessLoadingController {

    private FindTopicContract.View iView;

    public FindTopicController(FindTopicContract.View iView) {
        this.iView = iView;
    }

    /**
     * The unchecked cast lets callers pick the element type; reading an element as a type other
     * than the stored one fails with ClassCastException.
     */
    public <T> List<T> getList() {
        return dataList;
    }

    @Override
    protected void generateModels(List list) {
        // The raw list is treated as FindTopicInfo items, and a null list builds no rows.
        Stream.ofNullable((List<FindTopicInfo>) list).forEach(info -> {
            new FindTopicItem_()
                    .id(info.id)
                    .title(info.title)
                    .articleNum(info.articleNums)
                    .articles(info.list)
                    .isFollow(info.issub == 1)
                    .showFollow(info.iscansub == 1)
                    .clickListener(this::onItemClick)
                    .addTo(this);
        });
    }

    private void onItemClick(FindTopicItem_ model, FindTopicItem.Holder holder, View view, int position) {

        Context context = view.getContext();
        // Without a context the row can neither check login nor open a screen, so the click is
        // dropped.
        if (context == null) {
            return;
        }
        int vId = view.getId();
        if (vId == R.id.find_topic_follow) {
            RouterHelper.checkLoginOrExecute(context, () -> {
                // The isFollow check stops a second subscribe request when the row already shows
                // the topic as followed; the unfollow branch below checks the reverse.
                if (!model.isFollow) {
                    iView.subscribeTopic(model.id());
                }
            });
        } else if (vId == R.id.find_topic_followed) {
            RouterHelper.checkLoginOrExecute(context, () -> {
                if (model.isFollow) {
                    iView.unSubscribeTopic(model.id());
                }
            });
        } else {
            // The list position and the view's page info go to the detail screen, and the other
            // arguments are fixed values.
            RouterHelper.openTopicDetail(context,
                    SaDataHelper.viewSaPageInfo(iView),
                    String.valueOf(model.id()),
                    model.title,
                    position,
                    0, 0,
                    null, -1);
        }
    }

}
