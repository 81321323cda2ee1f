/*
 * RecyclerView adapter for a row of clock goods, each item showing a picture and a title. With
 * more than three items it reports an effectively endless count and wraps positions back onto the
 * list, so scrolling cycles through them. It also pads each title up to the tallest title height
 * seen so far.
 */
package com.lanridex.android.module.topic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.data.response.ClockGoods;

import java.util.List;

public class ClockProductAdapter extends RecyclerView.Adapter<ClockProductAdapter.ViewHolder>{
    int layoutRes;//布局资源
    List<ClockGoods> mData;//数据源
    Context context;
    /**
     * Tallest title height measured so far. It only grows, and shorter titles are padded up to it.
     */
    private int maxTvHeight ;

    public ClockProductAdapter(int layoutRes, List<ClockGoods> mData) {
        this.layoutRes = layoutRes;
        this.mData = mData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        //加载布局
        View itemView  = LayoutInflater.from(context).inflate(layoutRes,parent,false);
        return  new ViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        //绑定数据，列表循环展示
        ClockGoods item = mData.get(position % mData.size());
        ImageLoader.loadImage(holder.item_bg, item.g_pic.src, ImageLoader.MEDIUM_QUALITY);
        String title = item.g_title;
        holder.tv.setText(title);//标题
        //复用的条目先取消之前固定的高度
        holder.tv.setMinHeight(0);
        holder.tv.setMaxHeight(Integer.MAX_VALUE);
        //去获取文字的高度
        holder.tv.measure(View.MeasureSpec.getMode(0), View.MeasureSpec.getMode(0));
        int measuredHeight = holder.tv.getMeasuredHeight();
        //标题高度小于已记录的最大高度时补齐到最大高度，否则更新最大高度
        if (measuredHeight<maxTvHeight){
            holder.tv.setHeight(maxTvHeight);
        }else {
            maxTvHeight=measuredHeight;
        }


    }

    @Override
    public int getItemCount() {
        // Empty data gives 0, one to three items give their real count, and four or more give
        // Integer.MAX_VALUE so the list never ends.
        return  !ListHelper.isEmpty(mData)?(mData.size()>3? Integer.MAX_VALUE:mData.size()):0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        //初始化组件
        X5jImageView item_bg;
        TextView tv;
        public ViewHolder(View itemView) {
            super(itemView);
            item_bg = itemView.findViewById(R.id.id_clock_pro_iv);
            tv = itemView.findViewById(R.id.id_clock_pro_title);
        }
    }


}
