package com.lorrara.android.data.model

import K3.a_2
import Td.B_2
import Td.H_2
import Td.k_2
import Td.p_2
import Td.s_2
import Ud.e_2
import java.lang.reflect.Constructor

/**
 * Reads and writes RegisterJoinData by key name. invitationID, clientID, clientName and
 * registerType are required. mealPlanList and emailSuffixList may be absent, and then take their
 * constructor defaults. personalInfoTypeList may be absent or null.
 */
class InvitationV4BizData_RegisterJoinDataJsonAdapter(moshi: B_2) : k_2<InvitationV4BizData.RegisterJoinData>() {
    /**
     * Each name's position is the index matched by the when in a. Reordering names without
     * renumbering the branches assigns values to the wrong properties.
     */
    private val options: a_2 = a_2.b("invitationID", "clientID", "clientName", "mealPlanList", "registerType", "emailSuffixList", "personalInfoTypeList")
    private val stringAdapter: k_2<String> = moshi.b(String::class.java, emptySet(), "invitationID")
    private val mealPlanListAdapter: k_2<List<SimpleMealPlan>> = moshi.b(H_2.f(List::class.java, SimpleMealPlan::class.java), emptySet(), "mealPlanList")
    private val registerTypeAdapter: k_2<Int> = moshi.b(Int::class.javaPrimitiveType, emptySet(), "registerType")
    private val emailSuffixListAdapter: k_2<List<String>> = moshi.b(H_2.f(List::class.java, String::class.java), emptySet(), "emailSuffixList")
    private val personalInfoTypeListAdapter: k_2<List<Int>> = moshi.b(H_2.f(List::class.java, Int::class.javaObjectType), emptySet(), "personalInfoTypeList")
    /**
     * Filled on first use of the default path. A concurrent first use may look it up twice and
     * store either result.
     */
    @Volatile
    private var cachedConstructor: Constructor<InvitationV4BizData.RegisterJoinData>? = null

    override fun a(reader: p_2): InvitationV4BizData.RegisterJoinData {
        // All bits start set. A set bit 3 or bit 5 marks mealPlanList or emailSuffixList as not
        // read, matching their constructor parameter positions.
        var mask0 = -1
        var invitationID: String? = null
        var clientID: String? = null
        var clientName: String? = null
        var mealPlanList: List<SimpleMealPlan>? = null
        var registerType: Int? = null
        var emailSuffixList: List<String>? = null
        var personalInfoTypeList: List<Int>? = null
        reader.b()
        while (reader.hasNext()) {
            // Indices 0 through 6 follow the name order in options, and -1 matches none of them.
            when (reader.I(this.options)) {
                -1 -> {
                    reader.K()
                    reader.z()
                }
                0 -> {
                    // A key present with a null value fails here. A key that never appears fails
                    // in the checks after the loop instead.
                    invitationID = this.stringAdapter.a(reader) ?: throw e_2.l("invitationID", "invitationID", reader)
                }
                1 -> {
                    clientID = this.stringAdapter.a(reader) ?: throw e_2.l("clientID", "clientID", reader)
                }
                2 -> {
                    clientName = this.stringAdapter.a(reader) ?: throw e_2.l("clientName", "clientName", reader)
                }
                3 -> {
                    mealPlanList = this.mealPlanListAdapter.a(reader) ?: throw e_2.l("mealPlanList", "mealPlanList", reader)
                    // Clears bit 3 (value 8), so -1 and -9 gives -9.
                    mask0 = mask0 and -9
                }
                4 -> {
                    registerType = this.registerTypeAdapter.a(reader) ?: throw e_2.l("registerType", "registerType", reader)
                }
                5 -> {
                    emailSuffixList = this.emailSuffixListAdapter.a(reader) ?: throw e_2.l("emailSuffixList", "emailSuffixList", reader)
                    // Clears bit 5 (value 32). With bit 3 also cleared, the mask becomes -9 and
                    // -33, which is -41.
                    mask0 = mask0 and -33
                }
                6 -> {
                    // No null check here, so an explicit null is kept as null.
                    personalInfoTypeList = this.personalInfoTypeListAdapter.a(reader)
                }
            }
        }
        reader.m()
        // Both defaulted properties were read, so the primary constructor can be used directly.
        if (mask0 == -41) {
            if (invitationID == null) {
                throw e_2.g("invitationID", "invitationID", reader)
            }
            if (clientID == null) {
                throw e_2.g("clientID", "clientID", reader)
            }
            if (clientName == null) {
                throw e_2.g("clientName", "clientName", reader)
            }
            if (registerType == null) {
                throw e_2.g("registerType", "registerType", reader)
            }
            // The casts hold because -41 means both list branches ran, and each of them rejects
            // null.
            return InvitationV4BizData.RegisterJoinData(invitationID, clientID, clientName, mealPlanList as List<SimpleMealPlan>, registerType, emailSuffixList as List<String>, personalInfoTypeList)
        }
        // Otherwise go through the synthetic constructor that fills in defaults by mask.
        val localConstructor = this.cachedConstructor
            ?: InvitationV4BizData.RegisterJoinData::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, List::class.java, List::class.java, Int::class.javaPrimitiveType, e_2.c)
                .also { this.cachedConstructor = it }
        // Required values are checked again here, since the default path skips the block above.
        if (invitationID == null) {
            throw e_2.g("invitationID", "invitationID", reader)
        }
        if (clientID == null) {
            throw e_2.g("clientID", "clientID", reader)
        }
        if (clientName == null) {
            throw e_2.g("clientName", "clientName", reader)
        }
        if (registerType == null) {
            throw e_2.g("registerType", "registerType", reader)
        }
        // The mask goes in as the eighth argument. Bits still set mark which list arguments get
        // defaults instead of the null passed for them.
        val localInstance = localConstructor.newInstance(invitationID, clientID, clientName, mealPlanList, registerType, emailSuffixList, personalInfoTypeList, mask0, null)
        return localInstance
    }

    /**
     * Null is rejected. All seven keys are written in options order, whatever their values.
     */
    override fun e(writer: s_2, value: InvitationV4BizData.RegisterJoinData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.r("invitationID")
        this.stringAdapter.e(writer, value.invitationID)
        writer.r("clientID")
        this.stringAdapter.e(writer, value.clientID)
        writer.r("clientName")
        this.stringAdapter.e(writer, value.clientName)
        writer.r("mealPlanList")
        this.mealPlanListAdapter.e(writer, value.mealPlanList)
        writer.r("registerType")
        this.registerTypeAdapter.e(writer, value.registerType)
        writer.r("emailSuffixList")
        this.emailSuffixListAdapter.e(writer, value.emailSuffixList)
        writer.r("personalInfoTypeList")
        this.personalInfoTypeListAdapter.e(writer, value.personalInfoTypeList)
        writer.d()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(InvitationV4BizData.RegisterJoinData)"
    }

}
