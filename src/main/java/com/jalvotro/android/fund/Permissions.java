/*
 * Holds a custom permission name, built by appending a fixed suffix to the application id.
 */
package com.jalvotro.android.fund;

public final class Permissions {

	// 极光推送消息监听
	public static final class JPushPermission {
		public static final String JPUSH_MESSAGE_PERMISSION = BuildConfig.APPLICATION_ID + ".permission.JPUSH_MESSAGE";
	}
}
