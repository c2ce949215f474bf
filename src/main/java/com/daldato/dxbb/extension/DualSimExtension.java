/*
 * Declares the calls DXbb makes on a dual-SIM plugin; each takes a boolean side, where true means
 * primary. Call-log lookups return a Sim rather than a boolean so that UNSPECIFIED can mean no
 * side is known.
 */
package com.daldato.dxbb.extension;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * The extension that DXbb loads a dual-SIM plugin through. "Primary" and "secondary" name the two
 * SIM sides; the plugin decides which phone each one stands for.
 */
public interface DualSimExtension {

    /** A SIM side, or none. */
    enum Sim {
        PRIMARY, SECONDARY, UNSPECIFIED
    }

    /** The images DXbb asks the plugin for, one of each per side. */
    enum DrawableType {
        SIM, CALL_BUTTON, CALL_BUTTON_BG, CALL_BUTTON_BG_NORMAL, CALL_BUTTON_BG_PRESSED,
        /**
         * DXbb asks for each type once per side; a plugin may give both sides the same image.
         */
        CALL_BUTTON_BG_DISABLED, CALL_LOG
    }

    /** Called first, with DXbb's own context. */
    void setContext(Context ctx);

    boolean isCompatible();

    boolean isDualMode();

    String getName(boolean isPrimary);

    Drawable getDrawable(DrawableType type, boolean isPrimary);

    boolean isSimReady(boolean isPrimary);

    /** Reads the call log so that getSimForCallLog can answer for its rows. */
    void loadCallLog();

    Sim getSimForCallLog(long id);

    Sim getCallPref();

    void call(String number);

    void call(String number, boolean isPrimary);

    void launchSettings();
}
