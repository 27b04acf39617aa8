package c.q.b;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * androidx.fragment's BackStackRecord (a manager's transaction) under its R8 name, as the one-tab
 * cart page calls it; its built twin (app.order2.CartSheetFragment) names the steps: k = remove,
 * b = add, l = replace, f = commitAllowingStateLoss.
 */
public final class a {
    private final FragmentTransaction transaction;

    public a(FragmentManager fragmentManager) {
        this.transaction = fragmentManager.beginTransaction();
    }

    public a k(Fragment fragment) {
        transaction.remove(fragment);
        return this;
    }

    public a b(int containerViewId, Fragment fragment) {
        transaction.add(containerViewId, fragment);
        return this;
    }

    public a l(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, fragment);
        return this;
    }

    public int f() {
        return transaction.commitAllowingStateLoss();
    }
}
