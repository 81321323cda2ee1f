package com.lanridex.android.common.view.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanridex.android.R;
import com.lanridex.android.common.base.RxBottomSheetDialogFragment;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.DisplayUtil;

import io.reactivex.functions.Consumer;

/**
 * Action sheet for a blacklisted user: its title names the user, "移出黑名单" hands on to the
 * remove callback and closes the sheet, "取消" only closes it.
 */
public class RemoveBlackSheetFragment extends RxBottomSheetDialogFragment {
    private static final String TITLE = "title";

    private Consumer<Object> callback;

    public static RemoveBlackSheetFragment newInstance(SaPageInfo saPageInfo, String title) {
        Bundle args = new Bundle();
        args.putString(TITLE, title);
        RemoveBlackSheetFragment fragment = new RemoveBlackSheetFragment();
        fragment.setArguments(args, saPageInfo);
        return fragment;
    }

    public void setRemoveCallback(Consumer<Object> callback) {
        this.callback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout sheet = new LinearLayout(inflater.getContext());
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundColor(0xFFFFFFFF);
        String title = getArguments() == null ? null : getArguments().getString(TITLE);
        sheet.addView(row(inflater, title, 0xFF999999, null));
        sheet.addView(row(inflater, getString(R.string.share_remove_black), 0xFF333333, v -> {
            dismissAllowingStateLoss();
            if (callback != null) {
                try {
                    callback.accept(v);
                } catch (Exception e) {
                    logger.log(Logger.Level.W, e, "remove black");
                }
            }
        }));
        sheet.addView(row(inflater, "取消", 0xFF333333, v -> dismissAllowingStateLoss()));
        return sheet;
    }

    private TextView row(LayoutInflater inflater, CharSequence text, int color, View.OnClickListener listener) {
        TextView row = new TextView(inflater.getContext());
        row.setText(text);
        row.setTextColor(color);
        row.setTextSize(15);
        row.setGravity(Gravity.CENTER);
        row.setMinHeight(DisplayUtil.dip2px(inflater.getContext(), 50));
        row.setOnClickListener(listener);
        return row;
    }
}
