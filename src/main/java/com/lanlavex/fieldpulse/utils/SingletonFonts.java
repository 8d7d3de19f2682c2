package com.lanlavex.fieldpulse.utils;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The typefaces the screens set on their titles, made once. The app's own font files are not in
 * the tree, so each stands on the closest system family.
 */
public final class SingletonFonts {

    private static SingletonFonts instance;

    private final Typeface manropeSemiBold = Typeface.create("sans-serif-medium", Typeface.NORMAL);
    private final Typeface robotoMedium = Typeface.create("sans-serif-medium", Typeface.NORMAL);

    private SingletonFonts() {
    }

    public static synchronized SingletonFonts getInstance(Context context) {
        if (instance == null) {
            instance = new SingletonFonts();
        }
        return instance;
    }

    public Typeface getManropeSemiBold() {
        return manropeSemiBold;
    }

    public Typeface getRobotoMedium() {
        return robotoMedium;
    }
}
