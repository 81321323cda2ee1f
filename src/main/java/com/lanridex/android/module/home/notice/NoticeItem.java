/*
 * Defines one notice row for an Epoxy list. bind fills the holder from the attributes: the time,
 * then the title, then text or a loaded image chosen by type, then colors. When the notice carries
 * a page link, the colors follow the read state. Without a link, they follow whether the notice is
 * dated today. The row's click listener is copied onto the holder, whose onClick forwards to it.
 * equals and hashCode cover type, isRead, title, time, imageInfo and content, so two models that
 * differ only in extra or listener compare equal.
 */
package com.lanridex.android.module.home.notice;

import static com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.flyco.tablayout.widget.MsgView;
import com.google.common.base.Objects;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.utils.DateTimeUtils;
import com.lanridex.android.common.view.RatioImageView;
import com.lanridex.android.common.view.ViewUtils;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.module.push.PushExtrasInfo;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.Date;

public abstract class NoticeItem extends EpoxyModelWithHolder<NoticeItem.Holder> {
    @EpoxyAttribute
    int type;//0  文字消息  1 图片
    @EpoxyAttribute
    String title;
    @EpoxyAttribute
    String time;
    @EpoxyAttribute
    boolean isRead;
    @EpoxyAttribute
    ImageInfo imageInfo;
    @EpoxyAttribute
    String content;
    @EpoxyAttribute
    PushExtrasInfo extra;

    /**
     * DoNotHash keeps the listener out of Epoxy's change detection, so a new listener instance
     * alone does not count as a model change.
     */
    @EpoxyAttribute (DoNotHash)
    View.OnClickListener listener;
    @SuppressLint("NonConstantResourceId")
    static class Holder extends BaseEpoxyHolder{
        @BindView(R.id.notify_notice_title)
        TextView notifyNoticeTitle;
        @BindView(R.id.notify_notice_time)
        TextView notifyNoticeTime;
        @BindView(R.id.notify_notice_img)
        RatioImageView notifyNoticeImg;
        @BindView(R.id.notify_notice_content)
        TextView notifyNoticeContent;
        @BindView(R.id.bottom_layout)
        View bottomLayout;
        @BindView(R.id.notify_notice_more)
        TextView notifyNoticeMore;
        @BindView(R.id.notify_notice_read)
        MsgView notifyNoticeRead;



        /**
         * The null check covers clicks before bind has handed a listener to this holder.
         */
        @OnClick
        void onClick(View v) {
            VdsAgent.onClick(this, v);
            NBSActionInstrumentation.onClickEventEnter(v, this);
            if (listener != null) {
                listener.onClick(v);
            }
            NBSActionInstrumentation.onClickEventExit();
        }
        View.OnClickListener listener;

    }
    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // Stays 0 when time is empty. In that case the time view is cleared.
        long timeMills=0;
        if(!TextUtils.isEmpty(time)){
            timeMills=DateTimeUtils.timeStrToSecond("yyyy-MM-dd HH:mm",time);
            // If parsing yields a value that is not positive, the raw time string is shown
            // unchanged.
            holder.notifyNoticeTime.setText(timeMills>0? DateTimeUtils.formatBeautyDateTime(timeMills):time);
        }else {
            holder.notifyNoticeTime.setText("");
        }

        holder.notifyNoticeTitle.setText(title);

