/*
 * Renders a parcel's tracking history as a list of rows. The constructor runs once over the full
 * list of LogisticsDetailBean records and derives two things: a current status, and the subset of
 * "在途" records. After that, bindData styles each row from its own status and compares it against
 * that current status. The row whose status matches is drawn in black with a distinct icon, and
 * the other rows stay grey. For several statuses the station text goes through two steps:
 * getNumbers keeps 11-digit runs that pass isPhoneNumber, and changeText turns every occurrence of
 * those numbers into a tappable span that opens the dialer.
 */
package com.lanridex.android.module.goods.logisticsdetail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.PhoneNumberUtils;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanridex.android.R;
import com.lanridex.android.common.adapter.CommonAdapter;
import com.lanridex.android.common.adapter.CommonViewHolder;
import com.lanridex.android.data.response.LogisticsDetailBean;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LogisticsDetailAdapter extends CommonAdapter<LogisticsDetailBean> {
    /**
     * Current delivery status, copied from the second record only when the first record is "收货".
     * Otherwise it stays null, so every "X".equals(status) test in bindData is false and no row is
     * highlighted.
     */
    private String status;
    /**
     * The "在途" records in list order, built once in the constructor and written nowhere else.
     * bindData compares rows against its first entry to decide which in-transit row gets the
     * status icon.
     */
    private List<LogisticsDetailBean> dataBean = new ArrayList<>();

    public LogisticsDetailAdapter(Context context, List<LogisticsDetailBean> list, int layoutId) {
        super(context, list, layoutId);
        // 第一条为收货时，取第二条的状态作为当前状态
        if (list != null && list.size() > 1 && "收货".equals(list.get(0).getStatus())) {
            status = list.get(1).getStatus();
        }
        // A null or empty list leaves dataBean empty.
        if (list == null || list.size() == 0) {
        } else {
            dataBean.clear();
            // Only in-transit records are kept, preserving their order so dataBean.get(0) is the
            // first one listed.
            for (LogisticsDetailBean logisticsDetailBean : list) {
                if ("在途".equals(logisticsDetailBean.getStatus())) {
                    dataBean.add(logisticsDetailBean);
                }
            }
        }
    }

    @Override
    protected void bindData(CommonViewHolder viewHolder, final LogisticsDetailBean bean, int position) {
        TextView tvLogisticsInfoTime = viewHolder.getView(R.id.tv_logisticsInfo_time);
        TextView tvLogisticsInfoContent = viewHolder.getView(R.id.tv_logisticsInfo_content);
        TextView tvLogisticsInfoStatus = viewHolder.getView(R.id.tv_logisticsInfo_status);
        ImageView ivLogisticsInfoStatus = viewHolder.getView(R.id.iv_logisticsInfo_status);
        ImageView iv_logisticsInfo_radiu= viewHolder.getView(R.id.iv_logisticsInfo_radiu);
        TextView view_top = viewHolder.getView(R.id.view_top);
        // Views are reused between rows, so every visibility and colour is reset to the grey,
        // icon-hidden default before the switch applies what this row's status needs. Without the
        // reset, a reused row would keep the previous row's icon, dot or black text.
        iv_logisticsInfo_radiu.setVisibility(View.GONE);
        ivLogisticsInfoStatus.setVisibility(View.GONE);
        tvLogisticsInfoStatus.setVisibility(View.VISIBLE);
        tvLogisticsInfoTime.setVisibility(View.VISIBLE);
        // Only the first row shows view_top.
        if(position == 0){
            view_top.setVisibility(View.VISIBLE);
        }else{
            view_top.setVisibility(View.GONE);
        }
        tvLogisticsInfoStatus.setTextColor(context.getResources().getColor(R.color.color_919191));
        tvLogisticsInfoContent.setTextColor(context.getResources().getColor(R.color.color_919191));
        // Each case sets the status label, icon and content text. A row is highlighted only when
        // its status equals the adapter-wide status field. Statuses with no case keep the defaults
        // set above.
        switch (bean.getStatus()) {
            case "已下单":
                ivLogisticsInfoStatus.setVisibility(View.VISIBLE);
                iv_logisticsInfo_radiu.setVisibility(View.GONE);
                tvLogisticsInfoStatus.setText("已下单");
                if ("已下单".equals(status)) {
                    tvLogisticsInfoStatus.setTextColor(context.getResources().getColor(R.color.black));
                }
                ivLogisticsInfoStatus.setImageResource(R.mipmap.icon_logistics_status1);
                tvLogisticsInfoContent.setText(bean.getAcceptStation());
                break;
            case "已发货":
                ivLogisticsInfoStatus.setVisibility(View.VISIBLE);
                iv_logisticsInfo_radiu.setVisibility(View.GONE);
                tvLogisticsInfoStatus.setText("已发货");
                if ("已发货".equals(status)) {
                    tvLogisticsInfoStatus.setTextColor(context.getResources().getColor(R.color.black));
                }
                ivLogisticsInfoStatus.setImageResource(R.mipmap.icon_logistics_status2);
                tvLogisticsInfoContent.setText(bean.getAcceptStation());
                break;
            case "揽收":
                ivLogisticsInfoStatus.setVisibility(View.VISIBLE);
                iv_logisticsInfo_radiu.setVisibility(View.GONE);
                tvLogisticsInfoStatus.setText("已揽件");
                if ("揽收".equals(status)) {
                    //揽收字体颜色
                    tvLogisticsInfoStatus.setTextColor(context.getResources().getColor(R.color.black));
                    tvLogisticsInfoContent.setTextColor(context.getResources().getColor(R.color.black));
                    ivLogisticsInfoStatus.setImageResource(R.mipmap.icon_logisticsdetail_status6);
                } else {
                    ivLogisticsInfoStatus.setImageResource(R.mipmap.icon_logistics_status3);
                }
                // The movement method lets the ClickableSpan phone links built by changeText
                // receive taps; without it the spans are drawn but cannot be clicked.
                tvLogisticsInfoContent.setMovementMethod(LinkMovementMethod.getInstance());
                tvLogisticsInfoContent.setText(changeText(bean.getAcceptStation(), getNumbers(bean.getAcceptStation())));
                break;
            case "在途":
                tvLogisticsInfoStatus.setText("运输中");
                // The current status is "在途" only when the first record is 收货 and the second is
                // 在途. In that case position 1 is that latest in-transit row and gets black text
                // and icon_logic, while every other in-transit row collapses to the small dot with
                // no status label.
                if ("在途".equals(status)) {
                    //在途字体颜色
                    if (position == 1) {
                        tvLogisticsInfoStatus.setTextColor(context.getResources().getColor(R.color.black));
                        tvLogisticsInfoContent.setTextColor(context.getResources().getColor(R.color.black));
                        ivLogisticsInfoStatus.setVisibility(View.VISIBLE);
                        iv_logisticsInfo_radiu.setVisibility(View.GONE);
                        tvLogisticsInfoStatus.setVisibility(View.VISIBLE);
                        ivLogisticsInfoStatus.setImageResource(R.mipmap.icon_logic);
                    } else {
                        ivLogisticsInfoStatus.setVisibility(View.GONE);
                        iv_logisticsInfo_radiu.setVisibility(View.VISIBLE);
                        tvLogisticsInfoStatus.setVisibility(View.GONE);
                    }
                } else {
                    // 只有第一条在途记录显示状态图标
                    if(dataBean.get(0).getAcceptTime().equals(bean.getAcceptTime())){
                        // Rows are matched by acceptTime, not position, so any in-transit record
                        // sharing the first one's time also shows the icon. Example: with dataBean
                        // times [10:00, 09:00], the 10:00 row gets icon_logistics_status4 and the
                        // 09:00 row gets the dot.
                        tvLogisticsInfoStatus.setVisibility(View.VISIBLE);
                        ivLogisticsInfoStatus.setVisibility(View.VISIBLE);
                        iv_logisticsInfo_radiu.setVisibility(View.GONE);
                        ivLogisticsInfoStatus.setImageResource(R.mipmap.icon_logistics_status4);
                    }else {
                        ivLogisticsInfoStatus.setVisibility(View.GONE);
                        iv_logisticsInfo_radiu.setVisibility(View.VISIBLE);
                        tvLogisticsInfoStatus.setVisibility(View.GONE);
                    }
                }
                tvLogisticsInfoContent.setText(bean.getAcceptStation());
                break;
            case "派件":
                ivLogisticsInfoStatus.setVisibility(View.VISIBLE);
                iv_logisticsInfo_radiu.setVisibility(View.GONE);
                tvLogisticsInfoStatus.setText("派送中");
                if ("派件".equals(status)) {
                    //派送中字体颜色
                    tvLogisticsInfoContent.setTextColor(context.getResources().getColor(R.color.black));
                    tvLogisticsInfoStatus.setTextColor(context.getResources().getColor(R.color.black));
                    ivLogisticsInfoStatus.setImageResource(R.mipmap.icon_logisticsdetail_status7);
                } else {
                    ivLogisticsInfoStatus.setImageResource(R.mipmap.icon_logistics_status5);
                }
                tvLogisticsInfoContent.setMovementMethod(LinkMovementMethod.getInstance());
                tvLogisticsInfoContent.setText(changeText(bean.getAcceptStation(), getNumbers(bean.getAcceptStation())));
                break;
            case "签收":
                ivLogisticsInfoStatus.setVisibility(View.VISIBLE);
                iv_logisticsInfo_radiu.setVisibility(View.GONE);
                tvLogisticsInfoStatus.setText("已签收");
                if ("签收".equals(status)) {
                    //签收字体颜色
                    tvLogisticsInfoStatus.setTextColor(context.getResources().getColor(R.color.black));
                    tvLogisticsInfoContent.setTextColor(context.getResources().getColor(R.color.black));
                }
                tvLogisticsInfoContent.setMovementMethod(LinkMovementMethod.getInstance());
                tvLogisticsInfoContent.setText(changeText(bean.getAcceptStation(), getNumbers(bean.getAcceptStation())));
                ivLogisticsInfoStatus.setImageResource(R.mipmap.icon_logisticsdetail_status8);
                break;
            // 退签, 疑难, 退回 and 拒签 share one pattern: a highlighted icon when they are the current
            // status, a plain icon otherwise, and a tappable phone-number content. They differ
            // only in the label text.
            case "退签":
                ivLogisticsInfoStatus.setVisibility(View.VISIBLE);
                iv_logisticsInfo_radiu.setVisibility(View.GONE);
                if ("退签".equals(status)) {
                    tvLogisticsInfoStatus.setTextColor(context.getResources().getColor(R.color.black));
                    tvLogisticsInfoContent.setTextColor(context.getResources().getColor(R.color.black));
                    ivLogisticsInfoStatus.setImageResource(R.mipmap.icon_logisticdetail_status11);
                } else {
                    ivLogisticsInfoStatus.setImageResource(R.mipmap.icon_logicsticdetail_status10);
                }
                tvLogisticsInfoStatus.setText("被退签");
                tvLogisticsInfoContent.setMovementMethod(LinkMovementMethod.getInstance());
                tvLogisticsInfoContent.setText(changeText(bean.getAcceptStation(), getNumbers(bean.getAcceptStation())));
                break;
            case "疑难":
                ivLogisticsInfoStatus.setVisibility(View.VISIBLE);
                iv_logisticsInfo_radiu.setVisibility(View.GONE);
                if ("疑难".equals(status)) {
                    tvLogisticsInfoStatus.setTextColor(context.getResources().getColor(R.color.black));
                    tvLogisticsInfoContent.setTextColor(context.getResources().getColor(R.color.black));
                    ivLogisticsInfoStatus.setImageResource(R.mipmap.icon_logisticdetail_status11);
                } else {
                    ivLogisticsInfoStatus.setImageResource(R.mipmap.icon_logicsticdetail_status10);
                }
                tvLogisticsInfoStatus.setText("状态异常");
                tvLogisticsInfoContent.setMovementMethod(LinkMovementMethod.getInstance());
                tvLogisticsInfoContent.setText(changeText(bean.getAcceptStation(), getNumbers(bean.getAcceptStation())));
                break;
            case "退回":
                ivLogisticsInfoStatus.setVisibility(View.VISIBLE);
                iv_logisticsInfo_radiu.setVisibility(View.GONE);
                if ("退回".equals(status)) {
                    tvLogisticsInfoStatus.setTextColor(context.getResources().getColor(R.color.black));
                    tvLogisticsInfoContent.setTextColor(context.getResources().getColor(R.color.black));
                    ivLogisticsInfoStatus.setImageResource(R.mipmap.icon_logisticdetail_status11);
                } else {
                    ivLogisticsInfoStatus.setImageResource(R.mipmap.icon_logicsticdetail_status10);
                }
                tvLogisticsInfoStatus.setText("被退回");
                tvLogisticsInfoContent.setMovementMethod(LinkMovementMethod.getInstance());
                tvLogisticsInfoContent.setText(changeText(bean.getAcceptStation(), getNumbers(bean.getAcceptStation())));
                break;
            case "拒签":
                ivLogisticsInfoStatus.setVisibility(View.VISIBLE);
                iv_logisticsInfo_radiu.setVisibility(View.GONE);
                if ("拒签".equals(status)) {
                    tvLogisticsInfoStatus.setTextColor(context.getResources().getColor(R.color.black));
                    tvLogisticsInfoContent.setTextColor(context.getResources().getColor(R.color.black));
                    ivLogisticsInfoStatus.setImageResource(R.mipmap.icon_logisticdetail_status11);
                } else {
                    ivLogisticsInfoStatus.setImageResource(R.mipmap.icon_logicsticdetail_status10);
                }
                tvLogisticsInfoStatus.setText("被拒签");
                tvLogisticsInfoContent.setMovementMethod(LinkMovementMethod.getInstance());
                tvLogisticsInfoContent.setText(changeText(bean.getAcceptStation(), getNumbers(bean.getAcceptStation())));
                break;
            // The 收货 row hides its label and time and shows only the station text. Its icon, and
            // whether that text is black, depend only on whether the current status is 签收.
            case "收货": {
                tvLogisticsInfoStatus.setVisibility(View.GONE);
                ivLogisticsInfoStatus.setVisibility(View.VISIBLE);
                iv_logisticsInfo_radiu.setVisibility(View.GONE);
                tvLogisticsInfoContent.setText(bean.getAcceptStation());
                tvLogisticsInfoTime.setVisibility(View.GONE);

                if ("签收".equals(status)) {
                    ivLogisticsInfoStatus.setImageResource(R.mipmap.icon_logisticsdetail_status9);
                    tvLogisticsInfoContent.setTextColor(context.getResources().getColor(R.color.black));
                } else {
                    ivLogisticsInfoStatus.setImageResource(R.mipmap.icon_logisticsdetail_status12);
                }
                break;
            }
        }
        // The time text is set for every row, but it stays hidden for 收货 because that case made
        // the view GONE.
        tvLogisticsInfoTime.setText(bean.getAcceptTime());
    }

    /**
     * Collects each maximal run of digits in content and keeps those that pass isPhoneNumber.
     * Because \d+ is greedy, a 12-digit run is taken whole and rejected by the length check rather
     * than split into an 11-digit candidate. A number appearing twice in the text is added twice.
     */
    private List<String> getNumbers(String content) {
        List<String> result = new ArrayList<>();
        Pattern pattern = Pattern.compile("(\\d+)");
        Matcher matcher = pattern.matcher(content);
        while (matcher.find()) {
            String group = matcher.group(1).toString();
            if (isPhoneNumber(group)) {
                result.add(group);
            }
        }
        return result;
    }

    /**
     * 验证手机号
     */
    public static boolean isPhoneNumberValid(String phoneNumber) {
        // Matches the whole string against one of two forms. The first is an 11-digit mobile
        // starting 13, 15 or 18. The second is a landline: a three- or four-character area code,
        // an optional dash, then the local digits and an optional dash-separated extension of one
        // to four digits. Example: "010-12345678" matches 0, 1, 0, the dash and eight digits, so
        // it returns true.
        boolean isValid = false;
        /*
        可接受的电话格式有：
        * ^对电话号码字符串的开头进行断言
        * ^(13|15|18)[0-9]{9}$ 表示11位的移动电话：1[358]开头11位数字，
        * ^0[1,2]{1}\d{1}-?\d{8}表示区号为两位的固定电话：0[1,2]开头1位数 ，-?表示出现 0次或1次
        * ^0[3-9]{1}\d{2}-?\d{7,8}表示区号为三位的固定电话：0[3-9]开头2位数 ，-?表示出现 0次或1次
        * 后面可以添加*断开电话号码字符串使用*或$对电话号码字符串的结尾使用断言，这样就能精确的验证电话号码格式了
        * */
        String expression = "((^(13|15|18)[0-9]{9}$)|(^0[1,2]{1}\\d{1}-?\\d{8}$)|(^0[3-9]{1}\\d{2}-?\\d"
                + "{7,8}$)|(^0[1,2]{1}\\d{1}-?\\d{8}-(\\d{1,4})$)|(^0[3-9]{1}\\d{2}-?\\d{7,8}-(\\d{1,4" +
                "})$))";
        CharSequence inputStr = phoneNumber;
        //创建一个正则也是运算符对象
        Pattern pattern = Pattern.compile(expression);
        //创建匹配的引擎
        Matcher matcher = pattern.matcher(inputStr);
        if (matcher.matches()) {
            isValid = true;
        }
        return isValid;
    }

    /**
     * Returns true only for an 11-character string of ISO digits whose prefix fits the pattern
     * below; null or empty input returns false. Example: "13812345678" passes the length and digit
     * checks, then 13 followed by 8 fits the first alternative and \d{8} consumes the rest, so it
     * returns true. "17212345678" fails because 2 is not in 17[3,6-8].
     */
    public boolean isPhoneNumber(String phoneNumbers) {
        if (TextUtils.isEmpty(phoneNumbers)) {
            return false;
        }
        // 手机号的长度只能为11位
        if (phoneNumbers.length() != 11) {
            return false;
        } else {
            // The digit loop rejects any string containing a non-digit before the regex is
            // compiled and run.
            for (int i = 0; i < 11; i++) {
                char CC = phoneNumbers.charAt(i);
                if (!PhoneNumberUtils.isISODigit(CC)) {
                    return false;
                }
            }
            Pattern p = Pattern.compile("^((13[^4,\\D])|(134[^9,\\D])|(14[5,7])|(15[^4,\\D])|(17[3,6-8])|(18[0-9]))\\d{8}$");

            Matcher m = p.matcher(phoneNumbers);
            return m.matches();
        }

    }

    /**
     * Wraps str so that every occurrence of each number in phoneList becomes a ClickableSpan; a
     * null or empty str yields an empty string. The inner loop tests each index with
     * regionMatches. Example: "13812345678" at index 5 and index 30 gets spans over 5 to 16 and 30
     * to 41, end exclusive.
     */
    private CharSequence changeText(String str, final List<String> phoneList) {
        if (TextUtils.isEmpty(str)) {
            return "";
        } else {
            SpannableStringBuilder spanable = new SpannableStringBuilder(str);
            for (final String s : phoneList) {
                for (int i = 0; i < str.length(); i++) {
                    if (str.regionMatches(false, i, s, 0, s.length())) {
                        // The anonymous span captures finalI and s, so each span keeps its own
                        // range and dials its own number.
                        final int finalI = i;
                        spanable.setSpan(new ClickableSpan() {

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                // Draws the link in the zero_task_text_color colour and drops the
                                // default underline.
                                ds.setColor(context.getResources().getColor(R.color.zero_task_text_color));
                                ds.setUnderlineText(false);
                            }

                            @Override
                            public void onClick(View view) {
                                // ACTION_DIAL opens the dialer with the number filled in and
                                // leaves the user to place the call.
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:" + s);
                                intent.setData(data);
                                context.startActivity(intent);
                            }
                        }, finalI, s.length() + finalI, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
            return spanable;
        }

    }
}
