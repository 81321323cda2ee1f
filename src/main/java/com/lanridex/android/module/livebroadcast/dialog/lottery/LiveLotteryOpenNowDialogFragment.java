/*
 * Shows one lottery's details in a bottom sheet, in open-now mode or join-condition mode, chosen
 * by a boolean argument. onViewCreated subscribes to the shared countdown stream in TCConstants to
 * keep the time label current, and requests the lottery by id through bagInfo. The result fills
 * the labels in initUIData and, in join-condition mode, sets the participation badge and the
 * action button. Action-button clicks go to a LotteryOpenNowCallback that has to be set through
 * setCallback first; the rule icon opens the rule dialog.
 */
package com.lanridex.android.module.livebroadcast.dialog.lottery;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lanridex.android.R;
import com.lanridex.android.common.base.RxBottomSheetDialogFragment;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.ApisConstant;
import com.lanridex.android.data.response.LiveLottery;
import com.lanridex.android.data.response.LiveLotteryCondition;
import com.lanridex.android.module.livebroadcast.common.utils.TCConstants;

/**
 * 弹窗展示抽奖信息
 */
public class LiveLotteryOpenNowDialogFragment extends RxBottomSheetDialogFragment implements View.OnClickListener {
    @BindView(R.id.id_dialog_livelottery_opennow_title_tv)
    TextView mTvTitle;
    @BindView(R.id.id_dialog_livelottery_opennow_sender_tv)
    TextView mTvSenderDesc;
    @BindView(R.id.id_dialog_livelottery_opennow_time_tv)
    TextView mTvLotteryCountdown;
    @BindView(R.id.id_dialog_livelottery_opennow_condition_tv)
    TextView mTvCondition;
    @BindView(R.id.id_dialog_livelottery_opennow_num_tv)
    TextView mTvLotteryNum;
    @BindView(R.id.id_dialog_livelottery_opennow_name_tv)
    TextView mTvLotteryName;
    @BindView(R.id.id_dialog_livelottery_opennow_tv)
    TextView mTvOpennow;
    @BindView(R.id.id_dialog_livelottery_opennow_condition_complet_tv)
    TextView mTvLotteryComplete;
    @BindView(R.id.id_dialog_livelottery_opennow_join_warrper_group)
    Group mJoinConditionGroup;

    @BindView(R.id.id_livelottery_rule_iv)
    ImageView mIvRule;

    /**
     * Receives action-button taps; while it is null, a tap does nothing.
     */
    private LotteryOpenNowCallback mCallback;
    /**
     * Holds TYPE_OPENNOW or TYPE_JOIN_CONDITION. Without arguments it stays 0, which matches
     * neither value, so initUIData skips the join-condition setup and a tap goes to
     * onOpenNowBtnClick.
     */
    private int mType;
    private int mLotteryId;
    /**
     * Last loaded lottery. It stays null until bagInfo returns OK, and is also null when that
     * response has no data.
     */
    private LiveLottery mLottery;

    /**
     * Argument key for the boolean mode flag, separate from the int mode values below.
     */
    public static final String TYPE_JOINCONDITION = "type_joincondition";
    public static final int TYPE_JOIN_CONDITION = 2;
    public static final int TYPE_OPENNOW = 1;


