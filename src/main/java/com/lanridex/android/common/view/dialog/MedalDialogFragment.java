/*
 * Full-screen dialog that shows a user's medal image and title, taken from a ResUserInfo passed in
 * through newInstance's arguments. onCreate reads the user info and onCreateView inflates
 * dialog_metal and binds views with ButterKnife. onActivityCreated removes the title and stretches
 * the window, and onViewCreated fades in the medal panel, starts a two-stage Lottie star animation
 * and loads the medal. The close icon and the OK text both dismiss the dialog, after which an
 * optional listener receives true. The NBS calls around several lifecycle methods trace them
 * without changing their behavior.
 */
package com.lanridex.android.common.view.dialog;

import android.animation.Animator;
import android.content.DialogInterface;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.gyf.immersionbar.ImmersionBar;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.glide.GlideUtils;
import com.lanridex.android.common.utils.glide.ImageConfigImpl;
import com.lanridex.android.data.response.ResUserInfo;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.functions.Consumer;

/**
 * 展示用户勋章的全屏对话框。
 */
public class MedalDialogFragment extends DialogFragment {
    /**
     * The arguments key under which newInstance stores the user info and onCreate reads it back.
     */
    public static String KEY_USERINFO = "userinfo";

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.warrper)
    View warrper;
    @BindView(R.id.id_metal_dialog_welcome_tv)
    TextView tvWelcom;
    @BindView(R.id.id_metal_dialog_iv)
    ImageView ivMetal;
    @BindView(R.id.id_metal_dialog_metaltitle_tv)
    TextView tvMetal;
    @BindView(R.id.id_lottie)
    LottieAnimationView lottie;
    @BindView(R.id.metal_warrper_cl)
    ViewGroup metalWarrper;

    /**
     * Null when the arguments hold no parcelable under KEY_USERINFO; onViewCreated then leaves the
     * medal image and title as the layout sets them.
     */
    ResUserInfo userInfo;

    /**
     * onCreate calls getArguments() without a null check, so an instance must come from here or be
     * given an arguments bundle before it is created.
     */
    public static MedalDialogFragment newInstance(ResUserInfo userInfo) {
        MedalDialogFragment fragment = new MedalDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_USERINFO, userInfo);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Optional; while it is null, dismissal notifies no one.
     */
    private Consumer<Boolean> dismissListener;

    public void setDismissListener(Consumer<Boolean> dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Any exception from the listener is printed and not rethrown, so the dismissal has
        // already completed and stays complete.
        if (dismissListener != null) {
            try {
                dismissListener.accept(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The begin and end calls bracket the inflation and binding so the NBS agent times view
        // creation.
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.lanridex.android.common.view.dialog.MedalDialogFragment", container);
        View view = inflater.inflate(R.layout.dialog_metal, container, false);
        // ButterKnife.bind assigns every @BindView field, so those fields may be used only after
        // this call.
        ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.lanridex.android.common.view.dialog.MedalDialogFragment");
        return view;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the trace covers the whole creation.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        userInfo = getArguments().getParcelable(KEY_USERINFO);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    protected boolean checkSupportImmersionBar() {
        // Immersion styling is applied only when the device supports both dark status bar text and
        // dark navigation icons.
        return ImmersionBar.isSupportStatusBarDarkFont() && ImmersionBar.isSupportNavigationIconDark();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // DialogFragment's onActivityCreated sets the dialog's content view, and requestFeature
        // throws once content is set, so the feature must be requested before super runs.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);//这个步骤放在requestFeature的后边
        // A ColorDrawable of 0 is fully transparent, so only the layout's own background shows;
        // MATCH_PARENT in both directions makes the window cover the screen.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (checkSupportImmersionBar()) {
            // The white bars are paired with dark icons and text so they stay readable.
            ImmersionBar.with(this)
                    .fitsSystemWindows(false)
                    .navigationBarColor(R.color.backgroundWhite)
                    .navigationBarDarkIcon(true)
                    .statusBarDarkFont(true)
                    .statusBarColor(R.color.backgroundWhite)
                    .init();
        }


        // Fades the medal panel from alpha 0 to 1 over 1000 ms.
        AlphaAnimation animation = new AlphaAnimation(0, 1);
        animation.setDuration(1000);
        metalWarrper.startAnimation(animation);




        // Both assets are parsed synchronously on the main thread; getValue returns null on a
        // parse failure, and the stars are skipped unless both compositions loaded.
        LottieComposition metalStar1 = LottieCompositionFactory.fromAssetSync(App.getApp(), "anim_metal_star1.json").getValue();
        LottieComposition metalStar2 = LottieCompositionFactory.fromAssetSync(App.getApp(), "anim_metal_star2.json").getValue();
        if (metalStar1 != null && metalStar2 != null) {
            // Stops any running animation before swapping the composition, so the first stage
            // starts from a clean state.
            lottie.cancelAnimation();
            lottie.setComposition(metalStar1);
            lottie.playAnimation();
            // When the first, single-pass star animation ends, the listener switches to the second
            // composition and loops it forever.
            lottie.addAnimatorListener(getListener(metalStar2));
        }

        // The image is loaded through GlideUtils into ivMetal from userInfo.medal, and the title
        // is set from medalTitle.
        if (userInfo != null) {
            GlideUtils.getInstance().loadImage(getContext(),ImageConfigImpl.builder()
                    .imageView(ivMetal).url(userInfo.medal).build());
            tvMetal.setText(userInfo.medalTitle);
        }
    }

    private Animator.AnimatorListener getListener(LottieComposition metalStar2) {
        return new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The same cancel, swap and play order as the first stage, with an infinite repeat
                // count set before playback starts.
                lottie.cancelAnimation();
                lottie.setComposition(metalStar2);
                lottie.setRepeatCount(LottieDrawable.INFINITE);
                lottie.playAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        };
    }

    private void setTextViewStyles(TextView tv){
        int[] colors=new int[]{getResources().getColor(R.color.color_FFFEDF),getResources().getColor(R.color.color_FAF58F),getResources().getColor(R.color.color_FBFB92)};
        float[] positions=new float[]{0f,0.5f,1.0f};

        Shader shader = new LinearGradient(0, 0, tv.getPaint().getTextSize()*tv.getText().length(), 0,
                colors, positions, Shader.TileMode.CLAMP);
        tv.getPaint().setShader(shader);
        tv.invalidate();
    }
    /**
     * Both the close icon and the OK text are bound to this method, and either one simply
     * dismisses the dialog.
     */
    @OnClick({R.id.id_metal_dialog_close_iv, R.id.id_metal_dialog_ok_tv})
    public void onClickOK(View view) {
        dismiss();
    }

    @Override
    public int getTheme() {
        // Supplies the dialog style, which sets its window animations and appearance.
        return R.style.login_dialog_animation;
    }

    @Override
    public void onPause() {
        // The NBS session pause is recorded before super.onPause runs.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(),this);
        super.onPause();
    }

    @Override
    public void onResume() {
        // The NBS resume begin and end calls bracket super.onResume so the agent times it.
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),"com.lanridex.android.common.view.dialog.MedalDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),"com.lanridex.android.common.view.dialog.MedalDialogFragment");
    }

    @Override
    public void onStart() {
        // The session start is recorded before super.onStart, and the end mark is recorded after
        // it returns.
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),"com.lanridex.android.common.view.dialog.MedalDialogFragment",this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),"com.lanridex.android.common.view.dialog.MedalDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The visibility hint is reported to NBS before the fragment's own handling.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser,getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
