/*
 * Edits one of four skin settings (white, smooth, eye, chin) at a time with one shared seek bar,
 * and sends the scaled result to the host context. On release, the raw progress is scaled for the
 * checked option, sent through SeekbarProcess and stored in that option's int field. Switching
 * options shows that option's stored raw value again. setSkinSize fills all four fields from
 * scaled values and needs the views to be bound first. The host is captured in onAttach only if it
 * implements SeekbarProcess.
 */
package com.lanridex.android.module.publish.edit;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.base.BasePresenter;
import com.lanridex.android.common.base.IView;

public class PhotoEditorSkinFragment extends BaseMvpFragment<IView, BasePresenter<IView>> implements IView ,SeekBar.OnSeekBarChangeListener {

    public static final String PAGE_TAG = PhotoEditorSkinFragment.class.getSimpleName();
    /**
     * Takes no arguments; the starting values arrive later through setSkinSize.
     */
    public static PhotoEditorSkinFragment newInstance() {
        PhotoEditorSkinFragment fragment = new PhotoEditorSkinFragment();
        return fragment;
    }

    @BindView(R.id.seekbar_editor_skin) SeekBar seekbarEditorSkin;
    @BindView(R.id.tv_editor_skin_text) TextView tvEditorSkinText;
    @BindView(R.id.rg_editor) RadioGroup radioGroup;
    @BindView(R.id.rb_editor_white) RadioButton white;
    @BindView(R.id.rb_editor_smooth) RadioButton smooth;
    @BindView(R.id.rb_editor_eye) RadioButton eye;
    @BindView(R.id.rb_editor_chin) RadioButton chin;

    /**
     * Stays null unless the attaching context implements SeekbarProcess, and is cleared again in
     * onDetach.
     */
    private SeekbarProcess process;
    /**
     * The four ints hold raw seek bar progress for each option, not the scaled sizes, and are 0
     * until set.
     */
    private int whiteNum;
    private int smoothNum;
    private int eyeNum;
    private int chinNum;
    @Override
    public void showErrorView(CharSequence msg, int error) {

    }

    @Override
    public void onDetach() {
        // Dropping the host reference means later seek bar releases reach only the label.
        process =null;
        super.onDetach();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface leaves process null, so releases update
        // only the label.
        if (context instanceof SeekbarProcess) {
            process = (SeekbarProcess) context;
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        VdsAgent.onStopTrackingTouch(this, seekBar);
        // The label is updated before the null check, so it shows the value even when there is no
        // host.
        tvEditorSkinText.setText( String.valueOf( seekBar .getProgress()));
        if (process == null) {
            return;
        }
        // With no option checked the id is -1, which matches no case, so nothing is stored or
        // sent.
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.rb_editor_chin:
                // Chin is divided by 1000: progress 50 gives 0.05.
                process.setChinSize(seekBar.getProgress() / 1000f);
                chinNum = seekBar.getProgress();
                break;
            case R.id.rb_editor_eye:
                // Eye is offset by 1: progress 0 gives 1.0 and progress 250 gives 1.5.
                process.setEyeSize(1 + seekBar.getProgress() / 500f);
                eyeNum = seekBar.getProgress();
                break;
            case R.id.rb_editor_smooth:
                // Smooth and white are divided by 100: progress 75 gives 0.75.
                process.setSmoothSize(seekBar.getProgress() / 100f);
                smoothNum = seekBar.getProgress();
                break;
            case R.id.rb_editor_white:
                process.setWhiteSize(seekBar.getProgress() / 100f);
                whiteNum = seekBar.getProgress();
                break;
        }
    }

    /**
     * Inverse of the mappings in onStopTrackingTouch: eyeSize 1.2 gives 100 and chinSize 0.05
     * gives 50. Values are rounded to the nearest step. Only the checked option is shown now, and the rest are
     * applied on a radio switch. This reads radioGroup, so it needs the bound view.
     */
    public void setSkinSize(double whiteSize, double smoothSize, double eyeSize, double chinSize) {
        whiteNum = (int) Math.round(whiteSize * 100);
        smoothNum = (int) Math.round(smoothSize * 100);
        // An eyeSize below 1 gives a negative number here; for example, 0.9 gives -50.
        eyeNum = (int) Math.round((eyeSize - 1) * 500);
        chinNum = (int) Math.round(chinSize * 1000);

        // Restoring the seek bar does not send anything to the host, because setSeekBarNum does
        // not call process.
        switch (radioGroup.getCheckedRadioButtonId()) {
            case R.id.rb_editor_chin:
                setSeekBarNum(chinNum);
                break;
            case R.id.rb_editor_eye:
                setSeekBarNum(eyeNum);
                break;
            case R.id.rb_editor_smooth:
                setSeekBarNum(smoothNum);
                break;
            case R.id.rb_editor_white:
                setSeekBarNum(whiteNum);
                break;
        }

    }

    @Override
    protected BasePresenter<IView> createPresenter(Context context) {
        // The fragment has no presenter.
        return null;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_photo_editor_skin;
    }

    @Override
    protected void bindView(View contentView) {
        seekbarEditorSkin.setOnSeekBarChangeListener(this);
        // Each option keeps its own value; checking an option swaps the shared seek bar to that
        // option's stored number.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            VdsAgent.lambdaOnCheckedChangeRadioGroup(group, checkedId);
            switch (checkedId) {
                case R.id.rb_editor_chin:
                    setSeekBarNum(chinNum);
                    break;
                case R.id.rb_editor_eye:
                    setSeekBarNum(eyeNum);
                    break;
                case R.id.rb_editor_smooth:
                    setSeekBarNum(smoothNum);
                    break;
                case R.id.rb_editor_white:
                    setSeekBarNum(whiteNum);
                    break;

            }
        });
        // The listener is attached first, so checking white here fires it and shows whiteNum on
        // the seek bar.
        white.setChecked(true);
    }

    /**
     * A progress set in code reaches only the empty onProgressChanged, so the host is not told
     * about it.
     */
    private void setSeekBarNum(int num) {
        seekbarEditorSkin.setProgress(num);
        tvEditorSkinText.setText( String.valueOf(num));
    }

    /**
     * The host implements this and receives the scaled sizes computed in onStopTrackingTouch.
     */
    public interface SeekbarProcess {

        void setWhiteSize(float size);
        void setSmoothSize(float size);
        void setEyeSize(float size);
        void setChinSize(float size);
    }
}
