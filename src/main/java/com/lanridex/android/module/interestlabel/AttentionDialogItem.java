/*
 * Row model for a user in the attention dialog: avatar with VIP badge, name, an action line and a
 * checkbox. bind copies the model's attributes into a recycled Holder whose views come from its
 * ButterKnife binding. The action line is chosen by utype, with tips as the fallback. equals and
 * hashCode cover the data attributes but leave out the click listener.
 */
package com.lanridex.android.module.interestlabel;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

import java.util.List;
import java.util.Objects;

@EpoxyModelClass(layout = R.layout.item_attentiondialog_layout)
public abstract class AttentionDialogItem extends EpoxyModelWithHolder<AttentionDialogItem.Holder> {

    @EpoxyAttribute
    String picUrl;

    @EpoxyAttribute
    String vIconUrl;

    @EpoxyAttribute
    String name;

    @EpoxyAttribute
    String interact;

    @EpoxyAttribute
    List<String> mHonor;

    @EpoxyAttribute
    boolean checked;

    @EpoxyAttribute
    List<String> tips;

    @EpoxyAttribute
    int utype;

    /**
     * Excluded from the model's hash, so changing only the listener does not count as a model
     * change.
     */
    @EpoxyAttribute(hash = false)
    View.OnClickListener listener;

    public AttentionDialogItem() {
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // The holder keeps the listener; Holder.bindView passes the whole item view to bindClicks.
        holder.onClickListener = listener;
        holder.mIv.setAvatarUrl(picUrl).setVipTypeNoPlace(vIconUrl);
        holder.actionTv.setText(getActionString());
        holder.mTvTitle.setText(name);
        // Set on every bind, because a recycled holder may still show the previous row's state.
        holder.mCb.setChecked(checked);
    }

    private String getActionString() {
        String actionString = null;

        // utype 1 to 4 selects a fixed string resource; any other value builds the line from tips.
        switch (utype) {
            case 1:
                actionString = App.getApp().getString(R.string.text_has_interact);
                break;
            case 2:
                actionString = App.getApp().getString(R.string.text_has_zan);
                break;
            case 3:
                actionString = App.getApp().getString(R.string.text_has_interew);
                break;
            case 4:
                actionString = App.getApp().getString(R.string.text_has_judge);
                break;
            default:
                // Show at most the first two tips
                StringBuilder builder = new StringBuilder();
                // Requires tips to be non-null here. For example, tips ["a","b","c"] gives "a b "
                // with a trailing space, and an empty list gives "".
                for (int i = 0; i < tips.size(); i++) {
                    if (i < 2) {
                        builder.append(tips.get(i)).append(" ");
                    }
                }
                actionString = builder.toString();
        }

        return actionString;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        AttentionDialogItem that = (AttentionDialogItem) o;
        // Compares super's state plus every attribute except listener, matching the fields hashed
        // in hashCode.
        return checked == that.checked && utype == that.utype && Objects.equals(picUrl, that.picUrl) && Objects.equals(vIconUrl, that.vIconUrl) && Objects.equals(name, that.name) && Objects.equals(interact, that.interact) && Objects.equals(mHonor, that.mHonor) && Objects.equals(tips, that.tips);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), picUrl, vIconUrl, name, interact, mHonor, checked, tips, utype);
    }

    /**
     * Holds the row's views; instances are reused across models as rows are recycled.
     */
    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.id_attention_item_pic_iv)
        AvatarVipView mIv;

        @BindView(R.id.id_attention_item_name_tv)
        TextView mTvTitle;

        @BindView(R.id.id_attention_item_action_tv)
        TextView actionTv;

        @BindView(R.id.id_attention_item_check_cb)
        CheckBox mCb;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(new View[]{itemView});
        }
    }
}
