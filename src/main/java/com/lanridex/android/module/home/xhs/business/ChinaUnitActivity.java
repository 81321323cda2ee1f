package com.lanridex.android.module.home.xhs.business;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity;

/**
 * The trial hub's page about the China union products (the ones the hub marks with the union
 * icon): it shows the union's picture and closes on its close button.
 */
@Route(path = ChinaUnitActivity.ROUTER_PATH)
public class ChinaUnitActivity extends BaseActivity {
    public static final String ROUTER_PATH = "/xhs/business/ChinaUnitActivity";

    @BindView(R.id.id_china_content)
    ImageView mIvContent;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_china_unit;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        mIvContent.setImageResource(R.mipmap.icon_xhsbusiness_china);
    }

    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }

    @OnClick(R.id.id_china_close)
    public void onClick(View view) {
        finish();
    }
}
