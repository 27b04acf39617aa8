/*
 * Callback that stores the arguments for one of two product composables and replays them when
 * invoked with a composer. The constructor used fixes kind, and kind decides how target and callee
 * are cast in invoke.
 */
package app.enummap;

import A0.B_2;

import Gf.E_2;

import Uf.n_2;

import app.ui5.ProductComposables;
import app.order.model.UIOrderProduct;
import app.order3.SubCategoryComment;
import app.ui6.ProductDialogKt;

public final class CallbackInvoker implements n_2 {
    public final int code;
    public final Gf.e_2 callee;
    public final boolean flag;
    public final int kind;
    public final int extra;
    public final Object target;

    /**
     * Dialog form: kind is 1, so invoke casts target to SubCategoryComment and callee to Uf.a_2.
     */
    public CallbackInvoker(SubCategoryComment subCategoryComment, Uf.a_2 function0, boolean z, int code, int extra) {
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
        A0.n_2 composer = (A0.n_2) obj;
        ((Integer) obj2).getClass();
        // Only kind 0 takes this branch and anything else is treated as the dialog form, so the
        // casts below rely on kind matching the constructor that set it.
        if (kind == 0) {
            // code | 1 sets the low bit before B_2.w, so code 6 becomes 7 and code 7 stays 7.
            int updateChangedFlags = B_2.w(code | 1);
            ProductComposables.showProductItem((UIOrderProduct) this.target, this.flag, (Uf.k_2) this.callee, composer, updateChangedFlags, extra);
            return E_2.a;
        }
        int updateChangedFlags2 = B_2.w(code | 1);
        ProductDialogKt.showProductDialog((SubCategoryComment) this.target, (Uf.a_2) this.callee, this.flag, composer, updateChangedFlags2, extra);
        return E_2.a;
    }

    /**
     * Item form: kind is 0, pairing a UIOrderProduct target with a Uf.k_2 callee.
     */
    public CallbackInvoker(UIOrderProduct uIOrderProduct, boolean z, Uf.k_2 function1, int code, int extra) {
        this.kind = 0;
        this.target = uIOrderProduct;
        this.flag = z;
        this.callee = function1;
        this.code = code;
        this.extra = extra;
    }
}
