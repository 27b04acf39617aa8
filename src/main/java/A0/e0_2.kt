package A0

/** The type of Composer.Empty (the never-written slot marker, declared Any) under its R8 name. */
typealias e0_2 = Any
