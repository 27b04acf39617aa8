/*
 * Supplies the content of a drawer menu for a row scope; invoke takes the scope, a content
 * modifier, the composer and an Integer of change bits. It merges a bit for the modifier into
 * those flags and then, depending on the P check, either calls S or renders the content. In the
 * rendering case it provides the current value of drawerOpen through CodePageKt.sharedState. Under
 * it, it renders ScreenContentLambda, which captures every other field and the modifier.
 */
package app.order;

import A0.q1_2;
import app.util.CommonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

public final class DrawerMenuContent2 implements Function4 {
    public final q1_2 drawerOpen;

    public final th.b_2 onItemClick;

    public final J2.B_2 onClose;

    public final HomeViewModel viewModel;

    public final q1_2 expandedState;

    public final Z.l0_2 drawerState;

    public final Z.w_2 scaffoldState;

    public final J2.B_2 onDismiss;

    public final c9.f0_2 orderState;

    public final CoroutineScope scope;

    public final DefaultImageItemAdapter content;

    public DrawerMenuContent2(q1_2 drawerOpen, th.b_2 onItemClick, J2.B_2 onClose,
                              HomeViewModel viewModel, q1_2 expandedState, Z.l0_2 drawerState,
                              Z.w_2 scaffoldState, J2.B_2 onDismiss, c9.f0_2 orderState,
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
        h0.t_2 rowScope = (h0.t_2) obj;
        N0.r_2 modifier = (N0.r_2) obj2;
        A0.n_2 composer = (A0.n_2) obj3;
        // The int returned here is the change-bit set that the later checks edit and test.
        int changed = CommonUtils.requireNonNullInt((Integer) obj4, rowScope, "$this$DrawerMenu", modifier,
                "contentModifier");
        // Only when neither bit 16 nor bit 32 is set does the composer's g check on modifier
        // decide the bit: 32 when true, 16 when false.
        if ((changed & 48) == 0) {

            changed |= ((A0.t_2) composer).g(modifier) ? 32 : 16;
        }

        // 145 masks bits 0, 4 and 7, and the result is false only for the exact pattern 144, that
        // is bits 16 and 128 set with bit 0 clear. Example: changed 0 with g true gives 32, and 32
        // & 145 = 0, so shouldRun is true.
        boolean shouldRun = (changed & 145) != 144;
        int defaultBits = changed & 1;
        A0.t_2 composerImpl = (A0.t_2) composer;
        if (composerImpl.P(defaultBits, shouldRun)) {

            // Provide the drawer's open flag to the menu content.
            A0.H_2 drawerStyle = CodePageKt.sharedState;
            Boolean isOpen = (Boolean) drawerOpen.getValue();
            // getClass throws NullPointerException when the state holds null, so a null flag never
            // reaches drawerStyle.a.
            isOpen.getClass();

            A0.B_2.a(
                    drawerStyle.a(isOpen),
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
            composerImpl.S();
        }

        return Unit.INSTANCE;
    }
}
