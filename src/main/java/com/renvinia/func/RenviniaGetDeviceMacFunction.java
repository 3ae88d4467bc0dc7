/*
 * Returns the network card's MAC address string from Util.getMac to ActionScript, overriding call
 * so the value is returned rather than null.
 */
package com.renvinia.func;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.renvinia.ane.AirRenviniaContext;
import com.renvinia.ane.BaseFunction;
import com.renvinia.util.Util;

/**
 * 获取网卡mac地址
 *
 */
public class RenviniaGetDeviceMacFunction extends BaseFunction
{
	public RenviniaGetDeviceMacFunction() {
		super("RenviniaGetDeviceMacFunction");
	}

	@Override
	public FREObject call(FREContext airContext, FREObject[] params) {
		Log.i(AirRenviniaContext.TAG, NAME + " called");
		FREObject as3Result = null;
		try {
			AirRenviniaContext.airContext = airContext;
			// The context is stored before Util runs, so Util code can reach the static
			// airContext; any error is logged under TAG and null is returned.
			as3Result = FREObject.newObject(Util.getMac());
		} catch (Throwable e) {
			Log.e(AirRenviniaContext.TAG, NAME + " call error：" + e.getMessage());
			e.printStackTrace();
		}
		return as3Result;
	}
}
