/*
 * Exposes the extension's native functions to ActionScript and keeps the static state those
 * functions share. getFunctions builds a fresh map from each function's NAME string to a new
 * instance, and AIR dispatches ActionScript calls by that string. The static airContext is written
 * by each function when it is called, and dispatchEvent reads it to send status events back to
 * ActionScript, so no event can be sent before the first native call. The static netListener and
 * pushListener hold the intents that started the listener services, so a later call can stop the
 * same service.
 */
package com.renvinia.ane;

import android.content.Context;
import android.content.Intent;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.renvinia.func.RenviniaAppOnForegroundFunction;
import com.renvinia.func.RenviniaDestoryFunction;
import com.renvinia.func.RenviniaFlashTraceFunction;
import com.renvinia.func.RenviniaGetClientIPFunction;
import com.renvinia.func.RenviniaGetDeviceMacFunction;
import com.renvinia.func.RenviniaGetDeviceSerialFunction;
import com.renvinia.func.RenviniaGetIMEIFunction;
import com.renvinia.func.RenviniaGetMetaDataFunction;
import com.renvinia.func.RenviniaGetNetTypeFunction;
import com.renvinia.func.RenviniaGetSystemVersionFunction;
import com.renvinia.func.RenviniaInitFunction;
import com.renvinia.func.RenviniaLocalPushListenerManagerFunction;
import com.renvinia.func.RenviniaMoveToBack;
import com.renvinia.func.RenviniaMoveToFront;
import com.renvinia.func.RenviniaNetWorkListenerManagerFunction;
import com.renvinia.func.RenviniaNewNotification;
import com.renvinia.func.RenviniaRestartAppFunction;
import com.renvinia.func.RenviniaShowAlertFunction;
import com.renvinia.func.RenviniaVibrateFunction;

import java.util.HashMap;
import java.util.Map;

/**
 * Context handed to AIR by the extension; it exposes one native function per Renvinia feature, keyed
 * by each function's NAME string.
 */
public class AirRenviniaContext extends FREContext 
{	
    /**
     * Set only by RenviniaInitFunction from its first ActionScript argument; it stays false until
     * that function runs.
     */
    public static boolean debug=false;
	public static int phone_state;//电话通话状态
	/**
	 * Last context passed to any native function, so it is null until the first call and
	 * afterwards points at whichever context called most recently.
	 */
	public static FREContext airContext;
	/** 上下文 */
	public static Context applicationContext;
	/** 网络状态监听服务的Intent*/
	public static Intent netListener = null;
	/**
	 * Intent for PushService, written both by the local push listener function and by
	 * RenviniaNewNotification, so it holds whichever of them ran last.
	 */
	public static Intent pushListener=null;
	
