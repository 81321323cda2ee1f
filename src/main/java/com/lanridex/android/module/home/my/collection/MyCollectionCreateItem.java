/*
 * Epoxy model for the create-folder entry at the top of the signed-in user's own folder list. The
 * controller sets its state through chained setters before each add. A tap either shows a toast
 * naming the folder limit when creation is disabled, or opens the collection editor from the
 * hosting activity.
 */
package com.lanridex.android.module.home.my.collection;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.airbnb.epoxy.EpoxyModel;
import com.google.common.base.Objects;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.PaiToast;
import com.lanridex.android.common.utils.RouterHelper;

import io.reactivex.functions.Action;

import java.util.concurrent.TimeUnit;

class MyCollectionCreateItem extends EpoxyModel<View> {
    private Action action;
    private boolean enabled = true;
    private int max = 50;
    private SaPageInfo saPageInfo;

    @Override
    public void bind(View view) {
        super.bind(view);
        // Each bind subscribes to clicks; throttleFirst lets one tap through per second, so a
        // quick double tap acts once.
        RxView.clicks(view)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(o -> onClick(view)));
    }

    MyCollectionCreateItem setCreateEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    MyCollectionCreateItem setMax(int max) {
        this.max = max;
        return this;
    }

    MyCollectionCreateItem setCallback(Action action) {
        this.action = action;
        return this;
    }

    MyCollectionCreateItem setSaPageInfo(SaPageInfo saPageInfo) {
        this.saPageInfo = saPageInfo;
        return this;
    }

    /**
     * Drives Epoxy's change detection: only enabled and max are compared, so a new callback or
     * page info alone does not rebind the view.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof MyCollectionCreateItem)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            MyCollectionCreateItem item = (MyCollectionCreateItem) o;
            return this.enabled == item.enabled && this.max == item.max;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, which keeps the two consistent.
        return Objects.hashCode(super.hashCode(), Boolean.valueOf(this.enabled), max);
    }

    private void onClick(View view) {
        Context context = view.getContext();
        // Example: with creation disabled and max 50, the toast shows create_folder_full formatted
        // with 50.
        if (!enabled) {
            PaiToast.builder()
                    .buildText(context.getString(R.string.create_folder_full, max))
                    .show(context);
        } else if (context instanceof FragmentActivity) {
            RouterHelper.openCollectionEditorActivity(
                    (FragmentActivity) context, null,
                    true, 0,
                    null);
        }
    }

    protected int getDefaultLayout() {
        return R.layout.item_my_collection_create;
    }
}
