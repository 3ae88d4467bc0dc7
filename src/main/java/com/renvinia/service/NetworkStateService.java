/*
 * Forwards the network type to ActionScript as a RENVINIA_NETWORK_STATE event on every
 * connectivity change, for as long as this started service lives: the receiver is registered in
 * onCreate and unregistered in onDestroy.
 */
package com.renvinia.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.IBinder;

import com.renvinia.ane.AirRenviniaContext;
import com.renvinia.event.AirRenviniaEvent;
import com.renvinia.util.Util;

/**
 * 网络状态监听服务: tells ActionScript the net type on each connectivity change while it runs
 *
 */
public class NetworkStateService extends Service
{
	private final BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// The type is read afresh from the system, so the event carries the state after the
			// change.
			AirRenviniaContext.dispatchEvent(AirRenviniaEvent.RENVINIA_NETWORK_STATE, Util.getNetWorkType(context));
		}
	};

	@Override
	public void onCreate() {
		super.onCreate();
		registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
	}

	@Override
	public void onDestroy() {
		unregisterReceiver(receiver);
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Binding is not supported; the service runs only when started.
		return null;
	}
}
