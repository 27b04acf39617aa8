package app.session

import com.amap.api.col._3sl.R4_2

internal class ConstrainAsBlock(anchor: T1.d_2, mode: Int) : Function1<T1.b_2?, Unit?> {
    private val mode: Int = mode
    private val anchor: T1.d_2 = anchor

    /**
     * p1 must be non-null; the !! throws NullPointerException before anything runs.
     */
    public override fun invoke(p1: T1.b_2?) {
        R4_2.G(p1!!.e, this.anchor, 0.0f, 6)
        T1.b_2.a(p1, p1.c)
    }
}
