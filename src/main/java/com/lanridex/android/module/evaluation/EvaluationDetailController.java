/*
 * Builds the evaluation list on the detail screen, showing the user's own evaluation first when it
 * is set and then every loaded evaluation, each as an EvaluationItem_ model. appendList and
 * setMyEvaData update the data, the footer state and the footer message, then request a model
 * build, which calls generateModels. Item clicks are dispatched by view id to open an image
 * preview, open the author's page, forward deletion to the screen's click listener, or ask the
 * presenter to like or unlike. The presenter's answer comes back through setLikeStatus.
 */
package com.lanridex.android.module.evaluation;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import com.annimon.stream.Stream;
import com.lanridex.android.R;
import com.lanridex.android.common.base.EndlessLoadingController;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.FormatUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.RatioImageView;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.picwatch.CustomIndexProvider;
import com.lanridex.android.common.view.picwatch.ImageWatcherHelper;
import com.lanridex.android.common.view.picwatch.SimpleLoader;
import com.lanridex.android.data.response.EvaluationInfo;

import java.util.ArrayList;
import java.util.List;

class EvaluationDetailController extends EndlessLoadingController {

    private EvaluationDetailContract.View iView;

    private EvaluationDetailContract.Presenter presenter;

    /**
     * The user's own evaluation, kept apart from dataList so it is always rendered first with
     * isOwn set.
     */
    private EvaluationInfo myEvaData;

    /**
     * Stays null when the view's context is not an Activity, and image previews are then skipped.
     */
    private ImageWatcherHelper iwHelper;

    /**
     * Receives clicks on an item's delete control; the screen decides what deletion does.
     */
    private View.OnClickListener onClickListener;

    EvaluationDetailController(EvaluationDetailContract.View view, EvaluationDetailContract.Presenter presenter, View.OnClickListener onClickListener) {
        this.presenter = presenter;
        this.iView = view;
        this.onClickListener = onClickListener;
        if(iView != null && iView.getContext() != null && iView.getContext() instanceof Activity) {
            iwHelper = ImageWatcherHelper.with(((Activity) iView.getContext()), new SimpleLoader())
                    .setIndexProvider(new CustomIndexProvider());
        }
    }

    public List getData() {
        return dataList;
    }

    @Override
    public <T> void appendList(List<T> subList, boolean isClear, boolean hasLoadAll) {
        // dataList is created lazily on the first append.
        if(dataList == null) {
            dataList = new ArrayList<>();
        }
        // With isClear, the old items are dropped before the new page is added, so an empty or
        // null subList then leaves the list empty.
        if(isClear && !dataList.isEmpty()) {
            dataList.clear();
        }
        if(subList != null && !subList.isEmpty()) {
            dataList.addAll(subList);
        }
        // The empty message appears only when there is neither an own evaluation nor any loaded
        // item. Otherwise the footer shows the end message once hasLoadAll is true, and it stays
        // hidden while more pages remain.
        if(myEvaData==null && ListHelper.isEmpty(dataList)) {
            this.state = LoadMoreState.HIDE;
            setLoadingMessage(R.string.loading, R.string.no_any_evaluation, R.string.button_reload);
        } else {
            this.state = hasLoadAll ? LoadMoreState.END : LoadMoreState.HIDE;
            setLoadingMessage(R.string.loading, R.string.the_end, R.string.button_reload);
        }
        requestModelBuild();
    }

    /**
     * The list is cast to EvaluationInfo items, so appendList must only receive EvaluationInfo. A
     * null list adds nothing beyond the own evaluation.
     */
    @Override
    protected void generateModels(List datalist) {
        if(myEvaData !=null) {
            addEvaItem(myEvaData, true);
        }
        //添加所有comment的Item
        Stream.ofNullable((List<EvaluationInfo>)datalist)
                .forEach(evaluationInfo -> addEvaItem(evaluationInfo, false));
    }

    /**
     * Applies a confirmed like change to every copy of that evaluation, both the own one and any
     * matching list entries, then rebuilds so the like state and count update.
     */
    void setLikeStatus(String evaluationId, boolean likeStatus) {
        if(myEvaData != null && TextUtils.equals(myEvaData.eid, evaluationId)) {
            myEvaData.isLike = likeStatus;
            // Liking passes +1 and unliking passes -1 to FormatUtils.formatCount, which derives
            // the new likeNum from the current one.
            myEvaData.likeNum = FormatUtils.formatCount(myEvaData.likeNum, likeStatus?1:-1);
        }
        Stream.ofNullable((List<EvaluationInfo>) dataList)
                .filter(evaluationInfo -> TextUtils.equals(evaluationInfo.eid, evaluationId))
                .forEach(evaluationInfo -> {
                    evaluationInfo.isLike = likeStatus;
                    evaluationInfo.likeNum = FormatUtils.formatCount(evaluationInfo.likeNum, likeStatus?1:-1);
                });
        requestModelBuild();
    }

    EvaluationInfo getMyEvaData() {
        return myEvaData;
    }

