/*
 * Builds a vertical evaluation form from an EvaluationPublishQuestion and adds one row per
 * question into the wrapper layout. Types "1" (multiple) and "2" (single) get a grid of selectable
 * tags, and type "3" gets a 0 to 10 slider. Answers are written back into the question objects.
 * The slider stores its integer score in slideScore and sets isSelect on the matching tag, while
 * the tag grids pass their tag lists to GradeCustomSelectAdapter. Each built row is also kept in
 * the question's tempView.
 */
package com.lanridex.android.common.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils;
import com.lanridex.android.data.response.EvaluationPublishQuestion;
import com.lanridex.android.data.response.EvaluationQuestion;
import com.lanridex.android.data.response.QuestionTag;
import com.lanridex.android.module.evaluation.publish.GradeCustomSelectAdapter;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.util.ArrayList;
import java.util.List;

public class GradeCustomView extends LinearLayout {

    /**
     * Set only through the constructor, which calls init straight away, so the rows reflect the
     * question content at construction time.
     */
    private EvaluationPublishQuestion questions;

    public GradeCustomView(Context context,EvaluationPublishQuestion questions) {
        super(context);
        this.questions=questions;
        init();
    }

    private void init(){
        setOrientation(VERTICAL);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // With a null holder or an empty question list, the view stays an empty vertical
        // LinearLayout with no inflated content.
        if(questions==null||ListHelper.isEmpty(questions.question)){
            return;
        }

        // Because a non-null root is passed, inflate attaches the layout to this view and returns
        // this view, so the lookup below searches the attached layout.
        View v=inflate(getContext(), R.layout.layout_grade_custom,this);
        LinearLayout rootLL=v.findViewById(R.id.id_warrper_ll);

        for (EvaluationQuestion que: questions.question ) {
            //1多选，2单选，3滑块
            switch (que.type) {
                case "1":
                    rootLL.addView(getMultiView(que));
                    break;
                case "2":
                    rootLL.addView(getSingleView(que));
                    break;
                case "3":
                    rootLL.addView(getSlideView(que));
                    break;
            }
        }
    }

