/*
 * Declares the chained setters that configure a MyFocusListBannerItem model, each returning the
 * builder type so calls can follow one another. The data setters match the fields bind reads. The
 * id overloads set the Epoxy model id, which matches models across list updates. The listener
 * methods attach Epoxy callbacks typed to MyFocusListBannerItem_ and its Holder.
 */
package com.lanridex.android.module.home.focus;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.view.TagLayout;
import com.lanridex.android.data.response.ArticleDetailTopic;
import com.lanridex.android.data.response.ArticleFocusListInfo;
import com.lanridex.android.data.response.AudioInfo;
import com.lanridex.android.data.response.BrandInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.TreasureInfo;

import java.util.List;

/**
 * A builder interface to be used with {@link com.airbnb.epoxy.EpoxyModel} to build MyFocusListBannerItem.
 */
public interface MyFocusListBannerItemBuilder {
    /**
     * @param layoutRes Layout resource to load in and inflate.
     */
    MyFocusListBannerItemBuilder layout(int layoutRes);

    /**
     * Handed to the holder and to the banner adapter in bind, so one listener serves both the card
     * and each banner image.
     */
    MyFocusListBannerItemBuilder clickListener(View.OnClickListener clickListener);  

    /**
     * Overload taking an Epoxy click listener, which also receives the model and its holder.
     */
    MyFocusListBannerItemBuilder clickListener(OnModelClickListener<MyFocusListBannerItem_, MyFocusListBannerItem.Holder> clickListener);

    /**
     * More than five images switch the indicator to its fixed width.
     */
    MyFocusListBannerItemBuilder bannerList(List<ImageInfo> bannerList);  

    /**
     * Types 1 and 3 show the title alone; any other value shows the title with content.
     */
    MyFocusListBannerItemBuilder articleType(int articleType);  

    MyFocusListBannerItemBuilder title(String title);  

    MyFocusListBannerItemBuilder content(CharSequence content);  

    /**
     * The list position given to the exposure listener on each bind; it is also part of equals.
     */
    MyFocusListBannerItemBuilder index(int index);  

    MyFocusListBannerItemBuilder loginAvatar(String loginAvatar);  

    MyFocusListBannerItemBuilder avatar(String avatar);  

    MyFocusListBannerItemBuilder pendant(String pendant);  

    MyFocusListBannerItemBuilder nick(String nick);  

    MyFocusListBannerItemBuilder likeNum(String likeNum);  

    MyFocusListBannerItemBuilder publishTime(String publishTime);  

    MyFocusListBannerItemBuilder commentNum(String commentNum);  

    MyFocusListBannerItemBuilder idType(int idType);  

    MyFocusListBannerItemBuilder isLike(boolean isLike);

    /**
     * In bind the header's follow flag is true only when both this and followMe are set.
     */
    MyFocusListBannerItemBuilder isFollow(boolean isFollow);


    MyFocusListBannerItemBuilder followMe(boolean followMe);

    MyFocusListBannerItemBuilder commentList(List<ArticleFocusListInfo.CommentListInfo.CommentInfo> commentList);  

    MyFocusListBannerItemBuilder commentTotal(int commentTotal);  

    MyFocusListBannerItemBuilder isLogin(boolean isLogin);  

    MyFocusListBannerItemBuilder jieQuInfo(ResBlockInfo jieQuInfo);  

    MyFocusListBannerItemBuilder brandInfo(BrandInfo brandInfo);  

    MyFocusListBannerItemBuilder topic(List<ArticleDetailTopic> topic);  

    MyFocusListBannerItemBuilder eGoods(List<TreasureInfo> eGoods);  

    MyFocusListBannerItemBuilder audioInfo(AudioInfo audioInfo);  

    MyFocusListBannerItemBuilder toRevert(boolean toRevert);  

    MyFocusListBannerItemBuilder tagClickListener(TagLayout.TagItemClickIndexListener tagClickListener);  

    MyFocusListBannerItemBuilder iView(IView iView);  

    /**
     * Passed to the header and the exposure listener; its isOwner sets the comment owner flag, and
     * it is left out of equals.
     */
    MyFocusListBannerItemBuilder info(ArticleFocusListInfo info);

    /**
     * The id overloads derive the Epoxy model id from the given keys, and models with equal ids
     * count as the same item across updates.
     */
    MyFocusListBannerItemBuilder id(CharSequence key);

    MyFocusListBannerItemBuilder id(CharSequence key, long secondaryKey);

    MyFocusListBannerItemBuilder id(CharSequence key, CharSequence... otherKeys);

    MyFocusListBannerItemBuilder id(long id);

    MyFocusListBannerItemBuilder id(long id1, long id2);

    MyFocusListBannerItemBuilder id(Number... otherIds);

    /**
     * Runs when the model is bound to a holder; onUnbind is its counterpart when the holder is
     * released.
     */
    MyFocusListBannerItemBuilder onBind(OnModelBoundListener<MyFocusListBannerItem_, MyFocusListBannerItem.Holder> listener);

    MyFocusListBannerItemBuilder onUnbind(OnModelUnboundListener<MyFocusListBannerItem_, MyFocusListBannerItem.Holder> listener);

    MyFocusListBannerItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MyFocusListBannerItem_, MyFocusListBannerItem.Holder> listener);

    MyFocusListBannerItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MyFocusListBannerItem_, MyFocusListBannerItem.Holder> listener);

    /**
     * Lets the model choose its span count in a grid layout.
     */
    MyFocusListBannerItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
