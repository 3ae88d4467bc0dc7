/*
 * Returns the network type that Util.getNetWorkType computes from the activity's base context,
 * overriding call so the value reaches ActionScript.
 */
package com.renvinia.func;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.renvinia.ane.AirRenviniaContext;
import com.renvinia.ane.BaseFunction;
import com.renvinia.util.Util;

/**
 * 获取网络类型
 *
 */
public class RenviniaGetNetTypeFunction extends BaseFunction
{
	public RenviniaGetNetTypeFunction() {
		super("RenviniaGetNetTypeFunction");
	}

	@Override
	public FREObject call(FREContext airContext, FREObject[] params) {
		Log.i(AirRenviniaContext.TAG, NAME + " called");
		FREObject as3Result = null;
		try {
			AirRenviniaContext.airContext = airContext;
			// The base context is passed rather than the activity; on failure the error is logged
			// under TAG and null is returned.
			as3Result = FREObject.newObject(Util.getNetWorkType(airContext.getActivity().getBaseContext()));
		} catch (Throwable e) {
			Log.e(AirRenviniaContext.TAG, NAME + " call error：" + e.getMessage());
			e.printStackTrace();
		}
		return as3Result;
	}
}
