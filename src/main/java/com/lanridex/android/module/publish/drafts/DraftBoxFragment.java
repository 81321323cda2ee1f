/*
 * Shows the user's saved drafts in a two-column staggered grid and lets the user reopen or delete
 * them. bindView wires up the grid, pull to refresh and several streams, and each of them reloads
 * through presenter.loadDraftList. The presenter answers through showDraftList, which stores the
 * list that click positions later index into. While a publish is running, as shown by the local
 * flag or by PublishService, opening and deleting are blocked, and any non-null publish progress
 * finishes the host activity. An empty result shows a no-draft message and deletes the DraftBox
 * cache folder on the IO scheduler.
 */
package com.lanridex.android.module.publish.drafts;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.annimon.stream.Stream;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.base.ChildFragmentRefresh;
import com.lanridex.android.common.base.MimeType;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.DateTimeUtils;
import com.lanridex.android.common.utils.FileUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.StringUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.dialog.CommonNoticeDialogFragment;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.list.SimplePagingController;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.db.DraftInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.module.publish.edit.PhotoEditResult;
import com.lanridex.android.module.publish.job.PublishProgress;
import com.lanridex.android.module.publish.job.PublishService;
import com.lanridex.android.module.x5jpublisher.X5jPublisherEnterHelper;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

/**
 * 草稿箱
 */
