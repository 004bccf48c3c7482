package cn.melvavel.im;

import android.app.Application;

/**
 * The app's Application: it creates and initialises each part of the program at start.
 */
public class ImApplication extends Application {

    private static ImApplication instance;

    public static ImApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
