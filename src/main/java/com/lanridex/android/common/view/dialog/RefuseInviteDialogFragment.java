package com.lanridex.android.common.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lanridex.android.R;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.data.http.ApiHelper;

import io.reactivex.functions.Consumer;

/**
 * @Description 拒绝邀请: asks for the reason to turn down an invitation to try a product, sends it
 * (sxdinvite/refuse) and, once the server accepts, tells the listener true and closes.
 **/
public class RefuseInviteDialogFragment extends LossStateDialogFragment {
    private static final String KEY_ID = "id";

    private Consumer<Boolean> resultListener;

    /**
     * @param id the invitation (goods) id to refuse
     */
    public static RefuseInviteDialogFragment newInstance(String id, SaPageInfo saPageInfo) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ID, id);
        RefuseInviteDialogFragment dialog = new RefuseInviteDialogFragment();
        dialog.setArguments(bundle, saPageInfo);
        return dialog;
    }

    /**
     * Called only with true, after the refusal went through.
     */
    void setResultListener(Consumer<Boolean> resultListener) {
        this.resultListener = resultListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_refuse_invite, container, false);
        EditText reason = view.findViewById(R.id.edit_refuse_reason);
        view.findViewById(R.id.dialog_close).setOnClickListener(v -> dismissAllowingStateLoss());
        view.findViewById(R.id.btn_ok).setOnClickListener(v -> refuse(reason.getText().toString().trim()));
        return view;
    }

    private void refuse(String remark) {
        if (TextUtils.isEmpty(remark)) {
            showMsg("请填写拒绝原因");
            return;
        }
        String id = getArguments() == null ? null : getArguments().getString(KEY_ID);
        ApiHelper.getApis()
                .refuseInvite(id, remark)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast(response -> {
                    if (resultListener != null) {
                        try {
                            resultListener.accept(true);
                        } catch (Exception e) {
                            logger.log(Logger.Level.W, e, "回调异常");
                        }
                    }
                    dismissAllowingStateLoss();
                }));
    }
}
