package app.graphql.adapter

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.CreateUserOrderAndClearCartV2Data
import app.order3.CreateUserOrderAndClearCartV2Input
import app.ui5.singleNameList
import app.ui5.throwMissingField

/**
 * The single createUserOrderAndClearCartV2 object is required when reading and is always written
 * under that key.
 */
object CreateUserOrderAndClearCartV2Adapter : ResponseAdapter<CreateUserOrderAndClearCartV2Data> {
    val RESPONSE_NAMES = singleNameList("createUserOrderAndClearCartV2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateUserOrderAndClearCartV2Data {
      var createUserOrderAndClearCartV2: CreateUserOrderAndClearCartV2Input? = null
      while (true) {
        // Index 0 is the only known name; any other selectName result stops reading this object.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> createUserOrderAndClearCartV2 = Adapters.notNull(CreateUserOrderAndClearCartV2InputAdapter).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An absent key leaves the field null, so this throws instead of returning data without its
      // only field.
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
      Adapters.notNull(CreateUserOrderAndClearCartV2InputAdapter).toJson(writer, customScalarAdapters, value.createUserOrderAndClearCartV2)
    }
  }
