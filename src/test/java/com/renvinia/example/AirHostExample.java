/*
 * Drives the extension by hand under Robolectric: each step from the calls property is either a
 * network change or a function key with arguments, and after each step it prints the result, the
 * status events it raised, a newly shown dialog, a running vibration, started activities and newly
 * posted notifications.
 */
package com.renvinia.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowVibrator;

import java.util.List;

/**
 * The start: plays AIR and runs the steps in -Dcalls="KEY ARG...; network TYPE; ...", with the app's
 * meta-data from -Dmeta="key=value,..." and the device id from -Dimei. It prints each result, each
 * status event and what the device shows after each step. Run by the README's example command only.
 */
@RunWith(RobolectricTestRunner.class)
public class AirHostExample
{
	@Test
	public void run() throws Exception {
		AirHost host = new AirHost();
		// Each pair splits at its first '=', so a=b=c sets a to b=c; pieces without '=' are
		// skipped.
		for (String pair : System.getProperty("meta", "").split(",")) {
			if (pair.contains("=")) host.metaData.putString(pair.substring(0, pair.indexOf('=')).trim(), pair.substring(pair.indexOf('=') + 1).trim());
		}
		// Without -Dimei the device id is set to null.
		shadowOf((TelephonyManager) host.app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId(System.getProperty("imei"));
		Vibrator vibrator = (Vibrator) host.activity.getSystemService(Context.VIBRATOR_SERVICE);
		NotificationManager notifications = (NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE);
		// shown and posted remember what was already printed, so each dialog and notification is
		// reported once.
		AlertDialog shown = null;
		int posted = 0;

		for (String step : System.getProperty("calls", "").split(";")) {
			String[] words = step.trim().split("\\s+");
			// Blank steps, such as after a trailing ';', split to one empty word and are skipped.
			if (words[0].isEmpty()) continue;
			if (words[0].equals("network")) {
				host.network(words[1]);
				System.out.println("network " + words[1]);
			} else {
				Object[] args = new Object[words.length - 1];
				for (int i = 1; i < words.length; i++) {
					// true or false become Boolean, whole numbers Integer, anything else String;
					// e.g. "RenviniaVibrateFunction 300" passes Integer 300.
					if (words[i].equals("true") || words[i].equals("false")) args[i - 1] = Boolean.valueOf(words[i]);
					else if (words[i].matches("-?\\d+")) args[i - 1] = Integer.valueOf(words[i]);
					else args[i - 1] = words[i];
				}
				System.out.println(words[0] + " -> " + host.call(words[0], args));
			}
			for (String event : host.context.events) System.out.println("event " + event);
			// Cleared so the next step prints only its own events.
			host.context.events.clear();

			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			if (dialog != null && dialog != shown)
				System.out.println("dialog " + shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage());
			shown = dialog;
			ShadowVibrator vibration = shadowOf(vibrator);
			if (vibration.isVibrating()) System.out.println("vibrating " + vibration.getMilliseconds() + " ms");
			// Cancelled so a vibration is reported only on the step that started it.
			vibrator.cancel();
			Intent started;
			while ((started = shadowOf(host.app).getNextStartedActivity()) != null) System.out.println("activity " + started);
			List<Notification> all = shadowOf(notifications).getAllNotifications();
			for (; posted < all.size(); posted++) {
				Bundle extras = all.get(posted).extras;
				System.out.println("notification " + extras.getString(Notification.EXTRA_TITLE) + ": " + extras.getString(Notification.EXTRA_TEXT));
			}
		}
	}
}
