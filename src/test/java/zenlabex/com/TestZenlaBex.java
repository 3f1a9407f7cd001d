package zenlabex.com;

import com.google.firebase.provider.FirebaseInitProvider;

import org.robolectric.Robolectric;

import zenlabex.com.data.database.AppDatabase;

/**
 * Robolectric's stand-in for ZenlaBex: it does the host's part, then runs the app's own onCreate.
 * Android runs the manifest's content providers before Application.onCreate, and its VM reports
 * itself as Dalvik (Retrofit then delivers answers on the main thread); the app's server setting
 * points at the stub server. Each test gets a new app and so a new, empty database.
 */
public class TestZenlaBex extends ZenlaBex {
    @Override
    public void onCreate() {
        System.setProperty("java.vm.name", "Dalvik");
        try {
            java.lang.reflect.Field instance = AppDatabase.class.getDeclaredField("INSTANCE");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        TestServer.get();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "zenlabex.com.firebaseinitprovider");
        super.onCreate();
    }
}
