/*
 * Shows each X5jSubtitle as a row with a medium-quality image, a title and a checkbox whose
 * checked state is read from the item's selection flag.
 */
package com.lanridex.android.common.view.dialog;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.data.response.X5jSubtitle;

public class SelectlableSubtitleAdapter extends BaseQuickAdapter<X5jSubtitle, BaseViewHolder> {
 public SelectlableSubtitleAdapter() {
   super(R.layout.item_select_lablesubtitle);
   // Taps on the row wrapper and the checkbox go to the adapter's child-click listener; convert
   // only reads selection, so the owner must update the item and refresh the row to keep the box
   // in sync.
   addChildClickViewIds(R.id.id_select_lable_warrper_rl,R.id.id_select_lable_cb);
 }

 @Override
 protected void convert(BaseViewHolder holder, X5jSubtitle item) {
   X5jImageView imageView = holder.getView(R.id.id_select_lable_iv);
   CheckBox checkBox = holder.getView(R.id.id_select_lable_cb);
   ImageLoader.loadImage(imageView, item.pic,ImageLoader.MEDIUM_QUALITY);
   holder.setText(R.id.id_select_lable_title_tv,item.title);
   checkBox.setChecked(item.selection);
 }
}
