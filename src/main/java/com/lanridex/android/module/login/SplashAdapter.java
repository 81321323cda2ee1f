/*
 * RecyclerView adapter for the splash list: it reports Integer.MAX_VALUE items, so the list
 * scrolls on practically without end, and each item is an item_splash row whose image view the
 * holder looks up once.
 */
package com.lanridex.android.module.login;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanridex.android.R;
import com.lanridex.android.common.utils.DisplayUtil;

public class SplashAdapter extends RecyclerView.Adapter<SplashAdapter.ViewHolder> {
    /**
     * Screen width in pixels, read once when the adapter is created.
     */
    private int imgWidth;

    public SplashAdapter(Context context) {
        imgWidth = DisplayUtil.screenWidthPx(context);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView item_bg;

        public ViewHolder(View view) {
            super(view);
            item_bg = (ImageView) view.findViewById(R.id.item_bg);
        }
    }

    @Override
    public SplashAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_splash, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final SplashAdapter.ViewHolder holder, final int position) {

    }

    @Override
    public int getItemCount() {
        // Positions run up to Integer.MAX_VALUE minus one, and every one of them uses the same
        // layout.
        return Integer.MAX_VALUE;
    }

}
