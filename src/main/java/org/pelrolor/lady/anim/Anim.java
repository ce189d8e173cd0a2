package org.pelrolor.lady.anim;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import org.pelrolor.lady.R;

/**
 * Plays the button animation on a clicked view. The launching and finishing variants act once
 * the animation has ended, so the player sees the press before the screen changes.
 */
public class Anim {

	private Anim() {}

	public static void animate(Activity activity, View view) {
		animate(activity, view, null);
	}

	public static void animateAndLaunch(final Activity activity, final Intent intent, View view) {
		animate(activity, view, new Runnable() {
			@Override
			public void run() {
				activity.startActivity(intent);
			}
		});
	}

	public static void animateAndLaunchForResult(final Activity activity, final Intent intent, final int requestCode,
			View view) {
		animate(activity, view, new Runnable() {
			@Override
			public void run() {
				activity.startActivityForResult(intent, requestCode);
			}
		});
	}

	public static void animateAndFinish(final Activity activity, View view) {
		animate(activity, view, new Runnable() {
			@Override
			public void run() {
				activity.finish();
			}
		});
	}

	public static void animateLaunchAndFinish(final Activity activity, final Intent intent, View view) {
		animate(activity, view, new Runnable() {
			@Override
			public void run() {
				activity.startActivity(intent);
				activity.finish();
			}
		});
	}

	// Runs the given action, if any, when the animation ends
	private static void animate(Activity activity, View view, final Runnable onEnd) {
		Animation animation = AnimationUtils.loadAnimation(activity, R.anim.fade);
		if (onEnd != null) {
			animation.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation a) {
				}

				@Override
				public void onAnimationRepeat(Animation a) {
				}

				@Override
				public void onAnimationEnd(Animation a) {
					onEnd.run();
				}
			});
		}
		view.startAnimation(animation);
	}
}
