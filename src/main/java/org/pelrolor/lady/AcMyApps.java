/*
 * Shows a screen of app promotions: each ImageView in the layout is a button that hands one fixed
 * store-listing string to Values.applicationSearch. Two text items close the screen through
 * Anim.animateAndFinish. The don't-show item also stores the EXTRA_DONT_SHOW_MY_APPS preference as
 * true before closing. An Intent extra under that same key decides whether the don't-show item and
 * its dot are visible. Back is not passed on to the default handling.
 */
package org.pelrolor.lady;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import org.pelrolor.lady.anim.Anim;
import org.pelrolor.lady.interfaces.IComponentsInitialize;
import org.pelrolor.lady.preference.options.SharedOptions;
import org.pelrolor.lady.values.Extras;
import org.pelrolor.lady.values.MyColor;
import org.pelrolor.lady.values.MyFont;
import org.pelrolor.lady.values.Values;

public class AcMyApps extends Activity implements IComponentsInitialize, View.OnClickListener {

	/**
	 * Each of these ImageViews is used only as a click target. onClick pairs each one with exactly
	 * one URL_ constant below. mImageDot is the exception: it is only shown or hidden together
	 * with mTextDontShow.
	 */
	private ImageView mButtonMedia, mImageDot, mButton7Home, mButton7Media, mButton7Organize, mButtonSmiling,
			mButtonOMGFunnyPics, mButtonArtOfTattoo, mButtonFlyingWidgets, mButtonMonsters, mButtonMakeYourHome,
			mButtonMessages, mButtonFutureCars, mButtonBrowser, mButtonFashionLadies, mButtonNoteMeUp,
			mButtonWardrobeApplications, mButtonAwesomeClocks, mButtonFastCall, mButtonThermo, mButtonMassage,
			mButtonCuteAnimals, mButtonTuningCars, mButtonMotorbikes, mButtonFruitsMeter;
	private TextView mTextDontShow, mTextSkipAd;

