/*
 * Holds a view's width, height and horizontal and vertical margins, all set once by the
 * constructor; with no setters, the values stay fixed for the life of the object.
 */
package com.lorrara.android.common.beans;

public class ViewSize extends BaseBean {

    private int width;
    private int height;
    private int horizontalMargin;
    private int verticalMargin;

    /**
     * Arguments are stored as given, without range checks.
     */
    public ViewSize(int width, int height, int horizontalMargin, int verticalMargin) {
        this.width = width;
        this.height = height;
        this.horizontalMargin = horizontalMargin;
        this.verticalMargin = verticalMargin;
    }

    public int getHeight() {
        return height;
    }

    public int getHorizontalMargin() {
        return horizontalMargin;
    }

    public int getVerticalMargin() {
        return verticalMargin;
    }

    public int getWidth() {
        return width;
    }

}
