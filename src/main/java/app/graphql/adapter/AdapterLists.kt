package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list

/** Reads a JSON array whose elements this adapter reads. */
fun <T> Adapter<T>.list(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): List<T> =
    list().fromJson(reader, customScalarAdapters)

/** Writes the list as a JSON array of elements that this adapter writes. */
fun <T> Adapter<T>.list(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: List<T>) =
    list().toJson(writer, customScalarAdapters, value)
