/*
 * Describes one quoted-article card in an Epoxy list. On bind, the plain fields set on the model
 * are pushed into the holder's views, and equals and hashCode let Epoxy decide whether a row must
 * be rebound. The holder's views come from the matching view binding lookups, and its
 * onClickListener is refreshed from the model on each bind. In a staggered grid, the card is
 * stretched across all columns when it is attached.
 */
package com.lanridex.android.module.userarticle;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.PGCArticleInfo;

/**
 * Card of another article quoted in an article's content ("article" block): cover, title, author
 * and like count. A tap anywhere goes to listener, which opens that article.
 */
public abstract class ArticleDetailPGCItem extends EpoxyModelWithHolder<ArticleDetailPGCItem.Holder> {

    PGCArticleInfo articleInfo;

    String imageUrl;

    String avatar;

    String nick;

    String like;

    String title;

    View.OnClickListener listener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // Reassigned on every bind, so a holder reused from another row carries this model's
        // listener, or null, and never the previous one.
        holder.onClickListener = listener;
        ImageLoader.loadImage(holder.image, imageUrl, ImageLoader.MEDIUM_QUALITY);
        ImageLoader.loadImage(holder.avatar, avatar, ImageLoader.CIRCLE_BORDER);
        holder.title.setText(title);
        holder.nick.setText(nick);
        // A missing or zero count shows the like label instead of a number.
        if (TextUtils.isEmpty(like) || TextUtils.equals(like, "0")) {
            // Only the exact text "0" counts as zero. For example, "12" shows 12, while "00" or "
            // " is shown as it is, because neither is empty or equal to "0".
            holder.like.setText(holder.getContext().getString(R.string.like));
        } else {
            holder.like.setText(like);
        }
    }

    @Override
    public void onViewAttachedToWindow(Holder holder) {
        super.onViewAttachedToWindow(holder);
        // Only staggered-grid params carry a span flag; under other layout managers the item keeps
        // its normal size.
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ArticleDetailPGCItem)) return false;
        if (!super.equals(o)) return false;
        ArticleDetailPGCItem that = (ArticleDetailPGCItem) o;
        // This comparison leaves out articleInfo and listener. The subclass ArticleDetailPGCItem_
        // adds articleInfo and whether a listener is set.
        return Objects.equal(imageUrl, that.imageUrl) && Objects.equal(avatar, that.avatar)
                && Objects.equal(nick, that.nick) && Objects.equal(like, that.like)
                && Objects.equal(title, that.title);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), imageUrl, avatar, nick, like, title);
    }

    /**
     * The views are filled from the inflated item by the view binding class; every id below must
     * exist in the item layout, or the lookup throws.
     */
    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.item_article_pgc_image)
        X5jImageView image;
        @BindView(R.id.item_article_pgc_title)
        TextView title;
        @BindView(R.id.item_article_pgc_avatar)
        X5jImageView avatar;
        @BindView(R.id.item_article_pgc_nick)
        TextView nick;
        @BindView(R.id.item_article_pgc_like)
        TextView like;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView);
        }
    }
}
