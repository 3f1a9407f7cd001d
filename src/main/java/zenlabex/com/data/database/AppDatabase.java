package zenlabex.com.data.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import zenlabex.com.data.model.download.DownloadVideoDoa;
import zenlabex.com.data.model.download.DownloadVideoModel;
import zenlabex.com.data.model.user.User;
import zenlabex.com.data.model.user.UserDao;

/**
 * The app's one database. Callers read it on the main thread, and some ask for it before they have
 * a context, so the first call (from ZenlaBex) builds it and later calls return that instance.
 */
@Database(entities = {User.class, DownloadVideoModel.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    private static AppDatabase INSTANCE;

    public abstract UserDao getUserDao();

    public abstract DownloadVideoDoa getDownloadVideoDao();

    public static synchronized AppDatabase getAppDatabase(Context context) {
        if (INSTANCE == null) {
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "zenlabex-database")
                    .allowMainThreadQueries()
                    .build();
        }
        return INSTANCE;
    }
}
