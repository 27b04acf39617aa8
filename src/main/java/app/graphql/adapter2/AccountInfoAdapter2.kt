/*
 * Converts between a JSON object with six account-status fields and an Extra3 value, as an Apollo
 * Adapter. fromJson collects values by name into local nullable slots, checks each one, and then
 * builds Extra3. toJson writes the same six names in a fixed order. Neither method opens or closes
 * the surrounding object, so the caller must already have positioned the reader or writer inside
 * one. All six fields are required, and leftFrozenTimestamp stays a plain string that is never
 * parsed as a time.
 */
package app.graphql.adapter2

import app.model4.Extra3
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object AccountInfoAdapter2: Adapter<Extra3>{
    /**
     * The order matters because fromJson picks its when branch by the index that selectName
     * returns. Index 0 must stay isAccountFrozen and index 5 userSerialNo, and inserting a name
     * shifts every later branch.
     */
    val responseKeys = listOf("isAccountFrozen","leftFrozenTimestamp","needResetPassword","playOauthClientId","playUniqueId","userSerialNo")

    override fun fromJson(each: JsonReader, customScalarAdapters: CustomScalarAdapters): Extra3 {
        var isAccountFrozen:Boolean? = null
        var leftFrozenTimestamp:String? = null
        var needResetPassword:Boolean? = null
        var playOauthClientId:String? = null
        var playUniqueId:String? = null
        var userSerialNo:String? = null
        while (true) {
            // selectName yields the position in responseKeys of the next name read, and any other
            // result ends the loop. A key seen twice keeps its last value.
            when (each.selectName(responseKeys)) {
                0 -> {
                    isAccountFrozen = BooleanAdapter.fromJson(each,customScalarAdapters); continue }
                1 -> {
                    leftFrozenTimestamp = StringAdapter.fromJson(each,customScalarAdapters); continue }
                2 -> {
                    needResetPassword = BooleanAdapter.fromJson(each,customScalarAdapters); continue }
                3 -> {
                    playOauthClientId = StringAdapter.fromJson(each,customScalarAdapters); continue }
                4 -> {
                    playUniqueId = StringAdapter.fromJson(each,customScalarAdapters); continue }
                5 -> {
                    userSerialNo = StringAdapter.fromJson(each,customScalarAdapters); continue }
                else -> break
            }
        }
       // These checks run in responseKeys order, so when several fields are absent, the first one
       // reported is the earliest in that list.
       if(isAccountFrozen == null ){
           throwMissingField(each,"isAccountFrozen")
       }
        if(leftFrozenTimestamp == null){
            throwMissingField(each,"leftFrozenTimestamp")
        }
        if(needResetPassword == null){
            throwMissingField(each,"needResetPassword")
        }
        if(playOauthClientId == null){
            throwMissingField(each,"playOauthClientId")
        }
        if(playUniqueId == null){
            throwMissingField(each,"playUniqueId")
        }
        if(userSerialNo == null){
            throwMissingField(each,"userSerialNo")
        }


        // Values are passed by name, so the order of Extra3's constructor parameters does not
        // matter here.
        return  Extra3(isAccountFrozen = isAccountFrozen,
            leftFrozenTimestamp = leftFrozenTimestamp,
            needResetPassword = needResetPassword,
            playOauthClientId = playOauthClientId,
            playUniqueId = playUniqueId,
            userSerialNo = userSerialNo)
        
    }

    /**
     * Values are written in responseKeys order under the same names fromJson reads, so passing
     * this output back through fromJson yields the same field values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Extra3) {
        writer.name("isAccountFrozen")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isAccountFrozen)
        writer.name("leftFrozenTimestamp")
        StringAdapter.toJson(writer, customScalarAdapters, value.leftFrozenTimestamp)
        writer.name("needResetPassword")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.needResetPassword)
        writer.name("playOauthClientId")
        StringAdapter.toJson(writer, customScalarAdapters, value.playOauthClientId)
        writer.name("playUniqueId")
        StringAdapter.toJson(writer, customScalarAdapters, value.playUniqueId)
        writer.name("userSerialNo")
        StringAdapter.toJson(writer, customScalarAdapters, value.userSerialNo)
        
    }

}
