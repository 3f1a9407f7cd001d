/*
 * Plain holder for one UGC item: type, thumbnail URL, action pair and description.
 */
package zenlabex.com.data.model

class UGC(
    val id: Int,
    val type: Int,
    val thumbURL: String,
    val actionType: String,
    val actionValue: String,
    val description: String) {
}
