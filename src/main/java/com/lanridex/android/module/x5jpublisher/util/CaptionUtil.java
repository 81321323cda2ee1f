/*
 * Builds an updated CompoundCaptionInfo for a caption that is being edited, reading its timing,
 * text, layer, anchor and translation back from the SDK caption object.
 */
package com.lanridex.android.module.x5jpublisher.util;

import android.graphics.PointF;

import com.lanridex.android.module.x5jpublisher.bean.CompoundCaptionInfo;
import com.meicam.sdk.NvsTimelineCompoundCaption;

public class CaptionUtil {
	/**
	 * 根据传入的字幕信息及SDK的NvsTimelineCompoundCaption对象，保存当前被编辑字幕的全部信息到CompoundCaptionInfo的副本
	 * @param curCaption	当前被编辑的字幕对象
	 * @param captionInfo	被复制的字幕信息
	 * @return 该编辑字幕对应的自定义数据类
	 */
	public static CompoundCaptionInfo saveCompoundCaptionData(NvsTimelineCompoundCaption curCaption, CompoundCaptionInfo captionInfo) {
		// Returns null if either argument is null.
		if (curCaption != null && captionInfo != null) {
			// All changes go to the object returned by clone(); nothing is written to captionInfo
			// directly.
			CompoundCaptionInfo cloneCaptionInfo = captionInfo.clone();
			// Update caption in and out point on the timeline.
			cloneCaptionInfo.setInPoint(curCaption.getInPoint());
			cloneCaptionInfo.setOutPoint(curCaption.getOutPoint());
			int captionCount = curCaption.getCaptionCount();
			// Adds one attribute per sub-caption, with that sub-caption's text and the same font
			// name from captionInfo for every one.
			for (int captionIndex = 0; captionIndex < captionCount; ++captionIndex) {
				CompoundCaptionInfo.CompoundCaptionAttr attr =  new CompoundCaptionInfo.CompoundCaptionAttr();
				attr.setCaptionFontName(captionInfo.getCaptionFontName());
				String captionText =curCaption.getText(captionIndex);
				attr.setCaptionText(captionText);
				cloneCaptionInfo.addCaptionAttributeList(attr);
			}
			//NvsTimelineCompoundCaption对象中的Z值会随着调整层级而变化，因此需要同步这个值
			int zVal = (int) curCaption.getZValue();
			//设置Z值
			cloneCaptionInfo.setCaptionZVal(zVal);
			//设置 锚点
			cloneCaptionInfo.setAnchor(curCaption.getAnchorPoint());
			PointF pointF = curCaption.getCaptionTranslation();
			//设置 位移
			cloneCaptionInfo.setTranslation(pointF);
			return cloneCaptionInfo;
		}
		return null;
	}

}
