/*
 * Renders one article card in the focus feed, with an image banner, header, title, footer, goods,
 * topics and comments, and runs an inline audio player for it. Epoxy calls bind, which copies the
 * listeners and iView onto the holder and fills each section through MyFocusBaseHolder methods. It
 * then wires the banner adapter and indicator. The model keeps the last bound holder, so
 * playAction, play, playCycle and revert act on that holder's MediaPlayer and views. equals and
 * hashCode compare the data fields but not the listeners, iView, holder or info.
 */
package com.lanridex.android.module.home.focus;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.floatpermission.AudioFloatWindowManager;
import com.lanridex.android.common.view.TagLayout;
import com.lanridex.android.common.view.indicatorview.IndicatorViewPager;
import com.lanridex.android.common.view.indicatorview.SViewPager;
import com.lanridex.android.common.view.indicatorview.ScrollIndicatorView;
import com.lanridex.android.data.response.ArticleDetailTopic;
import com.lanridex.android.data.response.ArticleFocusListInfo;
import com.lanridex.android.data.response.AudioInfo;
import com.lanridex.android.data.response.BrandInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.TreasureInfo;
import com.lanridex.android.module.starselect.StarListArticleBannerItem;

import java.util.List;
import java.util.Objects;

@SuppressWarnings({"unchecked", "rawtypes"})
@EpoxyModelClass
public abstract class MyFocusListBannerItem extends EpoxyModelWithHolder<MyFocusListBannerItem.Holder> {

    List<ImageInfo> bannerList;
    int articleType;
    String title;
    CharSequence content;
    String loginAvatar, avatar, pendant, nick;
    String likeNum;
    String publishTime;
    String commentNum;
    int idType;
    boolean isLike,isFollow, followMe;
    List<ArticleFocusListInfo.CommentListInfo.CommentInfo> commentList;
    int commentTotal;
    boolean isLogin;
    ResBlockInfo jieQuInfo;
    BrandInfo brandInfo;
    List<ArticleDetailTopic> topic;
    List<TreasureInfo> eGoods;
    int index;
    AudioInfo audioInfo;
    boolean toRevert;
    View.OnClickListener clickListener;
    TagLayout.TagItemClickIndexListener tagClickListener;
    // Set on every bind and read by the playback methods; it is null before the first bind, so
    // playAction and revert need a bound holder.
    MyFocusBaseHolder holder;
    IView iView;
    ArticleFocusListInfo info;
    boolean isPrepared;

