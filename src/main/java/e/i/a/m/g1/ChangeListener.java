package e.i.a.m.g1;

/** Told when the only-recharge switch of a balance header changes (BillListFragment implements it). */
public interface ChangeListener {
    void change(boolean changed);
}
