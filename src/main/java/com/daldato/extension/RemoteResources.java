/*
 * Turns "R.type.entry" names into ids in the plugin's own package and reads strings and drawables
 * from the plugin's Resources. create looks the package up once and throws if it is not installed.
 * Each getter then splits the name and passes the type and entry to getIdentifier.
 */
package com.daldato.extension;

import android.content.Context;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Reads a plugin's own resources by name while the plugin runs inside another app. The context
 * handed to the plugin is the host's, so the plugin's Resources come from the PackageManager.
 * Names take the form "R.type.entry", such as "R.string.primary_name".
 */
public class RemoteResources {

    private final Resources mResources;
    private final String mPackageName;

    private RemoteResources(Resources resources, String packageName) {
        mResources = resources;
        mPackageName = packageName;
    }

    /**
     * The plugin's package is the package of its class, which is its manifest package.
     */
    public static RemoteResources create(Context ctx, Object plugin) {
        // This relies on the class sitting directly in the manifest package; a class in a
        // subpackage would name a package that is not installed.
        String packageName = plugin.getClass().getPackage().getName();
        try {
            return new RemoteResources(ctx.getPackageManager().getResourcesForApplication(
                    packageName), packageName);
        } catch (NameNotFoundException e) {
            throw new IllegalStateException("plugin package not installed: " + packageName, e);
        }
    }

    public String getString(String name) {
        // For an unknown name getIdentifier gives 0, and getString(0) then throws
        // Resources.NotFoundException; getDrawable behaves the same way.
        return mResources.getString(getIdentifier(name));
    }

    public Drawable getDrawable(String name) {
        return mResources.getDrawable(getIdentifier(name), null);
    }

    private int getIdentifier(String name) {
        // "R.string.primary_name" -> type "string", entry "primary_name"
        String[] parts = name.split("\\.");
        // Expects at least three dot-separated parts: a name with fewer throws
        // ArrayIndexOutOfBoundsException, and any parts after the third are ignored.
        return mResources.getIdentifier(parts[2], parts[1], mPackageName);
    }
}
