/*
 * Shows a cash-out dialog whose title, texts, button label and avatar come from a
 * CashoutDialogData. newInstance packs a tag, a type and that data into the arguments, and
 * onCreate reads them back. onCreateView then binds the views, sets visibility from type and tag,
 * and fills the texts. The close icon dismisses the dialog, while the action button is handed with
 * the tag to the CashoutDialogListener, which also hears every dismissal.
 */
package com.lanridex.android.common.view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jCircleImageView;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.data.response.CashoutDialogData;

public class WalletCashoutDialogFragment extends LossStateDialogFragment implements View.OnClickListener {
    // 提现成功
    public final static String CASHOUT_TAG_CASHOUT_SUCCESS = "cashout_success";
    // 提现失败
    public final static String CASHOUT_TAG_CASHOUT_FAILED = "cashout_failed";
    // 提现失败（需要重试）
    public final static String CASHOUT_TAG_CASHOUT_FAILED_RETRY = "cashout_failed_retry";
    // 绑定微信
    public final static String CASHOUT_TAG_BINDWX = "bindwx";
    // 提现信息确认
    public final static String CASHOUT_TAG_CASHOUT_CONFIRM = "cashout_confirm";
    // 校验微信
    public final static String CASHOUT_TAG_CASHOUT_VALIEDWX_CONFIRM = "valiedwx_confirm";
    // 校验微信-失败
    public final static String CASHOUT_TAG_VALIED_FAILED = "valied_failed";
    //关闭Dialog类型
    public static final int TYPE_CLOSE = 1;
    //点击BTN按钮关闭Dialog类型
    public static final int TYPE_OTHER = 2;

    /**
     * Bundle keys shared by newInstance and onCreate; renaming one side alone leaves the matching
     * field at its default.
     */
    public static final String ARG_TYPE = "type";
    public static final String ARG_DATA = "data";
    public static final String ARG_TAG = "tag";
    @BindView(R.id.id_dialog_cashout_close_iv)
    ImageView ivClose;
    @BindView(R.id.id_dialog_cashout_title_tv)
    TextView mTvTitle;
    @BindView(R.id.id_dialog_cashout_desc_tv)
    TextView mTvDesc;
    @BindView(R.id.id_dialog_cashout_pic_iv)
    X5jCircleImageView mIvHeadPic;
    @BindView(R.id.id_dialog_cashout_name_tv)
    TextView mTvName;
    @BindView(R.id.id_dialog_cashout_btn_tv)
    TextView mTvBtn;
    @BindView(R.id.id_dialog_cashout_desc2_tv)
    TextView mTvDesc2;
    @BindView(R.id.id_dialog_cashout_group)
    Group mGroup;
    /**
     * TYPE_OTHER hides mGroup; any other value keeps it visible, including 0 when no arguments
     * were set.
     */
    private int mType;
    /**
     * Picks whether mTvDesc2 shows and is passed back unchanged to onBtnClick; may be null.
     */
    private String mTag;
    private CashoutDialogData mDialogData;
    /**
     * Not stored in arguments, so a fragment recreated by the system has no listener until
     * setListener is called again.
     */
    private CashoutDialogListener mListener;

    /**
     * putSerializable requires CashoutDialogData to be Serializable; for example
     * newInstance(CASHOUT_TAG_CASHOUT_FAILED, TYPE_OTHER, data) gives a dialog without mGroup but
     * with mTvDesc2 shown.
     */
    public static WalletCashoutDialogFragment newInstance(String tag, int type, CashoutDialogData cashoutDialogData) {
        WalletCashoutDialogFragment walletCashoutDialog = new WalletCashoutDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_TYPE, type);
        bundle.putString(ARG_TAG, tag);
        bundle.putSerializable(ARG_DATA, cashoutDialogData);
        walletCashoutDialog.setArguments(bundle);
        return walletCashoutDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A failure while reading the arguments is only logged at warning level, leaving mType at
        // 0 and mTag and mDialogData null.
        try {
            Bundle bundle = getArguments();
            if (bundle != null) {
                mType = bundle.getInt(ARG_TYPE, TYPE_CLOSE);
                mDialogData = (CashoutDialogData) bundle.getSerializable(ARG_DATA);
                mTag = bundle.getString(ARG_TAG);
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "getArguments");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The dialog already exists when onCreateView runs, so its window can get the enter and
        // exit animation here.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.getAttributes().windowAnimations = R.style.login_dialog_animation;
        }
        View root = inflater.inflate(R.layout.dialog_cashout,
                container, false);
        // Binding must come before the listeners and the two update calls, which all use the bound
        // fields.
        ButterKnife.bind(this, root);
        ivClose.setOnClickListener(this);

        mTvBtn.setOnClickListener(this);
        updateType();
        updateUI(mDialogData);

        return root;
    }

    /**
     * Case by case: mType 2 hides mGroup and anything else shows it; only the two failure tags
     * show mTvDesc2, and a null tag hides it because equals is called on the constant.
     */
    private void updateType() {
        if (mType == TYPE_OTHER) {
            mGroup.setVisibility(View.GONE);
        } else {
            mGroup.setVisibility(View.VISIBLE);
        }
        if (CASHOUT_TAG_CASHOUT_FAILED.equals(mTag) || CASHOUT_TAG_CASHOUT_FAILED_RETRY.equals(mTag)) {
            mTvDesc2.setVisibility(View.VISIBLE);
        } else {
            mTvDesc2.setVisibility(View.GONE);
        }
    }

    private void updateUI(CashoutDialogData dialogData) {
        // Without data the layout's own texts and image stay, yet the button still reports clicks.
        if (dialogData == null) {
            return;
        }
        mTvTitle.setText(dialogData.getTitle());
        mTvDesc.setText(dialogData.getDesc());
        mTvBtn.setText(dialogData.getBtnStr());
        mTvName.setText(dialogData.getName());
        ImageLoader.loadImage(mIvHeadPic, dialogData.getHeadPic(), ImageLoader.MEDIUM_QUALITY);
    }

    private void closeDialog() {
        // dismissAllowingStateLoss avoids the exception a plain dismiss raises after the host
        // state has been saved.
        if (getDialog().isShowing()) {
            dismissAllowingStateLoss();
        }
    }

    public void setListener(CashoutDialogListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs for the close icon and for any other way the dialog goes away, so the listener sees
        // every close.
        super.onDismiss(dialog);
        if (mListener != null) {
            mListener.onDismiss(dialog);
        }
    }

    @Override
    public void onClick(View v) {
        // The action button never closes the dialog itself; the listener gets this fragment to
        // dismiss and mTvBtn to relabel. Clicks from other views fall through with no effect.
        switch (v.getId()) {
            case R.id.id_dialog_cashout_btn_tv:
                if (mListener != null) {
                    mListener.onBtnClick(this, mTag, mTvBtn);
                }
                break;
            case R.id.id_dialog_cashout_close_iv:
                closeDialog();
                break;
        }
    }

    @Override
    public int getTheme() {
        return R.style.login_dialog_animation;
    }

    public interface CashoutDialogListener {
        void onBtnClick(DialogFragment fragment, String tag, TextView tvBtn);

        void onDismiss(DialogInterface dialog);
    }
}
