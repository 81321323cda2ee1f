/*
 * Adapts the public View-based Strategy.load to an X5jImageViewInterface-based load that every
 * concrete strategy implements; the View form is final, so the type check cannot be bypassed
 * through it.
 */
package com.lanridex.android.common.imageloader.strategy;

import android.view.View;

import com.lanridex.android.common.exception.PaiException;
import com.lanridex.android.common.imageloader.Strategy;
import com.lanridex.android.common.imageview.base.X5jImageViewInterface;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.utils.LoggerHelper;

abstract class BaseStrategy implements Strategy {
    protected static final Logger logger = LoggerHelper.getLogger();

    public abstract void load(X5jImageViewInterface imageView, String url, int w, int h, boolean resizeView, boolean limitRatio);

    @Override
    public final void load(View view, String url, int w, int h, boolean resizeView, boolean limitRatio) {
        // A null view also fails this check; when called through ImageLoader, the PaiException is
        // caught and logged.
        if (!(view instanceof X5jImageViewInterface)) {
            throw new PaiException("请使用 FrescoImageView 实现类替换: " + view);
        }
        load((X5jImageViewInterface) view, url, w, h, resizeView, limitRatio);
    }
}
