/*
 * Binds the video edit screen's views into fields of VideoEditActivity and clears them again. The
 * one-argument constructor uses the activity's window decor view as the search root and hands off
 * to the two-argument one. That constructor first lets BaseActivity_ViewBinding bind its own part,
 * then looks up each view by resource id and assigns it to the activity. unbind reverses this: it
 * drops the target, nulls every field it set, and only then lets the base class release its
 * bindings. Construction must come before unbind, and unbind may succeed only once per instance.
 */
package com.lanridex.android.module.x5jpublisher.videoedit;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.module.x5jpublisher.timelineeditor.NvsTimelineEditor;

public class VideoEditActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity whose fields were filled in; it becomes null once unbind has run, which is how a
   * second unbind is detected.
   */
  private VideoEditActivity target;

  /**
   * Searches the whole window, so the activity's content view must already be set when this runs,
   * or the required lookups below fail.
   */
  public VideoEditActivity_ViewBinding(VideoEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root under which every id is looked up; each lookup is required, so the layout
   * must contain all of these ids with views of the stated types.
   */
  public VideoEditActivity_ViewBinding(VideoEditActivity target, View source) {
    // The base binding runs first, so fields it owns are set before the ones below.
    super(target, source);

    this.target = target;

    // Utils.findRequiredViewAsType throws IllegalStateException naming the quoted field if the id
    // is absent or the view has another type; the quoted string only feeds that message. A failure
    // partway leaves earlier fields set and later ones unset.
    target.tvVideoEditNext = Utils.findRequiredViewAsType(source, R.id.tv_videoEdit_next, "field 'tvVideoEditNext'", TextView.class);
    target.ivVideoEditBack = Utils.findRequiredViewAsType(source, R.id.iv_videoEdit_back, "field 'ivVideoEditBack'", ImageView.class);
    target.llVideoEditFilter = Utils.findRequiredViewAsType(source, R.id.ll_videoEdit_filter, "field 'llVideoEditFilter'", LinearLayout.class);
    target.llVideoEditFrame = Utils.findRequiredViewAsType(source, R.id.ll_videoEdit_frame, "field 'llVideoEditFrame'", LinearLayout.class);
    target.llVideoEditCanvas = Utils.findRequiredViewAsType(source, R.id.ll_videoEdit_canvas, "field 'llVideoEditCanvas'", LinearLayout.class);
    target.llVideoEditClip = Utils.findRequiredViewAsType(source, R.id.ll_videoEdit_clip, "field 'llVideoEditClip'", LinearLayout.class);
    target.rlVideoEdit = Utils.findRequiredViewAsType(source, R.id.rl_videoEdit, "field 'rlVideoEdit'", RelativeLayout.class);
    target.llVideoEditBottom = Utils.findRequiredViewAsType(source, R.id.ll_videoEdit_bottom, "field 'llVideoEditBottom'", LinearLayout.class);
    target.llVideoEditSticker = Utils.findRequiredViewAsType(source, R.id.ll_videoEdit_sticker, "field 'llVideoEditSticker'", LinearLayout.class);
    target.llVideoEditStickerBootom = Utils.findRequiredViewAsType(source, R.id.ll_videoEditSticker_bootom, "field 'llVideoEditStickerBootom'", LinearLayout.class);
    target.tvVideoEditSelectDuration = Utils.findRequiredViewAsType(source, R.id.tv_videoEdit_selectDuration, "field 'tvVideoEditSelectDuration'", TextView.class);
    target.tvVideoEditAddSticker = Utils.findRequiredViewAsType(source, R.id.tv_videoEdit_addSticker, "field 'tvVideoEditAddSticker'", TextView.class);
    target.llVideoEditAddSticker = Utils.findRequiredViewAsType(source, R.id.ll_videoEdit_addSticker, "field 'llVideoEditAddSticker'", LinearLayout.class);
    target.ivAddStickerSure = Utils.findRequiredViewAsType(source, R.id.iv_addSticker_sure, "field 'ivAddStickerSure'", ImageView.class);
    target.ivAddStickerClose = Utils.findRequiredViewAsType(source, R.id.iv_addSticker_close, "field 'ivAddStickerClose'", ImageView.class);
    // The cast accepts NvsTimelineEditor or a subclass, so the element under this id in the layout
    // must be one of those.
    target.mTimelineEditor = Utils.findRequiredViewAsType(source, R.id.timelineEditor, "field 'mTimelineEditor'", NvsTimelineEditor.class);
    target.mVideoPlay = Utils.findRequiredViewAsType(source, R.id.videoPlay, "field 'mVideoPlay'", ImageView.class);
    target.playLayout = Utils.findRequiredViewAsType(source, R.id.play_btn_layout, "field 'playLayout'", RelativeLayout.class);
    // Both stubs are bound as ViewStub; once a stub is inflated it leaves the hierarchy, and these
    // fields still point to the stub rather than to the inflated layout.
    target.filterViewStub = Utils.findRequiredViewAsType(source, R.id.filter_view_stub, "field 'filterViewStub'", ViewStub.class);
    target.subtitlesViewStub = Utils.findRequiredViewAsType(source, R.id.subtitles_view_stub, "field 'subtitlesViewStub'", ViewStub.class);
    target.llVideoTopBtn = Utils.findRequiredViewAsType(source, R.id.ll_video_top_btn, "field 'llVideoTopBtn'", LinearLayout.class);
    target.llVideoEditWrittenBootom = Utils.findRequiredViewAsType(source, R.id.ll_videoEditWritten_bootom, "field 'llVideoEditWrittenBootom'", LinearLayout.class);
    target.tvVideoEditWrittenSelectDuration = Utils.findRequiredViewAsType(source, R.id.tv_videoEdit_written_selectDuration, "field 'tvVideoEditWrittenSelectDuration'", TextView.class);
    target.llVideoEditAddWritten = Utils.findRequiredViewAsType(source, R.id.ll_videoEdit_addWritten, "field 'llVideoEditAddWritten'", LinearLayout.class);
    target.rlWrittenSequenceLayout = Utils.findRequiredViewAsType(source, R.id.rl_written_sequenceLayout, "field 'rlWrittenSequenceLayout'", RelativeLayout.class);
    target.rlWrittenPlayBtnLayout = Utils.findRequiredViewAsType(source, R.id.rl_written_play_btn_layout, "field 'rlWrittenPlayBtnLayout'", RelativeLayout.class);
    target.ivWrittenVideoPlay = Utils.findRequiredViewAsType(source, R.id.iv_written_videoPlay, "field 'ivWrittenVideoPlay'", ImageView.class);
    // A second NvsTimelineEditor, separate from mTimelineEditor and bound from its own id.
    target.writtenTimelineEditor = Utils.findRequiredViewAsType(source, R.id.written_timelineEditor, "field 'writtenTimelineEditor'", NvsTimelineEditor.class);
    target.llVideoEditTailoring = Utils.findRequiredViewAsType(source, R.id.ll_videoEdit_tailoring, "field 'llVideoEditTailoring'", LinearLayout.class);
    target.llVideoEditCaption = Utils.findRequiredViewAsType(source, R.id.ll_videoEdit_caption, "field 'llVideoEditCaption'", LinearLayout.class);
    target.ivAddWrittenClose = Utils.findRequiredViewAsType(source, R.id.iv_addWritten_close, "field 'ivAddWrittenClose'", ImageView.class);
    target.flTreasureGuide = Utils.findRequiredViewAsType(source, R.id.flTreasureGuide, "field 'flTreasureGuide'", FrameLayout.class);
    target.ivAddWrittenSure = Utils.findRequiredViewAsType(source, R.id.iv_addWritten_sure, "field 'ivAddWrittenSure'", ImageView.class);
    target.llTimelineScale = Utils.findRequiredViewAsType(source, R.id.ll_timeline_scale, "field 'llTimelineScale'", LinearLayout.class);
    target.llTimelineStickerscale = Utils.findRequiredViewAsType(source, R.id.ll_timeline_Stickerscale, "field 'llTimelineStickerscale'", LinearLayout.class);
    target.svTimelineScale = Utils.findRequiredViewAsType(source, R.id.sv_timeline_scale, "field 'svTimelineScale'", HorizontalScrollView.class);
    target.svTimelineStickerscale = Utils.findRequiredViewAsType(source, R.id.sv_timeline_Stickerscale, "field 'svTimelineStickerscale'", HorizontalScrollView.class);
    target.rvTreasureList = Utils.findRequiredViewAsType(source, R.id.rv_treasure_list, "field 'rvTreasureList'", RecyclerView.class);
    // The type passed here decides the check, so the view under this id must be a RelativeLayout
    // or a subclass.
    target.llVideoEditAddTreasure = Utils.findRequiredViewAsType(source, R.id.llVideoEditAddTreasure, "field 'llVideoEditAddTreasure'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local and nulls the field before clearing, so a repeat call finds
    // null and throws instead of clearing twice.
    VideoEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments every bound field on the activity is null, so the activity must not
    // use them once unbind has returned.
    target.tvVideoEditNext = null;
    target.ivVideoEditBack = null;
    target.llVideoEditFilter = null;
    target.llVideoEditFrame = null;
    target.llVideoEditCanvas = null;
    target.llVideoEditClip = null;
    target.rlVideoEdit = null;
    target.llVideoEditBottom = null;
    target.llVideoEditSticker = null;
    target.llVideoEditStickerBootom = null;
    target.tvVideoEditSelectDuration = null;
    target.tvVideoEditAddSticker = null;
    target.llVideoEditAddSticker = null;
    target.ivAddStickerSure = null;
    target.ivAddStickerClose = null;
    target.mTimelineEditor = null;
    target.mVideoPlay = null;
    target.playLayout = null;
    target.filterViewStub = null;
    target.subtitlesViewStub = null;
    target.llVideoTopBtn = null;
    target.llVideoEditWrittenBootom = null;
    target.tvVideoEditWrittenSelectDuration = null;
    target.llVideoEditAddWritten = null;
    target.rlWrittenSequenceLayout = null;
    target.rlWrittenPlayBtnLayout = null;
    target.ivWrittenVideoPlay = null;
    target.writtenTimelineEditor = null;
    target.llVideoEditTailoring = null;
    target.llVideoEditCaption = null;
    target.ivAddWrittenClose = null;
    target.flTreasureGuide = null;
    target.ivAddWrittenSure = null;
    target.llTimelineScale = null;
    target.llTimelineStickerscale = null;
    target.svTimelineScale = null;
    target.svTimelineStickerscale = null;
    target.rvTreasureList = null;
    target.llVideoEditAddTreasure = null;

    // The base class is released last, mirroring the constructor, which bound the base first.
    super.unbind();
  }
}
