/*
 * Checks each extension function through AirHost, which calls it by key as AIR would and then runs
 * any services it started or stopped; results are read from the returned FREObject, from the
 * context's recorded status events (as "code level") and from Robolectric shadows of the dialog,
 * vibrator, telephony, activity starts and notifications.
 */
package com.renvinia.ane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Vibrator;
import android.telephony.TelephonyManager;

import com.renvinia.example.AirHost;
import com.renvinia.service.NetworkStateService;
import com.renvinia.service.PushService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.util.Arrays;
import java.util.List;

/** Each function, called by its key through AirRenviniaExtension's context as AIR calls it. */
@RunWith(RobolectricTestRunner.class)
public class AirRenviniaContextTest
{
	private AirHost host;

	@Before
	public void setUp() throws Exception {
		// These statics outlive a single test, so they are cleared before each to stop one test's
		// context or listener leaking into the next.
		AirRenviniaContext.airContext = null;
		AirRenviniaContext.applicationContext = null;
		AirRenviniaContext.netListener = null;
		AirRenviniaContext.pushListener = null;
		host = new AirHost();
	}

	@Test
	public void initSetsDebugAndKeepsItWithoutArgument() throws Exception {
		// Starts false so the assertion proves the first call set it and the argument-less second
		// call left it alone.
		AirRenviniaContext.debug = false;
		host.call("RenviniaInitFunction", true);
		host.call("RenviniaInitFunction");
		assertTrue(AirRenviniaContext.debug);
	}

	@Test
	public void flashTraceWritesTheLineToTheLog() throws Exception {
		host.call("RenviniaFlashTraceFunction", "hello");
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(AirRenviniaContext.TAG);
		// Checks the newest line under the tag, the one this call wrote.
		assertEquals("flash log = hello", logs.get(logs.size() - 1).msg);
	}

