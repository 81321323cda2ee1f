/*
 * Shows a given string in an inflated item view's tv_myTrial_number text. The text is set once, in
 * the constructor, so a different number needs a new instance.
 */
package com.lanridex.android.module.xhs.orderlist;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.lanridex.android.R;

public  class  MyTrialNumberItemView {

    private Activity activity;
    private View view;
    private String  number;


    private TextView tvMyTrialNumber;



    public MyTrialNumberItemView(Activity activity, View view,String number) {
        this.activity=activity;
        this.view = view;
        this.number=number;
        initView();
    }


    private void initView() {
        // The passed view must contain tv_myTrial_number; otherwise findViewById returns null and
        // setText throws.
        tvMyTrialNumber = (TextView)view.findViewById(R.id.tv_myTrial_number);
        tvMyTrialNumber.setText(number);
    }



}
