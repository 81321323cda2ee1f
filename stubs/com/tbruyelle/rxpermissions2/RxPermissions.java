// Stand-in for RxPermissions 0.10.x (com.tbruyelle.rxpermissions2), which no registry serves:
// requests runtime permissions and reports the platform's answer. Permissions already granted
// (ContextCompat.checkSelfPermission) are reported at once; the others are asked for through a
// headless fragment, and the answer arrives when the platform gives it.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {

    private static final String TAG = RxPermissions.class.getSimpleName();

    private final FragmentActivity activity;
    private RxPermissionsFragment fragment;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    /** One value: true when every permission is granted. */
    public Observable<Boolean> request(final String... permissions) {
        return requestEach(permissions).buffer(Math.max(1, permissions.length)).map(list -> {
            if (list.isEmpty()) {
                return false;
            }
            for (Permission p : list) {
                if (!p.granted) {
                    return false;
                }
            }
            return true;
        });
    }

    /** One Permission for each permission asked for. */
    public Observable<Permission> requestEach(final String... permissions) {
        // Unlike the library, where requestEach throws this IllegalArgumentException as soon as it
        // is called, an empty or null list here returns an Observable that fails with it only when
        // subscribed.
        if (permissions == null || permissions.length == 0) {
            return Observable.error(new IllegalArgumentException("RxPermissions.request/requestEach requires at least one input permission"));
        }
        return Observable.defer(() -> requestImplementation(permissions));
    }

    /** True when any of the permissions was refused but may still be asked for again. */
    public Observable<Boolean> shouldShowRequestPermissionRationale(final Activity activity, final String... permissions) {
        if (Build.VERSION.SDK_INT < 23) {
            return Observable.just(false);
        }
        for (String permission : permissions) {
            if (!isGranted(permission) && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return Observable.just(false);
            }
        }
        return Observable.just(true);
    }

    private boolean isGranted(String permission) {
        return Build.VERSION.SDK_INT < 23
                || ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private Observable<Permission> requestImplementation(String... permissions) {
        List<Observable<Permission>> list = new ArrayList<>(permissions.length);
        List<String> unrequested = new ArrayList<>();
        for (String permission : permissions) {
            // Unlike the library, a permission revoked by device policy is not reported at once as
            // refused with no rationale; here it goes to the fragment and is requested like any
            // other ungranted permission.
            if (isGranted(permission)) {
                list.add(Observable.just(new Permission(permission, true, false)));
                continue;
            }
            RxPermissionsFragment f = fragment();
            PublishSubject<Permission> subject = f.getSubjectByPermission(permission);
            if (subject == null) {
                unrequested.add(permission);
                subject = PublishSubject.create();
                f.setSubjectForPermission(permission, subject);
            }
            list.add(subject);
        }
        if (!unrequested.isEmpty()) {
            fragment().requestPermissions(unrequested.toArray(new String[0]));
        }
        return Observable.concat(Observable.fromIterable(list));
    }

    private RxPermissionsFragment fragment() {
        if (fragment == null) {
            FragmentManager fm = activity.getSupportFragmentManager();
            RxPermissionsFragment existing = (RxPermissionsFragment) fm.findFragmentByTag(TAG);
            if (existing == null) {
                existing = new RxPermissionsFragment();
                fm.beginTransaction().add(existing, TAG).commitNow();
            }
            fragment = existing;
        }
        return fragment;
    }
}
