/*
 * MyFollowVideoItem is the Epoxy model for one video post in the followed-users feed. bind copies
 * the listeners into the Holder, then asks the Holder to fill the header, title, likes, goods,
 * topics, album label and comments. After that, bindVideoPlayer sizes the player to a clamped
 * aspect ratio, syncs the mute state, sets the source and thumbnail, and starts or stops playback
 * to match isPlaying. Last, bind resets the holder's MyPlayTimeListener, which logs one click
 * event per bind once playback reaches 3000. equals and hashCode cover the data attributes but not
 * the listeners, info, iView or ratio.
 */
package com.lanridex.android.module.home.focus;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jzvd.JZDataSource;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.base.MimeType;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.utils.DateTimeUtils;
import com.lanridex.android.common.utils.music.MusicService;
import com.lanridex.android.common.view.TagLayout;
import com.lanridex.android.common.view.ViewUtils;
import com.lanridex.android.common.view.video.FollowVideoPlayerWithVolume;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.ArticleDetailTopic;
import com.lanridex.android.data.response.ArticleFocusListInfo;
import com.lanridex.android.data.response.BrandInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.TreasureInfo;
import com.lanridex.android.data.response.VideoInfo;
import com.lanridex.android.module.log.SaLogHelper;
import com.lanridex.android.module.video.VideoPlayerActivity;

import java.util.List;

@EpoxyModelClass(layout = R.layout.item_focus_video)
public abstract class MyFollowVideoItem extends EpoxyModelWithHolder<MyFollowVideoItem.Holder> {

	@EpoxyAttribute
	String likeNum;
	@EpoxyAttribute
	String avatar;
	@EpoxyAttribute
	String pendant;
	@EpoxyAttribute
	String nick;
	@EpoxyAttribute
	CharSequence content;
	@EpoxyAttribute
	String publishTime;
	@EpoxyAttribute
	String commentNum;
	@EpoxyAttribute
	int idType;
	@EpoxyAttribute
	boolean isLike;
	@EpoxyAttribute
	boolean isFollow;
	@EpoxyAttribute
	boolean followMe;
	@EpoxyAttribute
	List<ArticleFocusListInfo.CommentListInfo.CommentInfo> commentList;
	@EpoxyAttribute
	int commentTotal;
	@EpoxyAttribute
	boolean isLogin;
	@EpoxyAttribute
	String loginAvatar;
	@EpoxyAttribute
	ResBlockInfo jieQuInfo;
	@EpoxyAttribute
	BrandInfo brandInfo;
	@EpoxyAttribute
	List<ArticleDetailTopic> topic;
	@EpoxyAttribute
	VideoInfo videoInfo;
	@EpoxyAttribute
	boolean isMute;
	@EpoxyAttribute
	boolean isPlaying;
	@EpoxyAttribute
	List<TreasureInfo> eGoods;
	@EpoxyAttribute
	String templateName;
	@EpoxyAttribute
	String templateUuid;
	@EpoxyAttribute
	int index;

	@EpoxyAttribute
	String title;
	@EpoxyAttribute
	ImageInfo imageInfo;
	/**
	 * Written by bindVideoPlayer and read by its resize action, which may run up to 100 ms later;
	 * it is not part of equals or hashCode.
	 */
	float ratio = 0;

	/**
	 * DoNotHash keeps these five out of the hash, so new listener instances or a new info object
	 * do not make Epoxy treat the model as changed.
	 */
	@EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
	FollowVideoPlayerWithVolume.OnMuteChangedListener onMuteChangedListener;
	@EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
	TagLayout.TagItemClickIndexListener tagClickListener;
	@EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
	View.OnClickListener clickListener;
	@EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
	ArticleFocusListInfo info;
	@EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
	IView iView;

	public MyFollowVideoItem() {
	}

