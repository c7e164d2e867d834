/*
 * Shows short messages app-wide, and drops empty or null text after logging it. On Android 11 (API
 * 30) and above, messages go to a restyled Snackbar on an activity's content view, falling back to
 * the system Toast when no activity is available. Older versions use the system Toast directly.
 * The latest Snackbar is kept in SnackbarHolder.snackbar and the latest Toast in toast, so a new
 * toast cancels the one still showing.
 */
package app.util3;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.fs.diyi.R;
import com.google.android.material.snackbar.Snackbar;

import app.base.BaseApplication;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Toast工具类
 */
public class ToastUtils {

	public static final String TAG = "p";

	// Toast对象
	public static Toast toast;

	/**
	 * 通过资源 Id 显示 Toast
	 */
	public static void showToastRes(@StringRes int resId) {
		// Resolves the text through the application context and shows it for the short duration.
		showToast(BaseApplication.getInstance().getString(resId), Toast.LENGTH_SHORT);
	}

	/**
	 * 显示字符序列
	 */
	public static void showToastSafe(AppCompatActivity activity, CharSequence args) {
		if (TextUtils.isEmpty(args)) {
			LogUtils.logError(TAG, "Invalid toast without empty content !!!");
			return;
		}

		// Uses the activity passed in rather than the tracked top activity; a null activity still
		// falls back to the system toast inside showSnackbar.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			showSnackbar(activity, args.toString(), Toast.LENGTH_SHORT);
		} else {
			showSystemToast(args, Toast.LENGTH_SHORT);
		}
	}

	/**
	 * 显示字符序列
	 */
	public static void showToast(CharSequence args, int duration) {
		if (TextUtils.isEmpty(args)) {
			LogUtils.logError(TAG, "Invalid toast without empty content !!!");
			return;
		}

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			String text = args.toString();
			// The top activity comes from ActivityHolder and is null when none was set or it was
			// collected, which leads to the system toast.
			showSnackbar(ActivityHolder.getTopActivity(), text, duration);
		} else {
			showSystemToast(args, duration);
		}
	}

	/**
	 * Android 11 以上使用 Snackbar
	 */
	public static void showSnackbar(AppCompatActivity activity, CharSequence args, int duration) {
		if (activity == null) {
			showSystemToast(args, duration);
			return;
		}

		@SuppressLint("InflateParams")
		View customView = View.inflate(activity, R.layout.common_snackbar, null);
		TextView textView = customView.findViewById(R.id.message);
		textView.setText(args);

		// The window's content view anchors the bar, with empty text, because the custom view
		// added below carries the message.
		SnackbarHolder.snackbar = Snackbar.make(activity.getWindow().findViewById(android.R.id.content), "", Snackbar.LENGTH_SHORT);
		// LENGTH_LONG maps to Snackbar.LENGTH_LONG; any other value, including LENGTH_SHORT, shows
		// for 2000 ms.
		SnackbarHolder.snackbar.setDuration(duration == Toast.LENGTH_LONG ? Snackbar.LENGTH_LONG : 2000);
		new SnackbarHolder(SnackbarHolder.snackbar);
		// 设置 Snackbar 的父布局背景
		SnackbarHolder.snackbar.getView().setBackgroundColor(0xFF323232);
		// The next call overrides the dark color just set, so the bar's own background ends up
		// transparent.
		new SnackbarHolder(SnackbarHolder.snackbar);
		// 清除 Snackbar 父布局的背景色
		SnackbarHolder.snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
		new SnackbarHolder(SnackbarHolder.snackbar);
		// Snackbar 父布局居中显示
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT
		);
		// Centers the bar in its parent rather than at the bottom, and the padding below is
		// cleared around the custom view.
		layoutParams.gravity = Gravity.CENTER;
		SnackbarHolder.snackbar.getView().setLayoutParams(layoutParams);
		SnackbarHolder.snackbar.getView().setPadding(0, 0, 0, 0);
		// Next, the built-in text is made INVISIBLE, which hides it but keeps its space in the
		// layout.
		new SnackbarHolder(SnackbarHolder.snackbar);
		// 隐藏原始文本
		((TextView) SnackbarHolder.snackbar.getView().findViewById(R.id.snackbar_text)).setVisibility(View.INVISIBLE);
		new SnackbarHolder(SnackbarHolder.snackbar);
		// 自定义布局垂直居中
		LinearLayout.LayoutParams contentLayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT
		);
		contentLayoutParams.gravity = Gravity.CENTER_VERTICAL;
		// The custom view is then inserted at index 0, ahead of the bar's built-in content; that
		// cast needs the bar's view to be a SnackbarLayout.
		customView.setLayoutParams(contentLayoutParams);
		// 向 Snackbar 添加子布局
		((Snackbar.SnackbarLayout) SnackbarHolder.snackbar.getView()).addView(customView, 0);

		new SnackbarHolder(SnackbarHolder.snackbar);
		if (SnackbarHolder.snackbar != null) {
			SnackbarHolder.snackbar.show();
		}
	}

	public static void showSystemToast(CharSequence args, int duration) {
		// 取消旧 Toast
		if (toast != null) {
			// Cancels the previous toast so messages replace each other instead of queueing.
			toast.cancel();
		}

		// 以 SpannableString 作为 Toast 文本
		SpannableString spannableString = new SpannableString(args);
		toast = Toast.makeText(BaseApplication.getInstance(), spannableString, duration);
		TextView textView = null;
		// If the toast has no view or its first child is not a TextView, the exception is
		// swallowed and textView stays null, so the toast shows without the custom styling.
		try {
			toast.getView().setBackground(null);
			ViewGroup group = (ViewGroup) toast.getView();
			textView = (TextView) group.getChildAt(0);
		} catch (Exception ignored) {

		}
		if (textView != null) {
			textView.setPadding(
					BaseApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.dp_12),
					BaseApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.dp_8),
					BaseApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.dp_12),
					BaseApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.dp_8)
			);
			textView.setTextColor(Color.parseColor("#FFFFFF"));
			textView.setMinWidth(BaseApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.dp_100));
			textView.setMaxWidth(BaseApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.dp_230));
			textView.setGravity(Gravity.CENTER);
			textView.setBackgroundResource(R.drawable.common_bg_toast);
			// The size is a pixel value from a dimension resource, so it is set in px to avoid
			// scaling it twice.
			textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) BaseApplication.getInstance().getResources().getDimensionPixelSize(R.dimen.dp_14));
		}

		// Any exception from setGravity is ignored, and the toast is still shown.
		try {
			toast.setGravity(Gravity.CENTER, 0, 0);
		} catch (Exception ignored) {

		}
		toast.show();
	}

}
