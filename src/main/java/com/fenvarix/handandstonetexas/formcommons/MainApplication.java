/*
 * Builds the app's dependency graph in onCreate and hands it to any screen through a static lookup
 * on the application context. Screens can only reach the component once onCreate has run.
 */
package com.fenvarix.handandstonetexas.formcommons;

import android.app.Application;
import android.content.Context;

import com.fenvarix.handandstonetexas.formcommons.injection.AppComponent;
import com.fenvarix.handandstonetexas.formcommons.injection.AppModule;
import com.fenvarix.handandstonetexas.formcommons.injection.DaggerAppComponent;

/**
 * Holds the one Dagger component that every screen injects itself from.
 */
public class MainApplication extends Application {

    /**
     * Null until onCreate builds it.
     */
    private AppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        // Android runs Application.onCreate before any activity, so screens that inject in their
        // own onCreate find this set.
        component = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
    }

    public static AppComponent getComponent(Context context) {
        // Throws ClassCastException if the manifest names another application class.
        return ((MainApplication) context.getApplicationContext()).component;
    }
}
