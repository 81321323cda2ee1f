/*
 * Drives one platform row of an order-confirmation layout for a numeric platform id, wiring its
 * child views to one click handler and reporting user actions through OrderSurePlatformCallBack.
 * The constructor finds the views and draws the unbound state with initPlatForm(false). One second
 * later, initAccountArrow shows or hides the account arrow from the host activity's ext-link data.
 * Tapping the arrow, link text or unbinding text reruns initPlatForm(true), which lists suggested
 * accounts from the host. setPlatUrl, called from a suggestion row or from outside, stores the url
 * and nickname and switches to the bound state; platUrl then decides which callback a row tap
 * fires.
 */
package com.lanridex.android.module.xhs.baseordersure;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.annimon.stream.Stream;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.data.response.ExtLinksInfo;
import com.lanridex.android.module.topic.cpg.CpgApplyDialogFragment;
import com.lanridex.android.module.topic.cpg.CpgTopicDetailActivity;
import com.lanridex.android.module.xhs.goodsdetail.ApplyDialogFragment;
import com.lanridex.android.module.xhs.goodsdetail.NewXhsGoodsDetailActivity;

import java.util.List;

/**
 * 订单确认平台Item view
 */
public class OrderSurePlatformItemView implements View.OnClickListener {

    private Activity activity;
    private View view;
    public ImageView iv_analysis_loading;
    public TextView tv_platformItem_name;
    public LinearLayout ll_platformItem_nick;
    public TextView tv_platformItem_nickName;
    public TextView tv_platformItem_unbundling;
    private ImageView iv_platformItem_what;
    private ImageView iv_platformItem_platImage;
    private ImageView iv_platformItem_account;
    public TextView tv_platformItem_add;
    private View view_line;

    private View profileExtListLayout;
    private TextView profileExtListTitle;
    private LinearLayout profileExtListGroup;

    public LinearLayout ll_platformItem_link;
    public TextView tv_platformItem_link;
    public LinearLayout ll_platformItem;
    public TextView tv_platformItem_analysis;
    /**
     * Emptied by every initPlatForm call and filled by setPlatUrl; whether it is empty chooses
     * between clickDistinguishPlatform and clickPlatUrl when the row is tapped.
     */
    private String platUrl;//个人主页链接
    public int platformId;//平台id
    private String nickName;//个人主页别名
    private OrderSurePlatformCallBack callBack;//回调
    /**
     * Platform ids as decimal strings; only the last entry is read, to decide whether this row
     * hides its divider.
     */
    public List<String> platformList;


    /**
     * The view must contain every id looked up in initView, and platformList must be non-empty
     * with a numeric last entry, or initView throws.
     */
    public OrderSurePlatformItemView(Activity act, View view, int platformId, List<String> platformList, OrderSurePlatformCallBack callBack) {
        this.view = view;
        this.platformId = platformId;
        this.activity = act;
        this.platformList = platformList;
        this.callBack = callBack;
        initView();

        initPlatForm(false);

        // Posted through the link layout's handler to run 1000 ms later on the UI thread; until
        // then the arrow stays GONE, as initPlatForm(false) left it.
        ll_platformItem_link.postDelayed(() -> initAccountArrow(),1000);

    }

