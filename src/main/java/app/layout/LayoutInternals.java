package app.layout;

import androidx.compose.ui.Modifier;

/**
 * Compose foundation's layout weight element and its weight check, published for its inline
 * layouts only, for Kotlin layouts in compiled form (Row/Column weight(weight, fill)).
 */
public final class LayoutInternals {
    private LayoutInternals() {
    }

    public static Modifier LayoutWeightElement(float weight, boolean fill) {
        return new androidx.compose.foundation.layout.LayoutWeightElement(weight, fill);
    }

    /** RowScope.align(alignment): the element Compose builds for it. */
    public static Modifier VerticalAlignElement(androidx.compose.ui.Alignment.Vertical alignment) {
        return new androidx.compose.foundation.layout.VerticalAlignElement(alignment);
    }

    /** RowScope.alignBy(alignmentLine): the element Compose builds for it. */
    public static Modifier WithAlignmentLineElement(androidx.compose.ui.layout.AlignmentLine alignmentLine) {
        return new androidx.compose.foundation.layout.WithAlignmentLineElement(alignmentLine);
    }

    public static void throwIllegalArgumentException(String message) {
        throw new IllegalArgumentException(message);
    }
}