	@Override
	public void bind(Holder holder) {
		super.bind(holder);
		holder.onClickListener = clickListener;
		holder.tagClickListener = tagClickListener;
		holder.iView = iView;
		// The header gets isFollow && followMe, which is true only when both flags are set.
		holder.bindHeader(avatar, idType, pendant, nick, publishTime, jieQuInfo, isLogin, isFollow && followMe, info);
		holder.bindTitleAndDesc(title, content);
		holder.bindFooterInfo(likeNum, isLike);
		holder.bindGoodsInfo(eGoods);
		holder.bindTopicInfo(topic);
		holder.bindPhotoAlbum(templateUuid, templateName, videoInfo);
		// When info is null, the comment section is bound with the owner flag false.
		holder.bindComment(loginAvatar, commentNum, commentList, commentTotal, info != null ? info.isOwner : false);
		// Runs after the text bindings; it can return early when there is no video, so any step
		// placed after it inside that method would be skipped.
		bindVideoPlayer(holder);


		// setInfo also clears the once-only flag, so each bind can log again after 3000 of
		// playback.
		holder.playTimeListener.setInfo(info, index);
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof MyFollowVideoItem))
			return false;
		if (!super.equals(o))
			return false;
		MyFollowVideoItem that = (MyFollowVideoItem) o;
		// Primitives are compared directly and the rest with null-safe Objects.equal; the
		// DoNotHash attributes and ratio are left out.
		return idType == that.idType &&
				isLike == that.isLike &&
				isFollow == that.isFollow &&
				followMe == that.followMe &&
				commentTotal == that.commentTotal &&
				isLogin == that.isLogin &&
				isMute == that.isMute &&
				isPlaying == that.isPlaying &&
				index == that.index &&
				Objects.equal(imageInfo, that.imageInfo) &&
				Objects.equal(title, that.title) &&
				Objects.equal(content, that.content) &&
				Objects.equal(loginAvatar, that.loginAvatar) &&
				Objects.equal(avatar, that.avatar) &&
				Objects.equal(pendant, that.pendant) &&
				Objects.equal(nick, that.nick) &&
				Objects.equal(likeNum, that.likeNum) &&
				Objects.equal(publishTime, that.publishTime) &&
				Objects.equal(commentNum, that.commentNum) &&
				Objects.equal(commentList, that.commentList) &&
				Objects.equal(jieQuInfo, that.jieQuInfo) &&
				Objects.equal(brandInfo, that.brandInfo) &&
				Objects.equal(topic, that.topic) &&
				Objects.equal(videoInfo, that.videoInfo) &&
				Objects.equal(eGoods, that.eGoods) &&
				Objects.equal(templateName, that.templateName) &&
				Objects.equal(templateUuid, that.templateUuid);
	}

	@Override
	public int hashCode() {
		// Hashes exactly the fields compared in equals, so equal models always hash alike.
		return Objects.hashCode(super.hashCode(), imageInfo, title, content, loginAvatar, avatar, pendant, nick, likeNum, publishTime, commentNum, idType, isLike, isFollow, followMe, commentList, commentTotal, isLogin, jieQuInfo, brandInfo, topic, videoInfo, isMute, isPlaying, eGoods, index, templateName, templateUuid);
	}

	static class Holder extends MyFocusBaseHolder {
		@BindView(R.id.item_focus_content)
		FollowVideoPlayerWithVolume videoPlayer;
		@BindView(R.id.tv_photo_album_name)
		TextView mTvPhotoAlbumName;
		@BindView(R.id.ll_photo_album)
		LinearLayout mLlPhotoAlbum;
		@BindView(R.id.tv_time_duration)
		TextView mTvTimeDuration;

		/**
		 * Reassigned on every bind; the lambda set in bindView reads it at call time, so one
		 * player callback always reaches the currently bound model's listener.
		 */
		FollowVideoPlayerWithVolume.OnMuteChangedListener onMuteChangedListener;
		MyPlayTimeListener playTimeListener;
		/**
		 * Holds the delayed resize posted by the last bind so the next bind can cancel it before
		 * posting its own.
		 */
		Runnable pendingResize;

		@Override
		protected void bindView(View itemView) {
			super.bindView(itemView);

			bindClicks(new View[]{videoPlayer, mLlPhotoAlbum});
			// The player's mute callback is installed once per holder and forwards to whatever
			// listener the current bind stored.
			videoPlayer.setOnMuteChangedListener(isMute -> {
				if (null != onMuteChangedListener) {
					onMuteChangedListener.onMuteChanged(isMute);
				}
			});
			// One listener per holder, created once and re-targeted by setInfo on each bind.
			playTimeListener = new MyPlayTimeListener("myFollow");
			videoPlayer.setPlayTimeListener(playTimeListener);
		}

		void bindPhotoAlbum(String templateUuid, String templateName, final VideoInfo videoInfo) {
			// The album row is hidden when templateName is null or empty.
			int visibility = TextUtils.isEmpty(templateName) ? View.GONE : View.VISIBLE;
			mLlPhotoAlbum.setVisibility(visibility);
			VdsAgent.onSetViewVisibility((View) mLlPhotoAlbum, visibility);
			mTvPhotoAlbumName.setText(templateName);

			// When videoInfo is null the duration text is left as it was.
			if (videoInfo != null) {
				mTvTimeDuration.setText(DateTimeUtils.formatVideoTime(videoInfo.duration));
			}
		}
	}

	private void bindVideoPlayer(Holder holder) {
		// Cancels a resize still pending from an earlier bind, so a recycled holder is not resized
		// with another model's ratio.
		holder.videoPlayer.removeCallbacks(holder.pendingResize);
		holder.pendingResize = null;
		if (videoInfo != null) {
			// Height over width: a 1920 wide by 1080 high video gives 0.5625, and 720 wide by 1280
			// high gives about 1.78, clamped to 1.25.
			ratio = (float) videoInfo.h / videoInfo.w;
			// keep the player's aspect ratio within [0.5625, 1.25]
			if (!(ratio <= 1.25f)) {
				ratio = 1.25f;
			} else if (ratio < 0.5625f) {
				ratio = 0.5625f;
			}
			Runnable action = () -> {
				int width = holder.videoPlayer.getWidth();
				ViewUtils.resetViewHeight(holder.videoPlayer, ratio, width);
			};
			// Width is zero before the view is laid out, so the resize is retried after 100 ms and
			// reads the width again at that point.
			if (holder.videoPlayer.getWidth() > 0) {
				action.run();
			} else {
				holder.pendingResize = action;
				holder.videoPlayer.postDelayed(action, 100);
			}
		}
		holder.onMuteChangedListener = onMuteChangedListener;
		ImageView muteBtn = holder.videoPlayer.getMuteBtn();
		// The button's selected state is the inverse of isMute; it is only flipped when it
		// currently equals isMute.
		if (muteBtn.isSelected() == isMute) {
			muteBtn.setSelected(!isMute);
		}
		holder.videoPlayer.setMuted(isMute);

		// Without a video, the player is released and the old thumbnail cleared, so a recycled
		// holder shows nothing stale.
		if (videoInfo == null) {
			holder.videoPlayer.release();
			holder.videoPlayer.thumbImageView.setImageDrawable(null);
			return;
		}

		// The player is given the URL returned by the app's proxy for videoInfo.src, not the raw
		// source.
		String url = App.getProxy(holder.getContext()).getProxyUrl(videoInfo.src);
		JZDataSource jzDataSource = new JZDataSource(url);
		// Looping is off, so playback stops at the end.
		jzDataSource.looping = false;
		holder.videoPlayer.setUp(jzDataSource, 1);
		// imageInfo supplies the thumbnail when set; otherwise the video src with a fixed suffix
		// is used.
		String thumUrl = imageInfo != null ? imageInfo.src : (videoInfo != null ? videoInfo.src + "?vframe/jpg/offset/1" : "");
		// The thumbnail uses the video's width and height and a JPEG type, whichever source
		// supplied the URL.
		ImageInfo info = new ImageInfo(thumUrl, videoInfo.w, videoInfo.h, MimeType.JPEG.toString());
		ImageLoader.loadImage(holder.videoPlayer.thumbImageView, info, ImageLoader.MEDIUM_QUALITY);
		holder.videoPlayer.setDuration(videoInfo.duration);
		// When the model should play and the player is not in state 3, the music service's player
		// is cleared before startVideo.
		if (isPlaying) {
			if (holder.videoPlayer.currentState != 3) {
				MusicService musicService = App.getApp().getMusicService();
				if (null != musicService) {
					musicService.clearMediaPlayer();
				}
				holder.videoPlayer.startVideo();
			}
		} else {
			// When the model should not play and the player is in state 3, a click on the start
			// button is simulated.
			if (holder.videoPlayer.currentState == 3) {
				holder.videoPlayer.startButton.performClick();
			}
		}
	}

	/**
	 * Logs click data for the bound post once per setInfo, when a playTime callback first reports
	 * sec of 3000 or more.
	 */
	public static class MyPlayTimeListener implements VideoPlayerActivity.PlayTimeListener {

		private int index;
		private ArticleDetailInfo info;
		private String exposureFrom;
		/**
		 * Once-only guard, cleared by setInfo.
		 */
		boolean haveBuryPoint;

		public MyPlayTimeListener(String exposureFrom) {
			this.exposureFrom = exposureFrom;
		}

		public void setInfo(ArticleDetailInfo info, int index) {
			this.info = info;
			this.index = index;
			haveBuryPoint = false;
		}

		@Override
		public void playTime(long sec, long total) {
			// Skipped while info is null. Callbacks with sec of 1000, 2999, 3000 and 4000 log only
			// at 3000.
			if (sec >= 3000 && !haveBuryPoint && info != null) {
				SaLogHelper.getInstance().saveClickData(info,index,exposureFrom,null);
				haveBuryPoint = true;
			}
		}
	}
}
