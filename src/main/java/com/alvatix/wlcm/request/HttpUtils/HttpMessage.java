/*
 * Holds status text constants and server result codes for requests; getResultMessage returns the
 * success text only for code "0", and the failure text for any other code, including null.
 */
package com.alvatix.wlcm.request.HttpUtils;

public class HttpMessage {
	public static final String PREING="正在预约...";
	public static final String LOADING="正在加载...";
	public static final String SAVING="正在收藏...";
	public static final String APPLYING="正在预约...";
	public static String TIME_OUT="请求超时";
	public static class ResultCode{
		public static final String SUCCESS="0";
		public static final String Ligout="-99";
		public static final String Authentication="-98";
	}
	public static String getResultMessage(String resultCode){
		if(ResultCode.SUCCESS.equals(resultCode)){
			return "成功";
		}else{
			return "操作失败";
		}
	}
}
