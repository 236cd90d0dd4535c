/*
 * Static helpers shared across the app's screens. They cover input checks for phone numbers,
 * postal codes and usernames, and amount and number formatting built on DecimalFormat and
 * BigDecimal. They also crop bitmaps into round drawables, build image-loader option presets, and
 * adjust views, the keyboard, fragments and window transitions. Other helpers track clicks through
 * the SensorsData SDK and launch activities with their intent extras. The class holds no state;
 * stored values come from PreferenceStore, and async work is handed to a RequestLoader so its
 * disposables can be cleared with the loader's others. Several formatters feed each other:
 * formatAmount and formatBankCardNumber both pass through trimTrailingZeros, and both
 * click-tracking methods build a property object that ends in a $AppClick event.
 */
package com.jalvotro.android.v42.util;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.transition.Fade;
import android.transition.Slide;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.flyco.tablayout.SlidingTabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.util.AopUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jalvotro.android.comm.ApiResult;
import com.jalvotro.android.comm.BrowerActivity;
import com.jalvotro.android.comm.ContextAction;
import com.jalvotro.android.comm.KeyboardResizer;
import com.jalvotro.android.comm.RequestLoader;
import com.jalvotro.android.comm.SharedElements;
import com.jalvotro.android.comm.StatusItem;
import com.jalvotro.android.comm.ViewContract;
import com.jalvotro.android.comm.ViewPdfActivity;
import com.jalvotro.android.fund.R;
import com.jalvotro.android.fund.ui.banner.DetailBannerActivity;
import com.jalvotro.android.fund.ui.main.SearchActivity;
import com.jalvotro.android.fund.vo.AccountBean;
import com.jalvotro.android.fund.vo.AdInfoVO;
import com.jalvotro.android.fund.vo.NetIconVO;
import com.jalvotro.android.fund.vo.PostalAddressBean;
import com.jalvotro.android.fund.vo.resp.BaseResp;
import com.jalvotro.android.v42.vo.BankAlreadyBindV42;
import com.jalvotro.android.v42.vo.Privilege;
import com.jalvotro.android.v42.vo.ShareBean;
import com.jalvotro.android.verify.ui.act.UploadPicDemoActivity;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AnalyticsHelper;
import unnamed.AppUtils;
import io.reactivex.disposables.Disposable;
import unnamed.HttpClientProvider;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import unnamed.InputValidator;
import unnamed.IntentRouter;
import io.reactivex.schedulers.Schedulers;
import unnamed.LogHelper;
import io.reactivex.functions.Function;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.support.annotation.NonNull;
import io.reactivex.Observer;
import unnamed.PreferenceStore;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.Observable;
import unnamed.ToastUtil;
import unnamed.ValidationException;
import android.text.Html;

/**
 * All members are static and there are no fields, so callers use it without an instance.
 */
public class CommonUtils {
    /**
     * Empty or null input counts as acceptable, which suits optional fields. Otherwise the text
     * must be exactly 11 digits with a leading 1: "13800000000" passes, while "1380000000", with
     * 10 digits, fails.
     */
    public static boolean isMobileOrEmpty(String str) {
        if (TextUtils.isEmpty(str)) {
            return true;
        }
        return Pattern.compile("^[1][0-9][0-9]{9}$").matcher(str).matches();
    }

    /**
     * Unlike isMobileOrEmpty, empty input is rejected here. A mobile number as in isMobileOrEmpty
     * passes first. Failing that, the second pattern accepts a 0-led area code of three or four
     * digits, optionally in parentheses, then an optional dash and 8 or 7 more digits. For
     * example, "010-12345678" and "(0755)1234567" both pass.
     */
    public static boolean isValidPhone(String mobiles) {
        if (TextUtils.isEmpty(mobiles)) {
            return false;
        }
        if (Pattern.compile("^[1][0-9][0-9]{9}$").matcher(mobiles).matches()) {
            return true;
        }
        return Pattern.compile("^(^0\\d{2}-?\\d{8}$)|(^0\\d{3}-?\\d{7}$)|(^\\(0\\d{2}\\)-?\\d{8}$)|(^\\(0\\d{3}\\)-?\\d{7}$)$").matcher(mobiles).matches();
    }

    /**
     * Empty input passes. Pattern.matches needs the whole string to match, so exactly six digits
     * are required: "100000" passes, while "10000" and "1000000" fail.
     */
    public static boolean isPostalCodeOrEmpty(String code) {
        if (TextUtils.isEmpty(code)) {
            return true;
        }
        return Pattern.matches("[0-9]\\d{5}", code);
    }

    /**
     * Looks up the drawable named "vip" plus the level, so level 3 resolves vip3. Level 0 gives 0
     * without a lookup. Levels above 8 are capped, so 12 resolves vip8, but negative levels are
     * not clamped. getIdentifier returns 0 when no such drawable exists, so callers must treat 0
     * as no icon.
     */
    public static int getVipDrawableId(int shareLevel, Context context) {
        Resources resources = context.getResources();
        String packageName = context.getPackageName();
        if (shareLevel == 0) {
            return 0;
        }
        if (shareLevel > 8) {
            shareLevel = 8;
        }
        return resources.getIdentifier("vip" + shareLevel, "drawable", packageName);
    }

    /**
     * Resolves a drawable by resource name in this app's package. The result is 0 both when the
     * name is not found and when the lookup throws.
     */
    public static int getDrawableIdByName(Context context, String str) {
        Resources resources = context.getResources();
        String packageName = context.getPackageName();
        int i = 0;
        try {
            return resources.getIdentifier(str, "drawable", packageName);
        } catch (Exception e) {
            e.printStackTrace();
            return i;
        }
    }

    /**
     * Context.getColor exists from API 23 on. Older devices fall back to the Resources call, which
     * ignores the theme.
     */
    public static int getColorCompat(Context context, int resId) {
        if (Build.VERSION.SDK_INT >= 23) {
            return context.getColor(resId);
        }
        return context.getResources().getColor(resId);
    }

    /**
     * Sorts the list in place by ascending order value, so order 1 comes before order 5. Each
     * comparison also writes a log line with both levels. getOrder() is unboxed, so an element
     * with a null order throws during the sort.
     */
    public static void sortPrivileges(List<Privilege> list) {
        Collections.sort(list, new Comparator() {
            @Override
            public int compare(Object obj, Object obj1) {
                return compareOrder((Privilege) obj, (Privilege) obj1);
            }

            public int compareOrder(Privilege o1, Privilege o2) {
                int i = o1.getOrder().intValue() - o2.getOrder().intValue();
                LogHelper.logTagged("loginfo", "result:" + i + "  " + o2.getLevel() + "  " + o1.getLevel());
                return i;
            }
        });
    }

    /**
     * Sorts in place by status, highest first: statuses 0, 2, 1 end up as 2, 1, 0.
     * Collections.sort is stable, so addresses with equal status keep their relative order.
     */
    public static void sortPostalAddresses(List<PostalAddressBean> list) {
        Collections.sort(list, new Comparator() {
            @Override
            public int compare(Object obj, Object obj1) {
                return compareStatus((PostalAddressBean) obj, (PostalAddressBean) obj1);
            }

            public int compareStatus(PostalAddressBean o1, PostalAddressBean o2) {
                return o2.getStatus() - o1.getStatus();
            }
        });
    }

    /**
     * The drawable must be a BitmapDrawable, or the cast throws. The bitmap is first cropped to a
     * centred square on its shorter side. The corner radius is then set to half that side, which
     * draws the square as a circle.
     */
    public static Drawable toRoundedDrawable(Drawable sourceDrawable, Context context) {
        Bitmap sourceBitmap = ((BitmapDrawable) sourceDrawable).getBitmap();
        // Worked example: a 200x100 bitmap is wider than tall, so the crop starts at x = 100 - 50
        // = 50 and takes a 100x100 square. A 100x200 bitmap is cropped from y = 50 instead.
        if (sourceBitmap.getWidth() >= sourceBitmap.getHeight()) {
            sourceBitmap = Bitmap.createBitmap(sourceBitmap, (sourceBitmap.getWidth() / 2) - (sourceBitmap.getHeight() / 2), 0, sourceBitmap.getHeight(), sourceBitmap.getHeight());
        } else {
            sourceBitmap = Bitmap.createBitmap(sourceBitmap, 0, (sourceBitmap.getHeight() / 2) - (sourceBitmap.getWidth() / 2), sourceBitmap.getWidth(), sourceBitmap.getWidth());
        }
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(context.getResources(), sourceBitmap);
        drawable.setCornerRadius((float) (sourceBitmap.getWidth() / 2));
        drawable.setAntiAlias(true);
        return drawable;
    }

