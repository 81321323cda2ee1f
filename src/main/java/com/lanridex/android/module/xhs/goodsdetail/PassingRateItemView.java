/*
 * Fills one inflated row of the passing-rate sheet from a PassingRateBean.ListBean and handles its
 * button. The constructor runs initView, initData and initListener in that order; the view lookups
 * must come first because the other two use the found views. A button tap turns the entry's extras
 * into a PushExtrasInfo and hands it to PushIntentService to open a page.
 */
package com.lanridex.android.module.xhs.goodsdetail;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.statistics.ISaNames;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.glide.GlideUtils;
import com.lanridex.android.common.utils.glide.ImageConfigImpl;
import com.lanridex.android.data.response.PassingRateBean;
import com.lanridex.android.module.push.PushExtrasInfo;
import com.lanridex.android.module.push.PushIntentService;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PassingRateItemView implements View.OnClickListener {
    private Activity activity;
    private View view;
    private TextView tv_passingRate_name;
    private TextView tv_passingRate_button;
    private ImageView iv_passingrate_icon;
    private PassingRateBean.ListBean beanList;
    private View view_line;
    private int position;// 位置
    private TextView tv_passingRate_tips;
    private String desc;

    public PassingRateItemView(Activity activity, String desc, int position, PassingRateBean.ListBean beanList, View itemView) {
        this.activity = activity;
        this.beanList = beanList;
        view = itemView;
        this.position = position;
        this.desc = desc;

        initView();

        initData();

        initListener();
    }

    private void initListener() {
        tv_passingRate_button.setOnClickListener(this);
    }

    private void initData() {
        // A null bean leaves the row with its layout defaults, and onClick then returns early as
        // well.
        if (beanList == null) {
            return;
        }
        tv_passingRate_name.setText(beanList.getTitle());
        tv_passingRate_button.setText(beanList.getButton_text());
        // A button_click of 0 disables the button and greys its text, and 1 enables it with white
        // text. Any other value leaves the button as the layout set it. A disabled button receives
        // no clicks.
        if (beanList.getButton_click() == 0) {
            tv_passingRate_button.setEnabled(false);
            tv_passingRate_button.setTextColor(activity.getResources().getColor(R.color.textCancel));
        } else if (beanList.getButton_click() == 1) {
            tv_passingRate_button.setEnabled(true);
            tv_passingRate_button.setTextColor(activity.getResources().getColor(R.color.white));
        }
        GlideUtils.getInstance().loadImage(activity,
                ImageConfigImpl.builder()
                        .imageView(iv_passingrate_icon)
                        .url(beanList.getIcon())
                        .build());
        // The tips line is shown only for this exact button text. It is never hidden here, which
        // works because the dialog inflates a fresh row for every entry.
        if ("去评论".equals(beanList.getButton_text())) {
            tv_passingRate_tips.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tv_passingRate_tips, View.VISIBLE);
        }
    }

    private void initView() {
        view_line = view.findViewById(R.id.view_line);
        iv_passingrate_icon = (ImageView) view.findViewById(R.id.iv_passingrate_icon);
        tv_passingRate_button = (TextView) view.findViewById(R.id.tv_passingRate_button);
        tv_passingRate_name = (TextView) view.findViewById(R.id.tv_passingRate_name);
        tv_passingRate_tips = (TextView) view.findViewById(R.id.tv_passingRate_tips);
        // The divider is hidden by default and shown only for the first row when there is no
        // description. For example, position 0 with an empty desc shows it, and position 1 does
        // not.
        view_line.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(view_line, View.GONE);
        if (position == 0 && TextUtils.isEmpty(desc)) {
            view_line.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(view_line, View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        NBSActionInstrumentation.onClickEventEnter(v, this);
        if (v.getId() == R.id.tv_passingRate_button) {
            // Without extras there is no page to open. The exit hook is called before returning so
            // that enter and exit stay paired.
            if (beanList == null || beanList.getExtras() == null){
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            PushExtrasInfo pushExtrasInfo = new PushExtrasInfo();
            pushExtrasInfo.actionName = beanList.getExtras().getAction_name();
            pushExtrasInfo.page = beanList.getExtras().getPage();
            // The activity must implement ISaNames, because it is cast to build the next page's
            // statistics info; otherwise the cast throws ClassCastException.
            PushIntentService.handleActionOpenPage(activity, SaDataHelper.nextSaPageInfo((ISaNames) activity), pushExtrasInfo);
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
