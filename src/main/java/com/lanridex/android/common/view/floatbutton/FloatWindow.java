/*
 * Adapts the base floating dialog to a single floating button. It inflates the same
 * widget_float_window layout for both the left and right expanded views, plus a separate logo
 * layout, and turns the base class's click, open and close hooks into calls on the IOnItemClicked
 * listener. When the logo shrinks, it is pushed a third of its width past the screen edge. isShow
 * is a flag kept only here, set by either show method or by setShow.
 */
package com.lanridex.android.common.view.floatbutton;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;

public class FloatWindow extends BaseFloatDailog{

	private ImageView  ivFloat;

	
	/**
	 * 是否显示
	 */
	private boolean isShow;


	/**
	 * Every callback calls this directly with no null check, so the constructor must be given a
	 * non-null listener.
	 */
	IOnItemClicked itemClickedListener;


	public interface IOnItemClicked{
		public void onLogoClick();//点击logo

		public void onBigItemClick();

		public void onExpand();
		public void onClose();

	}



	/**
	 * 
	 * @param holdActivityContext
	 *            当前页面的context对象，生命周期为页面的生命周期，否则会出错
	 */
	public FloatWindow(Context holdActivityContext,int desktopWidth,int adapterTopBarHeight,IOnItemClicked listener) {
		super(holdActivityContext,desktopWidth,adapterTopBarHeight);
		this.itemClickedListener=listener;

	}



	@Override
	protected View getLeftView(LayoutInflater inflater, final View.OnTouchListener listener) {

		View rootview = inflater.inflate(com.lanridex.android.R.layout.widget_float_window,null);

		ivFloat = (ImageView) rootview.findViewById(R.id.ivFloat);
		// ivFloat is reassigned by whichever of getLeftView or getRightView ran last, so it points
		// to the most recently inflated button.
		ivFloat.setOnClickListener(v -> {
				VdsAgent.lambdaOnClick(v);
				itemClickedListener.onBigItemClick();
				});
		return rootview;
	}



	@Override
	protected View getRightView(LayoutInflater inflater, final View.OnTouchListener listener) {
		View rootview = inflater.inflate(R.layout.widget_float_window,null);
		ivFloat = (ImageView) rootview.findViewById(R.id.ivFloat);
		
		ivFloat.setOnClickListener(v -> {
				VdsAgent.lambdaOnClick(v);
				itemClickedListener.onBigItemClick();
				});
		return rootview;
	}


	@Override
	protected View getLogoView(LayoutInflater inflater) {
		View rootview = inflater.inflate(R.layout.widget_float_window_logo,null);
       
		return rootview;
	}
	
	

	@Override
	protected void resetLogoViewSize(int currentPosX, View logoview) {
	}



	@Override
	protected void dragingLogoViewOffset(View logoview,boolean isLeftView, boolean isSpread, float overX) {
	}

	@Override
	public void shrinkLeftLogoView(View logoView) {
		// Integer division: a 90 px wide logo moves to -30, leaving two thirds visible; before
		// layout the width is 0 and no shift happens.
		logoView.setTranslationX(-logoView.getWidth()/3);
		
	}



	@Override
	public void shrinkRightLogoView(View logoView) {
		logoView.setTranslationX(logoView.getWidth()/3);
	}



	@Override
	protected void logoClick() {
		itemClickedListener.onLogoClick();
	}



	@Override
	public void leftViewOpened(View logoView) {
		// Both sides report the same onExpand, so the listener cannot tell which side opened.
		itemClickedListener.onExpand();
	}



	@Override
	public void rightViewOpened(View logoView) {
		itemClickedListener.onExpand();
	}



	@Override
	public void leftOrRightViewClosed(View logoView) {
		itemClickedListener.onClose();
	}



	public boolean isShow() {
		return isShow;
	}



	public void setShow(boolean isShow) {
		this.isShow = isShow;
	}



	@Override
	public void show() {
		super.show();
		isShow = true;
	}



	public void show(float x) {
		// Like show(), this sets isShow; the position x is not applied here.
		super.show();
		isShow = true;
	}



	@Override
	protected void onDestoryed() {

	}

	
}