    /**
     * Unlike appendList, the else branch keeps the current footer state and changes only its
     * message.
     */
    void setMyEvaData(EvaluationInfo evaData) {
        myEvaData = evaData;
        if(myEvaData ==null && ListHelper.isEmpty(dataList)) {
            this.state = LoadMoreState.HIDE;
            setLoadingMessage(R.string.loading, R.string.no_any_evaluation, R.string.button_reload);
        } else {
            setLoadingMessage(R.string.loading, R.string.the_end, R.string.button_reload);
        }
        requestModelBuild();
    }

    /**
     * The model id is the evaluation id, and the EvaluationInfo itself rides along in info for
     * click handling.
     */
    private void addEvaItem(final EvaluationInfo evaluationInfo, boolean isMine) {
        new EvaluationItem_()
                .id(evaluationInfo.eid)
                .eid(evaluationInfo.eid)
                .uid(evaluationInfo.uid)
                .avatar(evaluationInfo.avatar)
                .idType(evaluationInfo.idType)
                .nick(evaluationInfo.nick)
                .time(evaluationInfo.addTime)
                .content(evaluationInfo.content)
                .contentDesc(evaluationInfo.contentDesc)
                .likeNum(evaluationInfo.likeNum)
                .isLike(evaluationInfo.isLike)
                .isOwn(isMine)
                .imageList(evaluationInfo.imageList)
                .userTagList(evaluationInfo.tags)
                .info(evaluationInfo)
                .clickListener(this::onClickEvaItem)
                .addTo(this);
    }

    private void onClickEvaItem(EvaluationItem_ model,
                                EvaluationItem.Holder holder,
                                View view,
                                int position) {
        Context context = view.getContext();
        if (context == null) {
            return;
        }

        EvaluationInfo info = model.info;
        switch (view.getId()) {
            // The nine image slots map to preview indexes 0 to 8; for example, item_focus_image_i3
            // opens the preview at index 2.
            case R.id.item_focus_image_i1: {
                showImagePreviewer(view, holder, info, 0, context);
                break;
            }
            case R.id.item_focus_image_i2: {
                showImagePreviewer(view, holder, info, 1, context);
                break;
            }
            case R.id.item_focus_image_i3: {
                showImagePreviewer(view, holder, info, 2, context);
                break;
            }
            case R.id.item_focus_image_i4: {
                showImagePreviewer(view, holder, info, 3, context);
                break;
            }
            case R.id.item_focus_image_i5: {
                showImagePreviewer(view, holder, info, 4, context);
                break;
            }
            case R.id.item_focus_image_i6: {
                showImagePreviewer(view, holder, info, 5, context);
                break;
            }
            case R.id.item_focus_image_i7: {
                showImagePreviewer(view, holder, info, 6, context);
                break;
            }
            case R.id.item_focus_image_i8: {
                showImagePreviewer(view, holder, info, 7, context);
                break;
            }
            case R.id.item_focus_image_i9: {
                showImagePreviewer(view, holder, info, 8, context);
                break;
            }
            case R.id.item_evaluation_nick:
            case R.id.item_evaluation_time:
            case R.id.item_evaluation_avatar: {
                // Nickname, time and avatar all open the author's user page, tagged with this
                // screen's analytics page info.
                RouterHelper.openUserPage(context, SaDataHelper.viewSaPageInfo(iView), model.uid());
                break;
            }
            case R.id.item_evaluation_delete: {
                // The delete click is tracked only when a listener exists to handle it.
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                    SaDataHelper.trackViewAppClick(view, "9216", "9291", null, null, "9292");
                }
                break;
            }
            case R.id.item_evaluation_like: {
                // The like request runs only once the user is logged in, and it asks for the
                // opposite of the item's current like state.
                RouterHelper.checkLoginOrExecute(context, ()->{
                    presenter.addLikeEvaluation(model.eid(), !model.isLike());
                });
                break;
            }
            default:
                break;
        }
    }

    private void showImagePreviewer(View clickImg,
                                    EvaluationItem.Holder holder,
                                    EvaluationInfo info,
                                    int currentIndex,
                                    Context context) {
        // A missing holder, missing info or empty image list shows the empty-image message instead
        // of a preview.
        if(holder == null || info==null || ListHelper.isEmpty(info.imageList)) {
            this.iView.showMsg(R.string.image_list_empty);
            return;
        }
        if (ListHelper.hasData(holder.picViewList)) {
            SparseArray<ImageView> imgContainer = new SparseArray<>();
            // Maps each image index to its thumbnail view so the previewer can start from the
            // matching thumbnail, which means holder.picViewList must hold at least as many views
            // as info.imageList has images.
            for (int i = 0; i < info.imageList.size(); i++) {
                RatioImageView ratioImageView = holder.picViewList.get(i);
                imgContainer.put(i, ratioImageView);
            }
            // The preview opens only when the clicked view is an ImageView and the previewer was
            // created in the constructor.
            if(clickImg != null && clickImg instanceof ImageView && iwHelper!=null) {
                iwHelper.show((ImageView) clickImg,
                        imgContainer,
                        info.imageList,
                        info.nick);
            }
        }
    }
}
