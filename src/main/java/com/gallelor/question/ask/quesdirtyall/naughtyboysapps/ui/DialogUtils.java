/*
 * Static helpers that each read one theme attribute through a one-element TypedArray and release
 * the array after reading, plus one helper that scales a colour's alpha. The short getters pass
 * fixed defaults: 0 for colours, -1 for pixel sizes, null for drawables and false for booleans.
 */
package com.gallelor.question.ask.quesdirtyall.naughtyboysapps.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

public class DialogUtils {

    /**
     * Multiplies the existing alpha instead of replacing it. An opaque colour (alpha 255) with
     * factor 0.5 gives round(127.5) = 128, and red, green and blue stay as they were.
     */
    public static int withAlpha(int color, float alpha) {
        return Color.argb(Math.round(Color.alpha(color) * alpha), Color.red(color), Color.green(color),
                Color.blue(color));
    }

    public static int getThemeColor(Context context, int themeAttr) {
        return getThemeColorOrDefault(context, themeAttr, 0);
    }

    /**
     * A result of -1 means the attribute supplied no dimension.
     */
    public static int getThemeDimensionPixelSize(Context context, int themeAttr) {
        return getThemeDimensionPixelSizeOrDefault(context, themeAttr, -1);
    }

    public static Drawable getThemeDrawable(Context context, int themeAttr) {
        return getThemeDrawableOrDefault(context, themeAttr, null);
    }

    public static int getThemeColorOrDefault(Context context, int themeAttr, int defaultColor) {
        // Index 0 in the returned array is the single requested attribute. The finally block
        // recycles the array even when the read fails.
        TypedArray array = context.getTheme().obtainStyledAttributes(new int[] {themeAttr});
        try {
            return array.getColor(0, defaultColor);
        } finally {
            array.recycle();
        }
    }

    public static int getThemeDimensionPixelSizeOrDefault(Context context, int themeAttr, int defaultPixelSize) {
        TypedArray array = context.getTheme().obtainStyledAttributes(new int[] {themeAttr});
        try {
            return array.getDimensionPixelSize(0, defaultPixelSize);
        } finally {
            array.recycle();
        }
    }

    /**
     * Uses defaultDrawable only when the attribute yields none. If getDrawable throws, the
     * exception is caught, the array is recycled and null is returned, because drawable was never
     * set.
     */
    private static Drawable getThemeDrawableOrDefault(Context context, int themeAttr, Drawable defaultDrawable) {
        TypedArray array = context.getTheme().obtainStyledAttributes(new int[] {themeAttr});

        Drawable drawable = null;
        try {
            drawable = array.getDrawable(0);

            if (drawable == null && defaultDrawable != null) {
                drawable = defaultDrawable;
            }

            array.recycle();
        } catch (Throwable e) {
            array.recycle();
        }
        return drawable;
    }

    public static boolean getThemeBoolean(Context context, int themeAttr) {
        TypedArray array = context.getTheme().obtainStyledAttributes(new int[] {themeAttr});
        try {
            return array.getBoolean(0, false);
        } finally {
            array.recycle();
        }
    }


}
