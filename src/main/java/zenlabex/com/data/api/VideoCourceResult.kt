/*
 * Gson-mapped video course reply that carries the user's purchase flag, a beta user level and an
 * optional nested Episode.
 */
package zenlabex.com.data.api

import com.google.gson.annotations.SerializedName

data class VideoCourceResult(
    @SerializedName("beta_user_level") val betaUserLevel: Int,
    @SerializedName("episode") val episode: Episode?,
    @SerializedName("isUserBought") val isUserBought: Boolean,
    @SerializedName("id") val id: Int?,
    @SerializedName("lesson_id") val lessonId: Int?,
    @SerializedName("position") val position: Int?,
    @SerializedName("size") val size: Int?,
    @SerializedName("time") val time: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("video") val video: String?
)
