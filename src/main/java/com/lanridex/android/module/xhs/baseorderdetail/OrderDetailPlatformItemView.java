/*
 * Binds one CplistData entry to a row view in an order detail. For platform 0 the row shows a
 * large cover image; for the other known codes it shows a small platform row with a thumbnail and
 * link text. Taps on the row are reported back. The constructor stores the platform, list, entry
 * and callback before calling initView and then initPlatForm, because initPlatForm needs both the
 * views found and the stored fields. A tap goes back through clickPlatformCallBack with the
 * platform code and the entry's cover URL.
 */
package com.lanridex.android.module.xhs.baseorderdetail;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.glide.GlideUtils;
import com.lanridex.android.common.utils.glide.ImageConfigImpl;
import com.lanridex.android.data.response.BaseEvaluationPlatformBean;

import java.util.List;

public class OrderDetailPlatformItemView implements View.OnClickListener {

    private ImageView iv_platformItem_img, iv_platformItem_platImage;
    private TextView tv_platformItem_name, tv_platformItem_link;
    private LinearLayout ll_platformItem, ll_platformItem_plat;
    private clickPlatformCallBack callBack;
    /**
     * Code that picks the layout in initPlatForm: 0 uses the large image, 1 to 7 use the platform
     * row, and -1 also hides the name.
     */
    private int platform;//平台
    private List<BaseEvaluationPlatformBean.CplistData> cpList;
    private BaseEvaluationPlatformBean.CplistData cpContent;
    private View view_platform;

    public OrderDetailPlatformItemView(View itemView, int platform, List<BaseEvaluationPlatformBean.CplistData> cpList, BaseEvaluationPlatformBean.CplistData cpContent,
                                       clickPlatformCallBack callBack) {
        this.platform = platform;
        this.cpList = cpList;
        this.cpContent = cpContent;
        this.callBack = callBack;
        // initView must run first, because the divider check and initPlatForm use the views it
        // finds.
        initView(itemView);
        initPlatForm();
    }

    private void initView(View itemView) {
        iv_platformItem_img = itemView.findViewById(R.id.iv_platformItem_img);
        ll_platformItem = itemView.findViewById(R.id.ll_platformItem);
        ll_platformItem_plat = itemView.findViewById(R.id.ll_platformItem_plat);
        view_platform = itemView.findViewById(R.id.view_platform);
        tv_platformItem_link = itemView.findViewById(R.id.tv_platformItem_link);
        tv_platformItem_name = itemView.findViewById(R.id.tv_platformItem_name);
        iv_platformItem_platImage = itemView.findViewById(R.id.iv_platformItem_platImage);
        // The divider is shown only on a row whose platform equals that of the last entry in
        // cpList. cpList must not be empty, or get throws IndexOutOfBoundsException. Other rows
        // leave the divider as the layout sets it.
        if (platform == (Integer.valueOf(cpList.get(cpList.size() - 1).platform)))
            view_platform.setVisibility(View.VISIBLE);
        ll_platformItem.setOnClickListener(this);
    }

    private void initPlatForm() {
        // Both containers start hidden, so each case only turns on the one it uses. A code other
        // than 0 to 7 or -1 leaves both hidden and the name text as the layout set it.
        ll_platformItem_plat.setVisibility(View.GONE);
        iv_platformItem_img.setVisibility(View.GONE);
        switch (platform) {
            case 0:
                tv_platformItem_name.setText("淘宝评价晒单");
                iv_platformItem_img.setVisibility(View.VISIBLE);
                break;
            case 1:
                ll_platformItem_plat.setVisibility(View.VISIBLE);
                tv_platformItem_name.setText("西五街");
                break;
            case 2:
                ll_platformItem_plat.setVisibility(View.VISIBLE);
                tv_platformItem_name.setText("微博");
                break;
            case 3:
                ll_platformItem_plat.setVisibility(View.VISIBLE);
                tv_platformItem_name.setText("B站");
                break;
            case 4:
                ll_platformItem_plat.setVisibility(View.VISIBLE);
                tv_platformItem_name.setText("小红书");
                break;
            case 5:
                ll_platformItem_plat.setVisibility(View.VISIBLE);
                tv_platformItem_name.setText("抖音");
                break;
            case 6:
                ll_platformItem_plat.setVisibility(View.VISIBLE);
                tv_platformItem_name.setText("绿洲");
                break;
            case 7:
                ll_platformItem_plat.setVisibility(View.VISIBLE);
                tv_platformItem_name.setText("快手");
                break;
            // -1 is the only case that also hides the name view.
            case -1:
                tv_platformItem_name.setVisibility(View.GONE);
                iv_platformItem_img.setVisibility(View.GONE);
                ll_platformItem_plat.setVisibility(View.GONE);
                break;
        }
        // The cover goes into the image view that the switch above may have shown. For -1 and
        // unknown codes it still loads into the hidden platform thumbnail.
        if (platform == 0) {
            GlideUtils.getInstance().loadRoundTransImage(App.getApp(), ImageConfigImpl.builder()
                    .imageRadius(4)
                    .placeholder(R.mipmap.error_item_image)
                    .imageView(iv_platformItem_img)
                    .url(cpContent.cover_url)
                    .build());
        } else {
            GlideUtils.getInstance().loadRoundTransImage(App.getApp(), ImageConfigImpl.builder()
                    .imageRadius(4)
                    .placeholder(R.mipmap.error_item_image)
                    .imageView(iv_platformItem_platImage)
                    .url(cpContent.cover_url)
                    .build());
            // Falls back to url when title is null or empty, since TextUtils.isEmpty covers both.
            tv_platformItem_link.setText(TextUtils.isEmpty(cpContent.title) ? cpContent.url : cpContent.title);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_platformItem:
                // The callback's position parameter receives the platform code, and the URL passed
                // is cover_url, not url.
                callBack.clickPlatform(platform, cpContent.cover_url);
                break;
            default:
                break;
        }
    }

    public interface clickPlatformCallBack {
        void clickPlatform(int position, String url);
    }
}
