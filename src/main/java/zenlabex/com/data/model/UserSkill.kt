/*
 * Plain record pairing a skill id with its title text.
 */
package zenlabex.com.data.model

class UserSkill(
    val id: Int,
    val skillTitle: String) {
}