	/**
	 * Log tag used by BaseFunction and the functions that override call.
	 */
	public static final String TAG = "air.com.renvinia";
	/**
	 * 事件指派
	 */
	public static void dispatchEvent(String name, String code){
		// Events are silently dropped while no function has been called yet; the first argument
		// becomes the status event's code and the second its level.
		if (airContext != null) 
			airContext.dispatchStatusEventAsync(name, code);
	}
	
    
    /** 返回给AS3扩展的接口 */
	@Override
	public Map<String, FREFunction> getFunctions() 
	{
		// A new map and new function objects are built on every call; if two functions share a
		// NAME, the later put replaces the earlier entry.
		Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
		//移动到后台
		RenviniaMoveToBack moveToBack = new RenviniaMoveToBack();
		// The key is the string the function passed to BaseFunction's constructor, not the class
		// name.
		functionMap.put(moveToBack.NAME, moveToBack);		
		//移动到前台
		RenviniaMoveToFront moveToFront = new RenviniaMoveToFront();
		functionMap.put(moveToFront.NAME, moveToFront);	
		//推动本地通知
		RenviniaNewNotification newNotification = new RenviniaNewNotification();
		functionMap.put(newNotification.NAME, newNotification);
		//初始化
		RenviniaInitFunction init= new RenviniaInitFunction();
		functionMap.put(init.NAME, init);	
		//程序是否在前台
		RenviniaAppOnForegroundFunction appOnForeground= new RenviniaAppOnForegroundFunction();
		functionMap.put(appOnForeground.NAME, appOnForeground);	
		// The functions from here to getNetType override call to return a value, while the
		// void-style ones below run through BaseFunction.execute.
		RenviniaGetIMEIFunction getIMEI =new RenviniaGetIMEIFunction();
		functionMap.put(getIMEI.NAME, getIMEI);		
	
		RenviniaGetNetTypeFunction getNetTypeFunction = new RenviniaGetNetTypeFunction();
		functionMap.put(getNetTypeFunction.NAME, getNetTypeFunction);	
		
		// Restart does not use the static airContext; it works only from the context passed to it.
		RenviniaRestartAppFunction restartAppFunction = new RenviniaRestartAppFunction();
		functionMap.put(restartAppFunction.NAME, restartAppFunction);		

		
		//开启网络改变侦听服务
		RenviniaNetWorkListenerManagerFunction netWorkManagerFunction= new RenviniaNetWorkListenerManagerFunction();
		// This function registers as "RenviniaStartNetWorkListenerFunction", not its class name;
		// ActionScript must use that string.
		functionMap.put(netWorkManagerFunction.NAME, netWorkManagerFunction);	
		//振动功能
		RenviniaVibrateFunction vibrate = new RenviniaVibrateFunction();
		functionMap.put(vibrate.NAME, vibrate);	
		//注销功能
		RenviniaDestoryFunction destroyNetListener = new RenviniaDestoryFunction();
		functionMap.put(destroyNetListener.NAME, destroyNetListener);	
		
		//获取局域网IP
		RenviniaGetClientIPFunction renviniaGetClientIPFunction = new RenviniaGetClientIPFunction();
		functionMap.put(renviniaGetClientIPFunction.NAME, renviniaGetClientIPFunction);	
		
		//flash 日志打印
		RenviniaFlashTraceFunction renviniaFlashTraceFunction = new RenviniaFlashTraceFunction();
		functionMap.put(renviniaFlashTraceFunction.NAME, renviniaFlashTraceFunction);	
		
		// android显示黑窗
		RenviniaShowAlertFunction renviniaShowAlertFunction = new RenviniaShowAlertFunction();
		functionMap.put(renviniaShowAlertFunction.NAME, renviniaShowAlertFunction);	
		// 开启本地推送监听
		RenviniaLocalPushListenerManagerFunction renviniaLocalPushListenerManagerFunction = new RenviniaLocalPushListenerManagerFunction();
		functionMap.put(renviniaLocalPushListenerManagerFunction.NAME, renviniaLocalPushListenerManagerFunction);	
		// 获取AndroidManifast.xml 里的metadata
		RenviniaGetMetaDataFunction renviniaGetMetaDataFunction = new RenviniaGetMetaDataFunction();
		functionMap.put(renviniaGetMetaDataFunction.NAME, renviniaGetMetaDataFunction);	
		
		// The MAC and serial lookups both go through Util and return their string straight to
		// ActionScript.
		RenviniaGetDeviceMacFunction renviniaGetDeviceMacFunction = new RenviniaGetDeviceMacFunction();
		functionMap.put(renviniaGetDeviceMacFunction.NAME, renviniaGetDeviceMacFunction);	
		
		RenviniaGetDeviceSerialFunction renviniaGetDeviceSerialFunction = new RenviniaGetDeviceSerialFunction();
		functionMap.put(renviniaGetDeviceSerialFunction.NAME, renviniaGetDeviceSerialFunction);	
		
		//android获取系统版本
		RenviniaGetSystemVersionFunction renviniaGetSystemVersionFunction = new RenviniaGetSystemVersionFunction();
		functionMap.put(renviniaGetSystemVersionFunction.NAME, renviniaGetSystemVersionFunction);	
		
		// Later edits to this map have no effect on an earlier copy, because each call returns a
		// fresh map.
		return functionMap;
	}

	/**
	 * Leaves the static fields untouched, so airContext, netListener and pushListener keep their
	 * values after this context is disposed.
	 */
	@Override
	public void dispose() 
	{
	
		
	}

}
