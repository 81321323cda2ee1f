/*
 * Shows the drafts page: sets the title and, on first creation only, places a DraftBoxFragment in
 * the frame container.
 */
package com.lanridex.android.module.publish.drafts;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.statistics.SaDataHelper;

/**
 * 草稿箱: the page (route /publish/draft) that holds the user's drafts list, DraftBoxFragment.
 */
@Route(path = "/publish/draft")
public class DraftBoxActivity extends BaseActivity {

    @BindView(R.id.id_common_title_name_tv)
    TextView titleName;

    @BindView(R.id.id_draftact_fragment_warrper_fl)
    FrameLayout mFlFragmentWarrper;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_draft_box;
    }

    @Override
    protected void bindView(@Nullable Bundle savedInstanceState) {
        titleName.setText("草稿箱");
        // Both checks keep a recreated activity from stacking a second fragment; after a restore
        // the fragment manager brings back the earlier one on its own.
        if (savedInstanceState == null
                && getSupportFragmentManager().findFragmentById(R.id.id_draftact_fragment_warrper_fl) == null) {
            // commitAllowingStateLoss does not throw if the state was already saved; the add is
            // then lost instead of crashing.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.id_draftact_fragment_warrper_fl, DraftBoxFragment.newInstance(SaDataHelper.nextSaPageInfo(this)))
                    .commitAllowingStateLoss();
        }
    }
}
