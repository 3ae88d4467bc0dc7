/*
 * Posts one local notification per start intent that carries a title, using the message extra as
 * its text; tapping it opens the app's launcher activity. On Android O and later a channel named
 * by the shared TAG is created first, since builders there need a channel id.
 */
package com.renvinia.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.renvinia.ane.AirRenviniaContext;

/**
 * 本地推送服务: posts the notification whose title and message come in its start intent
 *
 */
public class PushService extends Service
{
	public static final String TITLE = "title";
	public static final String MESSAGE = "message";

	/**
	 * Pre-incremented, so ids run 1, 2, 3 and each post adds a notification instead of replacing
	 * the last; the count restarts with a new service instance.
	 */
	private int notificationId = 0;

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// A sticky restart can deliver a null intent; it posts nothing.
		if (intent != null && intent.getStringExtra(TITLE) != null)
			notify(intent.getStringExtra(TITLE), intent.getStringExtra(MESSAGE));
		return START_STICKY;
	}

	/** 发送通知, tapping it opens the app */
	private void notify(String title, String message) {
		NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		Notification.Builder builder;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			manager.createNotificationChannel(new NotificationChannel(AirRenviniaContext.TAG, AirRenviniaContext.TAG, NotificationManager.IMPORTANCE_DEFAULT));
			builder = new Notification.Builder(this, AirRenviniaContext.TAG);
		} else {
			builder = new Notification.Builder(this);
		}
		Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
		builder.setSmallIcon(getApplicationInfo().icon)
				.setContentTitle(title)
				.setContentText(message)
				.setAutoCancel(true)
				.setContentIntent(PendingIntent.getActivity(this, 0, launch, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
		manager.notify(++notificationId, builder.build());
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
