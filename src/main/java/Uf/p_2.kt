package Uf

/** R8 name of Kotlin's Function4 (R8 package Uf = kotlin.jvm.functions, as Uf.q_2 is Function5): the compiled-form row lambdas implement it. */
typealias p_2<P1, P2, P3, P4, R> = kotlin.jvm.functions.Function4<P1, P2, P3, P4, R>
