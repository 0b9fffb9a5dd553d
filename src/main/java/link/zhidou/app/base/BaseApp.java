/*
 * Application class that stores itself in a static field, sets up xUtils, a crash handler and
 * network state tracking at start, and lazily opens one xUtils database.
 */
package link.zhidou.app.base;

import org.xutils.DbManager;
import org.xutils.x;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import org.xutils.db.table.TableEntity;
import org.xutils.ex.DbException;

import app.ui.CrashHandler;

import androidx.multidex.MultiDex;

import link.zhidou.zdlibrary.log.LogUtils;
import link.zhidou.zdlibrary.net.NetworkState;

public class BaseApp extends Application {

    /**
     * Null until onCreate runs, so getAppContext returns null before then.
     */
    public static Application instance;
    public DbManager database;

    public static Context getAppContext() {
        return BaseApp.instance;
    }

    public static void onDatabaseCreate(DbManager database, TableEntity info) {
        LogUtils.d("develop", "create: " + info.getName());
    }

    public static void onDatabaseOpen(DbManager database) {
        // Turns on write-ahead logging each time the database is opened.
        database.getDatabase().enableWriteAheadLogging();
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Multidex must be installed here, before onCreate, so classes in secondary dex files can
        // load.
        MultiDex.install(this);
    }

    public DbManager getDatabase() throws DbException {

        // The first call opens "CustomDatabase" and caches the manager, and later calls reuse it;
        // if opening throws DbException, the field stays null.
        if (database == null) {
            database = x.getDb(new DbManager.DaoConfig()
                    .setDbName("CustomDatabase")
                    .setAllowTransaction(true)
                    .setTableCreateListener((BaseApp::onDatabaseCreate))
                    .setDbOpenListener(BaseApp::onDatabaseOpen));
        }
        return database;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);


    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        x.Ext.init(this);
        new CrashHandler(this);
        NetworkState.from(this);
    }
}
