/*
 * Binds one applied-for authentication tag to a list row: honorTitle fills the title, and the
 * status code chooses the status label, its colour, and whether the info icon and the right-hand
 * button are visible. The model's click listener is copied to the holder on every bind, and the
 * Holder passes the status area and the change and delete buttons to bindClicks. equals and
 * hashCode look only at the data object and the parent model, so changing clickListener alone does
 * not make Epoxy rebind.
 */
package com.lanridex.android.module.settings.authxwj;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.UserAuthTagApplyedInfo;

abstract class AuthApplyedItem extends EpoxyModelWithHolder<AuthApplyedItem.Holder> {

    UserAuthTagApplyedInfo userAuthTagApplyedInfo;
    View.OnClickListener clickListener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // Set before the null check so the listener reaches the holder even when there is no data.
        holder.onClickListener = clickListener;
        if (userAuthTagApplyedInfo != null) {
            holder.title.setText(userAuthTagApplyedInfo.honorTitle);

            // A null or empty status, or a code outside the four cases, leaves status, statusInfo
            // and rightBtn as an earlier bind left them.
            if (!TextUtils.isEmpty(userAuthTagApplyedInfo.status)) {
                switch (userAuthTagApplyedInfo.status) {
                    // "-1" (failed) uses color_F64A37 instead of color_928C8C and is the only case
                    // that shows statusInfo.
                    case "-1": {
                        holder.status.setText("认证失败");
                        holder.status.setTextColor(holder.getContext().getResources().getColor(R.color.color_F64A37));
                        holder.statusInfo.setVisibility(View.VISIBLE);
                        holder.rightBtn.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(holder.rightBtn, View.GONE);
                        break;
                    }
                    case "0": {
                        holder.status.setText("审核中");
                        holder.status.setTextColor(holder.getContext().getResources().getColor(R.color.color_928C8C));
                        holder.statusInfo.setVisibility(View.GONE);
                        holder.rightBtn.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(holder.rightBtn, View.GONE);
                        break;
                    }
                    // "1" (passed) is the only case that shows rightBtn; "0" (in review) and "2"
                    // (changing) hide both statusInfo and rightBtn.
                    case "1": {
                        holder.status.setText("已通过");
                        holder.status.setTextColor(holder.getContext().getResources().getColor(R.color.color_928C8C));
                        holder.statusInfo.setVisibility(View.GONE);
                        holder.rightBtn.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(holder.rightBtn, View.VISIBLE);
                        break;
                    }
                    case "2": {
                        holder.status.setText("更换中");
                        holder.status.setTextColor(holder.getContext().getResources().getColor(R.color.color_928C8C));
                        holder.statusInfo.setVisibility(View.GONE);
                        holder.rightBtn.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(holder.rightBtn, View.GONE);
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AuthApplyedItem)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        AuthApplyedItem that = (AuthApplyedItem) o;
        return Objects.equal(userAuthTagApplyedInfo, that.userAuthTagApplyedInfo);
    }

    @Override
    public int hashCode() {
        // Built from the same two parts equals uses, so equal models hash alike.
        return Objects.hashCode(super.hashCode(), userAuthTagApplyedInfo);
    }

    static class Holder extends BaseEpoxyHolder {

        @BindView(R.id.auth_title)
        TextView title;//标题

        @BindView(R.id.auth_status_layout)
        View statusLayout;

        @BindView(R.id.auth_status)
        TextView status;//status

        @BindView(R.id.auth_status_info)
        ImageView statusInfo;//status

        @BindView(R.id.right_like_img_layout)
        View rightBtn;

        @BindView(R.id.btnChange)
        Button change;//change

        @BindView(R.id.btnDelete)
        Button del;//delete

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // Registers statusLayout, change and del with bindClicks after the parent's bindView;
            // title, status, statusInfo and rightBtn get no click handling here.
            bindClicks(itemView, statusLayout, change, del);
        }
    }

}
