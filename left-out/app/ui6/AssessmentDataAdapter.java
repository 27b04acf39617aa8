// Not built: Compose foundation's LazyRow/LazyColumn in compiled form (its snapping fling and lazy layout state under obfuscated names), library code merged by R8 under an app name; nothing in the app uses it. Moved verbatim; see README "Left out".
package app.ui6;

import animation.AnimatableKt;
import animation.AnimationThresholds;
import animation.DecaySpec;
import animation.SpringCurve;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import composition.Composers;
import androidx.compose.runtime.ScopeUpdateScope;
import decay.LayoutInfoKt;
import fling.Animatable;
import fling.AnimatableDefaults;
import fling.FlingSpec;
import fling.ScrollBehaviorImpl;
import kotlin.jvm.functions.Function1;
import geometry.ThresholdValue;
import holder.ListHolder;
import androidx.compose.runtime.internal.ComposableLambda;
import lazylayout.ContainerUpdate;
import lazylayout.LazyLayoutState;
import androidx.compose.foundation.lazy.LazyListState;
import lazylayout.ScrollAdapterImpl;
import lazylayout.ScrollBehavior;
import locals.CompositionLocals;
import androidx.compose.foundation.gestures.Orientation;
import preview.FixedMealPreviewState;
import preview.MealPreviewState;
import scroll.ScrollAdapter;
import transform.SizeTransformDefaults;
import transform.SizeTransformSpec;
import ui.Alignments;
import androidx.compose.ui.Modifier;
import uicore.VerticalAlignment;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Builds a horizontally oriented content layout over a LazyListState by filling in default
 * arguments and passing everything on to ContentLayouts.ContentLayout. It also provides index
 * checks that throw IndexOutOfBoundsException with messages built by
 * MessageFormatter.formatMessage. HorizontalContentLayout reads the caller's parameter masks. It
 * remembers an Animatable and a ScrollAdapterImpl keyed on the list state and environment. It then
 * registers a ContainerUpdate so the composer can re-run it with the same arguments. The three
 * check methods share positionIndexMessage for their negative and too-large cases.
 */
