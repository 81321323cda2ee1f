/*
 * Keeps a list of articles, a set of selected article ids and a load-more footer state, and turns
 * them into a checkable list that is rebuilt on every change. Each mutator updates its field and
 * calls requestModelBuild. buildModels then emits one row per article and, unless the state is
 * HIDE, a full-width loading footer. Row clicks toggle ids in the shared selected set, capped at
 * five selected articles counted against the loaded list. Callers read the choice back through
 * getSelectedSet or getSelectedArticles.
 */
package com.lanridex.android.module.livebroadcast.dialog.link;

import android.content.Context;
import android.view.View;

import com.airbnb.epoxy.AutoModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.PaiToast;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.LoadingItem;
import com.lanridex.android.common.view.list.LoadingItem_;
import com.lanridex.android.data.response.LiveArticleInfo;
import com.lanridex.android.data.response.UserPageInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class LinkArticleController extends EpoxyController {
    @AutoModel
    LoadingItem_ loading;
    /**
     * Ids of checked articles. setSelectedSet replaces the whole set, while clicks and clears
     * change it in place.
     */
    private Set<Long> selectedSet = new HashSet<>();
    private LoadMoreState loadMoreState = LoadMoreState.HIDE;
    private List<LiveArticleInfo> infoList;
    private LoadingItem.LoadingMessage loadingMessage;
    private View.OnClickListener loadMoreClick;

    Set<Long> getSelectedSet() {
        return selectedSet;
    }

    /**
     * Keeps only loaded articles whose id is in the selected set, in list order, so selected ids
     * with no loaded article are left out. A null list gives an empty result.
     */
    List<LiveArticleInfo> getSelectedArticles() {
        return Stream.ofNullable(infoList)
                .filter(data -> data != null && selectedSet.contains(data.articleId))
                .collect(Collectors.toList());
    }

    void setSelectedSet(Set<Long> selectedSet) {
        // Stores the caller's set itself, so later clicks change that same set.
        this.selectedSet = selectedSet;
        requestModelBuild();
    }

    void clearSelectedSet() {
        selectedSet.clear();
        requestModelBuild();
    }

    /**
     * The flag is not read; any call just empties the selection.
     */
    public void setEditMode(boolean mEditMode) {
        selectedSet.clear();
        requestModelBuild();
    }

    public LinkArticleController() {
        loadingMessage = new LoadingItem.LoadingMessage(
                R.string.loading,
                R.string.the_end,
                R.string.button_reload);
    }

    public void loadingFailed(View.OnClickListener click) {
        this.loadMoreClick = click;
        loadMoreState = LoadMoreState.FAILED;
        requestModelBuild();
    }

    public void showLoading() {
        loadMoreState = LoadMoreState.LOADING;
        requestModelBuild();
    }

    public void lastPage() {
        loadMoreState = LoadMoreState.END;
        requestModelBuild();
    }

    public void loadingState(LoadMoreState state) {
        loadMoreState = state;
        requestModelBuild();
    }

    public void refreshList(List<LiveArticleInfo> data) {
        // A null or empty page is ignored, so the current rows stay instead of being cleared.
        if (data == null || data.isEmpty()) return;
        if (this.infoList == null) {
            this.infoList = new ArrayList<>();
        } else {
            this.infoList.clear();
        }
        this.infoList.addAll(data);
        loadMoreState = LoadMoreState.HIDE;
        requestModelBuild();
    }

    public void appendList(List<LiveArticleInfo> data) {
        // The list is created before the empty check, so getList returns non-null after any call,
        // even one with no data.
        if (this.infoList == null) {
            this.infoList = new ArrayList<>();
        }
        if (data == null || data.isEmpty()) return;
        this.infoList.addAll(data);
        loadMoreState = LoadMoreState.HIDE;
        requestModelBuild();
    }

    public void appendList(List<LiveArticleInfo> data, int pageNo, boolean isLast) {
        if (this.infoList == null) {
            this.infoList = new ArrayList<>();
        }
        // Page 1 starts over: with 20 rows loaded, pageNo 1 empties them before adding the new
        // data. isLast then picks END over HIDE, even when the page is empty.
        if (pageNo == 1 && !this.infoList.isEmpty()) {
            this.infoList.clear();
        }
        if (data != null && !data.isEmpty()) {
            this.infoList.addAll(data);
        }
        loadMoreState = isLast ? LoadMoreState.END : LoadMoreState.HIDE;
        requestModelBuild();
    }

    public List<LiveArticleInfo> getList() {
        return infoList;
    }

    public void clearList() {
        // Clearing a null or already empty list does nothing, not even a rebuild.
        if (this.infoList != null && !this.infoList.isEmpty()) {
            this.infoList.clear();
            loadMoreState = LoadMoreState.HIDE;
            requestModelBuild();
        }
    }

    @Override
    protected void buildModels() {
        Stream.ofNullable(infoList).forEachIndexed((position, data) -> {
            getArticleItem(position, data);
        });
        // The footer is added only for a non-null state other than HIDE, and it spans every column
        // through getSpanCount.
        loading.state(loadMoreState)
                .msg(loadingMessage)
                .click(loadMoreClick)
                .spanSizeOverride((totalSpanCount, pos, itemCount) -> getSpanCount())
                .addIf(loadMoreState != null && loadMoreState != LoadMoreState.HIDE, this);
    }

    private void getArticleItem(int position, LiveArticleInfo data) {
        // A missing user leaves avatar, honor picture and nick null instead of failing.
        UserPageInfo user = data.user;
        String avatar = null;
        String honorpic = null;
        String nick = null;
        if (user != null) {
            avatar = user.avatar;
            honorpic = user.honorPic;
            nick = user.nick;
        }
        // Rows are keyed by article id. The shown index is one-based, so position 0 reads "1".
        new LiveArticleCheckItem_()
                .id(data.articleId)
                .checked(ListHelper.hasData(selectedSet) && selectedSet.contains(data.articleId))
                .index(String.valueOf(position + 1))
                .pic(data.picture)
                .title(data.title)
                .avatar(avatar)
                .honorpic(honorpic)
                .nick(nick)
                .info(data)
                .clickListener((model, parentView, clickedView, position1) -> onClickItem(model, parentView, clickedView, position1))
                .addTo(this);
    }

    private void onClickItem(EpoxyModel<?> model, EpoxyHolder holder, View clickedView, int position) {
        if (model instanceof LiveArticleCheckItem_) {
            long articleId = ((LiveArticleCheckItem_) model).info().articleId;
            // 最多关联5篇笔记，已选中的仍可取消
            if (!selectedSet.contains(articleId) && getSelectedArticles().size() >= 5) {
                Context context = clickedView.getContext();
                if (context != null) {
                    PaiToast.builder()
                            .buildText("最多只能关联5篇笔记")
                            .setTime(1)
                            .show(context);
                }
                return;
            }
            if (selectedSet.contains(articleId)) {
                selectedSet.remove(articleId);
            } else {
                selectedSet.add(articleId);
            }
            requestModelBuild();
        }
    }
}
