/*
 * Stateless static helpers for generated GraphQL model and operation code. They append fields to
 * StringBuilders for toString output, fold values into hash codes, wrap Apollo adapters into
 * nullable list adapters and read or write JSON with them, iterate enum entries, run a request as
 * a Flow, and turn a registration's access token into a session token. The object holds no fields,
 * so calls share no state and need no fixed order. The JSON helpers leave the reader or writer
 * partway through, and the caller continues from there.
 */
package app.order3

import api.input.ColorType
import api.input.ColorTypeCompanion
import api.input.Meal
import api.input.MealCompanion
import api.input.PriceType
import api.input.PriceTypeCompanion
import java.util.ArrayList
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.ReflectionFactory
import kotlin.reflect.KProperty1
import kotlinx.coroutines.flow.Flow

object BuilderHelpers {
    /**
     * Appends the list's own string form first and then the three parts, so appendArrayList(sb,
     * listOf(1, 2), ", ", "b=", "x") adds "[1, 2], b=x".
     */
    @JvmStatic
    fun appendArrayList(builder: StringBuilder, value: List<*>, firstPart: String, secondPart: String, thirdPart: String) {
        builder.append(value)
        builder.append(firstPart)
        builder.append(secondPart)
        builder.append(thirdPart)
    }

    /**
     * Performs exactly the same steps as appendArrayList.
     */
    @JvmStatic
    fun appendList(builder: StringBuilder, value: List<*>, firstPart: String, secondPart: String, thirdPart: String) {
        builder.append(value)
        builder.append(firstPart)
        builder.append(secondPart)
        builder.append(thirdPart)
    }

    /**
     * Booleans append as true or false, so (true, ", ", false, ")") adds "true, false)".
     */
    @JvmStatic
    fun appendBooleans(builder: StringBuilder, firstFlag: Boolean, between: String, secondFlag: Boolean, suffix: String) {
        builder.append(firstFlag)
        builder.append(between)
        builder.append(secondFlag)
        builder.append(suffix)
    }

    /**
     * The value is written before the name, so the name starts the next object entry and must be
     * followed by that entry's value.
     */
    @JvmStatic
    fun writeBooleanAdapter(value: Boolean, adapter: Adapter<Boolean>, writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, name: String) {
        adapter.toJson(writer, customScalarAdapters, value)
        writer.name(name)
    }

    /**
     * Folds one field into a running hash: base 3, a hashCode of 5 and factor 31 give (3 + 5) * 31
     * = 248, and Int overflow wraps silently.
     */
    @JvmStatic
    fun hashDouble(value: Double, base: Int, factor: Int): Int = (base + value.hashCode()) * factor

    /**
     * Same fold for any non-null object, using its own hashCode.
     */
    @JvmStatic
    fun hashObject(value: Any, base: Int, factor: Int): Int = (base + value.hashCode()) * factor

    /**
     * Same fold, applied to the Optional wrapper's own hashCode.
     */
    @JvmStatic
    fun hashCustom(value: Optional<*>, base: Int, factor: Int): Int = (base + value.hashCode()) * factor

    /**
     * A null from executeAsFlow raises NullPointerException carrying message instead of returning null.
     */
    @JvmStatic
    fun <D : Operation.Data> toFlow(source: ApolloRequest.Builder<D>, client: ApolloClient, flag: Boolean, message: String): Flow<ApolloResponse<D>> {
        val check = source.build()
        val adapted: Flow<ApolloResponse<D>>? = client.executeAsFlow(check)
        return adapted ?: throw NullPointerException(message)
    }

    /**
     * list() reads and writes a JSON array element by element with converter, and nullable() maps
     * JSON null to a null list instead of failing.
     */
    @JvmStatic
    fun <T> toAdapter(converter: Adapter<T>): Adapter<List<T>?> = converter.list().nullable()

    /**
     * Builds the same nullable list adapter as toAdapter.
     */
    @JvmStatic
    fun <T> toAdapterFromType(factory: Adapter<T>): Adapter<List<T>?> = factory.list().nullable()

    /**
     * Builds a property reference from clazz, key and newValue with the given mode and lets the
     * factory return it as a KProperty1.
     */
    @JvmStatic
    fun reflectProperty(clazz: Class<*>, key: String, newValue: String, mode: Int, helper: ReflectionFactory): KProperty1<*, *> = helper.property1(PropertyReference1Impl(clazz, key, newValue, mode))

    /**
     * Reads one JSON array through a fresh nullable list wrapper around converter, so a JSON null
     * yields null rather than an empty list.
     */
    @JvmStatic
    fun <T> fromJsonAdapter(converter: Adapter<T>, reader: JsonReader, customScalarAdapters: CustomScalarAdapters): List<T>? = converter.list().nullable().fromJson(reader, customScalarAdapters)

    @JvmStatic
    fun <T> fromJsonType(factory: Adapter<T>, reader: JsonReader, customScalarAdapters: CustomScalarAdapters): List<T>? = factory.list().nullable().fromJson(reader, customScalarAdapters)

    @JvmStatic
    fun concatIntString(value: Int, suffix: String): String = StringBuilder(value).append(suffix).toString()

    /**
     * The suffix is placed before the number, so concatLongString(7, "n=") returns "n=7".
     */
    @JvmStatic
    fun concatLongString(value: Long, suffix: String): String = StringBuilder(suffix).append(value).toString()

