package com.renvinia.event;

/**
 * event name
 */
public class AirRenviniaEvent
{
	/** 移动到前台 */
	public static final String RENVINIA_MOVE_TO_FRONT = "RENVINIA_MOVE_TO_FRONT";
	/** 移动到后台*/
	public static final String RENVINIA_MOVE_TO_BACK = "RENVINIA_MOVE_TO_BACK";
	/**网络状态**/
	public static final String RENVINIA_NETWORK_STATE = "RENVINIA_NETWORK_STATE";
	/**拨号**/
	public static final String RENVINIA_PHONE_OUT_CALL="RENVINIA_PHONE_OUT_CALL"; 
	/**电话进来**/
	public static final String RENVINIA_PHONE_CALLING="RENVINIA_PHONE_CALLING"; 
	/**接听电话**/
	public static final String RENVINIA_PHONE_ANSWER_CALL="RENVINIA_PHONE_ANSWER_CALL";
	/**挂电话**/
	public static final String RENVINIA_PHONE_ENDING_CALL="RENVINIA_PHONE_ENDING_CALL";

	
}
