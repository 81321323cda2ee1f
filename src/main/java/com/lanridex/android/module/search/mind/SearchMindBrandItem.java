/*
 * Describes one brand or goods row in search suggestions as an Epoxy model. The isBrand flag picks
 * whether the logo is drawn in an avatar view or loaded into a card image, and unionType decides
 * whether an extra tag shows. bind copies the attributes into the Holder's views, and equals and
 * hashCode limit which attribute changes count as a different row.
 */
package com.lanridex.android.module.search.mind;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.SearchMindInfo;

import java.util.Objects;

/**
 * 搜索联想中的品牌/商品 block
 */
public abstract class SearchMindBrandItem extends EpoxyModelWithHolder<SearchMindBrandItem.Holder> {
	@EpoxyAttribute boolean isBrand; //是否渲染品牌
	@EpoxyAttribute String logo;
	@EpoxyAttribute String title;
	@EpoxyAttribute String desc;
	@EpoxyAttribute String unionType; //中国有赚0否1是
	/**
	 * clickListener and searchMindInfo are left out of equals and hashCode, so changing only them
	 * does not make the model differ.
	 */
	@EpoxyAttribute View.OnClickListener clickListener;
	@EpoxyAttribute SearchMindInfo searchMindInfo;


	/**
	 * Both branches set the visibility of both the card and the avatar, so a recycled view never
	 * keeps the other branch's state; each change is also reported to VdsAgent with the same
	 * value.
	 */
	@Override
	public void bind(@NonNull Holder holder) {
		super.bind(holder);
		holder.onClickListener = clickListener;
		if(isBrand){
			holder.goodsPicContainer.setVisibility(View.GONE);
			VdsAgent.onSetViewVisibility(holder.goodsPicContainer, View.GONE);
			holder.brandPic.setVisibility(View.VISIBLE);
			VdsAgent.onSetViewVisibility(holder.brandPic, View.VISIBLE);
			holder.brandPic.setAvatarBorderWithColor(logo,0.5f, R.color.color_cccccc50).setVipType(null);
		}else {
			holder.goodsPicContainer.setVisibility(View.VISIBLE);
			VdsAgent.onSetViewVisibility(holder.goodsPicContainer, View.VISIBLE);
			holder.brandPic.setVisibility(View.GONE);
			VdsAgent.onSetViewVisibility(holder.brandPic, View.GONE);
			ImageLoader.loadImage(holder.goodsPic,logo,ImageLoader.MEDIUM_QUALITY);
		}
		holder.brandName.setText(title);
		holder.brandDesc.setText(desc);
		// Only the exact string "1" shows the tag; "0", null or any other value hides it, and
		// TextUtils.equals accepts null without throwing.
		int unionVisibility = TextUtils.equals(unionType,"1")?View.VISIBLE:View.GONE;
		holder.tvChinaUnion.setVisibility(unionVisibility);
		VdsAgent.onSetViewVisibility(holder.tvChinaUnion, unionVisibility);
	}

	/**
	 * The view fields are filled by SearchMindBrandItem$Holder_ViewBinding; bindView also passes
	 * the item view to bindClicks.
	 */
	public static class Holder extends BaseEpoxyHolder{
		@BindView(R.id.goods_pic_container)
		CardView goodsPicContainer;
		@BindView(R.id.goods_pic)
		X5jImageView goodsPic;
		@BindView(R.id.brand_pic)
		AvatarVipView brandPic;
		@BindView(R.id.brand_name)
		TextView brandName;
		@BindView(R.id.brand_desc)
		TextView brandDesc;
		@BindView(R.id.id_search_mind_china_union_tv)
		TextView tvChinaUnion;
		@Override
		protected void bindView(View itemView) {
			super.bindView(itemView);
			bindClicks(itemView);
		}
	}

	@Override
	public boolean equals(@Nullable Object o) {
		if (this == o) return true;
		// Comparing getClass means an instance of another subclass never equals this one, even
		// with the same attributes.
		if (o == null || getClass() != o.getClass()) return false;
		if (!super.equals(o)) return false;

		SearchMindBrandItem that = (SearchMindBrandItem) o;
		return isBrand == that.isBrand && Objects.equals(logo, that.logo) && Objects.equals(title, that.title) && Objects.equals(desc, that.desc) && Objects.equals(unionType, that.unionType);
	}


	@Override
	public int hashCode() {
		return Objects.hash(super.hashCode(),isBrand, logo, title, desc, unionType);
	}
}
