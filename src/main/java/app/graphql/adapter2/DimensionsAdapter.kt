/*
 * Maps a two-integer JSON object with transverse and vertical keys to a Position and back.
 * fromJson collects both ints by key index and passes them to Position by position, and toJson
 * emits them in the same order.
 */
package app.graphql.adapter2

import app.model4.Position
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object DimensionsAdapter :Adapter<Position>{
    /**
     * Index 0 is transverse and index 1 is vertical, matching the when branches below.
     */
    val responseKeys = listOf("transverse","vertical")

    override fun fromJson(each: JsonReader, customScalarAdapters: CustomScalarAdapters): Position {
        var transverse:Int? = null
        var vertical :Int? = null
        while (true) {
            when (each.selectName(responseKeys)) {
                0 -> {
                    transverse = IntAdapter.fromJson(each,customScalarAdapters)
                }
                1 -> {
                    vertical = IntAdapter.fromJson(each,customScalarAdapters)
                }
                else -> break
            }
        }

        if(transverse == null){
            throwMissingField(each,"transverse")
        }
        if(vertical == null){
            throwMissingField(each,"vertical")
        }

        // The arguments are positional, transverse first: {"transverse": 3, "vertical": 5} gives
        // Position(3, 5), and swapping the arguments would swap the axes.
        return Position(transverse, vertical)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Position) {
        writer.name("transverse")
        IntAdapter.toJson(writer,customScalarAdapters,value.transverse)
        writer.name("vertical")
        IntAdapter.toJson(writer, customScalarAdapters,value.vertical)
        
    }

}
