/*
 * Exposes the node factory and four property setters of Compose UI's ComposeUiNode companion as
 * static Java fields, so Java code can create layout nodes and update them. Each group reads its
 * function from the companion once, when the class initializes, and the alias fields that follow
 * copy that reference. Every alias is therefore the same object as its group's first field.
 */
package app.node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * ComposeUiNode's node factory and setters (internal to Kotlin callers outside Compose UI), under the
 * several names the compiled-form layouts use.
 */
@SuppressWarnings("rawtypes")
public final class ComposeNodeDefaults {
    /**
     * A no-argument factory that returns a new node; the seven aliases below share this one
     * instance.
     */
    public static final Function0 constructor = ComposeUiNode.Companion.getConstructor();
    public static final Function0 Constructor = constructor;
    public static final Function0 CONSTRUCTOR = constructor;
    public static final Function0 factory = constructor;
    public static final Function0 nodeFactory = constructor;
    public static final Function0 b = constructor;
    public static final Function0 nodeConstructor = constructor;
    public static final Function0 create = constructor;

    /**
     * Applies a Modifier to a node; as a Function2 the receiving node comes first, then the
     * modifier.
     */
    public static final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 SetModifier = setModifier;
    public static final Function2 SET_MODIFIER = setModifier;
    public static final Function2 modifierSetter = setModifier;
    public static final Function2 d = setModifier;

    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 SetMeasurePolicy = setMeasurePolicy;
    public static final Function2 SET_MEASURE_POLICY = setMeasurePolicy;
    public static final Function2 measurePolicySetter = setMeasurePolicy;
    public static final Function2 g = setMeasurePolicy;

    /**
     * The companion's getter is named for resolved composition locals; all ten names in this group
     * hold that single setter.
     */
    public static final Function2 setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SetCompositionLocalMap = setCompositionLocalMap;
    public static final Function2 SetResolvedCompositionLocals = setCompositionLocalMap;
    public static final Function2 SET_COMPOSITION_LOCALS = setCompositionLocalMap;
    public static final Function2 setCompositionLocals = setCompositionLocalMap;
    public static final Function2 setLocalMap = setCompositionLocalMap;
    public static final Function2 setLocals = setCompositionLocalMap;
    public static final Function2 SET_LOCALS = setCompositionLocalMap;
    public static final Function2 localMapSetter = setCompositionLocalMap;
    public static final Function2 f = setCompositionLocalMap;

    /**
     * Its Int key hash is passed as a boxed Integer through the raw Function2.
     */
    public static final Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 SetCompositeKeyHash = setCompositeKeyHash;
    public static final Function2 SET_COMPOSITE_KEY_HASH = setCompositeKeyHash;
    public static final Function2 keyHashSetter = setCompositeKeyHash;
    public static final Function2 j = setCompositeKeyHash;
    public static final Function2 SET_KEY_HASH = setCompositeKeyHash;
    public static final Function2 setKeyHash = setCompositeKeyHash;
    /**
     * Private so the class is never instantiated; it exists only for its static fields.
     */
    private ComposeNodeDefaults() {
    }
}
