/*
 * Shows a dialog listing users to follow, with all of them selected at first, and reports the
 * checked users to a callback. newInstance stores the list in the arguments, onCreate reads it
 * back, and onCreateView binds the views, builds the list rows and then selects everyone. Each row
 * click flips the user's selection flag and membership in mCheckedList, recolours the follow
 * button and rebuilds the rows. The follow button hands mCheckedList and the invite checkbox state
 * (1 or 0) to the callback. The close button dismisses the dialog and then notifies the callback.
 */
package com.lanridex.android.common.view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyModel;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.view.list.SimplePagingController;
import com.lanridex.android.common.view.list.SimpleRefreshRecyclerView;
import com.lanridex.android.data.response.UserPageInfo;
import com.lanridex.android.module.interestlabel.AttentionDialogItem_;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

public class AttentionDialogFragment extends LossStateDialogFragment implements View.OnClickListener {

    public static final String EXTRA_USERINFOS = "userinfos";

    public NBSTraceUnit _nbs_trace;

    /**
     * The bundle and saPageInfo go together into the base class's two-argument setArguments.
     */
    public static AttentionDialogFragment newInstance(ArrayList<UserPageInfo> userInfos, SaPageInfo saPageInfo) {
        AttentionDialogFragment fragment = new AttentionDialogFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(EXTRA_USERINFOS, userInfos);
        fragment.setArguments(args, saPageInfo);
        return fragment;
    }

    @BindView(R.id.id_dialog_close_iv)
    ImageView ivClose;
    @BindView(R.id.id_attention_dailog_loggers_rv)
    SimpleRefreshRecyclerView mRvLooger;
    @BindView(R.id.id_attention_dailog_attention_rv)
    TextView mTvAttention;
    @BindView(R.id.cb_send_invite)
    CheckBox cbSendInvite;

    /**
     * May be null. The follow button then does nothing, and the close button still dismisses.
     */
    private AttentionDialogCallback mCallback;
    /**
     * Holds the same UserPageInfo objects as userInfos, kept in step with each user's selection
     * flag.
     */
    private List<UserPageInfo> mCheckedList = new ArrayList<>();
    private ArrayList<UserPageInfo> userInfos;

    private SimplePagingController controller;

    public interface AttentionDialogCallback {
        void onAttentionClick(DialogFragment dialog ,List<UserPageInfo> fans, int hasSendInvite);

        void onCloseClick(DialogFragment dialog);
    }

    public void setCallback(AttentionDialogCallback callback) {
        this.mCallback = callback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(this.getClass().getName());
        super.onCreate(savedInstanceState);
        // If reading the arguments fails, the error is logged and userInfos stays null.
        // setAllChecked then does nothing.
        try {
            Bundle arguments = getArguments();
            if (arguments != null) {
                userInfos = arguments.getParcelableArrayList(EXTRA_USERINFOS);
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e,"getArguments");
        }
        NBSFragmentSession.fragmentOnCreateEnd(this.getClass().getName());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this.getClass().getName(), "com.lanridex.android.common.view.dialog.AttentionDialogFragment", container);
        Window window = getDialog().getWindow();
        if (window != null) {
            // The dialog window animation is set here, before the content view is returned.
            window.getAttributes().windowAnimations = R.style.login_dialog_animation;
        }
        View view = inflater.inflate(R.layout.dialog_attention, container, false);
        ButterKnife.bind(this, view);
        ivClose.setOnClickListener(this);
        mTvAttention.setOnClickListener(this);

