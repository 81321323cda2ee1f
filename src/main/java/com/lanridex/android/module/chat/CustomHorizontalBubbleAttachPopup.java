/*
 * Bubble popup attached to a chat message that offers copy and report actions. The constructor
 * stores the message, fragment manager and chat info, and onCreate wires the two buttons, each of
 * which dismisses the popup after acting. Report parses the message's chat id into typeid, opens
 * the report sheet, and sends the chosen reason through the API, toasting the response message.
 */
package com.lanridex.android.module.chat;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.AppUtils;
import com.lanridex.android.common.utils.PaiToast;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.data.db.ChatMsg;
import com.lanridex.android.data.http.ApiHelper;
import com.lxj.xpopup.core.BubbleAttachPopupView;

public class CustomHorizontalBubbleAttachPopup extends BubbleAttachPopupView {

    private static final String TAG = "CustomHorizontalBubbleAttachPopup";
    private ChatMsg chatMsg;
    private String chatInfo;
    private Context context;
    private FragmentManager mSupportFragmentManager;
    IView iView;
    private Long typeid;

    /**
     * context is not stored here; onCreate takes it from getContext, so the click handlers and the
     * report response rely on onCreate having run.
     */
    public CustomHorizontalBubbleAttachPopup(Context context,ChatMsg chatMsg, FragmentManager mSupportFragmentManager,String chatInfo) {
        super(context);
        this.chatMsg = chatMsg;
        this.chatInfo = chatInfo;
        this.mSupportFragmentManager = mSupportFragmentManager;
    }

    // 将要显示的Popup的布局id，通过布局id加载出来并返回，用于内部添加到容器
    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_attach_popup;
    }

    // 执行初始化操作，比如：findView，设置点击，或者任何你弹窗内的业务逻辑
    @Override
    protected void onCreate() {
        super.onCreate();
        // 执行自定义的任务
        context = getContext();

        findViewById(R.id.tv_copy).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Copying happens only for a non-null message with non-empty content, but the popup is
            // dismissed either way.
            if (chatMsg != null && !TextUtils.isEmpty(chatMsg.realmGet$content())){
                AppUtils.copyText(context, "chat", chatMsg.realmGet$content());
                PaiToast.builder().buildText("已复制到剪贴板").show(context);
            }
            dismiss();
        });
        findViewById(R.id.tv_report).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            showCommentReportDialog();
            dismiss();
        });
    }


    /** 显示评论举报页面 */
    public void showCommentReportDialog() {
        if (chatMsg != null && !TextUtils.isEmpty(chatMsg.realmGet$chatId())){
            try {
                // If chatId is empty or not a number, typeid keeps its previous value (null on
                // first use), and that value is still sent in the report request.
                typeid = Long.parseLong(chatMsg.realmGet$chatId());
            } catch (Exception e) {
            }
        }
        // The sheet calls back with the reason type the user picks, and chatInfo is passed through
        // to the sheet.
        DialogFragmentHelper.showReportChatMsgSheet(mSupportFragmentManager, SaDataHelper.viewSaPageInfo(iView), null, type -> {
            // Only the response's msg is used, shown as a toast and logged.
            ApiHelper.getApis()
                    .setArticleReport(3, typeid, type, null, null,null)
                    .compose(PaiRxScheduler.netToMain())
                    .subscribe(ErrorSubscriber.toast(response -> {
                        PaiToast.builder().buildText(response.msg).show(context);
                        Log.d(TAG, "response.msg" + response.msg);
                    }));
        }, chatInfo);
    }

}
