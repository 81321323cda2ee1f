/*
 * Makes an inline image link in comment text. A tap measures where the span sits on screen, then
 * shows a small popup holding the image, and a tap on that image opens the image viewer. onClick
 * stores the span's horizontal screen position in the field x and showPop reads it, so showPop
 * relies on onClick having run first. calculatePopWindowPos picks the vertical side against the
 * whole TextView and returns a left offset of minus half the popup width, which showPop adds to x
 * to center the popup on that point.
 */
package com.lanridex.android.common.view.span;

import android.content.Context;
import android.graphics.Rect;
import android.text.Layout;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils;
import com.lanridex.android.data.response.ArticleDetailCommentInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.zyyoona7.popup.EasyPopup;

public class CommentImgClickSpan extends ClickableSpan {

    Context context;
    IView iView;
    ImageInfo imageInfo;
    ArticleDetailCommentInfo articleDetailCommentInfo;
    /**
     * Screen x of the span's center, or of its left edge when the span wraps onto a second line;
     * written by onClick, read by showPop.
     */
    int x;

    public CommentImgClickSpan(Context context, IView iView, ImageInfo url, ArticleDetailCommentInfo articleDetailCommentInfo) {
        this.imageInfo = url;
        this.context = context;
        this.iView = iView;
        this.articleDetailCommentInfo = articleDetailCommentInfo;
    }


    @Override
    public void onClick(View widget) {
        VdsAgent.onClick(this, widget);
        NBSActionInstrumentation.onClickEventEnter(widget, this);
        // With no image there is nothing to show, so the click ends here, still closing the
        // instrumentation event opened above.
        if (imageInfo == null) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }

        //measure text position
        TextView tv = (TextView) widget;
        Rect bounds = new Rect();
        // The widget must be a TextView whose text is a SpannableString, or these casts throw; the
        // span's own start and end offsets locate it in the layout.
        SpannableString text = (SpannableString) tv.getText();
        Layout layout = tv.getLayout();
        double start = text.getSpanStart(this);
        double end = text.getSpanEnd(this);
        int line_1 = layout.getLineForOffset((int) start);
        int line_2 = layout.getLineForOffset((int) end);
        double x1 = layout.getPrimaryHorizontal((int) start);
        double x2 = layout.getPrimaryHorizontal((int) end);
        // A span whose start and end fall on different lines has no single horizontal extent, so
        // its left edge is used below instead of its center.
        boolean outer = line_1 != line_2;
        layout.getLineBounds(line_1, bounds);
        int[] location = new int[]{0, 0};
        tv.getLocationOnScreen(location);
        double y = (location[1] - tv.getScrollY() + tv.getCompoundPaddingTop());
        bounds.top += y;
        bounds.bottom += y;
        // Adding the view's screen position and padding and subtracting scroll turns the
        // view-relative line bounds into screen coordinates, and x1 moves the left edge to the
        // span's start. For example, view at screen x 40, padding 16, no scroll, line left 0 and
        // x1 100 give a left of 156; with x2 180 the right is 236 and x is 196.
        bounds.left += (location[0] + x1 + tv.getCompoundPaddingLeft() - tv.getScrollX());
        bounds.right = (int) (bounds.left + (x2 - x1));
        x = (bounds.left + bounds.right) / 2;
        int y1 = bounds.bottom;
        if (outer) {
            x = bounds.left;
        }

        showPop(widget, imageInfo.realmGet$src());
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(ContextCompat.getColor(context, R.color.colorAccent)); //设置颜色
        ds.setUnderlineText(false);    //去掉下划线

    }

    private void showPop(View v, String url) {
        EasyPopup easyPopup = EasyPopup.create()
                .setContentView(context, R.layout.popup_comment_pic)
                .setFocusAndOutsideEnable(true)
                .apply();
        View contentView = easyPopup.getContentView();
        X5jImageView imageView = easyPopup.findViewById(R.id.iv_image);
        ImageLoader.loadImage(imageView, url, ImageLoader.MEDIUM_QUALITY);
        imageView.setOnClickListener(v1 -> {
            VdsAgent.lambdaOnClick(v1);
            if (articleDetailCommentInfo != null) {
                // With no comment info the tap does nothing; image type 0 opens the viewer with
                // the image alone, other types also pass the comment's uid and article author.
                if (articleDetailCommentInfo.imageType == 0) {
                    RouterHelper.openSingleImageViewer(context, SaDataHelper.viewSaPageInfo(iView), imageInfo, true);
                } else {
                    RouterHelper.openSingleImageViewer(context, SaDataHelper.viewSaPageInfo(iView), imageInfo, articleDetailCommentInfo.uid, articleDetailCommentInfo.articleAuthor, null, true);
                }
            }
        });
        int[] popWindowPos = calculatePopWindowPos(v, contentView);
        popWindowPos[0] += x;
        Log.i("===", x + "");
        easyPopup.showAtLocation(v, Gravity.TOP | Gravity.START, popWindowPos[0], popWindowPos[1]);
    }

    public static int[] calculatePopWindowPos(final View anchorView, final View contentView) {
        final int[] windowPos = new int[2];
        final int[] anchorLoc = new int[2];
        // 获取锚点View在屏幕上的左上角坐标位置
        anchorView.getLocationOnScreen(anchorLoc);
        final int anchorHeight = anchorView.getHeight();
        // 获取屏幕的高宽
        final int screenHeight = ScreenUtils.getScreenHeight(anchorView.getContext());
        final int screenWidth = ScreenUtils.getScreenWidth(anchorView.getContext());
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // 计算contentView的高宽
        final int windowHeight = contentView.getMeasuredHeight();
        final int windowWidth = contentView.getMeasuredWidth();
        // 判断需要向上弹出还是向下弹出显示
        final boolean isNeedShowUp = (screenHeight - anchorLoc[1] - anchorHeight < windowHeight);
        if (isNeedShowUp) {
            windowPos[0] = -windowWidth / 2;
            windowPos[1] = anchorLoc[1] - windowHeight;
        } else {
            windowPos[0] = -windowWidth / 2;
            windowPos[1] = anchorLoc[1] + anchorHeight;
        }
        return windowPos;
    }

}
