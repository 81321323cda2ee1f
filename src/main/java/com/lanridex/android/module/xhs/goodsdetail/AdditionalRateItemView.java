/*
 * Wraps an inflated row view and fills it from one ListBean: the title, the icon, and an action
 * button whose enabled state and text color follow button_click. The constructor runs initView,
 * then initData, then initListener. That order matters because both later steps use the views that
 * initView looks up. A tap on the button builds a PushExtrasInfo from the item's extras and opens
 * the target page through PushIntentService.
 */
package com.lanridex.android.module.xhs.goodsdetail;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanridex.android.R;
import com.lanridex.android.common.statistics.ISaNames;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.glide.GlideUtils;
import com.lanridex.android.common.utils.glide.ImageConfigImpl;
import com.lanridex.android.data.response.PassingRateBean;
import com.lanridex.android.module.push.PushExtrasInfo;
import com.lanridex.android.module.push.PushIntentService;

public class AdditionalRateItemView implements View.OnClickListener {
    private ImageView iv_passingrate_icon;
    private TextView tv_passingRate_button;
    private TextView tv_passingRate_name;
    private Activity activity;
    private View view;
    private PassingRateBean.ListBean beanList;
    private View view_line;
    private int position;
    /**
     * Used only to decide whether the divider line is shown.
     */
    private String desc;

    /**
     * The row view must contain view_line, the icon, the button and the name views. Position and
     * desc only control the divider.
     */
    public AdditionalRateItemView(Activity activity, String desc,int positon, PassingRateBean.ListBean beanList, View view) {
        this.activity = activity;
        this.beanList = beanList;
        this.view = view;
        this.position=positon;
        this.desc=desc;
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        tv_passingRate_button.setOnClickListener(this);
    }

    private void initData() {
        // With a null item the views keep what the layout gave them. The listener is still
        // attached, so onClick checks for null again.
        if (beanList==null){
            return;
        }
        tv_passingRate_name.setText(beanList.getTitle());
        tv_passingRate_button.setText(beanList.getButton_text());
        // A button_click of 0 disables the button and uses the textCancel color, and 1 enables it
        // with white. Any other value leaves the enabled state and color as the layout set them.
        if (beanList.getButton_click()==0){
            tv_passingRate_button.setEnabled(false);
            tv_passingRate_button.setTextColor(activity.getResources().getColor(R.color.textCancel));
        }else if (beanList.getButton_click()==1){
            tv_passingRate_button.setEnabled(true);
            tv_passingRate_button.setTextColor(activity.getResources().getColor(R.color.white));
        }
        GlideUtils.getInstance().loadImage(activity, ImageConfigImpl.builder()
                .imageView(iv_passingrate_icon)
                .url(beanList.getIcon())
                .build());
    }

    private void initView() {
        view_line = view.findViewById(R.id.view_line);
        iv_passingrate_icon = (ImageView) view.findViewById(R.id.iv_passingrate_icon);
        tv_passingRate_button = (TextView) view.findViewById(R.id.tv_passingRate_button);
        tv_passingRate_name = (TextView) view.findViewById(R.id.tv_passingRate_name);
        // The divider is hidden by default and shown only on the first row when desc is empty.
        // Position 0 with desc "" shows it; position 0 with any non-empty desc does not.
        view_line.setVisibility(View.GONE);
        if (position==0&&TextUtils.isEmpty(desc)){
            view_line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_passingRate_button:
                // A missing item or missing extras ends the tap without opening anything.
                if (beanList==null||beanList.getExtras()==null){
                    return;
                }
                PushExtrasInfo extrasInfo  = new PushExtrasInfo();
                // A null or empty action name or page is stored as "", so neither field of
                // PushExtrasInfo is left null.
                extrasInfo.actionName = TextUtils.isEmpty(beanList.getExtras().getAction_name())?"":beanList.getExtras().getAction_name();
                extrasInfo.page = TextUtils.isEmpty(beanList.getExtras().getPage())?"":beanList.getExtras().getPage();
                // The cast requires the hosting activity to implement ISaNames; otherwise it
                // throws ClassCastException.
                PushIntentService.handleActionOpenPage(activity, SaDataHelper.nextSaPageInfo((ISaNames)activity),extrasInfo);
                break;
        }
    }
}