	/**
	 * Store-listing strings, one for each promoted app, handed unchanged to
	 * Values.applicationSearch. Adding an app takes a constant here, a field, a lookup and a
	 * listener in initComponents, and a branch in onClick.
	 */
	private final static String URL_MEDIA = "http://market.android.com/details?id=com.example.media2.plus.widget";
	private final static String URL_BROWSER = "http://market.android.com/details?id=com.example.browser2.plus.widget";
	private final static String URL_MESSAGES = "http://market.android.com/details?id=com.example.messages.plus.widget";
	private final static String URL_FUTURE_CARS = "http://market.android.com/details?id=com.example.futurecars";
	private final static String URL_7HOME = "http://market.android.com/details?id=com.example.widgets7.home.plus";
	private final static String URL_7MEDIA = "http://market.android.com/details?id=com.example.widgets7.media.plus";
	private final static String URL_7ORGANIZE = "http://market.android.com/details?id=com.example.widgets7.organize.plus";
	private final static String URL_FASHION_LADIES = "http://market.android.com/details?id=com.example.fashion";
	private final static String URL_OMGFUNNY = "http://market.android.com/details?id=com.example.funny";
	private final static String URL_ART_OF_TATTOO = "http://market.android.com/details?id=com.example.tattoo";
	private final static String URL_FLYING_WIDGETS = "http://market.android.com/details?id=org.example.fly.widgets";
	private final static String URL_MAKE_YOUR_HOME = "http://market.android.com/details?id=com.example.home";
	private final static String URL_SMILING = "http://market.android.com/details?id=com.example.smiley.plus";
	private final static String URL_MONSTERS = "http://market.android.com/details?id=org.example.monster.widgets";
	private final static String URL_NOTE_ME_UP = "http://market.android.com/details?id=com.example.notes.plus";
	private final static String URL_WARDROBE_APPS = "http://market.android.com/details?id=com.example.wardrobe.apps";
	private final static String URL_AWESOME_CLOCK = "http://market.android.com/details?id=org.example.clock";
	private final static String URL_FAST_CALL = "http://market.android.com/details?id=org.example.contact.widget";
	private final static String URL_THERMO = "http://market.android.com/details?id=com.example.thermo2.activity";
	private final static String URL_MASSAGE_BODY_SPOTS = "http://market.android.com/details?id=com.example.bodydots";
	private final static String URL_CUTE_ANIMALS = "http://market.android.com/details?id=org.example.cuteanimals";
	private final static String URL_TUNING_CARS = "http://market.android.com/details?id=org.example.tuningcars";
	private final static String URL_MOTORBIKES = "http://market.android.com/details?id=org.example.motorbikes";
	private final static String URL_FRUITS_METER = "http://market.android.com/details?id=com.example.fruits.plus";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.my_apps);
		// Must follow setContentView, since every findViewById in initComponents searches the
		// my_apps layout.
		initComponents();
	}

	@Override
	public void initComponents() {
		mImageDot = (ImageView) findViewById(R.id.iv_dot_dont_show);

		mButtonMedia = (ImageView) findViewById(R.id.b_media_widget);
		mButtonBrowser = (ImageView) findViewById(R.id.b_browser);
		mButtonMessages = (ImageView) findViewById(R.id.b_messages_widget);
		mButtonFutureCars = (ImageView) findViewById(R.id.b_future_cars);

		mButton7Home = (ImageView) findViewById(R.id.b_7_home_widget);
		mButton7Media = (ImageView) findViewById(R.id.b_7_media_widget);
		mButton7Organize = (ImageView) findViewById(R.id.b_7_organize_widget);

		mButtonMakeYourHome = (ImageView) findViewById(R.id.b_make_your_home);

		mButtonOMGFunnyPics = (ImageView) findViewById(R.id.b_omg_funny);
		mButtonArtOfTattoo = (ImageView) findViewById(R.id.b_art_of_tatto);
		mButtonFlyingWidgets = (ImageView) findViewById(R.id.b_flying_widgets);
		mButtonFashionLadies = (ImageView) findViewById(R.id.b_fashion_ladies);
		mButtonSmiling = (ImageView) findViewById(R.id.b_smiling_widgets);
		mButtonMonsters = (ImageView) findViewById(R.id.b_clothing);
		mButtonNoteMeUp = (ImageView) findViewById(R.id.b_notes);

		mButtonWardrobeApplications = (ImageView) findViewById(R.id.b_wardrobe_applications);
		mButtonAwesomeClocks = (ImageView) findViewById(R.id.b_awesome_clock);
		mButtonFastCall = (ImageView) findViewById(R.id.b_fast_call_widget);
		mButtonThermo = (ImageView) findViewById(R.id.b_thermo);
		mButtonMassage = (ImageView) findViewById(R.id.b_massage_body_spots);
		mButtonCuteAnimals = (ImageView) findViewById(R.id.b_cute_animals);
		mButtonTuningCars = (ImageView) findViewById(R.id.b_tuning_cars);
		mButtonMotorbikes = (ImageView) findViewById(R.id.b_motorbikes);
		mButtonFruitsMeter = (ImageView) findViewById(R.id.b_fruits_meter);

		mTextDontShow = (TextView) findViewById(R.id.tv_ads_dont_show);
		mTextSkipAd = (TextView) findViewById(R.id.tv_ads_skip);

		// Every button has to be registered here, or its branch in onClick is never reached.
		mButtonMedia.setOnClickListener(this);
		mButtonBrowser.setOnClickListener(this);
		mButtonMessages.setOnClickListener(this);
		mButtonFutureCars.setOnClickListener(this);

		mButton7Home.setOnClickListener(this);
		mButton7Media.setOnClickListener(this);
		mButton7Organize.setOnClickListener(this);

		mButtonMakeYourHome.setOnClickListener(this);

		mButtonOMGFunnyPics.setOnClickListener(this);
		mButtonArtOfTattoo.setOnClickListener(this);
		mButtonFlyingWidgets.setOnClickListener(this);
		mButtonFashionLadies.setOnClickListener(this);
		mButtonSmiling.setOnClickListener(this);
		mButtonMonsters.setOnClickListener(this);
		mButtonNoteMeUp.setOnClickListener(this);

		mButtonWardrobeApplications.setOnClickListener(this);
		mButtonAwesomeClocks.setOnClickListener(this);
		mButtonFastCall.setOnClickListener(this);

		mButtonThermo.setOnClickListener(this);
		mButtonMassage.setOnClickListener(this);
		mButtonCuteAnimals.setOnClickListener(this);
		mButtonTuningCars.setOnClickListener(this);
		mButtonMotorbikes.setOnClickListener(this);
		mButtonFruitsMeter.setOnClickListener(this);

		// The two text items share the activity's listener with the app buttons and are told apart
		// by reference in onClick.
		mTextDontShow.setOnClickListener(this);
		mTextSkipAd.setOnClickListener(this);

		mTextDontShow.setTypeface(MyFont.getTypeFace(this));
		mTextSkipAd.setTypeface(MyFont.getTypeFace(this));

		mTextDontShow.setShadowLayer(MyColor.RADIUS, MyColor.DX, MyColor.DY, MyColor.SHADOW);
		mTextSkipAd.setShadowLayer(MyColor.RADIUS, MyColor.DX, MyColor.DY, MyColor.SHADOW);

		// With no extras at all, the don't-show item and the dot stay visible.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			// The extra is read as "show the opt-out". AcMain passes false, so !show is true and
			// both views become GONE. getBoolean also returns false when the key is missing from a
			// non-null bundle, so that case hides them too.
			boolean show = extras.getBoolean(Extras.EXTRA_DONT_SHOW_MY_APPS);
			// Both the text and its dot are hidden together, so the layout never shows a dot
			// without its label.
			if (!show) {
				mTextDontShow.setVisibility(View.GONE);
				mImageDot.setVisibility(View.GONE);
			}
		}
	}

	// Back key is ignored here
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the ACTION_DOWN of Back is caught. Every other key goes to the default handling.
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				// Returning false here without calling the superclass keeps the default Back
				// handling from seeing this key-down.
				return false;
			}

		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onClick(View v) {
		// The chain compares the clicked view by reference with each field in turn. A view with no
		// branch, such as mImageDot, does nothing.
		if (v == mButtonMedia) {
			// Each app branch passes only the activity and its constant, and the screen stays open
			// afterwards.
			Values.applicationSearch(this, URL_MEDIA);
		} else if (v == mButtonBrowser) {
			Values.applicationSearch(this, URL_BROWSER);
		} else if (v == mButtonMessages) {
			Values.applicationSearch(this, URL_MESSAGES);
		} else if (v == mButtonFutureCars) {
			Values.applicationSearch(this, URL_FUTURE_CARS);
		} else if (v == mButton7Home) {
			Values.applicationSearch(this, URL_7HOME);
		} else if (v == mButton7Media) {
			Values.applicationSearch(this, URL_7MEDIA);
		} else if (v == mButton7Organize) {
			Values.applicationSearch(this, URL_7ORGANIZE);
		} else if (v == mButtonFashionLadies) {
			Values.applicationSearch(this, URL_FASHION_LADIES);
		} else if (v == mButtonOMGFunnyPics) {
			Values.applicationSearch(this, URL_OMGFUNNY);
		} else if (v == mButtonArtOfTattoo) {
			Values.applicationSearch(this, URL_ART_OF_TATTOO);
		} else if (v == mButtonFlyingWidgets) {
			Values.applicationSearch(this, URL_FLYING_WIDGETS);
		} else if (v == mButtonMakeYourHome) {
			Values.applicationSearch(this, URL_MAKE_YOUR_HOME);
		} else if (v == mButtonSmiling) {
			Values.applicationSearch(this, URL_SMILING);
		} else if (v == mButtonMonsters) {
			Values.applicationSearch(this, URL_MONSTERS);
		} else if (v == mButtonNoteMeUp) {
			Values.applicationSearch(this, URL_NOTE_ME_UP);
		} else if (v == mButtonWardrobeApplications) {
			Values.applicationSearch(this, URL_WARDROBE_APPS);
		} else if (v == mButtonAwesomeClocks) {
			Values.applicationSearch(this, URL_AWESOME_CLOCK);
		} else if (v == mButtonFastCall) {
			Values.applicationSearch(this, URL_FAST_CALL);
		} else if (v == mButtonThermo) {
			Values.applicationSearch(this, URL_THERMO);
		} else if (v == mButtonMassage) {
			Values.applicationSearch(this, URL_MASSAGE_BODY_SPOTS);
		} else if (v == mButtonCuteAnimals) {
			Values.applicationSearch(this, URL_CUTE_ANIMALS);
		} else if (v == mButtonTuningCars) {
			Values.applicationSearch(this, URL_TUNING_CARS);
		} else if (v == mButtonMotorbikes) {
			Values.applicationSearch(this, URL_MOTORBIKES);
		} else if (v == mButtonFruitsMeter) {
			Values.applicationSearch(this, URL_FRUITS_METER);

		} else if (v == mTextDontShow) {
			// EXTRA_DONT_SHOW_MY_APPS is the Intent extra read in initComponents and also the
			// preference key. Here it is stored as true in preferences, and this screen does not
			// read it back itself.
			SharedOptions.savePreferences(this, Extras.EXTRA_DONT_SHOW_MY_APPS, true);

			// The animation target is the view that was tapped, so the tapped item is what
			// animates before the screen finishes.
			Anim.animateAndFinish(this, mTextDontShow);
		} else if (v == mTextSkipAd) {

			// Skipping closes the screen the same way but stores nothing, so the preference keeps
			// whatever value it had before.
			Anim.animateAndFinish(this, mTextSkipAd);
		}
	}
}
