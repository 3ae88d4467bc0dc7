/*
 * Sends the app's task to the background and tells ActionScript through a status event.
 */
package com.renvinia.func;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.renvinia.ane.AirRenviniaContext;
import com.renvinia.ane.BaseFunction;
import com.renvinia.event.AirRenviniaEvent;

/**
 * 移动到后台
 *
 */
public class RenviniaMoveToBack extends BaseFunction
{
	
	
	public RenviniaMoveToBack() {
		super("RenviniaMoveToBack");
	}

	@Override
	protected void execute(FREContext context, FREObject[] params) 
	{
		// The true argument moves the whole task even when this activity is not its root; the
		// static airContext is the one BaseFunction.call set just before.
		AirRenviniaContext.airContext.getActivity().moveTaskToBack(true);
		// The event name serves as both the status code and the level.
		AirRenviniaContext.dispatchEvent(AirRenviniaEvent.RENVINIA_MOVE_TO_BACK, AirRenviniaEvent.RENVINIA_MOVE_TO_BACK);
	}

}
