/*
 * Listens for screen on and off broadcasts. When the screen comes back on after going off, it
 * opens GestureActivity in check mode, but only if the gesture preference is set, a user id is
 * stored and the application's enabled flag is false.
 */
package com.jalvotro.android.v42.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalvotro.android.fund.ui.YLCFApplicationLike;
import com.jalvotro.android.fund.ui.setting.GestureActivity;

import unnamed.PreferenceStore;

/**
 * 后台唤醒请求手势处理
 */
public class ScreenActionReceiver extends BroadcastReceiver {

	private final String screenOnAction = "android.intent.action.SCREEN_ON";
	private final String screenOffAction = "android.intent.action.SCREEN_OFF";
	/**
	 * Stays false until a SCREEN_OFF arrives, so a SCREEN_ON seen before any screen-off never
	 * opens the gesture check.
	 */
	private boolean screenTurnedOff = false;
	
	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals(screenOnAction)) {
			if (screenTurnedOff) {
				boolean flag = PreferenceStore.getPreferences().getBoolean(PreferenceStore.isShowGesture, false);
				if (!YLCFApplicationLike.getInstance().enabled && flag && PreferenceStore.getUserId() != 0) {
					Intent i = new Intent(context, GestureActivity.class);
					// The mode is sent as its ordinal int, so the receiving side has to map it
					// back by its position in GestureMode.
					i.putExtra("gesture_action", GestureActivity.GestureMode.CHECK.ordinal());
					context.startActivity(i);
				}
			}
		} else if (intent.getAction().equals(screenOffAction)) {
			screenTurnedOff = true;
		}
	}
	
}
