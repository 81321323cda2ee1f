/*
 * Shows a read-only preview of an enterprise certification, built from one of two sources. When
 * from is 1, an AuthInfoBean is parsed with Gson from the jsonObject extra. Otherwise the
 * presenter fetches an EpInfoBean by id and hands it to showEpInfo. Both paths fill the same
 * views, hide optional rows whose values are empty, and feed qualification image URLs through data
 * into a horizontal Epoxy list. The status extra decides what the commit button does: it is
 * hidden, relabelled to open re-certification, or used to submit infoBean through
 * presenter.submitEp. After a successful submit an "activity finish" event is posted, which this
 * screen answers by finishing, and the next page opens.
 */
package com.lanridex.android.module.settings.enterprisecertification;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModel;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.base.MimeType;
import com.lanridex.android.common.event.Global;
import com.lanridex.android.common.event.IEventListener;
import com.lanridex.android.common.event.eventdata.ActivityFinishEvent;
import com.lanridex.android.common.event.eventdata.DataEvent;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.glide.GlideUtils;
import com.lanridex.android.common.utils.glide.ImageConfigImpl;
import com.lanridex.android.common.view.list.SimplePagingController;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.response.AuthInfoBean;
import com.lanridex.android.data.response.BussinessAuthBean;
import com.lanridex.android.data.response.CateBean;
import com.lanridex.android.data.response.EpInfoBean;
import com.lanridex.android.data.response.ImageInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own contract view, so the presenter's callbacks (showEpInfo, commitSuccess,
 * showErrorView) land directly on this activity.
 */
@Route(path = EnterpriseCertificationPreviewActivity.ROUTE_PATH)
public class EnterpriseCertificationPreviewActivity extends BaseMvpActivity<EnterpriseCertificationContract.View, EnterpriseCertificationPresenter> implements EnterpriseCertificationContract.View, View.OnClickListener , IEventListener {
    public static final String ROUTE_PATH = "/home/settings/EnterpriseCertificationPreviewActivity";

    @BindView(R.id.back)
    ImageView mIvBack;
    @BindView(2131302649)
    TextView mTvTitle;
    @BindView(R.id.tv_title_name_right)
    TextView mTvTitleRight;
    @BindView(R.id.iv_enterprise_back)
    ImageView ivEnterpriseBack;
    @BindView(R.id.iv_enterprise_front)
    ImageView ivEnterpriseFront;
    @BindView(R.id.iv_enterprise_officialLetter)
    ImageView ivEnterpriseOfficialLetter;
    @BindView(R.id.iv_enterprise_qualificationsImg)
    ImageView ivEnterpriseQualificationsImg;
    @BindView(R.id.tv_enterprise_authInfo)
    TextView tvEnterpriseAuthInfo;
    @BindView(R.id.tv_enterprise_cate)
    TextView tvEnterpriseCate;
    @BindView(R.id.tv_enterprise_opEmail)
    TextView tvEnterpriseOpEmail;
    @BindView(R.id.tv_enterprise_opName)
    TextView tvEnterpriseOpName;
    @BindView(R.id.tv_enterprise_opPhone)
    TextView tvEnterpriseOpPhone;
    @BindView(R.id.tv_enterprise_shop)
    TextView tvEnterpriseShop;
    @BindView(R.id.tv_enterprise_userName)
    TextView tvEnterpriseUserName;
    @BindView(R.id.tv_enterprise_openBank)
    TextView tvEnterpriseOpenBank;
    @BindView(R.id.tv_enterprise_ivEmail)
    TextView tvEnterpriseIvEmail;
    @BindView(R.id.tv_enterprise_bankCard)
    TextView tvEnterpriseBankCard;
    @BindView(R.id.tv_enterprise_epAddress)
    TextView tvEnterpriseEpAddress;
    @BindView(R.id.tv_enterprise_epPhone)
    TextView tvEnterpriseEpPhone;
    @BindView(R.id.tv_enterpriseCertifiaction_enterprise)
    TextView tvEnterpriseCertifiactionEnterprise;
    @BindView(R.id.tv_enterprise_epPhoneTitle)
    TextView tvEnterpriseEpPhoneTitle;
    @BindView(R.id.tv_enterprise_epAddressTitle)
    TextView tvEnterpriseEpAddressTitle;
    @BindView(R.id.tv_enterprise_ivEmailTitle)
    TextView tvEnterpriseIvEmailTitle;
    @BindView(R.id.tv_enterprise_bankCardTitle)
    TextView tvEnterpriseBankCardTitle;
    @BindView(R.id.tv_enterprise_openBankTitle)
    TextView tv_enterprise_openBankTitle;

