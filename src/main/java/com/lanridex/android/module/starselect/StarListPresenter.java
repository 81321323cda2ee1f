/*
 * Drives a star/block article feed screen: each public method starts one request, cache read or ad
 * fetch, and hands the result or a fallback back to the view through view(...). Network calls go
 * through the shared Apis instance, most with netToMain() and bindToLifecycle() composed in, and
 * failures are either logged or toasted by ErrorSubscriber. Feed lists are fetched after a short
 * delay and, on one path, gain per-card title background colors computed by parseBgColors before
 * reaching the view. Ad loading offers three sources (media, Pdd and Adx feed ads), all ending in
 * showUserCenterAds, with null meaning no ad. Nothing here requires calls in a set order.
 */
package com.lanridex.android.module.starselect;

import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.google.gson.Gson;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.AppUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.MediaAdUtils;
import com.lanridex.android.common.utils.MediaAdxAdUtils;
import com.lanridex.android.common.utils.MediaPddAdUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.utils.XWJTrackingUtils;
import com.lanridex.android.data.http.ApiException;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.data.http.PageCacheManager;
import com.lanridex.android.data.response.AdContentInfo;
import com.lanridex.android.data.response.BlockListPageData;
import com.lanridex.android.data.response.MediaAdxAdInfoBean;
import com.lanridex.android.data.response.MediaPddAdInfoBean;
import com.lanridex.android.data.response.TabDataList;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Presenter for StarListContract.View; holds no state besides the API handle, so each call stands
 * alone and concurrent calls do not share results.
 */
public class StarListPresenter extends BasePresenter<StarListContract.View> implements StarListContract.Presenter {

    /**
     * Set once in the constructor and reused by every request method.
     */
    private Apis apis;

    /**
     * Package-private, so only code in this package can create the presenter.
     */
    StarListPresenter() {
        apis = ApiHelper.getApis();
    }