    String id = null;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        this.holder = holder;
        holder.onClickListener = clickListener;
        holder.tagClickListener = tagClickListener;
        holder.iView = iView;
        // The follow flag passed to the header is true only when both isFollow and followMe are
        // set.
        holder.bindHeader(avatar, idType, pendant, nick, publishTime, jieQuInfo, isLogin, isFollow && followMe, info);
        // article types 1 and 3 show the title only
        if (articleType == 1 || articleType == 3) {
            holder.bindTitleOnly(title, false);
        } else {
            holder.bindTitleAndDesc(title,content);
        }
        holder.bindFooterInfo(likeNum, isLike);
        holder.bindGoodsInfo(eGoods);
        holder.bindTopicInfo(topic);
        // The comment section's owner flag comes from info.isOwner and falls back to false when
        // info is null.
        boolean enable = false;
        if(info != null){
            enable = info.isOwner;
        }
        holder.bindComment(loginAvatar, commentNum, commentList, commentTotal,enable);
        setBannerAndIndicator(holder);
        // The exposure listener is attached to the banner only once, in Holder.bindView, so each
        // bind just hands it the current article and list position.
        holder.exposureListener.setInfo(info, index);
    }

    // Starts the player and the progress loop. If the float-window permission check passes it
    // shows the floating audio window, otherwise it asks for the permission. In both cases the
    // button switches to the pause icon.
    public void playAction() {
        play();
        playCycle();
        if(AudioFloatWindowManager.getInstance().checkPermission(holder.getContext(),null)){
            holder.musicService.initFloatWindow();
            holder.musicService.showFloat();
            holder.musicService.setFloatViewVisible(true);
        }else{
            AudioFloatWindowManager.getInstance().applyPermission(holder.getContext(),null);
        }
        holder.play.setImageResource(R.mipmap.btn_pause_small);
    }

    // Does nothing without a bound holder that has a MediaPlayer. The seek bar takes its duration
    // from the player, so dragging it seeks the player to the same millisecond position.
    public void play(){
        if(holder != null && holder.mp != null) {
            holder.mp.start();
            holder.waveSeekBar.setDuration(holder.mp.getDuration());
            holder.waveSeekBar.setProgress(0);
            holder.waveSeekBar.setOnSeekBarChangeListener(progress -> holder.mp.seekTo(progress));
        }
    }

    // Called once by playAction and then by its own Runnable every 50 ms while the player is
    // playing, updating progress and the remaining-time label. Once the player stops the loop
    // ends, and the UI is reset only if the music service exists and its mediaPlayer is null.
    public void playCycle(){
        if(holder == null || holder.mp == null){
            return ;
        }
        try {
            if(holder.mp.isPlaying()) {
                double cur = holder.mp.getCurrentPosition();
                holder.waveSeekBar.setProgress((float) cur);
                holder.timeText.setText(getTimeString(cur));
                holder.runnable = new Runnable() {
                    @Override
                    public void run() {
                        playCycle();
                    }
                };
                // Every tick replaces holder.runnable, so it always refers to the latest pending
                // callback.
                holder.handler.postDelayed(holder.runnable, 50);
            }else {
                if(holder.musicService != null && holder.musicService.mediaPlayer == null) {
                    revert();
                }
            }
        } catch (IllegalStateException ise){
            ise.printStackTrace();
        }
    }

    // Resets the icon, the progress and the label to the full duration. It drops the holder's
    // MediaPlayer reference, so play and playCycle do nothing until a new one is set.
    public void revert(){
        holder.play.setImageResource(R.mipmap.btn_play_small);
        holder.waveSeekBar.setProgress(0);
        holder.timeText.setText(getTimeString(0));
        holder.mp = null;
        isPrepared = false;
    }

    // Returns the remaining time as seconds and tenths, reading audioInfo.duration as seconds.
    // Example: duration "12.5" gives all = 12500; at cur = 3250, res = 9250, second = 9, point =
    // 2, giving "09.2s". A missing duration or a position past the end clamps to "00.0s", and a
    // non-numeric duration throws NumberFormatException.
    public String getTimeString(double cur){
        String total = (audioInfo != null ? audioInfo.duration : null);
        double all = 0;
        if(!TextUtils.isEmpty(total)){
            all  = Double.parseDouble(total) * 1000;
        }
        double res =  all - cur;
        if(res < 0){
            res = 0;
        }
        int second = (int)(res / 1000);
        int point = (int)((res % 1000) / 100);
        String time = (second < 10 ? "0" + second : "" + second) + "." + point + "s";
        return time;
    }

    private void setBannerAndIndicator(Holder holder) {
        ViewGroup.LayoutParams layoutParams = holder.scrollIndicatorView.getLayoutParams();
        // With more than five images the indicator is fixed at maxWidth; with five or fewer it
        // wraps its content.
        if (ListHelper.size(bannerList) > 5) {
            layoutParams.width = (int) holder.maxWidth;
        } else {
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        holder.scrollIndicatorView.setLayoutParams(layoutParams);
        holder.viewPagerAdapter.setBannerList(bannerList, clickListener, holder.banner, holder.pager);
        // The indicator consumes every touch, so it cannot be tapped or dragged directly and only
        // follows the pager.
        holder.scrollIndicatorView.setOnTouchListener((view, e) -> true);
        // The old indicator listener is removed before a new one is added, so a recycled holder
        // does not collect listeners from earlier binds.
        if (holder.indicatorPageListener != null) {
            holder.banner.removeOnPageChangeListener(holder.indicatorPageListener);
        }
        holder.indicatorPageListener = new StarListArticleBannerItem.MyOnPageChangeListener(holder.scrollIndicatorView);
        holder.banner.addOnPageChangeListener(holder.indicatorPageListener);
    }

    // Holders are reused across models. bindView runs once per holder and builds the pager,
    // adapter and exposure listener, and every later bind reuses them.
    static class Holder extends MyFocusBaseHolder {
        @BindView(R.id.item_focus_banner)
        SViewPager banner;

        @BindView(R.id.item_focus_indicator)
        ScrollIndicatorView scrollIndicatorView;

        StarListArticleBannerItem.MyIndicatorViewPager viewPagerAdapter;

        StarListArticleBannerItem.ExposurePageChangeListener exposureListener;
        StarListArticleBannerItem.MyOnPageChangeListener indicatorPageListener;
        IndicatorViewPager pager;
        float maxWidth;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            pager = new IndicatorViewPager(scrollIndicatorView, banner, false);
            banner.setCanScroll(true);
            pager.setCurrentItem(0, false);
            // The 0.5f offset rounds the dimension when setBannerAndIndicator casts it to int.
            maxWidth = getContext().getResources().getDimension(R.dimen.indicator_width) + 0.5f;
            viewPagerAdapter = new StarListArticleBannerItem.MyIndicatorViewPager(this);
            pager.setAdapter(viewPagerAdapter);
            exposureListener = new StarListArticleBannerItem.ExposurePageChangeListener("myFollow");
            banner.addOnPageChangeListener(exposureListener);
        }
    }

    // Epoxy compares models with equals to decide whether a card must be rebound. A change only in
    // the listeners, iView, holder or info is therefore not seen as a change.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        MyFocusListBannerItem that = (MyFocusListBannerItem) o;
        return articleType == that.articleType && idType == that.idType && isLike == that.isLike && isFollow == that.isFollow && followMe == that.followMe && commentTotal == that.commentTotal && isLogin == that.isLogin && index == that.index && toRevert == that.toRevert && Objects.equals(bannerList, that.bannerList) && Objects.equals(title, that.title) && Objects.equals(content, that.content) && Objects.equals(loginAvatar, that.loginAvatar) && Objects.equals(avatar, that.avatar) && Objects.equals(pendant, that.pendant) && Objects.equals(nick, that.nick) && Objects.equals(likeNum, that.likeNum) && Objects.equals(publishTime, that.publishTime) && Objects.equals(commentNum, that.commentNum) && Objects.equals(commentList, that.commentList) && Objects.equals(jieQuInfo, that.jieQuInfo) && Objects.equals(brandInfo, that.brandInfo) && Objects.equals(topic, that.topic) && Objects.equals(eGoods, that.eGoods) && Objects.equals(audioInfo, that.audioInfo);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal models hash alike.
        return Objects.hash(super.hashCode(), bannerList, articleType, title, content, loginAvatar, avatar, pendant, nick, likeNum, publishTime, commentNum, idType, isLike,isFollow, followMe, commentList, commentTotal, isLogin, jieQuInfo, brandInfo, topic, eGoods, index, audioInfo, toRevert);
    }
}
