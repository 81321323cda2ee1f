/*
 * Connects the video editor screen to its layout: views are looked up by id under a root view and
 * stored in the activity's fields. Click handlers are wrapped in debouncing listeners bracketed by
 * instrumentation calls, and touch handlers forward each event's return value to the activity.
 * Each view that gets a listener is also kept in a private field so unbind can detach it after the
 * activity's fields are cleared. unbind must run at most once, since it clears target and throws
 * if target is already null. The base binding is set up before these views and torn down after
 * them.
 */
package com.lanridex.android.module.publish.video;

import android.opengl.GLSurfaceView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * 视频编辑界面的视图绑定
 */
public class VideoEditorActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Doubles as the bound flag: non-null between construction and unbind, null afterwards.
   */
  private VideoEditorActivity target;

  /**
   * Kept here rather than read back from the activity, because unbind nulls the activity's fields
   * before it removes these listeners.
   */
  private View videoPreviewView;

  private View nextStepView;

  private View playButtonView;

  private View cutBarStartView;

  private View cutBarEndView;

  private View coverBarView;

  private View coverArrowView;

  private View filterArrowView;

  private View toolFilterView;

  private View toolCoverView;

  /**
   * Uses the window's decor view as the root, so an id anywhere in the window is found, including
   * those from the base layout.
   */
  public VideoEditorActivity_ViewBinding(VideoEditorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoEditorActivity_ViewBinding(final VideoEditorActivity target, View source) {
    // The base binding sets up its own views before this class binds the editor views.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the description string only feeds
    // that error message.
    view = Utils.findRequiredView(source, R.id.video_preview, "field 'mPreviewView' and method 'clickVideo'");
    target.mPreviewView = Utils.castView(view, R.id.video_preview, "field 'mPreviewView'", GLSurfaceView.class);
    videoPreviewView = view;
    // The debouncing listener drops a rapid second tap, so clickVideo runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The enter and exit calls wrap each handler so the instrumentation library can attribute
        // work to this click.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickVideo();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.video_editor_next_step, "field 'nextBtn' and method 'clickNextBtn'");
    target.nextBtn = Utils.castView(view, R.id.video_editor_next_step, "field 'nextBtn'", TextView.class);
    nextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickNextBtn();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.video_play_button, "field 'playBtn' and method 'clickPlayBtn'");
    target.playBtn = Utils.castView(view, R.id.video_play_button, "field 'playBtn'", ImageView.class);
    playButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickPlayBtn();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // cutBox, like the other views bound without a method, gets no listener and so is not tracked
    // for unbind.
    target.cutBox = Utils.findRequiredView(source, R.id.video_cut_box, "field 'cutBox'");
    // The id comes from the library's R class rather than the app's, so the merged layout must
    // contain a view with that id.
    target.titleTv = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'titleTv'", TextView.class);
    target.cutFrameLayout = Utils.findRequiredViewAsType(source, R.id.video_cut_list, "field 'cutFrameLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.video_cut_bar_start, "field 'cutStartBar' and method 'onTouchStartCutBar'");
    target.cutStartBar = view;
    cutBarStartView = view;
    // The boolean from onTouchStartCutBar goes straight back to Android; returning true on
    // ACTION_DOWN is what keeps the following MOVE and UP events arriving at this bar.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouchStartCutBar(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_cut_bar_end, "field 'cutEndBar' and method 'onTouchEndCutBar'");
    target.cutEndBar = view;
    cutBarEndView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouchEndCutBar(p0, p1);
      }
    });
    target.cutProgressBar = Utils.findRequiredView(source, R.id.video_cut_play_progress, "field 'cutProgressBar'");
    target.toolsBox = Utils.findRequiredView(source, R.id.video_tool_btn_box, "field 'toolsBox'");
    target.filterBox = Utils.findRequiredView(source, R.id.video_filter_box, "field 'filterBox'");
    target.filterRecyclerView = Utils.findRequiredViewAsType(source, R.id.video_filter_list, "field 'filterRecyclerView'", SimpleRecyclerView.class);
    target.coverBox = Utils.findRequiredView(source, R.id.video_cover_box, "field 'coverBox'");
    target.coverFrameLayout = Utils.findRequiredViewAsType(source, R.id.video_cover_list, "field 'coverFrameLayout'", LinearLayout.class);
    // The cover bar uses a touch listener like the cut bars, so dragging it is handled by
    // onTouchCoverBar.
    view = Utils.findRequiredView(source, R.id.video_cover_bar, "field 'coverBar' and method 'onTouchCoverBar'");
    target.coverBar = view;
    coverBarView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouchCoverBar(p0, p1);
      }
    });
    // The back view's id is resolved from the picture library's R class and is stored without any
    // listener.
    target.backBtn = Utils.findRequiredView(source, com.luck.picture.lib.R.id.back, "field 'backBtn'");
    view = Utils.findRequiredView(source, R.id.video_cover_arrow, "method 'clickCoverArrowBtn'");
    coverArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickCoverArrowBtn();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The filter arrow is routed to clickCoverArrowBtn as well, so both arrows call the same
    // activity method.
    view = Utils.findRequiredView(source, R.id.video_filter_arrow, "method 'clickCoverArrowBtn'");
    filterArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickCoverArrowBtn();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The filter and cover tool buttons have no activity field; they exist only to deliver clicks.
    view = Utils.findRequiredView(source, R.id.video_tool_btn_filter, "method 'clickFilterBtn'");
    toolFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickFilterBtn();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.video_tool_btn_cover, "method 'clickCoverBtn'");
    toolCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickCoverBtn();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    VideoEditorActivity target = this.target;
    // A second unbind, or one after a failed construction left target unset, ends here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to views that belong to the destroyed
    // layout.
    target.mPreviewView = null;
    target.nextBtn = null;
    target.playBtn = null;
    target.cutBox = null;
    target.titleTv = null;
    target.cutFrameLayout = null;
    target.cutStartBar = null;
    target.cutEndBar = null;
    target.cutProgressBar = null;
    target.toolsBox = null;
    target.filterBox = null;
    target.filterRecyclerView = null;
    target.coverBox = null;
    target.coverFrameLayout = null;
    target.coverBar = null;
    target.backBtn = null;

    // Removing each listener also releases the anonymous class that captured target, so the view
    // no longer keeps the activity alive.
    videoPreviewView.setOnClickListener(null);
    videoPreviewView = null;
    nextStepView.setOnClickListener(null);
    nextStepView = null;
    playButtonView.setOnClickListener(null);
    playButtonView = null;
    cutBarStartView.setOnTouchListener(null);
    cutBarStartView = null;
    cutBarEndView.setOnTouchListener(null);
    cutBarEndView = null;
    coverBarView.setOnTouchListener(null);
    coverBarView = null;
    coverArrowView.setOnClickListener(null);
    coverArrowView = null;
    filterArrowView.setOnClickListener(null);
    filterArrowView = null;
    toolFilterView.setOnClickListener(null);
    toolFilterView = null;
    toolCoverView.setOnClickListener(null);
    toolCoverView = null;

    // The base binding is cleared last, mirroring the order of construction.
    super.unbind();
  }
}
