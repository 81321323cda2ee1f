package com.lanridex.android.module.home.notify;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.statistics.SaDataHelper;

/**
 * The Messages page on its own (opened by RouterHelper.openNotifyChatActivity, from a push or a
 * web page): a title bar over the NotifyChatFragment of the home screen's Messages tab.
 */
@Route(path = NotifyChatActivity.ROUTE_PATH)
public class NotifyChatActivity extends BaseActivity {
    public static final String ROUTE_PATH = "/notify/NotifyChatActivity";

    @BindView(R.id.title_name)
    TextView titleTv;
    @BindView(R.id.title_btn)
    View titleBtn;

    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_notify_list;
    }

    @Override
    public String getScreenName() {
        return "Message";
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        titleTv.setText(R.string.notify_title_message);
        titleBtn.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(titleBtn, View.GONE);
        NotifyChatFragment fragment = NotifyChatFragment.newInstance(SaDataHelper.nextSaPageInfo(this));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        FragmentTransaction replaced = transaction.replace(R.id.notify_list_box, fragment);
        VdsAgent.onFragmentTransactionReplace(transaction, R.id.notify_list_box, fragment, replaced);
        replaced.commit();
    }
}
