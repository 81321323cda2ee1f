/*
 * Binds the views of an image pick-and-crop fragment's layout to fields on that fragment, and
 * later clears them. The constructor looks up each id in the given root view and writes the view
 * straight into the matching fragment field, so the layout must contain every one of these ids.
 * unbind reverses this once by nulling each field the constructor set, and a second call fails.
 */
package com.lanridex.android.common.view.imagepicker.activity.crop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.imagepicker.widget.TouchRecyclerView;

public class ImagePickAndCropFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only between construction and unbind; null afterwards marks the bindings as
   * already cleared.
   */
  private ImagePickAndCropFragment target;

  public ImagePickAndCropFragment_ViewBinding(ImagePickAndCropFragment target, View source) {
    this.target = target;

    // Each lookup searches source by id and casts the view to the given class; ButterKnife throws
    // IllegalStateException, using the quoted field text in its message, if the view is missing or
    // of another type.
    target.mGridImageRecyclerView = Utils.findRequiredViewAsType(source, 2131300633, "field 'mGridImageRecyclerView'", TouchRecyclerView.class);
    target.mImageSetRecyclerView = Utils.findRequiredViewAsType(source, R.id.mImageSetRecyclerView, "field 'mImageSetRecyclerView'", RecyclerView.class);
    target.mTvSetName = Utils.findRequiredViewAsType(source, R.id.mTvSetName, "field 'mTvSetName'", TextView.class);
    target.mTvSetName2 = Utils.findRequiredViewAsType(source, R.id.mTvSetName2, "field 'mTvSetName2'", TextView.class);
    target.mTvNext = Utils.findRequiredViewAsType(source, R.id.mTvNext, "field 'mTvNext'", TextView.class);
    target.mTvSelectNum = Utils.findRequiredViewAsType(source, R.id.mTvSelectNum, "field 'mTvSelectNum'", TextView.class);
    // No type is given here, so this field receives a plain View without a cast.
    target.mHideNextLayout = Utils.findRequiredView(source, R.id.mHideNextLayout, "field 'mHideNextLayout'");
    target.mNext = Utils.findRequiredViewAsType(source, R.id.mNext, "field 'mNext'", TextView.class);
    target.mSelectNum = Utils.findRequiredViewAsType(source, R.id.mSelectNum, "field 'mSelectNum'", TextView.class);
    target.mArrowImg = Utils.findRequiredViewAsType(source, R.id.mArrowImg, "field 'mArrowImg'", ImageView.class);
    target.stateBtn = Utils.findRequiredViewAsType(source, R.id.stateBtn, "field 'stateBtn'", TextView.class);
    target.mCroupContainer = Utils.findRequiredViewAsType(source, R.id.mCroupContainer, "field 'mCroupContainer'", LinearLayout.class);
    target.mInvisibleContainer = Utils.findRequiredViewAsType(source, R.id.mInvisibleContainer, "field 'mInvisibleContainer'", LinearLayout.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", RelativeLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", RelativeLayout.class);
    target.mCropLayout = Utils.findRequiredViewAsType(source, R.id.mCropLayout, "field 'mCropLayout'", RelativeLayout.class);
    target.mBottomViewLayout = Utils.findRequiredViewAsType(source, R.id.mBottomViewLayout, "field 'mBottomViewLayout'", LinearLayout.class);
    target.maskView = Utils.findRequiredView(source, R.id.v_mask, "field 'maskView'");
    target.mBackImg = Utils.findRequiredViewAsType(source, R.id.mBackImg, "field 'mBackImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the view fields are reset through this
    // reference.
    ImagePickAndCropFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views so that any later unbind call fails the null check above.
    this.target = null;

    // Dropping these references keeps the old views from staying reachable through the fragment
    // after its view hierarchy is gone.
    target.mGridImageRecyclerView = null;
    target.mImageSetRecyclerView = null;
    target.mTvSetName = null;
    target.mTvSetName2 = null;
    target.mTvNext = null;
    target.mTvSelectNum = null;
    target.mHideNextLayout = null;
    target.mNext = null;
    target.mSelectNum = null;
    target.mArrowImg = null;
    target.stateBtn = null;
    target.mCroupContainer = null;
    target.mInvisibleContainer = null;
    target.topView = null;
    target.titleBar = null;
    target.mCropLayout = null;
    target.mBottomViewLayout = null;
    target.maskView = null;
    target.mBackImg = null;
  }
}
