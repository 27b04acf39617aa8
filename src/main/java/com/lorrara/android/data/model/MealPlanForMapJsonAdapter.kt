package com.lorrara.android.data.model

import K3.a_2
import Td.B_2
import Td.H_2
import Td.k_2
import Td.p_2
import Td.s_2
import Ud.e_2
import api.input.IdTypeKind

/**
 * All seven properties are required. A present key with a null value fails inside the loop, and a
 * missing key fails in the checks after it. No constructor defaults are involved.
 */
class MealPlanForMapJsonAdapter(moshi: B_2) : k_2<MealPlanForMap>() {
    private val options: a_2 = a_2.b("id", "title", "subTitles", "latLng", "type", "isDynamicReloadSubItems", "isHasSubItems")
    /**
     * Also reads and writes title, since both properties are Strings.
     */
    private val idAdapter: k_2<String> = moshi.b(String::class.java, emptySet(), "id")
    private val subTitlesAdapter: k_2<List<TextUI>> = moshi.b(H_2.f(List::class.java, TextUI::class.java), emptySet(), "subTitles")
    private val latLngAdapter: k_2<LatLng> = moshi.b(LatLng::class.java, emptySet(), "latLng")
    /**
     * Declared nullable, but a null result still fails the read in branch 4.
     */
    private val typeAdapter: k_2<IdTypeKind?> = moshi.b(IdTypeKind::class.java, emptySet(), "type")
    /**
     * Shared by isDynamicReloadSubItems and isHasSubItems, since both are primitive booleans.
     */
    private val booleanAdapter: k_2<Boolean> = moshi.b(Boolean::class.javaPrimitiveType, emptySet(), "isDynamicReloadSubItems")

    override fun a(reader: p_2): MealPlanForMap {
        var id: String? = null
        var title: String? = null
        var subTitles: List<TextUI>? = null
        var latLng: LatLng? = null
        var type: IdTypeKind? = null
        var isDynamicReloadSubItems: Boolean? = null
        var isHasSubItems: Boolean? = null
        reader.b()
        while (reader.hasNext()) {
            // Branch indices follow the name order in options, and -1 matches none of them.
            when (reader.I(this.options)) {
                -1 -> {
                    reader.K()
                    reader.z()
                }
                0 -> {
                    id = this.idAdapter.a(reader) ?: throw e_2.l("id", "id", reader)
                }
                1 -> {
                    title = this.idAdapter.a(reader) ?: throw e_2.l("title", "title", reader)
                }
                2 -> {
                    subTitles = this.subTitlesAdapter.a(reader) ?: throw e_2.l("subTitles", "subTitles", reader)
                }
                3 -> {
                    latLng = this.latLngAdapter.a(reader) ?: throw e_2.l("latLng", "latLng", reader)
                }
                4 -> {
                    type = this.typeAdapter.a(reader) ?: throw e_2.l("type", "type", reader)
                }
                5 -> {
                    isDynamicReloadSubItems = this.booleanAdapter.a(reader) ?: throw e_2.l("isDynamicReloadSubItems", "isDynamicReloadSubItems", reader)
                }
                6 -> {
                    isHasSubItems = this.booleanAdapter.a(reader) ?: throw e_2.l("isHasSubItems", "isHasSubItems", reader)
                }
            }
        }
        reader.m()
        if (id == null) {
            throw e_2.g("id", "id", reader)
        }
        if (title == null) {
            throw e_2.g("title", "title", reader)
        }
        if (subTitles == null) {
            throw e_2.g("subTitles", "subTitles", reader)
        }
        if (latLng == null) {
            throw e_2.g("latLng", "latLng", reader)
        }
        if (type == null) {
            throw e_2.g("type", "type", reader)
        }
        if (isDynamicReloadSubItems == null) {
            throw e_2.g("isDynamicReloadSubItems", "isDynamicReloadSubItems", reader)
        }
        if (isHasSubItems == null) {
            throw e_2.g("isHasSubItems", "isHasSubItems", reader)
        }
        return MealPlanForMap(id, title, subTitles, latLng, type, isDynamicReloadSubItems, isHasSubItems)
    }

    override fun e(writer: s_2, value: MealPlanForMap?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order, with title and both booleans going through the shared
        // adapters.
        writer.b()
        writer.r("id")
        this.idAdapter.e(writer, value.id)
        writer.r("title")
        this.idAdapter.e(writer, value.title)
        writer.r("subTitles")
        this.subTitlesAdapter.e(writer, value.subTitles)
        writer.r("latLng")
        this.latLngAdapter.e(writer, value.latLng)
        writer.r("type")
        this.typeAdapter.e(writer, value.type)
        writer.r("isDynamicReloadSubItems")
        this.booleanAdapter.e(writer, value.isDynamicReloadSubItems)
        writer.r("isHasSubItems")
        this.booleanAdapter.e(writer, value.isHasSubItems)
        writer.d()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MealPlanForMap)"
    }
}
