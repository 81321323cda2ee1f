/*
 * Shows one block channel passed in through the intent. It sets the channel name as the title and,
 * when the background has a usable size, loads that image with a fade-in. It then places a
 * StarListFragment built from the channel in the id_warrper_fl container. The lifecycle overrides
 * wrap each base call with NetworkBench instrumentation hooks.
 */
package com.lanridex.android.module.starselect;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gyf.immersionbar.ImmersionBar;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.view.RatioImageView;
import com.lanridex.android.data.response.BlockChannelInfo;
import com.lanridex.android.data.response.FeedChannelInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

@Route(path = BlockHomeListActivity.ROUTE_PATH)
public class BlockHomeListActivity extends BaseActivity {
    /**
     * Path under which ARouter registers and reaches this activity.
     */
    public static final String ROUTE_PATH = "/block/list/home";
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.bg_home_block)
    RatioImageView bgHomeBlock;
    @Autowired(name = "KEY_CONTENT")
    BlockChannelInfo blockChannelInfo;
    @BindView(R.id.title)
    TextView title;

    @Override
    protected void bindView(Bundle savedInstanceState) {

        // Without channel data, no title, background or fragment is set, so the layout stays
        // empty.
        if (blockChannelInfo != null) {
            FeedChannelInfo info = new FeedChannelInfo();
            // Both cid and id take the string form of the channel id, so getId() must not be null
            // here or toString throws.
            info.cid = blockChannelInfo.getId().toString();
            info.id = blockChannelInfo.getId().toString();
            info.name = blockChannelInfo.getName();
            info.type = 1;

            ImageInfo background = blockChannelInfo.getBackground();
            // The background is used only with a non-empty src and nonzero width and height,
            // because those sizes set the view's aspect ratio. For example, w=750 and h=400 give a
            // 750:400 box before the image arrives.
            if (background != null && !TextUtils.isEmpty(background.realmGet$src()) && background.realmGet$w() != 0 && background.realmGet$h() != 0) {
                // isTransparent is set only when a background image will be drawn behind the list.
                info.isTransparent = true;
                // The Glide load runs from the callback handed to setRatio, and the bitmap goes to
                // BlockBackgroundFadeInTarget for the fade-in.
                bgHomeBlock.setRatio(background.realmGet$w(), background.realmGet$h(), () -> {
                    Glide.with(this)
                            .asBitmap()
                            .load(background.realmGet$src())
                            .into(new BlockBackgroundFadeInTarget(this));
                });
            }
            title.setText(blockChannelInfo.getName());
            // The fragment gets the next statistics page info from SaDataHelper together with the
            // converted channel info.
            StarListFragment starListFragment = StarListFragment.newInstance(SaDataHelper.nextSaPageInfo(this), 0, info, true);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            FragmentTransaction replaceTransaction = transaction.replace(R.id.id_warrper_fl, starListFragment);
            // The replace is reported to VdsAgent with the same transaction, container and
            // fragment before the commit.
            VdsAgent.onFragmentTransactionReplace(transaction, R.id.id_warrper_fl, starListFragment, replaceTransaction);
            replaceTransaction.commit();
        }
    }

    @Override
    protected void initImmersionBar() {
        // Bar styling is applied only when checkSupportImmersionBar allows it; otherwise the
        // default system bars remain.
        if (checkSupportImmersionBar()) {
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.transparent)
                    .transparentStatusBar()
                    .navigationBarDarkIcon(true)
                    .init();
        }
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_block_home_list;
    }

    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so the base activity's creation work falls inside
        // the trace.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // The state monitor is told about the start before the base call; onStop reports the stop
        // the same way.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
