/*
 * Connects the fragment's four annotated view fields to views found in its layout, and clears them
 * again. The constructor looks up each view with findRequiredViewAsType, which fails if a view is
 * missing or has the wrong type. unbind nulls every field and may run only once.
 */
package com.lanridex.android.module.livebroadcast.main.videolist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.list.SimpleRefreshRecyclerView;

public class VideoListFragment_ViewBinding implements Unbinder {
  private VideoListFragment target;

  public VideoListFragment_ViewBinding(VideoListFragment target, View source) {
    this.target = target;

    target.mSrvVideoList = Utils.findRequiredViewAsType(source, R.id.id_videolist_srv, "field 'mSrvVideoList'", SimpleRefreshRecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'mTvTitleRight'", TextView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, com.luck.picture.lib.R.id.back, "field 'mIvBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoListFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrvVideoList = null;
    target.mTvTitle = null;
    target.mTvTitleRight = null;
    target.mIvBack = null;
  }
}
