/*
 * Implements UserDao with hand-written SQL. addUser inserts or replaces a row, clearTable deletes
 * all rows through a reusable statement, and getCurrentLoginUser reads at most one row into a
 * User. Each write runs in its own transaction on the RoomDatabase passed in.
 */
package zenlabex.com.data.model.user;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Room access for User, written as Room's compiler writes it (the build runs no annotation processor).
 */
public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  /**
   * Prepared once; its INSERT OR REPLACE makes a User whose id already exists replace that row.
   */
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `User` (`id`,`cityId`,`type`,`name`,`mobile`,`email`,`image_url`,`token`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Parameters are 1-based and follow the column order in createQuery; ints are widened to
        // long.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCityId());
        stmt.bindLong(3, value.getType());
        bindString(stmt, 4, value.getName());
        bindString(stmt, 5, value.getMobile());
        bindString(stmt, 6, value.getEmail());
        bindString(stmt, 7, value.getImage_url());
        bindString(stmt, 8, value.getToken());
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM User";
      }
    };
  }

  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    // Binds SQL NULL for a null string instead of handing null to bindString.
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void addUser(final User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearTable() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally, so it can
    // be reused even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearTable.release(_stmt);
    }
  }

  @Override
  public User getCurrentLoginUser() {
    // Takes zero bind arguments; the pooled query object is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM User LIMIT 1", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An empty table gives null, as after clearTable. With several rows, LIMIT 1 without ORDER
      // BY returns whichever row SQLite yields first.
      if (!_cursor.moveToFirst()) {
        return null;
      }
      // Columns are found by name, and getColumnIndexOrThrow throws if one is missing; the values
      // go into the eight-argument constructor.
      return new User(
          _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
          _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "cityId")),
          _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "type")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "mobile")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "email")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "image_url")),
          _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "token")));
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
