/*
 * Builds and submits a live-room lottery from a bottom-sheet form covering prize name, prize
 * count, participant scope, one entry condition, a filter switch, and either a countdown (while
 * live) or a fixed draw time (otherwise). Click and text listeners write each choice straight into
 * the shared `mLottery` object, while the chosen condition and draw time are held in their own
 * fields. Submitting validates the inputs and asks for confirmation. It then flattens `mLottery`
 * into a map by reflection, adds the condition as JSON and posts it through `addBag`. On an OK
 * response it notifies the callback and dismisses.
 */
package com.lanridex.android.module.livebroadcast.dialog.lottery;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.lanridex.android.R;
import com.lanridex.android.common.base.RxBottomSheetDialogFragment;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.KeyboardUtils;
import com.lanridex.android.common.view.MediaGridInset;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.ApisConstant;
import com.lanridex.android.data.response.BaseResponse;
import com.lanridex.android.data.response.LiveLottery;
import com.lanridex.android.data.response.LiveLotteryCondition;
import com.lanridex.android.data.response.LiveLotteryConditionBean;

import io.reactivex.functions.BiConsumer;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveLotterySettingDialogFragment extends RxBottomSheetDialogFragment implements View.OnClickListener {

    /**
     * The bundle keys written here must match those read back in `onCreate`; the page info goes
     * through the base class's two-argument `setArguments`.
     */
    public static LiveLotterySettingDialogFragment newInstance(SaPageInfo saPageInfo, String roomId, boolean living) {
        Bundle extras = new Bundle();
        extras.putString("KEY_ID", roomId);
        extras.putBoolean(KEY_LIVING, living);
        LiveLotterySettingDialogFragment fragment = new LiveLotterySettingDialogFragment();
        fragment.setArguments(extras, saPageInfo);
        return fragment;
    }

    @Nullable
    @BindView(R.id.id_livelottery_history_tv)
    TextView mTvHistory;

    @Nullable
    @BindView(R.id.id_livelottery_countdown_group)
    Group mCountDownGroup;

    @Nullable
    @BindView(R.id.id_livelottery_lotterytime_group)
    Group mLotteryTimeGroup;

    @Nullable
    @BindView(R.id.id_livelottery_countdown_q_iv)
    ImageView mIvRuleCountDown;

    @Nullable
    @BindView(R.id.id_livelottery_countdown_one_min_tv)
    TextView mTvOneMin;

    @Nullable
    @BindView(R.id.id_livelottery_countdown_three_min_tv)
    TextView mTvThreeMin;

    @Nullable
    @BindView(R.id.id_livelottery_countdown_five_min_tv)
    TextView mTvFiveMin;

    @Nullable
    @BindView(R.id.id_livelottery_countdown_ten_min_tv)
    TextView mTvTenMin;

    @Nullable
    @BindView(R.id.id_livelottery_ruledetail_tv)
    TextView mTvRuleDetailLink;

    @Nullable
    @BindView(R.id.id_livelottery_lotteryname_notice_tv)
    TextView mTvLotteryNameNumNotice;

    @Nullable
    @BindView(R.id.id_livelottery_ok_tv)
    TextView mTvOk;

    @Nullable
    @BindView(R.id.id_lottery_time_tv)
    TextView mTvLotteryTime;

    @Nullable
    @BindView(R.id.id_livelottery_lotterynum_edt)
    EditText mEdtLotteryNum;

    @Nullable
    @BindView(R.id.id_livelottery_lotteryname_edt)
    EditText mEdtLotteryName;

    @Nullable
    @BindView(R.id.id_livelottery_key_edt)
    EditText mEdtKey;

    @Nullable
    @BindView(R.id.id_livelottery_num_rule_iv)
    ImageView mIvRuleNum;

    @Nullable
    @BindView(R.id.id_livelottery_time_rule_iv)
    ImageView mIvRuleTime;

    @Nullable
    @BindView(R.id.id_livelottery_rule_iv)
    ImageView mIvRule;

    @Nullable
    @BindView(R.id.id_livelottery_join_all_tv)
    TextView mTvJoinAll;

    @Nullable
    @BindView(R.id.id_livelottery_join_attention_tv)
    TextView mTvJoinAttention;

    @Nullable
    @BindView(R.id.id_livelottery_filter_cb)
    CheckBox mCbFilter;

    @Nullable
    @BindView(R.id.id_livelottery_join_condition_rv)
    RecyclerView mRvJoinCondition;

    /**
     * Starts as true, so the first `changeJoinState(true)` returns early without styling the tabs
     * or reloading the condition list.
     */
    private boolean mJoinIsAll = true;

    private LiveLotteryConditionAdapter mLiveLotteryConditionAdapter;
    /**
     * Backing list shared with the adapter; item clicks index into it by adapter position, so it
     * must be the same list the adapter holds.
     */
    private List<LiveLotteryConditionBean> mConditionList;

    /**
     * Always points at the one bean whose `enable` flag is true, and is reset to the keyword entry
     * whenever the list is rebuilt.
     */
    private LiveLotteryConditionBean mLastSelectedCondition;

    /**
     * Set only by the time picker; `createLottery` refuses to submit while it is null and the room
     * is not live.
     */
    private Date lotteryTime;

    public void setCallback(BiConsumer<Integer, Boolean> callback) {
        this.mCallback = callback;
    }

    /**
     * Invoked with (0, true) after the server accepts the lottery; if it was never set, success
     * only shows a message and dismisses.
     */
    private BiConsumer<Integer, Boolean> mCallback;

    private static final String KEY_LIVING = "KEY_LIVING";
    private String roomId;

    /**
     * Accumulates the form state as the user interacts; its declared fields become the request
     * parameters in `createLottery`.
     */
    private LiveLottery mLottery = new LiveLottery();

    private boolean living;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Bundle data = getArguments();
            if (null != data) {
                roomId = data.getString("KEY_ID");
                living = data.getBoolean(KEY_LIVING);
                // Reads back the room id and live flag stored by `newInstance`, plus the page info
                // under "SA.PAGE_INFO"; any failure is logged and leaves the fields at their
                // defaults.
                saPageInfo = data.getParcelable("SA.PAGE_INFO");
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "getArguments");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lpAnt = window.getAttributes();
        // A zero dim amount keeps the content behind the sheet fully visible.
        lpAnt.dimAmount = 0f;
        window.setAttributes(lpAnt);
        if (dialog != null) {
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                // Stretches the sheet container to full height first, and the posted block below
                // then shrinks it to the chosen peek height.
                bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;

            }
        }

        View view = getView();
        if (view != null) {
            // Posted so that it runs after layout, when the view has been attached to its parent
            // inside the `CoordinatorLayout` and that parent's layout params and behavior exist.
            view.post(() -> {
                View parent = (View) view.getParent();
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();
                BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
                // Half the screen height plus 100dp; for example, a 1920px screen with a density
                // factor of 3 gives 960 + 300 = 1260px, used both as the container height and as
                // the peek height.
                int peekHeight = DisplayUtil.screenHeightPx(parent.getContext()) / 2 + DisplayUtil.dip2px(parent.getContext(), 100);
                params.height = peekHeight;
                parent.setLayoutParams(params);
                parent.setBackgroundColor(Color.TRANSPARENT);
                if (behavior != null) {
                    behavior.setPeekHeight(peekHeight);
                }
            });
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_live_lottery, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Nullable
    @Override
    public String getDurationName() {
        return "CommentList";
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mTvRuleDetailLink.setText(Html.fromHtml(getString(R.string.text_lottery_rule_detail)));

        // Must run before `initCondition`: because `mJoinIsAll` is already true this returns early
        // after setting `user_scope` to 1, so it never reaches `changeConditions`, whose adapter
        // does not exist yet.
        changeJoinState(true);
        initListener();
        initCondition();

        // While live, the countdown row replaces the draw-time row and three minutes is
        // preselected, so `duration` is 180 even if the user never taps a chip.
        if (living) {
            mCountDownGroup.setVisibility(View.VISIBLE);
            mLotteryTimeGroup.setVisibility(View.GONE);
            selectCountDown(R.id.id_livelottery_countdown_three_min_tv);
        }
    }

    /**
     * Routes every tappable view through `onClick`; the filter checkbox and the name field get
     * their own listeners because they update state directly.
     */
    private void initListener() {
        mIvRuleCountDown.setOnClickListener(this);
        mTvOneMin.setOnClickListener(this);
        mTvThreeMin.setOnClickListener(this);
        mTvFiveMin.setOnClickListener(this);
        mTvTenMin.setOnClickListener(this);
        mTvRuleDetailLink.setOnClickListener(this);
        mTvLotteryTime.setOnClickListener(this);
        mTvHistory.setOnClickListener(this);
        mTvOk.setOnClickListener(this);
        mIvRuleNum.setOnClickListener(this);
        mIvRuleTime.setOnClickListener(this);
        mIvRule.setOnClickListener(this);
        mTvJoinAll.setOnClickListener(this);
        mTvJoinAttention.setOnClickListener(this);
        mCbFilter.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The filter flag is sent as an integer, 1 when checked and 0 when not.
            mLottery.filter = isChecked ? 1 : 0;
        });

        mEdtLotteryName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Refreshes the length counter on every edit by passing the current character
                // count into the formatted string.
                mTvLotteryNameNumNotice.setText(getString(R.string.text_max_limt, s.length()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public int getTheme() {
        return R.style.NoBackgroundDialog;
    }

    /**
     * Dispatches by view id; the four countdown chips share one branch, and so do the rule icon
     * and the rule-detail link.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_livelottery_countdown_five_min_tv:
            case R.id.id_livelottery_countdown_one_min_tv:
            case R.id.id_livelottery_countdown_ten_min_tv:
            case R.id.id_livelottery_countdown_three_min_tv:
                selectCountDown(v.getId());
                break;
            case R.id.id_livelottery_history_tv:
                // Child dialogs receive the next page info derived from this fragment, plus the
                // room id where they need it.
                DialogFragmentHelper.showLiveLotteryHistoryDialog(getFragmentManager(), SaDataHelper.nextSaPageInfo(this), roomId);
                break;
            case R.id.id_livelottery_join_all_tv:
                changeJoinState(true);
                break;
            case R.id.id_livelottery_join_attention_tv:
                changeJoinState(false);
                break;
            case R.id.id_livelottery_num_rule_iv:
                DialogFragmentHelper.showCommonTipDialog(getFragmentManager(), getString(R.string.text_lottery_num), getString(R.string.text_lottery_num_desc), false);
                break;
            case R.id.id_livelottery_time_rule_iv:
                DialogFragmentHelper.showCommonTipDialog(getFragmentManager(), getString(R.string.text_lottery_time), getString(R.string.text_lottery_time_desc), false);
                break;
            case R.id.id_livelottery_rule_iv:
            case R.id.id_livelottery_ruledetail_tv:
                DialogFragmentHelper.showLiveLotteryRuleDialog(getFragmentManager(), SaDataHelper.nextSaPageInfo(this));
                break;
            case R.id.id_lottery_time_tv:
                showTimePick();
                break;
            case R.id.id_livelottery_ok_tv:
                createLottery();
                break;
            default:
                break;
        }
    }

    /**
     * Clears the style on all four chips and then highlights the tapped one, so exactly one
     * appears selected; an id that matches no chip leaves all of them cleared and `duration`
     * unchanged.
     */
    public void selectCountDown(int view) {
        setSelectStyle(mTvOneMin, false);
        setSelectStyle(mTvThreeMin, false);
        setSelectStyle(mTvFiveMin, false);
        setSelectStyle(mTvTenMin, false);
        switch (view) {
            case R.id.id_livelottery_countdown_five_min_tv:
                setSelectStyle(mTvFiveMin, true);
                // Duration is stored in seconds, for example five minutes gives 5*60 = 300.
                mLottery.duration = 5*60;
                break;
            case R.id.id_livelottery_countdown_one_min_tv:
                setSelectStyle(mTvOneMin, true);
                mLottery.duration = 1*60;
                break;
            case R.id.id_livelottery_countdown_ten_min_tv:
                setSelectStyle(mTvTenMin, true);
                mLottery.duration = 10*60;
                break;
            case R.id.id_livelottery_countdown_three_min_tv:
                mLottery.duration = 3*60;
                setSelectStyle(mTvThreeMin, true);
                break;
        }
    }

    public void createLottery() {
        String lotteryNum = mEdtLotteryNum.getText().toString().trim();
        String lotteryName = mEdtLotteryName.getText().toString().trim();
        String keyText = mEdtKey.getText().toString().trim();
        // The keyword is required only when the keyword condition is selected; with any other
        // condition, or none, an empty key field is accepted.
        boolean bFillKey = mLastSelectedCondition == null || mLastSelectedCondition.condition != LotteryCondition.CONDITION_KEY || !TextUtils.isEmpty(keyText);
        // A draw time is required only when not live, because live rooms use the countdown
        // duration instead.
        if (TextUtils.isEmpty(lotteryNum) || TextUtils.isEmpty(lotteryName) || (!living && lotteryTime == null) || !bFillKey) {
            showMsg("信息不完整");
        } else {
            // Nothing is written to `mLottery` until the user confirms; the second lambda makes
            // cancelling do nothing.
            DialogFragmentHelper.showCommonNoticeDialogFragment(getFragmentManager(), "确认发起该抽奖活动？", v -> {
                mLottery.room_id = roomId;
                mLottery.prize_name = lotteryName;
                mLottery.prize_nums = Integer.valueOf(lotteryNum);
                // The participant count is filled from the same prize-count input as `prize_nums`.
                mLottery.user_nums = Integer.valueOf(lotteryNum);
                if (!living) {
                    // Converts milliseconds to whole seconds by integer division, for example
                    // 90,500 ms becomes 90.
                    mLottery.end_time = lotteryTime.getTime()/1000;
                }
                // Every declared field of `mLottery` becomes a parameter, including `duration`,
                // `filter` and `user_scope`, which were set earlier by the listeners.
                Map<String, Object> map = objectToMap(mLottery);
                Gson gson = new Gson();
                String json = gson.toJson(getConditionData());
                // The condition travels as a JSON string under "condition" rather than as separate
                // fields.
                map.put("condition", json);
                // Drops any "user" entry taken from the reflected fields so that it is not sent.
                map.remove("user");
                // `netToMain` delivers the result on the main thread, where the handler below
                // shows messages and dismisses the dialog.
                ApiHelper.getLiveApis().addBag(map)
                        .compose(PaiRxScheduler.netToMain())
                        .subscribe(ErrorSubscriber.log((BaseResponse baseResponse) -> {
                            // The server message is shown on every response; the callback and
                            // dismissal follow only when the code equals `ApisConstant.OK`.
                            showMsg(baseResponse.msg);
                            if (baseResponse.code == ApisConstant.OK) {
                                if (mCallback != null) {
                                    mCallback.accept(0, true);
                                }
                                showMsg("设置成功");
                                dismiss();
                            }
                        }, throwable -> {
                            showMsg(throwable.getMessage());
                        }));

            }, v -> {
            });
        }
    }

    /**
     * Integer codes for the entry conditions; the form offers only `CONDITION_KEY`,
     * `CONDITION_ZAN` and `CONDITION_ATTENTION`, but `getConditionData` maps all six.
     */
    public static class LotteryCondition {
        public static final int CONDITION_FAVORITE_ARTICLE = 6;    //收藏文章
        public static final int CONDITION_ZAN_ARTICLE = 5;    //点赞文章
        public static final int CONDITION_SY_PRODUCT = 4;    //拍样品
        public static final int CONDITION_ZAN = 3;    //点赞主播
        public static final int CONDITION_ATTENTION = 2;    //关注主播
        public static final int CONDITION_KEY = 1;
        /**
         * Joins a text part for each set requirement with "&", in a fixed order; for example,
         * `send_word` "hi" together with `follow_anchor` gives 发送评论"hi"&关注主播.
         */
        public static String getConditionDesc(LiveLotteryCondition condition) {
            String desc = "";
            if(condition != null) {
                if(!TextUtils.isEmpty(condition.send_word)) {
                    desc += "发送评论\"" + condition.send_word +"\"&";
                }
                if(condition.collect_article) {
                    desc += "收藏直播间笔记&";
                }
                if(condition.like_article) {
                    desc += "点赞直播间笔记&";
                }
                if(condition.buy_goods) {
                    desc += "试用直播间商品&";
                }
                if(condition.like_anchor) {
                    desc += "点赞主播&";
                }
                if(condition.follow_anchor) {
                    desc += "关注主播&";
                }
            }
            // Removes the trailing "&" left after the last part; a null condition or one with no
            // requirement set yields an empty string.
            if(!TextUtils.isEmpty(desc)) {
                desc = desc.substring(0, desc.length()-1);
            }
            return desc;
        }
    }

    /**
     * Turns the selected bean into a fresh condition object with exactly one requirement set; the
     * keyword case copies the trimmed key text.
     */
    public LiveLotteryCondition getConditionData() {
        LiveLotteryCondition conditionP = new LiveLotteryCondition();
        if(mLastSelectedCondition == null) {
            // With no selection, the default-constructed condition is returned and serialized
            // unchanged.
            return conditionP;
        }
        switch (mLastSelectedCondition.condition) {
            case LotteryCondition.CONDITION_KEY:
                conditionP.send_word = mEdtKey.getText().toString().trim();
                break;
            case LotteryCondition.CONDITION_ATTENTION:
                conditionP.follow_anchor = true;
                break;
            case LotteryCondition.CONDITION_ZAN:
                conditionP.like_anchor = true;
                break;
            case LotteryCondition.CONDITION_SY_PRODUCT:
                conditionP.buy_goods = true;
                break;
            case LotteryCondition.CONDITION_ZAN_ARTICLE:
                conditionP.like_article = true;
                break;
            case LotteryCondition.CONDITION_FAVORITE_ARTICLE:
                conditionP.collect_article = true;
                break;
        }
        return conditionP;
    }

    /**
     * Reflects only the fields declared on the object's own class, not inherited ones, and maps
     * each field name to its current value; any of the caught reflection exceptions makes it
     * return null.
     */
    public static Map<String, Object> objectToMap(Object obj) {
        try {
            Map<String, Object> map = new HashMap<>();
            Field[] fields = obj.getClass().getDeclaredFields();
            for (Field field : fields) {
                field.setAccessible(true);
                map.put(field.getName(), field.get(obj));
            }
            return map;
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void showTimePick() {
        // Hides the soft keyboard for the window and for each of the three inputs so that it does
        // not cover the picker wheels.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        KeyboardUtils.hideSoftKeyboard(getContext(), mEdtKey);
        KeyboardUtils.hideSoftKeyboard(getContext(), mEdtLotteryName);
        KeyboardUtils.hideSoftKeyboard(getContext(), mEdtLotteryNum);

        Calendar startDate = Calendar.getInstance();
        // The earliest allowed draw time is five minutes after the picker opens.
        startDate.add(Calendar.MINUTE, 5);

        Calendar endDate = Calendar.getInstance();
        // Moves the latest time forward by the hours left in the day with minutes kept; at 15:20,
        // hours = 9, so the range ends at 00:20 the next day.
        int hours = 24 - endDate.get(Calendar.HOUR_OF_DAY);
        endDate.add(Calendar.HOUR_OF_DAY, hours);

        TimePickerBuilder builder = new TimePickerBuilder(getActivity(), (date, v) -> { //选中事件回调
            // Rejects a pick more than one second before the start bound captured when the picker
            // opened; otherwise it stores the date and shows it as HH:mm.
            if(date.getTime() < startDate.getTimeInMillis() - 1000) {
                showMsg(R.string.text_time_notright);
            } else {
                lotteryTime = date;
                SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
                String time = dateFormat.format(date);
                mTvLotteryTime.setText(time);
            }
        });
        //时间选择器
        builder.setSubmitText(getString(R.string.complete))
                .setRangDate(startDate, endDate) //起始终止年月日设定
                .setType(new boolean[]{false, false, false, true, true, false})
                .setSubmitColor(ContextCompat.getColor(getContext(), R.color.colorAccent)) //确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(getContext(), R.color.textGray)) //取消按钮文字颜色
                .setOutSideCancelable(true)
                .setLineSpacingMultiplier(3f)
                .setDecorView((ViewGroup) getDialog().getWindow().getDecorView())
                .setOutSideCancelable(false);
        // The builder shows only the hour and minute wheels, limits them to the range above, and
        // attaches the picker to this dialog's window decor view.
        TimePickerView pickerView = builder.build();
        pickerView.show();
    }

    /**
     * Builds the two-column condition grid once; `changeConditions` later swaps in new data but
     * reuses this adapter and click listener.
     */
    private void initCondition() {
        mConditionList = getLiveLotteryConditionBeans(mJoinIsAll);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        mRvJoinCondition.setLayoutManager(layoutManager);
        int spacing = getResources().getDimensionPixelSize(R.dimen.dp_10);
        // Applies the `dp_10` spacing between grid cells through `MediaGridInset` set up for two
        // columns.
        mRvJoinCondition.addItemDecoration(new MediaGridInset(2, spacing, false));
        mLiveLotteryConditionAdapter = new LiveLotteryConditionAdapter(R.layout.item_livelottery_condition, mConditionList);
        mRvJoinCondition.setAdapter(mLiveLotteryConditionAdapter);
        mLiveLotteryConditionAdapter.setOnItemClickListener((adapter, view, position) -> {
            LiveLotteryConditionBean bean = mConditionList.get(position);
            // Tapping the entry that is already selected does nothing, so one condition always
            // stays selected.
            if (bean.enable)
                return;
            if (mLastSelectedCondition != null)
                mLastSelectedCondition.enable = false;
            bean.enable = true;
            mLastSelectedCondition = bean;
            mLiveLotteryConditionAdapter.notifyDataSetChanged();
            // The keyword field is shown only for the keyword condition, which also takes focus
            // and opens the keyboard so the word can be typed at once.
            mEdtKey.setVisibility(mLastSelectedCondition.condition == LotteryCondition.CONDITION_KEY ? View.VISIBLE : View.GONE);
            if (mLastSelectedCondition.condition == LotteryCondition.CONDITION_KEY) {
                mEdtKey.requestFocus();
                KeyboardUtils.openSoftKeyboard(getContext(), mEdtKey);
            }
        });
    }

    /**
     * Requires `initCondition` to have run, since it uses the adapter; the key field is shown
     * because the rebuilt list selects the keyword entry.
     */
    private void changeConditions() {
        mConditionList = getLiveLotteryConditionBeans(mJoinIsAll);
        mEdtKey.setVisibility(View.VISIBLE);
        mLiveLotteryConditionAdapter.setNewInstance(mConditionList);
        mLiveLotteryConditionAdapter.notifyDataSetChanged();
    }

    /**
     * Always returns the same three entries, keyword, like anchor and follow anchor, with only the
     * keyword one enabled, and makes that entry the current selection.
     */
    private List<LiveLotteryConditionBean> getLiveLotteryConditionBeans(boolean all) {
        List<LiveLotteryConditionBean> conditions = new ArrayList<>();
        conditions.add(new LiveLotteryConditionBean(LotteryCondition.CONDITION_KEY, true, getString(R.string.text_lottery_key)));
        conditions.add(new LiveLotteryConditionBean(LotteryCondition.CONDITION_ZAN, false, getString(R.string.text_zan_anchor)));
        conditions.add(new LiveLotteryConditionBean(LotteryCondition.CONDITION_ATTENTION, false, getString(R.string.text_attention_anchor)));
        mLastSelectedCondition = conditions.get(0);
        return conditions;
    }

    private void changeJoinState(boolean isAll) {
        // The scope is written before the early returns, so it matches the tapped tab (1 for all,
        // 2 for followers) even when that tab was already active.
        mLottery.user_scope = isAll ? 1 : 2;
        if (isAll) {
            // Re-tapping the active tab returns here, keeping the current condition selection
            // instead of resetting it.
            if (mJoinIsAll)
                return;
            mJoinIsAll = true;
            setSelectStyle(mTvJoinAll, true);
            setSelectStyle(mTvJoinAttention, false);

            changeConditions();
        } else {
            if (!mJoinIsAll)
                return;

            mJoinIsAll = false;
            setSelectStyle(mTvJoinAll, false);
            setSelectStyle(mTvJoinAttention, true);

            changeConditions();
        }
    }

    /**
     * Switches the chip between the selected and unselected drawable, with white text when
     * selected and the other text color when not; the countdown chips and the join tabs both use
     * it.
     */
    private void setSelectStyle(TextView view, boolean select) {
        view.setBackgroundResource(select ? R.drawable.btn_corner_00d3c9 : R.drawable.shape_btn_f1f1f1);
        view.setTextColor(select ? getContext().getResources().getColor(R.color.white) : getContext().getResources().getColor(R.color.sobot_right_msg_text_color));
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
