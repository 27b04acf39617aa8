package app.order;

import kotlinx.collections.immutable.ImmutableList;
import app.util.CommonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import androidx.compose.material3.DrawerState;

/**
 * Drawer body lambda that wraps ScreenContentLambda, with the shared drawer state set to the
 * current open flag.
 */
public final class DrawerMenuContent2 implements Function4 {
    public final State drawerOpen;

    public final ImmutableList onItemClick;

    public final NavHostController onClose;

    public final HomeViewModel viewModel;

    public final State expandedState;

    public final androidx.compose.animation.SharedTransitionScope drawerState;

    public final androidx.compose.animation.AnimatedVisibilityScope scaffoldState;

    public final NavHostController onDismiss;

    public final DrawerState orderState;

    public final CoroutineScope scope;

    public final DefaultImageItemAdapter content;

    public DrawerMenuContent2(State drawerOpen, ImmutableList onItemClick, NavHostController onClose,
                              HomeViewModel viewModel, State expandedState, androidx.compose.animation.SharedTransitionScope drawerState,
                              androidx.compose.animation.AnimatedVisibilityScope scaffoldState, NavHostController onDismiss, DrawerState orderState,
                              CoroutineScope scope, DefaultImageItemAdapter content) {
        this.drawerOpen = drawerOpen;
        this.onItemClick = onItemClick;
        this.onClose = onClose;
        this.viewModel = viewModel;
        this.expandedState = expandedState;
        this.drawerState = drawerState;
        this.scaffoldState = scaffoldState;
        this.onDismiss = onDismiss;
        this.orderState = orderState;
        this.scope = scope;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) obj;
        Modifier modifier = (Modifier) obj2;
        Composer composer = (Composer) obj3;
        // Unboxes the change flags from obj4; the two strings name the receiver and the modifier
        // argument being required.
        int changed = CommonUtils.requireNonNullInt((Integer) obj4, rowScope, "$this$DrawerMenu", modifier,
                "contentModifier");
        // Bits 16 and 32 describe the modifier and are set here only when the caller left both
        // clear: 32 if g(modifier) is true, else 16.
        if ((changed & 48) == 0) {

            changed |= ((ComposerImpl) composer).changed(modifier) ? 32 : 16;
        }

        // 145 covers bits 1, 16 and 128. The check fails only when bits 16 and 128 are set and bit
        // 1 is clear: 144 gives false, 16 or 145 gives true.
        boolean shouldRun = (changed & 145) != 144;
        int defaultBits = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldRun, defaultBits)) {

            // Provide the drawer's open flag to the menu content.
            androidx.compose.runtime.ProvidableCompositionLocal drawerStyle = CodePageKt.sharedState;
            Boolean isOpen = (Boolean) drawerOpen.getValue();
            // Throws NullPointerException if drawerOpen holds null, before anything is emitted.
            isOpen.getClass();

            app.state.ComposeNodeUpdater.withProvidedValue(
                    drawerStyle.provides(isOpen),
                    I0.f_2.e(
                            -1365454413,
                            new ScreenContentLambda(
                                    modifier, onItemClick, onClose, viewModel,
                                    expandedState, drawerState, scaffoldState,
                                    onDismiss, orderState, scope, content
                            ),
                            composerImpl
                    ),
                    composerImpl,
                    56
            );

        } else {
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
