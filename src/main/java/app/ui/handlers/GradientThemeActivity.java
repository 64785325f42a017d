/*
 * Base activity that applies the stored light or dark choice and a user-picked gradient background
 * before subclasses draw. onCreate reads the general theme preference, sets the base style, lets
 * the superclass create, and colours the status bar. It then fills the material-dialogs theme
 * singleton from the theme store so dialogs share the app colours. Finally it paints the window
 * with the gradient whose index is saved under key pos in the theme preferences file.
 * applyGradientTheme is static and takes any Activity, so it can repaint a window outside this
 * class too.
 */
package app.ui.handlers;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import zalrito.videoplayer.maxplayer.controls.AppPreferences;

import com.afollestad.materialdialogs.internal.ThemeSingleton;
import com.kabouzeid.appthemehelper.ThemeStore;
import com.kabouzeid.appthemehelper.common.ATHToolbarActivity;
import com.kabouzeid.appthemehelper.util.ATHUtil;

import zalrito.videoplayer.maxplayer.R;

public class GradientThemeActivity extends ATHToolbarActivity {
	/**
	 * Gradient index read in onCreate from the theme preferences file, 1 when nothing has been
	 * saved.
	 */
	public int themePosition;
	/**
	 * Window of this activity, cached once the superclass has created it.
	 */
	public Window window;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The stored theme, light by default, is pushed into AppPreferences and the style is set
		// before super.onCreate, because a theme applied after the views are inflated would not
		// style them.
		String themeValue = AppPreferences.getInstance(this).preferences.getString("general_theme", "light");
		AppPreferences.setGeneralTheme(themeValue);
		setTheme(R.style.Theme_Phonograph);
		super.onCreate(savedInstanceState);
		window = getWindow();

		// This colour is short-lived: applyGradientTheme, called at the end of onCreate, sets the
		// status bar transparent so the gradient shows behind it.
		window.setStatusBarColor(ThemeStore.statusBarColor(this));
		// Fills the shared theme store from the current activity; every color-state field below is
		// derived from the same accent colour, so all four tints always match.
		ThemeSingleton themeSingleton = ThemeSingleton.get();
		themeSingleton.titleColor = ThemeStore.textColorPrimary(this);
		themeSingleton.contentColor = ThemeStore.textColorSecondary(this);
		// Item text reuses the primary text colour instead of a separate theme value.
		themeSingleton.itemColor = themeSingleton.titleColor;

		themeSingleton.widgetColor = ThemeStore.accentColor(this);
		themeSingleton.linkColor = ColorStateList.valueOf(themeSingleton.widgetColor);
		themeSingleton.positiveColor = ColorStateList.valueOf(themeSingleton.widgetColor);
		themeSingleton.neutralColor = ColorStateList.valueOf(themeSingleton.widgetColor);
		themeSingleton.negativeColor = ColorStateList.valueOf(themeSingleton.widgetColor);

