package skin.support;

import android.app.Application;

import skin.support.content.res.SkinCompatResources;

/**
 * Stand-in for the Android-skin-support library's manager (not served here): started once with
 * the application, whose own resources are the only skin.
 */
public class SkinCompatManager {
    private static SkinCompatManager instance;

    public static synchronized SkinCompatManager withoutActivity(Application application) {
        SkinCompatResources.init(application);
        if (instance == null) {
            instance = new SkinCompatManager();
        }
        return instance;
    }
}
