/*
 * Lets the user set up a prize draw for one article: they enter an amount per winner and a winner
 * count, pick qualifications, pick a draw time, then confirm payment. The router injects
 * detailInfo from the "aid" extra before bindView runs. bindView wires the listeners, fills the
 * article preview and asks the presenter for data. showUserInfo stores the balance in integral,
 * which setPaySimi checks together with both minimums and the chosen time to enable the pay
 * button. Confirming the pay dialog calls setArticle, and the presenter's showArticle callback
 * reports success and closes the screen. The lifecycle overrides also report to a
 * performance-monitoring agent.
 */
package com.lanridex.android.module.ximiassets.settingluck;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.util.Pair;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.annimon.stream.Optional;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.ConfigHelper;
import com.lanridex.android.common.utils.DateTimeUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.QualificationsBean;
import com.lanridex.android.data.response.ResUserInfo;
import com.lanridex.android.module.home.my.MyAccountFragment;
import com.lanridex.android.module.web.WebUrlConfig;
import com.lanridex.android.module.xhs.orderlist.ConfirmReceiptDialog;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@Route(path = SettingLuckDrawActivity.ROUTER_PATH)
public class SettingLuckDrawActivity extends BaseMvpActivity<LuckDrawContract.View, LuckDrawPresenter> implements LuckDrawContract.View, View.OnClickListener {
    public static final String ROUTER_PATH = "/simi/SettingLuckDrawActivity";
    /**
     * The intent extra key for the article; the generated injector reads the same literal string.
     */
    public static final String AID = "aid";
    public NBSTraceUnit _nbs_trace;
    @BindView(com.luck.picture.lib.R.id.back)
    ImageView mIvBack;
    @BindView(R.id.title)
    TextView mTvTitle;
    @BindView(R.id.title_right)
    TextView mTvTitleRight;

