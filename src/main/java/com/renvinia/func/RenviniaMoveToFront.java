/*
 * Brings the app's task back to the front by relaunching the activity's own intent, then tells
 * ActionScript through a status event.
 */
package com.renvinia.func;

import android.content.Intent;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.renvinia.ane.AirRenviniaContext;
import com.renvinia.ane.BaseFunction;
import com.renvinia.event.AirRenviniaEvent;

/**
 * 移动到前台
 *
 */
public class RenviniaMoveToFront extends BaseFunction
{
	
	
	public RenviniaMoveToFront() {
		super("RenviniaMoveToFront");
	}

	@Override
	protected void execute(FREContext context, FREObject[] params) {
		// The base context is cached on first use and reused on later calls.
		if (AirRenviniaContext.applicationContext == null)
			AirRenviniaContext.applicationContext = context.getActivity().getBaseContext();
		// This is the activity's own intent object, so the category and flags stay on it; adding
		// them again on a later call changes nothing more.
		Intent intent = AirRenviniaContext.airContext.getActivity().getIntent();
		intent.addCategory(Intent.CATEGORY_LAUNCHER);
		// NEW_TASK is needed to start an activity from a non-activity context;
		// RESET_TASK_IF_NEEDED brings the existing task forward instead of stacking a new one.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
		AirRenviniaContext.applicationContext.startActivity(intent);
		
		AirRenviniaContext.dispatchEvent(AirRenviniaEvent.RENVINIA_MOVE_TO_FRONT, AirRenviniaEvent.RENVINIA_MOVE_TO_FRONT);
	}

}
