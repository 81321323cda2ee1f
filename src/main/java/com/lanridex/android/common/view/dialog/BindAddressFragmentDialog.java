/*
 * Bottom sheet that asks the user to choose a delivery address and confirm it. It starts in the
 * empty state, with the add-address row shown and a gray OK button that cannot be clicked. Tapping
 * either the address card or the add row opens the address screen for a result. When that screen
 * returns RESULT_OK for REQUEST_CODE_ADDRESS, the address is stored, and updateAddressUI switches
 * to the filled card and enables a red OK button. OK hands the stored address to the Callback,
 * while the close icon notifies the Callback and dismisses; the OK path does not dismiss the sheet
 * itself.
 */
package com.lanridex.android.common.view.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.RxBottomSheetDialogFragment;
import com.lanridex.android.common.constant.RequestCodes;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.data.response.AddressInfo;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class BindAddressFragmentDialog extends RxBottomSheetDialogFragment {
    public NBSTraceUnit _nbs_trace;
    /**
     * Set through setCallback; it is optional, and every use checks for null first.
     */
    private Callback mCallback;

    @BindView(R.id.id_bindaddress_warrper_rl)
    /**有地址了*/
    ViewGroup rlAddWarrper;

    @BindView(R.id.id_bindaddress_detail_tv)
    TextView tvAddressDetail;

    @BindView(R.id.id_bindaddress_address_tv)
    TextView tvAddress;

    @BindView(R.id.id_bindaddress_phone_tv)
    TextView tvPhone;

    @BindView(R.id.id_bindaddress_default_tv)
    TextView tvDefaultIcon;

    @BindView(R.id.id_bindaddress_add_warrper_ll)
    LinearLayout mLlAddWarrper;

    @BindView(R.id.id_bindaddress_notice_tv)
    TextView tvNotice;

    @BindView(R.id.id_bindaddress_dialog_ok_tv)
    TextView tvOk;

    /**
     * Null until the address screen returns one; both the OK action and the aid sent to
     * openAddress depend on it.
     */
    private AddressInfo addressInfo;
    public static BindAddressFragmentDialog newInstance(SaPageInfo saPageInfo) {
        Bundle args = new Bundle();
        BindAddressFragmentDialog fragment = new BindAddressFragmentDialog();
        // The page info goes through the parent's setArguments overload rather than into the
        // Bundle.
        fragment.setArguments(args,saPageInfo);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and ends after the argument fetch.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        try {
            getArguments();
        }catch (Exception e){
            logger.log(Logger.Level.W, e, "getArguments");
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The guide string resource is parsed as HTML, so its markup appears as styled text.
        tvNotice.setText(Html.fromHtml(getString(R.string.text_add_guide)));
        // Each new view starts in the empty state with OK disabled, whatever addressInfo holds.
        updateAddressUI(null);
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.BindAddressFragmentDialog", container);
        View view = inflater.inflate(R.layout.dialog_bindaddress, container, false);
        // Binding must precede onViewCreated, which uses tvNotice and the other bound views.
        ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.BindAddressFragmentDialog");
        return view;
    }

    /**
     * One handler serves four ids: the filled card, the add row, the OK button and the close icon.
     */
    @OnClick({R.id.id_bindaddress_warrper_rl,R.id.id_bindaddress_add_warrper_ll,R.id.id_bindaddress_dialog_ok_tv,R.id.id_bindaddress_close_iv})
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()){
            case R.id.id_bindaddress_close_iv:
                // The callback is told about the close before the sheet is dismissed.
                if (null != mCallback) {
                    mCallback.close();
                }
                dismiss();
                break;
            // The card and the add row open the same screen; when no address is stored yet, an
            // empty aid is passed.
            case R.id.id_bindaddress_warrper_rl:
            case R.id.id_bindaddress_add_warrper_ll:
                // mode 3 edits a single address, 209 is the address request code
                RouterHelper.openAddress(BindAddressFragmentDialog.this,
                        new SaPageInfo(getScreenName(),getSaReferrer()),
                        3,
                        addressInfo!=null?addressInfo.aid:"",
                        RequestCodes.REQUEST_CODE_ADDRESS);
                break;
            case R.id.id_bindaddress_dialog_ok_tv:
                // OK needs both a callback and a stored address; until an address exists, the
                // button is also set non-clickable.
                if (null != mCallback && null != addressInfo) {
                    mCallback.confirmAddress(addressInfo);
                }
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled address screen leaves the current address and
        // UI as they were.
        if(Activity.RESULT_OK == resultCode){
            switch (requestCode){
                case RequestCodes.REQUEST_CODE_ADDRESS:
                    // The result replaces any earlier address; if the extra is missing, this
                    // becomes null and the UI returns to the empty state.
                    addressInfo = (AddressInfo) data.getParcelableExtra("KEY_ADDRESS_RESULT");
                    updateAddressUI(addressInfo);
                    break;
            }
        }
    }

    /**
     * A null address shows the add row and disables OK; a non-null address shows the filled card,
     * fills its fields and enables OK.
     */
    private void updateAddressUI(AddressInfo a) {
         if(a == null){
            rlAddWarrper.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) rlAddWarrper, View.GONE);
            mLlAddWarrper.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) mLlAddWarrper, View.VISIBLE);
             // Making OK non-clickable and gray keeps the confirm path from running while there is
             // no address.
             tvOk.setClickable(false);
             tvOk.setBackgroundResource(R.drawable.shape_bg_btn_gray);
         }else{
             rlAddWarrper.setVisibility(View.VISIBLE);
             VdsAgent.onSetViewVisibility((View) rlAddWarrper, View.VISIBLE);
             mLlAddWarrper.setVisibility(View.GONE);
             VdsAgent.onSetViewVisibility((View) mLlAddWarrper, View.GONE);
             // Only isDefault equal to "1" shows the default badge; any other value, including
             // null, hides it.
             int defaultVisibility = TextUtils.equals(a.isDefault,"1")?View.VISIBLE:View.GONE;
             tvDefaultIcon.setVisibility(defaultVisibility);
             VdsAgent.onSetViewVisibility((View) tvDefaultIcon, defaultVisibility);
             // Example: province "A", city "B" and area "C" display as "A B C".
             tvAddress.setText(a.province+" "+a.city +" "+a.area);
             // A null or empty detail shows a single space instead of the address text.
             tvAddressDetail.setText(TextUtils.isEmpty(a.address)?" ":a.address);
             // Shows the consignee and the phone number joined by one space.
             tvPhone.setText(a.consignee +" "+a.phone);
             tvOk.setClickable(true);
             tvOk.setBackgroundResource(R.drawable.bg_red_graid);
         }
    }



    @Override
    public int getTheme() {
        return R.style.NoBackgroundDialog;
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.BindAddressFragmentDialog");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.BindAddressFragmentDialog");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.common.view.dialog.BindAddressFragmentDialog", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.BindAddressFragmentDialog");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * confirmAddress receives the stored address when OK is tapped; close runs just before the
     * close icon dismisses the sheet.
     */
    public interface Callback{
        void confirmAddress(AddressInfo info);
        void close();
    }
}
