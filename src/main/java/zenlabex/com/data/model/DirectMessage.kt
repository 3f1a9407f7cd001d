/*
 * Plain holder for one direct message: its text, an action type and value, and a user-origin flag.
 */
package zenlabex.com.data.model

class DirectMessage(
    val id: Int,
    val message: String,
    val actionType: String,
    val actionValue: String,
    val isFromUser: Boolean) {
}
