/*
 * Shows a bottom-sheet dialog with four sticker choices, each of which renders the current user's
 * nickname into a bitmap. onViewCreated reads the nickname. A tap on a choice inflates the
 * matching sticker layout without attaching it, sets its text, sizes it with layoutView and draws
 * it with loadBitmapFromView. The bitmap and the choice index, 0 to 3, go to the callback set
 * through setSelectCallback, and then the dialog closes. onStart fixes the sheet at a 298dp
 * height.
 */
package com.lanridex.android.common.view.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lanridex.android.common.base.RxBottomSheetDialogFragment;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.data.response.ResUserInfo;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.umeng.R;

import io.reactivex.functions.BiConsumer;

public class SelectStickerDialogFragment extends RxBottomSheetDialogFragment {

  public NBSTraceUnit _nbs_trace;

  @BindView(R.id.root) LinearLayout root;

  /**
   * Receives the choice index and the rendered bitmap; while it is null, a tap renders a bitmap
   * but the dialog stays open.
   */
  private BiConsumer<Integer, Bitmap> callback;

  /**
   * Starts empty so the sticker text can still be built when no user info exists.
   */
  private String nick = "";

  public static SelectStickerDialogFragment newInstance(SaPageInfo fromPage) {
    Bundle args = new Bundle();
    SelectStickerDialogFragment fragment = new SelectStickerDialogFragment();
    fragment.setArguments(args, fromPage);
    return fragment;

  }

  /**
   * Must be set before the user taps a choice, or the tap only renders and discards a bitmap.
   */
  void setSelectCallback(BiConsumer<Integer, Bitmap> callback) {
    this.callback = callback;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    NBSTraceEngine.startTracingInFragment(getClass().getName());
    super.onCreate(savedInstanceState);
    try {
      getArguments();
    } catch (Exception e) {
      logger.log(Logger.Level.W, e, "getArguments");
    }
    NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // nick stays empty when no user info is loaded. That empty nick is then what gets put into the
    // sticker text.
    ResUserInfo userInfo = UserHelper.getInstance().getUserInfo();
    if (userInfo != null) {
      nick = userInfo.nick;
    }
  }
 
  @Override
  public String getDurationName() {
    return "CommentList";
  }
 
  @Override
  public void onStart() {
    NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
        "com.lanridex.android.common.view.dialog.SelectStickerDialogFragment", this);
    super.onStart();
    Dialog dialog = getDialog();
    if (null != dialog) {
      // Stretches the standard bottom-sheet container to full height before layout.
      View bottomSheet = dialog.findViewById(com.lanridex.android.R.id.design_bottom_sheet);
      if (null != bottomSheet) {
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
      }
    }

