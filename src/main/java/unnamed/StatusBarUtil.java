/*
 * Colors or clears the status bar for plain activities and DrawerLayout screens, choosing the
 * method by API level. From Lollipop on it sets the window's bar color directly; on KitKat it
 * makes the bar translucent and places a View as tall as the status bar under it, and below KitKat
 * every public method does nothing. Helpers size those Views from the system status_bar_height,
 * pad the activity's root layout with fitsSystemWindows so content starts below the bar, and add a
 * black overlay whose alpha darkens the bar. The methods read the layout already set on the
 * activity, so they must run after setContentView.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

public class StatusBarUtil {

    /**
     * 0x70 is 112 of 255, which gives about 44% black in the overlay; in blendColor it keeps about
     * 56% of each channel.
     */
    public static final int DEFAULT_ALPHA = 0x70;

    /**
     * From Lollipop on, the bar gets the darkened color directly; on KitKat a View of that color
     * is appended to the decor view, and each call appends another one.
     */
    public static void setStatusBarColorWithAlpha(Activity activity, int statusColor, int alpha) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The window colors the bar only while FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set and
            // the translucent flag is cleared; a translucent bar ignores setStatusBarColor.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(blendColor(statusColor, alpha));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // The translucent flag lets the window draw under the bar, so the added View shows
            // through it, and fitContentToStatusBar then pushes the root layout below it.
            View statusBarView = createBlendedColorView(activity, statusColor, alpha);
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            decorView.addView(statusBarView);
            fitContentToStatusBar(activity);
        }
    }

    public static void setStatusBarColor2(Activity activity, int statusColor) {
        setStatusBarColorWithAlpha(activity, statusColor, DEFAULT_ALPHA);
    }

    /**
     * Set the opaque color of the status bar to a tinted background.
     *
     * @param activity    Activity to use.
     * @param statusColor The status bar color.
     */
    public static void setStatusBarColorOpaque(Activity activity, int statusColor) {
        // With NO_ALPHA, blendColor keeps the color's channels unchanged and only makes the color
        // opaque.
        setStatusBarColorWithAlpha(activity, statusColor, NO_ALPHA);
    }

    /**
     * Uses the translucent flag and a View of the exact color on every version from KitKat on, so
     * even on Lollipop the color comes from the View, not from setStatusBarColor.
     */
    public static void setTranslucentStatusBarColor(Activity activity, int statusColor) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        View statusBarView = createColorView(activity, statusColor);
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        decorView.addView(statusBarView);
        fitContentToStatusBar(activity);
    }

    public static void setTranslucentStatusBar(Activity activity) {
        setTranslucentStatusBarWithAlpha(activity, DEFAULT_ALPHA);
    }

    /**
     * Makes the bar transparent, pads the root layout below it, and then lays the darkening
     * overlay on top.
     */
    public static void setTranslucentStatusBarWithAlpha(Activity activity, int alpha) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        applyTranslucentStatusBar(activity);
        addStatusBarPlaceholder(activity, alpha);
    }

    // 只设置状态栏透明，需要自己添加状态栏背景色
    public static void applyTranslucentStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        setTransparentStatusBarFlags(activity);
        fitContentToStatusBar(activity);
    }

    /**
     * Only adds the translucent flag and the padding; unlike setStatusBarColorWithAlpha, it
     * neither clears that flag nor sets a color on Lollipop and later.
     */
    public static void setKitkatTranslucentStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            fitContentToStatusBar(activity);
        }
    }

    public static void setDrawerStatusBarColor(Activity activity, DrawerLayout drawerLayout, int statusColor) {
        setDrawerStatusBarColorWithAlpha(activity, drawerLayout, statusColor, DEFAULT_ALPHA);
    }

    /**
     * Set the opaque color of the status bar to a tinted background for a DrawerLayout.
     *
     * @param activity     Activity to use.
     * @param drawerLayout The DrawerLayout which this status bar is for.
     * @param statusColor  The status bar color of this page.
     */
    public static void setDrawerStatusBarColorOpaque(Activity activity, DrawerLayout drawerLayout, int statusColor) {
        setDrawerStatusBarColorWithAlpha(activity, drawerLayout, statusColor, NO_ALPHA);
    }

    /**
     * Zero alpha: the overlay is fully transparent, and blendColor leaves the color as it is.
     */
    private static final int NO_ALPHA = 0x00;

    /**
     * Expects the DrawerLayout's child 0 to be the content layout and child 1 the drawer, both
     * ViewGroups. The bar is made transparent, a View of the exact color is inserted at the top of
     * the content layout, and the alpha overlay then darkens the bar.
     */
    public static void setDrawerStatusBarColorWithAlpha(Activity activity, DrawerLayout drawerLayout, int statusColor, int alphaValue) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        View statusBarView = createColorView(activity, statusColor);

        ViewGroup contentLayout = (ViewGroup) drawerLayout.getChildAt(0);
        // At index 0 the View stacks above the other children in a LinearLayout; in other layouts
        // it would overlap the first child, which the padding below handles.
        contentLayout.addView(statusBarView, 0);

        if (!(contentLayout instanceof LinearLayout)) {
            // After the insert, index 1 holds what was the first child; it is padded down by the
            // bar height so it starts below the colored View.
            if (contentLayout.getChildAt(1) != null) {
                contentLayout.getChildAt(1).setPadding(0, getStatusBarHeight(activity), 0, 0);
            }
        }

        ViewGroup drawer = (ViewGroup) drawerLayout.getChildAt(1);
        // fitsSystemWindows is turned off on all three so the system adds no inset padding on top
        // of the padding set by hand.
        drawerLayout.setFitsSystemWindows(false);
        contentLayout.setFitsSystemWindows(false);
        contentLayout.setClipToPadding(true);
        drawer.setFitsSystemWindows(false);

        // Runs last and replaces any overlay that an earlier call added.
        addStatusBarPlaceholder(activity, alphaValue);
    }

    /**
     * Repeats the layout steps of setDrawerStatusBarColorWithAlpha, but uses only the translucent
     * flag on every version and adds no darkening overlay.
     */
    public static void setDrawerTranslucentColor(Activity activity, DrawerLayout drawerLayout, int statusColor) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        View statusBarView = createColorView(activity, statusColor);

        ViewGroup contentLayout = (ViewGroup) drawerLayout.getChildAt(0);
        contentLayout.addView(statusBarView, 0);

        if (!(contentLayout instanceof LinearLayout)) {
            if (contentLayout.getChildAt(1) != null) {
                contentLayout.getChildAt(1).setPadding(0, getStatusBarHeight(activity), 0, 0);
            }
        }

        ViewGroup drawer = (ViewGroup) drawerLayout.getChildAt(1);
        drawerLayout.setFitsSystemWindows(false);
        contentLayout.setFitsSystemWindows(false);
        contentLayout.setClipToPadding(true);
        drawer.setFitsSystemWindows(false);
    }

    public static void setDrawerTranslucentStatusBar(Activity activity, DrawerLayout drawerLayout) {
        setDrawerTranslucentWithAlpha(activity, drawerLayout, DEFAULT_ALPHA);
    }

    public static void setDrawerTranslucentWithAlpha(Activity activity, DrawerLayout drawerLayout, int alpha) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }
        applyDrawerTranslucent(activity, drawerLayout);
        addStatusBarPlaceholder(activity, alpha);
    }

    /**
     * Makes the bar transparent for a DrawerLayout without inserting a colored View; with nothing
     * inserted, index 1 of the content layout is its own second child, which gets the bar-height
     * padding if it exists.
     */
    public static void applyDrawerTranslucent(Activity activity, DrawerLayout drawerLayout) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //设置状态栏透明
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            //设置状态栏透明
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        ViewGroup contentLayout = (ViewGroup) drawerLayout.getChildAt(0);
        if (!(contentLayout instanceof LinearLayout)) {
            if (contentLayout.getChildAt(1) != null) {
                contentLayout.getChildAt(1).setPadding(0, getStatusBarHeight(activity), 0, 0);
            }
        }

        ViewGroup drawer = (ViewGroup) drawerLayout.getChildAt(1);
        drawerLayout.setFitsSystemWindows(false);
        contentLayout.setFitsSystemWindows(false);
        contentLayout.setClipToPadding(true);
        drawer.setFitsSystemWindows(false);
    }

    /**
     * Here the system's fitsSystemWindows inset pads the content layout instead of padding set by
     * hand, while the drawer and the DrawerLayout are set not to fit the bar.
     */
    public static void setDrawerKitkatFit(Activity activity, DrawerLayout drawerLayout) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            ViewGroup contentLayout = (ViewGroup) drawerLayout.getChildAt(0);
            contentLayout.setFitsSystemWindows(true);
            contentLayout.setClipToPadding(true);
            ViewGroup drawer = (ViewGroup) drawerLayout.getChildAt(1);
            drawer.setFitsSystemWindows(false);
            drawerLayout.setFitsSystemWindows(false);
        }
    }

    /**
     * Treats the child at index 1 of the content frame as an earlier overlay and removes it before
     * appending a new one, so repeated calls replace the overlay instead of stacking more.
     * Example: after two calls the frame holds the activity's root plus one overlay.
     */
    private static void addStatusBarPlaceholder(Activity activity, int alphaValue) {
        ViewGroup decorView = (ViewGroup) activity.findViewById(android.R.id.content);
        if (decorView.getChildCount() > 1) {
            decorView.removeViewAt(1);
        }
        View statusBarView = createAlphaView(activity, alphaValue);
        decorView.addView(statusBarView);
    }

    private static View createColorView(Activity activity, int color) {
        View statusBarView = new View(activity);
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        statusBarView.setLayoutParams(params);
        statusBarView.setBackgroundColor(color);
        return statusBarView;
    }

    private static View createBlendedColorView(Activity activity, int statusColor, int alphaValue) {
        View statusBarView = new View(activity);
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        statusBarView.setLayoutParams(params);
        statusBarView.setBackgroundColor(blendColor(statusColor, alphaValue));
        return statusBarView;

    }

    /**
     * Child 0 of the content frame is the layout given to setContentView, so this needs that call
     * to have happened first. fitsSystemWindows lets the system pad that layout by the bar height,
     * and clipToPadding keeps its children from drawing into that padding.
     */
    private static void fitContentToStatusBar(Activity activity) {
        ViewGroup rootView = (ViewGroup) activity.findViewById(android.R.id.content);
        ViewGroup contentView = (ViewGroup) rootView.getChildAt(0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            contentView.setFitsSystemWindows(true);
        }
        contentView.setClipToPadding(true);
    }

    /**
     * From Lollipop on, the window draws the bar transparent and the navigation bar is also made
     * translucent; on KitKat the translucent status flag is the only way.
     */
    private static void setTransparentStatusBarFlags(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Plain black at the given alpha, so it darkens whatever lies under it without adding any hue.
     */
    private static View createAlphaView(Activity activity, int alphaValue) {
        View statusBarView = new View(activity);
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        statusBarView.setLayoutParams(params);
        statusBarView.setBackgroundColor(Color.argb(alphaValue, 0, 0, 0));
        return statusBarView;
    }

    /**
     * Reads the platform's status_bar_height dimension in pixels so every added View matches the
     * device's bar.
     */
    private static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        result = context.getResources().getDimensionPixelSize(resourceId);
        return result;
    }


    // Darkens the RGB channels by the given alpha and returns an opaque color
    private static int blendColor(int color1, int a2) {
        // factor is the share of each channel that is kept: for a2 = 0x70 it is 1 - 112/255 ≈
        // 0.561. Example: a red channel of 200 gives (int)(200 × 0.561 + 0.5) = 112; a2 = 0 keeps
        // the channel and a2 = 255 gives 0.
        float factor = 1 - a2 / 255f;
        // Only bits 0–23 are read, so the input color's own alpha byte is ignored.
        int r1 = ((color1 >> 16) & 0xff);
        int g1 = ((color1 >> 8) & 0xff);
        int b1 = color1 & 0xff;

        int r = (int) (r1 * factor + 0.5);
        int g = (int) (g1 * factor + 0.5);
        int b = (int) (b1 * factor + 0.5);

        // The alpha byte 0xff makes the result fully opaque whatever alpha the input had.
        return 0xff << 24 | r << 16 | g << 8 | b;
    }
}