        // Only types 0 and 1 change visibility. Any other value leaves the content and image views
        // as a recycled holder had them.
        if(type==0){
            holder.notifyNoticeContent.setText(content);
            holder.notifyNoticeContent.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.notifyNoticeContent, View.VISIBLE);
            holder.notifyNoticeImg.setVisibility(View.GONE);
        } else if (type == 1) {
            holder.notifyNoticeContent.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.notifyNoticeContent, View.GONE);
            holder.notifyNoticeImg.setVisibility(View.VISIBLE);
            // Both sizes stay 0 when imageInfo is null, and that pair is what goes to getRatio.
            int w=0,h=0;
            if(imageInfo!=null){
                w=imageInfo.realmGet$w();
                h=imageInfo.realmGet$h();
            }
            float ratio= ViewUtils.getRatio(w,h);
            // The ratio picks between two loadImage overloads that take the same boolean and
            // quality in a different order.
            if(ratio>2){
                ImageLoader.loadImage(holder.notifyNoticeImg,imageInfo,true, ImageLoader.MEDIUM_QUALITY);
            }else {
                ImageLoader.loadImage(holder.notifyNoticeImg,imageInfo, ImageLoader.MEDIUM_QUALITY,true);
            }

        }

        // These defaults are overwritten below by state-dependent choices before they are applied.
        int titleColor= Color.parseColor("#151515");
        int contentColor= Color.parseColor("#666666");
        int moreColor= Color.parseColor("#999999");
        int accentColor=Color.parseColor("#00D3C9");

        //text color 处理


        if(extra!=null&&!TextUtils.isEmpty(extra.page)){
            // With a link: a read notice turns title, content and link text all to the gray
            // #999999, and the unread badge is hidden. An unread notice keeps dark text, uses the
            // accent color for the link and shows the badge.
            holder.bottomLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.bottomLayout, View.VISIBLE);
            titleColor=isRead?moreColor:titleColor;
            contentColor=isRead?moreColor:contentColor;
            moreColor=isRead?moreColor:accentColor;

            holder.notifyNoticeTitle.setTextColor(titleColor);
            holder.notifyNoticeContent.setTextColor(contentColor);
            holder.notifyNoticeMore.setTextColor(moreColor);
            // Falls back to a fixed label when the push extras give no link title.
            holder.notifyNoticeMore.setText(TextUtils.isEmpty(extra.linkTitle)?"查看详情":extra.linkTitle);
            holder.notifyNoticeRead.setVisibility(isRead?View.GONE:View.VISIBLE);
            VdsAgent.onSetViewVisibility(holder.notifyNoticeRead, isRead?View.GONE:View.VISIBLE);
        }else {
            // Without a link, today's notices keep the dark colors and older ones turn gray. An
            // empty time reaches isToday as 0.
            titleColor=isToday(timeMills)?titleColor:moreColor;
            contentColor=isToday(timeMills)?contentColor:moreColor;
            holder.notifyNoticeTitle.setTextColor(titleColor);
            holder.notifyNoticeContent.setTextColor(contentColor);
            holder.bottomLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(holder.bottomLayout, View.GONE);
        }
        // Copied last, so clicks on this holder reach the listener of the model bound most
        // recently.
        holder.listener=listener;
    }

    /**
     * 是否是今天
     */
    public boolean isToday(long NoticeTime) {
        CharSequence yDate = DateTimeUtils.getRuleTime("yyyy-MM-dd",NoticeTime);//通知消息时间
        CharSequence tDate = DateTimeUtils.getRuleTime("yyyy-MM-dd",new Date().getTime());//当前时间
        // Compares the two formatted day strings. If either string is empty, the result is false.
        return !TextUtils.isEmpty(yDate) && !TextUtils.isEmpty(tDate)
                && yDate.toString().equals(tDate.toString());
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // The superclass comparison runs first, so a mismatch there decides the result before the
        // notice fields are checked.
        if (!super.equals(o)) return false;
        NoticeItem that = (NoticeItem) o;
        return type == that.type &&
                isRead == that.isRead &&
                Objects.equal(title, that.title) &&
                Objects.equal(time, that.time) &&
                Objects.equal(imageInfo, that.imageInfo) &&
                Objects.equal(content, that.content);
    }

    @Override
    public int hashCode() {
        // Hashes the same notice fields that equals compares, so equal models get equal hashes.
        return Objects.hashCode(super.hashCode(), type, title, time, isRead, imageInfo, content);
    }
}
