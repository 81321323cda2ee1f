/*
 * Looks up five child views under a supplied view and sets their visibility from an index, all
 * once, inside the constructor. Each setVisibility call is followed by a VdsAgent call with the
 * same view and value, so that agent is told of every change.
 */
package com.lanridex.android.module.x5jpublisher.photocrop;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;

public class PhotoCropRuleView {

    private View view ;

    private View ruleView3 ;

    private View ruleView2 ;

    private View ruleView1 ;

    private View viewRule2 ;

    private View viewRule1 ;

    private int index ;

    /**
     * The view must be non-null and hold all five ids, because initView dereferences each lookup
     * without checking.
     */
    public PhotoCropRuleView( int index , View view ){
        this.view = view ;
        this.index = index ;
        initView();
    }





    private void initView(){
        ruleView3 = view.findViewById(R.id.ruleView3) ;
        ruleView2 = view.findViewById(R.id.ruleView2) ;
        ruleView1 = view.findViewById(R.id.ruleView1) ;
        viewRule2 = view.findViewById(R.id.viewRule) ;
        viewRule1 = view.findViewById(R.id.viewRule1) ;



        // Only index 8 hides the three ruleView children; any other index leaves them as the
        // layout set them.
        if( index == 8 ){
            ruleView1.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(ruleView1, View.GONE);
            ruleView2.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(ruleView2, View.GONE);
            ruleView3.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(ruleView3, View.GONE);
        }

        // Exactly one of viewRule1 and viewRule2 ends up visible: viewRule1 for index 0, and
        // viewRule2 for every other index, 8 included.
        if( index == 0 ){
            viewRule1.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(viewRule1, View.VISIBLE);
            viewRule2.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(viewRule2, View.GONE);
        }else{
            viewRule1.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(viewRule1, View.GONE);
            viewRule2.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(viewRule2, View.VISIBLE);

        }



    }



}
