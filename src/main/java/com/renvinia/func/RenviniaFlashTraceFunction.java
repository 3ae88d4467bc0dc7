/*
 * Writes a string from ActionScript to the Android log under TAG, prefixed with "flash log = ".
 */
package com.renvinia.func;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.renvinia.ane.AirRenviniaContext;
import com.renvinia.ane.BaseFunction;

/**
 * 打印日志
 * 
 *
 */
public class RenviniaFlashTraceFunction extends BaseFunction
{
	
	
	public RenviniaFlashTraceFunction() {
		super("RenviniaFlashTraceFunction");
	}

	@Override
	protected void execute(FREContext context, FREObject[] params) {
		try {
			// A missing or non-string first argument throws; the error is printed here and nothing
			// is logged under TAG.
			String log= params[0].getAsString();		
			Log.i(AirRenviniaContext.TAG,"flash log = "+log);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		
	}
	
}
