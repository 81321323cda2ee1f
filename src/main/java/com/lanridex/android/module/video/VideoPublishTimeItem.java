/*
 * An Epoxy list model that shows one publish-time string. bind writes publishTime into the
 * holder's timeTv, and equals and hashCode both include that string, so models with different
 * times compare as unequal.
 */
package com.lanridex.android.module.video;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

import java.util.Objects;

@EpoxyModelClass
abstract class VideoPublishTimeItem extends EpoxyModelWithHolder<VideoPublishTimeItem.Holder> {

    @EpoxyAttribute String publishTime;

    @Override
    public void bind(@NonNull Holder holder) {
        super.bind(holder);
        // A null publishTime reaches setText unchanged, and TextView shows empty text for null.
        holder.timeTv.setText(publishTime);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // The base comparison covers EpoxyModel's own fields before publishTime is compared.
        if (!super.equals(o)) return false;
        VideoPublishTimeItem that = (VideoPublishTimeItem) o;
        return Objects.equals(publishTime, that.publishTime);
    }

    @Override
    public int hashCode() {
        // Mixes the base hash with publishTime to match equals; Objects.hash accepts a null
        // publishTime.
        return Objects.hash(super.hashCode(), publishTime);
    }

    static class Holder extends BaseEpoxyHolder {

        @BindView(R.id.video_publish_time)
        TextView timeTv;

        @Override
        protected void bindView(@NonNull View itemView) {
            super.bindView(itemView);
            bindClicks(itemView);
        }
    }
}
