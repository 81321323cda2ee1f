/*
 * Shows the result layout and, on error, the error message. It builds a presenter like the other
 * screens but never calls it. Its contract callbacks and bindView are empty, so the layout alone
 * defines what appears.
 */
package com.lanridex.android.module.settings.cancelaccount;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.data.response.CancelAccountConfirmInfo;

public class CancelAccountResultFragment extends BaseMvpFragment<CancelAccountContract.View, CancelAccountPresenter> implements CancelAccountContract.View {
    public static final String PAGE_TAG = "CancelAccountResultFragment";

    /**
     * Only page info goes into the arguments; no result data is passed in.
     */
    public static CancelAccountResultFragment newInstance(SaPageInfo pageInfo) {
        CancelAccountResultFragment fragment = new CancelAccountResultFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle, pageInfo);
        return fragment;
    }

    @Override
    public void showErrorView(CharSequence errorMessage, int requestCode) {
        showMsg(errorMessage);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected CancelAccountPresenter createPresenter(Context context) {
        return new CancelAccountPresenter();
    }

    /**
     * Nothing loads on bind, so no presenter call follows from showing this screen.
     */
    @Override
    protected void bindView(View rootView) {

    }

    /**
     * Empty, and nothing here starts a load, so this never receives data.
     */
    @Override
    public void showCancelAccountConfirmInfo(CancelAccountConfirmInfo cancelAccountConfirmInfo) {

    }

    @Override
    public void submitSuccess() {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_setting_cancel_account_result;
    }
}
