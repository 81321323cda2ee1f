/*
 * Shows a horizontal strip of filter thumbnails for one photo and reports the picked filter code
 * to the host activity through FilterType. Filter codes come from R.array.photo_code, and the
 * label for each comes from R.array.photo_editor at the same index. bindView builds the list, and
 * thumbnails load on an IO thread whenever a photo URI is present, either at bind time or on a
 * later setPhotoUri call. A result is shown only if the URI is still the current one. A click
 * records the code, blocks further clicks until the host calls canOnClick(true), notifies the host
 * and redraws; setFilterType changes the selection without notifying the host.
 */
package com.lanridex.android.module.publish.edit;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyItemSpacingDecorator;
import com.airbnb.epoxy.EpoxyModel;
import com.annimon.stream.Stream;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.ImageUtils;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimplePagingController;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.response.PhotoFilterInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class PhotoEditorFilterFragment extends BaseMvpFragment<IView, BasePresenter<IView>> implements IView {

    public static final String PAGE_TAG = PhotoEditorFilterFragment.class.getSimpleName();

    /**
     * Set only when the attaching context implements FilterType; while it is null, clicks on items
     * do nothing.
     */
    FilterType filterType;
    private SimplePagingController filterListController;
    @BindView(R.id.rv_editor_list)
    SimpleRecyclerView filterRecyclerView;
    /**
     * Click gate: it is cleared after each selection and re-opened only by canOnClick(true).
     */
    private boolean canOnClick;
    private String[] filterCode;
    /**
     * The code of the selected filter; an item is drawn as selected only when its code equals this
     * value.
     */
    String code = "";
    private String photoUri;

    public static PhotoEditorFilterFragment newInstance() {
        return new PhotoEditorFilterFragment();
    }

    @Override
    public void onDetach() {
        filterType = null;
        super.onDetach();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FilterType) {
            filterType = (FilterType) context;
        }
    }

    public interface FilterType {
        void setFilterType(String filter);
    }

    /**
     * Redraws the existing list so that every item recomputes its selected state. It does not call
     * back into the host, and it needs bindView to have run first, because that is where
     * filterListController is built.
     */
    public void setFilterType(String filter) {
        this.code = filter;
        filterListController.setPageList(filterListController.getList(), LoadMoreState.HIDE);
    }

    public String getPhotoUri() {
        return photoUri;
    }

    /**
     * Starts a thumbnail load for the new URI straight away; an earlier load that is still running
     * sees the changed URI and is discarded.
     */
    public void setPhotoUri(String uri) {
        this.photoUri = uri;
        initRecycle();
    }

    public void canOnClick(boolean canOnClick) {
        this.canOnClick = canOnClick;
    }

    @Override
    protected void bindView(View view) {
        // The codes must be loaded before initFilterList, because the thumbnail load iterates over
        // them.
        filterCode = getResources().getStringArray(R.array.photo_code);
        canOnClick = true;
        initFilterList();
    }

    private void initFilterList() {
        filterRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, false));
        filterRecyclerView.addItemDecoration(
                new EpoxyItemSpacingDecorator(DisplayUtil.dip2px(getContext(), 10.0F)));
        // Each PhotoFilterInfo in the list is turned into a row by getFilterModels.
        filterListController = filterRecyclerView.buildModels(PhotoFilterInfo.class, this::getFilterModels);
        // With no photo yet, loading waits until setPhotoUri supplies one.
        if (TextUtils.isEmpty(photoUri)) {
            return;
        }
        initRecycle();
    }

    private void initRecycle() {
        // The URI is captured so that both the background step and the main-thread step can tell
        // whether a newer photo replaced it.
        final String uri = photoUri;
        // The single value only triggers the chain; bindToLifecycle ends it together with the
        // fragment's lifecycle.
        Observable.just(0)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.io())
                .map(ignore -> {
                    List<PhotoFilterInfo> list = new ArrayList<>();
                    String[] text = getResources().getStringArray(R.array.photo_editor);
                    // When the photo changed before work started, null is returned; RxJava's map
                    // turns that into an error instead of an emission, so no refresh happens.
                    if (!TextUtils.equals(uri, getPhotoUri())) {
                        return null;
                    }
                    Stream.ofNullable(filterCode)
                            .forEachIndexed((position, item) -> {
                                // Once the fragment is detached, each remaining item is skipped
                                // and the list comes out shorter.
                                if (getContext() == null) {
                                    return;
                                }
                                // Looks for a saved filtered thumbnail keyed by the URI followed
                                // by the code, and falls back to an unfiltered thumbnail from
                                // getThumbnail when none exists.
                                Bitmap bitmap = ImageUtils.saveFilterThumbnail(getContext(), null, uri + item);
                                if (bitmap == null) {
                                    bitmap = ImageUtils.getThumbnail(uri, 520);
                                }
                                // text[position] assumes photo_editor has at least as many entries
                                // as photo_code.
                                list.add(new PhotoFilterInfo(item, text[position], bitmap));
                            });
                    return list;
                })
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(data -> {
                    // The URI is checked again on the main thread because setPhotoUri may have run
                    // while the thumbnails were being built.
                    if (TextUtils.equals(uri, getPhotoUri())) {
                        filterListController.refreshList(data);
                    }
                }));
    }

    /**
     * The code serves both as the stable item id and as the value compared against the current
     * selection.
     */
    private EpoxyModel getFilterModels(PhotoFilterInfo model) {
        return new PhotoFilterItem_()
                .id(model.code)
                .bitmap(model.bitmap)
                .name(model.text)
                .select(TextUtils.equals(code, model.code))
                .listener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    // Clicking the filter that is already selected, clicking with no host, or
                    // clicking while the gate is closed all do nothing.
                    if (TextUtils.equals(code, model.code)) return;
                    if (filterType == null) {
                        return;
                    }
                    if (!canOnClick) {
                        return;
                    }
                    // The code is stored and the gate closed before the host is told, so a second
                    // click cannot start another change while the host works; the redraw then
                    // moves the highlight.
                    code = model.code;
                    canOnClick = false;
                    filterType.setFilterType(model.code);
                    filterListController.setPageList(filterListController.getList(), LoadMoreState.HIDE);
                });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_photo_editor_filter;
    }

    @Override
    protected BasePresenter<IView> createPresenter(Context context) {
        // No presenter is used, so the fragment runs without one.
        return null;
    }

    @Override
    public void showErrorView(CharSequence message, int type) {

    }
}