    /**
     * Builds the slider row. It loads the saved score, labels the track with up to three tag
     * titles, and keeps the tag selection and the end descriptions in step with the thumb.
     */
    private View getSlideView(EvaluationQuestion que){
        View v=inflate(getContext(), R.layout.item_grade_custom_slide,null);

        if(que==null){
            return v;
        }

        TextView titleTV=v.findViewById(R.id.id_item_grade_custom_title_tv);
        TextView noticeTv=v.findViewById(R.id.id_item_grade_custom_notice_tv);
        TextView seekbarLeftTv=v.findViewById(R.id.id_item_grade_custom_seekbar_left_tv);
        TextView seekbarMiddleTv=v.findViewById(R.id.id_item_grade_custom_seekbar_middle_tv);
        TextView seekbarRightTv=v.findViewById(R.id.id_item_grade_custom_seekbar_right_tv);
        IndicatorSeekBar seekBar=v.findViewById(R.id.id_item_grade_custom_seekbar);
        TextView proDesc0Tv=v.findViewById(R.id.id_custom_slide_pro_desc0_tv);
        TextView proDesc10Tv=v.findViewById(R.id.id_custom_slide_pro_desc10_tv);

        seekBar.setMax(10f);
        seekBar.setMin(0f);
        // An empty or unparseable slideScore starts the slider at 0.
        float progress=parseFloatStr(que.slideScore);
        seekBar.setProgress(progress);
        // The cast truncates, so a saved "7.5" counts as 7 when choosing which end descriptions to
        // show.
        setProDescVisible((int)progress,proDesc0Tv,proDesc10Tv);

        SpannableStringBuilder single=new SpannableStringBuilder();
        SpannableString singleStr=new SpannableString("（需要拖动滑块选择呦）");
        // The gray color and the 11dp size are set on the suffix alone before it is appended, so
        // the question title keeps the TextView's own style.
        singleStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_999999)), 0,
                singleStr.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        singleStr.setSpan(new AbsoluteSizeSpan(11, true), 0,singleStr.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        single.append(que.title).append(singleStr);
        titleTV.setText(single);

        // The labels are collected in tag order into a list stored as the seek bar's tag, and
        // onSeekbarChanged and clearSelectTag recolor labels by index in that list. With 3 tags
        // the list is left, middle, right. With 2 tags it is left, right, and the middle label is
        // left unset.
        if(!ListHelper.isEmpty(que.tags)){
            List<TextView> tvList=new ArrayList<>();
            seekbarLeftTv.setText(que.tags.get(0).title);
            tvList.add(seekbarLeftTv);
            if(que.tags.size()==3){
                seekbarMiddleTv.setText(que.tags.get(1).title);
                seekbarRightTv.setText(que.tags.get(2).title);
                tvList.add(seekbarMiddleTv);
                tvList.add(seekbarRightTv);
            }
            else if(que.tags.size()==2){
                seekbarRightTv.setText(que.tags.get(1).title);
                tvList.add(seekbarRightTv);
            }
            seekBar.setTag(tvList);
        }

        // The end descriptions update live while dragging, but the score and the tag selection are
        // committed only when the touch ends.
        seekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                setProDescVisible(seekParams.progress,proDesc0Tv,proDesc10Tv);
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                onSeekbarChanged(seekBar,que);
            }
        });

        // Runs once at build time so that the saved score already selects its tag before any
        // touch.
        onSeekbarChanged(seekBar,que);

        que.tempView=v;
        return v;
    }

    /**
     * Stores the integer progress as slideScore, then splits the 0 to 10 range into equal bands,
     * one per tag, and selects the band that contains the progress. For 3 tags each band is 10/3,
     * about 3.33 wide. A progress of 5 fails 5 ≤ 3.33 and passes 5 ≤ 6.67, so tag 1 is selected
     * and the middle label turns dark gray.
     */
    private void onSeekbarChanged(IndicatorSeekBar seekBar,EvaluationQuestion que){
        int progress= seekBar.getProgress();
        que.slideScore=progress+"";
        if(!ListHelper.isEmpty(que.tags)){
            int size=que.tags.size();
            float itemWidth=10f/size;
            for (int i=0;i<size;i++){
                // The first band whose upper edge reaches the progress wins, and the break stops
                // the loop there, so at most one tag is selected.
                if(progress<=(i+1)*itemWidth){
                    clearSelectTag(que.tags,seekBar.getTag());
                    // A progress of 0 still falls in the first band and clears every tag, but
                    // selects none.
                    if(progress>0){
                        que.tags.get(i).isSelect=1;
                        if(seekBar.getTag()!=null){
                            try {
                                List<TextView> list= (List<TextView>) seekBar.getTag();
                                list.get(i).setTextColor(getResources().getColor(R.color.color_666666));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    break;
                }
            }
        }
    }

    /**
     * At 0 only the 10-end description shows, at 10 only the 0-end description shows, and anywhere
     * in between both show. INVISIBLE keeps their layout space, so the row does not shift. Each
     * visibility change is also reported to VdsAgent.
     */
    private void setProDescVisible(int progress,TextView proDesc0Tv,TextView proDesc10Tv){
        if(progress==0){
            proDesc0Tv.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(proDesc0Tv, View.INVISIBLE);
            proDesc10Tv.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(proDesc10Tv, View.VISIBLE);
        }
        else if(progress==10){
            proDesc0Tv.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(proDesc0Tv, View.VISIBLE);
            proDesc10Tv.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(proDesc10Tv, View.INVISIBLE);
        }
        else{
            proDesc0Tv.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(proDesc0Tv, View.VISIBLE);
            proDesc10Tv.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(proDesc10Tv, View.VISIBLE);
        }
    }

    /**
     * Returns 0 for null, empty or non-numeric text, printing the parse exception instead of
     * throwing it.
     */
    private float parseFloatStr(String fStr){
        try {
            if(!TextUtils.isEmpty(fStr)){
                return Float.parseFloat(fStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Resets every label to light gray and every tag's isSelect to 0. If the stored tag is not a
     * list of TextViews, the exception is printed and the tags are still cleared.
     */
    private void clearSelectTag(List<QuestionTag> tags,Object obj){
        if(obj!=null){
            try {
                List<TextView> list=(List<TextView>) obj;
                for (TextView tv:list) {
                    tv.setTextColor(getResources().getColor(R.color.color_999999));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if(!ListHelper.isEmpty(tags)){
            for (QuestionTag tag:tags) {
                tag.isSelect=0;
            }
        }
    }

    /**
     * Builds a multiple-choice row: a three-column grid of the question's tags with the adapter
     * created with true. A click passes the tapped tag to notifyItemSelect. Without tags, no
     * adapter is set and the grid stays empty.
     */
    private View getMultiView(EvaluationQuestion que){
        View v=inflate(getContext(), R.layout.item_grade_custom_single_multe,null);

        if(que==null){
            return v;
        }

        TextView titleTV=v.findViewById(R.id.id_item_grade_custom_title_tv);
        TextView noticeTv=v.findViewById(R.id.id_item_grade_custom_notice_tv);
        RecyclerView rv=v.findViewById(R.id.id_item_grade_custom_rv);

        if(!ListHelper.isEmpty(que.tags)){
            GradeCustomSelectAdapter customSelectAdapter=new GradeCustomSelectAdapter(que.tags,true);
            customSelectAdapter.setOnItemClickListener((adapter, view, position) -> {
                QuestionTag questionTag= customSelectAdapter.getItem(position);
                customSelectAdapter.notifyItemSelect(questionTag);
            });
            rv.setLayoutManager(new GridLayoutManager(getContext(), 3));
            rv.addItemDecoration(new MediaGridInset(3,
                    ScreenUtils.dp2px(getContext(),8)
                    ,false));
            rv.setAdapter(customSelectAdapter);
        }

        SpannableStringBuilder multi=new SpannableStringBuilder();
        SpannableString multiStr=new SpannableString("（多选）");
        multiStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_999999)), 0,
                multiStr.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        multiStr.setSpan(new AbsoluteSizeSpan(11, true), 0,multiStr.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        multi.append(que.title).append(multiStr);
        titleTV.setText(multi);

        // The row is stored only after a full build; a null question returns the bare inflated
        // layout without setting tempView.
        que.tempView=v;
        return v;
    }

    /**
     * Builds a single-choice row. It uses the same layout and grid as the multiple-choice row, but
     * the adapter is created with false and the title gets the single-choice suffix.
     */
    private View getSingleView(EvaluationQuestion que){
        View v=inflate(getContext(), R.layout.item_grade_custom_single_multe,null);

        if(que==null){
            return v;
        }

        TextView titleTV=v.findViewById(R.id.id_item_grade_custom_title_tv);
        TextView noticeTv=v.findViewById(R.id.id_item_grade_custom_notice_tv);
        RecyclerView rv=v.findViewById(R.id.id_item_grade_custom_rv);

        if(!ListHelper.isEmpty(que.tags)){
            GradeCustomSelectAdapter customSelectAdapter=new GradeCustomSelectAdapter(que.tags,false);
            customSelectAdapter.setOnItemClickListener((adapter, view, position) -> {
                QuestionTag questionTag= customSelectAdapter.getItem(position);
                customSelectAdapter.notifyItemSelect(questionTag);
            });
            rv.setLayoutManager(new GridLayoutManager(getContext(), 3));
            rv.addItemDecoration(new MediaGridInset(3,
                    ScreenUtils.dp2px(getContext(),8)
                    ,false));
            rv.setAdapter(customSelectAdapter);
        }

        SpannableStringBuilder single=new SpannableStringBuilder();
        SpannableString singleStr=new SpannableString("（单选）");
        singleStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_999999)), 0,
                singleStr.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        singleStr.setSpan(new AbsoluteSizeSpan(11, true), 0,singleStr.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        single.append(que.title).append(singleStr);
        titleTV.setText(single);

        que.tempView=v;
        return v;
    }
}
