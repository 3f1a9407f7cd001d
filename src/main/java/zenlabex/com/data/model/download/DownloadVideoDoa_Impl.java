/*
 * Stores and reads download records in the tbl_video_download table of a Room database. The
 * constructor builds three statement adapters once. Each adapter holds a fixed SQL text and a bind
 * step that copies a DownloadVideoModel's fields into numbered placeholders. insert, delete and
 * update each run their adapter inside a transaction on the shared database. getList maps every
 * row back into a DownloadVideoModel by column name and then frees the cursor and the pooled
 * query. Every method first asserts that it is not called from inside a suspending Room
 * transaction.
 */
package zenlabex.com.data.model.download;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class DownloadVideoDoa_Impl implements DownloadVideoDoa {
  /**
   * The one database that all three adapters and the list query run against; the adapters are tied
   * to it when they are created.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole model as a new row, or over the existing row that has the same id.
   */
  private final EntityInsertionAdapter<DownloadVideoModel> __insertionAdapterOfDownloadVideoModel;

  /**
   * Removes rows by id alone; the model's other fields are never read.
   */
  private final EntityDeletionOrUpdateAdapter<DownloadVideoModel> __deletionAdapterOfDownloadVideoModel;

  /**
   * Rewrites every column of the row whose id matches the model's id.
   */
  private final EntityDeletionOrUpdateAdapter<DownloadVideoModel> __updateAdapterOfDownloadVideoModel;

  public DownloadVideoDoa_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadVideoModel = new EntityInsertionAdapter<DownloadVideoModel>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is bound as NULL through nullif, so the database assigns a new id; any other
        // id is inserted as given. OR REPLACE makes a row with the same id replace the old one.
        return "INSERT OR REPLACE INTO `tbl_video_download` (`id`,`videoId`,`url`,`fileName`,`title`,`status`,`downloadSize`,`fileSize`,`downloadPresent`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadVideoModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getVideoId());
        // Each nullable string goes through bindNull when it is null, so a missing url, fileName,
        // title or status is stored as SQL NULL.
        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFileName());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatus());
        }
        // The three counters are primitive values, so they are bound directly and are never NULL.
        stmt.bindLong(7, value.getDownloadSize());
        stmt.bindLong(8, value.getFileSize());
        stmt.bindLong(9, value.getDownloadPresent());
      }
    };
    this.__deletionAdapterOfDownloadVideoModel = new EntityDeletionOrUpdateAdapter<DownloadVideoModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `tbl_video_download` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadVideoModel value) {
        // A model whose id has no row deletes nothing and raises no error.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDownloadVideoModel = new EntityDeletionOrUpdateAdapter<DownloadVideoModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement; a model whose id matches no
        // row changes nothing.
        return "UPDATE OR ABORT `tbl_video_download` SET `id` = ?,`videoId` = ?,`url` = ?,`fileName` = ?,`title` = ?,`status` = ?,`downloadSize` = ?,`fileSize` = ?,`downloadPresent` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DownloadVideoModel value) {
        // The id fills both the SET value here and the WHERE value at placeholder 10. Both come
        // from the same getId, so an update never moves a row to another id.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getVideoId());
        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFileName());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTitle());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatus());
        }
        stmt.bindLong(7, value.getDownloadSize());
        stmt.bindLong(8, value.getFileSize());
        stmt.bindLong(9, value.getDownloadPresent());
        stmt.bindLong(10, value.getId());
      }
    };
  }

  /**
   * Returns the row id of the written row. For a model with id 0, this is the new id the database
   * assigned.
   */
  @Override
  public long insert(final DownloadVideoModel download) {
    // Throws when the calling thread is inside a Room suspending transaction, before any work
    // starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfDownloadVideoModel.insertAndReturnId(download);
      // The transaction is marked successful only after the insert returns. If the insert throws,
      // endTransaction in the finally block rolls it back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DownloadVideoModel download) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows that handle returns is dropped, so callers cannot tell whether a
      // row was found.
      __deletionAdapterOfDownloadVideoModel.handle(download);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DownloadVideoModel download) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the number of changed rows is not passed back to the caller.
      __updateAdapterOfDownloadVideoModel.handle(download);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DownloadVideoModel> getList() {
    final String _sql = "SELECT * FROM tbl_video_download ORDER By id";
    // The query has no placeholders, so it is acquired with zero arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly, with no copy of the cursor and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once by name before the loop, and the lookup throws if the
      // table lacks that column.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfDownloadSize = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadSize");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfDownloadPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadPresent");
      // The list is sized from the row count, and an empty table gives an empty list, never null.
      // Rows come in id order, the oldest first.
      final List<DownloadVideoModel> _result = new ArrayList<DownloadVideoModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DownloadVideoModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpVideoId;
        _tmpVideoId = _cursor.getInt(_cursorIndexOfVideoId);
        final String _tmpUrl;
        // getString gives null for a NULL column, so the nullable strings written by insert come
        // back as null.
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpStatus;
        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        final int _tmpDownloadSize;
        _tmpDownloadSize = _cursor.getInt(_cursorIndexOfDownloadSize);
        final int _tmpFileSize;
        _tmpFileSize = _cursor.getInt(_cursorIndexOfFileSize);
        final int _tmpDownloadPresent;
        _tmpDownloadPresent = _cursor.getInt(_cursorIndexOfDownloadPresent);
        // The constructor arguments follow the same column order as the insert and update
        // statements.
        _item = new DownloadVideoModel(_tmpId,_tmpVideoId,_tmpUrl,_tmpFileName,_tmpTitle,_tmpStatus,_tmpDownloadSize,_tmpFileSize,_tmpDownloadPresent);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping a row throws. It closes the cursor and then returns the query
      // object to Room's pool, so the statement must not be used after this point.
      _cursor.close();
      _statement.release();
    }
  }
}
