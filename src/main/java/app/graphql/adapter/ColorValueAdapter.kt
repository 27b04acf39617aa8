package app.graphql.adapter

import app.order3.ColorValue3
import app.order3.ExtraValue11

public object ColorValueAdapter : F4.a_2<ExtraValue11> {
  public val FIELD_NAMES: List<String> = listOf("color", "value")

  override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2):
      ExtraValue11 {
    var _color: ColorValue3? = null
    var _value: String? = null
    while (true) {
      when (reader.j0(FIELD_NAMES)) {
        // The color field is optional. It is read through the extra wrapper and goes to
        // ExtraValue11 without the missing-field check that value gets.
        0 -> _color = F4.c_2.a(F4.c_2.b(TypedValueAdapter)).G(reader, customScalarAdapters)
        1 -> _value = F4.c_2.a.G(reader, customScalarAdapters)
        else -> break
      }
    }
    val value_ = _value
    if (value_ == null) {
      app.ui5.P4_2.b(reader, "value")
    }
    return ExtraValue11(_color, value_)
  }

  override fun u(
    writer: J4.g_2,
    customScalarAdapters: F4.j_2,
    `value`: ExtraValue11,
  ) {
    writer.p0("color")
    F4.c_2.a(F4.c_2.b(TypedValueAdapter)).u(writer, customScalarAdapters, value.color)
    writer.p0("value")
    F4.c_2.a.u(writer, customScalarAdapters, value.value)
  }
}