		// Dialogs pick light or dark styling from the actual window background, not from the
		// stored theme string.
		themeSingleton.darkTheme = ATHUtil.isWindowBackgroundDark(this);
		themePosition = getSharedPreferences("theme", Context.MODE_PRIVATE).getInt("pos", 1);
		applyGradientTheme(this, themePosition);

	}

	/**
	 * Maps position 0 to gradient_theme and 1 through 26 to gradient_theme_N. The setters for
	 * status and navigation bar colour exist only from API 21, which the annotation marks.
	 */
	@TargetApi(Build.VERSION_CODES.LOLLIPOP) public static void applyGradientTheme(Activity activity, int position) {
		// positions without their own gradient fall back to gradient_theme_1
		int drawableRes = R.drawable.gradient_theme_1;

		Window window = activity.getWindow();
		Drawable background = null;

		switch (position) {
			case 0:
				drawableRes = R.drawable.gradient_theme;
				background = activity.getResources().getDrawable(drawableRes);
				break;
			case 1:
				drawableRes = R.drawable.gradient_theme_1;
				background = activity.getResources().getDrawable(drawableRes);
				break;
			case 2: drawableRes = R.drawable.gradient_theme_2;
				background = activity.getResources().getDrawable(drawableRes);
				break;
			case 3: drawableRes = R.drawable.gradient_theme_3;
				background = activity.getResources().getDrawable(drawableRes);
				break;
			case 4: drawableRes = R.drawable.gradient_theme_4;
				background = activity.getResources().getDrawable(drawableRes);
				break;
			case 5: drawableRes = R.drawable.gradient_theme_5;
				background = activity.getResources().getDrawable(drawableRes);
				break;
			case 6: drawableRes = R.drawable.gradient_theme_6;
				background = activity.getResources().getDrawable(drawableRes);
				break;
			case 7: drawableRes = R.drawable.gradient_theme_7;
				background = activity.getResources().getDrawable(drawableRes);
				break;
			case 8: drawableRes = R.drawable.gradient_theme_8;
				background = activity.getResources().getDrawable(drawableRes);
				break;
			case 9: drawableRes = R.drawable.gradient_theme_9;
				background = activity.getResources().getDrawable(drawableRes);
				break;
			case 10: drawableRes = R.drawable.gradient_theme_10;
				background = activity.getResources().getDrawable(drawableRes);
				break;
			case 11: drawableRes = R.drawable.gradient_theme_11;
				background = activity.getResources().getDrawable(drawableRes);
				break;
			case 12: drawableRes = R.drawable.gradient_theme_12;
				background = activity.getResources().getDrawable(drawableRes);
				break;
			case 13: drawableRes = R.drawable.gradient_theme_13;
				background = activity.getResources().getDrawable(drawableRes);
				break;
			case 14: drawableRes = R.drawable.gradient_theme_14;
				background = activity.getResources().getDrawable(drawableRes);
				break;
			case 15: drawableRes = R.drawable.gradient_theme_15;
				background = activity.getResources().getDrawable(drawableRes);
				break;
			case 16: drawableRes = R.drawable.gradient_theme_16;
				background = activity.getResources().getDrawable(drawableRes);
				break;
			case 17: drawableRes = R.drawable.gradient_theme_17;
				background = activity.getResources().getDrawable(drawableRes);
				break;
			case 18: drawableRes = R.drawable.gradient_theme_18;
				background = activity.getResources().getDrawable(drawableRes);
				break;
			case 19: drawableRes = R.drawable.gradient_theme_19;
				background = activity.getResources().getDrawable(drawableRes);
				break;
			case 20: drawableRes = R.drawable.gradient_theme_20;
				background = activity.getResources().getDrawable(drawableRes);
				break;
			case 21: drawableRes = R.drawable.gradient_theme_21;
				background = activity.getResources().getDrawable(drawableRes);
				break;
			case 22: drawableRes = R.drawable.gradient_theme_22;
				background = activity.getResources().getDrawable(drawableRes);
				break;
			case 23: drawableRes = R.drawable.gradient_theme_23;
				background = activity.getResources().getDrawable(drawableRes);
				break;
			case 24: drawableRes = R.drawable.gradient_theme_24;
				background = activity.getResources().getDrawable(drawableRes);
				break;
			case 25: drawableRes = R.drawable.gradient_theme_25;
				background = activity.getResources().getDrawable(drawableRes);
				break;
			case 26: drawableRes = R.drawable.gradient_theme_26;
				background = activity.getResources().getDrawable(drawableRes);
				break;
			// Any other value, such as 27 or -1, keeps the initial gradient_theme_1.
			default:
				background = activity.getResources().getDrawable(drawableRes);
				break;
		}

		// The window must be told it draws the system bar backgrounds, or the transparent bar
		// colours set next would not take effect.
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));
		window.setNavigationBarColor(activity.getResources().getColor(android.R.color.transparent));
		// Set last, after both bars are transparent, so the gradient shows through the status and
		// navigation bars.
		window.setBackgroundDrawable(background);
	}

}
