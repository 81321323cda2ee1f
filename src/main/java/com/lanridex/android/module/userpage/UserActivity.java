package com.lanridex.android.module.userpage;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.module.home.my.MyAccountFragment;

/**
 * A user's profile page, the one that every avatar opens (RouterHelper.openUserPage): the page of
 * the Me tab (MyAccountFragment) shown for the user "uid", not as the signed-in user's own tab.
 * "index" names the tab of the page to open first. The fragment's back button finishes this
 * activity.
 */
@Route(path = UserActivity.ROUTE_PATH)
public class UserActivity extends BaseActivity {
    public static final String ROUTE_PATH = "/userpage/user";

    @Autowired(name = "uid")
    String userId;

    @Autowired(name = "index")
    String index;

    @BindView(R.id.user_content)
    FrameLayout contentView;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_user;
    }

    @Override
    public String getScreenName() {
        return "UserPage";
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // After recreation the restored fragment stays.
        if (getSupportFragmentManager().findFragmentByTag(MyAccountFragment.PAGE_TAG) != null) {
            return;
        }
        MyAccountFragment fragment = MyAccountFragment.newInstance(userId, index, false,
                SaDataHelper.nextSaPageInfo(this));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        FragmentTransaction replaced = transaction.replace(R.id.user_content, fragment, MyAccountFragment.PAGE_TAG);
        VdsAgent.onFragmentTransactionReplace(transaction, R.id.user_content, fragment, MyAccountFragment.PAGE_TAG, replaced);
        replaced.commit();
    }

    /**
     * The fragment loads when it is first shown (onHiddenChanged(false), which HomeActivity's tabs
     * call); here it is shown once its view exists.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(MyAccountFragment.PAGE_TAG);
        if (fragment != null && fragment.getView() != null) {
            fragment.onHiddenChanged(false);
        }
    }
}
