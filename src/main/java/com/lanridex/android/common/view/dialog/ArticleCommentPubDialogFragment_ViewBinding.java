/*
 * Connects the views of the comment publishing dialog's layout to fourteen fields of
 * ArticleCommentPubDialogFragment. The constructor looks each view up by id in the inflated source
 * and, where a field has a specific type, casts it to that type. No click listeners are installed
 * here, so unbind only has to null the fields.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.lanridex.android.R;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.TopicEditText;

/**
 * The target is kept only until unbind; null afterwards marks the bindings as cleared.
 */
public class ArticleCommentPubDialogFragment_ViewBinding implements Unbinder {
  private ArticleCommentPubDialogFragment target;

  /**
   * Must run on the UI thread. Any id missing from the source, or a view of the wrong type, makes
   * the lookup fail during binding.
   */
  @UiThread
  public ArticleCommentPubDialogFragment_ViewBinding(ArticleCommentPubDialogFragment target,
      View source) {
    this.target = target;

    target.editText = Utils.findRequiredViewAsType(source, R.id.article_detail_comment_edit, "field 'editText'", TopicEditText.class);
    target.publish = Utils.findRequiredViewAsType(source, R.id.article_detail_comment_pub, "field 'publish'", TextView.class);
    // Views that the fragment uses only as plain View are looked up without a cast.
    target.commentImageBgLayout = Utils.findRequiredView(source, R.id.comment_image_bg_layout, "field 'commentImageBgLayout'");
    target.commentImageLayout = Utils.findRequiredView(source, R.id.comment_image_layout, "field 'commentImageLayout'");
    target.commentImagePreView = Utils.findRequiredViewAsType(source, R.id.comment_image_preview, "field 'commentImagePreView'", X5jImageView.class);
    target.commentImageCancel = Utils.findRequiredViewAsType(source, R.id.comment_image_cancel, "field 'commentImageCancel'", ImageView.class);
    target.commentImageAtUser = Utils.findRequiredViewAsType(source, R.id.comment_image_at_user, "field 'commentImageAtUser'", ImageView.class);
    target.commentImageSelect = Utils.findRequiredViewAsType(source, R.id.comment_image_select, "field 'commentImageSelect'", ImageView.class);
    target.commentEmojiSelect = Utils.findRequiredViewAsType(source, R.id.comment_emoji_select, "field 'commentEmojiSelect'", ImageView.class);
    target.imageRecyclerView = Utils.findRequiredViewAsType(source, R.id.image_list, "field 'imageRecyclerView'", EpoxyRecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'contentView'", LinearLayout.class);
    target.commentPubLayout = Utils.findRequiredView(source, R.id.comment_pub_layout, "field 'commentPubLayout'");
    target.emotionView = Utils.findRequiredViewAsType(source, R.id.ll_emotion_layout, "field 'emotionView'", LinearLayout.class);
  }

  /**
   * Releases the fragment's references to the old view hierarchy.
   */
  @Override
  @CallSuper
  public void unbind() {
    ArticleCommentPubDialogFragment target = this.target;
    // Calling unbind twice throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared in the same order they were bound; after this the fragment must not
    // touch them until it is bound again.
    target.editText = null;
    target.publish = null;
    target.commentImageBgLayout = null;
    target.commentImageLayout = null;
    target.commentImagePreView = null;
    target.commentImageCancel = null;
    target.commentImageAtUser = null;
    target.commentImageSelect = null;
    target.commentEmojiSelect = null;
    target.imageRecyclerView = null;
    target.viewPager = null;
    target.contentView = null;
    target.commentPubLayout = null;
    target.emotionView = null;
  }
}
