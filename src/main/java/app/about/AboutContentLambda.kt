/*
 * Dispatches one Function2 over many unrelated bodies, picked by the variant set at construction:
 * composable bodies that take a Composer and changed flags, logging callbacks that take an Int
 * code and a String message, a save step that unwraps a Dp, and a CharSequence index lookup. Every
 * composable branch except the default guards its work with shouldExecute and otherwise calls
 * skipToGroupEnd. The casts at the top of each branch fix the argument types, so a caller must
 * pass the pair that matches the variant or get a ClassCastException. Variants 8, 13 and 20 return
 * their own value, and the rest return Unit.
 */
package app.about

import androidx.compose.runtime.Composer
import app.navgraph.NavGraphBuilderLambda
import app.navigation3.AboutApp
import app.constants.KeyConstants
import app.shared.SharedLists
import app.theme.AppTheme
import app.theme.LocalTheme
import app.theme.ThemeColors
import app.transitions.TransitionLambda
import app.util.CommonUtils
import app.ui4.ListActionCard
import app.ui4.LocalizedResourceImage
import app.widgets.ContextPermissionEffect
import com.lorrara.android.common.utils.LogUtils
import kotlin.reflect.KClass
import androidx.compose.ui.Modifier

class AboutContentLambda : Function2<Any?, Any?, Any?> {
    /**
     * Chooses the branch of invoke. It is a val set only by the constructors, so it never changes
     * for the life of the object.
     */
    val variant: Int

    /**
     * Stores variant as given, with no range check.
     */
    constructor(
        marker: Byte,
        variant: Int,
    ) {
        this.variant = variant
    }

