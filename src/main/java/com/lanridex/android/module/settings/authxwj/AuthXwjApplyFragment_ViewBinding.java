/*
 * Binds each view field of AuthXwjApplyFragment to its view in the inflated layout by id when
 * constructed, and unbind nulls those same twenty fields. The source view must contain every id,
 * and unbind may run only once.
 */
package com.lanridex.android.module.settings.authxwj;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.view.list.SimpleRecyclerView;

public class AuthXwjApplyFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind. A null value afterwards marks the binding as
   * released.
   */
  private AuthXwjApplyFragment target;

  public AuthXwjApplyFragment_ViewBinding(AuthXwjApplyFragment target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent, naming the field in the message. A layout
    // missing any of these views therefore fails at binding time rather than later.
    target.authApplyedLayout = Utils.findRequiredView(source, R.id.layout_auth_applyed, "field 'authApplyedLayout'");
    // The AsType variant also casts the found view to the given class, so a view of another type
    // fails here too.
    target.authApplyedText = Utils.findRequiredViewAsType(source, R.id.tv_auth_applyed, "field 'authApplyedText'", TextView.class);
    target.authApplyedRecyclerView = Utils.findRequiredViewAsType(source, R.id.auth_applyed_list, "field 'authApplyedRecyclerView'", SimpleRecyclerView.class);

    target.authRuleTitle = Utils.findRequiredViewAsType(source, R.id.auth_rule, "field 'authRuleTitle'", TextView.class);

    target.authAvatarIv = Utils.findRequiredViewAsType(source, R.id.iv_auth_avatar_status, "field 'authAvatarIv'", ImageView.class);

    target.authTruthLayout = Utils.findRequiredView(source, R.id.auth_truth_layout, "field 'authTruthLayout'");
    target.authTruthIv = Utils.findRequiredViewAsType(source, R.id.iv_auth_truth_status, "field 'authTruthIv'", ImageView.class);

    target.authFansTv = Utils.findRequiredViewAsType(source, R.id.tv_auth_fans, "field 'authFansTv'", TextView.class);
    target.authFansIv = Utils.findRequiredViewAsType(source, R.id.iv_auth_avatar_fans, "field 'authFansIv'", ImageView.class);

    target.authArticleTv = Utils.findRequiredViewAsType(source, R.id.tv_auth_article, "field 'authArticleTv'", TextView.class);
    target.authArticleIv = Utils.findRequiredViewAsType(source, R.id.iv_auth_avatar_article, "field 'authArticleIv'", ImageView.class);

    target.authTimeArticleTv = Utils.findRequiredViewAsType(source, R.id.tv_auth_time_article, "field 'authTimeArticleTv'", TextView.class);
    target.authTimeArticleIv = Utils.findRequiredViewAsType(source, R.id.iv_auth_avatar_time_article, "field 'authTimeArticleIv'", ImageView.class);

    target.authFieldRuleTv = Utils.findRequiredViewAsType(source, R.id.tv_auth_field_rule, "field 'authFieldRuleTv'", TextView.class);
    target.authFieldRuleIv = Utils.findRequiredViewAsType(source, R.id.iv_auth_avatar_field_rule, "field 'authFieldRuleIv'", ImageView.class);

    target.buttonBottom = Utils.findRequiredView(source, R.id.button_bottom, "field 'buttonBottom'");

    target.layoutAuthAdd = Utils.findRequiredView(source, R.id.layout_auth_add, "field 'layoutAuthAdd'");
    target.authAddImage = Utils.findRequiredViewAsType(source, R.id.auth_add_image, "field 'authAddImage'", ImageView.class);
    target.applyAddText = Utils.findRequiredViewAsType(source, R.id.auth_add_text, "field 'applyAddText'", TextView.class);
    target.applyButton = Utils.findRequiredViewAsType(source, R.id.button_apply, "field 'applyButton'", TextView.class);
  }

  @Override
  public void unbind() {
    AuthXwjApplyFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binder stops referencing the fragment.
    this.target = null;

    // Nulling every field lets the old views be collected while the fragment lives on. Fragment
    // code that touches them after this sees null.
    target.authApplyedLayout = null;
    target.authApplyedText = null;
    target.authApplyedRecyclerView = null;

    target.authRuleTitle = null;
    target.authAvatarIv = null;

    target.authTruthLayout = null;
    target.authTruthIv = null;
    target.authFansTv = null;
    target.authFansIv = null;
    target.authArticleTv = null;
    target.authArticleIv = null;

    target.authTimeArticleTv = null;
    target.authTimeArticleIv = null;
    target.authFieldRuleTv = null;
    target.authFieldRuleIv = null;

    target.buttonBottom = null;
    target.layoutAuthAdd = null;
    target.authAddImage = null;
    target.applyAddText = null;
    target.applyButton = null;
  }
}
