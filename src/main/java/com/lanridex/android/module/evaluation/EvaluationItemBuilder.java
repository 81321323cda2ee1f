package com.lanridex.android.module.evaluation;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.EvaContentInfo;
import com.lanridex.android.data.response.EvaluationInfo;
import com.lanridex.android.data.response.EvaluationTagInfo;
import com.lanridex.android.data.response.ImageInfo;

import java.util.List;

/**
 * A builder interface to generate {@link EvaluationItem_} instances. Set all
 * required properties via the builder interface, and then build the model.
 */
public interface EvaluationItemBuilder {

    /**
     * Add an id to the model. If multiple ids are set, only the last one takes effect.
     */

    EvaluationItemBuilder id(long id);

    /**
     * Add an id to the model. If multiple ids are set, only the last one takes effect.
     */

    EvaluationItemBuilder id(long id1, long id2);

    /**
     * Add an id to the model. If multiple ids are set, only the last one takes effect.
     */

    EvaluationItemBuilder id(CharSequence key);

    /**
     * Add an id to the model. If multiple ids are set, only the last one takes effect.
     */

    EvaluationItemBuilder id(CharSequence key1, long id2);

    /**
     * Add an id to the model. If multiple ids are set, only the last one takes effect.
     */

    EvaluationItemBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * Add an id to the model. If multiple ids are set, only the last one takes effect.
     *
     * @param ids    Numbers that together identify this model.
     */

    EvaluationItemBuilder id(Number... ids);

    /**
     * Add a layout resource id for this model.
     */

    EvaluationItemBuilder layout(int layoutRes);

    /**
     * Set a callback to be invoked when this model is bound to a view.
     */

    EvaluationItemBuilder onBind(OnModelBoundListener<EvaluationItem_, EvaluationItem.Holder> listener);

    /**
     * Set a callback to be invoked when this model is unbound from a view.
     */

    EvaluationItemBuilder onUnbind(OnModelUnboundListener<EvaluationItem_, EvaluationItem.Holder> listener);

    /**
     * Set a callback to be invoked whenever this model's view becomes visible on screen.
     */

    EvaluationItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EvaluationItem_, EvaluationItem.Holder> listener);

    /**
     * Set a callback to be invoked whenever there is a change to how visible this model's view is.
     */

    EvaluationItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EvaluationItem_, EvaluationItem.Holder> listener);

    /**
     * Set the span size override for this model.
     */

    EvaluationItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Set the click listener for this model.
     */

    EvaluationItemBuilder clickListener(OnModelClickListener<EvaluationItem_, EvaluationItem.Holder> listener);
    /**
     * Each setter below matches an EpoxyAttribute of EvaluationItem and returns the builder for
     * chaining. totalScore has no setter because bind derives it from content.
     */
    EvaluationItemBuilder eid(String eid);
    EvaluationItemBuilder uid(String uid);
    EvaluationItemBuilder avatar(String avatar);
    EvaluationItemBuilder nick(String nick);
    EvaluationItemBuilder time(String time);
    EvaluationItemBuilder contentDesc(String contentDesc);
    EvaluationItemBuilder content(List<EvaContentInfo> content);
    EvaluationItemBuilder likeNum(String likeNum);
    /**
     * info is stored on the model, but bind never reads it and equals ignores it.
     */
    EvaluationItemBuilder info(EvaluationInfo info);

    /**
     * This overload takes the plain listener that bind hands to the holder. The clickListener
     * above takes an OnModelClickListener instead.
     */
    EvaluationItemBuilder clickListener(View.OnClickListener clickListener);

    /**
     * Sets the selected state of the like button. The count itself comes from likeNum.
     */
    EvaluationItemBuilder isLike(boolean isLike);

    /**
     * Only true shows the delete button; false hides it with GONE.
     */
    EvaluationItemBuilder isOwn(boolean isOwn);
    /**
     * Passed to the avatar view as its VIP type.
     */
    EvaluationItemBuilder idType(int idType);
    /**
     * Order matters here. The first nine entries fill the slots left to right, row by row, and any
     * extra entries are not shown.
     */
    EvaluationItemBuilder imageList(List<ImageInfo> imageList);
    EvaluationItemBuilder userTagList(List<EvaluationTagInfo> userTagList);
}
