/*
 * Supplies FlowLayout tag views for platform ids given as decimal strings, inflating
 * platform_adapter for each and setting the icon and name that match ids 0 to 7.
 */
package com.lanridex.android.module.xhs.baseordersure;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanridex.android.R;
import com.lanridex.android.common.view.flowlayout.FlowLayout;
import com.lanridex.android.common.view.flowlayout.TagAdapter;

import java.util.List;

public class PlatformAdapter extends TagAdapter<String> {

    private Context context;

    /**
     * The list goes to TagAdapter; the context is kept only for inflating each tag.
     */
    public PlatformAdapter(Context context, List<String> datas) {
        super(datas);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        // With a null root, the layout params declared on the XML root are not applied, so
        // FlowLayout receives the view without them.
        View view = LayoutInflater.from(context).inflate(R.layout.platform_adapter, null);
        ImageView iv_img = view.findViewById(R.id.iv_platform_img);
        TextView tv_name = view.findViewById(R.id.tv_platform_name);
        // Integer.valueOf throws for a non-numeric string; an id outside 0 to 7 returns the view
        // with the layout's default icon and text.
        switch (Integer.valueOf(s)){
            case 0:
                iv_img.setImageResource(R.mipmap.icon_platform_tb);
                tv_name.setText("淘宝");
                break;
            case 1:
                iv_img.setImageResource(R.mipmap.icon_platform_x5j);
                tv_name.setText("西五街");
                break;
            case 2:
                iv_img.setImageResource(R.mipmap.icon_platform_wb);
                tv_name.setText("微博");
                break;
            case 3:
                iv_img.setImageResource(R.mipmap.icon_platform_bili);
                tv_name.setText("B站");
                break;
            case 4:
                iv_img.setImageResource(R.mipmap.icon_platform_xhs);
                tv_name.setText("小红书");
                break;
            case 5:
                iv_img.setImageResource(R.mipmap.icon_platform_dy);
                tv_name.setText("抖音");
                break;
            case 6:
                iv_img.setImageResource(R.mipmap.icon_platform_lz);
                tv_name.setText("绿洲");
                break;
            case 7:
                iv_img.setImageResource(R.mipmap.icon_platform_ks);
                tv_name.setText("快手");
                break;
        }
        return view;
    }
}
