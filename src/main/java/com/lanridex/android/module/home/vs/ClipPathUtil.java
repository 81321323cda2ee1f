package com.lanridex.android.module.home.vs;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * 用于创建具有斜角和圆角裁剪效果的Path。
 */
public class ClipPathUtil {
    /**
     * Corner radius in px. Each corner arc uses a 2*radius square, so corners fit only when
     * 2*radius is at most the width and the height.
     */
    private float radius;  // 圆角半径
    /**
     * Horizontal run of the slanted edge. In the right variant the left edge goes from (0, height)
     * up to (offset, 0). In the left variant the right edge goes from (width, 0) down to (width -
     * offset, height).
     */
    private float offset;  // 斜角偏移量
    private boolean isRight; // 标记是否为右侧

    /**
     * 构造函数，初始化圆角半径和斜角偏移量。
     *
     * @param radius  圆角半径
     * @param offset  斜角偏移量
     * @param isRight 是否为右侧
     */
    public ClipPathUtil(float radius, float offset, boolean isRight) {
        this.radius = radius;
        this.offset = offset;
        this.isRight = isRight;
    }

    /**
     * 获取具有斜角和圆角裁剪效果的Path。
     *
     * @param width  裁剪区域的宽度
     * @param height 裁剪区域的高度
     * @return Path 裁剪路径
     */
    public Path getClipPath(float width, float height) {
        // 创建Path对象，用于存储裁剪路径
        Path path = new Path();
        // The right variant rounds the right corners and slants the left edge. The left variant
        // rounds the left corners and slants the right edge. Example: width 100, radius 10 puts
        // the top-right arc in the box x 80..100, y 0..20.
        if (isRight) {
            //右侧
            //从左上角 画一条线 到 右上角左移 radius 距离处
            path.lineTo(width - radius, 0);
            //添加画弧指令 右上角 圆角
            // 定义右上角圆弧的矩形区域
            RectF rectF1 = new RectF(width - 2 * radius, 0, width, 2 * radius);
            // 添加圆弧到路径中
            path.arcTo(rectF1, -90, 90, true);
            //添加画线 到 右下角 y 轴方向 - radius 距离
            path.lineTo(width, height - radius);
            //添加画弧指令 右下角 圆角
            RectF rectF2 = new RectF(width - 2 * radius, height - 2 * radius, width, height);
            // Android angles run clockwise from 3 o'clock, so a sweep from 0 to 90 traces the
            // bottom-right corner down to the bottom edge.
            path.arcTo(rectF2, 0, 90, true);
            //添加画线 到 左下角 x 轴 0 距离
            path.lineTo(0, height);
            //添加画线 到 左上角
            path.lineTo(this.offset, 0);
            //添加画线 到 右上角
            path.lineTo(width - radius, 0);
        } else {
            // 定义左上角圆弧的矩形区域
            RectF rectF2 = new RectF(0, 0, radius * 2, radius * 2);
            // 定义左下角圆弧的矩形区域
            RectF rectF3 = new RectF(0, height - radius * 2, radius * 2, height);
            // 添加左上角圆弧到路径中
            path.addArc(rectF2, 180, 90);
            // 添加从左上角到右上角的直线
            path.lineTo(width, 0);
            // 添加从右上角到右下角的斜线
            path.lineTo(width - offset, height);
            // 添加从右下角到左下角圆弧起点的直线
            path.lineTo(radius, height);
            // 添加左下角圆弧到路径中
            path.addArc(rectF3, 90, 90);
            // 添加从左下角到左上角圆弧起点的直线
            path.lineTo(0, radius);
        }
        return path;
    }
}
