/*
 * Shows a full-screen sign-in reward dialog. The reward count is read from the fragment arguments
 * in onCreate and written into a text view in onViewCreated, and a Lottie animation loaded from
 * assets plays once. When the animation ends, or when it cannot be loaded, dismissDialog waits two
 * seconds. It then optionally opens the page described by the first entry of the reward's game
 * list and dismisses itself, allowing state loss. onPause and onResume share the animationPaused
 * flag, so only an animation that was actually running gets resumed.
 */
package com.lanridex.android.common.view.dialog;

import android.animation.Animator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.lanridex.android.R;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.data.response.ResSignInListInfo;
import com.lanridex.android.data.response.ResSignSuccessInfo;
import com.lanridex.android.module.push.PushExtrasInfo;
import com.lanridex.android.module.push.PushIntentService;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class SignInDialogFragment extends LossStateDialogFragment {


    /**
     * Bundle key under which newInstance stores the parcelable reward info and onCreate reads it
     * back.
     */
    private static final String SIGN_SUCCESS = "SIGN_SUCCESS";
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.lottie_view)
    LottieAnimationView lottieView;
    @BindView(R.id.tv_sign_num)
    TextView tvSignNum;
    /**
     * Reward info from the arguments. It stays null if the arguments are missing or reading them
     * throws; then the count text is left as laid out and no game page is opened.
     */
    private ResSignSuccessInfo successInfo;
    /**
     * Set in onPause to whether the animation was playing, so onResume resumes only an interrupted
     * animation and then clears the flag.
     */
    private boolean animationPaused;

    
    /**
     * Packs the reward info into the argument bundle and hands it, with the page info, to
     * setArguments of LossStateDialogFragment, so the info is still there when the fragment is
     * re-created.
     */
    public static SignInDialogFragment newInstance(SaPageInfo laPageInfo, ResSignSuccessInfo successInfo) {
        Bundle args = new Bundle();
        args.putParcelable(SIGN_SUCCESS, successInfo);
        SignInDialogFragment fragment = new SignInDialogFragment();
        fragment.setArguments(args, laPageInfo);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // NBS tracing calls bracket this and the other lifecycle methods, starting before and
        // ending after the superclass call.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // Reading the parcelable can throw; a failure is logged as a warning and the dialog still
        // opens without reward info.
        try {
            Bundle args = getArguments();
            if (args != null) {
                successInfo = args.getParcelable(SIGN_SUCCESS);
            }
        }catch (Exception e){
            logger.log(Logger.Level.W, e, "getArguments");
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }
    

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(successInfo != null){
            // Formats the reward number into the reward_gift_prize string, e.g. a num of 5 is
            // passed as the text "5".
            tvSignNum.setText(getString(R.string.reward_gift_prize, String.valueOf(successInfo.num)));
        }
        // Image assets referenced by sign.json are looked up under the images/ assets folder.
        lottieView.setImageAssetsFolder("images/");
        // Parses the animation synchronously on the calling thread; getValue yields null when
        // parsing fails, which the else branch handles.
        LottieComposition composition = LottieCompositionFactory.fromAssetSync(getContext(), "sign.json").getValue();
        if (composition != null) {
            lottieView.setComposition(composition);
            // Repeat count 0 plays the animation a single time, so onAnimationEnd fires once and
            // starts the dismissal.
            lottieView.setRepeatCount(0);
            lottieView.playAnimation();
            lottieView.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The two-second delay inside dismissDialog keeps the final frame on screen
                    // before the dialog closes.
                    dismissDialog();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        } else {
            // Without an animation the dialog still closes after the same delay and still runs the
            // game redirect.
            dismissDialog();
        }
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
        // Recorded before pausing, so the flag reflects whether playback was in progress.
        animationPaused = lottieView.isAnimating();
        lottieView.pauseAnimation();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        lottieView.cancelAnimation();
    }

    
@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
            "com.lanridex.android.common.view.dialog.SignInDialogFragment", container);
    View view = inflater.inflate(R.layout.dialog_sign_in, container, false);
    // Binds lottieView and tvSignNum here, before onViewCreated uses them.
    ButterKnife.bind(this, view);
    NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
            "com.lanridex.android.common.view.dialog.SignInDialogFragment");
    return view;
}
    
    private void dismissDialog(){
        // A one-shot two-second timer delays the redirect and the dismissal; its single emission
        // runs the callback below.
        Observable.timer(2, TimeUnit.SECONDS)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(ignore -> {
                    // The activity may be null if the fragment was detached during the delay; the
                    // redirect is then skipped, but dismissAllowingStateLoss still runs.
                    FragmentActivity activity = getActivity();
                    //游戏跳转
                    if(successInfo != null && ListHelper.size(successInfo.games)>0){
                        // Only the first game is used; any later entries are ignored.
                        ResSignInListInfo game = successInfo.games.get(0);
                        if(activity != null && game != null && game.extra != null){
                            // Copies the game's extra fields into a PushExtrasInfo so the target
                            // page can be opened through PushIntentService.handleActionOpenPage.
                            PushExtrasInfo pushExtrasInfo = new PushExtrasInfo();
                            pushExtrasInfo.title = game.title;
                            pushExtrasInfo.actionName = game.extra.actionName;
                            pushExtrasInfo.page = game.extra.page;
                            pushExtrasInfo.numId = game.extra.numId;
                            pushExtrasInfo.strId = game.extra.strId;
                            pushExtrasInfo.uid = game.extra.uid;
                            pushExtrasInfo.tab = game.extra.tab;
                            pushExtrasInfo.url = game.extra.url;
                            // Page info for the opened page is derived from this fragment via
                            // SaDataHelper.
                            SaPageInfo saPageInfo = SaDataHelper.nextSaPageInfo(this);
                            PushIntentService.handleActionOpenPage(activity, saPageInfo, pushExtrasInfo);
                        }
                    }
                    // Allowing state loss lets the dismissal go through even if the host saved its
                    // state during the delay.
                    dismissAllowingStateLoss();
                }));
    }

    @Override
    public int getTheme(){
        return R.style.NoBackgroundFullDialog;
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.SignInDialogFragment");
        super.onResume();
        if (animationPaused) {
            animationPaused = false;
            lottieView.resumeAnimation();
        }
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.SignInDialogFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.common.view.dialog.SignInDialogFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.SignInDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
