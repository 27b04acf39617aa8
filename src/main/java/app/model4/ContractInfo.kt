/*
 * Holds a contract's contact and payment details as nine non-null strings compared by value:
 * contact names and title, two mobile numbers, the payment method, and the transfer account, bank
 * and name. equals checks them in declaration order and returns at the first mismatch, and
 * hashCode folds the same order with the factor 31.
 */
package app.model4

class ContractInfo(
    val contact: String,
    val contactPerson: String,
    val contactPersonTitle: String,
    val financeMobileNumber: String,
    val orderMobileNumber: String,
    val paymentMethod: String,
    val transferAccount: String,
    val transferBank: String,
    val transferName: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContractInfo) return false
        if (contact != other.contact) return false
        if (contactPerson != other.contactPerson) return false
        if (contactPersonTitle != other.contactPersonTitle) return false
        if (financeMobileNumber != other.financeMobileNumber) return false
        if (orderMobileNumber != other.orderMobileNumber) return false
        
        if (paymentMethod != other.paymentMethod) return false
        if (transferAccount != other.transferAccount) return false
        if (transferBank != other.transferBank) return false
        return transferName == other.transferName
    }

    /**
     * No property can be null, so each hash is taken directly. With just two strings, a then b,
     * the hashes 97 and 98 would give 31*97+98 = 3105.
     */
    override fun hashCode(): Int {
        var result = contact.hashCode()
        result = 31 * result + contactPerson.hashCode()
        result = 31 * result + contactPersonTitle.hashCode()
        result = 31 * result + financeMobileNumber.hashCode()
        result = 31 * result + orderMobileNumber.hashCode()
        result = 31 * result + paymentMethod.hashCode()
        result = 31 * result + transferAccount.hashCode()
        result = 31 * result + transferBank.hashCode()
        return 31 * result + transferName.hashCode()
    }

    override fun toString(): String {
        // The printed text contains every phone number and bank account string in full.
        return "ContractInfo(contact=$contact, contactPerson=$contactPerson, contactPersonTitle=$contactPersonTitle, financeMobileNumber=$financeMobileNumber, orderMobileNumber=$orderMobileNumber, paymentMethod=$paymentMethod, transferAccount=$transferAccount, transferBank=$transferBank, transferName=$transferName)"
    }
}