public class DraftBoxFragment extends BaseMvpFragment<DraftBoxContract.View, DraftBoxPresenter>
    implements DraftBoxContract.View, ChildFragmentRefresh {

  @BindView(R.id.recycle_view)
  SimpleRecyclerView recyclerView;

  @BindView(R.id.error_view)
  LinearLayout errorView;
  @BindView(R.id.error_image)
  ImageView errorImage;
  @BindView(R.id.error_text_main)
  TextView errorTextMain;
  @BindView(R.id.error_text_secondary)
  TextView errorTextSecondary;
  @BindView(R.id.error_btn)
  Button errorBtn;

  private StaggeredGridLayoutManager layoutManager;
  private SimplePagingController controller;
  /**
   * Updated from publish progress and combined with PublishService.isPublishing() in
   * isPublishing().
   */
  private boolean isPublishing = false;

  /**
   * The last list passed to showDraftList. Grid positions index into it, so it must keep the order
   * of the models built from it.
   */
  private List<DraftInfo> draftList;

  @Override
  public void shouldRefresh() {

  }

  /**
   * 用户草稿
   */
  public static DraftBoxFragment newInstance(SaPageInfo saPageInfo) {
    // The arguments start empty, and an exception while attaching the page info is only logged, so
    // a fragment is still returned.
    DraftBoxFragment fragment = new DraftBoxFragment();
    try {
      Bundle args = new Bundle();
      fragment.setArguments(args, saPageInfo);
    } catch (Exception e) {
      logger.log(Logger.Level.W, e, "getArguments");
    }
    return fragment;
  }

  /**
   * Returns the base class's stored context rather than the framework one.
   */
  @Override public Context getContext() {
    return mContext;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    try {
      // The result is not used here; a failure is only logged.
      getArguments();
    } catch (Exception e) {
      logger.log(Logger.Level.W, e, "getArguments");
    }
  }

  @Override
  protected int getLayoutRes() {
    return R.layout.fragment_draft_box;
  }

  @Override
  protected DraftBoxPresenter createPresenter(Context context) {
    return new DraftBoxPresenter();
  }

  @Override
  public void showErrorView(CharSequence charSequence, int errorImage) {
    // The retry button shows the loading dialog and reloads; the secondary text is left null.
    updateErrorView(charSequence, null, getString(R.string.refresh), errorImage, v -> {
      loading("努力加载中...", false);
      presenter.loadDraftList();
    });
  }

  @Override
  public void showDraftList(List<DraftInfo> draftInfoList) {
    hideErrorView();
    dismissLoading();
    draftList = draftInfoList;
    logger.log(Logger.Level.I, "draftList: {0}", draftInfoList);

    // A list with data replaces the grid. Otherwise the grid is cleared, the empty message is
    // shown and the cached draft files are deleted.
    if (ListHelper.hasData(draftInfoList)) {
      controller.refreshList(draftInfoList);
    } else {
      controller.clearList();
      showErrorView("暂无草稿", R.mipmap.error_not_found);
      cleanDraftBox();
    }
  }

  @Override
  protected void bindView(View rootView) {
    // Two columns with vertical scrolling; getDraftItem turns each DraftInfo into a grid model.
    layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    recyclerView.setLayoutManager(layoutManager);
    controller = recyclerView.buildModels(DraftInfo.class, this::getDraftItem);
    recyclerView.setOnRefreshListener(() -> {
      loading("努力加载中...", false);
      presenter.loadDraftList();
    });

    // The first load runs here, after the layout manager and controller exist.
    loading("努力加载中...", false);
    presenter.loadDraftList();
    //更新进度
    PublishService.progressOutput.valueChange()
        .compose(bindToLifecycle())
        .compose(PaiRxScheduler.toMain())
        .distinctUntilChanged()
        .subscribe(ErrorSubscriber.log(this::updatePublishProgress));
    // A logged-in user value reloads the list; an empty value does nothing.
    UserHelper.getInstance().userInfoOutput.valueChange()
        .compose(bindToLifecycle())
        .compose(PaiRxScheduler.toMain())
        .subscribe(ErrorSubscriber.log(userOptional -> userOptional.ifPresentOrElse(userInfo -> {
          // 有登录用户时刷新页面
          loading("努力加载中...", false);
          presenter.loadDraftList();
        }, () -> {
        })));
    //草稿变动时刷新
    DraftInfo.draftOptionOutput.valueChange()
        .compose(bindToLifecycle())
        .compose(PaiRxScheduler.toMain())
        .subscribe(ErrorSubscriber.log(result -> {
          // Only a true draft-change signal reloads the list.
          if (result) {
            loading("努力加载中...", false);
            presenter.loadDraftList();
          }
        }));

    // A second subscription to the same progress stream: any non-null progress finishes the host
    // activity, and null is ignored.
    PublishService.progressOutput.valueChange()
        .compose(bindToLifecycle())
        .compose(PaiRxScheduler.toMain())
        .distinctUntilChanged()
        .subscribe(ErrorSubscriber.log(progress -> {
          if (getActivity() != null) {
            // 收到发布进度时关闭页面
            if (progress == null) {
              return;
            }
            getActivity().finish();
          }
        }));
  }


  private void cleanDraftBox() {
    // Runs on the IO scheduler, tied to the fragment's lifecycle, and deletes the DraftBox folder
    // under the external cache dir.
    Observable.just(0)
        .compose(bindToLifecycle())
        .compose(PaiRxScheduler.io())
        .subscribe(ErrorSubscriber.log(index -> {
          File dir = new File(getActivity().getExternalCacheDir(), "/DraftBox/");
          FileUtils.deleteDir(dir);
        }));
  }

  private boolean isPublishing() {
    // True if this page has seen a running publish or the service reports one.
    return isPublishing || PublishService.isPublishing();
  }

  private void updatePublishProgress(PublishProgress progress) {
    logger.log(Logger.Level.D, "updatePublishProgress: {0}", progress);

    // Null progress and hosts that are not a BaseActivity are skipped. Otherwise the progress
    // object returns the new flag from the current flag and from whether the activity is stopped.
    if (progress == null || !(getActivity() instanceof BaseActivity)) {
      return;
    }
    isPublishing = progress.updatePublishProgress((BaseActivity) getActivity(),
        isPublishing,
        ((BaseActivity) getActivity()).isStop(), null);
  }

  private DraftGridItem_ getDraftItem(DraftInfo draft) {
    String title;
    // An empty title falls back to the content. For articleType 3 the content is a JSON string
    // array whose items are joined with a space after each, so ["a","b"] gives "a b ".
    if (TextUtils.isEmpty(draft.realmGet$title())) {
      //帖子没有标题
      if (draft.realmGet$articleType() == 3) {
        //=== 四门帖的标题需要单独处理
        // 将四六门的文字内容join在一起
        Gson gson = new Gson();
        // Null content gives a null list, which Stream.ofNullable turns into an empty title.
        List<String> list = gson.fromJson(draft.realmGet$content(), new TypeToken<List<String>>() {}.getType());
        final StringBuilder tempTitle = new StringBuilder();
        Stream.ofNullable(list).forEach(s -> tempTitle.append(StringUtils.stringOrEmpty(s)).append(' '));
        title = tempTitle.toString();
      } else {
        title = draft.realmGet$content();
      }
    } else {
      title = draft.realmGet$title();
    }
    // The delete and open clicks pass the position, which is used as an index into draftList; a
    // draft counts as video whenever its video is non-null.
    return new DraftGridItem_().id(draft.realmGet$id())
        .content(title)
        .image(getImage(draft))
        .time(DateTimeUtils.formatBeautyDateTime(draft.realmGet$updateTime()))
        .isVideo(draft.realmGet$video() != null)
        .deleteListener(((model, parentView, clickView, position) -> deleteItem(position)))
        .listener((model, parentView, clickView, position) -> openPublish(position));
  }

  /**
   * 删除草稿
   */
  private void deleteItem(int draftIndex) {
    // Deleting is refused silently while a publish is running.
    if (isPublishing()) {
      return;
    }
    CommonNoticeDialogFragment.Builder builder = CommonNoticeDialogFragment.builder()
        .title("删除草稿").content("是否删除此草稿?").okText("确定").cancelText("取消");

    DialogFragmentHelper.showNoticeDialogFragment(getChildFragmentManager(), builder, v -> {
      //点击确定
      if (ListHelper.size(draftList) > draftIndex) {
        presenter.deleteDraft(draftList.get(draftIndex));
      }
      loading("努力加载中...", false);
      presenter.loadDraftList();
    }, null);
  }

  private ImageInfo getImage(DraftInfo draft) {

    // A null draft gives null, articleType 3 uses the cover, a video draft uses its cover path and
    // size, and any other draft uses its first image; edited image info wins over local image
    // info.
    if (draft == null) {
      return null;
    } else  if (draft.realmGet$articleType() == 3) {
      // 四六门取封面图
      PhotoEditResult result = draft.realmGet$cover();
      if (result != null) {
        return result.realmGet$editorImageInfo() != null
            ? result.realmGet$editorImageInfo()
            : result.realmGet$localImageInfo();
      } else {
        return null;
      }
    } else if (draft.realmGet$video() != null) {
      // video
      return new ImageInfo(draft.realmGet$video().realmGet$coverImagePath(),
          draft.realmGet$video().realmGet$videoWidth(),
          draft.realmGet$video().realmGet$videoHeight(), MimeType.JPEG.toString());
    } else {
      // Only the first entry is used, preferring its edited image over its local image. A null
      // image list gives null.
      return Stream.ofNullable(draft.realmGet$imageList())
          .map(photoEditResult -> photoEditResult.realmGet$editorImageInfo() != null
              ? photoEditResult.realmGet$editorImageInfo()
              : photoEditResult.realmGet$localImageInfo())
          .findFirst()
          .orElse(null);
    }
  }

  private void openPublish(int draftIndex) {
    // Unlike deletion, opening while a publish is running shows an uploading notice.
    if (isPublishing()) {
      showMsg(R.string.now_uploading_note);
      return;
    }

    // An out-of-range position is ignored without a message, while a null entry shows a notice.
    if (ListHelper.size(draftList) <= draftIndex) {
      return;
    }
    DraftInfo draftInfo = draftList.get(draftIndex);
    if (draftInfo == null) {
      showMsg(R.string.draft_item_empty);
      return;
    }

    X5jPublisherEnterHelper.openPublishActivityWithDraftInfo(getActivity(),
        SaDataHelper.nextSaPageInfo(this),
        100,
        draftInfo);
  }




}
