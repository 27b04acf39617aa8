// Not built: kinds of this R8-merged reducer that only a library builds (see README "Left out").
// Kept verbatim from the first commit of src/main/java/app/auth3/StateReducer2.kt: kinds 12 (a serialization
// builder's flags) and 14 to 17 (map-entry key conversions), under obfuscated library names (Rh, We, g6).

            12 -> {
                // Case 12 changes the builder in place and returns Unit instead of a new state.
                val builder = value as Rh.i
                builder.a = true
                builder.d = true
                builder.j = true
                builder.k = true
                Unit
            }
            14 -> {
                val entry = value as Map.Entry<*, *>
                // Cases 14 and 15 rebuild the entry with a converted key and the same value.
                We.l_2((entry.key as We.h_2).a, entry.value)
            }
            15 -> {
                val entry = value as Map.Entry<*, *>
                We.l_2(g6.s3_2.a(entry.key as String), entry.value)
            }
            16 -> (value as We.h_2).a
            17 -> g6.s3_2.a(value as String)
