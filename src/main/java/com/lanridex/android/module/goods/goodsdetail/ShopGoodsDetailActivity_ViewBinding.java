/*
 * Binds the activity's view fields by id and clears them again, in the generated ButterKnife
 * style. The constructor runs the base binding, then looks up each required view under the given
 * root and assigns it to the matching activity field. unbind nulls the same fields and then
 * delegates to the base unbind. The target reference is the shared state: it is set once on
 * construction and cleared on the first unbind.
 */
package com.lanridex.android.module.goods.goodsdetail;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity_ViewBinding;
import com.lanridex.android.common.view.ObservableScrollView;
import com.youth.banner.Banner;

public class ShopGoodsDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ShopGoodsDetailActivity target;

    public ShopGoodsDetailActivity_ViewBinding(ShopGoodsDetailActivity target) {
        // Without an explicit root, lookups search the window's decor view, so the activity's
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ShopGoodsDetailActivity_ViewBinding(ShopGoodsDetailActivity target, View source) {
        super(target, source);
        this.target = target;

        // Each lookup throws with a message naming the field when the id is absent or the view has
        // another type, so a layout mismatch surfaces at bind time rather than as a later null.
        target.banner_goodsDetail = Utils.findRequiredViewAsType(source, R.id.banner_goodsDetail, "field 'banner_goodsDetail'", Banner.class);
        target.tvGoodsDetailPurchase = Utils.findRequiredViewAsType(source, R.id.tv_goodsDetail_purchase, "field 'tvGoodsDetailPurchase'", TextView.class);
        target.llGoodsDetailSku = Utils.findRequiredViewAsType(source, R.id.ll_goodsDetail_sku, "field 'llGoodsDetailSku'", LinearLayout.class);
        target.llGoodsDetailParamter = Utils.findRequiredViewAsType(source, R.id.ll_goodsDetail_paramter, "field 'llGoodsDetailParamter'", LinearLayout.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.tvGoodsDetailSkuName = Utils.findRequiredViewAsType(source, R.id.tv_goodsDetail_skuName, "field 'tvGoodsDetailSkuName'", TextView.class);
        target.tvGoodsDetailMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodsDetail_marketPrice, "field 'tvGoodsDetailMarketPrice'", TextView.class);
        target.tvGoodsDetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodsDetail_price, "field 'tvGoodsDetailPrice'", TextView.class);
        target.tvGoodsDetailBrand = Utils.findRequiredViewAsType(source, R.id.tv_goodsDetail_brand, "field 'tvGoodsDetailBrand'", TextView.class);
        target.tvGoodsDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_goodsDetail_title, "field 'tvGoodsDetailTitle'", TextView.class);
        target.tvGoodsDetailParamter = Utils.findRequiredViewAsType(source, R.id.tv_goodsDetail_paramter, "field 'tvGoodsDetailParamter'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source,R.id.lin_title,"field 'titleLayout'",LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ObservableScrollView.class);
    }


    @Override
    public void unbind() {
        ShopGoodsDetailActivity target = this.target;
        // A second unbind finds target already null and throws, because target is cleared before
        // the fields are.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.banner_goodsDetail = null;
        target.tvGoodsDetailPurchase = null;
        target.llGoodsDetailSku = null;
        target.llGoodsDetailParamter = null;
        target.back = null;
        target.tvGoodsDetailSkuName = null;
        target.tvGoodsDetailMarketPrice = null;
        target.tvGoodsDetailPrice = null;
        target.tvGoodsDetailBrand = null;
        target.tvGoodsDetailTitle = null;
        target.tvGoodsDetailParamter = null;
        target.webView = null;
        target.titleLayout = null;
        target.scrollView = null;

        // Subclass fields are cleared before the base class releases its own bindings.
        super.unbind();
    }
}