    @BindView(R.id.rv_enterprise_otherQualifications)
    SimpleRecyclerView rvEnterpriseOtherQualifications;

    @BindView(R.id.tv_enterprise_commit)
    TextView tvEnterpriseCommit;

    @BindView(R.id.ll_enterprise_other)
    LinearLayout llEnterpriseOther;
    @BindView(R.id.ll_enterprise_other1)
    LinearLayout llEnterpriseOther1;
    @BindView(R.id.ll_enterprise_card)
    LinearLayout llEnterpriseCard;
    @BindView(R.id.ll_enterprise_otherInfo)
    LinearLayout llEnterpriseOtherInfo;
    @BindView(R.id.tv_enterprise_card)
    TextView tvEnterpriseCard;
    /**
     * Set only on the from == 1 path, by setAuthObject. onClick and the image-list listener test
     * it to tell which source is shown.
     */
    private AuthInfoBean infoBean;
    /**
     * Set only when showEpInfo receives a non-null bean from the presenter.
     */
    private EpInfoBean epInfoBean;
    /**
     * Image URLs shown in the horizontal list. Each call to initRecyclerview appends the current
     * contents to a freshly built controller.
     */
    List<String> data = new ArrayList<>();
    /**
     * URLs parsed from other_info on the local path. They are sent as a JSON array string when the
     * commit button submits.
     */
    List<String> otherInfo = new ArrayList<>();

    private SimplePagingController mEpoxyController;

    /**
     * These four fields are filled from Intent extras by the generated injector before bindView
     * runs.
     */
    @Autowired
    String id;

    @Autowired
    int from;

    @Autowired
    String status;

    @Autowired
    String jsonObject;