    @Override
    public void loadBlockCommunityDetail(int communityId) {
        // On success the response data goes to the view; on any error the view gets null, so
        // showBlockCommunityDetail must accept null as "no detail".
        apis.getBlockCommunityDetail(communityId)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(resp -> {
                    view(view -> view.showBlockCommunityDetail(resp.data));
                }, error -> {
                    view(view -> view.showBlockCommunityDetail(null));
                }));
    }

    @Override
    public void loadC5tvGatherList() {
        // Same success/null-on-error pattern as loadBlockCommunityDetail, for the gather list.
        apis.c5tvGatherList()
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(resp -> {
                    view(view -> view.showC5tvGatherList(resp.data));
                }, error -> {
                    view(view -> view.showC5tvGatherList(null));
                }));

    }

    @Override
    public void loadSearchWords(int size) {
        // Returns silently for logged-out users, so the view gets no callback at all in that case.
        if (!UserHelper.getInstance().checkLogin()) {
            return;
        }
        // Uses toMain() instead of netToMain(), and the second argument is fixed at 0; only size
        // comes from the caller.
        apis.searchRandomWords(size, 0).compose(bindToLifecycle()).compose(PaiRxScheduler.toMain()).subscribe(ErrorSubscriber.log(data -> {
            view(view -> {
                // The view is updated only when both data and hotWordsSearch are present;
                // otherwise the call ends with no view change.
                if (data.data != null && data.data.hotWordsSearch != null) {
                    view.showSearchWords(data.data.hotWordsSearch);
                }
            });
        }));
    }

    @Override
    public void getStarSelectList(int page, int blockId, int insertStart, int moduleType, String keyword, int tabIndex, boolean isRefresh, int moduleId) {
        // The whole request runs 10 ms later via a Handler built with the no-argument constructor,
        // which binds to the calling thread's Looper, so this must be called from a thread that
        // has one (normally the main thread).
        new Handler().postDelayed(() -> {
            // The user id passed to both endpoints is the tracking distinct id, read when the
            // delayed task runs rather than when the method is called.
            String userId = XWJTrackingUtils.getDistinctId();
            // moduleId 1 selects the block article endpoint, which is paged by page; any other
            // moduleId uses the star data endpoint, which is driven by insertStart, moduleType,
            // keyword and tabIndex.
            if (moduleId == 1) {
                apis.getBlockArticleList(userId, blockId, page)
                        .compose(bindToLifecycle())
                        .compose(PaiRxScheduler.netToMain())
                        .map(resp -> resp.data)
                        .subscribe(ErrorSubscriber.log(data -> {
                            view(view -> view.showBlockList(data, insertStart, isRefresh));
                        }, error -> {
                            // ApiException messages come from the server and are shown as is; any
                            // other failure shows a fixed network-error text.
                            view(view -> view.loadPageError(page, error instanceof ApiException ? error.getMessage() : "网络异常，请稍后重试"));
                        }));
            } else {
                // This branch runs the response through getCardTitleBgColors, so each card in
                // pageContent has titleBgColors filled before the view sees it.
                apis.getArticleStarData(userId, insertStart, moduleType, keyword, tabIndex)
                        .compose(bindToLifecycle())
                        .map(resp -> getCardTitleBgColors(resp.data))
                        .compose(PaiRxScheduler.netToMain())
                        .subscribe(ErrorSubscriber.log(data -> {
                            view(view -> {
                                // Empty data is treated as an error only when moduleId is 0 and
                                // this is page 1; on later pages, or for other moduleId values, an
                                // empty result still goes to showBlockList.
                                if (moduleId == 0 && page == 1 && (data == null || !ListHelper.hasData(data.pageContent))) {
                                    view.loadPageError(page, String.valueOf(R.string.result_empty));
                                } else {
                                    view.showBlockList(data, insertStart, isRefresh);
                                }
                            });
                        }, error -> {
                            view(view -> {
                                view.loadPageError(page, error instanceof ApiException ? error.getMessage() : "网络异常，请稍后重试");
                            });
                        }));
            }
        }, 10);

    }

    @Override
    public void loadGatherList(long gatherId) {
        // Failures leave the view untouched, because the error callback's view lambda does
        // nothing.
        apis.getStarGather(gatherId)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(resp -> {
                    view(view -> view.showGatherData(resp.data));
                }, error -> {
                    view(view -> {
                    });
                }));
    }

    @Override
    public void loadStarPageCache(int page) {
        // Observable.just(0) only serves as a trigger so the cache lookup in map runs inside the
        // composed Rx chain instead of directly in the caller.
        Observable.just(0)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .map(integer -> Optional.ofNullable(PageCacheManager.getStarCache(XWJTrackingUtils.getDistinctId(), page)))
                .subscribe(ErrorSubscriber.log(data -> {
                    view(view -> view.showArticleListCache(data));
                }, throwable -> {
                    view(view -> view.showArticleListCache(Optional.empty()));
                }));
    }

    @Override
    public void loadBlockPageCache(int page) {
        // Same trigger pattern as loadStarPageCache, but it reads the block cache with a fixed
        // third argument of 1.
        Observable.just(0)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .map(integer -> Optional.ofNullable(PageCacheManager.getBlockCache(XWJTrackingUtils.getDistinctId(), page, 1)))
                .subscribe(ErrorSubscriber.log(data -> {
                    view(view -> view.showArticleListCache(data));
                }, throwable -> {
                    view(view -> view.showArticleListCache(Optional.empty()));
                }));
    }


    @Override
    public void deleteArticle(long entierId) {
        // No bindToLifecycle() here, so the request is not tied to the view's lifecycle; errors go
        // through the toast variant of ErrorSubscriber.
        apis.deleteArticle(entierId)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast(resp -> {
                    // Passes the id back so the view can drop the matching article after a
                    // successful delete.
                    view(view -> view.deleteArticleModify(entierId));
                }));
    }


    /**
     * Picks addLike or delLike by the flag; both get the id as a string, type 2 and getSaProps().
     * The result is only logged and the view is never told, so any like state shown must already
     * have been changed by the view.
     */
    @Override
    public void addCommentLike(boolean like, long entierId) {
        (like ? apis.addLike(String.valueOf(entierId), 2, getSaProps()) : apis.delLike(String.valueOf(entierId), 2, getSaProps()))
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log());
    }

    @Override
    public void switchHotStatus(boolean isCancel, long communityId, long entierId) {
        // The two branches hit different endpoints and react differently: cancel only shows a
        // message, while set may hand off to the view or ask the user to earn integral.
        if (isCancel) {
            apis.cancelHot(communityId, entierId)
                    .compose(bindToLifecycle())
                    .compose(PaiRxScheduler.netToMain())
                    .subscribe(ErrorSubscriber.toast(resp -> {
                        // The cancel path does not call view.switchHotStatus, so any UI change for
                        // cancelling must happen elsewhere.
                        view(view -> view.showMsg("取消成功"));
                    }));
        } else {
            apis.setHot(communityId, entierId)
                    .compose(bindToLifecycle())
                    .compose(PaiRxScheduler.netToMain())
                    .subscribe(ErrorSubscriber.toast(resp -> {
                        view(view -> {
                            // A null response or null data ends with no view callback.
                            if (resp != null && resp.data != null) {
                                // integralEnough true confirms the switch to the view; false
                                // routes to showGetIntegral instead.
                                if (resp.data.integralEnough) {
                                    view.switchHotStatus(isCancel, communityId, entierId);
                                } else {
                                    view.showGetIntegral();
                                }
                            }
                        });
                    }));
        }

    }


    @Override
    public void getMediaAdInfoList(SaPageInfo saPageInfo) {
        RequestBody requestBody = MediaAdUtils.getAdRequestBody(MediaAdUtils.MediaAdType.FEED);
        // Taken before the request so the tracking calls can measure how long the ad API took.
        long start = System.currentTimeMillis();
        apis.getMediaAdInfoList(requestBody)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(resp -> {
                    view(view -> {
                        // Stays null when the response has no data, and that null is also what
                        // trackSdpApiCall records as the ad.
                        AdContentInfo adInfo = null;
                        if (resp == null || resp.data == null) {
                            view.showUserCenterAds(null);
                        } else {
                            if (resp.data != null) {
                                adInfo = MediaAdUtils.mediaAdInfoToAdContentInfo(MediaAdUtils.MediaAdType.FEED, resp.data);
                                view.showUserCenterAds(adInfo);
                            }
                        }
                        SaDataHelper.trackSdpApiCall(saPageInfo, start, MediaAdUtils.MediaAdType.FEED, resp, adInfo);
                    });
                }, error -> {
                    // Failures are tracked separately from successes, then the view is told there
                    // is no ad.
                    SaDataHelper.trackSdpApiErrorCall(saPageInfo, start, MediaAdUtils.MediaAdType.FEED, error);
                    view(view -> view.showUserCenterAds(null));
                }));
    }


    @Override
    public void getMediaPddAdInfoList(SaPageInfo saPageInfo) {
        // No scheduler or lifecycle composition is applied here, unlike the other ad loaders, so
        // the callbacks run on whatever thread the source emits on.
        AppUtils.getMediaPddAd(MediaPddAdUtils.MediaAdType.FEED)
                .subscribe(ErrorSubscriber.log(resp -> {
                    // Only an okhttp Response is handled; any other value ends with no view
                    // callback, not even a null ad.
                    if (resp != null && resp instanceof Response) {
                        ResponseBody responseBody = ((Response) resp).body();
                        if (responseBody != null) {
                            // string() reads the body as text, and it can only be read this way
                            // once.
                            String json = responseBody.string();
                            if (!TextUtils.isEmpty(json)) {
                                Gson gson = new Gson();
                                MediaPddAdInfoBean bean = gson.fromJson(json, MediaPddAdInfoBean.class);
                                if (bean != null) {
                                    AdContentInfo bannerAd = MediaPddAdUtils.mediaAdInfoToAdContentInfo(bean);
                                    // A bean that fails to convert into an ad produces no
                                    // callback, whereas a null bean, empty JSON or missing body
                                    // each send null.
                                    if (bannerAd != null) {
                                        view(view -> {
                                            view.showUserCenterAds(bannerAd);
                                        });
                                    }
                                } else {
                                    view(view -> {
                                        view.showUserCenterAds(null);
                                    });
                                }
                            } else {
                                view(view -> {
                                    view.showUserCenterAds(null);
                                });
                            }
                        } else {
                            view(view -> {
                                view.showUserCenterAds(null);
                            });
                        }
                    }
                }, error -> {
                    view(view -> {
                        view.showUserCenterAds(null);
                    });
                }));
    }


    @Override
    public void getMediaAdxAdInfoList(SaPageInfo saPageInfo) {
        AppUtils.getMediaAdxAd(MediaAdxAdUtils.MediaAdType.FEED)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(respBody -> {
                    // The payload must be a JSON String; any other type, an empty string, a bean
                    // with a nonzero code or a failed parse each send null to the view.
                    if (respBody != null && respBody instanceof String) {
                        String json = (String) respBody;
                        if (!TextUtils.isEmpty(json)) {
                            Log.i("=======", "ADX FEED SUCCESS:" + json);
                            Gson gson = new Gson();
                            MediaAdxAdInfoBean bean = gson.fromJson(json, MediaAdxAdInfoBean.class);
                            // Code 0 marks a usable ad; e.g. a bean with code 1 falls to the else
                            // branch and clears the ad.
                            if (bean != null && bean.getCode() == 0) {
                                AdContentInfo adContentInfo = MediaAdxAdUtils.mediaAdInfoToAdContentInfo(bean);
                                // A null conversion result leaves the view unchanged rather than
                                // clearing it.
                                if (adContentInfo != null) {
                                    view(view -> {
                                        view.showUserCenterAds(adContentInfo);
                                    });
                                }
                            } else {
                                view(view -> {
                                    view.showUserCenterAds(null);
                                });
                            }
                        } else {
                            view(view -> {
                                view.showUserCenterAds(null);
                            });
                        }
                    } else {
                        view(view -> {
                            view.showUserCenterAds(null);
                        });
                    }
                }, error -> {
                    Log.i("=======", "ADX FEED FAIL:" + (error != null ? error.getMessage() : ""));
                    view(view -> {
                        view.showUserCenterAds(null);
                    });
                }));
    }


    /**
     * Fills titleBgColors for each entry in pageContent and returns the same object; a null
     * response passes through as null, and a null pageContent is skipped by Stream.ofNullable.
     */
    private BlockListPageData getCardTitleBgColors(BlockListPageData resp) {
        if (resp == null) {
            return null;
        }
        Stream.ofNullable(resp.pageContent)
                .forEach(entity -> entity.titleBgColors = parseBgColors(Optional.ofNullable(entity).map(input -> input.pictUrl).map(input -> input.realmGet$rgb()).orElse("#000000")));
        return resp;
    }

    /**
     * Tab list overload with the same per-entry color step; unlike the page overload, a null input
     * becomes an empty list, not null.
     */
    private List<TabDataList.Tab> getCardTitleBgColors(List<TabDataList.Tab> resp) {
        if (resp == null) {
            return new ArrayList<>();
        }
        Stream.ofNullable(resp)
                .forEach(entity -> entity.titleBgColors = parseBgColors(Optional.ofNullable(entity).map(input -> input.pic).map(input -> input.realmGet$rgb()).orElse("#000000")));
        return resp;
    }

    /**
     * Builds a three-color array from a fixed black base. Black converts to HSV {0, 0, 0};
     * saturation 0 is below 10 and stays as it is, and value becomes 0 * 0.5 + 0.25 = 0.25. The
     * result is {transparent start, 0xCC-alpha end, the same end}.
     */
    private int[] parseBgColors(String color) {
        final int BLOCK_COLOR = 0xFF000000;
        float[] hsv = new float[3];
        try {
            Color.colorToHSV(BLOCK_COLOR, hsv);
            // Android reports saturation in the range 0..1.
            if (hsv[1] > 50) {
                hsv[1] = hsv[1] * 0.5f + 256 / 1024.f;
            } else if (hsv[1] >= 10) {
                hsv[1] = hsv[1] * 0.8f + 0.1f;
            }
            // Value is halved and lifted by 0.25, so it always falls between 0.25 and 0.75.
            hsv[2] = hsv[2] * 0.5f + 256 / 1024.f;
        } catch (Exception e) {
            // If the HSV conversion throws, the color falls back to all-zero HSV and a warning is
            // logged.
            hsv = new float[]{0, 0, 0};
            logger.log(Logger.Level.W, e, "colorToHSV error");
        }
        // Each conversion has its own default, so one failing call still leaves a usable color in
        // the array.
        int startColor = BLOCK_COLOR;
        try {
            // Alpha 0x00 makes the start color fully transparent whatever hue the HSV holds.
            startColor = Color.HSVToColor(0x00, hsv);
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "startColor HSVToColor error");
        }
        // Fallback end color is black at alpha 0xBF if the conversion throws.
        int endColor = 0xBF000000;
        try {
            endColor = Color.HSVToColor(0xCC, hsv);
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "endColor HSVToColor error");
        }
        return new int[]{
                startColor,
                endColor,
                endColor,
        };
    }

    @Override
    public void dislikeSubmit(String refer_source, String factors, String reason, long tid, String cids, String place, String switchCode) {
        // Logged-out users get no request and no callback.
        if (!UserHelper.getInstance().checkLogin()) {
            return;
        }
        apis.dislikeSubmit(refer_source, factors, reason, tid, cids, place, switchCode)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(respBody -> {
                    // On success the server's message is shown, then the view is told which tid
                    // was handled.
                    view(view -> {
                        view.showMsg(respBody.msg);
                        view.dislikeSubmitResult(tid);
                    });
                }, e -> {
                    // On failure the view still shows the dislike-success string and calls
                    // dislikeSubmitResult, so the view acts the same whether or not the request
                    // succeeded.
                    view(view -> {
                        view.showMsg(R.string.dislike_success);
                        view.dislikeSubmitResult(tid);
                    });
                }));
    }
}
