/*
 * Caches one TabDataList fetched from the block-top endpoint and hands it to callers through one
 * shared instance. loadBlockTop serves the cached list synchronously when it is present. When the
 * user is not logged in it skips the request. Otherwise it subscribes to the request and stores
 * the response data in the cache before the value reaches the consumer.
 */
package com.lanridex.android.data.http;

import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.utils.LoggerHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.data.response.BaseResponse;
import com.lanridex.android.data.response.TabDataList;
import com.trello.rxlifecycle3.LifecycleTransformer;

import io.reactivex.functions.Consumer;

public class NavZonesHelper {
    private static final Logger logger = LoggerHelper.getLogger();
    /**
     * Holds the first successfully mapped response. It is never cleared here, so once it is set,
     * every later loadBlockTop call is served from it without a request.
     */
    private TabDataList blockTopData;

    public static NavZonesHelper getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private NavZonesHelper() {
    }

    public void loadBlockTop(LifecycleTransformer<BaseResponse<TabDataList>> lifecycleTransformer,
                             Consumer<TabDataList> consumer, Consumer<? super Throwable> errorConsumer) {
        // On a cache hit the consumer runs on the caller's thread and errorConsumer is not used;
        // an exception thrown by the consumer is only logged at warning level.
        if (blockTopData != null) {
            if (consumer != null) {
                try {
                    consumer.accept(blockTopData);
                } catch (Exception e) {
                    logger.log(Logger.Level.W, e, "loadZoneTop error");
                }
            }
            return;
        }
        // 如果是未登录状态，则不用加载
        if (!UserHelper.getInstance().checkLogin()) {
            return;
        }
        ApiHelper.getApis()
                .getBlockTopList()
                .compose(lifecycleTransformer)
                .compose(PaiRxScheduler.<BaseResponse<TabDataList>>netToMain())
                .map(listBaseResponse -> {
                    // The cache is written inside map, before the subscriber sees the value. Two
                    // calls made before the first response arrives each send a request, and the
                    // later response overwrites the cache. If data is null, RxJava 2 rejects the
                    // null mapped value and the error path runs; the cache stays empty, so the
                    // next call requests again.
                    blockTopData = listBaseResponse.data;
                    return blockTopData;
                })
                .subscribe(ErrorSubscriber.log(consumer, errorConsumer));
    }

    /**
     * The holder class is initialized on the first getInstance call, so the instance is created
     * lazily, and JVM class initialization guarantees only one is made.
     */
    private static class InstanceHolder {
        private static final NavZonesHelper INSTANCE = new NavZonesHelper();
    }
}