    /**
     * lotteryId is stored under "KEY_ID" and the mode as a boolean; onCreate maps true to
     * TYPE_JOIN_CONDITION and false to TYPE_OPENNOW.
     */
    public static LiveLotteryOpenNowDialogFragment newInstance(SaPageInfo pageInfo, boolean isJoinCondition , int lotteryId) {
        Bundle args = new Bundle();
        args.putInt("KEY_ID", lotteryId);
        args.putBoolean(TYPE_JOINCONDITION, isJoinCondition);

        LiveLotteryOpenNowDialogFragment fragment = new LiveLotteryOpenNowDialogFragment();
        fragment.setArguments(args, pageInfo);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            mLotteryId = args.getInt("KEY_ID");
            mType = args.getBoolean(TYPE_JOINCONDITION) ? TYPE_JOIN_CONDITION :   TYPE_OPENNOW;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();

        // The sheet is sized the same way as the history dialog: no dim, a full-height container,
        // then a posted resize.
        layoutParams.dimAmount = 0.0f;
        window.setAttributes(layoutParams);

        if (dialog != null) {
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }
        View view = getView();
        if (view != null) {
            view.post(() -> {
                View parent = (View) view.getParent();
                CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
                BottomSheetBehavior<View> behavior = (BottomSheetBehavior) lp.getBehavior();

                // peerHeight is dip2px of 100 plus half of screenHeightPx: with 300 and a 2000 px
                // screen that is 300 + 1000 = 1300 px. It serves as both the container height and
                // the peek height.
                int peerHeight = DisplayUtil.dip2px(parent.getContext(), 100) + DisplayUtil.screenHeightPx(parent.getContext()) / 2;
                lp.height = peerHeight;
                parent.setLayoutParams(lp);

                parent.setBackgroundColor(0);
                if (behavior != null) {
                    behavior.setPeekHeight(peerHeight);
                }
            });
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_live_lottery_opennow, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mIvRule.setOnClickListener(this);
        mTvOpennow.setOnClickListener(this);

        // This subscription and the bagInfo request below are both composed with bindToLifecycle,
        // which ties them to this fragment's lifecycle.
        TCConstants.mCurLotteryCountDownOutput
                .valueChange()
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(countDown -> {
                    // Each emitted countDown value is formatted into
                    // R.string.text_lottery_countdown.
                    mTvLotteryCountdown.setText(getString(R.string.text_lottery_countdown, countDown ));
                }));

        ApiHelper.getLiveApis()
                .bagInfo(mLotteryId)
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.toast(response -> {
                    if (response.code == ApisConstant.OK) {
                        // Only an OK code fills the UI; any other code shows the server message
                        // and leaves the labels as inflated.
                        initUIData(response.data);
                    } else {
                        showMsg(response.msg);
                    }
                }));
    }

    /**
     * 设置回调
     *
     * @param callback
     */
    public void setCallback(LotteryOpenNowCallback callback) {
        mCallback = callback;
    }


    public void initUIData(LiveLottery lottery) {
        // The lottery is stored before the null check so onClick can tell whether data has loaded.
        // A null lottery leaves every label unchanged.
        mLottery = lottery;
        if(mLottery == null)
            return;

        // 条件
        String condition = LiveLotterySettingDialogFragment.LotteryCondition.getConditionDesc(lottery.condition);
        mTvCondition.setText(condition);
        // 起奖说明
        mTvSenderDesc.setText(getString(R.string.text_lottery_sender_desc, lottery.user.nick));
        // 奖品数量
        mTvLotteryNum.setText(getString(R.string.text_lot_num, lottery.prize_nums));
        //  奖品名字
        mTvLotteryName.setText(lottery.prize_name);

        // Only join-condition mode shows the condition group and the completion badge; in open-now
        // mode their visibility stays as the layout sets it.
        if(mType == TYPE_JOIN_CONDITION){
            mJoinConditionGroup.setVisibility(View.VISIBLE);
            mTvLotteryComplete.setVisibility(View.VISIBLE);
            // 完成情况
            mTvLotteryComplete.setText(lottery.participate_status == 0 ? getString(R.string.text_no_completed) : getString(R.string.text_completed));
            mTvLotteryComplete.setTextColor(lottery.participate_status == 0 ? getResources().getColor(R.color.color_00C0B7 ):getResources().getColor(R.color.color_717171 ));
            mTvLotteryComplete.setBackgroundResource(lottery.participate_status == 0? R.drawable.bg_corner_dbfffd :R.drawable.bg_corner_gray );
            mTvOpennow.setBackgroundResource(lottery.participate_status == 0? R.drawable.btn_corner_00d3c9 :R.drawable.shape_livelottery_name_bg_round );
            // With status 0 the button stays clickable. Otherwise it is made unclickable and
            // labelled as joined, so taps on it no longer reach onClick.
            if(lottery.participate_status == 0){
                //  去完成,完成按钮
                mTvOpennow.setClickable(true);
                // If condition is null, the button keeps its layout text. If any of
                // collect_article, like_article or buy_goods is required, it shows the go-complete
                // text; otherwise it shows the join-auto text.
                if(lottery.condition != null) {
                    if(lottery.condition.collect_article || lottery.condition.like_article || lottery.condition.buy_goods){
                        mTvOpennow.setText(R.string.text_go_complete);
                    } else{
                        mTvOpennow.setText(R.string.text_join_auto);
                    }
                }
            }else{
                //  去完成,完成按钮
                mTvOpennow.setClickable(false);
                mTvOpennow.setText(R.string.text_has_join );
            }
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.id_dialog_livelottery_opennow_tv:
                // 去开奖
                if(mCallback == null) {
                    return;
                }
                // In join-condition mode, the loaded condition goes to onConditionBtnClick. Before
                // bagInfo has produced data, the tap falls back to onOpenNowBtnClick with the id,
                // which is also what open-now mode always calls.
                if(mType == TYPE_JOIN_CONDITION){
                    if(mLottery != null){
                        mCallback.onConditionBtnClick(this, mLottery.condition);
                    }else{
                        mCallback.onOpenNowBtnClick(this, mLotteryId);
                    }
                } else{
                    mCallback.onOpenNowBtnClick(this, mLotteryId);
                }
                break;
            // The rule dialog receives page info derived from this dialog through
            // SaDataHelper.nextSaPageInfo.
            case R.id.id_livelottery_rule_iv:
                // 显示规则
                DialogFragmentHelper.showLiveLotteryRuleDialog(getFragmentManager(), SaDataHelper.nextSaPageInfo(this));
                break;
        }

    }

    /**
     * Implemented by whoever shows this dialog; each method receives this dialog as its first
     * argument.
     */
    public interface LotteryOpenNowCallback {

        void onOpenNowBtnClick(DialogFragment dialog, int lotteryId);

        void onConditionBtnClick(DialogFragment dialog, LiveLotteryCondition condition);
    }

    @Override
    public String getDurationName() {
        return "CommentList";
    }

    @Override
    public int getTheme() {
        return R.style.NoBackgroundDialog;
    }
}
