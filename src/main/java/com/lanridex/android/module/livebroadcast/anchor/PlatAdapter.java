/*
 * Feeds a RecyclerView with one avatar view per user. The adapter keeps its own list, filled from
 * the constructor or from setData. Each bound position sets that user's avatar url and honour
 * picture on a view that is sized in code rather than inflated.
 */
package com.lanridex.android.module.livebroadcast.anchor;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.module.livebroadcast.common.msg.TCSimpleUserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The row of viewers' avatars (with honour frames) at the top of a live room.
 */
public class PlatAdapter extends RecyclerView.Adapter<PlatAdapter.ViewHolder> {

    private final Context mContext;
    private final List<TCSimpleUserInfo> mData = new ArrayList<>();

    public PlatAdapter(Context context, List<TCSimpleUserInfo> data) {
        // Items are added to the adapter's own list, so later changes to the caller's list object
        // are not seen; null gives an empty list.
        mContext = context;
        if (data != null) {
            mData.addAll(data);
        }
    }

    public void setData(List<TCSimpleUserInfo> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 32dp is converted to pixels for the current screen and used for both width and height.
        // The left margin is one eighth of that, so at density 3 the view is 96px square with a
        // 12px gap.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, mContext.getResources().getDisplayMetrics());
        AvatarVipView avatar = new AvatarVipView(mContext);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.leftMargin = size / 8;
        avatar.setLayoutParams(params);
        return new ViewHolder(avatar);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TCSimpleUserInfo user = mData.get(position);
        // The honour picture goes in as the vip type.
        holder.avatar.setAvatarUrl(user.avatar).setVipType(user.honor_pic);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final AvatarVipView avatar;

        ViewHolder(AvatarVipView itemView) {
            super(itemView);
            avatar = itemView;
        }
    }
}
