package com.renvinia.util;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.List;

/**
 * 工具类
 *
 */
public class Util
{
	/** 局域网IP: the first IPv4 address that is not loopback, null when there is none */
	public static String getLocalIpAddress() throws SocketException {
		// Interfaces come in the system's order, so with Wi-Fi and mobile both up the first one
		// listed wins.
		for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
			for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
				// IPv6 addresses are skipped, so a device with only IPv6 gives null.
				if (!address.isLoopbackAddress() && address instanceof Inet4Address)
					return address.getHostAddress();
			}
		}
		return null;
	}

	/** 网卡mac地址 (xx:xx:..) of the first non-loopback interface that has one, null when there is none */
	public static String getMac() throws SocketException {
		for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
			byte[] mac = networkInterface.isLoopback() ? null : networkInterface.getHardwareAddress();
			if (mac == null || mac.length == 0) continue;
			StringBuilder builder = new StringBuilder();
			for (byte b : mac) {
				if (builder.length() > 0) builder.append(':');
				// %02x keeps two digits per byte and prints negatives unsigned: 10 gives 0a, -1
				// gives ff.
				builder.append(String.format("%02x", b));
			}
			return builder.toString();
		}
		return null;
	}

	/** 设备序列号 */
	public static String getSerialNumber() {
		return Build.SERIAL;
	}

	/** 系统版本 */
	public static String getSystemVersion() {
		return Build.VERSION.RELEASE;
	}

	/** 网络类型: the active network's type name (WIFI, MOBILE...), NONE when none is connected */
	public static String getNetWorkType(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// A network still connecting also counts as NONE.
		if (info == null || !info.isConnected()) return "NONE";
		return info.getTypeName();
	}

	/** 服务是否已启动 */
	public static boolean myServiceIsStart(List<ActivityManager.RunningServiceInfo> runningList, String className) {
		for (ActivityManager.RunningServiceInfo info : runningList) {
			// Compares full class names exactly; an empty list gives false.
			if (info.service.getClassName().equals(className)) return true;
		}
		return false;
	}
}
