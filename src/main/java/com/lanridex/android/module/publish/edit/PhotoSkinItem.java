/*
 * Shows a skin level number in a TextView and applies its selected state, a bold typeface and the
 * click listener on bind. equals and hashCode compare the level and the four float values.
 */
package com.lanridex.android.module.publish.edit;

import android.view.View;
import android.widget.TextView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModel;
import com.google.common.base.Objects;
import com.lanridex.android.common.view.TypefaceHelper;

public abstract class PhotoSkinItem extends EpoxyModel<TextView> {

    @EpoxyAttribute
    int skinLevel;

    @EpoxyAttribute float white;
    @EpoxyAttribute float smooth;
    @EpoxyAttribute float eye;
    @EpoxyAttribute float chin;
    @EpoxyAttribute boolean select;
    @EpoxyAttribute
    View.OnClickListener listener;


    @Override
    public void bind(TextView view) {
        super.bind(view);
        view.setText(String.valueOf(skinLevel));
        view.setSelected(select);
        view.setTypeface(TypefaceHelper.getInstance().sansBold);
        view.setOnClickListener(listener);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        PhotoSkinItem that = (PhotoSkinItem) o;
        // select and listener are left out, so models differing only in those are equal;
        // Float.compare treats NaN as equal to NaN but 0.0f as different from -0.0f.
        return skinLevel == that.skinLevel &&
                Float.compare(that.white, white) == 0 &&
                Float.compare(that.smooth, smooth) == 0 &&
                Float.compare(that.eye, eye) == 0 &&
                Float.compare(that.chin, chin) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(super.hashCode(), skinLevel, white, smooth, eye, chin);
    }
}
