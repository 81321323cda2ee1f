/*
 * Binds each LocalMedia to a square grid cell. It loads the image at the item's path, sizes the
 * image and an overlay view to a quarter of the screen width less 5dp, shows the overlay only for
 * a selected item and reports taps by position to the onUploadImage callback. The data list passed
 * in is kept by reference in dataList, so the owner can change it and then notify the adapter.
 */
package com.lanridex.android.module.x5jpublisher.updateframe;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.adapter.CommonAdapter;
import com.lanridex.android.common.adapter.CommonViewHolder;
import com.lanridex.android.common.utils.glide.GlideUtils;
import com.lanridex.android.common.utils.glide.ImageConfigImpl;
import com.lanridex.android.common.view.banner.util.BannerUtils;
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public  class UploadImageGridAdapter extends CommonAdapter<LocalMedia> {
    private List<LocalMedia> dataList=new ArrayList<>();
    private Context context;
    private onUploadImage uploadImage;

    public UploadImageGridAdapter(Context context, List<LocalMedia> data,onUploadImage uploadImage, int layoutRes) {
        super(context, data, layoutRes);
        this.dataList=data;
        this.context=context;
        this.uploadImage=uploadImage;
    }

    @Override
    protected void bindData(CommonViewHolder holder, LocalMedia localMedia, int position) {
        //获取控件，给控件赋值
        ImageView item=holder.getView(R.id.iv_localupload_img);
        TextView  view_localupload=holder.getView(R.id.view_localupload);
        // The path is read from dataList by position, while the select state comes from the item
        // argument.
        GlideUtils.getInstance().loadImage(context,ImageConfigImpl
                .builder()
                .placeholder(R.mipmap.error_item_image)
                .url(dataList.get(position).getPath())
                .imageView(item)
                .build());

        // Both views must sit in a RelativeLayout for these casts. Example: on a 1080px screen
        // where 5dp is 15px, (1080 - 15) / 4 = 266.25, cut to 266px per side.
        RelativeLayout.LayoutParams pp = (RelativeLayout.LayoutParams) item.getLayoutParams();
        pp.width = (int) ((ScreenUtils.getScreenWidth(App.getApp())-BannerUtils.dp2px(5.0F))/4.0F);
        pp.height = (int) ((ScreenUtils.getScreenWidth(App.getApp())-BannerUtils.dp2px(5.0F))/4.0F);
        item.setLayoutParams(pp);
        RelativeLayout.LayoutParams tt = (RelativeLayout.LayoutParams) view_localupload.getLayoutParams();
        tt.width = (int) ((ScreenUtils.getScreenWidth(App.getApp())-BannerUtils.dp2px(5.0F))/4.0F);
        tt.height = (int) ((ScreenUtils.getScreenWidth(App.getApp())-BannerUtils.dp2px(5.0F))/4.0F);
        view_localupload.setLayoutParams(tt);
        // Each visibility change is also passed to VdsAgent with the same value.
        if(localMedia.isSelect()){
            view_localupload.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(view_localupload, View.VISIBLE);
        }else{
            view_localupload.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(view_localupload, View.GONE);
        }
        //获取到控件后赋值，赋值后添加单击事件
        holder.itemView.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            uploadImage.clickImagePosition(position);
        });
    }
    public interface  onUploadImage{
       void  clickImagePosition(int position);
    }
}
