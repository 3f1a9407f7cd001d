/*
 * Room data access object for the tbl_video_download table, whose rows can be added or replaced,
 * listed in id order, updated and deleted.
 */
package zenlabex.com.data.model.download

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface DownloadVideoDoa {

    /**
     * REPLACE overwrites any row with the same primary key, and the returned Long is the row id of
     * the inserted row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(downloadVideoModel: DownloadVideoModel): Long

    @Query("SELECT * FROM tbl_video_download ORDER By id")
    fun getList(): List<DownloadVideoModel>

    @Delete
    fun delete(videoModel: DownloadVideoModel)

    @Update
    fun update(downloadVideoModel: DownloadVideoModel)
}
