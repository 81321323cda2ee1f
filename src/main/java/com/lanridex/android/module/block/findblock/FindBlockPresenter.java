/*
 * Runs the network calls for the find-block screens and sends the results to the bound view. Each
 * call goes through bindToLifecycle and a network-to-main scheduler, and then passes its data or
 * error message to the view inside view(...). The lists fill the block list, the category bar, the
 * user's own blocks and the top tabs, while the follow and pin calls report back the id they acted
 * on. For the top tabs, each block's rgb string is turned into a pair of muted card colours by
 * parseBgColors.
 */
package com.lanridex.android.module.block.findblock;

import android.graphics.Color;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.data.response.FindBlockInfo;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.TabDataList;
import com.lanridex.android.module.starselect.StarListFragment;

import java.util.ArrayList;
import java.util.List;

public class FindBlockPresenter extends BasePresenter<FindBlockContract.View> implements
        FindBlockContract.Presenter {

    private Apis apis = ApiHelper.getApis();

    FindBlockPresenter() {
    }

    @Override
    public void getFindBlockList(long cat_id, int page, String keyword) {
        apis.findBlockList(cat_id, page, keyword).compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(result -> {
                    view(view -> {
                        FindBlockInfo data = result.data;
                        if (data != null) {
                            view.showFindBlockData(data.pageContent, data.page);
                            // Categories come with every page but are shown only for page 1, so
                            // loading more pages does not rebuild the category bar.
                            if (data.page != null && data.page.currentPageNo == 1) {
                                view.showAllBlockCategory(data.category);
                            }
                        }
                    });
                }, error -> {
                    view(view -> {
                        view.showErrorView(error.getMessage(), R.mipmap.error_not_found);
                    });
                }));
    }

    @Override
    public void getCategoryList() {
        // Category 0, page 1 and no keyword fetch the default first page; only its category list
        // is used and the block data is dropped.
        apis.findBlockList(0, 1, null).compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(result -> {
                    view(view -> {
                        FindBlockInfo data = result.data;
                        if (data != null) {
                            view.showAllBlockCategory(data.category);
                        }
                    });
                }, error -> {
                    view(view -> {
                        view.showErrorView(error.getMessage(), R.mipmap.error_not_found);
                    });
                }));
    }

    @Override
    public void getMyBlockList(int page, String keyword) {
        apis.myBlockList(page, keyword).compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(result -> view(view -> {
                    FindBlockInfo info = result.data;
                    if (info != null) {
                        view.showMyBLockData(info);
                    }
                }), error -> view(view -> {
                    view.showErrorView(error.getMessage(), R.mipmap.error_not_found);
                })));
    }

    @Override
    public void tagsFollow(int type, long tid) {
        apis.tagsFollow(type, tid, getSaProps()).compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(result -> view(view -> {
                            // On success the view gets the tid back so it can update the matching
                            // row; errors are shown as a message and not as an error page.
                            view.showFollowResult(tid);
                        }),
                        error -> view(view -> view.showMsg(error.getMessage()))));
    }

    @Override
    public void tagsCancelFollow(int type, long tid) {
        apis.tagsCancelFollow(type, tid).compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(result -> view(view -> {
                            view.cancelFollowResult(tid);
                        }),
                        error -> view(view -> view.showMsg(error.getMessage()))));
    }

    @Override
    public void getTopBlockList() {
        apis.getTopBlockList().compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(res -> view(view -> {
                    PageData data = res.data;
                    if (data != null) {
                        // With no error callback here, a failure is only logged, and the view
                        // keeps whatever top list it had.
                        view.showTopBlockList(getTopTabList(data.pageContent));
                    }
                })));
    }

    private List<TabDataList.Tab> getTopTabList(List<ResBlockInfo> dataList) {
        // A null list becomes an empty list. Each block becomes a tab whose id is jqId as a
        // string, with jqName as title and pic attached.
        return getCardTitleBgColors(Stream.ofNullable(dataList)
                .map(b -> new TabDataList.Tab(String.valueOf(b.jqId), b.jqName, b.pic))
                .toList());
    }

    @Override
    public void topBlockMethod(boolean isCanceled, long topicId) {
        (isCanceled ? ApiHelper.getApis().cancelBlockTop((int) topicId) :
                ApiHelper.getApis().setBlockTop((int) topicId))
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.toast(result -> view(view -> {
                    view.changeListSetTopState(isCanceled, topicId);
                    view.showMsg(result.msg);
                    // Passes a new Object on every call, so each pin change supplies a value
                    // distinct from the last.
                    StarListFragment.refreshTabOutput.modify(new Object());
                })));
    }

    private List<TabDataList.Tab> getCardTitleBgColors(List<TabDataList.Tab> list) {
        if (list == null) return new ArrayList<>();
        // A missing tab, pic or rgb value falls back to "#000000", so parseBgColors always gets a
        // non-null string.
        Stream.ofNullable(list)
                .forEach(tab -> tab.titleBgColors = parseBgColors(
                        Optional.ofNullable(tab)
                                .map(t -> t.pic)
                                .map(pic -> pic.realmGet$rgb())
                                .orElse("#000000")));
        return list;
    }

    /**
     * Returns {startColor, endColor, endColor}. startColor uses alpha 0 and endColor uses alpha
     * 0xCC, with the same toned-down hue.
     */
    private int[] parseBgColors(String colorString) {

        int startColor = 0xFF000000;
        int endColor = 0xBF000000;
        float colors[] = new float[3];

        int color;
        try {
            color = Color.parseColor(colorString);
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "colorToHSV error");
            // An unparseable string is treated as opaque black, which comes out below as a dark
            // grey with value 0.25.
            color = 0xFF000000;
        }

        try {
            Color.colorToHSV(color, colors);
            float saturation = colors[1];
            // Strong saturation above 0.5 is mapped into (0.5, 0.75] and middle values from 0.1 to
            // 0.5 into [0.18, 0.5]. The two ranges meet at 0.5, and values under 0.1 are left
            // unchanged.
            if (saturation > 0.5f) {
                colors[1] = saturation * 0.5f + 0.25f;
            } else if (saturation >= 0.1f) {
                colors[1] = saturation * 0.8f + 0.1f;
            }

            float value = colors[2];
            // Brightness is squeezed into [0.25, 0.75]. Example: "#FF0000" is HSV (0, 1, 1), which
            // becomes (0, 0.75, 0.75).
            colors[2] = value * 0.5f + 0.25f;
        } catch (Exception e) {
            colors[0] = 0.0f;
            colors[1] = 0.0f;
            colors[2] = 0.0f;
            logger.log(Logger.Level.W, e, "colorToHSV error");
        }

        try {
            // Alpha 0 gives a fully transparent start colour. The 0xFF000000 default stays only if
            // the conversion throws.
            startColor = Color.HSVToColor(0, colors);
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "startColor HSVToColor error");
        }

        try {
            endColor = Color.HSVToColor(0xcc, colors);
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "endColor HSVToColor error");
        }

        return new int[]{startColor, endColor, endColor};
    }
}
