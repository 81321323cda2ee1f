/*
 * Runs the profile step of sign-up: it collects a nickname, gender, birthday and avatar, and
 * pre-fills them from the hosting activity's third-party JSON when that JSON is present. bindView
 * parses that JSON into thirdJsonInfo, fills the form, and subscribes to the shared usersRegOutput
 * stream. clickOkBtn writes the edited values back into thirdJsonInfo, serializes it and passes it
 * to UserHelper.usersReg. Values on the stream then decide whether an error is shown or the next
 * page opens. The avatar runs from the photo picker through a crop to the presenter's upload, and
 * setAvatar stores a source in thirdJsonInfo so a later registration carries it.
 */
package com.lanridex.android.module.login.step;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.util.Pair;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Optional;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.Output;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.DateTimeUtils;
import com.lanridex.android.common.utils.KeyboardUtils;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.StringUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.ClearButtonEditText;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.dialog.LoginDialogFragment;
import com.lanridex.android.common.view.photo.OnResultListener;
import com.lanridex.android.common.view.photo.PhotoPicker;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResUserInfo;
import com.lanridex.android.data.response.ThirdJsonInfo;

import java.io.File;
import java.util.Calendar;

public class LoginStepProfileFragment extends BaseMvpFragment<LoginStepContract.View, LoginStepPresenter>
        implements LoginStepContract.View {

    public static final String PAGE_TAG = LoginStepProfileFragment.class.getSimpleName();
    private TimePickerView datePickerDialog;
    /**
     * Null unless the host is a LoginStepActivity with non-empty third JSON that Gson parses to an
     * object; while null, clickOkBtn sends a null JSON string and setAvatar does nothing.
     */
    private ThirdJsonInfo thirdJsonInfo;
    /**
     * Static, so every instance of this fragment shares one stream: an empty Optional closes the
     * activity, a Throwable shows its message, and a ResUserInfo moves on to the next page.
     */
    public static final Output<Optional<Object>> usersRegOutput = Output.publish();

    @BindView(R.id.login_step_profile_birth)
    TextView birthTv;

    @BindView(R.id.login_step_profile_gender)
    RadioGroup genderGroup;

    @BindView(R.id.login_step_profile_nick)
    ClearButtonEditText nickEt;

    @BindView(R.id.tv_profile_notice)
    TextView profileNoticeTv;

    @BindView(R.id.login_step_profile_avatar)
    ImageView avatarIv;

    private PhotoPicker photoPicker;

    /**
     * Uses the base class's two-argument setArguments, so the caller's bundle and the previous
     * page info are both attached.
     */
    public static LoginStepProfileFragment newInstance(SaPageInfo prePageInfo, Bundle bundle) {
        LoginStepProfileFragment loginStepProfileFragment = new LoginStepProfileFragment();
        loginStepProfileFragment.setArguments(bundle, prePageInfo);
        return loginStepProfileFragment;
    }

    public static LoginStepProfileFragment newInstance(SaPageInfo prePageInfo) {
        LoginStepProfileFragment loginStepProfileFragment = new LoginStepProfileFragment();
        loginStepProfileFragment.setArguments(new Bundle(), prePageInfo);
        return loginStepProfileFragment;
    }

    /**
     * Dismisses the date picker and releases the photo picker before super, and nulls both so no
     * reference outlives the fragment.
     */
    @Override
    public void onDestroy() {
        if (datePickerDialog != null)
            datePickerDialog.dismiss();
        datePickerDialog = null;
        if (photoPicker != null)
            photoPicker.release();
        photoPicker = null;
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results with one of these three request codes reach the picker; every
        // other result is ignored here.
        if (resultCode == Activity.RESULT_OK) {
            // photo picker request codes
            if (photoPicker != null && (requestCode == 101
                    || requestCode == 100
                    || requestCode == 102))
                photoPicker.setResult(requestCode, data);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_login_step_profile;
    }

    @Override
    protected void bindView(View view) {
        // Pre-filling happens only inside LoginStepActivity; any other host gets an empty form and
        // no thirdJsonInfo.
        if (getActivity() instanceof LoginStepActivity) {
            LoginStepActivity loginStepActivity = (LoginStepActivity) getActivity();
            String thirdJson = loginStepActivity.getThirdJson();
            String phone = loginStepActivity.getPhone();
            if (!TextUtils.isEmpty(thirdJson)) {
                thirdJsonInfo = new Gson().fromJson(thirdJson, ThirdJsonInfo.class);
                if (thirdJsonInfo != null) {
                    // The activity's phone is copied in so it travels inside the JSON that
                    // clickOkBtn serializes.
                    thirdJsonInfo.phone = phone;
                    // Prefers profile_image_url and falls back to iconurl when that URL is empty;
                    // name and screen_name follow the same fallback on the next line.
                    ImageLoader.loadImage(avatarIv, TextUtils.isEmpty(thirdJsonInfo.profile_image_url) ? thirdJsonInfo.iconurl : thirdJsonInfo.profile_image_url, ImageLoader.CIRCLE_BORDER);
                    nickEt.setText(TextUtils.isEmpty(thirdJsonInfo.name) ? thirdJsonInfo.screen_name : thirdJsonInfo.name);
                    // Male is checked only when gender equals the localized male string exactly;
                    // any other value, null included, checks female.
                    genderGroup.check(getString(R.string.male).equals(thirdJsonInfo.gender) ? R.id.login_step_profile_gender_male : R.id.login_step_profile_gender_female);
                    // A fixed default birthday is shown, and clickBirth later uses it as the
                    // picker's starting selection.
                    birthTv.setText("1990-01-01");
                }
            }
        }
        // Clearing the nickname hides the notice left by a previous failed registration; edits
        // that leave text keep it visible.
        nickEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(nickEt.getText().toString())) {
                    profileNoticeTv.setVisibility(View.GONE);

                }
            }
        });
        KeyboardUtils.hideSoftKeyboard(getContext(), nickEt);

        // Bound to the fragment's lifecycle, so values published after teardown no longer reach
        // this handler.
        usersRegOutput.valueChange().compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(runResult -> {
                    // A null or empty value closes the activity without opening another page.
                    if (runResult == null || !runResult.isPresent()) {
                        if (mActivity != null)
                            mActivity.finish();
                        return;
                    }
                    if (runResult.get() instanceof Throwable) {
                        // A Throwable with an empty message changes nothing, so the notice keeps
                        // its previous state.
                        if (!TextUtils.isEmpty(((Throwable) runResult.get()).getMessage())) {
                            profileNoticeTv.setVisibility(View.VISIBLE);
                            profileNoticeTv.setText(((Throwable) runResult.get()).getMessage());
                        }
                    } else if (runResult.get() instanceof ResUserInfo) {
                        if (mActivity != null) {
                            // Same navigation as openNextPage, but without resetting
                            // phoneLoginOutput.
                            RouterHelper.openRecFollowUserActivity(mActivity, SaDataHelper.nextSaPageInfo(LoginStepProfileFragment.this));
                            mActivity.finish();
                        }
                    }
                }));
    }

    @Override
    protected LoginStepPresenter createPresenter(Context context) {
        return new LoginStepPresenter();
    }

    @OnClick(R.id.login_step_profile_btn)
    void clickOkBtn() {
        // stringOrEmpty turns a null text into an empty string, so the JSON never holds a null for
        // these fields.
        String screenName = StringUtils.stringOrEmpty(nickEt.getText());
        String birthday = StringUtils.stringOrEmpty(birthTv.getText());
        // Any checked id other than the male button, including -1 when nothing is checked, is sent
        // as female.
        String gender = getString(genderGroup.getCheckedRadioButtonId() == R.id.login_step_profile_gender_male ? R.string.male : R.string.female);
        // The edited values reach usersReg only through thirdJsonInfo; when it is null, only
        // getScreenName() and a null JSON string are passed.
        String thirdJsonString = null;
        if (thirdJsonInfo != null) {
            thirdJsonInfo.screen_name = screenName;
            thirdJsonInfo.name = screenName;
            thirdJsonInfo.gender = gender;
            thirdJsonInfo.birthday = birthday;
            thirdJsonString = new Gson().toJson(thirdJsonInfo);
        }
        UserHelper.getInstance().usersReg(thirdJsonString, getScreenName());
    }

    @OnClick({R.id.login_step_profile_birth_label, R.id.login_step_profile_birth})
    void clickBirth() {
        String birthString = StringUtils.stringOrEmpty(birthTv.getText());
        // The current text seeds the picker's selection, so the default or last picked date opens
        // preselected.
        Calendar selectCal = DateTimeUtils.getCalendar(birthString);
        Calendar startCal = Calendar.getInstance();
        // The range runs from 100 years before today up to today; with today in year Y the
        // earliest choice is Y-100 and no future date can be picked.
        startCal.add(Calendar.YEAR, -100);
        Calendar endCal = Calendar.getInstance();
        // Each click stores a new dialog reference, and onDestroy dismisses only the one stored
        // last.
        datePickerDialog = DialogFragmentHelper.showDatePickerDialog(mActivity, selectCal, new Pair<>(startCal, endCal), "", true,
                (date, v) -> birthTv.setText(DateTimeUtils.getDateString(date)));
    }

    @OnClick({R.id.login_step_profile_avatar_add, R.id.login_step_profile_avatar})
    void clickAddAvatar() {
        // The picker is built lazily and reused; if the activity is null it is not built and the
        // click does nothing.
        if (photoPicker == null) {
            if (mActivity != null) {
                photoPicker = new PhotoPicker(mActivity, this, true);
            }
        }
        if (photoPicker != null) {
            // The listener is set again on every click, replacing the one from the previous click.
            photoPicker.setOnResultListener(new OnResultListener() {
                @Override
                public void onRequestPermission(boolean isGranted, boolean fromCamera) {

                }

                @Override
                public void onSelectSuccess(File imagePath) {
                    logger.log(Logger.Level.W, "imagePath is {0}", imagePath);
                    if (imagePath != null && imagePath.exists()) {
                        // Selected images are cropped to 512 by 512 before anything is shown or
                        // uploaded.
                        photoPicker.crop(imagePath, 512, 512);
                    } else {
                        showMsg(R.string.upload_avatar_failed);
                    }
                }

                @Override
                public void onCropSuccess(File imagePath) {
                    if (imagePath != null && imagePath.exists()) {
                        ImageInfo imageInfo = new ImageInfo();
                        // The cropped file's absolute path becomes the image source, so the
                        // preview loads from local storage at once.
                        imageInfo.realmSet$src(imagePath.getAbsolutePath());
                        ImageLoader.loadImage(avatarIv, imageInfo, true, ImageLoader.LOCAL_IMAGE);
                        presenter.uploadAvatar(imagePath);
                        // The success message is shown straight after uploadAvatar is called.
                        showMsg(R.string.avatar_update_success);
                    } else {
                        showMsg(R.string.upload_avatar_failed);
                    }
                }

                @Override
                public void onCancel() {
                    logger.log(Logger.Level.W, "PhotoPicker canceled");
                }
            });
            photoPicker.show();
        }
    }

    @Override
    public void openNextPage(Bundle result) {
        if (mActivity != null) {
            // Resets the phone-login stream to empty before leaving this page.
            LoginDialogFragment.phoneLoginOutput.modify(Optional.empty());
            RouterHelper.openRecFollowUserActivity(mActivity, SaDataHelper.nextSaPageInfo(this));
            mActivity.finish();
        }
    }

    @Override
    public void showErrorView(CharSequence msg, int resId) {
        showMsg(msg);
    }

    @Override
    public void closePage() {
        if (mActivity != null)
            mActivity.finish();
    }

    @Override
    public void setAvatar(String src) {
        if (thirdJsonInfo != null) {
            thirdJsonInfo.avatar = src;
        }
    }
}
