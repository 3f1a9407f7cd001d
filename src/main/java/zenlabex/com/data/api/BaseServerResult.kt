/*
 * Gson-mapped envelope that pairs a server's result flag and message with a typed payload.
 */
package zenlabex.com.data.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BaseServerResult<T>(
    @Expose @SerializedName("result") val result: Boolean,
    @Expose @SerializedName("message") val message: String,
    @Expose @SerializedName("data") val data: T
)
