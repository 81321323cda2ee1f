/*
 * Connects the folder row holder to its layout: title, count, the four preview cards and the
 * fallback text background. It looks up each view by id, and a missing required view fails at bind
 * time with the field name. unbind clears the view fields and can be called only once.
 */
package com.lanridex.android.module.home.my.collection;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class MyCollectionItem$Holder_ViewBinding implements Unbinder {
    private MyCollectionItem.Holder target;

    public MyCollectionItem$Holder_ViewBinding(MyCollectionItem.Holder target, View source) {
        this.target = target;
        target.title = Utils.findRequiredViewAsType(source, R.id.collection_title, "field 'title'", TextView.class);
        target.count = Utils.findRequiredViewAsType(source, R.id.collection_count, "field 'count'", TextView.class);
        // Cards keep layout order, index 0 to 3, which bindContent pairs with the folder's content
        // list by position.
        target.cardList = Utils.listFilteringNull(
                Utils.findRequiredViewAsType(source, R.id.collection_image_card_0, "field 'cardList'", CardView.class),
                Utils.findRequiredViewAsType(source, R.id.collection_image_card_1, "field 'cardList'", CardView.class),
                Utils.findRequiredViewAsType(source, R.id.collection_image_card_2, "field 'cardList'", CardView.class),
                Utils.findRequiredViewAsType(source, R.id.collection_image_card_3, "field 'cardList'", CardView.class)
        );
        // Resolved from the row's context; used when a text card's color cannot be parsed.
        target.defaultBg = ContextCompat.getColor(source.getContext(), R.color.plain_text_bg);
    }

    @Override
    public void unbind() {
        MyCollectionItem.Holder target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.title = null;
        target.count = null;
        // defaultBg is a primitive int, so it is left untouched.
        target.cardList = null;
    }
}
