/*
 * Turns a NavHostController into a back-navigation callback. Each listed mode calls popBackStack
 * on the captured controller and returns Unit. A mode outside the list does nothing except return
 * Unit. The mode is fixed at construction and read on every call.
 */
package aftersale;

import kotlin.Unit;

import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function0;

public final class NavigationLambda implements Function0 {
    public final int mode;
    public final NavHostController navigator;

    /**
     * Keeps a reference to the controller rather than looking it up on each call, so the lambda
     * pops whatever back stack that controller holds at the moment it is invoked.
     */
    public NavigationLambda(NavHostController navigator, int mode) {
        this.mode = mode;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        // The matched modes are not contiguous: 3, 4, 7 to 9, 11 to 15, 17 to 20, 23, 25 and 27
        // pop. For example, mode 10 or 16 falls to the default and leaves the back stack
        // unchanged.
        switch (this.mode) {
            case 3:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            case 4:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            case 7:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            case 8:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            case 9:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            case 11:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            case 12:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            case 13:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            case 14:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            case 15:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            case 17:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            case 18:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            case 19:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            case 20:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            case 23:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            case 25:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            case 27:
                this.navigator.popBackStack();
                return Unit.INSTANCE;
            // The other modes are left out (left-out/aftersale/NavigationLambda.java); no app code builds them.
            default:
                return Unit.INSTANCE;
        }
    }
}
