/*
 * Plain id, key and value record. State defaults to 0 when it is not given.
 */
package zenlabex.com.data.model

class SimpleKeyValue(
    val id: Int,
    val state: Int = 0,
    val key: String,
    val value: String) {
}
