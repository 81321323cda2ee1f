/*
 * Epoxy model for one category entry. bind writes the name and icon of kingkongInfo into the
 * holder's two views and sets a click listener. The listener opens that category by name and cat,
 * with page info taken from iView. The holder looks up both views in bindView, so they are set
 * before bind reads them.
 */
package com.lanridex.android.module.home.discount.kingkong;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.ResHomeDiscountInfo;

/**
 * One entry of the discount home's category grid: its icon and name; a tap opens that category's
 * goods.
 */
public abstract class KingKongItem extends EpoxyModelWithHolder<KingKongItem.Holder> {

  ResHomeDiscountInfo.GroupInfo kingkongInfo;

  IView iView;

  @Override
  public void bind(@NonNull Holder holder) {
    super.bind(holder);
    // The field is copied into a final local, so the click opens the category this bind showed
    // rather than whatever the field holds at click time.
    final ResHomeDiscountInfo.GroupInfo info = kingkongInfo;
    // A null info clears the name and gives the loader a null url, and the click then does
    // nothing.
    holder.name.setText(info != null ? info.name : null);
    ImageLoader.loadImage(holder.icon, info != null ? info.url : null, ImageLoader.MEDIUM_QUALITY);
    holder.itemView.setOnClickListener(v -> {
      VdsAgent.lambdaOnClick(v);
      if (info != null) {
        RouterHelper.openCategory(v.getContext(), SaDataHelper.viewSaPageInfo(iView), info.name, info.cat);
      }
    });
  }

  public static class Holder extends BaseEpoxyHolder {
    ImageView icon;
    TextView name;

    @Override
    protected void bindView(@NonNull View itemView) {
      super.bindView(itemView);
      icon = itemView.findViewById(R.id.kingkong_icon);
      name = itemView.findViewById(R.id.kingkong_name);
    }
  }
}
