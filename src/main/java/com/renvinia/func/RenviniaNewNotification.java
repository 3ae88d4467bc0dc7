/*
 * Posts a local notification by starting PushService with the title and message that ActionScript
 * passes first and second.
 */
package com.renvinia.func;

import android.content.Intent;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.renvinia.ane.AirRenviniaContext;
import com.renvinia.ane.BaseFunction;
import com.renvinia.service.PushService;

/**
 * 本地通知
 *
 */
public class RenviniaNewNotification extends BaseFunction
{
	
	
	
	public RenviniaNewNotification() {
		super("RenviniaNewNotification");
	}

	@Override
	protected void execute(FREContext context, FREObject[] params) {
		// PushService posts it; the intent is kept so the push listener can stop the service
		AirRenviniaContext.pushListener = new Intent(context.getActivity().getBaseContext(), PushService.class)
				.putExtra(PushService.TITLE, params[0].getAsString())
				.putExtra(PushService.MESSAGE, params[1].getAsString());
		// Every call replaces the stored intent; if PushService is already running, startService
		// delivers these new extras to the same running service.
		context.getActivity().getBaseContext().startService(AirRenviniaContext.pushListener);
	}
}
