package ui.slider

/** 페이지 인덱스를 그대로 돌려주는 매퍼. */
object IntValueMapper : (Int) -> Int {
    /**
     * Identity mapping: the index passed in comes back unchanged.
     */
    override fun invoke(value: Int): Int = value
}
