/*
 * Navigates to the bill detail page for the held CellBlock. It builds a route of the form
 * BillDetail-route?billId=id&accountType=type, and variant picks the type: 0 gives
 * PERSONAL_BALANCE, 1 gives MAIN_BILL, 2 gives MEAL_POINT, and any other value gives SUBSIDY.
 * navigate gets null for its two extra arguments, and invoke returns Unit.
 */
package app.balance3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.route.PageRoute;
import com.lorrara.checkout.android.balance.api.CellBlock;
import androidx.navigation.NavHostController;

public final class BillDetailNavigation implements Function0 {

    /**
     * Any value other than 0, 1 or 2 selects SUBSIDY, so negative or large values do not fail.
     */
    public final int variant;
    public final NavHostController navigator;
    public final CellBlock block;

    public BillDetailNavigation(NavHostController navigator, CellBlock cellBlock, int variant) {
        this.variant = variant;
        this.navigator = navigator;
        this.block = cellBlock;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // For example, with route R and block id 42, this branch navigates to
                // R?billId=42&accountType=PERSONAL_BALANCE.
                StringBuilder sb2 = new StringBuilder();
                sb2.append(PageRoute.BillDetail.getRoute());
                sb2.append("?billId=");
                // The id is appended as text without URL encoding; if getId returns null,
                // StringBuilder writes the word null.
                sb2.append(this.block.getId());
                sb2.append("&accountType=PERSONAL_BALANCE");
                this.navigator.navigate(sb2.toString(), null, null);
                return Unit.INSTANCE;
            case 1:
                StringBuilder sb3 = new StringBuilder();
                sb3.append(PageRoute.BillDetail.getRoute());
                sb3.append("?billId=");
                sb3.append(this.block.getId());
                sb3.append("&accountType=MAIN_BILL");
                this.navigator.navigate(sb3.toString(), null, null);
                return Unit.INSTANCE;
            case 2:
                StringBuilder sb4 = new StringBuilder();
                sb4.append(PageRoute.BillDetail.getRoute());
                sb4.append("?billId=");
                sb4.append(this.block.getId());
                sb4.append("&accountType=MEAL_POINT");
                this.navigator.navigate(sb4.toString(), null, null);
                return Unit.INSTANCE;
            default:
                StringBuilder sb5 = new StringBuilder();
                sb5.append(PageRoute.BillDetail.getRoute());
                sb5.append("?billId=");
                sb5.append(this.block.getId());
                sb5.append("&accountType=SUBSIDY");
                this.navigator.navigate(sb5.toString(), null, null);
                return Unit.INSTANCE;
        }
    }
}
