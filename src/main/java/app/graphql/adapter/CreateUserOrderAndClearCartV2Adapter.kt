/*
 * Handles the single top-level createUserOrderAndClearCartV2 field. fromJson parses it with
 * OrderIdentityAdapter into a CreateUserOrderAndClearCartV2Input and wraps that in
 * CreateUserOrderAndClearCartV2Data, and toJson writes it back under the same name with the same
 * adapter.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.CreateUserOrderAndClearCartV2Data
import app.order3.CreateUserOrderAndClearCartV2Input
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

object CreateUserOrderAndClearCartV2Adapter : Adapter<CreateUserOrderAndClearCartV2Data> {
    val RESPONSE_NAMES = listOf("createUserOrderAndClearCartV2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateUserOrderAndClearCartV2Data {
      var createUserOrderAndClearCartV2: CreateUserOrderAndClearCartV2Input? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() consumes the nested object's braces so that OrderIdentityAdapter only sees the
          // fields inside them.
          0 -> createUserOrderAndClearCartV2 = OrderIdentityAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the key never appears, the local stays null and the field name goes to
      // throwMissingField; if the key appears twice, the second value replaces the first.
      if (createUserOrderAndClearCartV2 == null) throwMissingField(reader, "createUserOrderAndClearCartV2")

      return CreateUserOrderAndClearCartV2Data(
       createUserOrderAndClearCartV2 = createUserOrderAndClearCartV2
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value:CreateUserOrderAndClearCartV2Data
    ) {
      writer.name("createUserOrderAndClearCartV2")
      OrderIdentityAdapter.obj().toJson(writer, customScalarAdapters, value.createUserOrderAndClearCartV2)
    }
  }
