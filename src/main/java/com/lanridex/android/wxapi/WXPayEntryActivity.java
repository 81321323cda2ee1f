/*
 * Receives WeChat pay results and republishes them as PayEvent messages on the Global event bus.
 * onCreate creates the IWXAPI and hands it the launching intent, and onNewIntent does the same for
 * later intents, so onResp runs for each delivered response. Requests are ignored, and the
 * lifecycle overrides only add tracing hooks.
 */
package com.lanridex.android.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.common.event.Global;
import com.lanridex.android.common.event.eventdata.PayEvent;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{

	private static final String TAG = "WXPayEntryActivity";
	public NBSTraceUnit _nbs_trace;
    
	/**
	 * Created in onCreate; onNewIntent relies on it having been set there first.
	 */
	private IWXAPI api;
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
    	NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
        NBSAppInstrumentation.activityCreateEndIns();
    }

	@Override
	protected void onNewIntent(Intent intent) {
		VdsAgent.onNewIntent(this, intent);
		super.onNewIntent(intent);
        // setIntent makes getIntent return this newest intent rather than the one that launched
        // the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		Log.d(TAG, "onPayFinish, errCode = " + resp.errCode);
		
		// Only pay responses are handled and finish the activity; other response types leave it
		// open.
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			// Codes -2 and -1 both post "pay failed" and 0 posts "pay success"; any other code
			// posts nothing, but the activity still finishes.
			switch (resp.errCode){//根据支付结果发送相应的事件
				case -2:
					Log.d(TAG, "onResp: resp.errCode = -2  用户取消");
					Global.post(new PayEvent("pay failed"));
					break;
				case -1:
					Log.d(TAG, "onResp: resp.errCode = -1  支付错误");
					Global.post(new PayEvent("pay failed"));
					break;
				case 0:
					Log.d(TAG, "onResp: resp.errCode = 0   支付成功");
					Global.post(new PayEvent("pay success"));
					break;
			}
			finish();
		}
	}



	@Override
	public boolean onKeyDown(int keyCode, KeyEvent keyevent)
	{
		return super.onKeyDown(keyCode, keyevent);
	}

	@Override
	public void onRestart()
	{
		NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}

	@Override
	public void onResume()
	{
		NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
		super.onResume();
		NBSAppInstrumentation.activityResumeEndIns();
	}

	@Override
	public void onStart()
	{
		// The state monitor is told of the start before super.onStart, matching onStop, which
		// reports the stop before super.onStop.
		NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());

		super.onStart();
		NBSAppInstrumentation.activityStartEndIns();
	}

	@Override
	public void onStop()
	{
		NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
		super.onStop();
	}
}
