package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.util3.IntentClickableSpan;
import app.util3.ToastUtils;

import java.text.Normalizer;

/**
 * View, text and window helpers shared by the screens.
 */
public class ViewUtils {

    /** The device's HTTP proxy, handed to the Flutter pages; null when none is set. */
    public static String proxyHost = System.getProperty("http.proxyHost");
    public static String proxyPort = System.getProperty("http.proxyPort");

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showSoftInput(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /** Tells the user the search field is empty by showing its hint. */
    public static void showEmptyInput(EditText editText) {
        editText.requestFocus();
        ToastUtils.showToast(editText.getHint(), Toast.LENGTH_SHORT);
    }

    /** Login fields offer no long-press copy and paste. */
    public static void configureInput(EditText editText) {
        editText.setLongClickable(false);
    }

    /** The hint is drawn at sizeSp, whatever the size of the typed text. */
    public static void setHintWithSize(EditText editText, String hint, int sizeSp) {
        SpannableString span = new SpannableString(hint);
        span.setSpan(new AbsoluteSizeSpan(sizeSp, true), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.setHint(span);
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** sp to pixels, for text drawn on a Paint. */
    public static float scaleSize(Context context, float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    /** {width, height} in pixels. */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    public static int getScreenWidth(Context context) {
        return getScreenSize(context)[0];
    }

    /** Colours every occurrence of keyword in text; a blank keyword leaves the text plain. */
    public static CharSequence highlightText(Context context, int colorRes, String text, String keyword) {
        SpannableString span = new SpannableString(nullToEmpty(text));
        if (!TextUtils.isEmpty(keyword)) {
            int color = ContextCompat.getColor(context, colorRes);
            String plain = span.toString();
            for (int i = plain.indexOf(keyword); i >= 0; i = plain.indexOf(keyword, i + keyword.length())) {
                span.setSpan(new ForegroundColorSpan(color), i, i + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return span;
    }

    /** Makes the first occurrence of target in content a coloured link that starts intent; spans already on content stay. */
    public static SpannableString addLinkSpan(Context context, int colorRes, CharSequence content, String target, Intent intent) {
        SpannableString span = new SpannableString(content);
        int start = content.toString().indexOf(target);
        if (start >= 0) {
            span.setSpan(new IntentClickableSpan(context, intent, colorRes), start, start + target.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /** An 11-digit mainland mobile number starting with 1. */
    public static boolean isMobileNumber(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    /** Compatibility form, so full-width and half-width punctuation compare equal. */
    public static String normalize(String s) {
        return Normalizer.normalize(nullToEmpty(s), Normalizer.Form.NFKC);
    }

    /** Content draws under a transparent status bar. */
    public static void applyTransparentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /** Light mode gives dark status bar icons for a light page. */
    public static void setStatusBarLightMode(Activity activity, boolean lightMode) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(lightMode ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** Gives the view the height of the status bar, as a spacer above the content. */
    public static void fitStatusBar(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = getStatusBarHeight(view.getContext());
        view.setLayoutParams(params);
    }

    /** Moves the title below the status bar by adding its height to the top padding. */
    public static void initTitleBar(View view) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + getStatusBarHeight(view.getContext()),
                view.getPaddingRight(), view.getPaddingBottom());
    }

    private static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Opens this app's page in the system settings. */
    public static void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }

    /** Medium weight for names and labels. */
    public static void applyTextStyle(TextView textView) {
        textView.getPaint().setFakeBoldText(true);
    }

    /** Condensed bold for figures. */
    public static void applyFont(TextView textView) {
        textView.setTypeface(Typeface.create("sans-serif-condensed", Typeface.BOLD));
    }

    public static void applyBoldFont(TextView textView) {
        textView.setTypeface(Typeface.DEFAULT_BOLD);
    }
}
