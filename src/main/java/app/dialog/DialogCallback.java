/*
 * One Consumer class covers two uses selected by kind: a view binding's fields (kind 13) or a
 * click handler (kind 26). The constructor fills both sets of fields from the same two arguments,
 * so owner and root alias first, and item and textView alias second.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.auth.AuthRepository;
import app.join.RealNameFragment;
import io.reactivex.functions.Consumer;

import java.io.Serializable;

/**
 * Kind 13: view binding of the old-bill row (root and its text view). Kind 26: the click on a
 * real-name row, which opens that entry's real-name page over the list.
 */
public final class DialogCallback implements Consumer<Object> {
    public final int kind;
    public final boolean flag;
    public final View root;
    public final Object textView;
    public final Object owner;
    public final Object item;

    public DialogCallback(Object first, boolean flag, Object second, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.owner = first;
        this.item = second;
        // root stays null unless first is a View.
        this.root = first instanceof View ? (View) first : null;
        this.textView = second;
    }

    @Override
    public void accept(Object click) {
        // The click object itself is never read.
        if (kind != 26) return;
        View row = ((AuthRepository) owner).getRoot();
        // findFragment walks up from the row to the fragment hosting it, and throws if the row
        // belongs to none.
        Fragment host = FragmentManager.findFragment(row);
        Bundle args = new Bundle();
        // item must be Serializable, or the cast throws before the page is made.
        args.putSerializable("realName", (Serializable) item);
        Fragment page = host.getParentFragmentManager().getFragmentFactory()
                .instantiate(host.requireActivity().getClassLoader(), RealNameFragment.class.getName());
        page.setArguments(args);
        // Adding into the host's own container puts the page over the list, and the back stack
        // entry lets Back return to it. Allowing state loss keeps a commit after state saving from
        // throwing.
        host.getParentFragmentManager().beginTransaction().add(host.getId(), page)
                .addToBackStack(null).commitAllowingStateLoss();
    }
}