    /**
     * The Meal is appended through its toString, after key and before the three parts.
     */
    @JvmStatic
    fun concatEnumFields(key: String, value: Meal, part1: String, part2: String, part3: String): String = StringBuilder(key).append(value).append(part1).append(part2).append(part3).toString()

    @JvmStatic
    fun concatListString(prefix: String, suffix: String, value: List<*>): String = StringBuilder(prefix).append(value).append(suffix).toString()

    @JvmStatic
    fun concatBooleanString(prefix: String, suffix: String, value: Boolean): String = StringBuilder(prefix).append(value).append(suffix).toString()

    /**
     * Returns the builder rather than a string so more can be appended, and the list goes after
     * part3: ("A(", "x", "=", ")", listOf(1)) holds "A(x=[1])".
     */
    @JvmStatic
    fun buildListString(part1: String, part2: String, part3: String, part4: String, value: List<*>): StringBuilder = StringBuilder(part1).append(part2).append(part3).append(value).append(part4)

    @JvmStatic
    fun buildBooleanString(part1: String, part2: String, part3: String, value: Boolean, part4: String): StringBuilder = StringBuilder(part1).append(part2).append(part3).append(value).append(part4)

    /**
     * Here the Boolean follows part1 directly, so ("f=", true, ", ", "g=", "") holds "f=true, g=".
     */
    @JvmStatic
    fun buildBoolStrings(part1: String, value: Boolean, part2: String, part3: String, part4: String): StringBuilder = StringBuilder(part1).append(value).append(part2).append(part3).append(part4)

    /**
     * Whatever reader.beginArray() returns is discarded; the result is always a new empty list.
     */
    @JvmStatic
    fun emptyListFrom(reader: JsonReader): ArrayList<Any?> {
        reader.beginArray()
        return ArrayList()
    }

    @JvmStatic
    fun <T> beginList(reader: JsonReader): ArrayList<T> {
        // Consumes the array's opening bracket, which leaves the reader at the first element with
        // the elements still to read and endArray still to call.
        reader.beginArray()
        return ArrayList()
    }

    @JvmStatic
    fun entriesIterator(holder: MealCompanion): Iterator<Meal> {
        // The holder only selects the overload; its class reference is evaluated and dropped, and
        // the iterator walks Meal.entries in declaration order.
        holder::class
        return Meal.entries.iterator()
    }

    @JvmStatic
    fun entriesIterator(holder: ColorTypeCompanion): Iterator<ColorType> {
        // Same as the Meal overload, for ColorType.
        holder::class
        return ColorType.entries.iterator()
    }

    @JvmStatic
    fun entriesIteratorO(holder: PriceTypeCompanion): Iterator<PriceType> {
        // Same as the Meal overload, for PriceType.
        holder::class
        return PriceType.entries.iterator()
    }

    @JvmStatic
    fun writeIntAdapter(value: Int, converter: Adapter<Int>, writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, name: String) {
        // Same value-then-name order as writeBooleanAdapter.
        converter.toJson(writer, customScalarAdapters, value)
        writer.name(name)
    }

    @JvmStatic
    fun writeEnumValue(type: Meal, writer: JsonWriter, name: String) {
        // rawValue, not the Kotlin constant name, is the string written to JSON, and the name
        // written after it opens the next entry.
        writer.value(type.rawValue)
        writer.name(name)
    }

    @JvmStatic
    fun writeEnumValue(type: ColorType, writer: JsonWriter, name: String) {
        // Same as the Meal overload, for ColorType.
        writer.value(type.rawValue)
        writer.name(name)
    }

    @JvmStatic
    fun appendBoolAndStrings(part1: String, part2: String, part3: String, builder: StringBuilder, value: Boolean) {
        // Even though the builder is the fourth parameter, value is appended first and the three
        // parts follow it.
        builder.append(value)
        builder.append(part1)
        builder.append(part2)
        builder.append(part3)
    }

    @JvmStatic
    fun appendIntBool(builder: StringBuilder, value: Int, part1: String, flag: Boolean, part2: String) {
        // Appends in parameter order, so (3, ", ok=", true, ")") adds "3, ok=true)".
        builder.append(value)
        builder.append(part1)
        builder.append(flag)
        builder.append(part2)
    }

    @JvmStatic
    fun appendStringsInt(builder: StringBuilder, part1: String, part2: String, value: Int, part3: String) {
        // The Int goes between part2 and part3.
        builder.append(part1)
        builder.append(part2)
        builder.append(value)
        builder.append(part3)
    }

    /** The access and refresh tokens a registration answers with, as the session keeps them (the join's clearSession). */
    @JvmStatic
    fun tokenPair(accessToken: Any, refreshToken: String): com.lorrara.android.data.model.OAuthToken {
        // The two registrations' access tokens are of two generated types with the same fields.
        val (token, tokenType, expireIn) = if (accessToken is app.model3.AccessToken2) Triple(accessToken.token, accessToken.tokenType, accessToken.expireIn)
            else (accessToken as app.model3.HasAccessToken).let { Triple(it.token, it.tokenType, it.expireIn) }
        // A non-numeric or out-of-range expireIn such as "abc" or "9999999999" becomes 0, while
        // "3600" becomes 3600; refreshToken is passed through as given.
        return com.lorrara.android.data.model.OAuthToken(token, tokenType, refreshToken, expireIn.toIntOrNull() ?: 0, false, false)
    }
}
