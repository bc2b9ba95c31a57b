package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chat.lib_common.manager.ActivityManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Replacement for ARouter (not the real library, which scans dex files for its routes): the routes
 * are the @Route paths of the activities the app's manifest declares, read on first use.
 */
public final class ARouter {
    private static final ARouter INSTANCE = new ARouter();
    private static Application app;
    private Map<String, Class<?>> routes;

    public static void init(Application application) {
        app = application;
    }

    public static ARouter getInstance() {
        // This works before init() here, unlike ARouter, whose getInstance throws InitException
        // then; here the missing init shows only at the first findRoute.
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    public synchronized Class<?> findRoute(String path) {
        if (routes == null) {
            if (app == null) throw new IllegalStateException("ARouter.init() was not called");
            routes = new HashMap<>();
            try {
                // Only activities declared in the manifest are scanned, so fragment or provider
                // routes are never found; ARouter also routes those, and its navigation returns
                // the fragment or provider instance.
                ActivityInfo[] activities = app.getPackageManager()
                        .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
                for (ActivityInfo info : activities == null ? new ActivityInfo[0] : activities) {
                    try {
                        Class<?> cls = Class.forName(info.name, false, app.getClassLoader());
                        Route route = cls.getAnnotation(Route.class);
                        if (route != null) routes.put(route.path(), cls);
                    } catch (Throwable e) {
                        Log.w("ARouter", "cannot load " + info.name + ": " + e);
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("ARouter", "no package info", e);
            }
        }
        return routes.get(path);
    }

    public Object navigation(Postcard postcard) {
        Class<?> target = findRoute(postcard.getPath());
        if (target == null) {
            Log.w("ARouter", "no route for " + postcard.getPath());
            return null;
        }
        Activity top = ActivityManager.INSTANCE.getActivity();
        Context context = top != null ? top : app;
        Intent intent = new Intent(context, target).putExtras(postcard.getExtras());
        if (top == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Looper.myLooper() == Looper.getMainLooper()) context.startActivity(intent);
        else new Handler(Looper.getMainLooper()).post(() -> context.startActivity(intent));
        return null;
    }
}
