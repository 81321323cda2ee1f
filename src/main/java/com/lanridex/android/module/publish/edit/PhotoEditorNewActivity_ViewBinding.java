/*
 * Connects PhotoEditorNewActivity's view fields and click handlers to the inflated layout in the
 * ButterKnife style. The constructor looks up each required id under the source view, assigns it
 * to the activity field, and for clickable views installs a debouncing listener that wraps the
 * activity callback in instrumentation enter and exit calls. The clickable views are also kept in
 * private fields so that unbind can detach their listeners; unbind then nulls every activity field
 * and releases the base binding. Unbinding is allowed once, and a second call throws.
 */
package com.lanridex.android.module.publish.edit;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PhotoEditorNewActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind; null afterwards, which is how a repeated unbind is detected.
   */
  private PhotoEditorNewActivity target;

  /**
   * Clickable views are kept only so their listeners can be removed in unbind.
   */
  private View viewFilterBtn;

  private View viewBrandTagBtn;

  private View viewNextBtn;

  private View viewStickerBtn;

  private View viewFilterArrow;

  public PhotoEditorNewActivity_ViewBinding(PhotoEditorNewActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public PhotoEditorNewActivity_ViewBinding(final PhotoEditorNewActivity target, View source) {
    // The base binding is set up first, before this class looks up its own views.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the quoted description names the field in that
    // error.
    target.toolsLayout = Utils.findRequiredView(source, R.id.constraint_layout, "field 'toolsLayout'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_editor, "field 'viewPager'", ViewPager.class);
    target.indicatorTv = Utils.findRequiredViewAsType(source, R.id.tv_editor_indicator, "field 'indicatorTv'", TextView.class);
    target.imageRecyclerView = Utils.findRequiredViewAsType(source, R.id.photo_editor_list, "field 'imageRecyclerView'", EpoxyRecyclerView.class);
    target.mTvSelectNum = Utils.findRequiredViewAsType(source, R.id.mTvSelectNum, "field 'mTvSelectNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_editor_filter, "field 'filterBtn' and method 'filterClick'");
    // The same view found above is cast to TextView for the field, so the layout must use a
    // TextView at this id.
    target.filterBtn = Utils.castView(view, R.id.tv_editor_filter, "field 'filterBtn'", TextView.class);
    viewFilterBtn = view;
    // Debouncing makes a burst of rapid taps call the handler once; the instrumentation calls
    // bracket the handler so the click is recorded.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.filterClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.filterRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_editor_list, "field 'filterRecyclerView'", SimpleRecyclerView.class);
    target.filterBox = Utils.findRequiredView(source, R.id.photo_filter_box, "field 'filterBox'");
    target.deleteBtn = Utils.findRequiredView(source, R.id.btn_editor_tag_delete, "field 'deleteBtn'");
    // The brand tag view is bound both to a field and to a click handler.
    view = Utils.findRequiredView(source, R.id.tv_editor_tag, "field 'brandTagBtn' and method 'clickAddTagBtn'");
    target.brandTagBtn = view;
    viewBrandTagBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickAddTagBtn(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_editor_sticker, "field 'stickerBtn' and method 'clickAddStickerBtn'");
    target.stickerBtn = view;
    viewStickerBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.clickAddStickerBtn(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.gifHint = Utils.findRequiredView(source, R.id.btn_editor_gif_hint, "field 'gifHint'");
    // The next button has no field, only a handler; it is still stored so unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_editor_next, "method 'clickNextBtn'");
    viewNextBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        // clickNextBtn takes no argument, unlike filterClick, so the clicked view is not passed
        // on.
        target.clickNextBtn();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_filter_arrow, "method 'filterArrowClick'");
    viewFilterArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.filterArrowClick();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is nulled before the cleanup, so a later
    // unbind finds null and throws.
    PhotoEditorNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolsLayout = null;
    target.viewPager = null;
    target.indicatorTv = null;
    target.imageRecyclerView = null;
    target.mTvSelectNum = null;
    target.filterBtn = null;
    target.filterRecyclerView = null;
    target.filterBox = null;
    target.deleteBtn = null;
    target.brandTagBtn = null;
    target.stickerBtn = null;
    target.gifHint = null;

    // Listeners are removed so the views no longer reference the activity through the handlers.
    viewFilterBtn.setOnClickListener(null);
    viewFilterBtn = null;
    viewBrandTagBtn.setOnClickListener(null);
    viewBrandTagBtn = null;
    viewStickerBtn.setOnClickListener(null);
    viewStickerBtn = null;
    viewNextBtn.setOnClickListener(null);
    viewNextBtn = null;
    viewFilterArrow.setOnClickListener(null);
    viewFilterArrow = null;

    // The base binding is released last, after this class has cleared its own references.
    super.unbind();
  }
}
