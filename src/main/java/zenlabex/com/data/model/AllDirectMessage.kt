/*
 * Pairs a User with the latest DirectMessage and a flag for whether that message was read.
 */
package zenlabex.com.data.model

import zenlabex.com.data.model.user.User

class AllDirectMessage(
    val id: Int,
    val user: User,
    val lastDirectMessage: DirectMessage,
    val isReadLastDirectMessage: Boolean) {
}
