/*
 * Shows the page reached after an authentication submit succeeds. Binding its view sets
 * MyAccountFragment.refreshOutput to true. The host activity must implement
 * SettingFragmentInterception, or attaching throws. It shares AuthXwjContract.View with the select
 * screen, but every data callback here is empty, so the page makes no requests of its own and only
 * shows errors as a message.
 */
package com.lanridex.android.module.settings.authxwj;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.data.response.UserAuthInfo;
import com.lanridex.android.data.response.UserAuthTagApplyedInfo;
import com.lanridex.android.data.response.UserAuthTagInfo;
import com.lanridex.android.module.home.my.MyAccountFragment;
import com.lanridex.android.module.settings.SettingFragmentInterception;

import java.util.List;

public class AuthXwjResultFragment extends BaseMvpFragment<AuthXwjContract.View, AuthXwjPresenter> implements AuthXwjContract.View  {

    public static final String PAGE_TAG = "SettingAuthXwjResultFragment";
    private SettingFragmentInterception mListener;

    public AuthXwjResultFragment() {
        // Required empty public constructor
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_setting_auth_xwj_result;
    }

    /**
     * The bundle carries no keys of its own; only pageInfo is passed to setArguments.
     */
    public static AuthXwjResultFragment newInstance(SaPageInfo pageInfo) {
        AuthXwjResultFragment fragment = new AuthXwjResultFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args, pageInfo);
        return fragment;
    }

    @Override
    public void showErrorView(CharSequence text, int imageRes) {
        // imageRes is ignored; only the text is shown.
        showMsg(text);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void bindView(View view) {
        // This runs on every bind, so the flag is set again whenever the view is recreated.
        MyAccountFragment.refreshOutput.modify(true);
    }

    @Override
    public void onDetach() {
        // Clearing the host reference here stops the fragment holding the activity after detach.
        mListener = null;
        super.onDetach();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface fails here, at attach time, instead of
        // later on first use.
        if (context instanceof SettingFragmentInterception) {
            mListener = (SettingFragmentInterception) context;
        } else {
            throw new IllegalStateException(context.toString()
                    + " must implement SettingFragmentInterception");
        }
    }

    @Override
    protected AuthXwjPresenter createPresenter(Context context) {
        return new AuthXwjPresenter();
    }

    /**
     * This page receives no tag, apply-list, status or delete data, so these callbacks do nothing.
     */
    @Override
    public void showXwjAuthTags(String pid, List<UserAuthTagInfo> list) {

    }

    @Override
    public void showAuthResult() {
    }

    @Override
    public void showXwjAuthApplyedList(List<UserAuthTagApplyedInfo> list) {

    }

    @Override
    public void setAuthStatus(UserAuthInfo userAuthInfo) {

    }

    @Override
    public void delXwjAuthSuccess(String delId) {

    }
}
