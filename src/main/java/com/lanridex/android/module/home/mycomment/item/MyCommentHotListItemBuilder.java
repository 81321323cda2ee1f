/*
 * Declares the chainable setters for one Epoxy list-row model, and MyCommentHotListItem_
 * implements it. Each method sets one row property or Epoxy option and returns the builder, so a
 * whole row can be configured in one chained expression before it is added to a controller. The
 * properties are the row's text fields, image, comment list, counts, flags and info object, plus
 * the click callbacks and the bind, unbind and visibility callbacks.
 */
package com.lanridex.android.module.home.mycomment.item;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ArticleDetailCommentInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.MyCommentsListBean;

import java.util.List;

public interface MyCommentHotListItemBuilder {
    MyCommentHotListItemBuilder avatar(String avatar);

    MyCommentHotListItemBuilder comment(List<? extends ArticleDetailCommentInfo> comment);

    MyCommentHotListItemBuilder commentCount(String commentCount);

    MyCommentHotListItemBuilder content(String content);

    MyCommentHotListItemBuilder defaultComment(String defaultComment);

    MyCommentHotListItemBuilder honorPic(String honorPic);

    /**
     * The id overloads derive the model's Epoxy id from a long, two longs, one or more string
     * keys, a key and a long, or numbers. The id must be stable and distinct among the models a
     * controller builds, because Epoxy's diffing matches rows by id.
     */
    MyCommentHotListItemBuilder id(long id);

    MyCommentHotListItemBuilder id(long id1, long id2);

    MyCommentHotListItemBuilder id(CharSequence key);

    MyCommentHotListItemBuilder id(CharSequence key, long id);

    MyCommentHotListItemBuilder id(CharSequence key, CharSequence... otherKeys);

    MyCommentHotListItemBuilder id(Number... ids);

    MyCommentHotListItemBuilder image(ImageInfo image);

    MyCommentHotListItemBuilder info(MyCommentsListBean info);

    MyCommentHotListItemBuilder isFollow(boolean isFollow);

    MyCommentHotListItemBuilder isHaveJq(boolean isHaveJq);

    MyCommentHotListItemBuilder jqName(String jqName);

    MyCommentHotListItemBuilder jqPic(String jqPic);

    /**
     * Replaces the layout resource for this model; when it is not called, the implementation uses
     * its default layout.
     */
    MyCommentHotListItemBuilder layout(int layoutRes);

    /**
     * Both listener overloads fill one click field. This one stores the listener as given, while
     * the model-click variant is wrapped so its callback also receives the model and holder.
     */
    MyCommentHotListItemBuilder listener(View.OnClickListener onClickListener);

    MyCommentHotListItemBuilder listener(OnModelClickListener<MyCommentHotListItem_, MyCommentHotListItem.Holder> onModelClickListener);

    MyCommentHotListItemBuilder nick(String nick);

    MyCommentHotListItemBuilder onBind(OnModelBoundListener<MyCommentHotListItem_, MyCommentHotListItem.Holder> onModelBoundListener);

    MyCommentHotListItemBuilder onUnbind(OnModelUnboundListener<MyCommentHotListItem_, MyCommentHotListItem.Holder> onModelUnboundListener);

    MyCommentHotListItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MyCommentHotListItem_, MyCommentHotListItem.Holder> onModelVisibilityChangedListener);

    MyCommentHotListItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MyCommentHotListItem_, MyCommentHotListItem.Holder> onModelVisibilityStateChangedListener);

    MyCommentHotListItemBuilder pendant(String pendant);

    MyCommentHotListItemBuilder publishTime(String publishTime);

    MyCommentHotListItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    MyCommentHotListItemBuilder title(String title);

    MyCommentHotListItemBuilder type(int type);

    MyCommentHotListItemBuilder userCount(String userCount);
}
