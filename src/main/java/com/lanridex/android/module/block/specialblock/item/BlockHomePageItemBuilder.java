/*
 * Fluent setter contract for a list model configured with a top list, entered users, a background
 * picture and image, a name, nickname, description, tips and a follow flag; each method returns
 * the builder so calls chain. The id overloads set the model's identity from numbers or character
 * sequences, and the lifecycle and click methods attach callbacks typed to BlockHomePageItem_ and
 * its Holder.
 */
package com.lanridex.android.module.block.specialblock.item;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.BlockHomeModel;
import com.lanridex.android.data.response.ImageInfo;

import java.util.List;

public interface BlockHomePageItemBuilder {

    BlockHomePageItemBuilder id(long id);

    BlockHomePageItemBuilder id(long id1, long id2);

    BlockHomePageItemBuilder id(CharSequence key);

    BlockHomePageItemBuilder id(CharSequence key, long id);

    BlockHomePageItemBuilder id(CharSequence key1, CharSequence... key2s);

    BlockHomePageItemBuilder id(Number... ids);

    BlockHomePageItemBuilder layout(int layoutRes);

    BlockHomePageItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Accepts a list of any subtype of the element type, and the same holds for enterUser.
     */
    BlockHomePageItemBuilder topList(List<? extends BlockHomeModel.TopList> topList);

    BlockHomePageItemBuilder enterUser(List<? extends BlockHomeModel.EnterUserModel> enterUser);

    BlockHomePageItemBuilder bgPic(Integer bgPic);

    BlockHomePageItemBuilder jqBgPic(ImageInfo jqBgPic);

    BlockHomePageItemBuilder jqNick(String jqNick);

    BlockHomePageItemBuilder jqName(String jqName);

    BlockHomePageItemBuilder desc(String desc);

    BlockHomePageItemBuilder tips(String tips);

    BlockHomePageItemBuilder isFollow(boolean isFollow);

    /**
     * One click overload receives the model, holder and view; the other takes a plain
     * View.OnClickListener.
     */
    BlockHomePageItemBuilder listener(OnModelClickListener<BlockHomePageItem_, BlockHomePageItem.Holder> listener);

    BlockHomePageItemBuilder listener(View.OnClickListener listener);

    BlockHomePageItemBuilder onBind(OnModelBoundListener<BlockHomePageItem_, BlockHomePageItem.Holder> listener);

    BlockHomePageItemBuilder onUnbind(OnModelUnboundListener<BlockHomePageItem_, BlockHomePageItem.Holder> listener);

    BlockHomePageItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BlockHomePageItem_, BlockHomePageItem.Holder> listener);

    BlockHomePageItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BlockHomePageItem_, BlockHomePageItem.Holder> listener);
}
