package cc.sylerel.openapi;

import android.app.Application;

/**
 * Stand-in for the channel SDK's Application, which the app's Application extends.
 */
public class AkApplication extends Application {
}
