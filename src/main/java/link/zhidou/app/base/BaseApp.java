package link.zhidou.app.base;

import database.AppDatabase;
import database.DatabaseManager;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import schema.DatabaseInfo;

import app.ui.CrashHandler;

import util.Utils;

import link.zhidou.zdlibrary.log.LogUtils;
import link.zhidou.zdlibrary.net.NetworkState;

public class BaseApp extends Application {

    /**
     * Set in onCreate; getAppContext returns null before that.
     */
    public static Application instance;
    public AppDatabase database;

    public static Context getAppContext() {
        return BaseApp.instance;
    }

    /**
     * Only logs. It is called with the name of each table that gets created.
     */
    public static void onDatabaseCreate(AppDatabase database, DatabaseInfo info) {
        LogUtils.d("develop", "create: " + info.getName());
    }

    public static void onDatabaseOpen(AppDatabase database) {
        // Write-ahead logging is switched on every time the database opens.
        database.getDatabase().enableWriteAheadLogging();
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so instance is still null at this point.
        Utils.install(this);
    }

    public AppDatabase getDatabase() {

        // Opened on the first call, then the same instance is reused.
        if (database == null) {
            database = DatabaseManager.open(new AppDatabase.Builder()
                    .setName("CustomDatabase")
                    .setAllowTransaction(true)
                    .setTableCreateListener((BaseApp::onDatabaseCreate))
                    .setOpenListener(BaseApp::onDatabaseOpen));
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
        // Assigned first so the initialisers below can already reach getAppContext.
        instance = this;
        DatabaseManager.Initializer.init(this);
        new CrashHandler(this);
        NetworkState.from(this);
    }
}
