/*
 * Hosts a customer-service chat screen from the Sobot SDK and adds either an order card or a goods
 * card to it, depending on the type of extra data passed in. initBundleData reads the information
 * bundle, from the saved state if there is one and otherwise from the intent. It keeps the SDK
 * Information object and the Parcelable extra data. initView then puts either the full-screen or
 * the normal chat fragment into sobot_contentFrame, and initData attaches a consulting card built
 * from the extra data. The normal mode also sets up the static plus-menu in SobotUIConfig and a
 * hyperlink listener, so this state outlives the activity.
 */
package com.lanridex.android.module.settings;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.data.response.ChatGoodsExtraData;
import com.lanridex.android.data.response.ChatOrderExtraData;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sobot.chat.SobotUIConfig;
import com.sobot.chat.ZCSobotApi;
import com.sobot.chat.activity.base.SobotBaseActivity;
import com.sobot.chat.api.model.ConsultingContent;
import com.sobot.chat.api.model.Information;
import com.sobot.chat.conversation.SobotChatFSFragment;
import com.sobot.chat.conversation.SobotChatFragment;
import com.sobot.chat.listener.NewHyperlinkListener;
import com.sobot.chat.widget.kpswitch.view.ChattingPanelUploadView;

import java.util.ArrayList;
import java.util.List;

public class SobotChatActivity extends SobotBaseActivity {
    /**
     * Bundle key for the extra data. Despite its value, it holds either a ChatOrderExtraData or a
     * ChatGoodsExtraData.
     */
    public static final String EXTRA_DATA = "order_id";
    /**
     * Placeholder link given to order cards and to goods cards whose fromLink is empty.
     */
    public static final String VOID_URL = "void_url";
    public NBSTraceUnit _nbs_trace;
    SobotChatFragment chatFragment;
    SobotChatFSFragment chatFSFragment;

    /**
     * The same bundle is handed to the chat fragment and written back in onSaveInstanceState, so a
     * recreated activity rebuilds from identical data.
     */
    Bundle informationBundle;

    @Override
    protected int getContentViewResId() {
        return getResLayoutId("sobot_chat_act");
    }

    @Override
    protected void initBundleData(Bundle savedInstanceState) {
        // Saved state takes precedence over the intent, so after recreation the saved bundle is
        // used.
        if (savedInstanceState == null) {
            informationBundle = getIntent().getBundleExtra("sobot_bundle_information");
        } else {
            informationBundle = savedInstanceState.getBundle("sobot_bundle_information");
        }

        // With no bundle, both fields stay null, and initData and addCustomBtn then skip all card
        // and menu setup.
        if (informationBundle != null) {
            mInformation = (Information) informationBundle.getSerializable("sobot_bundle_info");
            mExtraData = informationBundle.getParcelable(EXTRA_DATA);
        }

    }

    private Parcelable mExtraData;
    private Information mInformation;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the original bundle unchanged. Anything changed on mInformation after loading is
        // not part of it.
        outState.putBundle("sobot_bundle_information", informationBundle);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void initView() {
        if (isFullScreen()) {
            // After recreation the fragment manager has already restored the fragment, so it is
            // looked up first. Adding a new one each time would stack duplicates in the frame.
            chatFSFragment = (SobotChatFSFragment) getSupportFragmentManager().findFragmentById(
                getResId("sobot_contentFrame"));
            if (chatFSFragment == null) {
                chatFSFragment = SobotChatFSFragment.newInstance(informationBundle);
                addFragmentToActivity(getSupportFragmentManager(), chatFSFragment,
                    getResId("sobot_contentFrame"));
            }
        } else {
            chatFragment = (SobotChatFragment) getSupportFragmentManager().findFragmentById(
                getResId("sobot_contentFrame"));
            if (chatFragment == null) {
                chatFragment = SobotChatFragment.newInstance(informationBundle);
                addFragmentToActivity(getSupportFragmentManager(), chatFragment,
                    getResId("sobot_contentFrame"));
            }
            // Only the normal mode gets the custom plus-menu button and the link listener.
            // Full-screen mode leaves both static SDK settings as they were.
            addCustomBtn();
            ZCSobotApi.setNewHyperlinkListener(new NewHyperlinkListener() {
                @Override
                public boolean onUrlClick(String url) {
                    // Returns true only for the VOID_URL placeholder used by the cards built here.
                    // Emails, phones and every other URL return false.
                    return TextUtils.equals(VOID_URL, url);
                }

                @Override
                public boolean onEmailClick(String email) {
                    return false;
                }

                @Override
                public boolean onPhoneClick(String phone) {
                    return false;
                }
            });
        }
    }

