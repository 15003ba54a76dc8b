/*
 * Holds the user_serial_id JSON field, read through serialId(), null by default.
 */
package unnamed

/** USER_SERIAL_ID answer. */
class UserSerialResponse(@field:JsonName("user_serial_id") private val serialId: Int? = null) {
    fun serialId(): Int? = serialId
}
