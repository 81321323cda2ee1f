/*
 * Loads topic data through the shared Apis client and hands results to the bound view on the main
 * thread. getTopic delivers the topic header to showTopic, and getTopicSp delivers one unwrapped
 * page to showTopicSp. Results reach the view only through view(...).
 */
package com.lanridex.android.module.xhs.special;

import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;

public class SpecialDetailPresenter extends BasePresenter<SpecialDetailContract.View>
  implements SpecialDetailContract.Presenter {
  private Apis apis = ApiHelper.getApis();
  @Override
  public void getTopic(long topicId) {
    // The lifecycle binding is applied before the scheduler switch here, while getTopicSp applies
    // them in the reverse order.
    apis.getTopic(topicId)
        .compose(bindToLifecycle())
        .compose(PaiRxScheduler.netToMain())
        .subscribe(ErrorSubscriber.log(response -> {
            view(view -> view.showTopic(response.data));
          }
          ,e -> {
            // A failed load calls the view with an empty block, so the screen gets no error state.
            view(view -> {
            });
          }));
  }

  @Override
  public void getTopicSp(long topicId,int page) {
    // This fetches the client again instead of using the apis field, and the map step passes only
    // response.data on. No error callback is given, so a failed page never reaches the view.
    ApiHelper.getApis().getTopicSp(topicId,page)
        .compose(PaiRxScheduler.netToMain())
        .compose(bindToLifecycle())
        .map(response -> response.data)
        .subscribe(ErrorSubscriber.log(data -> {
          view(view -> view.showTopicSp(data));
        }));
  }
}
