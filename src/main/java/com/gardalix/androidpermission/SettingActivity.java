/*
 * Opens the system app-details settings page for this package and reports back when the user
 * returns. toSetting keeps the callback in a static map under requestCode and starts this activity
 * with that code as an extra. onCreate then starts the settings page for a result with the same
 * code. onActivityResult takes the callback out of the map, calls it and finishes.
 */
package com.gardalix.androidpermission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.SparseArray;

import com.gardalix.androidpermission.callback.Callback;

/**
 * 打开应用详情设置页面; on return the Callback gets the requestCode.
 */
public class SettingActivity extends Activity {

    private static final String KEY_CODE = "requestCode";
    /**
     * Static, so entries outlive the activity; a repeated requestCode replaces the earlier
     * callback.
     */
    private static final SparseArray<Callback> CALLBACKS = new SparseArray<>();

    public static void toSetting(Context context, String[] permissions, int requestCode, Callback callback) {
        CALLBACKS.put(requestCode, callback);
        Intent intent = new Intent(context, SettingActivity.class)
                .putExtra(KEY_CODE, requestCode);
        if (!(context instanceof Activity)) {
            // Android requires a new task when an activity is started from a non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped on recreation, where the settings page was already started.
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", getPackageName(), null)), getIntent().getIntExtra(KEY_CODE, 0));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Callback callback = CALLBACKS.get(requestCode);
        // The entry is removed whether or not a callback was found, so each callback runs at most
        // once.
        CALLBACKS.remove(requestCode);
        if (callback != null) {
            callback.onCallback(requestCode);
        }
        finish();
    }
}
