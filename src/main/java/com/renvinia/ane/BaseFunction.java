/*
 * Base class for the native functions: call logs the NAME, records the calling context in the
 * shared static, runs execute and returns null to ActionScript.
 */
package com.renvinia.ane;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

/**
 * 函数基类
 *
 */
public class BaseFunction implements FREFunction
{
	/**
	 * Must be set through the String constructor, because it is both the map key and the log
	 * prefix.
	 */
	public String NAME;
	
	public BaseFunction() {}
	
	public BaseFunction(String name) {
		NAME = name;
	}
	
	@Override
	public FREObject call(FREContext airContext, FREObject[] objects) {
		Log.i(AirRenviniaContext.TAG, NAME + " called");
		try {
			// Stored before execute so code in execute may use the static
			// AirRenviniaContext.airContext.
			AirRenviniaContext.airContext = airContext;
			execute(airContext, objects);
		} catch (Throwable e) {
			Log.e(AirRenviniaContext.TAG, NAME + " call error：" + e.getMessage());
			e.printStackTrace();
		}
		return null;
	}
	
	protected void execute(FREContext context, FREObject[] params){ }

}
