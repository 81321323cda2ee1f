/*
 * Loads five typefaces from the application's font assets once and shares them through one
 * instance with public final fields.
 */
package com.lanridex.android.common.view;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import com.lanridex.android.App;

public final class TypefaceHelper {
    public final Typeface sansBold;
    public final Typeface sansLight;
    public final Typeface sansRegular;
    public final Typeface youshe;
    public final Typeface hyYakuHei;

    private TypefaceHelper() {
        AssetManager mgr = App.getApp().getAssets();
        sansBold = Typeface.createFromAsset(mgr, "font/AlibabaSans-Bold.otf");
        sansLight = Typeface.createFromAsset(mgr, "font/AlibabaSans-Light.otf");
        sansRegular = Typeface.createFromAsset(mgr, "font/AlibabaSans-Regular.otf");
        youshe = Typeface.createFromAsset(mgr, "font/YouSheBiaoTiHei.ttf");
        hyYakuHei = Typeface.createFromAsset(mgr, "font/HYYakuHei85W.ttf");
    }

    private enum Singleton {

        INSTANCE;

        private TypefaceHelper instance;

        private Singleton() {
            this.instance = new TypefaceHelper();
        }
    }

    /**
     * The enum constant builds the instance on first use of Singleton, which the JVM does once and
     * thread-safely, so App.getApp() must already be ready by the first call.
     */
    public static TypefaceHelper getInstance() {
        return Singleton.INSTANCE.instance;
    }
}