    @Override
    protected void bindView(@Nullable Bundle savedInstanceState) {
        mTvTitle.setText(R.string.company_authentication_info);
        mTvTitleRight.setText(R.string.auth_xwj_rule);
        mTvTitleRight.setVisibility(View.VISIBLE);
        mTvTitleRight.setOnClickListener(this);
        mTvTitleRight.setTextColor(getResources().getColor(R.color.color_A3A3A3));
        mIvBack.setOnClickListener(this);
        tvEnterpriseCommit.setOnClickListener(this);
        ivEnterpriseBack.setOnClickListener(this);
        ivEnterpriseFront.setOnClickListener(this);
        ivEnterpriseOfficialLetter.setOnClickListener(this);
        ivEnterpriseQualificationsImg.setOnClickListener(this);

        // A value of 1 means the full record arrived as a JSON string in the extras, so no network
        // request is made. Gson returns null for a null jsonObject, and setAuthObject returns
        // early on null.
        if (from == 1) {
            Gson gson = new Gson();
            AuthInfoBean authInfoBean = gson.fromJson(jsonObject, AuthInfoBean.class);
            setAuthObject(authInfoBean);
        } else {

            presenter.epInfo(id);
        }
        // "0" hides the commit button and "1" relabels it to "re-certify". Any other non-empty
        // value leaves the button unchanged. An empty status keeps it as the submit button, which
        // onClick relies on.
        if (!TextUtils.isEmpty(status)) {
            switch (status) {
                case "0":
                    tvEnterpriseCommit.setVisibility(View.GONE);
                    break;
                case "1":
                    tvEnterpriseCommit.setText("重新认证");
                    break;
            }
        }
        // Registers under the same key that commitSuccess posts with. onDestroy removes the
        // listener so a finished activity is not called back.
        Global.addListener("activity finish",this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Global.removeListener("activity finish",this);
    }

    /**
     * Assigns the field before the null check, so a failed parse leaves infoBean null and the
     * commit button then does nothing. Each optional field either shows its text or hides both its
     * value and its title view.
     */
    private void setAuthObject(AuthInfoBean infoBean) {
        this.infoBean = infoBean;
        if (infoBean == null) {
            return;
        }
        loadImage(ivEnterpriseFront, infoBean.getFronts());
        loadImage(ivEnterpriseBack, infoBean.getBacks());
        loadImage(ivEnterpriseOfficialLetter, infoBean.getOfficialLetters());
        loadImage(ivEnterpriseQualificationsImg, infoBean.getLicenses());

        tvEnterpriseCate.setText(infoBean.getCateInfo());
        tvEnterpriseUserName.setText(infoBean.getUser_name());
        tvEnterpriseAuthInfo.setText(infoBean.getAuth_info());
        tvEnterpriseOpName.setText(infoBean.getOp_name());
        tvEnterpriseOpPhone.setText(infoBean.getOp_phone());
        tvEnterpriseOpEmail.setText(infoBean.getOp_email());
        if (!TextUtils.isEmpty(infoBean.getIv_email())) {
            tvEnterpriseIvEmail.setText(infoBean.getIv_email());
        } else {
            tvEnterpriseIvEmail.setVisibility(View.GONE);
            tvEnterpriseIvEmailTitle.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(infoBean.getOpen_bank())) {
            tvEnterpriseOpenBank.setText(infoBean.getOpen_bank());
        } else {
            tvEnterpriseOpenBank.setVisibility(View.GONE);
            tv_enterprise_openBankTitle.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(infoBean.getEp_address())) {
            tvEnterpriseEpAddress.setText(infoBean.getEp_address());
        } else {
            tvEnterpriseEpAddress.setVisibility(View.GONE);
            tvEnterpriseEpAddressTitle.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(infoBean.getEp_phone())) {
            tvEnterpriseEpPhone.setText(infoBean.getEp_phone());
        } else {
            tvEnterpriseEpPhone.setVisibility(View.GONE);
            tvEnterpriseEpPhoneTitle.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(infoBean.getBank_card())) {
            tvEnterpriseBankCard.setText(infoBean.getBank_card());
        } else {
            tvEnterpriseBankCard.setVisibility(View.GONE);
            tvEnterpriseBankCardTitle.setVisibility(View.GONE);
        }
        // Both JSON arrays are parsed only when imageUrl is non-empty, so otherInfo stays empty
        // otherwise and the submit sends "[]". Each element must be an object with a "src" key.
        // For [{"src":"a"},{"x":1}], data ends as ["a"]: the second element throws, the loop
        // stops, and the exception is only printed.
        if (!TextUtils.isEmpty(infoBean.getImageUrl())) {
            try {
                JSONArray jsonArray = new JSONArray(infoBean.getImageUrl());
                data.clear();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    data.add(object.getString("src"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                JSONArray jsonArray = new JSONArray(infoBean.getOther_info());
                otherInfo.clear();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    otherInfo.add(object.getString("src"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            initRecyclerview();
            llEnterpriseOther.setVisibility(View.VISIBLE);
            llEnterpriseOther1.setVisibility(View.VISIBLE);

        }
        // The whole optional block is hidden only when all five optional values are empty. If any
        // one is present, its row stays visible while the others were hidden above.
        if (TextUtils.isEmpty(infoBean.getIv_email()) && TextUtils.isEmpty(infoBean.getOpen_bank()) && TextUtils.isEmpty(infoBean.getBank_card()) &&
                TextUtils.isEmpty(infoBean.getEp_address()) && TextUtils.isEmpty(infoBean.getEp_phone())) {
            llEnterpriseOtherInfo.setVisibility(View.GONE);
        }
        // 0 shows "none" and 1 shows "has". Other values leave the shop text unchanged.
        switch (infoBean.getShop()){
            case 0:
                tvEnterpriseShop.setText("无");
                break;
            case 1:
                tvEnterpriseShop.setText("有");
                break;
        }
        // 0 is an individual business, which also reveals the ID-card section. 1 is an enterprise.
        // Any other value changes nothing.
        switch (infoBean.getEpTopicType()){
            case 0:
                llEnterpriseCard.setVisibility(View.VISIBLE);
                tvEnterpriseCard.setVisibility(View.VISIBLE);
                tvEnterpriseCertifiactionEnterprise.setText("个体户");
                break;
            case 1:
                tvEnterpriseCertifiactionEnterprise.setText("企业");
                break;
        }
        // Runs for every non-null bean, so the list is set up even when no URLs were parsed. An
        // empty data list yields no items.
        initRecyclerview();
    }

    /**
     * Loads the URL through the shared Glide helper with 4-unit rounded corners into the given
     * view.
     */
    private void loadImage(ImageView imageView, String img) {
        GlideUtils.getInstance().loadRoundTransImage(this, ImageConfigImpl
                .builder()
                .url(img)
                .imageRadius(4)
                .imageView(imageView)
                .build());
    }
    /**
     * Each call builds a new controller whose models come from getModel, attaches it, and appends
     * a snapshot of data. Contents must therefore be in data before this is called.
     */
    private void initRecyclerview(){
        rvEnterpriseOtherQualifications.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mEpoxyController = rvEnterpriseOtherQualifications.buildModelsIndexed(String.class,(index, item) -> getModel(index,item));
         rvEnterpriseOtherQualifications.setController(mEpoxyController);
         mEpoxyController.appendList(data);
    }

    /**
     * Uses the list index as the Epoxy model id. Tapping an item opens a gallery over all of data,
     * starting at the tapped position.
     */
    private EpoxyModel getModel(int index ,String item){
        return  new OtherInfoImageItem_()
                .id(index)
                .imageInfo(item)
                .listener((model, parentView, clickView, position) -> {
                    List<ImageInfo> imageInfos = new ArrayList<>();
                    for (String s : data) {
                        imageInfos.add(new ImageInfo(s, 0, 0, MimeType.JPEG.toString()));
                    }
                    // On the local path the last URL is dropped from the gallery. For example,
                    // data holding 3 URLs gives the viewer 2 entries, while position still counts
                    // from the full list.
                    if (infoBean!=null){
                        imageInfos.remove(imageInfos.size()-1);
                    }
                    RouterHelper.openImageListViewer(this, SaDataHelper.viewSaPageInfo(this), imageInfos, null, position, true);
                });
    }
    /**
     * Does nothing unless clickTime() returns true.
     */
    @Override
    public void onClick(View v) {
        if (clickTime()) {
            switch (v.getId()){
                case R.id.back:
                    finish();
                    break;

                // Each image case checks both beans. Only one is normally set, so a single viewer
                // opens for the source being shown.
                case R.id.iv_enterprise_front:
                    if (infoBean!=null){
                        startImageViewer(infoBean.getFronts());
                    }
                    if (epInfoBean!=null){
                        // getId_card_images() is dereferenced directly, so a server bean without
                        // ID-card images would throw here.
                        startImageViewer(epInfoBean.getId_card_images().getFront());

                    }
                    break;
                case R.id.iv_enterprise_back:
                    if (infoBean!=null){
                        startImageViewer(infoBean.getBacks());
                    }
                    if (epInfoBean!=null){
                        startImageViewer(epInfoBean.getId_card_images().getBack());
                    }
                    break;
                case R.id.iv_enterprise_officialLetter:
                    if (infoBean!=null){
                        startImageViewer(infoBean.getOfficialLetters());
                    }
                    if (epInfoBean!=null){
                        startImageViewer(epInfoBean.getOfficial_letter());

                    }
                    break;
                case R.id.iv_enterprise_qualificationsImg:
                    if (infoBean!=null){
                        startImageViewer(infoBean.getLicenses());
                    }
                    if (epInfoBean!=null){
                        startImageViewer(epInfoBean.getEp_license());

                    }
                    break;
                case R.id.tv_enterprise_commit:
                    // A status of "1" opens the certification form with id for re-certification.
                    // Any other non-empty status does nothing, and only an empty status submits.
                    if (!TextUtils.isEmpty(status)){
                        switch (status){
                            case "1":
                                RouterHelper.openEnterpriseCertificationInfoActivity(this, SaDataHelper.nextSaPageInfo(this),id);
                                break;
                        }
                    }else {
                        if (infoBean==null){
                            return;
                        }
                        // Packs the two ID-card values into one JSON string of the form
                        // {"front":…,"back":…} for the submit call.
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("front",infoBean.getFront());
                        jsonObject.addProperty("back",infoBean.getBack());
                        // Arguments are positional and must follow the presenter's submitEp order.
                        // otherInfo is serialized by fastjson, for example ["u1","u2"].
                        presenter.submitEp(infoBean.getEpTopicType(),infoBean.getPid(),infoBean.getCid(),infoBean.getName(),infoBean.getLicense(),
                                jsonObject.toString(),infoBean.getOfficialLetter(),infoBean.getUser_name(),infoBean.getAuth_info(),infoBean.getShop(),infoBean.getOp_name(),
                                infoBean.getOp_phone(),infoBean.getOp_email(),infoBean.getIv_email(),infoBean.getOpen_bank(),infoBean.getBank_card(),
                                infoBean.getEp_address(),infoBean.getEp_phone(),JSON.toJSONString(otherInfo));
                    }
                    break;
                case R.id.tv_title_name_right:
                    // Opens the certification rules page in the in-app web view.
                    RouterHelper.openJsWebView(this,null,"https://appview.example//static/standards/qystand.html","");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Wraps one URL as a JPEG ImageInfo with zero width and height for the single-image viewer.
     */
    private void startImageViewer(String img){
        RouterHelper.openSingleImageViewer(this, SaDataHelper.nextSaPageInfo(this),
                new ImageInfo(img, 0, 0, MimeType.JPEG.toString()), true);
    }
    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_enterprise_certification_preview;
    }

    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }

    @Override
    protected EnterpriseCertificationPresenter createPresenter() {
        return new EnterpriseCertificationPresenter();
    }

    /**
     * These contract callbacks have no role on the preview screen and are left empty.
     */
    @Override
    public void sendSuccess() {

    }

    @Override
    public void verificationSuccess() {

    }

    @Override
    public void showImg(String img) {

    }

    @Override
    public void showAuth(BussinessAuthBean infoBean) {

    }

    @Override
    public void showCate(List<CateBean> cateInfoBeans) {

    }

    /**
     * Handles the server path. Here type and shop come as strings "0"/"1" rather than the ints
     * used by AuthInfoBean.
     */
    @Override
    public void showEpInfo(EpInfoBean epInfoBean) {
            if (epInfoBean == null){
                return;
            }
            this.epInfoBean = epInfoBean;
        switch (epInfoBean.getEp_topic_type()){
            case "0":
                tvEnterpriseCertifiactionEnterprise.setText("个体户");
                llEnterpriseCard.setVisibility(View.VISIBLE);
                tvEnterpriseCard.setVisibility(View.VISIBLE);
                break;
            case "1":
                tvEnterpriseCertifiactionEnterprise.setText("企业");
                break;
        }
            // Shows the category as parent and child names joined by a slash, e.g. "Retail/Food".
            tvEnterpriseCate.setText(epInfoBean.getIndustry_pname()+"/"+epInfoBean.getIndustry_cname());
            loadImage(ivEnterpriseQualificationsImg, epInfoBean.getEp_license());
            loadImage(ivEnterpriseFront, epInfoBean.getId_card_images().getFront());
            loadImage(ivEnterpriseBack, epInfoBean.getId_card_images().getBack());
            loadImage(ivEnterpriseOfficialLetter, epInfoBean.getOfficial_letter());
            tvEnterpriseUserName.setText(epInfoBean.getUser_name());
            tvEnterpriseAuthInfo.setText(epInfoBean.getAuth_info());

        switch (epInfoBean.getShop()){
            case "0":
                tvEnterpriseShop.setText("无");
                break;
            case "1":
                tvEnterpriseShop.setText("有");
                break;
        }
            tvEnterpriseOpName.setText(epInfoBean.getOp_name());
            tvEnterpriseOpPhone.setText(epInfoBean.getOp_phone());
            tvEnterpriseOpEmail.setText(epInfoBean.getOp_email());
        // Unlike setAuthObject, only the hiding is conditional. The texts are set further down
        // regardless, including on views already hidden.
        if (TextUtils.isEmpty(epInfoBean.getOpen_bank())) {
            tv_enterprise_openBankTitle.setVisibility(View.GONE);
            tvEnterpriseOpenBank.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(epInfoBean.getIv_email())) {
            tvEnterpriseIvEmail.setVisibility(View.GONE);
            tvEnterpriseIvEmailTitle.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(epInfoBean.getBank_card())) {
            tvEnterpriseBankCard.setVisibility(View.GONE);
            tvEnterpriseBankCardTitle.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(epInfoBean.getEp_address())) {
            tvEnterpriseEpAddress.setVisibility(View.GONE);
            tvEnterpriseEpAddressTitle.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(epInfoBean.getEp_phone())) {
            tvEnterpriseEpPhone.setVisibility(View.GONE);
            tvEnterpriseEpPhoneTitle.setVisibility(View.GONE);
        }
            tvEnterpriseOpenBank.setText(epInfoBean.getOpen_bank());
            tvEnterpriseIvEmail.setText(epInfoBean.getIv_email());
            tvEnterpriseBankCard.setText(epInfoBean.getBank_card());
            tvEnterpriseEpAddress.setText(epInfoBean.getEp_address());
            tvEnterpriseEpPhone.setText(epInfoBean.getEp_phone());
        if (TextUtils.isEmpty(epInfoBean.getEp_phone()) && TextUtils.isEmpty(epInfoBean.getEp_address()) && TextUtils.isEmpty(epInfoBean.getBank_card()) &&
                TextUtils.isEmpty(epInfoBean.getOpen_bank()) && TextUtils.isEmpty(epInfoBean.getIv_email())){
            llEnterpriseOtherInfo.setVisibility(View.GONE);
        }
            // Replaces data with the server's other_info list before rebuilding the list. The
            // section is revealed only when that list has at least one entry.
            data.clear();
            data.addAll(epInfoBean.getOther_info());
            initRecyclerview();
            if (epInfoBean.getOther_info().size() != 0) {
                llEnterpriseOther.setVisibility(View.VISIBLE);
                llEnterpriseOther1.setVisibility(View.VISIBLE);
            }
    }

    /**
     * Posts the finish event first so every screen listening on "activity finish", including this
     * one, can close. It then opens the company authentication page.
     */
    @Override
    public void commitSuccess() {
        Global.post(new ActivityFinishEvent("activity finish"));
        RouterHelper.openAuthCompanyActivity(this, SaDataHelper.nextSaPageInfo(this));
    }

    /**
     * Reports errors only as a message. The current views and data are left in place.
     */
    @Override
    public void showErrorView(CharSequence msg, int errorNo) {
        showMsg(msg);
    }

    /**
     * Finishes on any ActivityFinishEvent, whatever key it was built with.
     */
    @Override
    public void onEventResponse(DataEvent dataEvent) {
        if (dataEvent instanceof ActivityFinishEvent){
            finish();
        }
    }
}