    public static void addFragmentToActivity(FragmentManager fragmentManager, Fragment fragment, int frameId) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The replace happens while the argument list is evaluated, and the analytics agent
        // receives that same transaction along with its result. Commit must still come after.
        VdsAgent.onFragmentTransactionReplace(transaction,frameId,fragment,transaction.replace(frameId, fragment));
        transaction.commit();
    }


    @Override
    protected void initData() {
        // Both the extra data and the Information object are needed, because the card is stored on
        // mInformation.
        if (mExtraData == null || mInformation == null) {
            return;
        }
        ConsultingContent consultingContent = null;
        if (mExtraData instanceof ChatOrderExtraData) {
            ChatOrderExtraData data = (ChatOrderExtraData) mExtraData;
            // Example: orderId "A1" and orderState "paid" give the description "订单号：A1" and the
            // label "订单状态：paid", with VOID_URL as the link.
            consultingContent = getProductInfo(data.proName, data.mPicUrl,
                VOID_URL, "订单号：" + data.orderId, "订单状态：" + data.orderState);
        } else if (mExtraData instanceof ChatGoodsExtraData) {
            ChatGoodsExtraData extra = (ChatGoodsExtraData) mExtraData;
            // An empty or null fromLink falls back to VOID_URL, so a goods card always carries a
            // link.
            String fromLink = TextUtils.isEmpty(extra.fromLink) ? VOID_URL : extra.fromLink;
            consultingContent = getProductInfo(extra.goodsName, extra.picUrl,
                fromLink, extra.brand, extra.goodsPrice);
        }

        if (consultingContent != null) {
            // The card is attached to the Information with auto-send off. Sending happens only
            // through the plus-menu button, via sendOrderInfo or sendActivityInfo.
            consultingContent.setAutoSend(false);
            mInformation.setConsultingContent(consultingContent);
        }
    }

    final String ACTION_SEND_ORDERCARD = "sobot_action_send_ordercard";
    final String ACTION_SEND_ACTIVITY = "sobot_action_send_activity";
    /**
     * Never read or written in this class.
     */
    private String mActId = "";

    private void addCustomBtn() {
        // The menu lives in static SobotUIConfig fields. Clearing them here stops a menu left by
        // an earlier chat with extra data from showing in a chat without it.
        if (mExtraData == null) {
            SobotUIConfig.pulsMenu.operatorMenus = null;
            SobotUIConfig.pulsMenu.sSobotPlusMenuListener = null;
            return;
        }
        if (mExtraData instanceof ChatOrderExtraData) {
            List<ChattingPanelUploadView.SobotPlusEntity> operatorMenus = new ArrayList<>();
            // Order chats get a single button whose action string is ACTION_SEND_ORDERCARD. The
            // listener then receives that string as btnText.
            operatorMenus.add(new ChattingPanelUploadView.SobotPlusEntity(R.drawable.sobot_ordercard_btn_selector, "订单", ACTION_SEND_ORDERCARD));
            SobotUIConfig.pulsMenu.operatorMenus = operatorMenus;
            SobotUIConfig.pulsMenu.sSobotPlusMenuListener = (view, btnText) -> {
                if (ACTION_SEND_ORDERCARD.equals(btnText)) {
                    sendOrderInfo((ChatOrderExtraData) mExtraData);
                } else if (ACTION_SEND_ACTIVITY.equals(btnText)) {
                    sendActivityInfo((ChatGoodsExtraData) mExtraData);
                }
            };
        } else if (mExtraData instanceof ChatGoodsExtraData) {
            List<ChattingPanelUploadView.SobotPlusEntity> operatorMenus = new ArrayList<>();
            // Goods chats get a single button with ACTION_SEND_ACTIVITY, which sends the goods
            // card through sendActivityInfo.
            operatorMenus.add(new ChattingPanelUploadView.SobotPlusEntity(R.drawable.sobot_ordercard_btn_selector, "商品", ACTION_SEND_ACTIVITY));
            SobotUIConfig.pulsMenu.operatorMenus = operatorMenus;
            SobotUIConfig.pulsMenu.sSobotPlusMenuListener = (view, btnText) -> {
                if (ACTION_SEND_ORDERCARD.equals(btnText)) {
                    sendOrderInfo((ChatOrderExtraData) mExtraData);
                } else if (ACTION_SEND_ACTIVITY.equals(btnText)) {
                    sendActivityInfo((ChatGoodsExtraData) mExtraData);
                }
            };
        }
    }

    private void sendOrderInfo(ChatOrderExtraData data) {
        if (data != null) {
            // Sends the order card right away with the same fields that initData used, through the
            // application context.
            ZCSobotApi.sendProductInfo(getApplicationContext(), getProductInfo(data.proName, data.mPicUrl,
                VOID_URL, "订单号：" + data.orderId, "订单状态：" + data.orderState));
        }
    }

    private void sendActivityInfo(ChatGoodsExtraData data) {
        if (data != null) {
            String fromLink = TextUtils.isEmpty(data.fromLink) ? VOID_URL : data.fromLink;
            ZCSobotApi.sendProductInfo(getApplicationContext(), getProductInfo(data.goodsName, data.picUrl,
                fromLink, data.brand, data.goodsPrice));
        }
    }

    private ConsultingContent getProductInfo(String goodsName,
                                             String goodsImgUrl,
                                             String goodsFromUrl,
                                             String goodsDescribe,
                                             String goodsLable) {

        // Plain field mapping. The describe and label slots carry the order number and state for
        // orders, or the brand and price for goods.
        ConsultingContent productInfo = new ConsultingContent();
        productInfo.setSobotGoodsTitle(goodsName);
        productInfo.setSobotGoodsImgUrl(goodsImgUrl);
        productInfo.setSobotGoodsFromUrl(goodsFromUrl);
        productInfo.setSobotGoodsDescribe(goodsDescribe);
        productInfo.setSobotGoodsLable(goodsLable);
        return productInfo;
    }

    @Override
    public void onBackPressed() {
        if (isFullScreen()) {
            // In full-screen mode with a fragment present, the fragment's onBackPress takes over
            // and super is not called. Without a fragment, the activity handles back as usual.
            if (chatFSFragment != null) {
                chatFSFragment.onBackPress();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the base class's setup is included in the
        // measured interval.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Passes the event straight to the base class.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // As in the other lifecycle overrides, the instrumentation calls bracket the super call.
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
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Only the stop is reported. No end marker follows super.onStop.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    @Override
    public void onDestroy() {
        if (!isFullScreen()) {
            SobotUIConfig.pulsMenu.sSobotPlusMenuListener = null;
            ZCSobotApi.setNewHyperlinkListener(null);
        }
        super.onDestroy();
    }

}
