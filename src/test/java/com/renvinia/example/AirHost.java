package com.renvinia.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.renvinia.ane.AirRenviniaExtension;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.Map;

/**
 * Plays the AIR runtime under Robolectric: builds the AIR activity with a launcher entry and the app's meta-data, grants the
 * manifest's permissions as the user would, puts the device on a mobile network, loads the extension, calls its functions by key, and runs
 * the services that a call starts or stops as Android would.
 */
public class AirHost
{
	public final Application app = RuntimeEnvironment.getApplication();
	/**
	 * setup() takes the activity to resumed, as a running AIR app is.
	 */
	public final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	public final FREContext context;
	private final Map<String, FREFunction> functions;
	/** The app's manifest meta-data. */
	public final Bundle metaData = new Bundle();
	/** The running services, by class name. */
	public final Map<String, ServiceController<? extends Service>> services = new HashMap<String, ServiceController<? extends Service>>();

	public AirHost() throws Exception {
		ComponentName launcher = new ComponentName(app, Activity.class);
		ShadowPackageManager packageManager = shadowOf(app.getPackageManager());
		// getLaunchIntentForPackage finds only an activity with a MAIN and LAUNCHER filter;
		// without this entry it returns null.
		packageManager.addActivityIfNotPresent(launcher);
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		packageManager.addIntentFilterForActivity(launcher, filter);
		// The same Bundle is used, so metaData puts made later are seen by the extension.
		packageManager.getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
		shadowOf(app).grantPermissions(app.getPackageManager()
				.getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);

		AirRenviniaExtension extension = new AirRenviniaExtension();
		extension.initialize();
		context = extension.createContext("");
		// Set before any call, since functions read the activity from the context.
		context.activity = activity;
		functions = context.getFunctions();
		network("MOBILE");
	}

	/** Calls the function under key: a Boolean, Integer or String argument becomes that FREObject. */
	public FREObject call(String key, Object... args) throws Exception {
		FREObject[] params = new FREObject[args.length];
		for (int i = 0; i < args.length; i++) {
			if (args[i] instanceof Boolean) params[i] = FREObject.newObject((Boolean) args[i]);
			else if (args[i] instanceof Integer) params[i] = FREObject.newObject((Integer) args[i]);
			else params[i] = FREObject.newObject((String) args[i]);
		}
		// An unknown key throws NullPointerException.
		FREObject result = functions.get(key).call(context, params);
		Intent intent;
		// Robolectric only records started services; each is created once, then started per
		// intent, as on Android.
		while ((intent = shadowOf(app).getNextStartedService()) != null) {
			String name = intent.getComponent().getClassName();
			if (!services.containsKey(name))
				services.put(name, Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create());
			services.get(name).withIntent(intent).startCommand(0, 0);
		}
		// Stops run after starts; stopping a service that never ran is ignored.
		while ((intent = shadowOf(app).getNextStoppedService()) != null) {
			ServiceController<? extends Service> service = services.remove(intent.getComponent().getClassName());
			if (service != null) service.destroy();
		}
		return result;
	}

	/** Changes the device's network to WIFI, MOBILE or NONE, as Android names them, and broadcasts the change. */
	public void network(String type) {
		NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				"WIFI".equals(type) ? ConnectivityManager.TYPE_WIFI : ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED);
		// The type name is set directly so getTypeName returns it as given.
		ReflectionHelpers.setField(info, "mTypeName", type);
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo("NONE".equals(type) ? null : info);
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		// Runs the queued broadcast so receivers have seen the change before this returns.
		shadowOf(Looper.getMainLooper()).idle();
	}
}
