package com.lanridex.android.common.view.viewpagerofbottomsheet;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * A bottom sheet dialog fragment whose sheet moves with a ViewPager's pages: before the dialog
 * shows, the sheet's behavior is replaced by a ViewPagerBottomSheetBehavior with the same peek
 * height, which dismisses the dialog when the sheet is swiped away.
 */
public class ViewPagerBottomSheetDialogFragment extends BottomSheetDialogFragment {

    /**
     * The layout of the sheet, for subclasses that name one; 0 when they inflate their own in
     * onCreateView.
     */
    protected int setLayoutId() {
        return 0;
    }

    /**
     * Subclasses call this when their pager shows another page: the sheet is laid out again, so
     * its behavior follows the scrolling view of the page shown.
     */
    public void onPageChange(ViewPager viewPager) {
        Dialog dialog = getDialog();
        View sheet = dialog == null ? null : dialog.findViewById(com.lanridex.android.R.id.design_bottom_sheet);
        if (sheet != null) {
            sheet.requestLayout();
        }
    }

    @Override
    public void onStart() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            View sheet = dialog.findViewById(com.lanridex.android.R.id.design_bottom_sheet);
            if (sheet != null && sheet.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) sheet.getLayoutParams();
                if (!(params.getBehavior() instanceof ViewPagerBottomSheetBehavior)) {
                    ViewPagerBottomSheetBehavior<View> behavior = new ViewPagerBottomSheetBehavior<>();
                    if (params.getBehavior() instanceof BottomSheetBehavior) {
                        behavior.setPeekHeight(((BottomSheetBehavior<?>) params.getBehavior()).getPeekHeight());
                    }
                    behavior.setHideable(true);
                    behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                        @Override
                        public void onStateChanged(@NonNull View bottomSheet, int newState) {
                            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                                dismissAllowingStateLoss();
                            }
                        }

                        @Override
                        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                        }
                    });
                    params.setBehavior(behavior);
                    sheet.setLayoutParams(params);
                    if (sheet.getParent() instanceof ViewGroup) {
                        ((ViewGroup) sheet.getParent()).requestLayout();
                    }
                }
            }
        }
        super.onStart();
    }
}
