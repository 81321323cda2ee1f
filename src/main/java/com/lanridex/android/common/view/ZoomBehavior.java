/*
 * Uses AppBarLayout.Behavior unchanged, adding no fields or overrides.
 */
package com.lanridex.android.common.view;

import com.google.android.material.appbar.AppBarLayout;

public class ZoomBehavior extends AppBarLayout.Behavior {
}
