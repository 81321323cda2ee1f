/*
 * Wires seven views of the share screen to click handlers on RankShareActivity and releases them
 * again on unbind. The constructor finds each view by id under the source view, keeps it in a
 * field and attaches a DebouncingOnClickListener that calls the matching activity method. Each
 * call is wrapped in NetworkBench enter and exit calls. unbind clears the target, removes each
 * listener and drops each view before running the base unbind. The constructor must run before
 * unbind, and unbind can succeed only once.
 */
package com.lanridex.android.module.topic.share;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public final class RankShareActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind, which uses null here to tell that the bindings
   * are already gone.
   */
  private RankShareActivity target;

  private View llShareWeChatView;

  private View llShareSavePicView;

  private View llShareWxCircleView;

  private View finishActivityView;

  private View llShareWeiBoView;

  private View llShareQZoneView;

  private View llShareQQView;

  public RankShareActivity_ViewBinding(RankShareActivity target) {
    // Uses the window's decor view as the search root, so an id anywhere in the activity's window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public RankShareActivity_ViewBinding(final RankShareActivity target, View source) {
    // The base binding attaches its own views before this class looks up the share views.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source. The quoted text names the bound
    // method, for that error message.
    view = Utils.findRequiredView(source, R.id.llShareWeChat, "method 'share2Wechat'");
    llShareWeChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The enter and exit calls wrap only the activity call, so the instrumentation times the
        // handler and not the debouncing.
        NBSActionInstrumentation.onClickEventEnter(v, this);
    target.share2Wechat();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.llShareSavePic, "method 'shareSave'");
    llShareSavePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
    target.shareSave();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.llShareWxCircle, "method 'share2WechatCircle'");
    llShareWxCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
    target.share2WechatCircle();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The root view itself gets a listener, so a tap that no child button consumes reaches it and
    // closes the screen through finishActivity.
    view = Utils.findRequiredView(source, R.id.root_view, "method 'finishActivity'");
    finishActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
    target.finishActivity();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.llShareWeiBo, "method 'share2Weibo'");
    llShareWeiBoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
    target.share2Weibo();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.llShareQZone, "method 'share2Qzone'");
    llShareQZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
    target.share2Qzone();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.llShareQQ, "method 'share2QQ'");
    llShareQQView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
    target.share2QQ();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails fast here instead of hitting null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target = null;

    // Removing each listener drops the anonymous listener, which holds the final target reference,
    // so the views stop keeping the activity reachable.
    llShareWeChatView.setOnClickListener(null);
    llShareWeChatView = null;
    llShareSavePicView.setOnClickListener(null);
    llShareSavePicView = null;
    llShareWxCircleView.setOnClickListener(null);
    llShareWxCircleView = null;
    finishActivityView.setOnClickListener(null);
    finishActivityView = null;
    llShareWeiBoView.setOnClickListener(null);
    llShareWeiBoView = null;
    llShareQZoneView.setOnClickListener(null);
    llShareQZoneView = null;
    llShareQQView.setOnClickListener(null);
    llShareQQView = null;

    // The base class clears its own bindings last, after this class has released its views.
    super.unbind();
  }
}
