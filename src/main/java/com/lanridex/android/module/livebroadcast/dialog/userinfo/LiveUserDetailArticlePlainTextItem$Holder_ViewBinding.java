/*
 * Attaches the four views of a plain-text article row to a Holder's fields and detaches them
 * again. The constructor looks each view up under source by resource id and stores it on the
 * holder. unbind clears the stored holder before the fields, so each binding can be undone only
 * once.
 */
package com.lanridex.android.module.livebroadcast.dialog.userinfo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;

public class LiveUserDetailArticlePlainTextItem$Holder_ViewBinding implements Unbinder {
  private LiveUserDetailArticlePlainTextItem.Holder target;

  public LiveUserDetailArticlePlainTextItem$Holder_ViewBinding(
      LiveUserDetailArticlePlainTextItem.Holder target, View source) {
    this.target = target;

    // A missing id makes the lookup fail with a message naming the field. bg is fetched as a plain
    // View, while the other three are cast to TextView.
    target.bg = Utils.findRequiredView(source, R.id.plain_text_bg, "field 'bg'");
    target.articleTitle = Utils.findRequiredViewAsType(source, R.id.plain_text_title, "field 'articleTitle'", TextView.class);
    target.articleContent = Utils.findRequiredViewAsType(source, R.id.plain_text_content, "field 'articleContent'", TextView.class);
    target.likeNum = Utils.findRequiredViewAsType(source, R.id.item_article_num, "field 'likeNum'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveUserDetailArticlePlainTextItem.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bg = null;
    target.articleTitle = null;
    target.articleContent = null;
    target.likeNum = null;
  }
}
