package app.graphql.adapter

import app.order3.AltOptionGroup
import app.order3.CartItemChange
import app.order3.Groups

/**
 * The branch numbers in G are positions in FIELD_NAMES, so reordering the list means renumbering
 * the when branches to match.
 */
public object GroupCombinationsAdapter : F4.a_2<Groups> {
  public val FIELD_NAMES: List<String> = listOf("crossGroupCombinations", "groups")

  override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2): Groups {
    var _crossGroupCombinations: List<CartItemChange>? = null
    var _groups: List<AltOptionGroup>? = null
    while (true) {
      when (reader.j0(FIELD_NAMES)) {
        0 -> {
          // JSON array: one object per element
          val combinationAdapter = F4.c_2.b(CartItemChangeAdapter)
          reader.o()
          val combinations = ArrayList<CartItemChange>()
          // The list is assigned before any element is read, so an empty array still gives an
          // empty list and passes the null check below.
          _crossGroupCombinations = combinations
          while (reader.hasNext()) {
            combinations.add(combinationAdapter.G(reader, customScalarAdapters))
          }
          reader.n()
        }
        1 -> {
          val groupAdapter = F4.c_2.b(AltOptionGroupAdapter)
          reader.o()
          val groups = ArrayList<AltOptionGroup>()
          _groups = groups
          while (reader.hasNext()) {
            groups.add(groupAdapter.G(reader, customScalarAdapters))
          }
          reader.n()
        }
        else -> break
      }
    }
    // The fields are checked in FIELD_NAMES order; P4_2.b is called with the name of each field
    // whose key never appeared.
    val crossGroupCombinations_ = _crossGroupCombinations
    if (crossGroupCombinations_ == null) {
      app.ui5.P4_2.b(reader, "crossGroupCombinations")
    }
    val groups_ = _groups
    if (groups_ == null) {
      app.ui5.P4_2.b(reader, "groups")
    }
    return Groups(crossGroupCombinations_, groups_)
  }

  override fun u(
    writer: J4.g_2,
    customScalarAdapters: F4.j_2,
    `value`: Groups,
  ) {
    writer.p0("crossGroupCombinations")
    val combinationAdapter = F4.c_2.b(CartItemChangeAdapter)
    writer.o()
    for (combination in value.crossGroupCombinations) {
      combinationAdapter.u(writer, customScalarAdapters, combination)
    }
    writer.n()
    writer.p0("groups")
    val groupAdapter = F4.c_2.b(AltOptionGroupAdapter)
    writer.o()
    for (group in value.groups) {
      groupAdapter.u(writer, customScalarAdapters, group)
    }
    writer.n()
  }
}
