/*
 * Single CommentLevel table, the same as in EnumSwitchMaps: Dissatisfied maps to 1, Satisfied to 2
 * and any other constant to 0.
 */
package app.sysadex;

import api.input.CommentLevel;

public abstract class SatisfactionSwitchMap {

    public static final int[] $SwitchMap$api$input$CommentLevel;

    static {
        int[] is = new int[CommentLevel.values().length];
        try {
            is[CommentLevel.Dissatisfied.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CommentLevel.Satisfied.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$api$input$CommentLevel = is;
    }
}
