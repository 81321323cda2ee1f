/*
 * Shows the user's shipping addresses in an Epoxy list and lets them add, edit, delete or pick
 * one, depending on the itemType read from the launch extras. bindView sets the title and confirm
 * button for the mode, builds the controller and asks the presenter for the list; the answer
 * arrives through loadAddressList or onMainApiError. One overlay form (frameLayout) serves both
 * adding and editing. showAddress fills it and sets isEdit, addressId and the three region ids,
 * the region picker updates those ids, and clickDialogConfirm sends them to the presenter. Tapping
 * an item either returns it at once or marks it checked, and the confirm button then hands the
 * checked address to resultInfo.
 */
package com.lanridex.android.module.address;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.epoxy.SimpleEpoxyController;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.event.Global;
import com.lanridex.android.common.event.eventdata.XhsOrderDetailEvent;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.utils.ConfigHelper;
import com.lanridex.android.common.utils.ErrorNoticeUIHelper;
import com.lanridex.android.common.utils.KeyboardUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.StringUtils;
import com.lanridex.android.common.view.dialog.CommonNoticeDialogFragment;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.data.http.ApiException;
import com.lanridex.android.data.response.AddressInfo;
import com.lanridex.android.data.response.RegionInfo;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@Route(path = AddressActivity.ROUTE_PATH)
public class AddressActivity extends BaseMvpActivity<AddressContact.View, AddressPresenter> implements AddressContact.View {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.warrper)
    ViewGroup warrperView;
    @BindView(R.id.recycler_view)
    EpoxyRecyclerView recyclerView;
    @BindView(R.id.tv_error_address)
    TextView errorTv;
    @BindView(R.id.tv_confirm_address)
    TextView confirmTv;
    @BindView(R.id.tv_title_center)
    TextView titleTv;
    @BindView(R.id.tv_title_right)
    TextView titleBtn;

    //以下弹窗布局
    @BindView(R.id.fl_plus_address)
    FrameLayout frameLayout;
    @BindView(R.id.et_phone_address_fragment)
    EditText etPhone;
    @BindView(R.id.et_name_address_fragment)
    EditText etName;
    @BindView(R.id.tv_address_fragment)
    TextView tvAddress;
    @BindView(R.id.et_detail_address_fragment)
    EditText etDetail;
    @BindView(R.id.tv_confirm_address_fragment)
    TextView tvConfirm;
    @BindView(R.id.cb_default_address_fragment)
    CheckBox cbDefault;
    @BindView(R.id.tv_default_address_fragment)
    TextView tvDefault;
    @BindView(R.id.tv_plus_address)
    TextView plusTv;
    @BindView(R.id.tv_cancel_address_fragment)
    TextView tvCancel;
    @BindView(R.id.tv_detail_address_fragment)
    TextView tvDetail;
    @BindView(R.id.iv_del_address_fragment)
    ImageView ivDel;
    @BindView(R.id.iv_detail_point_address_fragment)
    ImageView ivDetailPoint;

    /**
     * Modes for itemType: NULL shows the manager title, CLICK returns a tapped address at once,
     * and CONFIRM, ORDER and ZEROORDER show a confirm button that returns the checked address.
     */
    public static final int ITEM_TYPE_NULL = 0;
    public static final int ITEM_TYPE_CLICK = 1;
    public static final int ITEM_TYPE_CONFIRM = 2;
    public static final int ITEM_TYPE_ORDER = 3;
    public static final int ITEM_TYPE_ZEROORDER = 4;

    public static final String ITEM_TYPE = "item_type";
    public static final String CURRENT_ADDRESS = "currentAddress";

    public static final String ROUTE_PATH = "/shop/address";

    /**
     * Last list received from the presenter. Its isChecked flags decide which row shows as checked
     * and which address the confirm button returns.
     */
    private List<AddressInfo> infoList;
    private SimpleEpoxyController controller;

    /**
     * aid of the address open in the form. It is taken from the AddressInfo that showAddress
     * receives and is the id used by clickDelAddress and editAddress.
     */
    private String addressId;
    /**
     * aid of the checked address. Once it is non-empty, refreshList enables the confirm button in
     * the selecting modes; nothing here resets it to empty.
     */
    private String checkId;
    /**
     * Stays 0 (ITEM_TYPE_NULL) when the launch intent carries no "item_type" extra.
     */
    @Autowired(name = ITEM_TYPE)
    public int itemType = 0;
    /**
     * Passed unchanged to presenter.getAddressList on every load.
     */
    @Autowired(name = CURRENT_ADDRESS)
    public String currentAddress;
    /**
     * Region ids for the form, taken from the edited address or set by the picker.
     * clickDialogConfirm refuses to submit while any of them is empty.
     */
    private String provinceId;
    private String cityId;
    private String areaId;
    /**
     * True while the form edits an existing address and false while it adds one. It selects edit
     * or add in clickDialogConfirm and limits checkViewText to the add case.
     */
    private boolean isEdit;

    /**
     * Cascading picker data, built lazily by clickDetailAddress. cityList.get(i) holds the cities
     * of provinceList.get(i), and areaList.get(i).get(j) holds the areas of
     * cityList.get(i).get(j).
     */
    public List<RegionInfo> provinceList;
    public List<List<RegionInfo>> cityList;
    public List<List<List<RegionInfo>>> areaList;

    /**
     * Attached to the phone, name and detail fields so that each edit re-runs checkViewText.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            checkViewText();
        }
    };

    /**
     * Hides the list and shows the error text. In the three selecting modes it also greys out the
     * confirm button, because no address can be picked.
     */
    @Override
    public void showErrorView(CharSequence error, @DrawableRes int errorDrawableId) {
        recyclerView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(recyclerView, View.GONE);
        errorTv.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(errorTv, View.VISIBLE);

        if (itemType == ITEM_TYPE_CONFIRM || itemType == ITEM_TYPE_ORDER || itemType == ITEM_TYPE_ZEROORDER) {
            confirmTv.setEnabled(false);
            confirmTv.setTextColor(ContextCompat.getColor(this, R.color.xwjCancel));

        }
    }

    /**
     * Clears any error overlay and takes the server's checked item as checkId before redrawing. If
     * several items are checked, the last one in the list wins.
     */
    @Override
    public void loadAddressList(List<AddressInfo> infoList) {
        dismissLoading();
        ErrorNoticeUIHelper.removeErrorUI(warrperView);
        this.infoList = infoList;

        Stream.ofNullable(infoList).forEach(item -> {
            if(item.isChecked) {
                checkId = item.aid;
            }
        });
        refreshList();
    }

    /**
     * An ApiException with HTTP code 0 gets a retry overlay that shows loading and reloads. An
     * ApiException with any other code only dismisses loading. Any other throwable, or null,
     * removes the overlay and shows the error view.
     */
    @Override
    public void onMainApiError(String msg, Throwable throwable) {
        dismissLoading();
        if(throwable != null && throwable instanceof ApiException){
            int code = ((ApiException) throwable).getHttpCode();
            if (code == 0){
                ErrorNoticeUIHelper.showErrorUI(getContext(), warrperView, throwable, () -> {
                    loading("", true);
                    getAddress();
                });
            }
        }else{
            ErrorNoticeUIHelper.removeErrorUI(warrperView);
            showErrorView(null, R.mipmap.error_not_found);
        }
    }

    /**
     * This is a view-contract method, so it can be called from outside this class. It always hides
     * the form before reloading with currentAddress.
     */
    @Override
    public void getAddress() {
        frameLayout.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(frameLayout, View.GONE);
        presenter.getAddressList(currentAddress);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_address;
    }

    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }


    @Override
    protected AddressPresenter createPresenter() {
        return new AddressPresenter();
    }

    @Override
    public Context getContext() {
        return this;
    }


    /**
     * The controller must exist before getAddress runs, because the response path ends in
     * refreshList, which calls controller.setModels.
     */
    @Override
    protected void bindView(Bundle savedInstanceState) {
        if(itemType == ITEM_TYPE_NULL) {
            titleTv.setText(R.string.address_manager);
        } else {
            titleTv.setText(R.string.address_choose);
        }

        titleBtn.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(titleBtn, View.GONE);
        if(itemType == ITEM_TYPE_CONFIRM || itemType == ITEM_TYPE_ORDER || itemType == ITEM_TYPE_ZEROORDER) {
            confirmTv.setEnabled(false);
            confirmTv.setTextColor(ContextCompat.getColor(this, R.color.xwjCancel));
            confirmTv.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(confirmTv, View.VISIBLE);
        }
        controller = new SimpleEpoxyController();
        recyclerView.setController(controller);
        getAddress();

        // Each click stream keeps only the first click in every second, so a double tap cannot
        // open, submit or delete twice. bindToLifecycle ends the subscription with the activity.
        RxView.clicks(plusTv).throttleFirst(1L, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe(ErrorSubscriber.log(
            v -> showAddress(null)
        ));
        RxView.clicks(tvCancel).throttleFirst(1L, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe(ErrorSubscriber.log(
            t -> {
                frameLayout.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(frameLayout, View.GONE);
            }
        ));
        RxView.clicks(tvConfirm).throttleFirst(1L, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe(ErrorSubscriber.log(
            v -> clickDialogConfirm()
        ));
        RxView.clicks(ivDel).throttleFirst(1L, TimeUnit.SECONDS).compose(bindToLifecycle()).subscribe(ErrorSubscriber.log(
            v -> clickDelAddress()
        ));
    }

    /**
     * Opens the form. A null argument means add: the form starts blank, with confirm disabled and
     * the default checkbox, its label and delete hidden until checkViewText enables confirm and
     * shows the checkbox. A non-null argument means edit, with everything enabled and visible. The
     * region names are set to empty strings because String.format would turn three nulls into
     * "nullnullnull". An empty region line is also what keeps checkViewText from enabling confirm
     * until a region is picked.
     */
    void showAddress(AddressInfo info) {
        frameLayout.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(frameLayout, View.VISIBLE);
        isEdit = info != null;
        if(!isEdit) {
            info = new AddressInfo();
            info.province = "";
            info.city = "";
            info.area = "";
            tvConfirm.setEnabled(false);
            tvConfirm.setTextColor(ContextCompat.getColor(getContext(), R.color.xwjCancel));
            cbDefault.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(cbDefault, View.INVISIBLE);
            tvDefault.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(tvDefault, View.INVISIBLE);
            ivDel.setVisibility(View.INVISIBLE);
        } else {
            tvConfirm.setEnabled(true);
            tvConfirm.setTextColor(ContextCompat.getColor(getContext(), R.color.address_confirm));
            cbDefault.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(cbDefault, View.VISIBLE);
            tvDefault.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvDefault, View.VISIBLE);
            ivDel.setVisibility(View.VISIBLE);
        }
        // Form state is overwritten from info each time, so values from a previously opened
        // address are replaced.
        addressId = info.aid;
        provinceId = info.provinceId;
        cityId = info.cityId;
        areaId = info.areaId;

        // Removing the watcher first also keeps each opening of the form from registering the same
        // watcher a second time.
        etPhone.removeTextChangedListener(textWatcher);
        etName.removeTextChangedListener(textWatcher);
        etDetail.removeTextChangedListener(textWatcher);
        etPhone.setText(info.phone);
        etName.setText(info.consignee);
        etDetail.setText(info.address);
        tvDetail.setText(String.format("%1$s%2$s%3$s", info.province, info.city, info.area));
        // Only the string "1" counts as default; any other value, including null, leaves the box
        // unchecked.
        cbDefault.setChecked(TextUtils.equals(info.isDefault, "1"));

        // Attached after the setText calls above, so filling the fields does not run
        // checkViewText.
        etPhone.addTextChangedListener(textWatcher);
        etName.addTextChangedListener(textWatcher);
        etDetail.addTextChangedListener(textWatcher);
    }

    /**
     * Builds the region lists once, on first use, from ConfigHelper.getRegion, then hides the
     * keyboard and opens the three-column picker. If no region data exists, map returns null.
     * RxJava 2 then fails the stream with a NullPointerException, which goes to the
     * ErrorSubscriber, and no picker opens.
     */
    @OnClick({R.id.et_detail_address_fragment, R.id.iv_detail_point_address_fragment})
    void clickDetailAddress() {
        final Context context = getContext();
        if (context != null) {
            Observable.just(0).compose(PaiRxScheduler.toMain())
                .map(i -> {
                    if (provinceList == null || cityList == null
                        || areaList == null) {
                        List<RegionInfo> provinceInfoList = ConfigHelper
                            .getRegion(context.getApplicationContext());
                        if (provinceInfoList != null && !provinceInfoList.isEmpty()) {
                            this.provinceList = new ArrayList<>();
                            this.cityList = new ArrayList<>();
                            this.areaList = new ArrayList<>();

                            provinceList.addAll(provinceInfoList);

                            // Each province adds one city list (empty when it has no children) and
                            // one area list with one entry per city, so the indexes line up. For
                            // example, the areas of the sixth city of the third province are at
                            // areaList.get(2).get(5).
                            Stream.ofNullable(provinceList).forEach(x -> {
                                cityList.add(x.child != null ? x.child : new ArrayList<>());
                                List<List<RegionInfo>> areaThreeList = new ArrayList<>();

                                Stream.ofNullable(x.child).forEach(y -> {
                                    List<RegionInfo> areaTwoList = new ArrayList<>();
                                    if (y.child != null) {
                                        areaTwoList.addAll(y.child);
                                    }
                                    areaThreeList.add(areaTwoList);
                                });
                                areaList.add(areaThreeList);
                            });
                        } else {
                            return null;
                        }
                    }

                    // True once the lists are built. On later taps the cached lists are reused
                    // without reloading.
                    return provinceList != null && cityList != null && areaList != null;
                })
                .subscribe(ErrorSubscriber.log(valid -> {
                    if (valid) {
                        KeyboardUtils.hideSoftKeyboard(getContext(), frameLayout);
                        DialogFragmentHelper.showDetailAddressDialog(
                            this,
                            provinceList,
                            cityList,
                            areaList,
                            (selectedIndex1, selectedIndex2, selectedIndex3, v) -> {
                                // The size checks keep empty lists from being indexed. A province
                                // with no cities or a city with no areas gives a null region, and
                                // the choice is ignored.
                                if (provinceList != null
                                    && cityList != null
                                    && areaList != null) {

                                    RegionInfo region1 = provinceList.size() > 0 ? provinceList.get(selectedIndex1) : null;
                                    RegionInfo region2 = cityList.size() > 0 && cityList.get(selectedIndex1).size() > 0 ? cityList.get(selectedIndex1).get(selectedIndex2) : null;
                                    RegionInfo region3 = areaList.size() > 0 &&
                                            areaList.get(selectedIndex1).size() > 0 && areaList.get(selectedIndex1).get(selectedIndex2).size() > 0 ?
                                            areaList.get(selectedIndex1).get(selectedIndex2).get(selectedIndex3) : null;

                                    if (region1 == null || region2 == null || region3 == null) {
                                        return;
                                    }
                                    // Only a complete three-level choice updates the ids and the
                                    // region line. checkViewText then runs because a picker choice
                                    // does not fire the text watcher.
                                    provinceId = region1.rid;
                                    cityId = region2.rid;
                                    areaId = region3.rid;

                                    tvDetail.setText(String.format("%1$s%2$s%3$s",
                                            region1.name,
                                            region2.name,
                                            region3.name));
                                    checkViewText();
                                }
                            });
                    }
                }));
        }
    }

    /**
     * Does nothing until all three region ids are set. Spaces are removed from the phone, so " 12
     * 34 56 " is sent as "123456". Name and detail are only trimmed, and the default flag is sent
     * as "1" or "0". isEdit picks edit, which also sends addressId, or add.
     */
    void clickDialogConfirm() {
        if(TextUtils.isEmpty(provinceId) || TextUtils.isEmpty(cityId) || TextUtils.isEmpty(areaId)) {
            return;
        }
        String phone = StringUtils.stringOrEmpty(etPhone.getText()).trim().replace(" ", "");
        if(isEdit) {
            presenter.editAddress(phone, //手机号
                                  etName.getText().toString().trim(), //收货人
                                  provinceId, //省
                                  cityId, //市
                                  areaId, //县
                                  etDetail.getText().toString().trim(), //详细地址
                                  cbDefault.isChecked() ? "1" : "0", // 是否设置为默认地址
                                  addressId); // 修改地址id
        } else {
            presenter.setAddress(phone, //手机号
                                 etName.getText().toString().trim(), //收货人
                                 provinceId, //省
                                 cityId, //市
                                 areaId, //县
                                 etDetail.getText().toString().trim(), //详细地址
                                 cbDefault.isChecked() ? "1" : "0"); // 是否设置为默认地址
        }
    }

    /**
     * Only an existing address has an id to delete. After the user agrees, the delete is requested
     * and the form closes at once, without waiting for the result.
     */
    void clickDelAddress() {
        if(TextUtils.isEmpty(addressId)) {
            return;
        }

        CommonNoticeDialogFragment.Builder builder = CommonNoticeDialogFragment.builder()
                .title(getString(R.string.address_del_title)).okText("确定").cancelText("取消");

        DialogFragmentHelper.showNoticeDialogFragment(getSupportFragmentManager(), builder, v -> {
            presenter.delAddress(addressId);
            frameLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(frameLayout, View.GONE);
        }, null);
    }

    /**
     * ORDER and ZEROORDER return the checked address directly; other modes ask for confirmation
     * first. With nothing checked, null is passed on, and resultInfo ignores it only in the order
     * modes.
     */
    @OnClick({R.id.tv_confirm_address})
    void clickConfirm() {
        if(itemType == ITEM_TYPE_ORDER || itemType == ITEM_TYPE_ZEROORDER) {
            resultInfo(Stream.ofNullable(infoList).filter(x -> x.isChecked).findFirst().orElse(null));
        } else {
            DialogFragmentHelper.showConfirmDialog(getSupportFragmentManager(),
                                                   getString(R.string.account_address_confirm_title),
                                                   getString(R.string.account_address_confirm_text),
                                                   true,
                                                   R.string.ok, R.string.cancel,
                                                   (dialog, which) -> {
                                                       VdsAgent.lambdaOnDialogClick(dialog, which);
                                                       dialog.dismiss();
                                                       // The dialog is dismissed on every button, but only
                                                       // the positive button returns a result.
                                                       if (which == DialogInterface.BUTTON_POSITIVE) {
                                                           // 处理地址结果
                                                           resultInfo(Stream.ofNullable(infoList).filter(x -> x.isChecked).findFirst().orElse(null));
                                                       }
                                                   },
                                                   null);
        }
    }

    /**
     * Rebuilds every model from infoList, using aid as the Epoxy id so rows keep their identity
     * between redraws. The address line joins province, city, area and detail, leaving out the
     * area when it equals the city: province "A", city "B", area "B" and detail "12 Road" give
     * "AB12 Road". An empty or null list leaves the previous models and visibility unchanged.
     */
    private void refreshList() {
        if(ListHelper.hasData(infoList)) {
            controller.setModels(Stream.ofNullable(infoList).map(info ->
                          new AddressItem_()
                               .id(info.aid)
                               .itemType(itemType)
                               .aid(info.aid)
                               .phone(info.phone)
                               .name(info.consignee)
                               .address(String.format("%1$s%2$s%3$s%4$s", info.province, info.city, TextUtils.equals(info.area, info.city) ? "" : info.area, info.address))
                               .isChecked(info.isChecked)
                               .isDefault(TextUtils.equals(info.isDefault, "1"))
                               .listener((item, v, view, position) -> {
                                   // The edit icon opens the form with this address. Any other tap
                                   // returns the address in CLICK mode, and in every other mode
                                   // makes it the single checked row.
                                   if(view.getId() == R.id.iv_edit_address_item) {
                                       frameLayout.setVisibility(View.VISIBLE);
                                       VdsAgent.onSetViewVisibility(frameLayout, View.VISIBLE);
                                       showAddress(info);
                                   } else {
                                       if(itemType == ITEM_TYPE_CLICK) {
                                           resultInfo(info);
                                       } else {
                                           checkId = item.aid();
                                           refreshCheckItem(checkId);
                                       }
                                   }
                               })).collect(Collectors.toList()));
            recyclerView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(recyclerView, View.VISIBLE);
            errorTv.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(errorTv, View.GONE);
        }

        // Runs even when the list is empty, so a checkId from an earlier load can still enable
        // confirm.
        if((itemType == ITEM_TYPE_ZEROORDER || itemType == ITEM_TYPE_ORDER || itemType == ITEM_TYPE_CONFIRM) && !TextUtils.isEmpty(checkId)) {
            confirmTv.setEnabled(true);
            confirmTv.setTextColor(ContextCompat.getColor(this, R.color.textWhite));
        }
    }

    /**
     * Marks the item whose aid equals checkId as checked and all others as unchecked, then
     * rebuilds the whole list.
     */
    private void refreshCheckItem(String checkId) {
        Stream.ofNullable(infoList).forEach(x -> x.isChecked = TextUtils.equals(x.aid, checkId));
        refreshList();
    }

    /**
     * Affects only the add form. Once phone, name, region line and detail are all non-empty, it
     * enables confirm and shows the default checkbox and its label. It only ever enables them;
     * nothing here disables them again.
     */
    private void checkViewText() {
        if(!isEdit && !TextUtils.isEmpty(etPhone.getText()) &&
                !TextUtils.isEmpty(etName.getText()) &&
                !TextUtils.isEmpty(tvDetail.getText()) &&
                !TextUtils.isEmpty(etDetail.getText())) {

            tvConfirm.setEnabled(true);
            tvConfirm.setTextColor(ContextCompat.getColor(this, R.color.address_confirm));
            cbDefault.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(cbDefault, View.VISIBLE);
            tvDefault.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvDefault, View.VISIBLE);
        }
    }

    /**
     * The order modes also post XhsOrderDetailEvent with the chosen aid before returning, and do
     * nothing when no address is given. Otherwise every mode returns the address under
     * "KEY_ADDRESS_RESULT" with RESULT_OK and closes the screen.
     */
    private void resultInfo(AddressInfo info) {
        if(itemType == ITEM_TYPE_ORDER || itemType == ITEM_TYPE_ZEROORDER) {
            if(info == null) {
                return;
            }
            Global.post(new XhsOrderDetailEvent("xhs order detail event", info.aid, itemType));
        }

        Intent intent = new Intent();
        intent.putExtra("KEY_ADDRESS_RESULT", info);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Tracing starts before super.onCreate so that the base class's creation work falls inside the
     * traced span.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * These lifecycle overrides each pass through to super and place the tracing agent's markers
     * around that call.
     */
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
