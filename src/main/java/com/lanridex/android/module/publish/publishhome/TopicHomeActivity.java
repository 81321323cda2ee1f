package com.lanridex.android.module.publish.publishhome;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.statistics.SaDataHelper;

/**
 * The publish guide page (route /topic/home): hosts PublishHomeFragment, which shows the guide's
 * categories and what to write about in each.
 */
@Route(path = "/topic/home")
public class TopicHomeActivity extends BaseActivity {

    private static final int CONTAINER_ID = View.generateViewId();

    private FrameLayout container;

    @Override
    protected int getContentViewLayout() {
        // the page is only the fragment's frame, made in handleChildView
        return 0;
    }

    @Override
    protected void handleChildView() {
        container = new FrameLayout(this);
        container.setId(CONTAINER_ID);
        setContentView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void bindView(@Nullable Bundle savedInstanceState) {
        if (getSupportFragmentManager().findFragmentByTag(PublishHomeFragment.PAGE_TAG) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(container.getId(), PublishHomeFragment.newInstance(SaDataHelper.nextSaPageInfo(this)), PublishHomeFragment.PAGE_TAG)
                    .commitAllowingStateLoss();
        }
    }
}
