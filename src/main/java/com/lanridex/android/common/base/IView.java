/*
 * Base view contract for presenters: it supplies a context, screen analytics names and messages,
 * plus a static helper for fragment swaps. The analytics defaults read from ISaNames when the
 * implementor is one. Otherwise they fall back to the class name or null. getSaProps packs those
 * four values into a single string through SaDataHelper.
 */
package com.lanridex.android.common.base;

import android.content.Context;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.statistics.ISaNames;
import com.lanridex.android.common.statistics.SaDataHelper;

/**
 * 一个MvpView
 */

public interface IView extends IShowToast {

    default Context getContext() {
        // Implementors that are not a Context must override this, or callers get null.
        return this instanceof Context ? (Context) this : null;
    }

    default String getScreenName() {
        // getCanonicalName yields null for anonymous and local classes, so such implementors
        // report a null screen name unless they implement ISaNames.
        return this instanceof ISaNames ? ((ISaNames) this).getScreenName()
                : getClass().getCanonicalName();
    }

    default String getSaReferrer() {
        return this instanceof ISaNames ? ((ISaNames) this).getSaReferrer() : null;
    }

    default String getReferrerArea() {
        return this instanceof ISaNames ? ((ISaNames) this).getReferrerArea() : null;
    }

    default Integer getReferrerIndex() {
        return this instanceof ISaNames ? ((ISaNames) this).getReferrerIndex() : null;
    }

    default String getSaProps() {
        return SaDataHelper.jsonToBase64(object -> {
            object.put("$screen_name", getScreenName());
            object.put("$referrer", getSaReferrer());
            object.put("referrer_area", getReferrerArea());
            object.put("referrer_index", getReferrerIndex());
            return object;
        });
    }

    default void onMainApiError(String route, Throwable e) {
    }

    void showErrorView(CharSequence text, int icon);

    static void replaceFragment(FragmentManager manager, Fragment fragment, @IdRes int rootId,
            boolean trackBack, boolean anim) {
        if (manager != null) {
            FragmentTransaction transaction = manager.beginTransaction();
            if (anim) {
                // Custom animations apply only to operations added after them, so this must come
                // before replace.
                transaction.setCustomAnimations(R.anim.r_l_in, R.anim.r_l_out, R.anim.l_r_in,
                        R.anim.l_r_out);
            }
            // The simple class name serves as both the fragment tag and the back-stack entry name.
            String tag = fragment.getClass().getSimpleName();
            VdsAgent.onFragmentTransactionReplace(transaction, rootId, fragment, tag,
                    transaction.replace(rootId, fragment, tag));
            if (trackBack) {
                transaction.addToBackStack(tag);
            }
            // Allows committing after state has been saved, at the cost of the transaction
            // possibly being lost on restore.
            transaction.commitAllowingStateLoss();
        }
    }

    static void replaceFragment(FragmentManager manager, Fragment fragment, @IdRes int rootId) {
        replaceFragment(manager, fragment, rootId, true, true);
    }
}
