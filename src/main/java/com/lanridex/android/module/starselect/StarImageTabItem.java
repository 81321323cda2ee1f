/*
 * Binds a tab card: a background image, the title text over a top-to-bottom gradient built from
 * titleBgColor, and badge icons chosen from the first one or two tags. Holder looks up the four
 * views and registers the whole row for clicks, and bind hands this model's clickListener to the
 * holder. equals and hashCode cover bgImage, title, the colour contents and tags, but not tab or
 * clickListener.
 */
package com.lanridex.android.module.starselect;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.CategoryInfo;
import com.lanridex.android.data.response.TabDataList;

import java.util.Arrays;
import java.util.List;

public abstract class StarImageTabItem extends EpoxyModelWithHolder<StarImageTabItem.Holder> {

    String bgImage;
    String title;
    int[] titleBgColor;
    List<CategoryInfo> tags;
    TabDataList.Tab tab;
    View.OnClickListener clickListener;


    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // The listener is copied into the holder on every bind, so a recycled holder takes this
        // item's listener, null included.
        holder.onClickListener = clickListener;
        ImageLoader.loadImage(holder.bgImage, bgImage,ImageLoader.MEDIUM_QUALITY);
        holder.title.setText(title);

        // A null or empty tag list hides both badges.
        if(ListHelper.isEmpty(tags)){
            holder.ivOfficial.setVisibility(View.GONE);
            holder.ivNew.setVisibility(View.GONE);
        } else if(tags.size() == 1){
            CategoryInfo tag0 = tags.get(0);
            // With exactly one tag, a null tag or empty title hides both badges; a title of "官方"
            // shows ivOfficial and one of "最新" shows ivNew, hiding the other in each case.
            if(tag0 == null || TextUtils.isEmpty(tag0.title)){
                holder.ivOfficial.setVisibility(View.GONE);
                holder.ivNew.setVisibility(View.GONE);
            } else {
                if ("官方".equals(tag0.title)) {
                    holder.ivOfficial.setVisibility(View.VISIBLE);
                    holder.ivNew.setVisibility(View.GONE);
                } else if ("最新".equals(tag0.title)) {
                    holder.ivNew.setVisibility(View.VISIBLE);
                    holder.ivOfficial.setVisibility(View.GONE);
                } else {
                    holder.ivOfficial.setVisibility(View.GONE);
                    holder.ivNew.setVisibility(View.GONE);
                }
            }
        } else if(tags.size() > 1){
            // With two or more tags, only "官方" at index 0 or 1 shows a badge (ivOfficial), and
            // ivNew is always hidden. For example, tags ["最新", "官方"] show ivOfficial, and tags
            // past index 1 are never read.
            CategoryInfo tag0 = tags.get(0);
            CategoryInfo tag1 = tags.get(1);
            if(tag0 != null && !TextUtils.isEmpty(tag0.title) && "官方".equals(tag0.title)){
                holder.ivOfficial.setVisibility(View.VISIBLE);
                holder.ivNew.setVisibility(View.GONE);
            }else if(tag1 != null && !TextUtils.isEmpty(tag1.title) && "官方".equals(tag1.title)){
                holder.ivOfficial.setVisibility(View.VISIBLE);
                holder.ivNew.setVisibility(View.GONE);
            } else {
                holder.ivOfficial.setVisibility(View.GONE);
                holder.ivNew.setVisibility(View.GONE);
            }
        }
        // A new GradientDrawable is built on every bind from the colour array, read top to bottom,
        // so the array must hold colours in that order.
        holder.title.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, titleBgColor));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StarImageTabItem)) return false;
        if (!super.equals(o)) return false;
        StarImageTabItem that = (StarImageTabItem) o;
        // Arrays.equals compares the colour contents, so a freshly built array with the same
        // colours still counts as equal.
        return Objects.equal(bgImage, that.bgImage) &&
                Objects.equal(title, that.title) &&
                Arrays.equals(titleBgColor, that.titleBgColor) &&
                Objects.equal(tags, that.tags);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), bgImage, title, Arrays.hashCode(titleBgColor) , tags);
    }

    static public class Holder extends BaseEpoxyHolder {

        @BindView(R.id.iv_nav_official)
        ImageView ivOfficial;
        @BindView(R.id.iv_nav_new)
        ImageView ivNew;
        @BindView(R.id.iv_article_model_image)
        X5jImageView bgImage;
        @BindView(butterknife.R.id.title)
        TextView title;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(new View[]{itemView});
        }
    }
}