public abstract class AssessmentDataAdapter {
    /**
     * v1 and v2 carry per-parameter bits supplied by the caller, and each bit tested in v3 marks a
     * parameter that was omitted and must take its default. The method widens these into v6, v8
     * and v9 before deciding whether to run its body or skip it.
     */
    public static final void HorizontalContentLayout(LazyListState lazyListState, Modifier modifier2, MealPreviewState mealPreviewState, ScrollBehavior scrollBehavior0, float v, VerticalAlignment alignment$Vertical0, Animatable animatable0, boolean z, Function1 function10, ScrollAdapter scrollAdapter0, FlingSpec flingSpec0, SizeTransformSpec sizeTransformSpec0, ComposableLambda composableLambda0, Composer composer0, int v1, int v2, int v3) {
        ComposerImpl composerImpl0 = (ComposerImpl)composer0;
        composerImpl0.startRestartGroup(-1372972868);
        // Changed and default flags of the parameters are packed into these int masks.
        int v4 = v1;
        // When the caller's bits leave a slot unset, changed() fills it in, with one value for a
        // reported change and another for no change.
        if((v1 & 6) == 0) {
            v4 |= (composerImpl0.changed(lazyListState) ? 4 : 2);
        }
        if((v1 & 0x30) == 0) {
            v4 |= (composerImpl0.changed(modifier2) ? 0x20 : 16);
        }
        // An omitted mealPreviewState has its bits set directly, so changed() is never asked about
        // a value that the default will replace.
        if((v3 & 4) != 0) {
            v4 |= 0x180;
        }
        else if((v1 & 0x180) == 0) {
            v4 |= (composerImpl0.changed(mealPreviewState) ? 0x100 : 0x80);
        }
        int v5 = v4 | 0x36C00;
        if((v3 & 0x40) != 0) {
            v5 = v4 | 0x1B6C00;
        }
        else if((0x180000 & v1) == 0) {
            v5 |= (composerImpl0.changed(alignment$Vertical0) ? 0x100000 : 0x80000);
        }
        if((0xC00000 & v1) == 0) {
            v5 |= 0x400000;
        }
        if((v3 & 0x100) != 0) {
            v5 |= 0x6000000;
        }
        else if((0x6000000 & v1) == 0) {
            v5 |= (composerImpl0.changed(z) ? 0x4000000 : 0x2000000);
        }
        int v6 = v5 | 805306368;
        int v7;
        if((v3 & 0x400) != 0) {
            v7 = 24582;
        }
        else if((v2 & 6) == 0) {
            v7 = v2 | (composerImpl0.changedInstance(function10) ? 4 : 2);
        }
        else {
            v7 = v2;
        }
        int v8 = v7 | 0x590;
        // The body is skipped only when the masked bits of both v6 and v8 match the all-unchanged
        // pattern and shouldExecute agrees; any other combination recomposes.
        if(composerImpl0.shouldExecute(v6 & 1, (v6 & 0x12492493) != 306783378 || (v8 & 0x2493) != 0x2492)) {
            composerImpl0.startDefaults();
            int v9;
            // If the low bit of v1 is set and the composer's defaults are still valid, the
            // defaults group is skipped and the earlier values are kept. The same bits of v6 and
            // v8 are masked off as in the defaults branch below.
            if((v1 & 1) != 0 && !composerImpl0.getDefaultsInvalid()) {
                composerImpl0.skipToGroupEnd();
                v6 &= 0xFE3FFFFF;
                v9 = v8 & ~0x1C70;
            }
            else {
                // Each parameter flagged in v3 gets its default here; mealPreviewState becomes a
                // FixedMealPreviewState with all four values at zero.
                if((v3 & 4) != 0) {
                    mealPreviewState = new FixedMealPreviewState(0.0F, 0.0F, 0.0F, 0.0F);
                }
                // In this branch v is set to 0 whatever the caller passed.
                v = 0.0F;
                if((v3 & 0x40) != 0) {
                    alignment$Vertical0 = Alignments.DEFAULT_VERTICAL;
                }
                int v10 = v6 & 14 | 0x30000;
                LazyLayoutState lazyLayoutState0 = new LazyLayoutState();
                DecaySpec decaySpec0 = LayoutInfoKt.rememberDecaySpec(composerImpl0);
                ThresholdValue thresholdValue0 = AnimationThresholds.DEFAULT;
                boolean z1 = false;
                SpringCurve springCurve0 = AnimatableKt.createSpring(0.0F, 400.0F, 1, ((float)1));
                Density density0 = (Density)composerImpl0.consume(CompositionLocals.DENSITY);
                LayoutDirection layoutDirection0 = (LayoutDirection)composerImpl0.consume(CompositionLocals.LAYOUT_DIRECTION);
                // z1 becomes true when lazyListState counts as changed, either from the caller's
                // bits or from changed() itself.
                if((v10 & 14 ^ 6) > 4 && composerImpl0.changed(lazyListState) || (v10 & 6) == 4) {
                    z1 = true;
                }
                // The non-short-circuit | evaluates every changed() call, so each key is recorded
                // even after one reports a change. A change in the decay spec, spring, layout
                // state, density or layout direction also forces a new Animatable.
                z1 |= composerImpl0.changed(decaySpec0) | composerImpl0.changed(springCurve0) | composerImpl0.changed(lazyLayoutState0) | composerImpl0.changed(density0) | composerImpl0.changed(layoutDirection0);
                Object object0 = composerImpl0.rememberedValue();
                // rememberedValue yields Composers.EMPTY on first composition. The Animatable is
                // therefore built then, or when any key changed; otherwise the stored instance is
                // reused across recompositions.
                if(z1 || object0 == Composers.EMPTY) {
                    // The ScrollBehaviorImpl ties the list state, a ListHolder carrying the
                    // current layout direction, and the layout state together. The Animatable
                    // combines it with the decay spec and the spring curve.
                    ScrollBehaviorImpl scrollBehaviorImpl0 = new ScrollBehaviorImpl(lazyListState, new ListHolder(lazyListState, layoutDirection0, 6), lazyLayoutState0);
                    float f2 = AnimatableDefaults.DEFAULT_VALUE;
                    Animatable animatable1 = new Animatable(scrollBehaviorImpl0, decaySpec0, springCurve0);
                    composerImpl0.updateRememberedValue(animatable1);
                    object0 = animatable1;
                }
                animatable0 = (Animatable)object0;
                v6 &= 0xFE3FFFFF;
                if((v3 & 0x100) != 0) {
                    z = true;
                }
                if((v3 & 0x400) != 0) {
                    function10 = null;
                }
                Orientation orientation2 = Orientation.Horizontal;
                int v11 = v6 & 14 | 0x1B0;
                // The ScrollAdapterImpl is keyed only on lazyListState, using the same changed
                // test as above, and is fixed to horizontal orientation.
                boolean z2 = (v11 & 14 ^ 6) > 4 && composerImpl0.changed(lazyListState) || (v11 & 6) == 4;
                Object object1 = composerImpl0.rememberedValue();
                if(z2 || object1 == Composers.EMPTY) {
                    object1 = new ScrollAdapterImpl(lazyListState, orientation2);
                    composerImpl0.updateRememberedValue(object1);
                }
                ScrollAdapterImpl scrollAdapterImpl0 = (ScrollAdapterImpl)object1;
                sizeTransformSpec0 = SizeTransformDefaults.remember(composerImpl0);
                // scrollBehavior0, flingSpec0, sizeTransformSpec0 and scrollAdapter0 take their
                // defaults in this branch regardless of v3.
                scrollBehavior0 = ScrollBehavior.DEFAULT;
                flingSpec0 = FlingSpec.DEFAULT;
                scrollAdapter0 = scrollAdapterImpl0;
                v9 = v8 & ~0x1C70;
            }
            // endDefaults must pair with the startDefaults above before ContentLayout emits
            // anything.
            composerImpl0.endDefaults();
            Orientation orientation3 = Orientation.Horizontal;
            int v12 = v6 >> 6;
            int v13 = v6 << 12;
            // The shifts and masks move each parameter's bits from this method's order into
            // ContentLayout's parameter order. Reordering either parameter list means recomputing
            // every one of these expressions.
            ContentLayouts.ContentLayout(modifier2, lazyListState, mealPreviewState, orientation3, animatable0, z, sizeTransformSpec0, v, scrollBehavior0, scrollAdapter0, function10, alignment$Vertical0, flingSpec0, composableLambda0, composerImpl0, (v6 & 0x380 | (v6 >> 3 & 14 | 0x6000 | v6 << 3 & 0x70) | v6 >> 18 & 0x1C00 | v12 & 0x380000 | v13 & 0xE000000 | v13 & 0x70000000), (v6 >> 9 & 14 | 0xC00 | v9 << 6 & 0x380 | 0xE000 & v12 | 0x1B0000));
        }
        else {
            // Skipping leaves the previously emitted content in place.
            composerImpl0.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope0 = composerImpl0.endRestartGroup();
        // A null scope means the group needs no restart block, so nothing is registered.
        if(scopeUpdateScope0 == null) {
            return;
        }
        // ContainerUpdate captures the current, possibly defaulted, arguments together with the
        // original masks, so a restart calls this method again with them.
        scopeUpdateScope0.updateBlock = new ContainerUpdate(lazyListState, modifier2, mealPreviewState, scrollBehavior0, v, alignment$Vertical0, animatable0, z, function10, scrollAdapter0, flingSpec0, sizeTransformSpec0, composableLambda0, v1, v2, v3);
    }

    /**
     * Reports a negative index first; otherwise it assumes v exceeds v1. A negative size throws
     * IllegalArgumentException instead of returning. Example: (5, 3, "index") gives "index (5)
     * must not be greater than size (3)".
     */
    public static String positionIndexMessage(int v, int v1, String s) {
        if(v < 0) {
            return MessageFormatter.formatMessage("%s (%s) must not be negative", s, v);
        }
        if(v1 < 0) {
            throw new IllegalArgumentException("negative size: " + v1);
        }
        return MessageFormatter.formatMessage("%s (%s) must not be greater than size (%s)", s, v, v1);
    }

    /**
     * Valid element indexes run from 0 to size-1, so v=3 with v1=3 fails with "index (3) must be
     * less than size (3)". A negative index is reported before the size is examined.
     */
    public static void checkElementIndex(int v, int v1) {
        if(v < 0 || v >= v1) {
            String s;
            if(v < 0) {
                s = MessageFormatter.formatMessage("%s (%s) must not be negative", "index", v);
            }
            else if(v1 < 0) {
                throw new IllegalArgumentException("negative size: " + v1);
            }
            else {
                s = MessageFormatter.formatMessage("%s (%s) must be less than size (%s)", "index", v, v1);
            }
            throw new IndexOutOfBoundsException(s);
        }
    }

    /**
     * A position index may equal the size: v=3 with v1=3 passes, while v=4 throws.
     */
    public static void checkPositionIndex(int v, int v1) {
        if(v < 0 || v > v1) {
            throw new IndexOutOfBoundsException(AssessmentDataAdapter.positionIndexMessage(v, v1, "index"));
        }
    }

    /**
     * Checks start, then end, against 0..v2, and only then their order. Start 2, end 1, size 5
     * fails with "end index (1) must not be less than start index (2)". An empty range with start
     * equal to end passes.
     */
    public static void checkPositionIndexes(int v, int v1, int v2) {
        String s;
        if(v >= 0 && v <= v2) {
            if(v1 >= 0 && v1 <= v2) {
                if(v1 < v) {
                    Object[] arr_object = {v1, v};
                    throw new IndexOutOfBoundsException(MessageFormatter.formatMessage("end index (%s) must not be less than start index (%s)", arr_object));
                }
                return;
            }
            s = AssessmentDataAdapter.positionIndexMessage(v1, v2, "end index");
            throw new IndexOutOfBoundsException(s);
        }
        s = AssessmentDataAdapter.positionIndexMessage(v, v2, "start index");
        throw new IndexOutOfBoundsException(s);
    }
}
