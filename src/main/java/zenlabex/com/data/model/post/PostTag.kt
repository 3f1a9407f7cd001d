/*
 * Plain id and title pair, used as tags by both Post and ConsultingMessage.
 */
package zenlabex.com.data.model.post

class PostTag(
    val id: Int,
    val title: String)
