package app.order3

data class Extra3(val location: Location3) {
    /**
     * Location3's own toString text is nested inside this output.
     */
    override fun toString(): String = "Extra(location=$location)"

    /** The map list mapping's name (StateMapperFunction 23) for [location]. */
    val coordinate: Location3 get() = location
}
