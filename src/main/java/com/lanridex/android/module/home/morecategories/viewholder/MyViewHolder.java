package com.lanridex.android.module.home.morecategories.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanridex.android.R;
import com.lanridex.android.module.home.morecategories.helper.IDraggable;

/**
 * One tile of the "my channels" grid (item_my_street): the channel name and the delete mark shown
 * in edit mode. The adapter sets on each bind whether the tile's channel may be dragged, which
 * ItemDragHelperCallback reads.
 */
public class MyViewHolder extends RecyclerView.ViewHolder implements IDraggable {
    public TextView textView;
    public ImageView mIvDelete;
    private boolean draggable = true;

    public MyViewHolder(@NonNull View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.tv_my_street_name);
        mIvDelete = itemView.findViewById(R.id.iv_my_street_delete);
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    @Override
    public boolean isDraggable() {
        return draggable;
    }
}
