/*
 * Binds one order row from an XhsOrderListInfo and an int status. bind fills the picture, title,
 * spec and date. It then passes order_type_xwj and status to getStatusTitle, which picks the
 * StatusTextUtils method for that type, and to getButtons, which picks the left and right labels.
 * setButton shows or hides each button by its label. Both methods turn a null order type into "",
 * so it takes the default branch, which reads the activity type from info.
 */
package com.lanridex.android.module.xhs.orderlist;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.glide.GlideUtils;
import com.lanridex.android.common.utils.glide.ImageConfigImpl;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.XhsOrderListInfo;
import com.lanridex.android.module.xhs.StatusTextUtils;

/**
 * One order of the order list tabs: picture, title, spec, the status title of its order type (as
 * the order detail names it) and two buttons. The button labels follow the order type
 * (order_type_xwj, as in the order detail) and status; XhsOrderListController acts on the label
 * that the clicked button shows.
 */
@EpoxyModelClass(layout = R.layout.mytrial_orderlist_item)
abstract class XhsOrderListItem extends EpoxyModelWithHolder<XhsOrderListItem.Holder> {
    /**
     * Its meaning depends on the order type: "确认收货" comes at 3 for types 2, 3, 7 and the default
     * branch, at 7 for type 1, and at 60 for type 6.
     */
    @EpoxyAttribute
    int status;
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    View.OnClickListener clickListener;
    @EpoxyAttribute
    XhsOrderListInfo info;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.onClickListener = clickListener;
        // With no info, only the listener is updated and the views keep their earlier values.
        if (info == null) {
            return;
        }
        GlideUtils.getInstance().loadImage(App.getApp(), ImageConfigImpl.builder()
                .url(info.getPic())
                .imageView(holder.ivMyTrialImg).build());
        // Falls back to the activity title only when title is null or empty.
        holder.tvMyTrialTitle.setText(TextUtils.isEmpty(info.getTitle()) ? info.getActivity_title() : info.getTitle());
        holder.tvMyTrialSpec.setText(info.getItem_spec_desc());
        holder.tvMyTrialTime.setText(info.getCreate_date());
        String statusTitle = getStatusTitle(info.getOrder_type_xwj(), status);
        // When StatusTextUtils returns an empty title, the server's status_desc is shown instead.
        holder.tvMyTrialStatus.setText(TextUtils.isEmpty(statusTitle) ? info.getStatus_desc() : statusTitle);

