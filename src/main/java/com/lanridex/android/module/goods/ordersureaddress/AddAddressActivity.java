/*
 * A screen that adds a delivery address, or edits one when an address bean was injected at launch.
 * On setup it wires the click targets, prefills the form in edit mode and asks the presenter for
 * the region tree. showRegionList flattens that tree into the per-level lists a three-column
 * picker needs. Save validates the inputs and calls add or update; the success callbacks post an
 * address event and close the screen. The province, city, county and default-flag fields are
 * shared by the prefill, the picker callback and save.
 */
package com.lanridex.android.module.goods.ordersureaddress;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.event.Global;
import com.lanridex.android.common.event.eventdata.AddressEvent;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.data.response.AddressInfoBean;
import com.lanridex.android.data.response.AddressRegionListBean;
import com.lanridex.android.data.response.PageData;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

@Route(path = AddAddressActivity.ROUTER_PATH)
public class AddAddressActivity extends
  BaseMvpActivity<OrderSureAddressContract.View, OrderSureAddressPresenter>
  implements View.OnClickListener, OrderSureAddressContract.View {

  public static final String ROUTER_PATH = "/goods/AddAddressActivity";
  /**
   * Matches the extra key the injector reads, so callers can use it to pass in the address to
   * edit.
   */
  public static final String LISTBEAN = "listBean";
  public NBSTraceUnit _nbs_trace;
  @BindView(R.id.iv_addAddress_closeName)
  ImageView ivAddAddressCloseName;
  @BindView(R.id.et_addaddress_name)
  EditText etAddaddressName;
  @BindView(R.id.et_addaddress_phone)
  EditText etAddaddressPhone;
  @BindView(R.id.ll_addaddress_region)
  LinearLayout llAddaddressRegion;
  @BindView(R.id.et_addaddress_detailedInfo)
  EditText etAddaddressDetailedInfo;
  @BindView(R.id.notify_good_content_push)
  Switch notify_good_content_push;
  @BindView(R.id.tv_address_region)
  TextView tvAddressRegion;
  @BindView(R.id.back)
  ImageView mIvBack;
  @BindView(R.id.tv_title)
  TextView mTvTitle;
  @BindView(R.id.tv_title_right)
  TextView mTvTitleRight;
  //  省份
  private String province, city, county, region;
  /**
   * Default-address flag sent on save: 1 when the switch is on and 0 otherwise. It starts at 0 for
   * a new address.
   */
  private int isDef;
  /**
   * Null in add mode. In edit mode it supplies the prefill values and the address id for the
   * update call.
   */
  @Autowired
  AddressInfoBean listBean;
  private ArrayList<AddressRegionListBean> dataBean = new ArrayList<>();
  /**
   * Second picker level: entry i holds the cities of dataBean's i-th province.
   */
  private ArrayList<ArrayList<AddressRegionListBean.ChildrenBeanX>> options2Items =
    new ArrayList<>();  //所有地区 (省市)
  /**
   * Third picker level: entry [i][c] holds the districts of city c in province i, or one blank
   * entry for a city that has none.
   */
  private ArrayList<ArrayList<ArrayList<AddressRegionListBean.ChildrenBeanX.ChildrenBean>>>
    options3Items = new ArrayList<>(); //所有地区（省市区）


  @Override
  protected boolean isVisibilityStatusBar() {
    return true;
  }

  @Override
  protected int getContentViewLayout() {
    return R.layout.activity_add_address;
  }

  @Override
  protected void bindView(Bundle savedInstanceState) {
    mIvBack.setOnClickListener(this);
    mTvTitleRight.setOnClickListener(this);
    llAddaddressRegion.setOnClickListener(this);
    if (listBean == null) {
      mTvTitle.setText("添加收货地址");
    } else {
      mTvTitle.setText("编辑收货地址");
      // Runs before the switch listener is attached below, so its setChecked call never reaches
      // the listener; that is why setAddressInfo assigns isDef itself.
      setAddressInfo();
    }
    mTvTitleRight.setText("保存");
    mTvTitleRight.setTextColor(getResources().getColor(R.color.colorTextG4));
    notify_good_content_push.setOnCheckedChangeListener((buttonView, isChecked) -> {
      VdsAgent.lambdaOnCheckedChangedCompoundButton(buttonView, isChecked);
      if (isChecked) {
        isDef = 1;
      } else {
        isDef = 0;
      }
    });
    // Loads the region tree up front so the picker can open at once. If the tree is still empty,
    // tapping the region row requests it again.
    presenter.addressRegionList();
  }

  private void setAddressInfo() {
    province = listBean.getProvince();
    city = listBean.getCity();
    county = listBean.getCounty();
    tvAddressRegion.setText(listBean.getProvince() + listBean.getCity() + listBean.getCounty());
    etAddaddressDetailedInfo.setText(listBean.getAdrdetail());
    etAddaddressName.setText(listBean.getUsername());
    etAddaddressPhone.setText(listBean.getTelephone());
    notify_good_content_push.setChecked(listBean.isIs_def());
    isDef = listBean.isIs_def() ? 1 : 0;
  }

  /**
   * The enter and exit instrumentation calls must stay paired on every path, so the early return
   * for a click rejected by clickTime() also calls exit.
   */
  @Override
  public void onClick(View view) {
    VdsAgent.onClick(this, view);
    NBSActionInstrumentation.onClickEventEnter(view, this);
    if (!clickTime()) {
      NBSActionInstrumentation.onClickEventExit();
      return;
    }

    switch (view.getId()) {
      case R.id.back:
        this.finish();
        break;
//      添加地区
      case R.id.ll_addaddress_region:
        // The picker needs the flattened lists, so without region data this requests the data
        // instead of opening; the user must tap again after it arrives.
        if (dataBean.size() != 0) {
          initJsonData();
        } else {
          presenter.addressRegionList();
        }
        break;
//      保存地址
      case R.id.tv_title_right:
        // The checks run in this order and stop at the first failure with a message: name, phone,
        // region, detailed address. Only province is checked for the region, so city and county
        // are sent as they stand.
        if (TextUtils.isEmpty(etAddaddressName.getText().toString())) {
          showMsg("请输入收货人姓名");
          break;
        }
        if (TextUtils.isEmpty(etAddaddressPhone.getText().toString())) {
          showMsg("请输入收货人电话");
          break;
        }
        if (TextUtils.isEmpty(province)) {
          showMsg("请选择所在地区");
          break;
        }
        if (TextUtils.isEmpty(etAddaddressDetailedInfo.getText().toString())) {
          showMsg("请输入详细地址");
          break;
        }
        if (listBean == null) {
          presenter.addAddress(etAddaddressName.getText().toString(),
            etAddaddressPhone.getText().toString(),
            province, city, county,
            etAddaddressDetailedInfo.getText().toString(),
            isDef);
        } else {
          presenter.addressUpdate(listBean.getAddress_id(),
            etAddaddressName.getText().toString(),
            etAddaddressPhone.getText().toString(),
            province, city, county,
            etAddaddressDetailedInfo.getText().toString(),
            isDef);
        }
        break;
      default:
        break;

    }
    NBSActionInstrumentation.onClickEventExit();
  }

  /**
   * The callback gets the chosen index in each column and looks up the labels in dataBean rather
   * than in the flattened lists.
   */
  private void initJsonData() {

    DialogFragmentHelper.showAddressDialog(this, dataBean, options2Items, options3Items,
      (options1, options2, options3, v) -> {
        //返回的分别是三个级别的选中位置
        province = dataBean.get(options1).getLabel();
        city = dataBean.get(options1).getChildren().get(options2).getLabel();
        List<AddressRegionListBean.ChildrenBeanX.ChildrenBean> districts =
          dataBean.get(options1).getChildren().get(options2).getChildren();
        // For a city without districts, dataBean keeps a null or empty list while options3Items
        // holds one blank entry, so the picker can report index 0 there. This guard turns that
        // case into an empty county instead of an out-of-range get; province "P" and city "C" then
        // give the region "PC".
        county = districts == null || districts.isEmpty() ? "" : districts.get(options3).getLabel();
        region = province + city + county;
        tvAddressRegion.setText(region);
      });
  }

  @Override
  protected OrderSureAddressPresenter createPresenter() {
    return new OrderSureAddressPresenter();
  }

  @Override
  public void showErrorView(CharSequence msg, int errorImgRes) {
    showMsg(msg);
  }

  @Override
  public void showAddressInfo(PageData<AddressInfoBean> addressData) {

  }

  /**
   * A null or empty list returns early and leaves the earlier data as it was.
   */
  @Override
  public void showRegionList(List<AddressRegionListBean> list) {
    if (list == null || list.size() == 0) {
      return;
    }
    dataBean.clear();
    dataBean.addAll(list);
    // Copies each province's cities and each city's districts in index order, so a picker position
    // maps straight back to the same entry in dataBean.
    for (int i = 0; i < dataBean.size(); i++) {
//      遍历该省份的所有城市
      ArrayList<AddressRegionListBean.ChildrenBeanX> cityList = new ArrayList<>();
      ArrayList<ArrayList<AddressRegionListBean.ChildrenBeanX.ChildrenBean>> province_AreaList =
        new ArrayList<>();
      for (int c = 0; c < dataBean.get(i).getChildren().size(); c++) {
        cityList.add(dataBean.get(i).getChildren().get(c));
//        添加城市对应的地区
        ArrayList<AddressRegionListBean.ChildrenBeanX.ChildrenBean> city_AreaList =
          new ArrayList<>();
        // A city with no districts gets one blank entry so that its third column is not empty.
        if (dataBean.get(i).getChildren().get(c).getChildren() == null ||
          dataBean.get(i).getChildren().get(c).getChildren().size() == 0) {
          city_AreaList.add(new AddressRegionListBean.ChildrenBeanX.ChildrenBean());
        } else {

          city_AreaList.addAll(dataBean.get(i).getChildren().get(c).getChildren());
        }
        province_AreaList.add(city_AreaList);
      }
      options2Items.add(cityList);
      options3Items.add(province_AreaList);
    }
  }

  @Override
  public void addressCreateSuccsee(AddressInfoBean listBean) {
    showMsg("添加收货地址成功");
    // Posts the saved address on the global event channel before closing, so other screens can
    // pick it up; updateSuccess does the same.
    Global.post(new AddressEvent("address info", listBean));
    finish();

  }

  @Override
  public void updateSuccess(AddressInfoBean listBean) {
    showMsg("编辑收货地址成功");
    Global.post(new AddressEvent("address info", listBean));
    finish();

  }

  @Override
  public void deleteSuccess() {

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Tracing starts before super.onCreate so that the creation work falls inside the measured
    // span.
    NBSTraceEngine.startTracing(getClass().getName());
    super.onCreate(savedInstanceState);
    NBSAppInstrumentation.activityCreateEndIns();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void onRestart() {
    NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
    super.onRestart();
    NBSAppInstrumentation.activityRestartEndIns();
  }

  @Override
  public void onResume() {
    NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
    super.onResume();
    NBSAppInstrumentation.activityResumeEndIns();
  }

  @Override
  public void onStart() {
    NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
    super.onStart();
    NBSAppInstrumentation.activityStartEndIns();
  }

  @Override
  public void onStop() {
    NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
    super.onStop();
  }

}
