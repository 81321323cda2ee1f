/*
 * Describes one ranked row of the middle popularize list. Epoxy attributes carry the rank, the
 * title, the count text, the source topic or jiequ entry, and a click listener. bind copies the
 * listener and the three texts into the holder. The holder's bindView wires clicks on the row
 * view.
 */
package com.lanridex.android.module.home.middlepopularize;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.PopularizeMiddleInfo;
import com.lanridex.android.data.response.TopicInfo;

@EpoxyModelClass(layout = R.layout.list_item_middle_popularize_types)
public abstract class MiddlePopularizeTypeListItem
        extends EpoxyModelWithHolder<MiddlePopularizeTypeListItem.Holder> {

    @EpoxyAttribute
    int index;

    @EpoxyAttribute
    String title;

    @EpoxyAttribute
    String nums;

    @EpoxyAttribute
    TopicInfo topicInfo;

    @EpoxyAttribute
    PopularizeMiddleInfo.PopularizeContentRightOneBlock jiequ;

    /**
     * DoNotHash keeps the listener out of the model's equality, so passing a new listener instance
     * alone does not force a rebind.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    View.OnClickListener listener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.onClickListener = listener;
        // index is an int, so it is converted to text; the controller passes ranks starting at 1.
        holder.index.setText(String.valueOf(index));
        holder.title.setText(title);
        holder.nums.setText(nums);
    }

    public static class Holder extends BaseEpoxyHolder {

        @BindView(R.id.index)
        TextView index;

        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.nums)
        TextView nums;


        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView);
        }
    }

}
