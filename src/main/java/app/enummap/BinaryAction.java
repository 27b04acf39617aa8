/*
 * Callback that renders a label through one of two composables chosen by kind, handing each the
 * composer argument with the stored path and session, and then returns E_2.a.
 */
package app.enummap;

import A0.B_2;

import Gf.E_2;

import N0.r_2;

import Uf.n_2;

import app.ui5.CodeLabel;
import app.label.LabelTexts;

public final class BinaryAction implements n_2 {
    public final int kind;
    public final String path;
    public final r_2 session;

    public BinaryAction(String str, r_2 modifier, int flags, int kind) {
        this.kind = kind;
        this.path = str;
        this.session = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        A0.n_2 composer = (A0.n_2) obj;
        ((Integer) obj2).getClass();
        // Kind 0 goes to CodeLabel.SplitCodeText, and every other kind, such as 1, falls to
        // LabelTexts.LabelText with the same arguments.
        switch (kind) {
            case 0:
                CodeLabel.SplitCodeText(B_2.w(1), composer, this.session, this.path);
                break;
            default:
                LabelTexts.LabelText(B_2.w(1), composer, this.session, this.path);
                break;
        }
        return E_2.a;
    }
}
