/*
 * Plain holder for one post comment, with its User, text, and separate plus and minus scores.
 */
package zenlabex.com.data.model.post

import zenlabex.com.data.model.user.User

class PostComment(
    val id: Int,
    val user: User,
    val comment: String,
    val minus_score: Int,
    val plus_score: Int) {
}
