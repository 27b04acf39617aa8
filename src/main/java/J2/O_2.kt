package J2

/** The R8 name of Navigation's navigator type (app.about.AboutContentLambda's rememberNavController call). */
typealias O_2<D> = androidx.navigation.Navigator<D>
