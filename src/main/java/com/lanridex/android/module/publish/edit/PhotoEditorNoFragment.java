/*
 * Fragment whose layout holds one clickable view that sends the host activity to its next step; it
 * uses the shared MVP base but supplies no presenter and leaves the view-setup and error hooks
 * empty.
 */
package com.lanridex.android.module.publish.edit;

import android.content.Context;
import android.view.View;

import butterknife.OnClick;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.base.IView;

public class PhotoEditorNoFragment extends BaseMvpFragment<IView, BasePresenter<IView>> implements IView {
  /**
   * Simple class name, usable as a tag when adding or finding this fragment.
   */
  public static final String PAGE_TAG = PhotoEditorNoFragment.class.getSimpleName();
  public static PhotoEditorNoFragment newInstance() {
    return new PhotoEditorNoFragment();
  }
  @Override protected int getLayoutRes() {
    return R.layout.fragment_photo_editor_no;
  }
  @Override public void showErrorView(CharSequence message, int code) {
  }
  @Override protected void bindView(View view) {
  }

  @Override protected BasePresenter<IView> createPresenter(Context context) {
    // Supplies no presenter for this page.
    return null;
  }

  /**
   * Package-private so the binding class in this package can call it.
   */
  @OnClick(R.id.tv_editor_no)
  void onNext() {
    // Does nothing when detached; the host must be a PhotoEditorActivity or the cast throws
    // ClassCastException.
    if (getActivity() != null) {
      PhotoEditorActivity activity = (PhotoEditorActivity)getActivity();
      activity.clickNextBtn();
    }
  }
}
