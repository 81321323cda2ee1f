/*
 * Binds the photo edit activity's views to its fields and releases them, following the same
 * pattern as the crop binding. The one-argument constructor searches the window's decor view. The
 * two-argument constructor runs the base binding, then assigns each field by required id. unbind
 * clears all fields once, then calls the base unbind, and throws if it is called again.
 */
package com.lanridex.android.module.x5jpublisher.photoedit;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.view.NoScrollViewPager;

public class PhotoEditActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null only between construction and unbind; unbind uses it to detect a repeated call.
   */
  private PhotoEditActivity target;

  public PhotoEditActivity_ViewBinding(PhotoEditActivity target) {
    // Lets callers bind without passing a root; the decor view covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public PhotoEditActivity_ViewBinding(PhotoEditActivity target, View source) {
    // Base fields are bound before the ones below.
    super(target, source);

    this.target = target;

    target.ivPhotoEditBack = Utils.findRequiredViewAsType(source, R.id.iv_photoEdit_back, "field 'ivPhotoEditBack'", ImageView.class);
    // The lookup checks the view against NoScrollViewPager, so the layout must declare that class,
    // not a plain pager, or binding fails.
    target.vpPhotoEdit = Utils.findRequiredViewAsType(source, R.id.vp_photoEdit, "field 'vpPhotoEdit'", NoScrollViewPager.class);
    target.tvPhotoEditTitle = Utils.findRequiredViewAsType(source, R.id.tv_photoEdit_title, "field 'tvPhotoEditTitle'", TextView.class);
    target.llPhotoEditFilter = Utils.findRequiredViewAsType(source, R.id.ll_photoEdit_filter, "field 'llPhotoEditFilter'", LinearLayout.class);
    target.llPhotoEditTag = Utils.findRequiredViewAsType(source, R.id.ll_photoEdit_tag, "field 'llPhotoEditTag'", LinearLayout.class);
    target.llPhotoEditSticker = Utils.findRequiredViewAsType(source, R.id.ll_photoEdit_sticker, "field 'llPhotoEditSticker'", LinearLayout.class);
    target.llPhotoEditCaption = Utils.findRequiredViewAsType(source, R.id.ll_photoEdit_caption, "field 'llPhotoEditCaption'", LinearLayout.class);
    target.tvPhotoEditNext = Utils.findRequiredViewAsType(source, R.id.tv_photoEdit_next, "field 'tvPhotoEditNext'", TextView.class);
    // The field holds the stub as found at bind time; once a ViewStub inflates it replaces itself
    // in the hierarchy, so the inflated content must be taken from the inflate result, not from
    // this field.
    target.filterViewStub = Utils.findRequiredViewAsType(source, R.id.filter_view_stub, "field 'filterViewStub'", ViewStub.class);
    target.rvTreasureList = Utils.findRequiredViewAsType(source, R.id.rv_treasure_list, "field 'rvTreasureList'", RecyclerView.class);
    target.subtitlesViewStub = Utils.findRequiredViewAsType(source, R.id.subtitles_view_stub, "field 'subtitlesViewStub'", ViewStub.class);
    target.llPhotoEditAddTreasure = Utils.findRequiredViewAsType(source, R.id.llPhotoEditAddTreasure, "field 'llPhotoEditAddTreasure'", RelativeLayout.class);
    target.llPhotoEditBottom = Utils.findRequiredViewAsType(source, R.id.ll_photoEdit_bottom, "field 'llPhotoEditBottom'", LinearLayout.class);
    target.flTreasureGuide = Utils.findRequiredViewAsType(source, R.id.flTreasureGuide, "field 'flTreasureGuide'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing the field before the fields below makes any later unbind throw at the null check.
    PhotoEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhotoEditBack = null;
    target.vpPhotoEdit = null;
    target.tvPhotoEditTitle = null;
    target.llPhotoEditFilter = null;
    target.llPhotoEditTag = null;
    target.llPhotoEditSticker = null;
    target.llPhotoEditCaption = null;
    target.tvPhotoEditNext = null;
    target.filterViewStub = null;
    target.rvTreasureList = null;
    target.subtitlesViewStub = null;
    target.llPhotoEditAddTreasure = null;
    target.llPhotoEditBottom = null;
    target.flTreasureGuide = null;

    // The base fields are cleared last, mirroring the constructor.
    super.unbind();
  }
}
