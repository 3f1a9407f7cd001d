/*
 * Room row that tracks one video download: its source, file name, status text and progress
 * counters.
 */
package zenlabex.com.data.model.download

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tbl_video_download")
data class DownloadVideoModel(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val videoId: Int,
    val url: String,
    val fileName: String,
    val title: String,
    val status: String,
    var downloadSize: Int,
    var fileSize: Int,
    var downloadPresent: Int
)
