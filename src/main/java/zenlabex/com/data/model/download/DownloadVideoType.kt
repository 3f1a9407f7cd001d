/*
 * Two download states, each paired with an identical string value.
 */
package zenlabex.com.data.model.download

enum class DownloadVideoType(val value: String) {
    DOWNLOAD("DOWNLOAD"),
    PENDING("PENDING")
}