    /**
     * Makes this object the click listener of six views, so onClick dispatches on the tapped
     * view's id.
     */
    private void initView() {
        iv_analysis_loading = view.findViewById(R.id.iv_analysis_loading);
        tv_platformItem_name =  view.findViewById(R.id.tv_platformItem_name);
        ll_platformItem_nick =  view.findViewById(R.id.ll_platformItem_nick);
        tv_platformItem_nickName = view.findViewById(R.id.tv_platformItem_nickName);
        tv_platformItem_unbundling = view.findViewById(R.id.tv_platformItem_unbundling);
        iv_platformItem_what =  view.findViewById(R.id.iv_platformItem_what);
        iv_platformItem_platImage = view.findViewById(R.id.iv_platformItem_platImage);
        iv_platformItem_account =  view.findViewById(R.id.iv_platformItem_account);
        tv_platformItem_add =  view.findViewById(R.id.tv_platformItem_add);
        view_line = view.findViewById(R.id.view_line);
        profileExtListLayout = view.findViewById(R.id.profile_ext_list_layout);
        profileExtListTitle = view.findViewById(R.id.profile_ext_list_title);
        profileExtListGroup = view.findViewById(R.id.profile_ext_list_group);

        ll_platformItem_link = view.findViewById(R.id.ll_platformItem_link);
        tv_platformItem_link = view.findViewById(R.id.tv_platformItem_link);
        ll_platformItem = view.findViewById(R.id.ll_platformItem);
        tv_platformItem_analysis =  view.findViewById(R.id.tv_platformItem_analysis);
        tv_platformItem_add.setOnClickListener(this);
        iv_platformItem_what.setOnClickListener(this);
        tv_platformItem_link.setOnClickListener(this);
        iv_platformItem_account.setOnClickListener(this);
        ll_platformItem.setOnClickListener(this);
        tv_platformItem_unbundling.setOnClickListener(this);

        // 最后一个平台不显示分割线
        int lastId = Integer.valueOf(platformList.get(platformList.size()-1));
        // Example: for ["2","4","7"] lastId is 7, so only the row built with platformId 7 hides
        // its divider; an empty list or a non-numeric last entry throws above.
        if(platformId==lastId){
            view_line.setVisibility(View.GONE);
        }
    }

