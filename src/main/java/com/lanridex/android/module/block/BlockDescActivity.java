package com.lanridex.android.module.block;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.view.TopicTextView;

/**
 * A block's full description, opened from the block's home page (RouterHelper.openBlockDescActivity
 * hands the text over as "desc").
 */
@Route(path = BlockDescActivity.ROUTE_PATH)
public class BlockDescActivity extends BaseActivity {
    public static final String ROUTE_PATH = "/block/desc";

    @Autowired(name = "desc")
    String blockDesc;

    @BindView(R.id.setting_shadow)
    View settingShadow;
    @BindView(R.id.desc)
    TopicTextView desc;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_block_desc;
    }

    /**
     * BaseActivity has injected blockDesc by now.
     */
    @Override
    protected void bindView(Bundle savedInstanceState) {
        desc.setText(blockDesc);
    }
}
