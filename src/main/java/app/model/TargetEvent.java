/*
 * Pairs a BaseFragment2 with a class name; the short constructor takes the name from the target's
 * runtime class.
 */
package app.model;

import app.di.BaseFragment2;

import app.ui5.CommentRow;

public final class TargetEvent extends CommentRow {

    public final String className;
    public final BaseFragment2 target;

    public TargetEvent(BaseFragment2 target) {
        // A null target throws NullPointerException here, from getClass.
        this(target, target.getClass().getName(), 0);
    }

    /**
     * The int parameter is never read.
     */
    public TargetEvent(BaseFragment2 target, String className, int unused) {
        this.target = target;
        this.className = className;
    }
}
