/*
 * Frame layout that moves a bitmap around its own rounded-rectangle outline, looping every 10
 * seconds at even speed. onMeasure fixes the height at 425/335 of the width and sets the corner
 * radius to a fifth of the width. onLayout builds the outline path from that radius. onDraw
 * centres the bitmap on the point the animator's progress picks along that path. The animator is
 * set up in init but is not started in this class.
 */
package com.lorrara.android.common.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.util3.DisplayUtils;

public class ScanPayResultLayout extends FrameLayout {
    public float cornerRadius;
    public Bitmap bitmap;
    public int bitmapHalfWidth;
    public int bitmapHalfHeight;
    public Matrix matrix;
    public float[] position;

    public Path path;
    public PathMeasure pathMeasure;
    public final ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
    public float progress;

    public ScanPayResultLayout(Context context) {
        super(context);
        init();
    }

    public ScanPayResultLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScanPayResultLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        // FrameLayout skips onDraw by default; clearing this flag lets the bitmap be drawn.
        setWillNotDraw(false);
        position = new float[2];
        matrix = new Matrix();

        // The bitmap is scaled to a square half the screen width on a side.
        int width = DisplayUtils.getScreenWidth(getContext()) / 2;
        bitmap = BitmapFactory.decodeResource(getResources(), 2131231462);
        //将图片资源转换为 Bitmap 并进行缩放
        bitmap = Bitmap.createScaledBitmap(bitmap, width, width, true);
        //获取 Bitmap 的一半的长宽。绘制时，Matrix 会以及图的左上角为起点，导致图片不是居中错位
        //这个一半的长宽用于在绘制图片时，将图片向左上方向移动这么多距离，让图片居中
        bitmapHalfWidth = bitmap.getWidth() / 2;
        bitmapHalfHeight = bitmap.getHeight() / 2;

        animator.addUpdateListener((animation) -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        // A null interpolator makes the animation linear, so the bitmap moves along the path at
        // constant speed.
        animator.setInterpolator(null);
        animator.setDuration(10000);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(ValueAnimator.INFINITE);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until the first layout has built the path.
        if (path == null) {
            return;
        }
        //分别获取 Path 的位置，绘制
        //重置 Matrix
        matrix.reset();
        //获取 Path 测量的参数
        pathMeasure.getPosTan(pathMeasure.getLength() * progress, position, null);
        //将 Bitmap 移动 position 位置的点为中心点
        matrix.postTranslate(position[0] - bitmapHalfWidth, position[1] - bitmapHalfHeight);
        //绘制图
        canvas.drawBitmap(bitmap, matrix, null);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int leftX = 0;
        int leftY = 0;
        int rightX = right - left;
        int rightY = bottom - top;
        // cornerRadius is set in onMeasure, which runs before layout; it is clamped here to half
        // the width and half the height, so opposite corners cannot overlap.
        final float charRadius = cornerRadius;
        float radiusX = charRadius < 0 ? 0 : charRadius;
        float radiusY = charRadius < 0 ? 0 : charRadius;
        int width = rightX - leftX;
        int height = rightY - leftY;
        radiusX = radiusX > width / 2f ? width / 2f : radiusX;
        radiusY = radiusY > height / 2f ? height / 2f : radiusY;
        // Lengths of the straight edges left after both corners; e.g. 335 x 425 with radius 67
        // gives 201 and 291.
        float perimeterWidth = width - 2 * radiusX;
        float perimeterHeight = height - 2 * radiusY;

        Path dstPath = new Path();
        // The path starts on the right edge just below the top-right corner and runs
        // counter-clockwise on screen: top-right corner, top edge, top-left corner, left edge,
        // bottom-left corner, bottom edge, bottom-right corner, right edge.
        dstPath.moveTo(rightX, leftY + radiusY);
        dstPath.rQuadTo(0, -radiusY, -radiusX, -radiusY);
        dstPath.rLineTo(-perimeterWidth, 0);
        dstPath.rQuadTo(-radiusX, 0, -radiusX, radiusY);
        dstPath.rLineTo(0, perimeterHeight);
        dstPath.rQuadTo(0, radiusY, radiusX, radiusY);
        dstPath.rLineTo(perimeterWidth, 0);
        dstPath.rQuadTo(radiusX, 0, radiusX, -radiusY);
        dstPath.rLineTo(0, -perimeterHeight);
        dstPath.close();

        path = dstPath;
        // forceClosed true makes the measured length include the closing segment.
        pathMeasure = new PathMeasure(path, true);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = (int) (width / 335f * 425f);
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));

        // E.g. a width of 335 gives a height of 425 and a radius of 67; integer division
        // truncates, so a width of 336 also gives 67.
        cornerRadius = (float) (width / 5);
    }
}
