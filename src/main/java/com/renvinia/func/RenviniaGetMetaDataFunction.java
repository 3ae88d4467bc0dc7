/*
 * Looks up a string meta-data value from the app's manifest by the key ActionScript passes, and
 * returns it or null.
 */
package com.renvinia.func;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.renvinia.ane.AirRenviniaContext;
import com.renvinia.ane.BaseFunction;

/**
 * android获取获取metadata
 * 
 *
 */
public class RenviniaGetMetaDataFunction extends BaseFunction
{

	
	
	public RenviniaGetMetaDataFunction() {
		super("RenviniaGetMetaDataFunction");
	}

	@Override
	public FREObject call(FREContext airContext, FREObject[] params) {
		AirRenviniaContext.airContext = airContext;
		
		Log.i(AirRenviniaContext.TAG, NAME + " called");
		FREObject result = null;
		try {
			String key= params[0].getAsString();
			// A null or empty key skips the lookup, so ActionScript receives null without any
			// error.
			if(key!=null&&!"".equals(key)){
				result = FREObject.newObject(readXmlMeta( airContext.getActivity(),key));
			}
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return result;
	}
	
	
	/**
	 * Returns null for a key that is absent or whose value is not a String, for example an integer
	 * meta-data value.
	 */
	public  String readXmlMeta(Activity activity,String key) {
		String xmlInfo = null;
		try {
			PackageManager pm = activity.getPackageManager();
			// metaData is null when the application declares no meta-data; the resulting
			// NullPointerException is not caught here but in call, which returns null.
			xmlInfo = pm.getApplicationInfo(activity.getPackageName(),
					PackageManager.GET_META_DATA).metaData.getString(key);
		} catch (PackageManager.NameNotFoundException e) {
			// 读xml出错
			e.printStackTrace();
		}
		return xmlInfo;
	}
	
	

}
