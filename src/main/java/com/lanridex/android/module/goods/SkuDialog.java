/*
 * Shows a bottom-sheet dialog where the user picks one value per spec tag of a goods detail, and
 * keeps the price, stock, label and image in step with the picks. The constructor copies the tags
 * and the priced spec items out of the detail bean, and onCreate builds the views. On each
 * selection change reported by SkuAdapter, the listener rebuilds the label and finds the item
 * whose spec value names equal the picks as a multiset. It then records that item's price, id and
 * stock, and passes the selection map to CallBack. The buy button checks those recorded values
 * before routing to the order confirmation screen and dismissing.
 */
package com.lanridex.android.module.goods;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.PaiToast;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.glide.GlideUtils;
import com.lanridex.android.common.utils.glide.ImageConfigImpl;
import com.lanridex.android.data.response.GoodsDetailBean;
import com.lanridex.android.data.response.SkuListBean;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SkuDialog extends BottomSheetDialog implements View.OnClickListener{

    private CallBack callBack;
    private BottomSheetBehavior mBehavior;
    private TextView tv_sku_pirce;
    private ImageView iv_sku_img;
    private RecyclerView rv_sku;
    private TextView tv_skuDidlog_skuName;
    private TextView tv_sku_store;
    private TextView tv_sku_buyNow;
    private Context context;
    List<SkuListBean> skuListBeans = new ArrayList<>();
    List<GoodsDetailBean.SpecItemsBean> specItemsBeans = new ArrayList<>();
    private SkuAdapter adapter;
    /**
     * Sum of stock over all spec items, shown whenever no single item matches the picks.
     */
    private long store;
    private String pic;
    private boolean isLoadImage;
    /**
     * Maps tag position to tag name. After an incomplete selection it holds only the unpicked
     * tags, whose names are appended to the prompt label.
     */
    private HashMap<Integer,String> skuNameList = new HashMap<>();
    /**
     * Running key for skuNameList, reset to 0 before each rebuild.
     */
    private int index = 0;
    /**
     * Stock of the item matching the picks, or 0 when none matches. onClick refuses to continue on
     * 0.
     */
    private long currentStore;
    /**
     * Price and itemId are sent to the order screen and default to the detail bean's own values.
     */
    private double price;
    private GoodsDetailBean detailBean;
    /**
     * Picked values, compared against each spec item's value names.
     */
    private List<String> selectedString = new ArrayList<>();
    private List<String> specString = new ArrayList<>();
    private String skuNameText = "";
    private int from;
    private String itemId;

    /**
     * The first picture becomes the default image, so getPics() must be non-empty.
     */
    public SkuDialog(Context context, int from,CallBack callBack, GoodsDetailBean detailBean) {
        super(context,R.style.BottomSheetEdit);
        this.detailBean = detailBean;
        this.from = from;
        pic = detailBean.getPics().get(0);
        this.context = context;
        specItemsBeans.clear();
        specItemsBeans.addAll(detailBean.getSpec_items());
        skuListBeans.clear();
        skuListBeans.addAll(detailBean.getItem_spec_desc());
        this.callBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showLayout();
    }

    @Override
    public void show() {
        super.show();
        VdsAgent.showDialog((Dialog) this);
        // Anchors the window to the bottom edge and applies the dialogStyle animation.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.windowAnimations = R.style.dialogStyle;
        getWindow().setAttributes(params);
    }

    private DecimalFormat df = new DecimalFormat("#0.00");

    private void showLayout() {
        View view = LayoutInflater.from(context).inflate(
                R.layout.sku_dialog, null);
        setContentView(view);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // The inflated view's parent is the bottom-sheet container, so this must come after
        // setContentView. onStart later expands it.
        mBehavior = BottomSheetBehavior
                .from((FrameLayout) view.getParent());
        initView(view);
    }

    private void initView(View view) {

        tv_sku_pirce = view.findViewById(R.id.tv_sku_pirce);
        iv_sku_img = view.findViewById(R.id.iv_sku_img);
        rv_sku = view.findViewById(R.id.rv_sku);
        tv_skuDidlog_skuName = view.findViewById(R.id.tv_skuDidlog_skuName);
        tv_sku_store = view.findViewById(R.id.tv_sku_store);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_sku.setLayoutManager(manager);
        tv_sku_buyNow = view.findViewById(R.id.tv_sku_buyNow);
        tv_sku_buyNow.setOnClickListener(this);

        loadImage(pic);

        // Total stock is summed once here and stays 0 when there are no spec items.
        for (GoodsDetailBean.SpecItemsBean bean : specItemsBeans){
            store += bean.getStore();
        }

        tv_sku_pirce.setText(df.format(detailBean.getPrice()));
        tv_sku_store.setText("库存："+store);
        // The label starts as a prompt followed by every tag name. For example, tags Color and
        // Size give "请选择 Color Size ".
        skuNameText = "请选择 ";
        for (SkuListBean bean : skuListBeans){
            skuNameList.put(index,bean.getTagName());
            index++;
            skuNameText += bean.getTagName()+" ";
        }

        tv_skuDidlog_skuName.setText(skuNameText);

        // Runs on every selection change, where url is the image for the value just picked and may
        // be empty. isLoadImage is cleared first so this pass's loadImage calls are not skipped
        // because of an earlier change.
        adapter = new SkuAdapter(context, skuListBeans, url -> {
            isLoadImage = false;
            skuNameList.clear();
            selectedString.clear();
            index = 0;
            for (SkuListBean bean : skuListBeans){
                skuNameList.put(index,bean.getTagName());
                index++;
            }

            HashMap<Integer,String> sku = adapter.getSku();
            // Fewer picks than tags keeps the prompt label, while one pick per tag switches to the
            // 已选择 label.
            if(sku.size()< skuListBeans.size()){
                skuNameText = "请选择 ";
            } else {
                skuNameText = "已选择 ";
            }

            // Clearing every pick restores the first product picture.
            if(sku.size()==0){
                loadImage(detailBean.getPics().get(0));
            }

            // For an incomplete selection each picked tag is removed, so only unpicked names are
            // appended below. For a complete one each value is quoted into the label. The first
            // image load sets isLoadImage, which makes later loads in this pass do nothing. A
            // non-empty url wins; otherwise the first picture loads only when no picked tag is an
            // image tag.
            for(Map.Entry<Integer, String>entry : sku.entrySet()) {
                int postion = entry.getKey();
                if(sku.size()< skuListBeans.size()){
                    skuNameList.remove(postion);
                } else {
                    skuNameText += "“"+entry.getValue()+"” ";
                }
                selectedString.add(String.valueOf(entry.getValue()));
                if(!TextUtils.isEmpty(url)){
                    loadImage(url);
                    isLoadImage = true;
                } else {
                    if(!isImageSelcted(sku)) {
                        loadImage(detailBean.getPics().get(0));
                        isLoadImage = true;
                    }
                }
            }

            // For example, tags Color and Size with only Color picked give "请选择 Size ".
            if(sku.size() < skuListBeans.size()){
                for (Map.Entry<Integer, String> m : skuNameList.entrySet()) {
                    skuNameText  += m.getValue()+" ";
                }
            }

            // The caller is told of every change, including one that leaves the map empty.
            callBack.selectedSkuName(sku);

            // Defaults are put back before matching, so picks with no matching item show the
            // bean's price and total stock, and currentStore stays 0.
            price = detailBean.getPrice();
            itemId = detailBean.getItem_id();
            currentStore = 0;
            tv_sku_pirce.setText(df.format(detailBean.getPrice()));
            tv_sku_store.setText("库存："+store);
            for(int i = 0; i<specItemsBeans.size(); i++){

                // Only items with as many spec values as there are picks are compared. Items of
                // any other size put the default price, id and texts back.
                if(sku.size() == specItemsBeans.get(i).getItem_spec().size()){

                    specString.clear();
                    for(int j = 0; j<specItemsBeans.get(i).getItem_spec().size(); j++){
                        specString.add(specItemsBeans.get(i).getItem_spec().get(j).getSpec_value_name());
                    }

                    // For example, picks Red and L match an item whose value names are L and Red,
                    // because compareList ignores order.
                    if(compareList(selectedString,specString)){
                        tv_sku_pirce.setText(df.format(specItemsBeans.get(i).getPrice()));
                        tv_sku_store.setText("库存："+specItemsBeans.get(i).getStore());
                        // currentStore is reset to 0 before the loop, so it is nonzero only when
                        // some item matches the current selection.
                        currentStore = specItemsBeans.get(i).getStore();
                        price = specItemsBeans.get(i).getPrice();
                        itemId = String.valueOf(specItemsBeans.get(i).getItem_id());
                    }
                } else {
                    price = detailBean.getPrice();
                    itemId = detailBean.getItem_id();

                    tv_sku_pirce.setText(df.format(detailBean.getPrice()));
                    tv_sku_store.setText("库存："+store);

                }

            }

            tv_skuDidlog_skuName.setText(skuNameText);

        }, R.layout.sku_adapter);
        rv_sku.setAdapter(adapter);
        // While the list is settling, send a cancel event so a fling does not keep pending touches
        rv_sku.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Last reported scroll state, -1 until the first change.
            int curState = -1;
            Handler cancelHandler = new Handler();
            Runnable cancelRunnable = new Runnable() {
                @Override
                public void run() {
                    long curTime = SystemClock.uptimeMillis();
                    // Cancel event stamped with the current uptime as both its down time and its
                    // event time.
                    rv_sku.dispatchTouchEvent(MotionEvent.obtain(curTime, curTime, MotionEvent.ACTION_CANCEL, 0, 0, 0));
                }
            };

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                curState = newState;
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Each scroll step drops the pending cancel, so while settling it fires only 20 ms
                // after the last step.
                cancelHandler.removeCallbacks(cancelRunnable);
                if (curState == RecyclerView.SCROLL_STATE_SETTLING) {
                    cancelHandler.postDelayed(cancelRunnable, 20);
                }
            }
        });

        // Any status other than onsale disables the buy button and relabels it.
        String status = detailBean.getApprove_status();
        switch (status){
            case "onsale":
                break;
                default:
                    tv_sku_buyNow.setEnabled(false);
                    tv_sku_buyNow.setText("已下架");
                    break;
        }

    }

    /**
     * Receives the adapter's map from tag position to picked value after each selection change.
     */
    public interface CallBack {
        void selectedSkuName(HashMap<Integer,String> skuMap);
    }

    /**
     * Compares as multisets, so order is ignored but duplicates count: [a,a,b] and [a,b,b]
     * do not match. ls2 must be non-null.
     */
    private <T> boolean compareList(List<T> ls1, List<T> ls2) {

        if (ls1 == null) {
            return false;
        }

        if (ls1.size() != ls2.size()) {
            return false;
        } else {

            // Each element of ls2 removes one equal element from a copy of ls1, which is how
            // duplicates are counted.
            List<T> rest = new ArrayList<>(ls1);
            for (T t : ls2) {
                if (!rest.remove(t)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * True when any picked tag position refers to a tag flagged as an image tag. Keys must be
     * valid indexes into skuListBeans.
     */
    private boolean isImageSelcted(HashMap<Integer,String> sku) {

        if(sku.size()==0){
            return false;
        }

        for(Map.Entry<Integer, String>entry : sku.entrySet()) {
            int postion = entry.getKey();
            if(skuListBeans.get(postion).isIs_image()){
                return true;
            }
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // Purchase needs one pick per tag and a nonzero stock for the matched item. Every early
        // return calls onClickEventExit, so enter and exit stay paired.
        if(v.getId() == R.id.tv_sku_buyNow){
            if(adapter.getSku().size() != skuListBeans.size()){
                PaiToast.builder().buildText("请选择商品属性").setTime(0).show(context);
                NBSActionInstrumentation.onClickEventExit();
                return;
            }

            if(currentStore==0){
                PaiToast.builder().buildText("库存不足").setTime(0).show(context);
                NBSActionInstrumentation.onClickEventExit();
                return;
            }
            // Passes the matched item's price and id, or the defaults.
            RouterHelper.openGoodsOrderSureActivity(context,null,from,detailBean,price,itemId);
            dismiss();

        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Does nothing while isLoadImage is set. Because the listener clears it at the start of each
     * change and sets it after the first load, at most one image loads per change.
     */
    private void loadImage(String url) {
        if(isLoadImage){
            return;
        }
        GlideUtils.getInstance().loadRoundTransImage(context, ImageConfigImpl.builder()
                .imageView(iv_sku_img)
                .url(url)
                .imageRadius(4)
                .placeholder(R.mipmap.error_item_image)
                .build());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Opens the sheet fully expanded instead of at peek height.
        if (mBehavior != null) mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }


}
