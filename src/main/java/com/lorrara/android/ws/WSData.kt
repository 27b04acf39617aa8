/*
 * Defines the JSON payloads that websocket messages are decoded into, grouped as nested classes
 * under WSData, with Moshi generating an adapter for each annotated class. Each payload implements
 * one of three imported item interfaces (OfflinePayItem, MeicanCodeItem or ShareItem) and answers
 * that interface's url with its own businessID. Code that holds only the interface therefore
 * reaches the business id through url. The OfflinePayData classes and the top-level payloads
 * require businessID, title and content in the JSON, while the BrivoRaData classes give every
 * field a default, so a sparse message still decodes. WsAttach carries only a restaurant id and
 * implements none of the interfaces.
 */
package com.lorrara.android.ws

import com.squareup.moshi.JsonClass as JsonClassMarker
import message.MeicanCodeItem
import message.OfflinePayItem
import app.lorrara.model.ShareItem

/**
 * Has no members of its own; it and its nested holder classes only group the payload types by
 * name.
 */
class WSData {

    /**
     * The six payloads here have identical fields, so a JSON body that fits one of them fits any
     * of them.
     */
    class OfflinePayData {

        /**
         * businessID, title and content are non-null with no default, so the generated adapter
         * rejects a body that omits them or sets them to null, while a missing paymentSlipId
         * becomes null.
         */
        @JsonClassMarker(generateAdapter = true)
        data class CafeteriaCustomConsume(
            val businessID: String,
            override val title: String,
            override val content: String,
            val paymentSlipId: String? = null
        ) : OfflinePayItem {
            /**
             * Has no backing field, so the generated adapter neither reads nor writes it; every
             * read returns businessID.
             */
            override val url: String
                get() = businessID
        }

        @JsonClassMarker(generateAdapter = true)
        data class CafeteriaFixedConsume(
            val businessID: String,
            override val title: String,
            override val content: String,
            val paymentSlipId: String? = null
        ) : OfflinePayItem {
            override val url: String
                get() = businessID
        }

        @JsonClassMarker(generateAdapter = true)
        data class CafeteriaRefund(
            val businessID: String,
            override val title: String,
            override val content: String,
            val paymentSlipId: String? = null
        ) : OfflinePayItem {
            override val url: String
                get() = businessID
        }

        @JsonClassMarker(generateAdapter = true)
        data class CafeteriaStandardConsume(
            val businessID: String,
            override val title: String,
            override val content: String,
            val paymentSlipId: String? = null
        ) : OfflinePayItem {
            override val url: String
                get() = businessID
        }

        @JsonClassMarker(generateAdapter = true)
        data class DineInConsume(
            val businessID: String,
            override val title: String,
            override val content: String,
            val paymentSlipId: String? = null
        ) : OfflinePayItem {
            override val url: String
                get() = businessID
        }

        @JsonClassMarker(generateAdapter = true)
        data class DineInRefund(
            val businessID: String,
            override val title: String,
            override val content: String,
            val paymentSlipId: String? = null
        ) : OfflinePayItem {
            override val url: String
                get() = businessID
        }
    }

    /**
     * Holds the payloads that implement MeicanCodeItem.
     */
    class BrivoRaData {
        /**
         * Every parameter has a default, so a missing key does not fail decoding: businessID,
         * title and content fall back to empty strings and the payment fields to null.
         */
        @JsonClassMarker(generateAdapter = true)
        data class BrivoRaNeedPay(
            val businessID: String = "",
            override val title: String = "",
            override val content: String = "",
            val code: String? = null,
            val paymentSlipId: String? = null,
            val mchId: String? = null,
            val nonceStr: String? = null,
            val timestamp: String? = null,
            val signature: String? = null,
            val paymentSlipToken: String? = null,
            val orderId: String? = null,
            val orderType: String? = null,
        ) : MeicanCodeItem {
            override val url: String
                get() = businessID
        }

        /**
         * Carries only the fields the interface needs plus businessID, all defaulted like the
         * other classes in this group.
         */
        @JsonClassMarker(generateAdapter = true)
        data class BrivoRaSecretUpdated(
            val businessID: String = "",
            override val title: String = "",
            override val content: String = ""
        ) : MeicanCodeItem {
            override val url: String
                get() = businessID
        }

        /**
         * Has the same optional payment fields as BrivoRaNeedPay, plus paymentStatus and
         * attach. All of them default to null.
         */
        @JsonClassMarker(generateAdapter = true)
        data class BrivoRaUsed(
            val businessID: String = "",
            override val title: String = "",
            override val content: String = "",
            val code: String? = null,
            val orderId: String? = null,
            val orderType: String? = null,
            val paymentSlipId: String? = null,
            val paymentStatus: String? = null,
            val mchId: String? = null,
            val nonceStr: String? = null,
            val timestamp: String? = null,
            val signature: String? = null,
            val attach: String? = null
        ) : MeicanCodeItem {
            /**
             * Like every url here, it is derived rather than stored, so it is never sent as a
             * separate JSON key.
             */
            override val url: String
                get() = businessID
        }
    }

    /**
     * orderReminderTime is required and kept as the raw string; nothing here parses it.
     */
    @JsonClassMarker(generateAdapter = true)
    data class OrderReminder(
        val businessID: String,
        override val title: String,
        override val content: String,
        val orderReminderTime: String
    ) : ShareItem {
        override val url: String
            get() = businessID
    }

    /**
     * This payload and the three after it carry only businessID, title and content, all required.
     */
    @JsonClassMarker(generateAdapter = true)
    data class CafeteriaPickup(
        val businessID: String,
        override val title: String,
        override val content: String
    ) : ShareItem {
        override val url: String
            get() = businessID
    }

    @JsonClassMarker(generateAdapter = true)
    data class TakeawayPickup(
        val businessID: String,
        override val title: String,
        override val content: String
    ) : ShareItem {
        override val url: String
            get() = businessID
    }

    @JsonClassMarker(generateAdapter = true)
    data class HasDebtOrder(
        val businessID: String,
        override val title: String,
        override val content: String
    ) : ShareItem {
        override val url: String
            get() = businessID
    }

    @JsonClassMarker(generateAdapter = true)
    data class OrderAftersaleReminder(
        val businessID: String,
        override val title: String,
        override val content: String
    ) : ShareItem {
        override val url: String
            get() = businessID
    }

    /** The restaurant a websocket message is attached to (read by WSData_WsAttachJsonAdapter). */
    @JsonClassMarker(generateAdapter = true)
    data class WsAttach(
        val restaurantID: String
    )
}
