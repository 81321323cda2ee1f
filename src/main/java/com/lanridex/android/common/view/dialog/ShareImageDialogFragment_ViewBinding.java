/*
 * Binds the share dialog's layout into ShareImageDialogFragment fields and routes clicks on eight
 * views to its handlers. The constructor fills plain view fields: root, blur background, poster
 * stub, scroll container, option boxes, action icons and texts, and the publish title and points
 * text. For each clickable view it keeps a private reference here and installs a debouncing
 * listener that wraps the handler call in NBS click tracking. unbind nulls every field set on the
 * fragment, then detaches each listener through the private references, so that the views stop
 * reaching the fragment.
 */
package com.lanridex.android.common.view.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.RatioImageView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ShareImageDialogFragment_ViewBinding implements Unbinder {
  private ShareImageDialogFragment target;

  /**
   * These are private copies of the clickable views. Six of them are never assigned to the
   * fragment, and the other two are nulled on the fragment before listeners are removed, so unbind
   * needs all of these copies.
   */
  private View shareImageTopBoxView;
  private View shareLinkTopBoxView;
  private View wechatShareView;
  private View weixinCircleShareView;
  private View weiboShareView;
  private View qzoneShareView;
  private View qqShareView;
  private View shareCloseView;

  public ShareImageDialogFragment_ViewBinding(final ShareImageDialogFragment target, View source) {
    this.target = target;

    // view is reused for each clickable lookup; the listeners capture the final target rather than
    // view, so reassigning it is harmless.
    View view;
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ViewGroup.class);
    target.shareBlurBg = Utils.findRequiredViewAsType(source, R.id.share_image_blur_bg, "field 'shareBlurBg'", RatioImageView.class);
    // The stub is bound as the ViewStub itself; this binding does not inflate it.
    target.shareImageStub = Utils.findRequiredViewAsType(source, R.id.share_image_stub, "field 'shareImageStub'", ViewStub.class);
    target.shareImageBottomLayout = Utils.findRequiredView(source, R.id.share_image_bottom_layout, "field 'shareImageBottomLayout'");
    target.shareImageScrollView = Utils.findRequiredViewAsType(source, R.id.id_share_pic_warrper_sv, "field 'shareImageScrollView'", ScrollView.class);
    target.shareImageContentView = Utils.findRequiredView(source, R.id.id_share_pic_warrper_cl, "field 'shareImageContentView'");
    // The description names both the field and the method, so the exception message from a failed
    // lookup points at both.
    view = Utils.findRequiredView(source, R.id.share_image_top_img_box, "field 'shareImageTopBox' and method 'clickImageTopBox'");
    target.shareImageTopBox = view;
    shareImageTopBoxView = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable post has run on the main
    // thread, so rapid taps run clickImageTopBox once. The enter and exit calls bracket the
    // handler for the NBS agent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.clickImageTopBox();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // This follows the same pattern as the image box, with clickLinkTopBox as the handler; the box
    // is stored both as a fragment field and as a click target.
    view = Utils.findRequiredView(source, R.id.share_image_top_link_box, "field 'shareLinkTopBox' and method 'clickLinkTopBox'");
    target.shareLinkTopBox = view;
    shareLinkTopBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.clickLinkTopBox();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The following ids are bound for display only; this binding attaches no click handling to
    // them.
    target.itemArticleLayout = Utils.findRequiredView(source, R.id.item_article_layout, "field 'itemArticleLayout'");
    // imageCheckBox and linkCheckBox are ImageViews, and the cast checks only for ImageView.
    target.imageCheckBox = Utils.findRequiredViewAsType(source, R.id.share_check_image, "field 'imageCheckBox'", ImageView.class);
    target.linkCheckBox = Utils.findRequiredViewAsType(source, R.id.share_check_link, "field 'linkCheckBox'", ImageView.class);
    target.imageTopLinkIv = Utils.findRequiredViewAsType(source, R.id.share_image_top_link_img, "field 'imageTopLinkIv'", ImageView.class);
    target.shareChat = Utils.findRequiredViewAsType(source, R.id.item_article_share_chat, "field 'shareChat'", ImageView.class);
    target.shareChatTv = Utils.findRequiredViewAsType(source, R.id.item_article_share_chat_text, "field 'shareChatTv'", TextView.class);
    target.shareSave = Utils.findRequiredViewAsType(source, R.id.item_article_share_save, "field 'shareSave'", ImageView.class);
    target.shareSaveText = Utils.findRequiredViewAsType(source, R.id.item_article_share_save_text, "field 'shareSaveText'", TextView.class);
    target.shareGift = Utils.findRequiredViewAsType(source, R.id.publish_item_article_share_gift_setting, "field 'shareGift'", ImageView.class);
    target.shareGiftTv = Utils.findRequiredViewAsType(source, R.id.publish_item_article_share_gift_setting_text, "field 'shareGiftTv'", TextView.class);
    target.shareLinkBtn = Utils.findRequiredViewAsType(source, R.id.publish_item_article_share_link, "field 'shareLinkBtn'", ImageView.class);
    target.shareLinkTv = Utils.findRequiredViewAsType(source, R.id.publish_item_article_share_link_text, "field 'shareLinkTv'", TextView.class);
    target.shareTop = Utils.findRequiredViewAsType(source, R.id.publish_item_article_share_top, "field 'shareTop'", ImageView.class);
    target.shareTopTv = Utils.findRequiredViewAsType(source, R.id.publish_item_article_share_top_text, "field 'shareTopTv'", TextView.class);
    target.sharePublishTitleLayout = Utils.findRequiredView(source, R.id.share_publish_title_layout, "field 'sharePublishTitleLayout'");
    target.sharePubSuccessTitle = Utils.findRequiredViewAsType(source, R.id.share_title, "field 'sharePubSuccessTitle'", TextView.class);
    target.shareIntegral = Utils.findRequiredViewAsType(source, R.id.share_integral, "field 'shareIntegral'", TextView.class);
    // From here on, the views are click targets only: each description names just a method, and
    // each view lives only in a private field of this binding.
    view = Utils.findRequiredView(source, R.id.item_article_share_wechat, "method 'share2Wechat'");
    wechatShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.share2Wechat();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_article_share_weixin_circle, "method 'share2WechatCircle'");
    weixinCircleShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.share2WechatCircle();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_article_share_weibo, "method 'share2Weibo'");
    weiboShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.share2Weibo();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_article_share_qzone, "method 'share2Qzone'");
    qzoneShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.share2Qzone();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_article_share_qq, "method 'share2QQ'");
    qqShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.share2QQ();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // share_close routes to onClickCancel; like the share buttons, it is not exposed as a fragment
    // field.
    view = Utils.findRequiredView(source, R.id.share_close, "method 'onClickCancel'");
    shareCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClickCancel();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    ShareImageDialogFragment target = this.target;
    // This throws on a second unbind, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-five fields assigned in the constructor are nulled here, so any field added there
    // needs a matching line here.
    target.root = null;
    target.shareBlurBg = null;
    target.shareImageStub = null;
    target.shareImageBottomLayout = null;
    target.shareImageScrollView = null;
    target.shareImageContentView = null;
    target.shareImageTopBox = null;
    target.shareLinkTopBox = null;
    target.itemArticleLayout = null;
    target.imageCheckBox = null;
    target.linkCheckBox = null;
    target.imageTopLinkIv = null;
    target.shareChat = null;
    target.shareChatTv = null;
    target.shareSave = null;
    target.shareSaveText = null;
    target.shareGift = null;
    target.shareGiftTv = null;
    target.shareLinkBtn = null;
    target.shareLinkTv = null;
    target.shareTop = null;
    target.shareTopTv = null;
    target.sharePublishTitleLayout = null;
    target.sharePubSuccessTitle = null;
    target.shareIntegral = null;

    // Listeners are removed through the private copies because the fragment's two box fields were
    // already nulled above and the other six views were never on the fragment. Removing a listener
    // stops the captured target from staying reachable through its view.
    shareImageTopBoxView.setOnClickListener(null);
    shareImageTopBoxView = null;
    shareLinkTopBoxView.setOnClickListener(null);
    shareLinkTopBoxView = null;
    wechatShareView.setOnClickListener(null);
    wechatShareView = null;
    weixinCircleShareView.setOnClickListener(null);
    weixinCircleShareView = null;
    weiboShareView.setOnClickListener(null);
    weiboShareView = null;
    qzoneShareView.setOnClickListener(null);
    qzoneShareView = null;
    qqShareView.setOnClickListener(null);
    qqShareView = null;
    // Each pair touches only its own view, so the order of these detach steps does not matter.
    shareCloseView.setOnClickListener(null);
    shareCloseView = null;
  }
}
