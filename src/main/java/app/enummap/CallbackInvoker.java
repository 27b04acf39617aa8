package app.enummap;

import app.state.ComposeNodeUpdater;



import app.ui5.ProductComposables;
import app.order.model.UIOrderProduct;
import app.order3.SubCategoryComment;
import app.ui6.ProductDialogKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The constructor fixes kind. A UIOrderProduct gives 0 and showProductItem, and a
 * SubCategoryComment gives 1 and showProductDialog. callee is cast to the type that branch
 * expects.
 */
public final class CallbackInvoker implements Function2 {
    public final int code;
    public final kotlin.Function callee;
    public final boolean flag;
    public final int kind;
    public final int extra;
    public final Object target;

    public CallbackInvoker(SubCategoryComment subCategoryComment, Function0 function0, boolean z, int code, int extra) {
        this.kind = 1;
        this.target = subCategoryComment;
        this.callee = function0;
        this.flag = z;
        this.code = code;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        int code = this.code;
        int extra = this.extra;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        if (kind == 0) {
            // Sets the low bit before passing the value to ComposeNodeUpdater.updateChangedFlags, e.g. code 6 becomes 7. extra is
            // passed unchanged.
            int updateChangedFlags = ComposeNodeUpdater.updateChangedFlags(code | 1);
            ProductComposables.showProductItem((UIOrderProduct) this.target, this.flag, (Function1) this.callee, composer, updateChangedFlags, extra);
            return Unit.INSTANCE;
        }
        // Any kind other than 0 takes the dialog branch, so target must be a SubCategoryComment.
        int updateChangedFlags2 = ComposeNodeUpdater.updateChangedFlags(code | 1);
        ProductDialogKt.showProductDialog((SubCategoryComment) this.target, (Function0) this.callee, this.flag, composer, updateChangedFlags2, extra);
        return Unit.INSTANCE;
    }

    public CallbackInvoker(UIOrderProduct uIOrderProduct, boolean z, Function1 function1, int code, int extra) {
        this.kind = 0;
        this.target = uIOrderProduct;
        this.flag = z;
        this.callee = function1;
        this.code = code;
        this.extra = extra;
    }
}
