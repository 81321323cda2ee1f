/*
 * Declares the chainable setter contract for one list row that shows an article detail block:
 * article and author data, counts, flags, comment and goods lists, a click listener, plus Epoxy's
 * id, layout, lifecycle and span hooks. Every method returns the builder, so a caller can chain
 * all settings and then add the row to an Epoxy controller.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.BrandInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.TreasureInfo;

import java.util.List;

/**
 * A builder interface to ensure type safe building.
 */
public interface BlockDetailImage6ItemBuilder {

    BlockDetailImage6ItemBuilder banner(List<ImageInfo> medias);

    BlockDetailImage6ItemBuilder title(String title);

    BlockDetailImage6ItemBuilder content(CharSequence text);

    BlockDetailImage6ItemBuilder avatar(String avatar);

    BlockDetailImage6ItemBuilder nick(String nick);

    BlockDetailImage6ItemBuilder likeNum(String likeNum);

    BlockDetailImage6ItemBuilder publishTime(String publishTime);

    BlockDetailImage6ItemBuilder commentNum(String commentNum);

    BlockDetailImage6ItemBuilder idType(int idType);

    BlockDetailImage6ItemBuilder isLike(boolean isLike);

    BlockDetailImage6ItemBuilder isFollow(boolean isFollow);

    BlockDetailImage6ItemBuilder followMe(boolean followMe);

    BlockDetailImage6ItemBuilder comment(List<ArticleDetailInfo.RecComment> comment);

    BlockDetailImage6ItemBuilder isLogin(boolean isLogin);

    BlockDetailImage6ItemBuilder jieQuInfo(ResBlockInfo jieQuInfo);

    BlockDetailImage6ItemBuilder brandInfo(BrandInfo brandInfo);

    BlockDetailImage6ItemBuilder uid(String uid);

    BlockDetailImage6ItemBuilder canScrollComment(boolean canScrollComment);

    BlockDetailImage6ItemBuilder eGoods(List<TreasureInfo> eGoods);

    BlockDetailImage6ItemBuilder blockFrom(int blockFrom);

    /**
     * There are two click overloads: this one takes an Epoxy listener that receives the model and
     * its holder, and the next takes a plain view listener. Both write the same click field, so
     * whichever is called last wins.
     */
    BlockDetailImage6ItemBuilder clickListener(OnModelClickListener<BlockDetailImage6Item_, BlockDetailImage6Item.Holder> clickListener);

    BlockDetailImage6ItemBuilder clickListener(View.OnClickListener clickListener);

    BlockDetailImage6ItemBuilder info(ArticleDetailInfo info);

    /**
     * Each id overload sets the Epoxy model id, which must stay stable and unique within a
     * controller for diffing to work. String and number keys are reduced to one long id.
     */
    BlockDetailImage6ItemBuilder id(CharSequence key);

    BlockDetailImage6ItemBuilder id(CharSequence key, long secondaryKey);

    BlockDetailImage6ItemBuilder id(CharSequence key, CharSequence... otherKeys);

    BlockDetailImage6ItemBuilder id(Number... other);

    BlockDetailImage6ItemBuilder id(long key);

    BlockDetailImage6ItemBuilder id(long key, long secondaryKey);

    /**
     * Overrides the layout resource. Without this call, the implementing model uses its default
     * layout.
     */
    BlockDetailImage6ItemBuilder layout(int layoutRes);

    /**
     * onBind, onUnbind and the two visibility hooks each hold a single listener. Calling one again
     * replaces the earlier listener, and passing null clears it.
     */
    BlockDetailImage6ItemBuilder onBind(OnModelBoundListener<BlockDetailImage6Item_, BlockDetailImage6Item.Holder> onModelBoundListener);

    BlockDetailImage6ItemBuilder onUnbind(OnModelUnboundListener<BlockDetailImage6Item_, BlockDetailImage6Item.Holder> onModelUnboundListener);

    BlockDetailImage6ItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BlockDetailImage6Item_, BlockDetailImage6Item.Holder> onModelVisibilityChangedListener);

    BlockDetailImage6ItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BlockDetailImage6Item_, BlockDetailImage6Item.Holder> onModelVisibilityStateChangedListener);

    /**
     * Lets a grid layout ask this row for its span count instead of using the default.
     */
    BlockDetailImage6ItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
