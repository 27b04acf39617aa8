package enums

import api.input.AttributeKind

/** Whether a spec group holds properties (attributes such as size or temperature) rather than side dishes. */
fun isPropertyType(type: AttributeKind): Boolean = type == AttributeKind.Attribute
