/*
 * Flies a small view showing a topic's title from a start view to a target view along a curved
 * path. The static add inflates the item layout, places the new view over the start view inside a
 * shared parent, then animates its mPointF property with BezierEvaluator. The animator calls
 * setMPointF on each frame, which moves the view. add never removes the view itself; the supplied
 * listener receives the animator's events, including its end.
 */
package com.lanridex.android.common.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanridex.android.R;
import com.lanridex.android.data.response.TopicInfo;

public class TopicMoveView extends FrameLayout {

    public static void add(Context context, TopicInfo topicInfo, View startView, ViewGroup godParentView, View endTargetView, Animator.AnimatorListener listener){
        int[] startLocationInWindow = new int[2];
        int[] rootLocationInWindow = new int[2];
        int[] endLocationInWindow = new int[2];
        startView.getLocationInWindow(startLocationInWindow);
        godParentView.getLocationInWindow(rootLocationInWindow);
        endTargetView.getLocationInWindow(endLocationInWindow);

        // Shifting right by 2 divides by four, so a start view 200 pixels wide gives an offset of
        // 50.
        int offsetX = startView.getWidth()>>2;
        int offsetY = startView.getHeight()>>2;
        TopicMoveView view = new TopicMoveView(context);
        view.setTopicInfo(topicInfo);
        // Subtracting the parent's window origin turns window coordinates into the parent's
        // coordinates: start at 300, offset 50, parent at 100 gives 250.
        float startX = startLocationInWindow[0] + offsetX - rootLocationInWindow[0];
        float startY = startLocationInWindow[1] + offsetY - rootLocationInWindow[1];

        view.setX(startX);
        view.setY(startY);

        godParentView.addView(view);

        PointF startPoint = new PointF();
        PointF endPoint = new PointF();
        PointF midPoint = new PointF();

        startPoint.x = startX;
        startPoint.y = startY;

        endPoint.x = endLocationInWindow[0] - rootLocationInWindow[0];
        endPoint.y = endLocationInWindow[1] - rootLocationInWindow[1];

        // Using the end's x and the start's y as the control point makes the path leave sideways,
        // then bend into the target.
        midPoint.x = endPoint.x;
        midPoint.y = startPoint.y;

        //属性动画完成贝塞尔曲线动画
        ObjectAnimator objectAnimator = ObjectAnimator.ofObject(view, "mPointF", new BezierEvaluator(midPoint), startPoint, endPoint);
        objectAnimator.setDuration(500);
        objectAnimator.addListener(listener);
        objectAnimator.start();
    }

    public TopicMoveView(Context context) {
        this(context, null);
    }

    public TopicMoveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopicMoveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public TopicMoveView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * The animator calls this on each frame with the current curve point.
     */
    public void setMPointF(PointF point) {
        setX(point.x);
        setY(point.y);
    }

    public void setTopicInfo(TopicInfo topicInfo) {
        TextView textView = findViewById(R.id.topic_name);
        textView.setText(topicInfo.title);
    }

    private void init(Context context) {
        // Attaches the layout to this view, so setTopicInfo can find topic_name; that lookup
        // relies on this inflate having already run.
        LayoutInflater.from(context).inflate(R.layout.item_selected_topic, this, true);
    }
}
