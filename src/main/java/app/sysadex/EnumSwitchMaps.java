/*
 * Static tables, built once at class initialization, that map CommentLevel and CommentLabelType
 * ordinals to small case numbers starting at 1.
 */
package app.sysadex;

import api.input.CommentLevel;
import api.input.CommentLabelType;

public abstract class EnumSwitchMaps {

    public static final int[] $SwitchMap$api$input$CommentLevel;
    public static final int[] $SwitchMap$api$input$CommentTag;

    static {
        // Sized from values() so every ordinal has a slot; constants not listed keep 0.
        int[] is = new int[CommentLevel.values().length];
        try {
            // NoSuchFieldError is swallowed, so a constant absent at run time just leaves its slot
            // at 0 and initialization continues.
            is[CommentLevel.Dissatisfied.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CommentLevel.Satisfied.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$api$input$CommentLevel = is;
        // Filled from CommentLabelType, although it is stored in the field named for CommentTag.
        int[] is1 = new int[CommentLabelType.values().length];
        try {
            is1[CommentLabelType.Flavor.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[CommentLabelType.Packaging.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[CommentLabelType.Quantity.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$api$input$CommentTag = is1;
    }
}
