/*
 * Returns the system version string from Util.getSystemVersion to ActionScript, overriding call so
 * it can return that value.
 */
package com.renvinia.func;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.renvinia.ane.AirRenviniaContext;
import com.renvinia.ane.BaseFunction;
import com.renvinia.util.Util;

/**
 * 获取系统版本
 *
 */
public class RenviniaGetSystemVersionFunction extends BaseFunction
{

	
	
	public RenviniaGetSystemVersionFunction() {
		super("RenviniaGetSystemVersionFunction");
	}

	@Override
	public FREObject call(FREContext airContext, FREObject[] params) {
		AirRenviniaContext.airContext = airContext;
		
		Log.i(AirRenviniaContext.TAG, NAME + " called");
		FREObject result = null;
		try {
			// Failures only print a stack trace, with no log under TAG, and ActionScript receives
			// null.
			result = FREObject.newObject( Util.getSystemVersion());
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return result;
	}

}