    View view = getView();
    if (view != null) {
      // Posted so it runs once the view has a parent; the cast assumes that parent sits in a
      // CoordinatorLayout.
      view.post(() -> {
        View parent = (View) view.getParent();
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
        BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
        // The sheet height and its peek height are both 298dp, so the collapsed sheet shows the
        // full dialog.
        int peekHeight =
            DisplayUtil.dip2px(parent.getContext(), 298);
        params.height = peekHeight;
        parent.setLayoutParams(params);
        parent.setBackgroundColor(Color.TRANSPARENT);
        if (behavior != null) {
          behavior.setPeekHeight(peekHeight);
        }
      });
    }
    NBSFragmentSession.fragmentStartEnd(getClass().getName(),
        "com.lanridex.android.common.view.dialog.SelectStickerDialogFragment");
  }
 
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
        "com.lanridex.android.common.view.dialog.SelectStickerDialogFragment", container);
    View view = inflater.inflate(com.lanridex.android.R.layout.dialog_select_sticker, container, false);
    ButterKnife.bind(this, view);
    NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
        "com.lanridex.android.common.view.dialog.SelectStickerDialogFragment");
    return view;
  }
 
  @OnClick({com.lanridex.android.R.id.sticker_tag1, com.lanridex.android.R.id.sticker_tag2,
      com.lanridex.android.R.id.sticker_tag3, com.lanridex.android.R.id.sticker_tag4})
  public void onClickSticker(View view) {
    LayoutInflater inflater = LayoutInflater.from(getActivity());
    // Returns without doing anything when no inflater is available.
    if (inflater == null) {
      return;
    }
    View stickerView = null;
    int index = 0;
    // Each branch sets the index passed to the callback and inflates its own layout, using root
    // only for layout params and not attaching to it. The first branch puts fixed text around the
    // nickname; the other three format the sticker_user_show string with it.
    switch (view.getId()) {
      case com.lanridex.android.R.id.sticker_tag1:
        index = 0;
        stickerView = inflater.inflate(com.lanridex.android.R.layout.item_sticker1, root, false);
        TextView tag1 = stickerView.findViewById(com.lanridex.android.R.id.sticker_tag_text);
        tag1.setText("\u0f3a  @" + nick + "  \u0f3b");
        break;
      case com.lanridex.android.R.id.sticker_tag2:
        index = 1;
        stickerView = inflater.inflate(com.lanridex.android.R.layout.item_sticker2, root, false);
        TextView tag2 = stickerView.findViewById(com.lanridex.android.R.id.sticker_tag_text);
        tag2.setText(getContext().getResources().getString(com.lanridex.android.R.string.sticker_user_show, nick));
        break;
      case com.lanridex.android.R.id.sticker_tag3:
        index = 2;
        stickerView = inflater.inflate(com.lanridex.android.R.layout.item_sticker3, root, false);
        TextView tag3 = stickerView.findViewById(com.lanridex.android.R.id.sticker_tag_text);
        tag3.setText(getContext().getResources().getString(com.lanridex.android.R.string.sticker_user_show, nick));
        break;
      case com.lanridex.android.R.id.sticker_tag4:
        index = 3;
        stickerView = inflater.inflate(com.lanridex.android.R.layout.item_sticker4, root, false);
        TextView tag4 = stickerView.findViewById(com.lanridex.android.R.id.sticker_tag_text);
        tag4.setText(getContext().getResources().getString(com.lanridex.android.R.string.sticker_user_show, nick));
        break;
    }

    // bitmap stays null if no case matched or the view measured zero width or height; then nothing
    // is sent and the dialog stays open.
    Bitmap bitmap = null;
    if (stickerView != null) {
      layoutView(stickerView);
      bitmap = loadBitmapFromView(stickerView);
    }
    if (bitmap != null && callback != null) {
      // A failing callback is logged, and the dialog is still dismissed afterwards.
      try {
        callback.accept(index, bitmap);
      } catch (Exception e) {
        logger.log(Logger.Level.W, e, "Bitmap Callback Error");
      }
      // Allowing state loss lets the dismiss go through even after the activity state has been
      // saved.
      dismissAllowingStateLoss();
    }  
  }

  /**
   * The sticker view is never attached to a window, so it is sized by hand: it is laid out at
   * screen size first, then measured and laid out again at its measured size, so it has bounds to
   * draw at.
   */
  private void layoutView(View stickerView) {
    DisplayMetrics dm = new DisplayMetrics();
    getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
    stickerView.layout(0, 0, dm.widthPixels, dm.heightPixels);
    // AT_MOST with 10000 px lets the sticker take its wrap-content size, up to that limit, in each
    // direction.
    int widthSpec = View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST);
    int heightSpec = View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST);
    stickerView.measure(widthSpec, heightSpec);
    // These final bounds are the measured size, which loadBitmapFromView reads back as its width
    // and height.
    stickerView.layout(0, 0, stickerView.getMeasuredWidth(), stickerView.getMeasuredHeight());
  }

  /**
   * Returns null for a zero width or height, since Bitmap.createBitmap does not accept a zero
   * size.
   */
  private Bitmap loadBitmapFromView(View stickerView) {
    int width = stickerView.getWidth();
    int height = stickerView.getHeight();
    if (width == 0 || height == 0) {
      return null;
    }
    // ARGB_8888 with a transparent fill keeps every area the sticker does not paint see-through.
    Bitmap bitmap = Bitmap.createBitmap(width, height,
        Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    canvas.drawColor(Color.TRANSPARENT);
    stickerView.layout(0, 0, width, height);
    stickerView.draw(canvas);
    return bitmap;
  }

  @Override
  public int getTheme() {
    return com.lanridex.android.R.style.NoBackgroundDialog;
  }

  @Override
  public void onPause() {
    NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
    super.onPause();
  }

  @Override
  public void onResume() {
    NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
        "com.lanridex.android.common.view.dialog.SelectStickerDialogFragment");
    super.onResume();
    NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
        "com.lanridex.android.common.view.dialog.SelectStickerDialogFragment");
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
    super.setUserVisibleHint(isVisibleToUser);
  }
}
