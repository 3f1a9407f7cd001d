/*
 * Plain holder for one post: image URL, caption, its comments and tags, view count and posting
 * User.
 */
package zenlabex.com.data.model.post

import zenlabex.com.data.model.user.User

class Post(
    val id: Int,
    val type: Int,
    val image_url: String,
    val caption: String,
    val comments: List<PostComment>,
    val tags: List<PostTag>,
    val views: Int,
    val user: User) {
}
