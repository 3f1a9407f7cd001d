/*
 * Plain holder for one consulting message: numeric step, type, status and task fields, text fields
 * and PostTag tags.
 */
package zenlabex.com.data.model

import zenlabex.com.data.model.post.PostTag

class ConsultingMessage(
    val id: Int,
    val step: Int,
    val type: Int,
    val status: Int,
    val isTaskAdded: Int,
    val title: String,
    val typeTitle: String,
    val content: String,
    val tags: List<PostTag>,
    val comment: String) {
}
