/*
 * Binds the view fields of MyFollowVideoItem.Holder to views in the item layout, after the base
 * binding has set the fields shared by all focus holders. unbind nulls those fields, then lets the
 * base binding clear its own, and a second call fails.
 */
package com.lanridex.android.module.home.focus;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.video.FollowVideoPlayerWithVolume;

public class MyFollowVideoItem$Holder_ViewBinding extends MyFocusBaseHolder_ViewBinding {
  /**
   * Null after unbind; that state marks the binding as already cleared.
   */
  private MyFollowVideoItem.Holder target;

  public MyFollowVideoItem$Holder_ViewBinding(MyFollowVideoItem.Holder target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view has a different type,
    // naming the field in the message.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.item_focus_content, "field 'videoPlayer'", FollowVideoPlayerWithVolume.class);
    target.mTvPhotoAlbumName = Utils.findRequiredViewAsType(source, R.id.tv_photo_album_name, "field 'mTvPhotoAlbumName'", TextView.class);
    target.mLlPhotoAlbum = Utils.findRequiredViewAsType(source, R.id.ll_photo_album, "field 'mLlPhotoAlbum'", LinearLayout.class);
    target.mTvTimeDuration = Utils.findRequiredViewAsType(source, R.id.tv_time_duration, "field 'mTvTimeDuration'", TextView.class);
  }

  @Override
  public void unbind() {
    MyFollowVideoItem.Holder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
    target.mTvPhotoAlbumName = null;
    target.mLlPhotoAlbum = null;
    target.mTvTimeDuration = null;

    // The base fields are cleared last, after this class's fields.
    super.unbind();
  }
}
