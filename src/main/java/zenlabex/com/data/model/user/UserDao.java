/*
 * Declares the three operations on the User table that UserDao_Impl carries out.
 */
package zenlabex.com.data.model.user;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

@Dao
public interface UserDao {

    @Query("SELECT * FROM User LIMIT 1")
    User getCurrentLoginUser();

    /**
     * REPLACE overwrites a row that has the same id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addUser(User user);

    @Query("DELETE FROM User")
    void clearTable();
}
