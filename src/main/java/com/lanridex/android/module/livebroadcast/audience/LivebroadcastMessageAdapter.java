/*
 * Binds live-room chat entries to one of two row kinds chosen by item type. Type 4 uses the notify
 * layout and shows only the content text. Every other type uses the message layout. A message row
 * shows "sender: content", with an honor image in front for honor 110 and a dimmed sender name for
 * type 0. It uses a larger font when the room flag is on and the entry is either an honor entry or
 * long.
 */
package com.lanridex.android.module.livebroadcast.audience;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.view.span.UrlImageSpan;
import com.lanridex.android.module.livebroadcast.common.msg.TCChatEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间信息adpter
 */

public class LivebroadcastMessageAdapter extends BaseMultiItemQuickAdapter<TCChatEntity, BaseViewHolder> {

    /**
     * Content length, in characters, at which a message counts as long for the big font.
     */
    private static final int BIG_LIMIT_MIN = 10;
    private List<TCChatEntity> dataBean = new ArrayList<>();
    private boolean mBigFontEnable = false;

    /**
     * Registers the layouts for item types 4 and 0. inRoom is kept as the switch for the big-font
     * rule.
     */
    public LivebroadcastMessageAdapter(List<TCChatEntity> data, boolean inRoom) {
        super(data);
        dataBean = data;
        mBigFontEnable = inRoom;
        addItemType(4, R.layout.item_livebroadcastmessagenotify);
        addItemType(0, R.layout.listview_msg_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, TCChatEntity item) {

        switch (item.getItemType()) {
            case 4:
                helper.setText(R.id.item_livebroadcastmessage_notify_tv, item.getContent());
                break;
            default:
                setTextContent(helper, item);

                break;
        }
    }

    //根据不同类型显示不同样式
    private void setTextContent(BaseViewHolder helper, TCChatEntity item) {
        TextView contextView = helper.findView(R.id.sendcontext);
        contextView.setText(item.getContent());
        SpannableString str = new SpannableString(item.getSenderName() + ": " + item.getContent());
        int start = 0;
        if (item.getHonor() == 110) {
            // With honor 110 and sender "Ann", the text becomes "@Ann: hi". The image span covers
            // the "@" at 0 to 1, and start moves to 1 so the colour span covers "Ann" (1 to 4) and
            // not the image.
            str = new SpannableString("@" + item.getSenderName() + ": " + item.getContent());
            str.setSpan(new UrlImageSpan(App.getApp(), item.getHonorPic(), contextView, 18), 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            start = 1;
        }
        if (item.getType() == 0) {
            // Without the honor prefix the span runs from 0 to length+1, so in "Ann: hi" it
            // colours "Ann:", colon included.
            str.setSpan(new ForegroundColorSpan(App.getApp().getResources().getColor(R.color.color_b3ffffff)), start, item.getSenderName().length() + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            contextView.setTextColor(App.getApp().getResources().getColor(R.color.colorTextWhite));
        }
        // Both branches set the size because rows are reused, so a short message would otherwise
        // keep 17sp from an earlier long one. A content of 10 or more characters counts as long.
        if (mBigFontEnable && ((item.getHonor() == 110) || (item.getContent().length() >= BIG_LIMIT_MIN))) {
            contextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        } else {
            contextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        }

        contextView.setText(str);
    }
}
