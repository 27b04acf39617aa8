// Not built: roles of this R8-merged class that implement library-internal types (see README "Left out").
// @@ -19,2 +18,0 @@ import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.d0_2
import androidx.recyclerview.widget.n0_2
// @@ -24 +21,0 @@ import app.di.BaseFragment
import card.CorpForCardDiffCallback
// @@ -47 +47,0 @@ import com.lorrara.android.setting.AppUpdateActivity
import d0.Z0_2
// @@ -74,2 +74 @@ import io.reactivex.disposables.Disposable
class TaggedDelegate(val target: Any?, val kind: Int) : jf.n_2, mf.b_2, app.dispatch5.D_2, a5.t_2, U4.d_2, e3.a_2, m.v_2, m.i, OnApplyWindowInsetsListener, Pd.e_2, com.google.android.material.internal.e_2,
    com.google.gson.internal.n_2,
// @@ -77 +75,0 @@ class TaggedDelegate(val target: Any?, val kind: Int) : jf.n_2, mf.b_2, app.disp
    d5.k_2,
// @@ -79,4 +77,2 @@ class TaggedDelegate(val target: Any?, val kind: Int) : jf.n_2, mf.b_2, app.disp
    e0.b_2,
    O8.h_2,
    H8.h_2,
    kg.u_2 {
// @@ -84,9 +79,0 @@ class TaggedDelegate(val target: Any?, val kind: Int) : jf.n_2, mf.b_2, app.disp
    /**
     * Delegates built this way get kind 3 and wrap a decay calculator derived from the given
     * density.
     */
    constructor(previousChangeOrD: Density) : this(createDecay(previousChangeOrD), 3)
    /**
     * Kind 4 holds one arc array per interval between positions.
     */
    constructor(segments: IntArray, positions: FloatArray, values: Array<FloatArray>) : this(buildSegments(segments, positions, values), 4)
// @@ -94,53 +80,0 @@ class TaggedDelegate(val target: Any?, val kind: Int) : jf.n_2, mf.b_2, app.disp
    /**
     * The getters here read single bytes and assemble multi-byte values themselves, so the byte
     * order set here affects only the buffer's own multi-byte getters.
     */
    constructor(buffer: ByteBuffer) : this(buffer, 22) {
        buffer.order(ByteOrder.BIG_ENDIAN)
    }

    /**
     * Copies the stream into the file through a pooled buffer. An IOException yields false, and
     * any other throwable is rethrown. On every path the buffer goes back to the pool, so it is
     * not lost from it.
     */
    override fun a(o: Any?, file: File, key: U4.k_2?): Boolean {
        val stream = o as InputStream
        val arrayPool = this.target as X4.f_2
        // Requests a 65536-byte array from the pool. Each read fills at most its length.
        val poolable = arrayPool.c(ByteArray::class.java, 65536) as ByteArray
        var os: io.sentry.instrumentation.file.e_2? = null
        try {
            os = app.ui6.J_2.c(FileOutputStream(file), file)
            while (true) {
                val length: Int = stream.read(poolable)
                if (length == -1) break
                os.write(poolable, 0, length)
            }
            os.close()
        } catch (e: IOException) {
            if (os != null) {
                try {
                    os.close()
                } catch (ignored: IOException) {
                }
            }
            arrayPool.g(poolable)
            return false
        } catch (e: Throwable) {
            if (os != null) {
                try {
                    os.close()
                } catch (ignored: IOException) {
                }
            }
            arrayPool.g(poolable)
            throw e
        }
        try {
            os?.close()
        } catch (ignored: IOException) {
        }
        arrayPool.g(poolable)
        return true
    }
// @@ -194,28 +127,0 @@ class TaggedDelegate(val target: Any?, val kind: Int) : jf.n_2, mf.b_2, app.disp
    override fun b() {
    }

    override fun b0(factory: a5.A_2): a5.s_2? {
        return a5.b_2((this.target as Resources), factory.a(Uri::class.java, AssetFileDescriptor::class.java))
    }

    /**
     * When both items are present, contents count as equal whenever isActive matches, even if
     * other fields differ. Exactly one null item is treated as impossible and throws; two nulls
     * are equal.
     */
    fun areContentsTheSame(i: Int, i1: Int): Boolean {
        val callback = this.target as K5.f_2
        val oldItem = (callback.c as List<*>)[i]
        val newItem = (callback.d as List<*>)[i1]
        if (oldItem != null && newItem != null) {
            (callback.e as androidx.recyclerview.widget.d_2).b.b as CorpForCardDiffCallback
            val oldCard = oldItem as CorpForCard
            val newCard = newItem as CorpForCard
            return oldCard.isActive() == newCard.isActive()
        }
        if (oldItem != null || newItem != null) {
            throw AssertionError()
        }
        return true
    }

// @@ -237,239 +142,0 @@ class TaggedDelegate(val target: Any?, val kind: Int) : jf.n_2, mf.b_2, app.disp
    /**
     * Exceptions thrown by the constructor itself are unwrapped to their cause, so the reported
     * failure is the constructor's own error.
     */
    override fun L(): Any? {
        val constructor = this.target as Constructor<*>
        try {
            return constructor.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException("Failed to invoke constructor '" + e7.c_2.b(constructor) + "' with no args", e)
        } catch (e: InvocationTargetException) {
            throw RuntimeException("Failed to invoke constructor '" + e7.c_2.b(constructor) + "' with no args", e.cause)
        } catch (e: IllegalAccessException) {
            throw RuntimeException(
                "Unexpected IllegalAccessException occurred (Gson 2.11.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                e
            )
        }
    }

    /**
     * Item identity is namespace plus type. A null paired with a non-null item is a different
     * item, not an error.
     */
    fun areItemsTheSame(i: Int, i1: Int): Boolean {
        val callback = this.target as K5.f_2
        val oldItem = (callback.c as List<*>)[i]
        val newItem = (callback.d as List<*>)[i1]
        return if (oldItem != null && newItem != null) {
            (callback.e as androidx.recyclerview.widget.d_2).b.b as CorpForCardDiffCallback
            val oldCard = oldItem as CorpForCard
            val newCard = newItem as CorpForCard
            oldCard.getNamespace().equals(newCard.getNamespace()) && oldCard.getType() == newCard.getType()
        } else {
            oldItem == null && newItem == null
        }
    }

    /**
     * Codes other than 1, 2, 4 and 8 fall through and do nothing.
     */
    fun dispatchUpdate(op: androidx.recyclerview.widget.a_2) {
        val recyclerView = this.target as RecyclerView
        when (op.a) {
            1 -> recyclerView.n.a0(op.b, op.c)
            2 -> recyclerView.n.d0(op.b, op.c)
            4 -> recyclerView.n.e0(op.b, op.c)
            8 -> recyclerView.n.c0(op.b, op.c)
        }
    }

    /**
     * Returns a non-hidden child holder at this position, or null. Holders for which i() is true
     * never match.
     */
    fun findViewHolder(position: Int): n0_2? {
        val recyclerView = this.target as RecyclerView
        val childCount = recyclerView.f.t()
        var found: n0_2? = null
        for (index in 0 until childCount) {
            val holder = RecyclerView.L(recyclerView.f.s(index))
            if (holder != null && !holder.i() && holder.c == position) {
                // A hidden child is only used when no visible one matches.
                if (!(recyclerView.f.e as ArrayList<*>).contains(holder.a)) {
                    found = holder
                    break
                }
                found = holder
            }
        }
        if (found == null) {
            return null
        }
        // A hidden holder kept as the fallback is rejected here too, so a hidden match never
        // leaves this method.
        if ((recyclerView.f.e as ArrayList<*>).contains(found.a)) {
            return null
        }
        return found
    }

    /**
     * Only enforces that both items exist. No payload is ever produced.
     */
    fun checkChangePayload(i: Int, i1: Int) {
        val callback = this.target as K5.f_2
        val oldItem = (callback.c as List<*>)[i]
        val newItem = (callback.d as List<*>)[i1]
        if (oldItem == null || newItem == null) {
            throw AssertionError()
        }
        (callback.e as androidx.recyclerview.widget.d_2).b.b
    }

    /**
     * Marks the half-open range [positionStart, positionStart + itemCount). For example, start 3
     * with count 2 covers positions 3 and 4 only. Attached holders get flags 2 and 1024; cached
     * holders get flag 2 and are passed to g by index.
     */
    fun markViewHoldersUpdated(positionStart: Int, itemCount: Int) {
        val recyclerView = this.target as RecyclerView
        val childCount = recyclerView.f.t()
        val positionEnd = itemCount + positionStart
        for (index in 0 until childCount) {
            val view = recyclerView.f.s(index)
            val holder = RecyclerView.L(view)
            if (holder != null && !holder.p()) {
                val position = holder.c
                if (position >= positionStart && position < positionEnd) {
                    holder.a(2)
                    holder.a(1024)
                    (view.layoutParams as androidx.recyclerview.widget.X_2).c = true
                }
            }
        }
        val recycler: d0_2 = recyclerView.c
        val cached = recycler.e as ArrayList<*>
        // Walks the cache from the end, so that if g removes the entry at index, the entries still
        // to visit keep their indices.
        for (index in cached.size - 1 downTo 0) {
            val holder = cached[index] as n0_2?
            if (holder != null) {
                val position = holder.c
                if (position >= positionStart && position < positionEnd) {
                    holder.a(2)
                    recycler.g(index)
                }
            }
        }
        recyclerView.f1 = true
    }

    /**
     * Every holder at or after positionStart moves up by itemCount. For example, inserting 2 items
     * at 5 moves a holder at 5 to 7 and leaves a holder at 4 unchanged. Attached holders with p()
     * set are skipped, but cached holders are not.
     */
    fun offsetPositionsForAdd(positionStart: Int, itemCount: Int) {
        val recyclerView = this.target as RecyclerView
        val childCount = recyclerView.f.t()
        for (index in 0 until childCount) {
            val holder = RecyclerView.L(recyclerView.f.s(index))
            if (holder != null && !holder.p() && holder.c >= positionStart) {
                if (RecyclerView.x1) {
                    holder.toString()
                }
                holder.m(itemCount, false)
                recyclerView.b1.f = true
            }
        }
        val cached = recyclerView.c.e as ArrayList<*>
        val size = cached.size
        for (index in 0 until size) {
            val holder = cached[index] as n0_2?
            if (holder != null && holder.c >= positionStart) {
                if (RecyclerView.x1) {
                    holder.toString()
                }
                holder.m(itemCount, false)
            }
        }
        recyclerView.requestLayout()
        recyclerView.e1 = true
    }

    /**
     * Shifts positions for a move. With from=2 and to=5, the holder at 2 goes to 5 and holders at
     * 3..5 shift by -1 to 2..4. With from=5 and to=2, the holder at 5 goes to 2 and holders at
     * 2..4 shift by +1 to 3..5. When from equals to, only that one holder is matched and it moves
     * by 0.
     */
    fun offsetPositionsForMove(from: Int, to: Int) {
        val recyclerView = this.target as RecyclerView
        val childCount = recyclerView.f.t()
        var cachedOffset = -1
        val start: Int
        val end: Int
        val inBetweenOffset: Int
        if (from < to) {
            start = from
            end = to
            inBetweenOffset = -1
        } else {
            end = from
            start = to
            inBetweenOffset = 1
        }
        for (index in 0 until childCount) {
            val holder = RecyclerView.L(recyclerView.f.s(index))
            if (holder != null) {
                val position = holder.c
                if (position >= start && position <= end) {
                    if (RecyclerView.x1) {
                        holder.toString()
                    }
                    if (holder.c == from) {
                        holder.m(to - from, false)
                    } else {
                        holder.m(inBetweenOffset, false)
                    }
                    recyclerView.b1.f = true
                }
            }
        }
        // The cached pass must use the same range and in-between offset as the attached pass: -1
        // when from < to, otherwise +1. Otherwise cached and attached holders would disagree on
        // positions after the move.
        val cached = recyclerView.c.e as ArrayList<*>
        val cachedStart: Int
        val cachedEnd: Int
        if (from < to) {
            cachedStart = from
            cachedEnd = to
        } else {
            cachedEnd = from
            cachedStart = to
            cachedOffset = 1
        }
        val size = cached.size
        for (index in 0 until size) {
            val holder = cached[index] as n0_2?
            if (holder != null) {
                val position = holder.c
                if (position >= cachedStart && position <= cachedEnd) {
                    if (position == from) {
                        holder.m(to - from, false)
                    } else {
                        holder.m(cachedOffset, false)
                    }
                    if (RecyclerView.x1) {
                        holder.toString()
                    }
                }
            }
        }
        recyclerView.requestLayout()
        recyclerView.e1 = true
    }

// @@ -570,165 +236,0 @@ class TaggedDelegate(val target: Any?, val kind: Int) : jf.n_2, mf.b_2, app.disp
    /**
     * The builder steps ignore their arguments and return this. Only build() yields a value, which
     * is the target.
     */
    override fun A(name: Ng.f_2): kg.u_2 {
        return this
    }

    /**
     * Returns the byte as unsigned, in 0..255. For example, 0xF0 gives 240, not -16. An empty
     * buffer throws instead of returning a sentinel.
     */
    @Throws(d5.j_2::class)
    override fun B(): Short {
        val buffer = this.target as ByteBuffer
        if (buffer.remaining() < 1) {
            throw d5.j_2()
        }
        return (buffer.get().toInt() and 0xFF).toShort()
    }

    override fun D(): kg.u_2 {
        return this
    }

    override fun E(visibility: kg.p_2): kg.u_2 {
        return this
    }

    /**
     * Works in milliseconds, then converts to nanoseconds. For example, an exp result of 0.25
     * gives 250 ms and returns 250,000,000. The fraction of a millisecond is truncated before
     * scaling.
     */
    override fun F(f1: Float): Long {
        return (Math.exp(
            (this.target as Z.V_2).b(f1) / (Z.W_2.a - 1.0)
        ) * 1000.0).toLong() * 1000000L
    }

    override fun G(): kg.u_2 {
        return this
    }

    /**
     * Returns the resting position, f1 plus the signed distance. A zero velocity in f2 gives
     * signum 0, so f1 comes back unchanged.
     */
    override fun H(f1: Float, f2: Float): Float {
        val calculator = this.target as Z.V_2
        val deceleration = calculator.b(f2).toDouble()
        val exponent = Z.W_2.a.toDouble()
        val scale = (calculator.a * calculator.b).toDouble()
        val distance = (Math.exp(exponent / (exponent - 1.0) * deceleration) * scale).toFloat()
        return Math.signum(f2) * distance + f1
    }

    /**
     * Copies at most i bytes into the start of bytes. A result of -1 means nothing was copied,
     * either because the buffer is empty or because i is 0.
     */
    override fun I(i: Int, bytes: ByteArray): Int {
        val buffer = this.target as ByteBuffer
        val min = Math.min(i, buffer.remaining())
        if (min == 0) {
            return -1
        }
        buffer.get(bytes, 0, min)
        return min
    }

    /**
     * Multiplying by 1000 turns a per-millisecond rate into a per-second rate.
     */
    override fun J(l1: Long, f1: Float): Float {
        val nanos: Long = l1 / 1000000L
        val flingInfo: Z.U_2 = (this.target as Z.V_2).a(f1)
        val duration = flingInfo.c
        val velocityCoefficient = Z.b_2.a(if (duration > 0L) nanos.toFloat() / duration else 1.0f).b
        return Math.signum(flingInfo.a) * velocityCoefficient * flingInfo.b / duration * 1000.0f
    }

    override fun N(): kg.u_2 {
        return this
    }

    override fun build(): kg.v_2 {
        return this.target as gh.c_2
    }

    override fun e(a: kg.A_2?): kg.u_2 {
        return this
    }

    override fun f(list: List<*>?): kg.u_2 {
        return this
    }

    override fun g(additionalAnnotations: lg.h_2): kg.u_2 {
        return this
    }

    override fun h(type: eh.x): kg.u_2 {
        return this
    }

    @Throws(d5.j_2::class)
    override fun l(): Int {
        // Kotlin evaluates the left call first, so the first byte read is the high byte. For
        // example, 0x12 then 0x34 gives 0x1234 (4660).
        return (B().toInt() shl 8) or B().toInt()
    }

    override fun n(descriptor: ng.u_2?): kg.u_2 {
        return this
    }

    override fun p(): kg.u_2 {
        return this
    }

    override fun r(kind: kg.c_2): kg.u_2 {
        return this
    }

    /**
     * Clamps to what remains. For example, with 10 bytes left, skip(100) advances 10 and returns
     * 10.
     */
    override fun skip(l1: Long): Long {
        val byteBuf = this.target as ByteBuffer
        val min: Int = Math.min(byteBuf.remaining().toLong(), l1).toInt()
        (byteBuf as Buffer).position(byteBuf.position() + min)
        return min.toLong()
    }

    /**
     * Divides l1 by 1,000,000 before comparing it with the duration. A zero duration uses fraction
     * 1, which jumps straight to the end offset.
     */
    override fun v(f1: Float, f2: Float, l1: Long): Float {
        val nanos: Long = l1 / 1000000L
        val flingInfo: Z.U_2 = (this.target as Z.V_2).a(f2)
        val duration = flingInfo.c
        val fraction = if (duration > 0L) nanos.toFloat() / duration else 1.0f
        val distance = flingInfo.b
        return Math.signum(flingInfo.a) * distance * Z.b_2.a(fraction).a + f1
    }

    override fun t(): kg.u_2 {
        return this
    }

    override fun u(): kg.u_2 {
        return this
    }

    override fun x(owner: kg.l_2): kg.u_2 {
        return this
    }

    override fun y(): kg.u_2 {
        return this
    }

// @@ -764,13 +265,0 @@ class TaggedDelegate(val target: Any?, val kind: Int) : jf.n_2, mf.b_2, app.disp
    override fun k(): Float {
        return 0.0f
    }

    /**
     * The second argument takes the sign of f2 and the size of f1. If f2 is 0, that value is 0.
     */
    override suspend fun q(z0: Z0_2, f1: Float, f2: Float, k: Function1<*, *>): e0.a_2 {
        val animationState: a0.n_2 = a0.e_2.b(0.0f, f2, 28)
        val abs = Math.abs(f1)
        return e0.n_2.c(z0, Math.signum(f2) * abs, f1, animationState, (this.target as a0.m_2), k)
    }

// @@ -877,82 +339,0 @@ class TaggedDelegate(val target: Any?, val kind: Int) : jf.n_2, mf.b_2, app.disp
    /**
     * Both branches act only when the stored insets actually change, and both return the insets
     * unconsumed.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (this.kind) {
            11 -> {
                val layout = this.target as CoordinatorLayout
                if (!ObjectsCompat.equals(layout.n, insets)) {
                    layout.n = insets
                    val z: Boolean = insets.systemWindowInsetTop > 0
                    layout.o = z
                    // The layout draws only when there is a top inset or a background.
                    layout.setWillNotDraw(!z && layout.background == null)
                    if (!insets.isConsumed) {
                        val childCount: Int = layout.childCount
                        var i: Int = 0
                        while (true) {
                            if (i >= childCount) {
                                break
                            }
                            val childAt: View = layout.getChildAt(i)
                            if (ViewCompat.getFitsSystemWindows(childAt)
                                && (childAt.layoutParams as androidx.coordinatorlayout.widget.e_2).a != null && insets.isConsumed
                            ) {
                                break
                            }
                            i++
                        }
                    }
                    layout.requestLayout()
                }
                return insets
            }
            else -> {
                val appBarLayout = this.target as AppBarLayout
                // Insets are kept only when the app bar fits system windows; otherwise the stored
                // value becomes null.
                val compat: WindowInsetsCompat? = if (ViewCompat.getFitsSystemWindows(appBarLayout)) insets else null
                if (!ObjectsCompat.equals(appBarLayout.g, compat)) {
                    appBarLayout.g = compat
                    appBarLayout.setWillNotDraw(!(appBarLayout.v != null && appBarLayout.topInset > 0))
                    appBarLayout.requestLayout()
                }
                return insets
            }
        }
    }

    override fun i(k: m.k_2?) {
        when (this.kind) {
            10 -> {
                val toolbar = this.target as Toolbar
                val menuPresenter: androidx.appcompat.widget.l_2? = toolbar.a.t
                // Menu preparation is skipped while the presenter reports i() as true. The
                // callback below is still notified.
                if (!(menuPresenter != null && menuPresenter.i())) {
                    toolbar.G.onPrepareMenu(k)
                }
                val callback = toolbar.O
                callback?.i(k)
            }
            else -> return
        }
    }

    /**
     * The root menu is not handled here. Any other menu is assumed to be an m.C_2.
     */
    override fun o(k: m.k_2?): Boolean {
        val presenter = this.target as androidx.appcompat.widget.l_2
        if (k === presenter.c) {
            return false
        }
        presenter.y = (k as m.C_2).A.a
        val callback: m.v_2? = presenter.e
        if (callback != null) {
            return callback.o(k)
        }
        return false
    }

// @@ -983,3 +363,0 @@ class TaggedDelegate(val target: Any?, val kind: Int) : jf.n_2, mf.b_2, app.disp
    private fun ignoreMenu(it: m.k_2) {
    }

// @@ -1077,65 +454,0 @@ class TaggedDelegate(val target: Any?, val kind: Int) : jf.n_2, mf.b_2, app.disp
        /**
         * b scales linearly with screen density, so doubling density doubles it.
         */
        private fun createDecay(previousChangeOrD: Density): Z.V_2 {
            val calculator = Z.V_2()
            calculator.a = Z.E0_2.a
            calculator.b = previousChangeOrD.density * 386.0878f * 160.0f * 0.84f
            return calculator
        }

        /**
         * Builds one arc array per interval between consecutive positions, so the result has
         * p1.size - 1 entries. segments and p must cover at least that many intervals, and p needs
         * one more entry.
         */
        private fun buildSegments(
            segments: IntArray,
            p1: FloatArray,
            p: Array<FloatArray>
        ): Array<Array<a0.u_2?>?> {
            // device is the mode of the current segment; d remembers the last arc direction, flipped by type 3.
            var device = 1
            var d = 1
            val arcs = arrayOfNulls<Array<a0.u_2?>>(p1.size - 1)
            var i2 = 0
            while (i2 < p1.size - 1) {
                // Codes 0, 4 and 5 set the mode without touching d. Any other code keeps the
                // previous segment's mode.
                when (segments[i2]) {
                    0 -> device = 3
                    1 -> {
                        d = 1
                        device = d
                    }
                    2 -> {
                        d = 2
                        device = d
                    }
                    3 -> {
                        d = if (d == 1) 2 else 1
                        device = d
                    }
                    4 -> device = 4
                    5 -> device = 5
                }
                val p0 = p[i2]
                val p2 = p[i2 + 1]
                val s0 = p1[i2]
                val s2 = p1[i2 + 1]
                // Values are consumed in pairs. For example, 4 values make 2 arcs, from indices
                // (0,1) and (2,3).
                val n = p0.size / 2 + p0.size % 2
                val segmentArcs = arrayOfNulls<a0.u_2>(n)
                for (si in 0..<n) {
                    segmentArcs[si] = a0.u_2(
                        device, s0, s2,
                        p0[si * 2], p0[si * 2 + 1],
                        p2[si * 2], p2[si * 2 + 1]
                    )
                }
                arcs[i2] = segmentArcs
                i2++
            }
            return arcs
        }
// @@ accept kind 2 (a refund detail page of another version: accountBalance, batchId, specialAccountUserId; nothing builds it), current lines 85-102 @@
            2 -> {
                val fragment = this.target as RefundDetailFragment
                val accountBalance: AccountBalanceModel = fragment.accountBalance
                val query: jf.m_2
                // General personal balances use the multi-refund query keyed by batch id alone.
                // Every other account type goes through the special-account query, which also
                // needs the user id.
                if ("GeneralPersonalBalance" == accountBalance.getType()) {
                    query = RequestFactory.create(
                        MultiRefundQueryParser(),
                        "/pay/multiRefundQuery",
                        BatchIdParams(fragment.batchId, 0)
                    ).a(ResultMapper(23))
                } else {
                    query = SpecialAccountRequests.queryRefund(fragment.batchId, fragment.specialAccountUserId)
                }
                query.b(RefundObserver(fragment, 2))
            }
// @@ onSuccess kind 0 (a user bill detail page of another version; nothing builds it), current lines 160-204 @@
            0 -> {
                val response = o as NewUserBill
                val fragment = this.target as UserBillDetailFragment
                val amount = PriceUtils.formatCents(response.bill.amount.getAmount())
                val time: String = response.bill.getTime()
                val dateTime: String = DateUtils.formatTimestamp(UiUtils.parseTime(time), "yyyy.MM.dd HH:mm")
                if ("Recharge" == response.bill.tradeType) {
                    fragment.amount_view.text = amount
                    // A recharge is expected to carry at least one bill info; an empty list throws
                    // here.
                    fragment.type_view.text = (response.billInfos.get(0)).paymentMethodName
                    fragment.order_no_view.text = (response.billInfos.get(0)).externalTradeNo
                    fragment.time_view.text = dateTime
                    fragment.valid_period_view.setText(2131951814)
                    fragment.container_view.visibility = View.VISIBLE
                    fragment.remark_layout.visibility = View.GONE
                    fragment.transfer_container_view.visibility = View.GONE
                    val bill: NewBill = response.bill
                    val rechargeAmount: BillAmount? = bill.rechargeAmount
                    val displayAmount: String? = rechargeAmount?.displayAmount
                    fragment.rechargeAmount.text = displayAmount ?: ""
                    // Cashback is shown only when the activity amount is above 0, and a null
                    // amount counts as 0. The early return skips the line below that would hide it
                    // again.
                    if (bill.rechargeActivityAmount != null) {
                        val rechargeActivityAmount: BillAmount? = bill.rechargeActivityAmount
                        val activityAmount: Int? = rechargeActivityAmount?.amount
                        if ((activityAmount ?: 0) > 0) {
                            fragment.cashbackLayout.visibility = View.VISIBLE
                            val cashback: String? = bill.rechargeActivityAmount?.displayAmount
                            fragment.cashbackAmount.text = cashback ?: ""
                            fragment.hideLoading()
                            return
                        }
                    }
                    fragment.cashbackLayout.visibility = View.GONE
                } else {
                    fragment.transfer_title_view.text = response.bill.subject
                    fragment.transfer_amount_view.text = amount
                    fragment.transfer_time_view.text = dateTime
                    fragment.container_view.visibility = View.GONE
                    fragment.transfer_container_view.visibility = View.VISIBLE
                }
                fragment.hideLoading()
            }
// @@ onError kind 0, current lines 221-224 @@
            0 -> {
                LogUtils.logError(e)
                (this.target as UserBillDetailFragment).onLoadFailed()
            }
// @@ onSubscribe kind 0, current lines 347-350 @@
            0 -> {
                val fragment = this.target as UserBillDetailFragment
                fragment.disposables.a(d)
            }
// @@ the imports of those kinds @@
import mapper.ResultMapper
import request.RequestFactory
import request.SpecialAccountRequests
// @@ the search keyword watcher (jf.h_2: SearchActivity has another layout and no text-change subscription) and the SSO token refresher (Pd.e_2); nothing builds them. Class header, first commit: class TaggedDelegate(val target: Any?, val kind: Int) : io.reactivex.SingleObserver<Any>, io.reactivex.functions.Consumer<Any?>, app.dispatch5.D_2, androidx.viewbinding.ViewBinding, Pd.e_2, com.google.android.material.internal.e_2, / jf.h_2 @@
    /**
     * Empty text keeps only the existing start drawable and clears the results. Otherwise both the
     * start and end drawables are set from resources, and each is tinted.
     */
    override fun j(o: Any?) {
        val textChangeEvent = o as o8.f_2?
        val activity = this.target as SearchActivity
        if (StringUtils.isEmpty(textChangeEvent!!.b.toString())) {
            val view = activity.keywordView
            view.setCompoundDrawablesWithIntrinsicBounds(
                view.compoundDrawables[0],
                null,
                null,
                null
            )
            UiUtils.tintDrawable(activity.keywordView.compoundDrawables[0], activity)
            activity.showResults(null)
        } else {
            activity.keywordView.setCompoundDrawablesWithIntrinsicBounds(
                2131231409,
                0,
                2131231135,
                0
            )
            UiUtils.tintDrawable(activity.keywordView.compoundDrawables[0], activity)
            UiUtils.tintDrawable(activity.keywordView.compoundDrawables[2], activity)
        }
    }

    /**
     * The freshly obtained token is stored before the credentials built from it are returned.
     */
    override suspend fun w(): Pd.b_2 {
        val provider = this.target as I3.e_2
        val token = (provider.b as suspend () -> BearerToken).invoke()
        (TokenStore.getInstance().tokens as Ii.d_2).p(token)
        return Pd.b_2(
            "YOUR_CLIENT_ID",
            "YOUR_CLIENT_SECRET",
            "SSOBearer",
            token.accessToken,
            token.refreshToken
        )
    }
// @@ imports used only by moved roles @@
import auth.BearerToken
import auth.TokenStore
import util.StringUtils
import util.UiUtils
// @@ createPacket (a library-internal packet builder over obfuscated SDK types a4.a_2, d6.u_2, Y3.a_2; nothing calls it), current lines 245-250 and 252-317 @@
    /**
     * Concatenates twelve parts in this fixed order: one byte of 1, two bytes from method, the
     * timestamp, two random bytes, agentType.a, agentType.b, a copy of agentType.c, the salt, two
     * random bytes, one zero byte, an empty part, and four random bytes. The total length is 24 +
     * agentType.c.size.
     */
        @JvmStatic
        @Throws(UnsupportedEncodingException::class)
        fun createPacket(method: String, acceptTimestampEpochMillis: Long, agentType: a4.a_2, salt: Short, urlEncodedBody: d6.u_2?): TaggedDelegate {
            val zeroByte = ByteArray(1)
            val `arrayOfNulls`: Array<ByteArray?> = arrayOfNulls(12)
            `arrayOfNulls`[0] = byteArrayOf(1)
            // Keeps only the low 8 bits of each of the first two characters, so method must be at
            // least two characters long or indexing throws.
            `arrayOfNulls`[1] =
                ByteArray(2).also { ab -> ab[0] = (method[0].code and 0xff).toByte(); ab[1] = (method[1].code and 0xff).toByte() }
            // Timestamp is written little-endian.
            `arrayOfNulls`[2] = ByteArray(8).also { ab ->
                var acceptTimestampEpochMillis: Long = acceptTimestampEpochMillis
                // Writes the least significant byte first. For example, 0x0102030405060708 becomes
                // 08 07 06 05 04 03 02 01.
                var shift = 0
                while (shift < 8) {
                    ab[shift] = (acceptTimestampEpochMillis and 255).toByte()
                    acceptTimestampEpochMillis = acceptTimestampEpochMillis shr 8
                    shift++
                }
            }
            `arrayOfNulls`[3] =
                ByteArray(2).also { ab -> Y3.a_2.a().nextBytes(ab) }
            agentType.a()
            `arrayOfNulls`[4] = byteArrayOf(agentType.a)
            `arrayOfNulls`[5] = byteArrayOf(agentType.b)
            `arrayOfNulls`[6] = agentType.c.clone()
            // The salt is also little-endian in two bytes. For example, 0x1234 becomes 34 12.
            `arrayOfNulls`[7] = ByteArray(2).also { ab ->
                ab[0] = (salt.toInt() and 255).toByte()
                var salt: Int = salt.toInt()
                var i2 = 1
                while (i2 < 2) {
                    salt = salt shr 8
                    ab[i2] = (salt and 255).toByte()
                    i2++
                }
            }
            `arrayOfNulls`[8] =
                ByteArray(2).also { ab -> Y3.a_2.a().nextBytes(ab) }
            `arrayOfNulls`[9] = zeroByte
            `arrayOfNulls`[10] = ByteArray(0).clone()
            `arrayOfNulls`[11] =
                ByteArray(4).also { ab -> Y3.a_2.a().nextBytes(ab) }
            var totalLength = 0
            for (part: ByteArray? in `arrayOfNulls`) {
                totalLength += part!!.size
            }
            var result: ByteArray? = null
            var offset: Int = 0
            for (part: ByteArray? in `arrayOfNulls`) {
                if (result == null) {
                    // The first part is copied into an array already sized to the total, and every
                    // later part is appended at the running offset. No part is null here, because
                    // all twelve slots are filled above.
                    result = java.util.Arrays.copyOf(part!!, totalLength)
                    offset = part.size
                } else {
                    System.arraycopy(part!!, 0, result, offset, part.size)
                    offset += part.size
                }
            }
            return TaggedDelegate(result, 5)
        }