    /**
     * Set by the router's injector, and bindView reads its fields directly, so callers must pass
     * the "aid" extra.
     */
    @Autowired(name = AID)
    ArticleDetailInfo detailInfo;


    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_setting_luck_draw;
    }

    @Override
    protected LuckDrawPresenter createPresenter() {
        return new LuckDrawPresenter();
    }

    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }

    @Override
    public void showErrorView(CharSequence message, int errorType) {
        showMsg(message);
    }

    @BindView(R.id.tv_qualifications1)
    TextView tv_qualifications1;
    @BindView(R.id.tv_qualifications2)
    TextView tv_qualifications2;
    @BindView(R.id.tv_qualifications3)
    TextView tv_qualifications3;

    /**
     * The three qualification options in on-screen order; setSelect maps index 0, 1 and 2 to
     * tv_qualifications1, 2 and 3, so the order of the adds in bindView matters.
     */
    private List<QualificationsBean> dataBean = new ArrayList<>();

    /**
     * 是否符合
     */
    private boolean isSimi, isPeopleNum;
    @BindView(R.id.tv_luckDraw_balance)
    TextView tvLuckDrawBalance;
    @BindView(R.id.tv_settingLuckDraw_pay)
    TextView tvSettingLuckDrawPay;
    /**
     * The user's balance, set only in showUserInfo; it stays 0 until then, so any positive total
     * fails the balance check in setPaySimi.
     */
    private long integral;
    private ConfirmReceiptDialog dialog;
    @BindView(R.id.et_settingLuckDraw_simiNum)
    EditText etSettingLuckDrawSimiNum;
    @BindView(R.id.et_settingLuckDraw_peopleNum)
    EditText etSettingLuckDrawPeopleNum;
    @BindView(R.id.tv_luckDraw_paySimi)
    TextView tvLuckDrawPaySimi;
    @BindView(R.id.tv_luckDraw_settingTime)
    TextView tvLuckDrawSettingTime;
    @BindView(R.id.iv_simiItem_img)
    X5jImageView iv_simiItem_img;
    @BindView(R.id.tv_simiItem_desc)
    TextView tv_simiItem_desc;
    @BindView(R.id.tv_simiItem_title)
    TextView tv_simiItem_title;
    @BindView(R.id.tv_luckDraw_top)
    TextView tvLuckDrawTop;
    @BindView(R.id.tv_lukDraw_setting)
    TextView tvLukDrawSetting;
    @BindView(R.id.ll_luckDraw_settingTime)
    LinearLayout llLuckDrawSettingTime;
    @BindView(R.id.view_top)
    TextView viewTop;

    /**
     * Created on the first tap of tv_lukDraw_setting and reused after that.
     */
    private SettingExplainDialog explainDialog;

    /**
     * Index into dataBean of the qualification tapped last; onClick sets it just before calling
     * setSelect.
     */
    private int position;


    /**
     * Runs once the layout is bound. It sets up the title bar, seeds the qualifications with only
     * the first one selected, wires the click, focus and text listeners, fills the article
     * preview, shows a zero total and asks the presenter for data.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void bindView(Bundle savedInstanceState) {
        mTvTitle.setText(R.string.setting_luck_draw);
        mTvTitleRight.setText("规则");
        mTvTitleRight.setTextColor(getResources().getColor(R.color.xwjCancel));

        mIvBack.setOnClickListener(this);
        mTvTitleRight.setOnClickListener(this);

        // Starting with exactly one selection means the at-least-one rule in setSelect holds from
        // the first tap.
        dataBean.add(new QualificationsBean("关注我","1",true));
        dataBean.add(new QualificationsBean("点赞笔记","2",false));
        dataBean.add(new QualificationsBean("评论笔记","3",false));

        tv_qualifications1.setOnClickListener(this);
        tv_qualifications2.setOnClickListener(this);
        tv_qualifications3.setOnClickListener(this);
        llLuckDrawSettingTime.setOnClickListener(this);
        tvLukDrawSetting.setOnClickListener(this);
        tvSettingLuckDrawPay.setOnClickListener(this);
        // When the field loses focus, an amount below 100 shows the minimum warning in place of
        // viewTop; any other value, and an empty field, restores viewTop.
        etSettingLuckDrawSimiNum.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                if (!TextUtils.isEmpty(etSettingLuckDrawSimiNum.getText().toString().trim()) && Long.parseLong(etSettingLuckDrawSimiNum.getText().toString()) < 100) {
                    tvLuckDrawTop.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(tvLuckDrawTop, View.VISIBLE);
                    viewTop.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(viewTop, View.GONE);
                    tvLuckDrawTop.setText("单个金额不可低于100");
                }else {
                    tvLuckDrawTop.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(tvLuckDrawTop, View.GONE);
                    viewTop.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(viewTop, View.VISIBLE);
                }
            }
        });
        // The same pattern with a minimum of 3 winners; both fields share tvLuckDrawTop, so the
        // field that lost focus last decides what it shows.
        etSettingLuckDrawPeopleNum.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                if (!TextUtils.isEmpty(etSettingLuckDrawPeopleNum.getText().toString().trim()) && Long.parseLong(etSettingLuckDrawPeopleNum.getText().toString()) < 3) {
                    tvLuckDrawTop.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(tvLuckDrawTop, View.VISIBLE);
                    viewTop.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(viewTop, View.GONE);
                    tvLuckDrawTop.setText("中奖人数不可少于3人");
                }else {
                    tvLuckDrawTop.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(tvLuckDrawTop, View.GONE);
                    viewTop.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(viewTop, View.VISIBLE);
                }
            }
        });

        // Uses the first banner image, falls back to pictUrl, and leaves the image view untouched
        // when neither is present.
        if (ListHelper.hasData(detailInfo.banner)) {
            ImageLoader.loadImage(iv_simiItem_img, detailInfo.banner.get(0).realmGet$src(), ImageLoader.MEDIUM_QUALITY);
        } else if (detailInfo.pictUrl != null) {
            ImageLoader.loadImage(iv_simiItem_img, detailInfo.pictUrl.realmGet$src(), ImageLoader.MEDIUM_QUALITY);
        }

        tv_simiItem_desc.setText(detailInfo.desc);
        tv_simiItem_title.setText(detailInfo.title);

        // A keystroke in either number field re-runs setPaySimi, which keeps the total and the pay
        // button's enabled state current.
        etSettingLuckDrawPeopleNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setPaySimi();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etSettingLuckDrawPeopleNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setPaySimi();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etSettingLuckDrawSimiNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setPaySimi();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The starting total shown before any input; setPaySimi only rewrites it once both fields
        // hold text.
        tvLuckDrawPaySimi.setText("0街贝");
        // Asks the presenter for data; showUserInfo is the view callback through which the balance
        // reaches this screen.
        presenter.getData();
    }

    /**
     * 抽奖人数乘以单个金额=支付金额
     */
    private void setPaySimi() {
        // Both start at 0, so if either field is empty the cap and balance checks below compare 0,
        // and the total label keeps its previous text.
        long peopleNum = 0, singMoney = 0;
        if (!TextUtils.isEmpty(etSettingLuckDrawPeopleNum.getText().toString().trim()) && !TextUtils.isEmpty(etSettingLuckDrawSimiNum.getText().toString().trim())) {
            peopleNum = Long.parseLong(etSettingLuckDrawPeopleNum.getText().toString().trim());
            singMoney = Long.parseLong(etSettingLuckDrawSimiNum.getText().toString().trim());
            // Example: 5 winners at 200 each shows "1000街贝".
            tvLuckDrawPaySimi.setText(peopleNum * singMoney + "街贝");
        }
        // The flags are worked out again on each call from the raw text, apart from the total
        // above.
        if (!TextUtils.isEmpty(etSettingLuckDrawPeopleNum.getText().toString()) && Long.parseLong(etSettingLuckDrawPeopleNum.getText().toString().trim())>=3) {
            isPeopleNum = true;
        } else {
            isPeopleNum = false;
        }
        if (!TextUtils.isEmpty(etSettingLuckDrawSimiNum.getText().toString()) && Long.valueOf(etSettingLuckDrawSimiNum.getText().toString().trim())>=100) {
            isSimi = true;
        } else {
            isSimi = false;
        }

        // Pay is enabled only when both minimums are met, a draw time has been picked (the label
        // no longer shows its placeholder), and the total fits within the balance and the 10000 cap.
        if (isSimi && isPeopleNum && !"设置开奖时间".equals(tvLuckDrawSettingTime.getText().toString())&&peopleNum*singMoney<=integral&&peopleNum*singMoney<=10000) {
        tvSettingLuckDrawPay.setEnabled(true);
        } else {
            // Only two cases change the warning: a total over 10000 shows the cap message, and a
            // total within the balance hides the warning. Example: balance 500 and total 1000
            // match neither case, so the warning area stays as it was and the button is disabled.
            if (peopleNum * singMoney > 10000) {
                tvLuckDrawTop.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(tvLuckDrawTop, View.VISIBLE);
                viewTop.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(viewTop, View.GONE);
                tvLuckDrawTop.setText("每场活动奖品总额不可超过10000");
            } else if (peopleNum * singMoney <= integral) {
                tvLuckDrawTop.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tvLuckDrawTop, View.GONE);
                viewTop.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(viewTop, View.VISIBLE);
            }
            tvSettingLuckDrawPay.setEnabled(false);
        }
    }

    /**
     * 已选择资格个数
     */
    private int getSelectNum() {
        // Counts the entries whose select flag is set; setSelect uses this to stop the last
        // selected one being turned off.
        int selectNum = 0;
        for (QualificationsBean qualificationsBean : dataBean) {
            if (qualificationsBean.isSelect()) selectNum++;
        }
        return selectNum;
    }

    /**
     * 获取选择的资格
     */
    private String getZige() {
        // Builds a comma-terminated list of the selected codes, so the first and third selected
        // gives "1,3,"; setArticle drops the trailing comma.
        String status = "";
        for (QualificationsBean qualificationsBean : dataBean) {
            if (qualificationsBean.isSelect())
                status += qualificationsBean.getZige() + ",";
        }
        return status;
    }

    /**
     * Toggles the qualification at position unless it is the only one selected, then repaints all
     * three buttons from dataBean. Example: with only index 0 selected, tapping position 0 shows a
     * message and changes nothing, while tapping position 1 selects both.
     */
    private void setSelect() {
        if (getSelectNum() == 1 && dataBean.get(position).isSelect()) {

            showMsg("至少选择一个资格");
            return;
        }
        dataBean.get(position).setSelect(!dataBean.get(position).isSelect());
        // The switch maps each list index to its button; an entry past index 2 would have no case
        // and no button to repaint.
        for (int i = 0; i < dataBean.size(); i++) {

            switch (i) {
                case 0:
                    setSelectBackground(tv_qualifications1, dataBean.get(i).isSelect());
                    break;
                case 1:
                    setSelectBackground(tv_qualifications2, dataBean.get(i).isSelect());
                    break;
                case 2:
                    setSelectBackground(tv_qualifications3, dataBean.get(i).isSelect());
                    break;
            }
        }
    }

    /**
     * 点击时设置背景
     *
     * @param textView     当前点击的控件
     * @param isSelectable 是否选中
     */
    private void setSelectBackground(TextView textView, boolean isSelectable) {
        if (isSelectable) {
            textView.setTextColor(getResources().getColor(R.color.text_hot_search));
            textView.setBackground(getResources().getDrawable(R.drawable.shape_qualification_select));

        } else {
            textView.setTextColor(getResources().getColor(R.color.xwjTitle));
            textView.setBackground(getResources().getDrawable(R.drawable.shape_qualification_unselect));
        }
    }


    @Override
    public void onClick(View v) {
        // The analytics hooks run before the clickTime check, so a tap is recorded even when
        // clickTime returns false and the switch is skipped.
        VdsAgent.onClick(this, v);
        NBSActionInstrumentation.onClickEventEnter(v, this);
        if (clickTime()) {
            switch (v.getId()) {
                case com.luck.picture.lib.R.id.back:
                    finish();
                    break;
                case R.id.title_right:
                    // Opens the draw rules page in a web view.
                    RouterHelper.openJsWebView(this, null, WebUrlConfig.DRAWRULE, "");
                    break;
                case R.id.tv_qualifications1:
                    position = 0;
                    setSelect();
                    break;
                case R.id.tv_qualifications2:
                    position = 1;
                    setSelect();
                    break;
                case R.id.tv_qualifications3:
                    position = 2;
                    setSelect();
                    break;
                case R.id.ll_luckDraw_settingTime:
                    // The picker opens on the current date, with tomorrow as the earliest choice
                    // and 100 years ahead as the latest; adding 0 years leaves minC unchanged.
                    Calendar calendar = DateTimeUtils.getCalendar(new Date().toString());
                    Calendar minC = Calendar.getInstance();
                    minC.add(Calendar.YEAR, 0);
                    minC.add(Calendar.DAY_OF_MONTH, 1);
                    Calendar maxC = Calendar.getInstance();
                    maxC.add(Calendar.YEAR, 100);
                    // The time of day comes from the openLotteryTime config string, which is
                    // appended to the picked date and parsed as yyyy-MM-dd HH:mm.
                    DialogFragmentHelper.showDatePickerDialog(this, calendar, Pair.create(minC, maxC), ConfigHelper.getInstance().getConfigString("openLotteryTime"), true, (month, view) -> {
                        String newDate = DateTimeUtils.getDateString(month).toString();
                        try {
                            long date = DateTimeUtils.stringToDate(newDate + " " + ConfigHelper.getInstance().getConfigString("openLotteryTime"), "yyyy-MM-dd HH:mm").getTime();
                            // Only a moment in the future is accepted. After the label is set,
                            // setPaySimi runs again because the pay button needs the label to
                            // differ from its placeholder.
                            if (date > new Date().getTime()) {
                                tvLuckDrawSettingTime.setText(newDate + " " + ConfigHelper.getInstance().getConfigString("openLotteryTime"));
                                setPaySimi();
                            } else {
                                showMsg("请选择未来时间");
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    });
                    break;
                case R.id.tv_lukDraw_setting:
                    if (explainDialog == null) {
                        explainDialog = new SettingExplainDialog(this);
                    }
                    explainDialog.show();
                    break;
                case R.id.tv_settingLuckDraw_pay:
                    // The tap, the confirm and the cancel each send their own event code along
                    // with the article id.
                    SaDataHelper.trackViewAppClick(tvSettingLuckDrawPay, "10011", "", String.valueOf(detailInfo.id), "", "10010");
                    // Built on every tap, so the content always shows the current total.
                        dialog = new ConfirmReceiptDialog(this, new ConfirmReceiptDialog.CallBack() {
                            @Override
                            public void sure() {
                                SaDataHelper.trackViewAppClick(tvSettingLuckDrawPay, "10013", "", String.valueOf(detailInfo.id), "", "10010");
                                // Only confirming creates the draw; cancel just records the event
                                // and closes the dialog.
                                setArticle();
                            }

                            @Override
                            public void cancle() {
                                SaDataHelper.trackViewAppClick(tvSettingLuckDrawPay, "10012", "", String.valueOf(detailInfo.id), "", "10010");
                            }
                        }).setLeftText("我再想想").setRightText(getResources().getString(R.string.confirm)).setTitle(getResources().getString(R.string.confirm_pay)).setContent("抽奖发起后无法撤销，是否确认支付" + tvLuckDrawPaySimi.getText().toString() + "？");
                    dialog.show();
                    break;
            }
        }
        // This exit hook runs for every tap, including those that clickTime turned away.
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 生成抽奖
     */
    private void setArticle() {
        // Sends the article id, the amount, the winner count, the selected codes without their
        // trailing comma, and the label's date-time text. setSelect keeps at least one
        // qualification selected, so getZige always ends with a comma for substring to drop.
        presenter.setArticle(String.valueOf(detailInfo.id), etSettingLuckDrawSimiNum.getText().toString().trim(), etSettingLuckDrawPeopleNum.getText().toString().trim(), getZige().substring(0, getZige().length() - 1), tvLuckDrawSettingTime.getText().toString());
    }

    @Override
    public void showArticle(String msg) {
        showMsg(msg);
        setResult(Activity.RESULT_OK);
        MyAccountFragment.isRefresh = true;
        UserHelper.getInstance().userInfoOutput.modify(Optional.ofNullable(UserHelper.getInstance().getUserInfo()));
        finish();
    }

    @Override
    public void showUserInfo(ResUserInfo data) {
        // integral feeds the balance check in setPaySimi, but the pay button is only checked again
        // on the next edit or date pick.
        integral = data.integral;
        tvLuckDrawBalance.setText("余额：" + data.integral);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On a press, hides the keyboard if the touch lands outside the focused EditText, then
        // dispatches the event as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isShouldHideInput(view, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        try {
            // The rest of the gesture goes to the window first; if it throws
            // IllegalArgumentException, the event is treated as consumed.
            if (getWindow().superDispatchTouchEvent(ev)) {
                return true;
            }
        } catch (IllegalArgumentException e) {
            return true;
        }
        // When no view consumed the event, the activity's own onTouchEvent handles it.
        return onTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘，因为当用户点击EditText时则不能隐藏
     */
    @Override
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if ((v != null) && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The field's bounds come from getLocationInWindow plus its size, and a touch on an
            // edge counts as outside. A touch outside also runs isEditSuccess, so the warning
            // matches the current values.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                isEditSuccess();
                return true;
            }
        }
        // When nothing has focus or the focused view is not an EditText, the keyboard is never
        // hidden.
        return false;
    }

    /**
     * Shows at most one warning, and the amount minimum of 100 is checked before the count minimum
     * of 3; when both pass or are empty, viewTop comes back. Example: amount 50 and count 2 shows
     * only the amount message.
     */
    private void isEditSuccess() {
        if (!TextUtils.isEmpty(etSettingLuckDrawSimiNum.getText().toString().trim()) && Long.parseLong(etSettingLuckDrawSimiNum.getText().toString()) < 100) {
            tvLuckDrawTop.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvLuckDrawTop, View.VISIBLE);
            viewTop.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(viewTop, View.GONE);
            tvLuckDrawTop.setText("单个金额不可低于100");
        } else if (!TextUtils.isEmpty(etSettingLuckDrawPeopleNum.getText().toString().trim()) && Long.parseLong(etSettingLuckDrawPeopleNum.getText().toString()) < 3) {
            tvLuckDrawTop.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvLuckDrawTop, View.VISIBLE);
            viewTop.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(viewTop, View.GONE);
            tvLuckDrawTop.setText("中奖人数不可少于3人");
        } else {
            tvLuckDrawTop.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tvLuckDrawTop, View.GONE);
            viewTop.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(viewTop, View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so the whole create step falls inside the trace.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Each lifecycle override here wraps its super call in the monitoring agent's begin and end
     * hooks.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // onStop has no end hook; only the stop itself is reported to the agent.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

}
