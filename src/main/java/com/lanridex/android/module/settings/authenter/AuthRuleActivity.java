package com.lanridex.android.module.settings.authenter;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity;

/**
 * The verification rules, as a page of their own under the settings title bar (the same rules
 * that AuthRuleDialogFragment shows as a dialog).
 */
@Route(path = AuthRuleActivity.ROUTE_PATH)
public class AuthRuleActivity extends BaseActivity {

    public static final String ROUTE_PATH = "/home/settings/authenter/rule";

    @BindView(R.id.title_name)
    TextView titleName;

    @BindView(R.id.title_btn)
    TextView titleBtn;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_auth_rule;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        titleName.setText(R.string.auth_xwj_rule);
        // The page has no title button.
        titleBtn.setVisibility(View.GONE);
    }
}
