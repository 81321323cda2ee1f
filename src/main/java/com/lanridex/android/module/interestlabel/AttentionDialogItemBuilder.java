/*
 * Fluent setters for the attention dialog row model. Each attribute of AttentionDialogItem has one
 * method, alongside Epoxy's id, layout, span and lifecycle hooks. Every method returns the
 * builder, so calls can chain.
 */
package com.lanridex.android.module.interestlabel;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

/**
 * Builder interface for overriding default methods in {@link com.airbnb.epoxy.EpoxyModel}
 */
public interface AttentionDialogItemBuilder {

  AttentionDialogItemBuilder picUrl(String picUrl);

  AttentionDialogItemBuilder vIconUrl(String vIconUrl);

  AttentionDialogItemBuilder name(String name);

  AttentionDialogItemBuilder interact(String interact);

  AttentionDialogItemBuilder mHonor(List<String> mHonor);

  AttentionDialogItemBuilder checked(boolean checked);

  AttentionDialogItemBuilder tips(List<String> tips);

  AttentionDialogItemBuilder utype(int utype);

  /**
   * Sets the plain View.OnClickListener attribute; the overload at the end takes an Epoxy listener
   * that also receives the model and holder.
   */
  AttentionDialogItemBuilder listener(View.OnClickListener listener);

  /**
   * These overloads build the model's Epoxy id from numbers or character sequences, and that id
   * keeps a row stable across list updates.
   */
  AttentionDialogItemBuilder id(long p0);

  AttentionDialogItemBuilder id(long p0, long p1);

  AttentionDialogItemBuilder id(CharSequence p0);

  AttentionDialogItemBuilder id(CharSequence p0, long p1);

  AttentionDialogItemBuilder id(CharSequence p0, CharSequence... p1);

  AttentionDialogItemBuilder id(Number... p0);

  AttentionDialogItemBuilder layout(@LayoutRes int p0);

  AttentionDialogItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0);

  /**
   * Bind, unbind and visibility hooks are typed to AttentionDialogItem_ and Holder.
   */
  AttentionDialogItemBuilder onBind(OnModelBoundListener<AttentionDialogItem_, AttentionDialogItem.Holder> p0);

  AttentionDialogItemBuilder onUnbind(OnModelUnboundListener<AttentionDialogItem_, AttentionDialogItem.Holder> p0);

  AttentionDialogItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AttentionDialogItem_, AttentionDialogItem.Holder> p0);

  AttentionDialogItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AttentionDialogItem_, AttentionDialogItem.Holder> p0);

  AttentionDialogItemBuilder listener(OnModelClickListener<AttentionDialogItem_, AttentionDialogItem.Holder> p0);
}
