/*
 * Looks up the Holder's title, player, card and container views by id after the base binding runs,
 * and nulls them again on unbind. Each lookup is required, so a missing id or wrong view type
 * fails at bind time with a message naming the field.
 */
package com.lanridex.android.module.home.vsnew.battle;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.video.VideoPlayerWithVolume;

public class XWJNewBattleVideoItem$Holder_ViewBinding extends XWJNewBattleBaseHolder_ViewBinding {
  private XWJNewBattleVideoItem.Holder target;

  public XWJNewBattleVideoItem$Holder_ViewBinding(XWJNewBattleVideoItem.Holder target, View source) {
    super(target, source);

    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.item_focus_title, "field 'title'", TextView.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.item_focus_video_player, "field 'videoPlayer'", VideoPlayerWithVolume.class);
    target.videoCardView = Utils.findRequiredViewAsType(source, R.id.item_focus_video_card, "field 'videoCardView'", CardView.class);
    target.container = Utils.findRequiredView(source, R.id.item_block_content, "field 'container'");
  }

  @Override
  public void unbind() {
    XWJNewBattleVideoItem.Holder target = this.target;
    // A second unbind throws. The target is cleared before its fields, and the base fields are
    // cleared last by super.unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.videoPlayer = null;
    target.videoCardView = null;
    target.container = null;

    super.unbind();
  }
}
