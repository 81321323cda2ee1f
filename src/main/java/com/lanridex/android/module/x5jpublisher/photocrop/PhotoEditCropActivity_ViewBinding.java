/*
 * Copies the crop screen's views into the activity's fields after a lookup by resource id, and
 * clears them again on unbind. The one-argument constructor looks up views under the window's
 * decor view and hands off to the two-argument constructor. That constructor first lets the base
 * binding run, then assigns each field from a required lookup, which fails at bind time if an id
 * is absent. unbind clears the same fields, then calls the base unbind.
 */
package com.lanridex.android.module.x5jpublisher.photocrop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;

public class PhotoEditCropActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept so unbind clears the same activity it bound; null after unbind marks the bindings as
   * released.
   */
  private PhotoEditCropActivity target;

  public PhotoEditCropActivity_ViewBinding(PhotoEditCropActivity target) {
    // The decor view is the window's root, so ids anywhere in the activity's content are reachable
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  public PhotoEditCropActivity_ViewBinding(PhotoEditCropActivity target, View source) {
    // The base binding runs first, so inherited fields are set before this class assigns its own.
    super(target, source);

    this.target = target;

    // The quoted string names the field in the error raised when the id is missing, so it must
    // match the assigned field.
    target.hcv_photoEditCrop_rule = Utils.findRequiredViewAsType(source, R.id.hcv_photoEditCrop_rule, "field 'hcv_photoEditCrop_rule'", MyScrollView.class);
    target.tvPhotoEditCropRotate = Utils.findRequiredViewAsType(source, R.id.tv_photoEditCrop_rotate, "field 'tvPhotoEditCropRotate'", TextView.class);
    target.ivPhotoEditCropClose = Utils.findRequiredViewAsType(source, R.id.iv_photoEditCrop_close, "field 'ivPhotoEditCropClose'", ImageView.class);
    target.ivPhotoEditCropSure = Utils.findRequiredViewAsType(source, R.id.iv_photoEditCrop_sure, "field 'ivPhotoEditCropSure'", ImageView.class);
    target.llPhotoEditCropProportion = Utils.findRequiredViewAsType(source, R.id.ll_photoEditCrop_proportion, "field 'llPhotoEditCropProportion'", LinearLayout.class);
    target.llPhotoEditCropProportion1 = Utils.findRequiredViewAsType(source, R.id.ll_photoEditCrop_proportion1, "field 'llPhotoEditCropProportion1'", LinearLayout.class);
    target.llPhotoEditCropProportion2 = Utils.findRequiredViewAsType(source, R.id.ll_photoEditCrop_proportion2, "field 'llPhotoEditCropProportion2'", LinearLayout.class);
    target.llPhotoEditCropProportion3 = Utils.findRequiredViewAsType(source, R.id.ll_photoEditCrop_proportion3, "field 'llPhotoEditCropProportion3'", LinearLayout.class);
    target.tvPhotoEditCropProportion = Utils.findRequiredViewAsType(source, R.id.tv_photoEditCrop_proportion, "field 'tvPhotoEditCropProportion'", TextView.class);
    target.tvPhotoEditCropProportion1 = Utils.findRequiredViewAsType(source, R.id.tv_photoEditCrop_proportion1, "field 'tvPhotoEditCropProportion1'", TextView.class);
    target.tvPhotoEditCropProportion2 = Utils.findRequiredViewAsType(source, R.id.tv_photoEditCrop_proportion2, "field 'tvPhotoEditCropProportion2'", TextView.class);
    target.tvPhotoEditCropProportion3 = Utils.findRequiredViewAsType(source, R.id.tv_photoEditCrop_proportion3, "field 'tvPhotoEditCropProportion3'", TextView.class);
    target.llPhotoEditCropRule = Utils.findRequiredViewAsType(source, R.id.ll_photoEditCrop_rule, "field 'llPhotoEditCropRule'", LinearLayout.class);
    // A plain lookup with no type check, so any view class carrying this id is accepted.
    target.viewPhotoEditCrop = Utils.findRequiredView(source, R.id.view_photoEditCrop, "field 'viewPhotoEditCrop'");
  }

  @Override
  public void unbind() {
    // Reading into a local and clearing the field before the check passes means a second unbind
    // finds null and throws rather than clearing twice.
    PhotoEditCropActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hcv_photoEditCrop_rule = null;
    target.tvPhotoEditCropRotate = null;
    target.ivPhotoEditCropClose = null;
    target.ivPhotoEditCropSure = null;
    target.llPhotoEditCropProportion = null;
    target.llPhotoEditCropProportion1 = null;
    target.llPhotoEditCropProportion2 = null;
    target.llPhotoEditCropProportion3 = null;
    target.tvPhotoEditCropProportion = null;
    target.tvPhotoEditCropProportion1 = null;
    target.tvPhotoEditCropProportion2 = null;
    target.tvPhotoEditCropProportion3 = null;
    target.llPhotoEditCropRule = null;
    target.viewPhotoEditCrop = null;

    // The base unbind runs after this class's fields are cleared, the reverse of construction
    // order.
    super.unbind();
  }
}
