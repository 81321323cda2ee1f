/*
 * Epoxy header model for a collection, showing its title, the owner's avatar and a summary line.
 * bind() copies the three attributes into the holder's views, which ButterKnife binds through the
 * Holder annotations. When attached inside a staggered grid, the item is stretched across all
 * columns.
 */
package com.lanridex.android.module.collection;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

@EpoxyModelClass
public abstract class CollectionArticleHeaderItem extends EpoxyModelWithHolder<CollectionArticleHeaderItem.Holder> {
    @EpoxyAttribute
    String title;
    @EpoxyAttribute
    String avatar;
    @EpoxyAttribute
    String collectionArticleNum;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // An empty or null title falls back to the collection_folder string from the app
        // resources.
        holder.titleName.setText(TextUtils.isEmpty(title)
                ? App.getApp().getResources().getString(R.string.collection_folder)
                : title);
        holder.id_collection_avatar_avv.setAvatarUrl(avatar);
        holder.id_collection_desc_content.setText(collectionArticleNum);
    }

    /**
     * Setting full span on attach keeps the header on its own row above the article columns. Other
     * layout managers are left alone.
     */
    @Override
    public void onViewAttachedToWindow(Holder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
        }
    }

    /**
     * View holder whose annotated fields are filled in by the matching ViewBinding class when the
     * holder is bound.
     */
    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.title)
        TextView titleName;
        @BindView(R.id.id_collection_avatar_avv)
        AvatarVipView id_collection_avatar_avv;
        @BindView(R.id.id_collection_desc_content)
        TextView id_collection_desc_content;
        /**
         * Linked to the item root's click listener; the body is empty, so header taps do nothing.
         */
        @OnClick
        protected void clickItem(View view) {

        }
    }
}
