package com.renvinia.func;

import com.renvinia.ane.BaseFunction;

/**
 * 本地通知
 *
 */
public class RenviniaNewNotification extends BaseFunction
{
	
	
	
	public RenviniaNewNotification() {
		super("RenviniaNewNotification");
	}
}