    /**
     * Uses the same centred square crop as toRoundedDrawable, but takes the Bitmap directly. It
     * also calls setCircular before setting the corner radius and anti-aliasing.
     */
    public static Drawable toCircleDrawable(Bitmap bitmap, Context context) {
        if (bitmap.getWidth() >= bitmap.getHeight()) {
            bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() / 2) - (bitmap.getHeight() / 2), 0, bitmap.getHeight(), bitmap.getHeight());
        } else {
            bitmap = Bitmap.createBitmap(bitmap, 0, (bitmap.getHeight() / 2) - (bitmap.getWidth() / 2), bitmap.getWidth(), bitmap.getWidth());
        }
        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
        roundedBitmapDrawable.setCircular(true);
        roundedBitmapDrawable.setCornerRadius((float) (bitmap.getWidth() / 2));
        roundedBitmapDrawable.setAntiAlias(true);
        return roundedBitmapDrawable;
    }

    /**
     * Decodes the resource first. decodeResource returns null for a resource that is not a bitmap,
     * which would then throw at the size check. The crop and radius that follow match
     * toRoundedDrawable.
     */
    public static Drawable resourceToCircleDrawable(int draw, Context context) {
        Bitmap originBit = BitmapFactory.decodeResource(context.getResources(), draw);
        if (originBit.getWidth() >= originBit.getHeight()) {
            originBit = Bitmap.createBitmap(originBit, (originBit.getWidth() / 2) - (originBit.getHeight() / 2), 0, originBit.getHeight(), originBit.getHeight());
        } else {
            originBit = Bitmap.createBitmap(originBit, 0, (originBit.getHeight() / 2) - (originBit.getWidth() / 2), originBit.getWidth(), originBit.getWidth());
        }
        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), originBit);
        roundedBitmapDrawable.setCornerRadius((float) (originBit.getWidth() / 2));
        roundedBitmapDrawable.setAntiAlias(true);
        return roundedBitmapDrawable;
    }

    /**
     * Uses the system display density rather than a context, so it works before any view exists.
     * Adding 0.5 before the cast rounds to the nearest pixel: at density 3, 15.2dp gives 45.6 +
     * 0.5 = 46.1, so 46 px.
     */
    public static int dpToPx(float dp) {
        return (int) ((Resources.getSystem().getDisplayMetrics().density * dp) + 0.5f);
    }

    /**
     * Joins the non-empty parts: ("a", null) gives "a" and ("a", "b") gives "ab". When both are
     * null or empty the result is null rather than an empty string, so callers must check for
     * null.
     */
    public static String concatNonEmpty(String s1, String s2) {
        StringBuilder stb = new StringBuilder();
        if (!TextUtils.isEmpty(s1)) {
            stb.append(s1);
        }
        if (!TextUtils.isEmpty(s2)) {
            stb.append(s2);
        }
        if (stb.length() > 0) {
            return stb.toString();
        }
        return null;
    }

    /**
     * Uses one placeholder for loading, for an empty URI and for failure. It caches in memory and
     * on disk and decodes to RGB_565, which uses two bytes per pixel and has no alpha channel.
     */
    public static DisplayImageOptions netIconDisplayOptions() {
        return new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.net_icon_deffault).showImageForEmptyUri(R.drawable.net_icon_deffault).showImageOnFail(R.drawable.net_icon_deffault).bitmapConfig(Bitmap.Config.RGB_565).cacheInMemory(true).cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY).displayer(new SimpleBitmapDisplayer()).build();
    }

    /**
     * Sets no placeholders and no caching, so each display decodes the image again.
     */
    public static DisplayImageOptions plainDisplayOptions() {
        return new DisplayImageOptions.Builder().cacheInMemory(false).cacheOnDisk(false).bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.IN_SAMPLE_INT).displayer(new SimpleBitmapDisplayer()).build();
    }

    /**
     * Corners are rounded by RoundedBitmapDisplayer with a radius of 300 pixels. Images are cached
     * in memory and on disk.
     */
    public static DisplayImageOptions roundedDisplayOptions() {
        return new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.IN_SAMPLE_INT).imageScaleType(ImageScaleType.EXACTLY).displayer(new RoundedBitmapDisplayer(300)).build();
    }

    /**
     * This preset and the insurance and small-banner presets below differ only in their
     * placeholder drawable. Each one caches in memory and on disk and uses IN_SAMPLE_INT scaling.
     */
    public static DisplayImageOptions bannerDisplayOptions() {
        return new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.bg_banner_nopic).showImageForEmptyUri(R.drawable.bg_banner_nopic).showImageOnFail(R.drawable.bg_banner_nopic).bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.IN_SAMPLE_INT).cacheInMemory(true).cacheOnDisk(true).displayer(new SimpleBitmapDisplayer()).build();
    }

    public static DisplayImageOptions insuranceDisplayOptions() {
        return new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.bg_bx_nopic).showImageForEmptyUri(R.drawable.bg_bx_nopic).showImageOnFail(R.drawable.bg_bx_nopic).bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.IN_SAMPLE_INT).cacheInMemory(true).cacheOnDisk(true).displayer(new SimpleBitmapDisplayer()).build();
    }

    public static DisplayImageOptions smallBannerDisplayOptions() {
        return new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.bg_banner_small_nopic).showImageForEmptyUri(R.drawable.bg_banner_small_nopic).showImageOnFail(R.drawable.bg_banner_small_nopic).bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.IN_SAMPLE_INT).cacheInMemory(true).cacheOnDisk(true).displayer(new SimpleBitmapDisplayer()).build();
    }

    /**
     * A user counts as logged in when the stored user id is non-zero; 0 is the logged-out value.
     */
    public static boolean isLogin() {
        return PreferenceStore.getUserId() != 0;
    }

    /**
     * Starts the search screen. Only when the context is an Activity does it override the pending
     * transition, since that method exists only on Activity. The search-button event is recorded
     * after the launch in either case.
     */
    public static void startSearchActivity(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(-1, -1);
        }
        AnalyticsHelper.recordEvent(context, "btn_home_search");
    }

    /**
     * The four divider factories share one builder chain and differ only in the two values passed
     * to it. This one and createLargeDivider pass dimension resources; the last two pass the
     * caller's values.
     */
    public static com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration createDefaultDivider(Context context) {
        return new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(context).a(0).e(R.dimen.divider).build();
    }

    public static com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration createLargeDivider(Context context) {
        return new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(context).a(0).e(R.dimen.divider_large).build();
    }

    public static com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration createDividerWithSize(Context context, int size) {
        return new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(context).a(0).e(size).build();
    }

    public static com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration createDividerWithPadding(Context context, int size, int padding) {
        return new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(context).a(padding).e(size).build();
    }

    /**
     * Reads one dimension from the theme by attribute id. The TypedArray must be recycled after
     * reading. The default of 0 is returned when the theme does not define the attribute.
     */
    public static int getActionBarHeight(Context context) {
        TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(new int[]{16843499});
        int actionBarHeight = (int) styledAttributes.getDimension(0, 0.0f);
        styledAttributes.recycle();
        return actionBarHeight;
    }

    /**
     * setBackground exists from API 16 on; earlier versions use the older setBackgroundDrawable.
     */
    public static void setViewBackground(View target, Drawable background) {
        if (Build.VERSION.SDK_INT >= 16) {
            target.setBackground(background);
        } else {
            target.setBackgroundDrawable(background);
        }
    }

    public static String maskPhoneNumber(String src) {
        if (src == null || src.length() <= 7) {
            return src;
        }
        StringBuffer buf = new StringBuffer();
        int len = src.length();
        for (int i = 0; i < len - 7; i++) {
            buf.append("*");
        }
        String stars = buf.toString();
        // Keeps the first three and last four characters and replaces the middle with one star per
        // character. For example, "13812345678" becomes "138****5678". Only the characters from
        // index 3 up to the last four are starred. Strings of 7 or
        // fewer characters come back unchanged, as does null.
        return src.substring(0, 3) + stars + src.substring(len - 4);
    }

    /**
     * Uses the spinner drawable as the placeholder for loading, for an empty URI and for failure,
     * with memory and disk caching.
     */
    public static DisplayImageOptions spinnerDisplayOptions() {
        return new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.spinner_16_inner_holo).showImageForEmptyUri(R.drawable.spinner_16_inner_holo).showImageOnFail(R.drawable.spinner_16_inner_holo).cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.IN_SAMPLE_INT).displayer(new SimpleBitmapDisplayer()).build();
    }

    /**
     * fy_key and fy_value are parallel arrays. The index of the first key equal to keyError picks
     * the message at the same index in fy_value, so both arrays must keep the same order and
     * length. An empty key, or one that is not listed, gives unknown_error.
     */
    public static String translateErrorMessage(Context context, String keyError) {
        if (TextUtils.isEmpty(keyError)) {
            return context.getString(R.string.unknown_error);
        }
        String[] keys = context.getResources().getStringArray(R.array.fy_key);
        int index = -1;
        for (int i = 0; i < keys.length; i++) {
            if (keyError.equals(keys[i])) {
                index = i;
                break;
            }
        }
        if (index != -1) {
            return context.getResources().getStringArray(R.array.fy_value)[index];
        }
        return context.getString(R.string.unknown_error);
    }

    /**
     * Formats to exactly two decimals with DecimalFormat, whose default rounding is half-even,
     * then drops trailing zeros. For example, 12.5 gives "12.50" and then "12.5", and 3.0 gives
     * "3.00" and then "3". The pattern has no grouping separator.
     */
    public static String formatAmount(double amount) {
        return CommonUtils.trimTrailingZeros(new DecimalFormat("######0.00").format(amount));
    }

    /**
     * Bad input becomes zero through toBigDecimalSafe, so "abc" gives "0.0000", while "1.23456"
     * gives "1.2346".
     */
    public static String formatFourDecimals(String amount) {
        return new DecimalFormat("######0.0000").format(toBigDecimalSafe(amount));
    }

    /**
     * Works like formatFourDecimals but with two decimals: "7" gives "7.00", and empty or
     * malformed text gives "0.00".
     */
    public static String formatTwoDecimals(String amount) {
        return new DecimalFormat("######0.00").format(toBigDecimalSafe(amount));
    }

    /**
     * Trims only when a point appears after index 0, so integers like "100" keep their zeros. The
     * anchored pattern removes the whole run of trailing zeros, and the second pattern drops a
     * point left at the end. For example, "12.300" gives "12.3", and "5.000" gives "5." and then
     * "5". Empty input gives an empty string.
     */
    public static String trimTrailingZeros(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return "";
        }
        if (amount.indexOf(".") > 0) {
            amount = amount.replaceAll("0+?$", "");
            amount = amount.replaceAll("[.]$", "");
        }
        return amount;
    }

    /**
     * Trims exactly like trimTrailingZeros, but empty or null input gives "0".
     */
    public static String trimTrailingZerosOrZero(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return "0";
        }
        if (amount.indexOf(".") > 0) {
            amount = amount.replaceAll("0+?$", "");
            amount = amount.replaceAll("[.]$", "");
        }
        return amount;
    }

    /**
     * Behaves the same as trimTrailingZerosOrZero: empty input gives "0", and otherwise trailing
     * decimal zeros are removed.
     */
    public static String trimTrailingZerosDefaultZero(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return "0";
        }
        if (amount.indexOf(".") > 0) {
            amount = amount.replaceAll("0+?$", "");
            amount = amount.replaceAll("[.]$", "");
        }
        return amount;
    }

    /**
     * Empty input gives "-". A string that Double accepts is formatted to two decimals, so
     * "3.14159" gives "3.14". Any other text is returned unchanged, so "N/A" stays "N/A".
     */
    public static String formatNumberOrDash(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return "-";
        }
        try {
            Double.parseDouble(amount);
            return formatTwoDecimals(amount);
        } catch (Exception e) {
            e.printStackTrace();
            return amount;
        }
    }

    /**
     * Trims the same way as trimTrailingZeros, but empty input shows "--".
     */
    public static String trimTrailingZerosOrDoubleDash(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return "--";
        }
        if (amount.indexOf(".") > 0) {
            return amount.replaceAll("0+?$", "").replaceAll("[.]$", "");
        }
        return amount;
    }

    /**
     * Rounding mode 4 is BigDecimal.ROUND_HALF_UP, so "1.005" gives "1.01" and "2" gives "2.00".
     * Empty input shows "--", while malformed text shows "0.00".
     */
    public static String formatScale2OrDash(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return "--";
        }
        try {
            return new BigDecimal(amount).setScale(2, 4).toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "0.00";
        }
    }

    /**
     * Empty input gives zero, but malformed text is not caught: new BigDecimal throws
     * NumberFormatException, unlike toBigDecimalSafe.
     */
    public static BigDecimal toBigDecimal(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return BigDecimal.ZERO;
        }
        return new BigDecimal(amount);
    }

    /**
     * Does nothing when the view has no layout params yet, typically before it is added to a
     * parent. setLayoutParams is called again so that the change triggers a new layout.
     */
    public static void setViewHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.height = height;
            view.setLayoutParams(params);
        }
    }

    /**
     * Looping is set in every case. The page indicator, and auto-turning every 3000 ms, are set up
     * only when looping is on.
     */
    public static void setupBanner(ConvenientBanner banner, boolean canLoop, int page, int currentPage, ConvenientBanner.PageIndicatorAlign alignMode) {
        banner.setCanLoop(canLoop);
        if (canLoop) {
            banner.setPageIndicator(new int[]{page, currentPage}).setPageIndicatorAlign(alignMode);
            banner.startTurning(3000);
        }
    }

    /**
     * Accepts only unsigned digits with at most one point; anything else becomes "0". "12.5" stays
     * as it is, while "1.2.3" (two points) and "-5" (a non-digit) both give "0".
     */
    public static String sanitizeNumber(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return "0";
        }
        if (!TextUtils.isDigitsOnly(amount.replace(".", ""))) {
            return "0";
        }
        if (amount.indexOf(".") != amount.lastIndexOf(".")) {
            return "0";
        }
        return amount;
    }

    /**
     * Any failure, including null or malformed input, gives BigDecimal.ZERO after printing the
     * stack trace. Callers never see an exception, but they also cannot tell bad input from zero.
     */
    public static BigDecimal toBigDecimalSafe(String amount) {
        try {
            return new BigDecimal(amount);
        } catch (Exception e) {
            e.printStackTrace();
            return BigDecimal.ZERO;
        }
    }

    /**
     * Applies the same checks and gives the same results as sanitizeNumber.
     */
    public static String sanitizeNumberInput(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return "0";
        }
        if (!TextUtils.isDigitsOnly(amount.replace(".", ""))) {
            return "0";
        }
        if (amount.indexOf(".") != amount.lastIndexOf(".")) {
            return "0";
        }
        return amount;
    }

    /**
     * Builds the share payload and stores it under the "share" extra. A picture URL that is null
     * or at most three characters long is replaced by a fixed default logo URL before it is set as
     * the icon.
     */
    public static void putShareExtras(Intent intent, String title, String summary, String picUrl, String shareUrl, String source) {
        ShareBean shareEntity = new ShareBean();
        shareEntity.setDesc(summary);
        if (picUrl == null || picUrl.length() <= 3) {
            picUrl = "http://assets.example/public/home/images/LOGO.jpg";
        }
        shareEntity.setFrom(source);
        shareEntity.setIcon(picUrl);
        shareEntity.setTitle(title);
        shareEntity.setUrl(shareUrl);
        intent.putExtra("share", shareEntity);
    }

    /**
     * Null and empty input both come back as an empty string.
     */
    public static String nullToEmpty(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        return str;
    }

    /**
     * Returns codeType when the current time is after the parsed expiry time. It returns 0 when
     * that time is not yet reached or when the text does not match dateFormat, so a parse failure
     * reads as not expired.
     */
    public static int getCodeIfExpired(int codeType, String faildTime, SimpleDateFormat dateFormat) {
        try {
            if (new Date().after(dateFormat.parse(faildTime))) {
                return codeType;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no
     * call permission is needed.
     */
    public static void dialPhone(Context context, String phone) {
        Intent phoneIntent = new Intent("android.intent.action.DIAL");
        phoneIntent.setData(Uri.parse("tel:" + phone));
        context.startActivity(phoneIntent);
    }

    /**
     * A non-empty name passes if InputValidator accepts it as a phone number or, failing that, as
     * alphanumeric; a ValidationException from either check counts as a failed check. The method
     * returns true or throws an Exception whose message says the name is empty or badly formatted.
     * A null name throws NullPointerException at length().
     */
    public static boolean validateUsername(String username) throws Exception {
        String message;
        int length = username.length();
        boolean isValid = false;
        if (length > 0) {
            try {
                isValid = InputValidator.isValidPhone(username);
            } catch (ValidationException e) {
                e.printStackTrace();
            }
            if (!isValid) {
                try {
                    isValid = InputValidator.matchesAlphaNumeric(username);
                } catch (ValidationException e2) {
                    e2.printStackTrace();
                }
            }
            message = "用户名格式不正确";
        } else {
            message = "用户名不能为空";
        }
        if (isValid) {
            return true;
        }
        throw new Exception(message);
    }

    /**
     * Delegates to InputValidator and lets its ValidationException reach the caller.
     */
    public static boolean validatePasswordFormat(String s) throws ValidationException {
        return InputValidator.isValidPassword(s);
    }

    /**
     * Adds a missing "#", so "ff0000" and "#ff0000" parse alike. Empty or unparseable input
     * returns 0, which is also the value of fully transparent black, so a result of 0 cannot tell
     * a failure from that colour.
     */
    public static int parseHexColor(String value) {
        if (!TextUtils.isEmpty(value)) {
            if (!value.startsWith("#")) {
                value = "#" + value;
            }
            try {
                return Color.parseColor(value);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * Returns whichever of the two fields the input method is active for, checking the account
     * field first. When neither is active, the account field is returned.
     */
    public static View getActiveInputView(Context context, EditText accountEt, EditText pwdEt) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService("input_method");
        if (imm.isActive(accountEt)) {
            return accountEt;
        }
        if (imm.isActive(pwdEt)) {
            return pwdEt;
        }
        return accountEt;
    }

    /**
     * Events named exactly "Click" are dropped, as are empty names. Other events are sent with or
     * without properties, depending on whether prop is null.
     */
    public static void trackEvent(String eventName, JSONObject prop) {
        if (!"Click".equals(eventName)) {
            if (!TextUtils.isEmpty(eventName)) {
                if (prop == null) {
                    SensorsDataAPI.sharedInstance().track(eventName);
                    return;
                } else {
                    SensorsDataAPI.sharedInstance().track(eventName, prop);
                    return;
                }
            }
            return;
        }
    }

    /**
     * Builds the property object for element events, adding the target URL only when it is
     * non-empty. A JSONException is printed, and the partly filled object is still returned.
     */
    public static JSONObject buildElementProperties(String elementName, String pageName, String targetUrl) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("elementName", elementName);
            properties.put("elementPageName", pageName);
            if (!TextUtils.isEmpty(targetUrl)) {
                properties.put("elementTargetURL", targetUrl);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return properties;
    }

    /**
     * The first argument decides visibility for both views. When it is non-empty, tv1 shows it and
     * tv2 shows text2. When it is empty, both views are hidden and their text is left as it was.
     */
    public static void setTextPair(String invalidOrNull, String text2, TextView tv2, TextView tv1) {
        if (!TextUtils.isEmpty(invalidOrNull)) {
            tv2.setText(text2);
            tv1.setText(invalidOrNull);
            tv2.setVisibility(View.VISIBLE);
            tv1.setVisibility(View.VISIBLE);
            return;
        }
        tv1.setVisibility(View.GONE);
        tv2.setVisibility(View.GONE);
    }

    /**
     * When the theme resolves the attribute, the result is its dimension in pixels plus 15dp;
     * otherwise it is a fixed 60dp. For example, at density 2 with a 56dp value: 112 + 30 = 142
     * px. The dp values are converted with the system density through dpToPx.
     */
    public static int getToolbarHeightCompat(Context context) {
        TypedValue tv = new TypedValue();
        if (context.getTheme().resolveAttribute(16843499, tv, true)) {
            return TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics()) + dpToPx(15.0f);
        }
        return dpToPx(60.0f);
    }

    /**
     * Returns DEBUG_OFF whatever the build.
     */
    public static SensorsDataAPI.DebugMode getDebugMode() {
        return SensorsDataAPI.DebugMode.DEBUG_OFF;
    }

    /**
     * Returns true only when the manager is non-null, fingerprintManager.d() returns true, the
     * keyguard is secure, and fingerprintManager.e() returns true. The checks run in that order,
     * with a log line after each of the first two that passes.
     */
    public static boolean canUseFingerprint(Context context, com.wei.android.lib.fingerprintidentify.FingerprintIdentify fingerprintManager) throws Exception {
        if (fingerprintManager == null) {
            return false;
        }
        if (fingerprintManager.d()) {
            LogHelper.logTagged("loginfo", "硬件支持");
            if (((KeyguardManager) context.getSystemService("keyguard")).isKeyguardSecure()) {
                LogHelper.logTagged("loginfo", "添加图案");
                if (fingerprintManager.e()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Runs the same checks as canUseFingerprint, but creates its own manager from the application
     * context and declares no exception.
     */
    public static boolean isFingerprintReady(Context context) {
        com.wei.android.lib.fingerprintidentify.FingerprintIdentify fingerprintManager = new com.wei.android.lib.fingerprintidentify.FingerprintIdentify(context.getApplicationContext());
        if (fingerprintManager.d()) {
            LogHelper.logTagged("loginfo", "硬件支持");
            if (((KeyguardManager) context.getSystemService("keyguard")).isKeyguardSecure()) {
                LogHelper.logTagged("loginfo", "添加图案");
                if (fingerprintManager.e()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Builds a tab label with the count in parentheses; for example, type 1 with count 3 gives
     * "已使用(3)". Types other than 0, 1 and 2 return null.
     */
    public static StatusItem createStatusItem(int type, int count) {
        switch (type) {
            case 0:
                return new StatusItem("未使用(" + count + ")", 0, 0);
            case 1:
                return new StatusItem("已使用(" + count + ")", 0, 0);
            case 2:
                return new StatusItem("已过期(" + count + ")", 0, 0);
            default:
                return null;
        }
    }

    /**
     * Measures the full text as a single line with the view's own paint, so wrapping and padding
     * are not included.
     */
    public static float measureTextWidth(TextView view) {
        Paint paint = view.getPaint();
        return paint.measureText(view.getText().toString());
    }

    /**
     * Empty input counts as zero. compareTo ignores scale, so "0.00" and "0" both count as zero,
     * which equals would not do. Unparseable text counts as non-zero.
     */
    public static boolean isZeroAmount(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return true;
        }
        try {
            if (new BigDecimal(amount).compareTo(BigDecimal.ZERO) == 0) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Empty input and "0" both show "--". Otherwise the template's single placeholder gets
     * orderInfo, so "No. %s" with "12" gives "No. 12".
     */
    public static String formatWithTemplate(String template, String orderInfo) {
        if (TextUtils.isEmpty(orderInfo) || "0".equals(orderInfo)) {
            return "--";
        }
        return String.format(template, new Object[]{orderInfo});
    }

    /**
     * Serialises result to JSON and stores it under saveKey. The subscription is added to the
     * loader so it is disposed along with the loader's other work. Nothing happens when loader or
     * result is null, and errors end in the empty onError.
     */
    public static <T> void uploadObjectAsync(RequestLoader loader, T result, final String saveKey) {
        if (loader != null && result != null) {
            loader.addDisposable(Observable.just(result).map(new Function<T, Void>() {
                @Override
                public Void apply(@NonNull T t) throws Exception {
                    String json = HttpClientProvider.toJson2(t);
                    PreferenceStore.putSecureString(saveKey, json);
                    return null;
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<Void>() {
                @Override
                public void onNext(Void aVoid) {
                    handleResult(aVoid);
                }

                public void handleResult(Void aVoid) {
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {
                }
            }));
        }
    }

    /**
     * The stored string is read on the calling thread. Parsing runs on the io scheduler and
     * action runs on the main thread, whatever order the two calls are chained in. An empty value
     * or a null loader does nothing, and parse errors are dropped.
     */
    public static <T> void loadJsonAsync(final Context context, RequestLoader loader, final String getKey, final Class<T> clz, final ContextAction<T> action) {
        final String json = PreferenceStore.getSecureString(getKey);
        if (!TextUtils.isEmpty(json)) {
            if (loader != null) {
                // The emitted 1 only triggers the map step and its value is ignored; the JSON
                // captured above is what gets parsed.
                loader.addDisposable(Observable.just(Integer.valueOf(1)).map(new Function<Integer, T>() {
                    @Override
                    public T apply(@NonNull Integer integer) throws Exception {
                        // Gson parses the stored JSON into clz. JSON that does not fit the class
                        // ends in the empty onError, and the action is not called.
                        return HttpClientProvider.getGson2().fromJson(json, clz);
                    }
                }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribeWith(new DisposableObserver<T>() {
                    @Override
                    public void onNext(T t) {
                        action.accept(context, t);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
            }
        }
    }

    /**
     * Null, empty, decimal or out-of-range text gives 0 after the stack trace is printed: "12"
     * gives 12, and "12.5" gives 0.
     */
    public static int parseIntOrZero(String s) {
        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Builds the settings rows in display order. A name-only row comes first, then bank card,
     * password management, message push, version info and one-key share. Every row after the first
     * gets the gray colour for its sub-name.
     */
    public static List<AccountBean> buildAccountList(Context context) {
        List<AccountBean> mAccountList = new ArrayList();
        AccountBean accountBean = new AccountBean();
        int colorGray = ContextCompat.getColor(context, com.android.jalvotro.core.R.color.gray);
        accountBean.setName(context.getString(R.string.not_real_name_user));
        accountBean.setEnabled(true);
        mAccountList.add(accountBean);
        AccountBean bank = new AccountBean(context.getString(R.string.bank_card), R.drawable.aa, 1, "", true);
        bank.setSubNameRes(colorGray);
        mAccountList.add(bank);
        AccountBean pwdManage = new AccountBean(context.getString(R.string.pwd_manage), R.drawable.bb, 1, "", true);
        pwdManage.setSubNameRes(colorGray);
        mAccountList.add(pwdManage);
        // The push row passes 2 where the other rows pass 1 as the third constructor argument. Its
        // on state comes from the stored isShowJpush preference, which is false when unset.
        AccountBean msgPush = new AccountBean(context.getString(R.string.msg_push), R.drawable.message_push, 2, "", true);
        msgPush.setOn(PreferenceStore.getPreferences().getBoolean(PreferenceStore.isShowJpush, false));
        msgPush.setSubNameRes(colorGray);
        mAccountList.add(msgPush);
        // The version row shows the app's version name as its sub text. This row and the share row
        // both set their right resource to 0.
        AccountBean versionInfo = new AccountBean(context.getString(R.string.version_info), R.drawable.version_info, 1, AppUtils.getVersionName(context), true);
        versionInfo.setSubNameRes(colorGray);
        versionInfo.setRightRes(0);
        mAccountList.add(versionInfo);
        AccountBean oneKeyShare = new AccountBean(context.getString(R.string.one_key_share), R.drawable.one_key_share_icon, 1, "", true);
        oneKeyShare.setSubNameRes(colorGray);
        oneKeyShare.setRightRes(0);
        mAccountList.add(oneKeyShare);
        return mAccountList;
    }

    /**
     * Empty or malformed text gives 0.0f. Float.parseFloat accepts "NaN" and "Infinity", so those
     * come back as the matching special values.
     */
    public static float parseFloatOrZero(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0.0f;
        }
        float p = 0.0f;
        try {
            p = Float.parseFloat(value);
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
        }
        return p;
    }

    /**
     * Returns true only when the reference exists and its target has not been cleared.
     */
    public static <T> boolean isReferenceAlive(WeakReference<T> reference) {
        return (reference == null || reference.get() == null) ? false : true;
    }

    /**
     * Each operand goes through toBigDecimalSafe, so bad text counts as zero: "10.5" minus "abc"
     * gives "10.5". BigDecimal.toString can use exponent notation for some scales, so "1E+3" minus
     * "0" gives "1E+3".
     */
    public static String subtractAmounts(String a, String b) {
        return toBigDecimalSafe(a).subtract(toBigDecimalSafe(b)).toString();
    }

    /**
     * Stores both ids and both names under four fixed convert_ keys; the receiving screen must
     * read the same key strings.
     */
    public static void putConvertExtras(Intent intent, String outId, String inId, String outName, String inName) {
        intent.putExtra("convert_out", outId);
        intent.putExtra("convert_in", inId);
        intent.putExtra("convert_out_name", outName);
        intent.putExtra("convert_in_name", inName);
    }

    /**
     * Shows at most one of the two views. An empty or "-1" change flag, or an empty bank book,
     * hides both. "0" shows only phoneChange, and any other value shows only containerAlert. The
     * bank book value is returned as it is in every case.
     */
    public static String bindBankCardState(BankAlreadyBindV42 bank, View containerAlert, View phoneChange) {
        String isChange = bank.getIsChange();
        String mobile = bank.getBankBook();
        if (TextUtils.isEmpty(isChange) || "-1".equals(isChange) || TextUtils.isEmpty(mobile)) {
            containerAlert.setVisibility(View.GONE);
            phoneChange.setVisibility(View.GONE);
        } else if ("0".equals(isChange)) {
            containerAlert.setVisibility(View.GONE);
            phoneChange.setVisibility(View.VISIBLE);
        } else {
            containerAlert.setVisibility(View.VISIBLE);
            phoneChange.setVisibility(View.GONE);
        }
        return mobile;
    }

    /**
     * Trims trailing decimal zeros, then requires digits with at most one point; anything else
     * gives "0". The number is then grouped by the length of its integer part. For "123456789"
     * there is no point, so the full length of 9 is used.
     */
    public static String formatBankCardNumber(Context context, String input) {
        String num = trimTrailingZeros(input);
        if (TextUtils.isEmpty(num)) {
            return "0";
        }
        int point = num.indexOf(".");
        if (point != -1) {
            if (TextUtils.isDigitsOnly(num.replace(".", ""))) {
                return formatBySteps(context, point, num);
            }
        } else if (TextUtils.isDigitsOnly(num)) {
            return formatBySteps(context, 0, num);
        }
        return "0";
    }

    // Splits the integer part into groups of four digits and fills the matching template.
    private static String formatBySteps(Context context, int length, String num) {
        // length is the index of the point, or 0 when there is none, in which case the whole
        // string length is used. Up to four integer digits return the text unchanged, decimals
        // included. Longer numbers use only their integer digits, so any decimals are dropped.
        if (length <= 0) {
            length = num.length();
        }
        if (length <= 4) {
            return num;
        }
        // Five to eight digits split four from the end: "123456" splits at 2 into "12" and "3456".
        // The low group has its leading zeros stripped, so "120000" passes "12" and "" to the
        // template.
        if (length <= 8) {
            String template = context.getString(R.string.two_step_num_occupy);
            Object[] args = new Object[2];
            int split = length - 4;
            args[0] = num.substring(0, split);
            args[1] = stripLeadingZeros(num.substring(split));
            return String.format(template, args);
        }
        // For more than eight digits, "123456789" gives highEnd 1 and middleEnd 5, so the groups
        // are "1", "2345" and "6789". When the middle group is all zeros it becomes empty and the
        // template without a middle step is used, so "100000005" gives "1" and "5".
        int highEnd = length - 8;
        int middleEnd = length - 4;
        String middle = stripLeadingZeros(num.substring(highEnd, middleEnd));
        if (TextUtils.isEmpty(middle)) {
            return String.format(context.getString(R.string.three_step_no_middle_step_occupy), num.substring(0, highEnd), stripLeadingZeros(num.substring(middleEnd)));
        }
        return String.format(context.getString(R.string.three_step_num_occupy), num.substring(0, highEnd), middle, stripLeadingZeros(num.substring(middleEnd)));
    }

    /**
     * Strips up to four leading zeros, matching the longest run first: "0005" gives "5", "0000"
     * gives "", and "0120" gives "120". Longer zero runs lose only their first four zeros.
     */
    private static String stripLeadingZeros(String sub) {
        if (sub.startsWith("0000")) {
            sub = sub.substring(4);
        } else if (sub.startsWith("000")) {
            sub = sub.substring(3);
        } else if (sub.startsWith("00")) {
            sub = sub.substring(2);
        } else if (sub.startsWith("0")) {
            sub = sub.substring(1);
        }
        return sub;
    }

    /**
     * Creates a service implementation from the shared Retrofit instance; clazz must be a Retrofit
     * service interface.
     */
    public static <T> T createApiService(Class<T> clazz) {
        return HttpClientProvider.getRetrofit().create(clazz);
    }

    /**
     * Passes a non-empty message to the view. Nothing happens when the message is empty or the
     * view is null.
     */
    public static void showErrorIfNotEmpty(String msg, ViewContract view) {
        if (!TextUtils.isEmpty(msg)) {
            if (view != null) {
                view.onMessage(msg);
            }
        }
    }

    /**
     * Returns true only on success. A failed response passes its message to the view, and a null
     * response shows get_data_error; both are skipped when view is null.
     */
    public static boolean checkBaseResp(BaseResp resp, ViewContract view) {
        if (resp != null) {
            if (resp.isSucceed()) {
                return true;
            }
            if (view != null) {
                view.onMessage(resp.getMsg());
            }
        } else if (view != null) {
            view.showToast(R.string.get_data_error);
        }
        return false;
    }

    /**
     * Uses the same logic as checkBaseResp.
     */
    public static boolean checkApiResult(BaseResp result, ViewContract view) {
        if (result != null) {
            if (result.isSucceed()) {
                return true;
            }
            if (view != null) {
                view.onMessage(result.getMsg());
            }
        } else if (view != null) {
            view.showToast(R.string.get_data_error);
        }
        return false;
    }

    /**
     * A "-" anywhere in the text picks green. Null, or text without a dash, picks red.
     */
    public static void setColorBySign(String num, TextView amountTv, Context context) {
        if (num == null || !num.contains("-")) {
            amountTv.setTextColor(ContextCompat.getColor(context, R.color.red));
        } else {
            amountTv.setTextColor(ContextCompat.getColor(context, R.color.green_54c185));
        }
    }

    /**
     * Returns everything after the first dash, so "-12.5" gives "12.5". With no dash, indexOf
     * gives -1, so substring(0) returns the whole string.
     */
    public static String substringAfterDash(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return "";
        }
        return amount.substring(amount.indexOf("-") + 1);
    }

    /**
     * Parses all three inputs as doubles. A null or malformed value, or a zero gain or purchase
     * rate, gives the nothing string. A discount of 0, or of 10 or more, shows only the gain
     * percentage. A discount such as "8" uses the rate template with all three values.
     */
    public static SpannableString buildProfitSpannable(Context context, String annualGain, String purchaseRate, String discount) {
        SpannableString ss;
        try {
            double gain = Double.parseDouble(annualGain);
            double purchase = Double.parseDouble(purchaseRate);
            double discountDouble = Double.parseDouble(discount);
            if (gain == 0.0d || purchase == 0.0d) {
                return new SpannableString(context.getString(R.string.nothing));
            }
            if (discountDouble == 0.0d) {
                ss = new SpannableString(String.format(context.getString(R.string.percentage_occupy), new Object[]{annualGain}));
            } else if (discountDouble - 10.0d >= 0.0d) {
                ss = new SpannableString(String.format(context.getString(R.string.percentage_occupy), new Object[]{annualGain}));
            } else {
                ss = new SpannableString(String.format(context.getString(R.string.fund_rate_occupy), new Object[]{annualGain, purchaseRate, discount}));
                // Both span ranges are counted back from the end of the formatted text using the
                // lengths of discount and purchaseRate, so fund_rate_occupy must keep a fixed
                // number of characters after those values. The red span runs to the end of the
                // text. The strike-through range is one character longer than purchaseRate and
                // ends discount length plus 3 characters before the end. Flag 18 is
                // SPAN_INCLUSIVE_INCLUSIVE.
                ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.red)), (ss.length() - discount.length()) - 2, ss.length(), 18);
                ss.setSpan(new StrikethroughSpan(), (ss.length() - purchaseRate.length()) - discount.length() - 4, (ss.length() - discount.length()) - 3, 18);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ss = new SpannableString(context.getString(R.string.nothing));
        }
        return ss;
    }

    /**
     * Groups by thousands with no decimals, rounding half-even, so "1234567.89" gives "1,234,568".
     * Null or malformed text throws from Double.parseDouble.
     */
    public static String formatThousands(String money) {
        return new DecimalFormat(",###").format(Double.parseDouble(money));
    }

    /**
     * Whatever the token flag says, the outcome depends only on isNeedLogin. When it is "1", the
     * page opens for a logged-in user and the login screen starts otherwise. In every other case
     * the page opens directly. A null item does nothing.
     */
    public static void handleNetIconClick(Context context, NetIconVO netIconVO) {
        if (netIconVO != null) {
            if ("1".equals(netIconVO.getIsNeedLogin()) && "1".equals(netIconVO.getIsNeedToken())) {
                if (isLogin()) {
                    openNetIconPage(context, netIconVO);
                } else {
                    IntentRouter.startLoginActivity(context);
                }
            } else if ("1".equals(netIconVO.getIsNeedToken())) {
                openNetIconPage(context, netIconVO);
            } else if ("1".equals(netIconVO.getIsNeedLogin())) {
                if (isLogin()) {
                    openNetIconPage(context, netIconVO);
                } else {
                    IntentRouter.startLoginActivity(context);
                }
            } else {
                openNetIconPage(context, netIconVO);
            }
        }
    }

    /**
     * Appends the client version and device, using "&" when the URL already has a query and "?"
     * otherwise. For example, "/page?id=3" becomes
     * "/page?id=3&clientVer=<version>&device=android". The share fields are copied into an
     * AdInfoVO, sent as the adinfo extra together with url and title. A null URL throws.
     */
    public static void openNetIconPage(Context context, NetIconVO netIconVO) {
        String url = netIconVO.getUrl();
        if (url.contains("?")) {
            url = url + "&clientVer=" + AppUtils.getVersionName(context) + "&device=android";
        } else {
            url = url + "?clientVer=" + AppUtils.getVersionName(context) + "&device=android";
        }
        Intent intent = new Intent(context, DetailBannerActivity.class);
        AdInfoVO info = new AdInfoVO();
        info.setBgimglink(netIconVO.getBgimglink());
        info.setSharepic(netIconVO.getSharepic());
        info.setSharecomment(netIconVO.getSharecomment());
        info.setSharename(netIconVO.getSharename());
        info.setButton2(netIconVO.getButton2());
        info.setLink2(netIconVO.getLink2());
        intent.putExtra("adinfo", info);
        intent.putExtra("url", url);
        intent.putExtra("title", netIconVO.getName());
        context.startActivity(intent);
    }

    /**
     * Removes every <red> and </red> tag from the displayed text, then colours each tagged range.
     * Offsets come from a working copy that loses one tag pair per pass, so they line up with the
     * stripped text. If a closing tag is missing, setSpan throws and the error is printed; spans
     * set before that point remain.
     */
    public static SpannableString highlightRedTags(String textColor, Context context) {
        if (TextUtils.isEmpty(textColor)) {
            return new SpannableString("");
        }
        SpannableString ss = new SpannableString(textColor.replace("<red>", "").replace("</red>", ""));
        try {
            // Trace for "a<red>bc</red>d<red>e</red>": the shown text is "abcde". Pass one finds
            // start 1 and end 3 and colours "bc". Pass two finds start 4 and end 5 and colours
            // "e". Pass three finds no tag and returns.
            while (true) {
                int start = textColor.indexOf("<red>");
                if (start == -1) {
                    return ss;
                }
                String withoutOpenTag = textColor.replaceFirst("<red>", "");
                int end = withoutOpenTag.indexOf("</red>");
                textColor = withoutOpenTag.replaceFirst("</red>", "");
                ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.red_f16259)), start, end, 18);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ss;
    }

    /**
     * Removes any fragment with this tag, allowing state loss so the call works after
     * onSaveInstanceState. It returns the manager so the caller can add a new fragment under the
     * same tag. The removal commit runs asynchronously, so it has not taken effect when this
     * method returns.
     */
    public static FragmentManager showFragmentByTag(AppCompatActivity appCompatActivity, String mTag) {
        FragmentManager mFragmentManager = appCompatActivity.getSupportFragmentManager();
        Fragment mFragment = mFragmentManager.findFragmentByTag(mTag);
        if (mFragment != null) {
            mFragmentManager.beginTransaction().remove(mFragment).commitAllowingStateLoss();
        }
        return mFragmentManager;
    }

    /**
     * DialogFragments are closed with dismiss so their dialog goes too; other fragments are
     * removed as in showFragmentByTag.
     */
    public static FragmentManager dismissFragmentByTag(AppCompatActivity appCompatActivity, String mTag) {
        FragmentManager mFragmentManager = appCompatActivity.getSupportFragmentManager();
        Fragment mFragment = mFragmentManager.findFragmentByTag(mTag);
        if (mFragment != null) {
            if (mFragment instanceof DialogFragment) {
                ((DialogFragment) mFragment).dismiss();
            } else {
                mFragmentManager.beginTransaction().remove(mFragment).commitAllowingStateLoss();
            }
        }
        return mFragmentManager;
    }

    public static Fragment findFragmentByTag(AppCompatActivity appCompatActivity, String mTag) {
        return appCompatActivity.getSupportFragmentManager().findFragmentByTag(mTag);
    }

    /**
     * Reads the height 500 ms later, giving the view time to be measured, and passes it to
     * KeyboardResizer for the activity. The view must be non-null when this is called, because
     * postDelayed is called on it.
     */
    public static void postHeightToActivity(final View view, final AppCompatActivity activity) {
        Runnable heightTask = new Runnable() {
            @Override
            public void run() {
                if (view != null) {
                    int height = view.getHeight();
                    KeyboardResizer.attach(activity, height);
                }
            }
        };
        view.postDelayed(heightTask, 500);
    }

    /**
     * Exceptions from the cast or from trackViewClick are printed and swallowed, so a context that
     * is not an Activity fails quietly.
     */
    public static void trackViewClickSafe(Context context, View view, String content) {
        try {
            trackViewClick((Activity) context, view, content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Searches two levels deep. For each ViewGroup child, the first grandchild that is a TextView
     * makes that child the result. A grandchild ViewGroup seen before any TextView ends the search
     * with the result of recursing into it, which can be null. Children that are not ViewGroups
     * are skipped, and null means nothing was found.
     */
    public static View findTextChildView(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup pViewGroup = (ViewGroup) view;
            for (int i = 0; i < pViewGroup.getChildCount(); i++) {
                View child = pViewGroup.getChildAt(i);
                if (child instanceof ViewGroup) {
                    ViewGroup pViewGroup2 = (ViewGroup) child;
                    int j = 0;
                    while (j < pViewGroup2.getChildCount()) {
                        View child1 = pViewGroup2.getChildAt(j);
                        if (child1 instanceof TextView) {
                            return child;
                        }
                        if (child1 instanceof ViewGroup) {
                            return findTextChildView(child1);
                        }
                        j++;
                    }
                    continue;
                }
            }
        }
        return null;
    }

    /**
     * Sends a $AppClick event with the screen name, title, the menu item's resource entry name,
     * the content and an element type. A menuType of 0 gives MenuItem and 1 gives TabLayout; other
     * values leave the type out. If the item id is not a resource, the lookup throws and the event
     * is not sent.
     */
    public static void trackMenuItemClick(Activity activity, MenuItem menuItem, int menuType, String content) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("$screen_name", activity.getClass().getCanonicalName());
            String activityTitle = AopUtil.getActivityTitle(activity);
            if (!TextUtils.isEmpty(activityTitle)) {
                properties.put("$title", activityTitle);
            }
            String viewId = null;
            if (menuItem != null) {
                viewId = activity.getResources().getResourceEntryName(menuItem.getItemId());
            }
            if (!TextUtils.isEmpty(viewId)) {
                properties.put("$element_id", viewId);
            }
            if (!TextUtils.isEmpty(content)) {
                properties.put("$element_content", content);
            }
            if (menuType == 0) {
                properties.put("$element_type", "MenuItem");
            } else if (menuType == 1) {
                properties.put("$element_type", "TabLayout");
            }
            SensorsDataAPI.sharedInstance().track("$AppClick", properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ignores repeat clicks on the same view within 500 ms, using the previous click time stored
     * as text in a view tag. A dropped click does not update the tag, so clicks at 1000, 1300 and
     * 1600 ms send only the first and third.
     */
    public static void trackViewClick(Activity activity, View view, String content) {
        try {
            long timestamp = System.currentTimeMillis();
            String lastTimeStampString = (String) view.getTag(R.id.sensors_analytics_tag_view_onclick_timestamp);
            if (!TextUtils.isEmpty(lastTimeStampString)) {
                try {
                    if (timestamp - Long.parseLong(lastTimeStampString) < 500) {
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            view.setTag(R.id.sensors_analytics_tag_view_onclick_timestamp, String.valueOf(timestamp));
            JSONObject properties = new JSONObject();
            AopUtil.addViewPathProperties(activity, view, properties);
            String viewId = AopUtil.getViewId(view);
            if (!TextUtils.isEmpty(viewId)) {
                properties.put("$element_id", viewId);
            }
            if (activity != null) {
                properties.put("$screen_name", activity.getClass().getCanonicalName());
                String activityTitle = AopUtil.getActivityTitle(activity);
                if (!TextUtils.isEmpty(activityTitle)) {
                    properties.put("$title", activityTitle);
                }
            }
            // The instanceof chain checks subclasses before their parents: CheckBox and
            // RadioButton come before Button, and Button before TextView. Moving Button above
            // CheckBox would report a CheckBox as a Button. Views that match none of the checks
            // keep their canonical class name.
            String cls = view.getClass().getCanonicalName();
            if (view instanceof CheckBox) {
                cls = "CheckBox";
            } else if (view instanceof ViewPager) {
                cls = "ViewPager";
            } else if (view instanceof SwitchCompat) {
                cls = "SwitchCompat";
            } else if (view instanceof RadioButton) {
                cls = "RadioButton";
            } else if (view instanceof ToggleButton) {
                cls = "ToggleButton";
            } else if (view instanceof Button) {
                cls = "Button";
            } else if (view instanceof CheckedTextView) {
                cls = "CheckedTextView";
            } else if (view instanceof TextView) {
                cls = "TextView";
            } else if (view instanceof ImageView) {
                cls = "ImageView";
            } else if (view instanceof RatingBar) {
                cls = "RatingBar";
            } else if (view instanceof SeekBar) {
                cls = "SeekBar";
            } else if (view instanceof Spinner) {
                cls = "Spinner";
            }
            properties.put("$element_content", content);
            properties.put("$element_type", cls);
            // Adds fragment details from the view, then merges any properties stored in the view's
            // properties tag into the event before sending it.
            AopUtil.getFragmentNameFromView(view, properties);
            JSONObject p = (JSONObject) view.getTag(R.id.sensors_analytics_tag_view_properties);
            if (p != null) {
                AopUtil.mergeJSONObject(p, properties);
            }
            SensorsDataAPI.sharedInstance().track("$AppClick", properties);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Assumes the tab layout's first child is the ViewGroup holding the tabs; val is the tab's
     * index in it.
     */
    public static View getTabView(SlidingTabLayout layout, int val) {
        return ((ViewGroup) layout.getChildAt(0)).getChildAt(val);
    }

    /**
     * Copies the bank name, bank book, logo and media id into the extras name, no, icon and phone.
     */
    public static void putBankExtras(BankAlreadyBindV42 bankEntiry, Intent i) {
        i.putExtra("name", bankEntiry.getBankName());
        i.putExtra("no", bankEntiry.getBankBook());
        i.putExtra("icon", bankEntiry.getBankLogo());
        i.putExtra("phone", bankEntiry.getMedia_id());
    }

    /**
     * Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS.
     */
    public static void hideSoftInput(Context context) throws Exception {
        ((InputMethodManager) context.getSystemService("input_method")).toggleSoftInput(0, 2);
    }

    /**
     * The view is focused first because the input method shows only for the focused view; flag 0
     * requests a normal show.
     */
    public static void showSoftInput(Context context, View view) throws Exception {
        InputMethodManager imm = (InputMethodManager) context.getSystemService("input_method");
        if (imm != null) {
            view.requestFocus();
            imm.showSoftInput(view, 0);
        }
    }

    /**
     * Hides the keyboard using the view's window token, which exists only while the view is
     * attached to a window.
     */
    public static void hideSoftInputFromView(Context context, View view) throws Exception {
        InputMethodManager imm = (InputMethodManager) context.getSystemService("input_method");
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Window transitions exist from API 21 on; on older devices nothing changes. Entering fades in
     * over 1000 ms, and returning slides out over 1000 ms.
     */
    public static void applyWindowTransitions(Activity activity) {
        if (Build.VERSION.SDK_INT >= 21) {
            Fade fade = new Fade();
            fade.setDuration(1000);
            activity.getWindow().setEnterTransition(fade);
            Slide slide = new Slide();
            slide.setDuration(1000);
            activity.getWindow().setReturnTransition(slide);
        }
    }

    /**
     * The shared-element pairs come from SharedElements for this activity, and the options bundle
     * carries the scene transition to the started activity.
     */
    public static void startActivityWithTransition(Intent intent, Activity activity) {
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, SharedElements.makeSceneTransitionPairs(activity, true));
        activity.startActivity(intent, options.toBundle());
    }

    /**
     * Gives both views the width of the wider text plus 15dp, so their edges line up. At density
     * 2, text widths of 80 and 120 px become 110 and 150, and both views get 150.
     */
    public static void alignTextViewWidths(TextView tv1, String text1, TextView tv2, String text2) {
        float padding = (float) dpToPx(15.0f);
        float textWidth1 = tv1.getPaint().measureText(text1) + padding;
        float width = Math.max(textWidth1, tv2.getPaint().measureText(text2) + padding);
        setTextViewWidth(tv1, width);
        setTextViewWidth(tv2, width);
        tv1.setText(text1);
        tv2.setText(text2);
    }

    /**
     * The layout params must already exist; the float width is truncated to an int.
     */
    private static void setTextViewWidth(TextView textView, float width) {
        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
        layoutParams.width = (int) width;
        textView.setLayoutParams(layoutParams);
    }

    /**
     * Passes the data type and the title as extras.
     */
    public static void openUploadPicDemo(Context context, String dataType, String titleShow) {
        Intent intent = new Intent(context, UploadPicDemoActivity.class);
        intent.putExtra("type", dataType);
        intent.putExtra("title", titleShow);
        context.startActivity(intent);
    }

    /**
     * Copies the text as plain text with the label "text" and confirms with a toast. On failure
     * the error is printed and no toast appears.
     */
    public static void copyToClipboard(Context context, String data) {
        try {
            ((ClipboardManager) context.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("text", data));
            ToastUtil.show(context, (CharSequence) context.getString(R.string.content_copied));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A URL with no PDF file name shows a toast and stops. Otherwise the storage permission is
     * requested, and the viewer starts however the request is answered; only a denial adds
     * local=false to the intent.
     */
    public static void openPdfViewer(final FragmentActivity activity, final String pdfUrl) {
        final String fileName = extractPdfName(pdfUrl);
        if (TextUtils.isEmpty(fileName)) {
            ToastUtil.show(activity, activity.getString(R.string.not_pdf_file));
        } else {
            new RxPermissions(activity).request("android.permission.WRITE_EXTERNAL_STORAGE").subscribe(new Observer() {
                @Override
                public void onNext(Object o) {
                    openViewer((Boolean) o);
                }

                public void openViewer(Boolean should) {
                    Intent intent = new Intent(activity, ViewPdfActivity.class);
                    intent.putExtra("url", pdfUrl);
                    intent.putExtra("fileName", fileName);
                    if (!should.booleanValue()) {
                        intent.putExtra("local", false);
                    }
                    activity.startActivity(intent);
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {
                }

                @Override
                public void onSubscribe(Disposable disposable) {
                }
            });
        }
    }

    /**
     * Returns the last run of word characters followed by .pdf or .PDF: "files/report_2.pdf?v=1"
     * gives "report_2.pdf", and "my-file.pdf" gives "file.pdf". No match gives an empty string.
     */
    public static String extractPdfName(String url) {
        Matcher matcher = Pattern.compile("[\\w]+[\\.](" + "pdf|PDF" + ")").matcher(url);
        String suffix = "";
        while (matcher.find()) {
            suffix = matcher.group();
        }
        return suffix;
    }

    /**
     * Colours characters 7 to 16 blue, with end 17 exclusive, and removes the underline. The text
     * must have at least 17 characters, or setSpan throws. Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE. A
     * click only reports the widget to the analytics helper.
     */
    public static SpannableString createClickableLinkSpan(final Context c, String text) {
        SpannableString n = new SpannableString(text);
        n.setSpan(new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View widget) {
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(c, com.luck.picture.lib.R.color.blue));
                ds.setUnderlineText(false);
            }
        }, 7, 17, 17);
        return n;
    }

    /**
     * Opens the in-app browser with type 1 and with the token and title-refresh flags set.
     */
    public static void openBrowser(Context context, String url) {
        Intent intent = new Intent(context, BrowerActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("type", 1);
        intent.putExtra("isNeesToken", true);
        intent.putExtra("refresh_title", true);
        context.startActivity(intent);
    }

    /**
     * Maps keys 0 to 3 to fixed channel id strings, appended in ascending key order as
     * SparseArray.append handles most efficiently.
     */
    public static SparseArray<String> getShareChannelIds() {
        SparseArray<String> ids = new SparseArray();
        ids.append(0, "344");
        ids.append(1, "446");
        ids.append(2, "156");
        ids.append(3, "158");
        return ids;
    }

    /**
     * Ids 2 and 3 have their own names; 1, 0 and any other id all get the name for 1.
     */
    public static String getShareChannelName(int channelId) {
        switch (channelId) {
            case 1:
                return "微信好友";
            case 2:
                return "微信朋友圈";
            case 3:
                return "微博";
            default:
                return "微信好友";
        }
    }

    private static void unusedBitmapHook(Bitmap bitmap) {
    }

    public static void unusedViewHook(View view) {
    }

    /**
     * Eight digits are split 4-2-2 with dashes, so "12345678" becomes "1234-56-78". Any other text
     * is returned as it is, and null becomes an empty string.
     */
    public static String formatDate(String date) {
        if (date != null && date.matches("\\d{8}")) {
            return date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6);
        }
        return nullToEmpty(date);
    }

    /**
     * Keeps the first four and last four characters with exactly ten stars between, whatever the
     * length, so "1234567890" gives "1234**********7890". Null, or fewer than eight characters,
     * comes back unmasked, with null as an empty string.
     */
    public static String maskIdNumber(String id) {
        return id == null || id.length() < 8 ? nullToEmpty(id) : id.substring(0, 4) + "**********" + id.substring(id.length() - 4);
    }

    /**
     * Reads the stored boundFundCard flag.
     */
    public static boolean canChangeBindPhone() {
        return PreferenceStore.getBoolean2(PreferenceStore.boundFundCard);
    }

    /**
     * Null becomes an empty string before parsing.
     */
    public static CharSequence fromHtml(String html, Context context) {
        return Html.fromHtml(nullToEmpty(html));
    }
}