        // Must run after ButterKnife.bind and before setAllChecked, because setAllChecked calls
        // controller.requestModelBuild.
        initRecycleView();
        setAllChecked(true);
        NBSFragmentSession.fragmentOnCreateViewEnd(this.getClass().getName(), "com.lanridex.android.common.view.dialog.AttentionDialogFragment");
        return view;
    }

    private void initRecycleView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRvLooger.setLayoutManager(manager);
        // Each UserPageInfo and its index become one AttentionDialogItem_ row through getModel.
        controller = mRvLooger.buildModelsIndexed(UserPageInfo.class, (index, data) -> AttentionDialogFragment.this.getModel(index, data));
        controller.setLoadingMessage(R.string.loading,R.string.the_end,R.string.notify_null);
        controller.appendList(userInfos);
    }

    private EpoxyModel getModel(int index, final UserPageInfo data) {
        // The row id is the list index, and the checkbox state comes from data.selection, so
        // flipping that flag and rebuilding redraws the row.
        return new AttentionDialogItem_()
                .id(index)
                .name(data.nick)
                .picUrl(data.avatar)
                .checked(data.selection)
                .utype(data.utype)
                .tips(data.tips)
                .vIconUrl(data.honorPic)
                .listener((model,holder,view, i) -> {
                    // Toggle the clicked user in the checked list
                    UserPageInfo userPageInfo = userInfos.get(i);
                    // The flag is read before it is flipped. For example, a selected user clicked
                    // once is removed from mCheckedList and then marked unselected. The position i
                    // indexes userInfos, so row order must match the list order.
                    if (!userPageInfo.selection) {
                        mCheckedList.add(userPageInfo);
                    } else {
                        mCheckedList.remove(userPageInfo);
                    }
                    // Runs before the flag flip, but it only reads mCheckedList, which has already
                    // been updated.
                    updateButton();
                    userPageInfo.selection = !userPageInfo.selection;
                    controller.requestModelBuild();
                });
    }

    private void updateButton() {
        // Only the background changes, and the button stays clickable. onClick re-checks the size,
        // so an empty selection triggers no callback.
        if (mCheckedList.size() > 0) {
            mTvAttention.setBackgroundResource(R.drawable.shape_btn_green);
        } else {
            mTvAttention.setBackgroundResource(R.drawable.shape_bg_xhs_notice);
        }
    }

    private void closeDialog() {
        // Dismisses only when the dialog is showing. The state-loss variant does not throw if the
        // fragment state is already saved.
        if (getDialog().isShowing()) {
            dismissAllowingStateLoss();
        }
    }

    private void setAllChecked(boolean isSelectAll) {
        // A null or empty list leaves the flags, the checked list and the button untouched.
        if (userInfos != null && userInfos.size() > 0) {
            for (UserPageInfo user : userInfos) {
                user.selection = isSelectAll;
            }
            controller.requestModelBuild();
            // mCheckedList is cleared and refilled so it matches the flags just written: every
            // user when selecting all, none otherwise.
            mCheckedList.clear();
            if (isSelectAll) {
                mCheckedList.addAll(userInfos);
            }
            updateButton();
        }
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        NBSActionInstrumentation.onClickEventEnter(view,this);
        switch (view.getId()) {
            case R.id.id_attention_dailog_attention_rv:
                // Click tracking and the callback need at least one checked user and a callback.
                // The dialog is not dismissed here, but the callback receives it.
                if(mCheckedList.size() > 0 && mCallback != null){
                    SaDataHelper.trackViewAppClick(view, "9531", cbSendInvite.isChecked()? "9681":"9682", null, null,"9696");
                    mCallback.onAttentionClick(this,mCheckedList, cbSendInvite.isChecked()?1:0);
                }
                break;
            case R.id.id_dialog_close_iv:
                // Tracks the click, dismisses the dialog, then notifies the callback.
                SaDataHelper.trackViewAppClick(view, "9532", null, null, null,"9595");
                closeDialog();
                if (mCallback != null) {
                    mCallback.onCloseClick(this);
                }
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public int getTheme() {
        // Returns the animation style as the dialog theme.
        return R.style.login_dialog_animation;
    }

    @Override
    public void onPause() {
        // The tracing hooks wrap each lifecycle call to the superclass.
        NBSFragmentSession.getInstance().fragmentSessionPause(this.getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(this.getClass().getName(), "com.lanridex.android.common.view.dialog.AttentionDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(this.getClass().getName(), "com.lanridex.android.common.view.dialog.AttentionDialogFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName(), "com.lanridex.android.common.view.dialog.AttentionDialogFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this.getClass().getName(), "com.lanridex.android.common.view.dialog.AttentionDialogFragment");
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
