package com.lanridex.android.common.view.list;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;

import kotlinx.android.extensions.LayoutContainer;

/**
 * Base holder of the app's Epoxy models. bindView keeps the item view and binds the subclass's
 * ButterKnife fields to it; it is also the LayoutContainer of Kotlin synthetic views. The views
 * given to bindClicks / bindLongClicks forward to onClickListener / onLongClickListener, which the
 * model sets on every bind, so a recycled holder always calls the current model's listener.
 */
public abstract class BaseEpoxyHolder extends EpoxyHolder implements LayoutContainer {
    public View itemView;
    public View.OnClickListener onClickListener;
    public View.OnLongClickListener onLongClickListener;

    @CallSuper
    @Override
    protected void bindView(@NonNull View itemView) {
        this.itemView = itemView;
        ButterKnife.bind(this, itemView);
    }

    public Context getContext() {
        return itemView.getContext();
    }

    // Not @Nullable: Kotlin items read holder.containerView after bind, when it is the item view.
    @Override
    public View getContainerView() {
        return itemView;
    }

    /**
     * Clicks on these views go to clickBtns, and from there to onClickListener as it is at click
     * time. Null views are skipped.
     */
    protected void bindClicks(View... views) {
        if (views == null) {
            return;
        }
        for (View v : views) {
            if (v != null) {
                v.setOnClickListener(this::clickBtns);
            }
        }
    }

    /**
     * As bindClicks(View...), but a click that comes less than intervalMillis after the last one
     * this holder passed on is dropped (double taps open a page once).
     */
    protected void bindClicks(long intervalMillis, View... views) {
        if (views == null) {
            return;
        }
        final long[] last = {0};
        for (View v : views) {
            if (v != null) {
                v.setOnClickListener(view -> {
                    long now = android.os.SystemClock.elapsedRealtime();
                    if (last[0] != 0 && now - last[0] < intervalMillis) {
                        return;
                    }
                    last[0] = now;
                    clickBtns(view);
                });
            }
        }
    }

    /**
     * Every view given to bindClicks lands here; holders override it to handle or forward a click
     * (their model's listener) and call super to keep onClickListener.
     */
    protected void clickBtns(View view) {
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }

    /**
     * Long clicks on these views go to onLongClickListener; with none set the long click is not
     * consumed.
     */
    protected void bindLongClicks(View... views) {
        if (views == null) {
            return;
        }
        for (View v : views) {
            if (v != null) {
                v.setOnLongClickListener(view -> onLongClickListener != null
                        && onLongClickListener.onLongClick(view));
            }
        }
    }
}