	@Test
	public void moveToBackAndToFrontTellActionScript() throws Exception {
		host.call("RenviniaMoveToBack");
		host.call("RenviniaMoveToFront");
		Intent front = shadowOf(host.app).getNextStartedActivity();
		assertTrue(front.hasCategory(Intent.CATEGORY_LAUNCHER));
		assertTrue((front.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		// Each event records code then level; these two events use the same text for both.
		assertEquals(Arrays.asList("RENVINIA_MOVE_TO_BACK RENVINIA_MOVE_TO_BACK", "RENVINIA_MOVE_TO_FRONT RENVINIA_MOVE_TO_FRONT"), host.context.events);
	}

	@Test
	public void appOnForegroundAnswersOnTheFirstCall() throws Exception {
		assertTrue(host.call("RenviniaAppOnForegroundFunction").getAsBool());
	}

	@Test
	public void restartAppStartsTheLaunchIntent() throws Exception {
		host.call("RenviniaRestartAppFunction");
		Intent restart = shadowOf(host.app).getNextStartedActivity();
		// AirHost registers the plain Activity as the launcher, so the restart intent must resolve
		// to it.
		assertEquals(Activity.class.getName(), restart.getComponent().getClassName());
		assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
	}

	@Test
	public void imeiIsTheDeviceIdAndNullWithoutPermission() throws Exception {
		ShadowTelephonyManager telephony = shadowOf((TelephonyManager) host.app.getSystemService(Context.TELEPHONY_SERVICE));
		telephony.setDeviceId("356938035643809");
		assertEquals("356938035643809", host.call("RenviniaGetIMEIFunction").getAsString());
		telephony.setReadPhoneStatePermission(false);
		// With the permission revoked the function returns no object at all rather than throwing.
		assertNull(host.call("RenviniaGetIMEIFunction"));
	}

	@Test
	public void netTypeIsTheActiveNetworkOrNone() throws Exception {
		// AirHost starts the device on MOBILE.
		assertEquals("MOBILE", host.call("RenviniaGetNetTypeFunction").getAsString());
		host.network("NONE");
		assertEquals("NONE", host.call("RenviniaGetNetTypeFunction").getAsString());
	}

	@Test
	public void deviceInfoComesFromTheDevice() throws Exception {
		String ip = host.call("RenviniaGetClientIPFunction").getAsString();
		// The address depends on the machine, so null is allowed; otherwise it must be dotted IPv4
		// and not loopback.
		assertTrue(ip, ip == null || ip.matches("\\d+\\.\\d+\\.\\d+\\.\\d+") && !ip.startsWith("127."));
		String mac = host.call("RenviniaGetDeviceMacFunction").getAsString();
		// A non-null MAC must be lowercase colon-separated hex pairs and not all zeros.
		assertTrue(mac, mac == null || mac.matches("[0-9a-f]{2}(:[0-9a-f]{2})*") && !mac.matches("[0:]*"));
		assertEquals(Build.SERIAL, host.call("RenviniaGetDeviceSerialFunction").getAsString());
		assertEquals(Build.VERSION.RELEASE, host.call("RenviniaGetSystemVersionFunction").getAsString());
	}

	@Test
	public void metaDataIsTheStringUnderTheKey() throws Exception {
		host.metaData.putString("channel", "store");
		assertEquals("store", host.call("RenviniaGetMetaDataFunction", "channel").getAsString());
		// A missing key yields an object holding null, while an empty key yields no object at all.
		assertNull(host.call("RenviniaGetMetaDataFunction", "missing").getAsString());
		assertNull(host.call("RenviniaGetMetaDataFunction", ""));
	}

	@Test
	public void showAlertShowsTitleAndMessage() throws Exception {
		host.call("RenviniaShowAlertFunction", "Title", "Message");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Title", shadowOf(dialog).getTitle().toString());
		assertEquals("Message", shadowOf(dialog).getMessage().toString());
	}

	@Test
	public void vibrateForTheGivenMilliseconds() throws Exception {
		host.call("RenviniaVibrateFunction", 300);
		Vibrator vibrator = (Vibrator) host.activity.getSystemService(Context.VIBRATOR_SERVICE);
		assertTrue(shadowOf(vibrator).isVibrating());
		assertEquals(300, shadowOf(vibrator).getMilliseconds());
	}

	@Test
	public void networkListenerSendsEachChangeWhileItRuns() throws Exception {
		// Stopping before any start must be harmless.
		host.call("RenviniaStartNetWorkListenerFunction", false);
		host.call("RenviniaStartNetWorkListenerFunction", true);
		host.network("WIFI");
		host.call("RenviniaStartNetWorkListenerFunction", false);
		// This change comes after the stop, so only the WIFI change, sent as the event's level,
		// may be recorded.
		host.network("MOBILE");
		assertEquals(Arrays.asList("RENVINIA_NETWORK_STATE WIFI"), host.context.events);
		// AirHost drops a service from its map once it is stopped.
		assertFalse(host.services.containsKey(NetworkStateService.class.getName()));
	}

	@Test
	public void destroyStopsTheNetworkListener() throws Exception {
		host.call("RenviniaStartNetWorkListenerFunction", true);
		// Destroying must stop the listener, so the later WIFI change produces no event.
		host.call("RenviniaDestoryFunction");
		host.network("WIFI");
		assertNull(AirRenviniaContext.netListener);
		assertTrue(host.context.events.isEmpty());
	}

	@Test
	public void localPushListenerStartsAndStopsPushService() throws Exception {
		host.call("RenviniaLocalPushListenerManagerFunction", true);
		// The services map is keyed by class name, so this proves PushService was started.
		assertTrue(host.services.containsKey(PushService.class.getName()));
		host.call("RenviniaLocalPushListenerManagerFunction", false);
		assertFalse(host.services.containsKey(PushService.class.getName()));
	}

	@Test
	public void newNotificationPostsOneThatOpensTheApp() throws Exception {
		host.call("RenviniaLocalPushListenerManagerFunction", true);
		host.call("RenviniaNewNotification", "Hello", "World");
		List<Notification> posted = shadowOf((NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
		// Exactly one must be posted for the single request.
		assertEquals(1, posted.size());
		assertEquals("Hello", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
		assertEquals("World", posted.get(0).extras.getString(Notification.EXTRA_TEXT));
		// Tapping it must open the launcher activity that AirHost registered.
		assertEquals(Activity.class.getName(), shadowOf(posted.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
	}
}
