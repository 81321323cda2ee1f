package com.lanridex.android;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInstrumentation;

/**
 * Host (Robolectric), named in robolectric.properties: on a phone an Intent given to startActivity is parceled
 * to the system and the started activity reads a new Intent from that parcel, so a Parcelable or Serializable
 * extra it gets is a copy, never the caller's object. Robolectric hands the caller's own Intent and extras to
 * the started activity; this records a parceled copy instead, as the system does.
 */
@Implements(Instrumentation.class)
public class StartedIntentShadow extends ShadowInstrumentation {
    @Override
    @Implementation
    protected Instrumentation.ActivityResult execStartActivity(Context who, IBinder contextThread, IBinder token,
            Activity target, Intent intent, int requestCode, Bundle options) {
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            intent = Intent.CREATOR.createFromParcel(parcel);
            // reads the extras out of the parcel now (a phone does at the activity's first read), so those who print them see values
            intent.hasExtra("");
        } finally {
            parcel.recycle();
        }
        return super.execStartActivity(who, contextThread, token, target, intent, requestCode, options);
    }
}