    // Always builds variant 29; the argument is not used.
    constructor(unused: Int) {
        this.variant = 29
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        when (variant) {
            0, 1, 2 -> {
                val composerImpl = obj as Composer
                // Worked example for the guard below: flags 2 (binary 10) makes the first argument
                // false and the second 0, while flags 3 makes them true and 1.
                val flags = obj2 as Int
                // Variants 0 to 2 share this body, so all three draw the same image. skipToGroupEnd runs
                // only when shouldExecute returns false.
                if (composerImpl.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // LocalTheme is read through consume on each run of this body, so the tint
                    // follows whatever ThemeColors is in scope at that point.
                    LocalizedResourceImage(
                        2131231263,
                        null,
                        (composerImpl.consume(LocalTheme) as ThemeColors).iconTint,
                        composerImpl,
                        0,
                        2
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            5 -> {
                val composerImpl = obj as Composer
                val flags = obj2 as Int
                if (composerImpl.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // The modifier argument is built from Modifier with 64f and 0.0f. Nothing here
                    // is remembered, so it is built again on every run of this body.
                    ContextPermissionEffect(
                        composerImpl,
                        androidx.compose.foundation.layout.d_2.f(Modifier, 64f, 0.0f, 2)
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            6, 7 -> {
                val composerImpl = obj as Composer
                val flags = obj2 as Int
                if (!composerImpl.shouldExecute((flags and 3) != 2, flags and 1)) {
                    composerImpl.skipToGroupEnd()
                }
            }

            8 -> {
                // Acts as a save step: the Dp is unwrapped to its raw Float and returned, so 16.dp
                // saves as 16.0f. The cast also rejects any other type of scope.
                obj as androidx.compose.runtime.saveable.SaverScope
                return (obj2 as androidx.compose.ui.unit.Dp).value
            }

            9 -> {
                // The logging branches use non-null casts, so a null code or message throws here,
                // unlike variant 20. Code 3 with message "ok" logs "complete 3:ok".
                val code = obj as Int
                val msg = obj2 as String
                SharedLists.items
                LogUtils.log("complete $code:$msg")
            }

            10 -> {
                val code = obj as Int
                val msg = obj2 as String
                LogUtils.log("complete $code:$msg")
            }

            11 -> {
                val composerImpl = obj as Composer
                val flags = obj2 as Int
                if (composerImpl.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // The result of S6_2.c, called with an empty navigator array, is bound through
                    // CommonUtils.bindNavController before the remembered values are read.
                    val navController = app.ui5.S6_2.c(arrayOf<androidx.navigation.Navigator<*>>(), composerImpl)
                    CommonUtils.bindNavController(navController, composerImpl)
                    val fillMaxSize = androidx.compose.foundation.layout.d_2.c
                    AboutApp.INSTANCE
                    val empty = Composer.Empty
                    // Remembered slots are read by position, so these four reads and the
                    // graph-builder read must keep this order on every run. On the first run each
                    // read returns Composer.Empty and a new TransitionLambda (8 to 11) is stored;
                    // later runs reuse the stored instance.
                    var enterTransition: Any? = composerImpl.rememberedValue()
                    if (enterTransition === empty) {
                        enterTransition = TransitionLambda(8)
                        composerImpl.updateRememberedValue(enterTransition)
                    }
                    var exitTransition: Any? = composerImpl.rememberedValue()
                    if (exitTransition === empty) {
                        exitTransition = TransitionLambda(9)
                        composerImpl.updateRememberedValue(exitTransition)
                    }
                    var popEnterTransition: Any? = composerImpl.rememberedValue()
                    if (popEnterTransition === empty) {
                        popEnterTransition = TransitionLambda(10)
                        composerImpl.updateRememberedValue(popEnterTransition)
                    }
                    var popExitTransition: Any? = composerImpl.rememberedValue()
                    if (popExitTransition === empty) {
                        popExitTransition = TransitionLambda(11)
                        composerImpl.updateRememberedValue(popExitTransition)
                    }
                    // This is computed on every run, before the slot is read. When the controller
                    // is a different instance from the last run, the builder is rebuilt around it
                    // even though the slot is not empty.
                    val navChanged = composerImpl.changedInstance(navController)
                    var graphBuilder: Any? = composerImpl.rememberedValue()
                    if (navChanged || graphBuilder === empty) {
                        graphBuilder = NavGraphBuilderLambda(navController, 9)
                        composerImpl.updateRememberedValue(graphBuilder)
                    }
                    // The four transition values and the builder are cast to Function1 here. These
                    // casts succeed only if the objects stored in those slots are Function1
                    // instances.
                    app.ui5.U6_2.c(
                        navController,
                        "me/aboutLorrara",
                        fillMaxSize,
                        null,
                        enterTransition as Function1<Any?, Any?>,
                        exitTransition as Function1<Any?, Any?>,
                        popEnterTransition as Function1<Any?, Any?>,
                        popExitTransition as Function1<Any?, Any?>,
                        graphBuilder as Function1<Any?, Any?>,
                        composerImpl,
                        115016064,
                        536
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            12 -> {
                val composerImpl = obj as Composer
                val flags = obj2 as Int
                if (composerImpl.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // Gets null, KeyConstants.keyFirst and the fixed flags value 48, with nothing
                    // taken from the incoming flags.
                    AppTheme(
                        null,
                        KeyConstants.keyFirst,
                        composerImpl,
                        48
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            13 -> {
                // Returns the Char at the given index. An index outside 0 until length throws, as
                // index 5 on "abc" would.
                val sequence = obj as CharSequence
                return sequence[obj2 as Int]
            }

            // Variants 15, 17 and 21 log the same fail text, and 10, 18 and 19 log the same
            // complete text; they differ only in variant number.
            15 -> {
                val code = obj as Int
                val msg = obj2 as String
                LogUtils.log("fail $code:$msg")
            }

            16 -> {
                val code = obj as Int
                val msg = obj2 as String
                LogUtils.log("success $code:$msg")
            }

            17 -> {
                val code = obj as Int
                val msg = obj2 as String
                LogUtils.log("fail $code:$msg")
            }

            18 -> {
                val code = obj as Int
                val msg = obj2 as String
                LogUtils.log("complete $code:$msg")
            }

            19 -> {
                val code = obj as Int
                val msg = obj2 as String
                LogUtils.log("complete $code:$msg")
            }

            20 -> {
                // Unlike the other logging branches, these nullable casts let null through, and
                // string concatenation prints it, so (null, null) logs "fail null:null". This
                // branch returns null instead of Unit.
                val code = obj as Int?
                val msg = obj2 as String?
                LogUtils.log("fail " + code + ":" + msg)
                return null
            }

            21 -> {
                val code = obj as Int
                val msg = obj2 as String
                LogUtils.log("fail $code:$msg")
            }

            // These variants emit nothing; they only call skipToGroupEnd when shouldExecute returns false.
            22, 23, 24, 25, 26, 27, 28 -> {
                val composerImpl = obj as Composer
                val flags = obj2 as Int
                if (!composerImpl.shouldExecute((flags and 3) != 2, flags and 1)) {
                    composerImpl.skipToGroupEnd()
                }
            }

            else -> {
                // Variant 29 and any unlisted variant land here. ListActionCard is called without
                // the shouldExecute check.
                val composer = obj as Composer
                obj2 as Int
                ListActionCard(composer, app.state.ComposeNodeUpdater.updateChangedFlags(1))
            }
        }
        // Every branch that does not return early reaches this line, so all branches except 8, 13
        // and 20 yield Unit.
        return Unit
    }
}
