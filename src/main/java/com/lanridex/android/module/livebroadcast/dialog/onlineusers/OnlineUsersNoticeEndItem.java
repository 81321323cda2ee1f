/*
 * Epoxy model for the closing notice of the online-users list. bind passes the click listener to
 * the holder and fills the notice text with showLimit and total. Equality and hash use only those
 * two numbers plus the base fields, so changing the click listener alone does not make the row
 * count as changed.
 */
package com.lanridex.android.module.livebroadcast.dialog.onlineusers;

import static com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

@EpoxyModelClass
abstract class OnlineUsersNoticeEndItem
        extends EpoxyModelWithHolder<OnlineUsersNoticeEndItem.Holder> {

  @EpoxyAttribute
  int showLimit;
  @EpoxyAttribute
  int total;
  /**
   * DoNotHash keeps the listener out of Epoxy's state hash, and the equals and hashCode below
   * leave it out too.
   */
  @EpoxyAttribute(DoNotHash)
  View.OnClickListener clickListener;


  @Override
  public void bind(Holder holder) {
    super.bind(holder);
    holder.onClickListener = clickListener;
    // Both numbers are turned into strings and substituted into the formatted resource in order.
    // For example, showLimit 50 and total 120 fill its two arguments with "50" and "120".
    holder.mTvNotice.setText(App.getApp().getString(R.string.text_online_user_end_notice,
            "" + showLimit, "" + total));
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof OnlineUsersNoticeEndItem)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    OnlineUsersNoticeEndItem that = (OnlineUsersNoticeEndItem) o;

    if (showLimit != that.showLimit) {
      return false;
    }
    return total == that.total;
  }


  @Override
  public int hashCode() {
    return Objects.hashCode(super.hashCode(),
            this.showLimit,
            this.total);
  }

  static class Holder extends BaseEpoxyHolder {

    @BindView(R.id.online_users_notice_tv)
    TextView mTvNotice;

    @Override
    protected void bindView(View itemView) {
      super.bindView(itemView);
      bindClicks(itemView);
    }
  }
}
