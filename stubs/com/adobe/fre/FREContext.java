// Stand-in for the AIR runtime's FREContext (FlashRuntimeExtensions.jar): the runtime supplies the real one.
// The host that plays AIR sets the activity it hands out and reads the status events it delivers.
package com.adobe.fre;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class FREContext
{
	/** The AIR activity, set by the host. */
	public Activity activity;
	/** Each status event delivered to ActionScript, as "code level". */
	public final List<String> events = new ArrayList<String>();

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	public Activity getActivity() {
		return activity;
	}

	/**
	 * Records only; AIR delivers it to ActionScript.
	 */
	public void dispatchStatusEventAsync(String code, String level) {
		events.add(code + " " + level);
	}
}
