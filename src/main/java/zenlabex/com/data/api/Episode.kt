/*
 * Gson-mapped lesson episode. id, size and video may arrive null, while lessonId, position, time
 * and title are declared non-null.
 */
package zenlabex.com.data.api

import com.google.gson.annotations.SerializedName

data class Episode(
    @SerializedName(value = "id") val id: Int?,
    @SerializedName(value = "lesson_id") val lessonId: Int,
    @SerializedName(value = "position") val position: Int,
    @SerializedName(value = "size") val size: Int?,
    @SerializedName(value = "time") val time: String,
    @SerializedName(value = "title") val title: String,
    @SerializedName(value = "video") val video: String?
)
