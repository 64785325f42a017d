package app.ui.handlers;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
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

/**
 * Base activity that applies the saved light/dark theme, the theme-store colors and the saved
 * gradient background on creation.
 */
public class GradientThemeActivity extends ATHToolbarActivity {
	public int themePosition;
	public Window window;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The theme preference is read and pushed into AppPreferences before setTheme and
		// super.onCreate, so the style and base class see the chosen theme when the window is
		// built.
		String themeValue = AppPreferences.getInstance(this).preferences.getString("general_theme", "light");
		AppPreferences.setGeneralTheme(themeValue);
		// setTheme must run before super.onCreate; applying a style after the window is inflated
		// has no effect on it.
		setTheme(R.style.Theme_Phonograph);
		super.onCreate(savedInstanceState);
		window = getWindow();

		window.setStatusBarColor(ThemeStore.statusBarColor(this));
		// Fills the shared theme store from the current activity; every color-state field below is
		// derived from the same color g, so all four tints always match.
		ThemeSingleton themeStore = ThemeSingleton.get();
		themeStore.titleColor = ThemeStore.textColorPrimary(this);
		themeStore.contentColor = ThemeStore.textColorSecondary(this);
		themeStore.itemColor = themeStore.titleColor;

		themeStore.widgetColor = ThemeStore.accentColor(this);
		themeStore.linkColor = ColorStateList.valueOf(themeStore.widgetColor);
		themeStore.positiveColor = ColorStateList.valueOf(themeStore.widgetColor);
		themeStore.neutralColor = ColorStateList.valueOf(themeStore.widgetColor);
		themeStore.negativeColor = ColorStateList.valueOf(themeStore.widgetColor);

		themeStore.darkTheme = ATHUtil.isWindowBackgroundDark(this);
		// Position 1 is the default, so a fresh install with no saved "pos" gets gradient_theme_1.
		SharedPreferences pref = getSharedPreferences("theme", Context.MODE_PRIVATE);
		themePosition = pref.getInt("pos", 1);
		applyGradientTheme(this, themePosition);

	}

	/**
	 * Maps a saved theme position to a gradient drawable and draws it behind transparent system
	 * bars. Positions 0 to 26 have their own drawable; any other value, including negatives, uses
	 * gradient_theme_1.
	 */
	@TargetApi(Build.VERSION_CODES.LOLLIPOP) public static void applyGradientTheme(Activity activity, int position) {
		// positions without their own gradient fall back to gradient_theme_1
		int resName = R.drawable.gradient_theme_1;

		Window window = activity.getWindow();
		Drawable background = null;

		switch (position) {
			case 0:
				resName = R.drawable.gradient_theme;
				background = activity.getResources().getDrawable(resName);
				break;
			case 1:
				resName = R.drawable.gradient_theme_1;
				background = activity.getResources().getDrawable(resName);
				break;
			case 2: resName = R.drawable.gradient_theme_2;
				background = activity.getResources().getDrawable(resName);
				break;
			case 3: resName = R.drawable.gradient_theme_3;
				background = activity.getResources().getDrawable(resName);
				break;
			case 4: resName = R.drawable.gradient_theme_4;
				background = activity.getResources().getDrawable(resName);
				break;
			case 5: resName = R.drawable.gradient_theme_5;
				background = activity.getResources().getDrawable(resName);
				break;
			case 6: resName = R.drawable.gradient_theme_6;
				background = activity.getResources().getDrawable(resName);
				break;
			case 7: resName = R.drawable.gradient_theme_7;
				background = activity.getResources().getDrawable(resName);
				break;
			case 8: resName = R.drawable.gradient_theme_8;
				background = activity.getResources().getDrawable(resName);
				break;
			case 9: resName = R.drawable.gradient_theme_9;
				background = activity.getResources().getDrawable(resName);
				break;
			case 10: resName = R.drawable.gradient_theme_10;
				background = activity.getResources().getDrawable(resName);
				break;
			case 11: resName = R.drawable.gradient_theme_11;
				background = activity.getResources().getDrawable(resName);
				break;
			case 12: resName = R.drawable.gradient_theme_12;
				background = activity.getResources().getDrawable(resName);
				break;
			case 13: resName = R.drawable.gradient_theme_13;
				background = activity.getResources().getDrawable(resName);
				break;
			case 14: resName = R.drawable.gradient_theme_14;
				background = activity.getResources().getDrawable(resName);
				break;
			case 15: resName = R.drawable.gradient_theme_15;
				background = activity.getResources().getDrawable(resName);
				break;
			case 16: resName = R.drawable.gradient_theme_16;
				background = activity.getResources().getDrawable(resName);
				break;
			case 17: resName = R.drawable.gradient_theme_17;
				background = activity.getResources().getDrawable(resName);
				break;
			case 18: resName = R.drawable.gradient_theme_18;
				background = activity.getResources().getDrawable(resName);
				break;
			case 19: resName = R.drawable.gradient_theme_19;
				background = activity.getResources().getDrawable(resName);
				break;
			case 20: resName = R.drawable.gradient_theme_20;
				background = activity.getResources().getDrawable(resName);
				break;
			case 21: resName = R.drawable.gradient_theme_21;
				background = activity.getResources().getDrawable(resName);
				break;
			case 22: resName = R.drawable.gradient_theme_22;
				background = activity.getResources().getDrawable(resName);
				break;
			case 23: resName = R.drawable.gradient_theme_23;
				background = activity.getResources().getDrawable(resName);
				break;
			case 24: resName = R.drawable.gradient_theme_24;
				background = activity.getResources().getDrawable(resName);
				break;
			case 25: resName = R.drawable.gradient_theme_25;
				background = activity.getResources().getDrawable(resName);
				break;
			case 26: resName = R.drawable.gradient_theme_26;
				background = activity.getResources().getDrawable(resName);
				break;
			default:
				background = activity.getResources().getDrawable(resName);
				break;
		}

		// The flag is needed for the transparent status and navigation bar colors to take effect,
		// letting the gradient show through behind them.
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));
		window.setNavigationBarColor(activity.getResources().getColor(android.R.color.transparent));
		window.setBackgroundDrawable(background);
	}

}
