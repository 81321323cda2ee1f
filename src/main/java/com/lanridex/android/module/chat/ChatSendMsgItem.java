/*
 * Binds a sent chat message to its view. bind fills in the avatar, the message text with its link
 * handling, a throttled long-press that copies the text, the time line, and the delivery status.
 * While isSending is set, a progress bar is shown; otherwise a status of -1 shows the resend
 * button, and a non-empty reason is shown in the hint view. One long-click subscription lives in a
 * field: it is replaced on each bind and disposed on unbind.
 */
package com.lanridex.android.module.chat;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.AppUtils;
import com.lanridex.android.common.utils.ChatUtils;
import com.lanridex.android.common.utils.PaiToast;
import com.lanridex.android.common.view.expandabletextview.app.LinkType;
import com.lanridex.android.data.db.ChatMsg;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;

/**
 * The package-visible fields are the values set through ChatSendMsgItemBuilder and read in bind.
 */
abstract class ChatSendMsgItem extends EpoxyModelWithHolder<ChatMsgHolder> {
    ChatMsg chatMsg;
    String avatar;
    String pendant;
    String honorPic;
    String time;

    boolean isSending;

    View.OnClickListener clickListener;

    IView iView;

    /**
     * Holds the long-click subscription from the most recent bind, or null once unbind has
     * disposed it.
     */
    private Disposable longClickDisposable;

    @Override
    public void bind(ChatMsgHolder holder) {
        super.bind(holder);

        holder.onClickListener = clickListener;

        holder.avatarView.setAvatarUrl(avatar)
                .setVipType(honorPic)
                .setPendantUrl(pendant);

        // The resend button may be missing from the layout. When present, its tag carries the
        // message id.
        if (holder.resendBtn != null) {
            holder.resendBtn.setTag(chatMsg.realmGet$id());
        }

        // The copy handler reads holder.rawMsg when the click happens, so it always copies the
        // text of the message most recently bound to that holder.
        holder.rawMsg = chatMsg.realmGet$content();
        holder.contentTv.setLinkClickListener((type, url, title) -> {
            Context context = holder.getContext();
            // A null url is ignored. Only links of type LINK_TYPE open a page and are tracked,
            // with an empty taskId reported as "0".
            if (url == null) {
                return;
            }
            if (type.equals(LinkType.LINK_TYPE)) {
                ChatUtils.openPage(context, iView, url);
                SaDataHelper.trackViewAppClick(holder.itemView, "9641", null, TextUtils.isEmpty(chatMsg.realmGet$taskId()) ? "0" : chatMsg.realmGet$taskId(), null, null);
            }
        });

        Context context = holder.getContext();
        // Without a context, bind stops here. The long-click handler, the content text, the time
        // line and the status views are then not set.
        if (context == null) {
            return;
        }
        // Takes the first long click and drops any others within 1000 ms. The subscription is
        // disposed on rebind or unbind, or with the activity lifecycle.
        if (longClickDisposable != null) {
            longClickDisposable.dispose();
        }
        // doOnSubscribe stores the new subscription so the next bind or unbind can dispose it.
        // Empty text shows no toast and copies nothing.
        RxView.longClicks(holder.contentTv).compose(BaseActivity.bindToLifecycle(context)).throttleFirst(1000, TimeUnit.MILLISECONDS).doOnSubscribe(d -> longClickDisposable = d).subscribe(ErrorSubscriber.log(o -> {
            if (!TextUtils.isEmpty(holder.rawMsg)) {
                AppUtils.copyText(context, "chat", holder.rawMsg);
                PaiToast.builder().buildText("已复制到剪贴板").show(context);
            }
        }));
        holder.contentTv.setContent(chatMsg.realmGet$content());
        // Reuses the time-line helper from ChatReceivedMsgItem.
        ChatReceivedMsgItem.setTimeLine(holder.timeTv, time);
        switchStatus(holder);
    }

    @Override
    public void unbind(ChatMsgHolder holder) {
        super.unbind(holder);
        if (longClickDisposable != null) {
            longClickDisposable.dispose();
            longClickDisposable = null;
        }
    }

    /**
     * Compares isSending and the data fields but not clickListener or iView. getClass requires the
     * exact same class.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        ChatSendMsgItem that = (ChatSendMsgItem) o;
        return isSending == that.isSending &&
                Objects.equals(chatMsg, that.chatMsg) &&
                Objects.equals(avatar, that.avatar) &&
                Objects.equals(pendant, that.pendant) &&
                Objects.equals(honorPic, that.honorPic) &&
                Objects.equals(time, that.time);
    }

    public int hashCode() {
        // Hashes the same fields that equals compares, together with the base model's hash.
        return Objects.hash(super.hashCode(), chatMsg, avatar, pendant, honorPic, time, isSending);
    }

    private void switchStatus(ChatMsgHolder holder) {
        // If any of the three status views is missing, the status display is left untouched.
        if (holder.progressBar == null || holder.resendBtn == null || holder.hintTv == null) {
            return;
        }
        if (isSending) {
            holder.progressBar.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.progressBar, View.VISIBLE);
            holder.resendBtn.setVisibility(View.GONE);
            holder.hintTv.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.hintTv, View.GONE);
        } else {
            // status -1 marks a failed send
            if (chatMsg.realmGet$status() != -1) {
                holder.progressBar.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.progressBar, View.GONE);
                holder.resendBtn.setVisibility(View.GONE);
                holder.hintTv.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.hintTv, View.GONE);
            } else {
                holder.progressBar.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.progressBar, View.GONE);
                holder.resendBtn.setVisibility(View.VISIBLE);
            }
            // When not sending, the hint follows the reason alone: it is hidden when the reason is
            // empty and shows the reason otherwise, whatever the status.
            if (TextUtils.isEmpty(chatMsg.realmGet$reason())) {
                holder.hintTv.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(holder.hintTv, View.GONE);
            } else {
                holder.hintTv.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.hintTv, View.VISIBLE);
                holder.hintTv.setText(chatMsg.realmGet$reason());
            }
        }
    }
}