    /**
     * Resets the row to its unbound look and clears platUrl, then sets platform-specific text and
     * icon; with flag true it also fetches ExtLinksInfo from the host and rebuilds the suggestion
     * list, with flag false that list is hidden.
     */
    private void initPlatForm(boolean flag){

        ll_platformItem_nick.setVisibility(View.GONE);
        ll_platformItem_link.setVisibility(View.VISIBLE);
        tv_platformItem_link.setVisibility(View.VISIBLE);
        tv_platformItem_add.setVisibility(View.VISIBLE);
        iv_platformItem_what.setVisibility(View.VISIBLE);
        // From here a row tap goes to clickDistinguishPlatform until setPlatUrl stores a url
        // again.
        platUrl = "";

        ExtLinksInfo extLinksInfo = null;
        // Only these three host types supply suggestions; any other activity, or a null apply
        // dialog fragment, leaves extLinksInfo null and so the list empty.
        if(flag){
            if(activity != null && activity instanceof BaseOrderSureActivity){
                BaseOrderSureActivity orderSureActivity = (BaseOrderSureActivity) activity;
                extLinksInfo = orderSureActivity.getExtLinksInfo();
            }else if(activity != null && activity instanceof NewXhsGoodsDetailActivity){
                NewXhsGoodsDetailActivity goodsDetailActivity = (NewXhsGoodsDetailActivity) activity;
                ApplyDialogFragment applyDialogFragment = goodsDetailActivity.getApplyDialogFragment();
                if(applyDialogFragment != null){
                    extLinksInfo = applyDialogFragment.getExtLinksInfo();
                }
            }else if(activity != null && activity instanceof CpgTopicDetailActivity){
                CpgTopicDetailActivity topicDetailActivity = (CpgTopicDetailActivity)activity;
                CpgApplyDialogFragment applyDialogFragment = topicDetailActivity.getApplyDialogFragment();
                if(applyDialogFragment!=null){
                    extLinksInfo = applyDialogFragment.getExtLinksInfo();
                }
            }
        }

        List<ExtLinksInfo.ExtLinksListInfo> list = null;
        // Ids 2 to 7 each set name, icon, prompts and their suggestion list; any other id keeps
        // the layout's own texts and leaves list null. Only Weibo (2) hides the question-mark icon
        // and uses authorization wording.
        switch (platformId){
            case 2:
                iv_platformItem_platImage.setImageResource(R.mipmap.icon_platform_wb);
                tv_platformItem_add.setText("授权添加");
                tv_platformItem_name.setText("微博");
                tv_platformItem_link.setText("微博授权添加个人主页");
                iv_platformItem_what.setVisibility(View.GONE);
                profileExtListTitle.setText("您可能想添加的微博账号：");

                // 初始化扩展
                if(extLinksInfo!=null){
                    list = extLinksInfo.weibo;
                }

                break;
            case 3:
                tv_platformItem_add.setText("去添加");
                tv_platformItem_link.setText("请添加B站个人主页链接");
                tv_platformItem_name.setText("B站");
                profileExtListTitle.setText("您可能想添加的b站账号：");

                // 初始化扩展
                if(extLinksInfo!=null){
                    list = extLinksInfo.bili;
                }

                iv_platformItem_platImage.setImageResource(R.mipmap.icon_platform_bili);
                break;
            case 4:
                tv_platformItem_add.setText("去添加");
                tv_platformItem_link.setText("请添加小红书个人主页链接");
                tv_platformItem_name.setText("小红书");
                profileExtListTitle.setText("您可能想添加的小红书账号：");

                // 初始化扩展
                if(extLinksInfo!=null){
                    list = extLinksInfo.xhs;
                }

                iv_platformItem_platImage.setImageResource(R.mipmap.icon_platform_xhs);
                break;
            case 5:
                tv_platformItem_add.setText("去添加");
                tv_platformItem_link.setText("请添加抖音个人主页链接");
                tv_platformItem_name.setText("抖音");
                profileExtListTitle.setText("您可能想添加的抖音账号：");

                // 初始化扩展
                if(extLinksInfo!=null){
                    list = extLinksInfo.douyin;
                }

                iv_platformItem_platImage.setImageResource(R.mipmap.icon_platform_dy);
                break;
            case 6:
                tv_platformItem_add.setText("去添加");
                tv_platformItem_link.setText("请添加绿洲个人主页链接或ID号");
                iv_platformItem_platImage.setImageResource(R.mipmap.icon_platform_lz);
                tv_platformItem_name.setText("绿洲");
                profileExtListTitle.setText("您可能想添加的绿洲账号：");

                // 初始化扩展
                if(extLinksInfo!=null){
                    list = extLinksInfo.lvzhou;
                }

                break;
            case 7:
                tv_platformItem_add.setText("去添加");
                tv_platformItem_link.setText("请添加快手个人主页链接");
                tv_platformItem_name.setText("快手");
                profileExtListTitle.setText("您可能想添加的快手账号：");

                // 初始化扩展
                if(extLinksInfo!=null){
                    list = extLinksInfo.ks;
                }

                iv_platformItem_platImage.setImageResource(R.mipmap.icon_platform_ks);
                break;
        }

        if(flag){
            // Clearing first keeps repeated taps from stacking duplicate suggestion rows.
            profileExtListGroup.removeAllViews();
            if(ListHelper.hasData(list)){
                // The account arrow is hidden in every branch of this method, so after any
                // initPlatForm call only initAccountArrow can show it again.
                iv_platformItem_account.setVisibility(View.GONE);
                profileExtListLayout.setVisibility(View.VISIBLE);
                // Null entries are skipped; each remaining entry becomes a row whose tap calls
                // setPlatUrl with that entry's url and nickname.
                Stream.ofNullable(list)
                    .forEach(info->{
                        if(info!=null){
                            addProfileTagItem(profileExtListGroup, info);
                        }
                    });
            }else{
                iv_platformItem_account.setVisibility(View.GONE);
                profileExtListLayout.setVisibility(View.GONE);
            }
        }else{
            iv_platformItem_account.setVisibility(View.GONE);
            profileExtListLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the arrow only when the host is a BaseOrderSureActivity whose ext-link data holds a
     * non-empty list for this platform id; for any other host extLinksInfo stays null and the
     * arrow is hidden.
     */
    private void initAccountArrow(){
        ExtLinksInfo extLinksInfo = null;
        if(activity != null && activity instanceof BaseOrderSureActivity){
            BaseOrderSureActivity orderSureActivity = (BaseOrderSureActivity) activity;
            extLinksInfo = orderSureActivity.getExtLinksInfo();
        }

        List<ExtLinksInfo.ExtLinksListInfo> list = null;
        switch (platformId){
            case 2:
                if(extLinksInfo!=null){
                    list = extLinksInfo.weibo;
                }
                break;
            case 3:
                if(extLinksInfo!=null){
                    list = extLinksInfo.bili;
                }
                break;
            case 4:
                if(extLinksInfo!=null){
                    list = extLinksInfo.xhs;
                }
                break;
            case 5:
                if(extLinksInfo!=null){
                    list = extLinksInfo.douyin;
                }
                break;
            case 6:
                if(extLinksInfo!=null){
                    list = extLinksInfo.lvzhou;
                }
                break;
            case 7:
                if(extLinksInfo!=null){
                    list = extLinksInfo.ks;
                }
                break;
        }

        iv_platformItem_account.setVisibility(ListHelper.hasData(list)?(View.VISIBLE):(View.GONE));
    }

    @Override
    public void onClick(View view) {
        // The first three ids fall through to the same rebuild, which also clears any bound url,
        // so tapping the unbinding text returns the row to its unbound state with suggestions.
        switch (view.getId()) {
            case R.id.iv_platformItem_account:
            case R.id.tv_platformItem_link:
            case R.id.tv_platformItem_unbundling:
                initPlatForm(true);
                break;
            case R.id.tv_platformItem_add:
                // Only Weibo reports clickPlatform; every other platform's add button reports
                // clickWhat, the same callback as the question-mark icon.
                if(platformId == 2){//微博授权添加
                    callBack.clickPlatform(platformId);
                }else{
                    callBack.clickWhat(platformId);
                }
                break;
            case R.id.iv_platformItem_what:
                callBack.clickWhat(platformId);
                break;
            case R.id.ll_platformItem://获取平台url
                if(TextUtils.isEmpty(platUrl)){//是空，判断url
                    callBack.clickDistinguishPlatform(platformId);
                }else{//有url
                    callBack.clickPlatUrl(platUrl);//修改信息
                }
                break;
        }
    }

    /**
     * Switches to the bound look: nickname area shown, link prompt and add button hidden, analysis
     * spinner stopped. The label prefers nickName and falls back to url; if both are empty,
     * initPlatForm(true) clears platUrl again and shows suggestions, so nothing stays bound.
     */
    public void setPlatUrl(String url, String nickName){
        this.platUrl = url;
        this.nickName = nickName;
        this.ll_platformItem_nick.setVisibility(View.VISIBLE);
        this.ll_platformItem_link.setVisibility(View.GONE);
        this.tv_platformItem_link.setVisibility(View.GONE);
        this.tv_platformItem_add.setVisibility(View.GONE);
        this.iv_analysis_loading.clearAnimation();
        this.iv_analysis_loading.setVisibility(View.GONE);
        this.tv_platformItem_analysis.setVisibility(View.GONE);

        if(TextUtils.isEmpty(nickName)){
            if(!TextUtils.isEmpty(url)){
                tv_platformItem_nickName.setText(url);
                profileExtListLayout.setVisibility(View.GONE);
            }else{
                initPlatForm(true);
            }
        }else{
            tv_platformItem_nickName.setText(nickName);
            profileExtListLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Returns without adding anything when parent, host activity or data is null. Inflating with
     * attachToRoot false and then calling addView gives the row layout params from parent.
     */
    public void addProfileTagItem(ViewGroup parent, ExtLinksInfo.ExtLinksListInfo data){
        if(parent==null||activity==null||data==null){
            return;
        }
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        View view = layoutInflater.inflate(R.layout.item_profile_ext_link, parent, false);

        TextView tvName = view.findViewById(R.id.tv_profile_name);
        tvName.setText(data.nickname);

        view.setOnClickListener(v->{
            setPlatUrl(data.url,data.nickname);
        });

        parent.addView(view);
    }

    public String getPlatUrl() {
        return platUrl;
    }

    public int getPlatformId() {
        return platformId;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * Returns whatever the nickname label shows: after setPlatUrl that is the nickname or, without
     * one, the url, not the platform name.
     */
    public String getPlatfromName() {
        return tv_platformItem_nickName.getText().toString();
    }

    /**
     * Every callback receives this row's platform id except clickPlatUrl, which receives the
     * stored url.
     */
    public interface OrderSurePlatformCallBack{
        void clickDistinguishPlatform(int id);//平台url识别
        void clickPlatform(int id);//微博绑定
        void clickWhat(int id);//问号图标
        void clickPlatUrl(String url);//平台url修改
    }
}
