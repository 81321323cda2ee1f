package com.lanridex.android.common.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * A plain page that hosts one fragment (route /common/base/BaseFragmentActivity): the fragment
 * class named by the {@link #KEY_FRAGMENT} extra, given the page's extras as its arguments. The
 * page has no layout of its own: a full-screen container is made in code.
 */
public class BaseFragmentActivity extends BaseActivity {

    public static final String KEY_FRAGMENT = "fragment";

    private static final String FRAGMENT_TAG = "BaseFragmentActivity.content";

    /**
     * A fixed id, so a fragment restored after re-creation finds its container again.
     */
    private static final int CONTAINER_ID = android.R.id.widget_frame;

    @Override
    protected int getContentViewLayout() {
        return 0;
    }

    @Override
    protected void handleChildView() {
        FrameLayout container = new FrameLayout(this);
        container.setId(CONTAINER_ID);
        setContentView(container);
    }

    @Override
    protected void bindView(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null || getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG) != null) {
            return;
        }
        String fragmentClass = getIntent().getStringExtra(KEY_FRAGMENT);
        if (TextUtils.isEmpty(fragmentClass)) {
            return;
        }
        Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                .instantiate(getClassLoader(), fragmentClass);
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction()
                .replace(CONTAINER_ID, fragment, FRAGMENT_TAG)
                .commit();
    }
}
