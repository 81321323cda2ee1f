/*
 * Connects PhotoEditorActivity to the views of its layout and routes their clicks to its handler
 * methods. The constructor looks up each view by id and stores it in the activity's field. For
 * each clickable view it also keeps a private reference so that unbind can detach the listener
 * later. Every click passes through a DebouncingOnClickListener and is bracketed by
 * NBSActionInstrumentation enter and exit calls around the activity's handler. unbind nulls the
 * activity fields, removes the listeners and then lets the base class clear its own bindings. A
 * second call to unbind throws.
 */
package com.lanridex.android.module.publish.edit;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PhotoEditorActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Becomes null in unbind, and that null is how a repeated unbind is detected.
   */
  private PhotoEditorActivity target;

  /**
   * These references exist only so that unbind can remove the listeners; the two arrow views and
   * the next button have no activity field of their own.
   */
  private View skinBtnView;
  private View filterBtnView;
  private View brandTagBtnView;
  private View cropBtnView;
  private View skinArrowView;
  private View filterArrowView;
  private View nextBtnView;

  /**
   * Uses the window's decor view as the root, so an id anywhere in the activity's window can be
   * found.
   */
  public PhotoEditorActivity_ViewBinding(PhotoEditorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhotoEditorActivity_ViewBinding(final PhotoEditorActivity target, View source) {
    // The base class binds its own fields first, before the fields of this activity are set.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the quoted description names the field in
    // the error message.
    target.toolsLayout = Utils.findRequiredView(source, R.id.constraint_layout, "field 'toolsLayout'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_editor, "field 'viewPager'", ViewPager.class);
    target.indicatorTv = Utils.findRequiredViewAsType(source, R.id.tv_editor_indicator, "field 'indicatorTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_editor_skin, "field 'skinBtn' and method 'skinClick'");
    // castView additionally checks that the view is a TextView before assigning it to skinBtn.
    target.skinBtn = Utils.castView(view, R.id.tv_editor_skin, "field 'skinBtn'", TextView.class);
    skinBtnView = view;
    // The debouncing listener suppresses rapid repeated clicks, so skinClick does not run twice
    // for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The enter and exit calls wrap the handler so that the instrumentation records this
        // click; every listener in this class follows the same pattern.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.skinClick();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_editor_filter, "field 'filterBtn' and method 'filterClick'");
    target.filterBtn = Utils.castView(view, R.id.tv_editor_filter, "field 'filterBtn'", TextView.class);
    filterBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.filterClick();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.filterRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_editor_list, "field 'filterRecyclerView'", SimpleRecyclerView.class);
    target.filterBox = Utils.findRequiredView(source, R.id.photo_filter_box, "field 'filterBox'");
    target.skinRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_editor_skin_list, "field 'skinRecyclerView'", SimpleRecyclerView.class);
    target.skinBox = Utils.findRequiredView(source, R.id.photo_skin_box, "field 'skinBox'");
    target.deleteBtn = Utils.findRequiredView(source, R.id.btn_editor_tag_delete, "field 'deleteBtn'");
    // brandTagBtn and cropBtn are stored as plain Views, so no cast is checked for them.
    view = Utils.findRequiredView(source, R.id.tv_editor_tag, "field 'brandTagBtn' and method 'clickAddTagBtn'");
    target.brandTagBtn = view;
    brandTagBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickAddTagBtn();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_editor_crop, "field 'cropBtn' and method 'clickCropBtn'");
    target.cropBtn = view;
    cropBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickCropBtn();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.gifHint = Utils.findRequiredView(source, R.id.btn_editor_gif_hint, "field 'gifHint'");
    // The arrow and next views only receive a click handler and are not exposed to the activity.
    view = Utils.findRequiredView(source, R.id.photo_skin_arrow, "method 'skinArrowClick'");
    skinArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.skinArrowClick();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_filter_arrow, "method 'filterArrowClick'");
    filterArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.filterArrowClick();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'clickNextBtn'");
    nextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickNextBtn();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    PhotoEditorActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach the null views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to views after unbinding.
    target.toolsLayout = null;
    target.viewPager = null;
    target.indicatorTv = null;
    target.skinBtn = null;
    target.filterBtn = null;
    target.filterRecyclerView = null;
    target.filterBox = null;
    target.skinRecyclerView = null;
    target.skinBox = null;
    target.deleteBtn = null;
    target.brandTagBtn = null;
    target.cropBtn = null;
    target.gifHint = null;

    // Removing each listener drops the anonymous class that captured target, and then the
    // reference here is cleared.
    skinBtnView.setOnClickListener(null);
    skinBtnView = null;
    filterBtnView.setOnClickListener(null);
    filterBtnView = null;
    brandTagBtnView.setOnClickListener(null);
    brandTagBtnView = null;
    cropBtnView.setOnClickListener(null);
    cropBtnView = null;
    skinArrowView.setOnClickListener(null);
    skinArrowView = null;
    filterArrowView.setOnClickListener(null);
    filterArrowView = null;
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;

    // The base class unbinds last, after this class has released everything it set.
    super.unbind();
  }
}
