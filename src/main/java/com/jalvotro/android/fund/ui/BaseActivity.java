/*
 * Plain Activity base that sends lifecycle events to AnalyticsHelper and hides the keyboard on
 * pause. When the app comes back from the background with the stored flag set, it opens the
 * gesture check screen. Back-key handling closes the screen with RESULT_CANCELED, and destruction
 * clears input-method views held by the activity.
 */
package com.jalvotro.android.fund.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.transition.Fade;
import android.transition.Slide;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.jalvotro.android.fund.ui.setting.GestureActivity;
import com.jalvotro.android.v42.util.InputMethodLeakFixer;

import unnamed.ActivityTracker;
import unnamed.AnalyticsHelper;
import unnamed.PreferenceStore;

public class BaseActivity extends Activity {
	public Activity currentActivity;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		AnalyticsHelper.initAnalytics(this);
		
		// Set once in onCreate. The analytics and keyboard calls in onResume and onPause use this
		// reference.
		currentActivity = this;
    }
    
    protected void setWindowTransition() { 
    	// Transition APIs exist only from API 21 on, so older devices skip this. The enter
    	// transition is a one-second fade and the return transition a one-second slide.
    	if (android.os.Build.VERSION.SDK_INT >= 21) {
    		Fade fade = new Fade();
    		fade.setDuration(1000);
    		getWindow().setEnterTransition(fade);
    		Slide slide = new Slide();
    		slide.setDuration(1000);
    		getWindow().setReturnTransition(slide);
    	}
    }
    
    @Override
    protected void onResume() {
        super.onResume();

		AnalyticsHelper.onResume(currentActivity);
		
	}
    
    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    	
    	// All three conditions must hold: the stored flag is true, gesture display is enabled, and
    	// a user id other than 0 is stored.
    	if (PreferenceStore.getPreferences().getBoolean(
				"ISoUTtIME", false)
				&& PreferenceStore.getPreferences().getBoolean(
						PreferenceStore.isShowGesture, false)
				&& PreferenceStore.getUserId() != 0) {
			
			Intent gestures = new Intent(currentActivity, GestureActivity.class);
			gestures.putExtra("gesture_action", GestureActivity.GestureMode.CHECK.ordinal());
			gestures.putExtra("isFromSplash", false);
			startActivity(gestures);
			
			// The flag is cleared once the check screen is launched, so later restarts don't open
			// it again until the flag is set true. commit writes synchronously.
			PreferenceStore.getPreferences().edit().putBoolean("ISoUTtIME", false).commit();
		}
    }
    
    @Override
    protected void onDestroy() {

    	InputMethodLeakFixer.clearLeakedViews(this);

        super.onDestroy();
    }
    
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			// Marks the result as canceled before finishing. The key is still passed to super
			// afterwards.
			setResult(Activity.RESULT_CANCELED);
			finish();
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		
		// Hides the soft keyboard whenever the screen leaves the foreground.
		ActivityTracker.hideKeyboard(currentActivity);
		
		AnalyticsHelper.onPause(currentActivity);
	}

	@Override
    protected void onStart() {
        super.onStart();
    }

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		return super.dispatchTouchEvent(ev);
	}

}