        String[] buttons = getButtons(info.getOrder_type_xwj(), status);
        setButton(holder.tvMyTrialLeftButton, buttons[0]);
        setButton(holder.tvMyTrialRightButton, buttons[1]);
    }

    /**
     * The text is set even when empty, so a hidden button holds no earlier label.
     */
    private static void setButton(TextView button, String text) {
        button.setText(text);
        button.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    private String getStatusTitle(String orderType, int status) {
        // Needed because a switch on a null String throws NullPointerException.
        if (orderType == null) {
            orderType = "";
        }
        switch (orderType) {
            case "1":
                return StatusTextUtils.getShopStatusText(status, true);
            case "2":
                return StatusTextUtils.getDrsStatusText(status, "", true);
            case "3":
                return StatusTextUtils.getXysStatusText(status, "", true);
            case "4":
                return StatusTextUtils.getTsyStatusText(status, "", true);
            case "6":
                return StatusTextUtils.getLogicticsStatusText(status, true, "", false);
            case "7":
                return StatusTextUtils.getZeroStatusText(status, "", true);
            default:
                // Reached for every order type other than 1, 2, 3, 4, 6 and 7, including "" from a
                // null type; the activity type from info picks the text.
                return StatusTextUtils.getActivityStatusText(info.getActivity_type(), status, "", true);
        }
    }

    /**
     * Left and right label; an empty label hides its button. The right button carries the step the
     * order waits for (the one the order detail's bottom button offers), the left one its side
     * action, else "查看详情".
     */
    private String[] getButtons(String orderType, int status) {
        // A status that no case matches leaves right empty, which hides the right button.
        String left = "";
        String right = "";
        if (orderType == null) {
            orderType = "";
        }
        switch (orderType) {
            case "1":
                // Type 1 has no evaluation step: any status other than 1 and 7 gives no right
                // button.
                if (status == 1) {
                    right = "继续支付";
                } else if (status == 7) {
                    right = "确认收货";
                }
                break;
            case "2":
                switch (status) {
                    case 0:
                        right = "修改地址";
                        break;
                    case 3:
                        right = "确认收货";
                        break;
                    default:
                        // Status 4 gives "提交测评", 10 gives "补交测评", 14 gives "修改测评", and any other
                        // unmatched status gives nothing.
                        right = evaluationButton(status, 4, 10, 14);
                        break;
                }
                break;
            case "3":
                switch (status) {
                    case 0:
                        right = "继续支付";
                        break;
                    case 1:
                        right = "修改地址";
                        break;
                    case 3:
                        right = "确认收货";
                        break;
                    default:
                        right = evaluationButton(status, 4, 10, 14);
                        break;
                }
                break;
            case "4":
                // This is the only case that fills the left label without a further condition.
                if (status == 0) {
                    left = "上传凭证";
                    right = "去淘宝购买";
                } else {
                    right = evaluationButton(status, 4, 10, 14);
                }
                break;
            case "6":
                switch (status) {
                    case 0:
                        right = "填写地址";
                        break;
                    case 36:
                        // Once isRemind() is true, the reminder label is skipped and left falls
                        // back to "查看详情" below.
                        if (!info.isRemind()) {
                            left = "提醒发货";
                        }
                        right = "修改地址";
                        break;
                    case 60:
                        left = "查看物流";
                        right = "确认收货";
                        break;
                    default:
                        // Type 6 uses its own codes: 68 for submit, 112 for make up and 92 for
                        // modify.
                        right = evaluationButton(status, 68, 112, 92);
                        break;
                }
                break;
            case "7":
                // A virtual order breaks out with right empty, so the row shows only "查看详情".
                if (info.getIsVirtual() == 1) {
                    break;
                }
                switch (status) {
                    case 1:
                        right = "填写地址";
                        break;
                    case 2:
                        right = "修改地址";
                        break;
                    case 3:
                        right = "确认收货";
                        break;
                    default:
                        right = evaluationButton(status, 6, 10, 92);
                        break;
                }
                break;
            default:
                switch (status) {
                    case 0:
                        // Award types 0 and 1 ask for an address; any other award type offers
                        // "立即领取".
                        right = info.getAward_type() == 0 || info.getAward_type() == 1 ? "填写地址" : "立即领取";
                        break;
                    case 1:
                        right = "修改地址";
                        break;
                    case 3:
                        right = "确认收货";
                        break;
                    default:
                        right = evaluationButton(status, 5, 6, 9);
                        break;
                }
                break;
        }
        // Because of this fallback the left button is never hidden; only the right one can be.
        if (TextUtils.isEmpty(left)) {
            left = "查看详情";
        }
        return new String[]{left, right};
    }

    /**
     * Compares status with the three codes in order and returns the label of the first match. No
     * match gives "", which setButton turns into a hidden button. Example: status 112 with codes
     * 68, 112, 92 returns "补交测评".
     */
    private static String evaluationButton(int status, int submit, int makeUp, int modify) {
        if (status == submit) {
            return "提交测评";
        } else if (status == makeUp) {
            return "补交测评";
        } else if (status == modify) {
            return "修改测评";
        }
        return "";
    }

    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.iv_myTrial_img)
        ImageView ivMyTrialImg;
        @BindView(R.id.tv_myTrial_title)
        TextView tvMyTrialTitle;
        @BindView(R.id.tv_myTrial_spec)
        TextView tvMyTrialSpec;
        @BindView(R.id.tv_myTrial_time)
        TextView tvMyTrialTime;
        @BindView(R.id.tv_myTrial_status)
        TextView tvMyTrialStatus;
        @BindView(R.id.tv_myTrial_leftButton)
        TextView tvMyTrialLeftButton;
        @BindView(R.id.tv_myTrial_rightButton)
        TextView tvMyTrialRightButton;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // Only the two buttons are passed to bindClicks.
            bindClicks(itemView, tvMyTrialLeftButton, tvMyTrialRightButton);
        }
    }
}
