/*
 * Returns the device ID that TelephonyManager.getDeviceId reports, overriding call so the string
 * reaches ActionScript.
 */
package com.renvinia.func;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.renvinia.ane.AirRenviniaContext;
import com.renvinia.ane.BaseFunction;

/**
 * 获取手机唯一象征码
 *
 */
public class RenviniaGetIMEIFunction extends BaseFunction {

	public RenviniaGetIMEIFunction() {
		super("RenviniaGetIMEIFunction");
	}
	private String getIMEI(Context context){

		TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		// The platform throws a SecurityException here when phone-state permission is missing;
		// call catches that and returns null.
		return telephonyManager.getDeviceId();
	}

	@Override
	public FREObject call(FREContext airContext, FREObject[] params) {
		AirRenviniaContext.airContext = airContext;
		
		Log.i(AirRenviniaContext.TAG, NAME + " called");
		FREObject result = null;
		try {
			// The activity serves as the Context for looking up the telephony service; any failure
			// only prints a stack trace and leaves the result null.
			result = FREObject.newObject(getIMEI( airContext.getActivity()));
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return result;
	}
	
	
	
	
}
