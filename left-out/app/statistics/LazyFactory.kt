// Not built: kinds of this R8-merged lazy-value class that only library code builds (see README "Left out").
// Kept verbatim from the first commit of src/main/java/app/statistics/LazyFactory.kt: the kinds 20-24
// (kotlinx.serialization JSON element descriptors: the library's own lazy values, a library-internal role).
import app.json.ArrayCodec
import app.json.LiteralCodec
import app.json.NullCodec
import app.json.ObjectCodec
import app.json.ValueCodec

            20 -> ValueCodec.descriptor
            21 -> NullCodec.descriptor
            22 -> LiteralCodec.descriptor
            23 -> ObjectCodec.descriptor
            24 -> ArrayCodec.descriptor
