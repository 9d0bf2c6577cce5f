/*
 * Collects app usage events and sends them two ways: as protobuf messages wrapped in an envelope
 * through ProtoSender, and, for action events, also as key/value events to StatService. init fills
 * the shared static configuration (application, server host and port, clock offset, user id,
 * channel, version) that the send methods read, so it must run before them. getInstance lazily
 * creates one shared instance together with a random session id that is stamped on every message.
 * A java.util.Timer on that instance counts elapsed seconds through TickTask; page views and the
 * app leaving the foreground restart it from zero.
 */
package com.jalrirex.protollib.util;

import android.app.Application;
import android.content.Context;

import com.jalrirex.protollib.model.DeviceInfo;
import com.jalrirex.protollib.net.ProtoSender;
import com.jalrirex.protollib.protobuf.AngmarCommon;
import com.jalrirex.protollib.protobuf.MobileAnalysis;
import com.google.gson.Gson;
import com.tencent.stat.StatConfig;
import com.tencent.stat.StatReportStrategy;
import com.tencent.stat.StatService;

import java.util.Properties;
import java.util.Timer;
import java.util.UUID;

public class Analytics{
	public final static int timeoutSeconds = 30;

	/**
	 * 用于区分客户端应用
	 */
	private static String appKey = "YOUR_APP_KEY";

	/**
	 * 会话ID
	 */
	private static String sessionId = null; // 会话ID
	
	/**
	 * Package-private switch checked first by every send method; when false they build and send
	 * nothing.
	 */
	static boolean enabled = true;

	/**
	 * Created on the first getInstance call; nothing else assigns it.
	 */
	private static Analytics instance = null;
	/**
	 * 当前应用
	 */
	public static Application application = null;

	/**
	 * 服务器和本地的时间差（秒）
	 */
	public static long serverTimeOffset = 0;
	/**
	 * 数据服务器
	 */
	public static String serverHost = System.getProperty("stub.host", "127.0.0.1");

	/**
	 * 端口
	 */
	public static int serverPort = Integer.getInteger("stub.logport", 3333);

	/**
	 * 用户地理位置
	 */
	public static String userGps = "";

	/**
	 * 用户Id
	 */
	public static String userId = "0";

	/**
	 * App版本号
	 */
	public static int versionCode = 1000;

	/**
	 * 应用渠道码
	 */
	public static String channel = "";

	/**
	 * Null until the first startTimer; each startTimer cancels the previous timer before creating
	 * a new one.
	 */
	private Timer timer = null;
	/**
	 * Incremented by TickTask on the timer's own thread and set back to 0 by stopTimer.
	 */
	int elapsedSeconds = 0;
	/**
	 * 返回当前的总的时间（包含和服务器的差值）
	 */
	public static long currentServerTimeMillis()
	{
		// The offset is in seconds, so it is scaled to milliseconds first; an offset of -30 moves
		// the result 30000 ms back.
		return System.currentTimeMillis() + serverTimeOffset * 1000;
	}
	/**
	 * A uid that fails Validator.isValidString, such as null, blank or the text null, becomes "0"
	 * so parseUserId can still read it; every call ends with configureStat(true).
	 */
	public static void init(Application app, long offset, String key, String host, int port,
			String gps,String uid, String channel_code,int version) {
		application = app;
		serverTimeOffset = offset;
		appKey = key;
		serverHost = host;
		serverPort = port;
		userGps = gps;
		channel = channel_code;
		versionCode = version;
		if(Validator.isValidString(uid)){
			userId = uid;
		}else{
			userId = "0";
		}
		configureStat(true);
	}
	
	/**
	 * Reports a resume to StatService; trackPageView makes the matching onPause call.
	 */
	public static void initStat(Context context) {
		StatService.onResume(context);
	}

    /**
     * Records a page view that began at datetime and ends now: stores uid as the shared user id,
     * restarts the elapsed-second timer from zero, sends a pageview action log and then reports
     * the pause to StatService.
     */
    public static void trackPageView(Context context,String pageName,String datetime,String uid) {
		//初始化状态
		if(Validator.isValidString(uid)){
			userId = uid;
		}else{
			userId = "0";
		}
    	Analytics.getInstance().startTimer();
    	Logger.error("锁屏onPause");
    	Analytics.getInstance().sendActionLog(context, pageName,"pageview","",datetime, userId);
    	StatService.onPause(context);
    }
    
    /**
     * 发送用户操作日志
     */
	private void sendActionLog(Context ctx, String pageName, String action, String info,String datetime,String uid ) {
		// Invalid page, action and info become empty strings in the protobuf message. A uid that
		// is not a decimal int makes parseUserId throw while the message is built, before
		// StatService or ProtoSender are reached.
		if(enabled){
		String validPageName = pageName;
		if (!Validator.isValidString(validPageName))
			validPageName = "";
		String validAction = action;
		if (!Validator.isValidString(validAction))
			validAction = "";
		String validInfo = info;
		if (!Validator.isValidString(validInfo))
			validInfo = "";
		//同步服务器时间
		String end_datetime = String.valueOf(Analytics.currentServerTimeMillis()).substring(0, 10);
		MobileAnalysis.action_log actionLog = MobileAnalysis.action_log.newBuilder()
				.setAppKey(appKey)
				.setDatetime(datetime)
				.setEndDatetime(end_datetime)
				.setDeviceNumber(DeviceUtils.getDeviceId(application))
				.setSessionId(getSessionId())
				.setUserId(Analytics.parseUserId(uid))
				.setPageName(validPageName)
				.setExtendInfo(validInfo)
				.setAction(validAction)
				.setCtx(ctx.getClass().getName())
				.build();
		// Type and module label the serialized body; the same envelope shape carries action_log,
		// client_session and error_log messages.
		AngmarCommon.angmar_common protoMsg = AngmarCommon.angmar_common.newBuilder()
				.setBody(actionLog.toByteString())
				.setType("action_log")
				.setVersion(0)
				.setModule("mobile_analysis")
				.build();
		Properties prop=new Properties();
		prop.put("ctx", ctx.getClass().getName());
		prop.put("datetime", datetime);
		prop.put("end_datetime", end_datetime);
		prop.put("extendinfo", info);
		prop.put("pagename", "" + pageName);
		prop.put("sessionid", getSessionId());
		prop.put("userId", Analytics.parseUserId(userId));
		prop.put("uuid", DeviceUtils.getDeviceId(application));
		//腾讯统计上报
		StatService.trackCustomKVEvent(ctx,action,prop);
		
		// Send failures are printed and swallowed, so callers never see them; the StatService
		// event has already gone out by then.
		try 
		{
			ProtoSender.getInstance().send(protoMsg);
		}catch (Exception e)
		{
			e.printStackTrace();
		}
		}
	}
    /**
     * 设置已计时的秒数
     */
    public void setElapsedSeconds(int seconds) {
		elapsedSeconds = seconds;
	}
    
    public static int parseUserId(String uid) {
    	// Integer.valueOf throws NumberFormatException for text that is not a decimal int,
    	// including numbers past the int range such as 3000000000.
    	return Integer.valueOf(uid);
    }
    
    private static void configureStat(boolean isDebug)
    {
    	// The true branch, the one init uses, sends instantly and passes the channel and the
    	// version code as text to StatConfig; the false branch sends at app launch and turns on
    	// automatic exception capture.
    	if(isDebug){
        	StatConfig.setInstallChannel(application, channel);
        	StatConfig.setAppKey(application, "" + versionCode);
        	StatConfig.setDebugEnable(true);
    		StatConfig.setStatSendStrategy(StatReportStrategy.INSTANT);
    	}else{
    		StatConfig.setDebugEnable(false);
            StatConfig.setAutoExceptionCaught(true);
            StatConfig.setStatSendStrategy(StatReportStrategy.APP_LAUNCH);
    	}
    }

    public static synchronized Analytics getInstance()
	{
		if (!Validator.isNotNull(instance)) 
		{
			instance = new Analytics();
			// Set only together with a new instance, so the id changes afterwards only through
			// setSessionId.
			sessionId = UUID.randomUUID().toString();
		}
		return instance;
	}
    
    /**
	 * 当程序停止时
	 */
	public static void onAppStop(Context context) {
		// Reads Analytics.application through MiscUtils, so init must have run; the timer restarts
		// only when no foreground process of this package is found.
		boolean appOnForeground = MiscUtils.isAppInForeground();
		if (!appOnForeground) {
	    	Analytics.getInstance().startTimer();
	    	Logger.error("后台onStop");
		}
	}

	private String buildDeviceInfoJson(Context context) {
		DeviceInfo deviceInfo = new DeviceInfo();
		deviceInfo.setDevice_number(DeviceUtils.getDeviceId(context));
		deviceInfo.setMobile_model(DeviceUtils.getDeviceModel());
		// Width and height joined by an underscore, for example 1080_1920.
		deviceInfo.setMobile_resolution(DeviceUtils.getScreenWidth(context) + "_" +DeviceUtils.getScreenHeight(context));
		deviceInfo.setNetwork_operator(NetworkUtils.getNetworkOperator(context));
		deviceInfo.setNetwork_operator_name(NetworkUtils.getNetworkOperatorName(context));
		deviceInfo.setNetwork_type(NetworkUtils.getNetworkType(context));
		deviceInfo.setOperate_system("Android");
		deviceInfo.setSystem_version(DeviceUtils.getSystemVersion());
		deviceInfo.setUser_gps(Analytics.userGps);
    	deviceInfo.setIp(NetworkUtils.getIpAddress(context));
    	
    	Gson gson = new Gson();
    	return gson.toJson(deviceInfo);
	}
    
    /**
     * 客户端会话数据
     */
	public void sendClientSession(Context ctx)
	{
		// Sends one client_session message with the app version, the device as JSON from
		// buildDeviceInfoJson and the current session; nothing is reported to StatService here.
		if(enabled){
		String datetime = String.valueOf(Analytics.currentServerTimeMillis()).substring(0, 10);
		MobileAnalysis.client_session cltSession = MobileAnalysis.client_session.newBuilder()
				.setAppKey(appKey)
				.setVersionName(DeviceUtils.getAppVersionName(ctx))
				.setVersionCode(Analytics.versionCode)
				.setDatetime(datetime)
				.setDeviceInfo(buildDeviceInfoJson(ctx))
				.setDeviceNumber(DeviceUtils.getDeviceId(ctx))
				.setSessionId(getSessionId())
				.setUserId(Analytics.parseUserId(Analytics.userId))
				.build();
		AngmarCommon.angmar_common protoMsg = AngmarCommon.angmar_common.newBuilder()
				.setBody(cltSession.toByteString())
				.setType("client_session")
				.setVersion(0)
				.setModule("mobile_analysis")
				.build();
		
        try 
        {
        	ProtoSender.getInstance().send(protoMsg);
        }
        catch (Exception e)
        {
        	e.printStackTrace();
        }
      }
    }
    
	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		Analytics.sessionId = sessionId;
	}

	/**
	 * 发送安卓错误日志
	 */
	public void sendErrorLog(String ctx, String errmsg)
	{
		// Stamps local clock seconds without serverTimeOffset, unlike the other messages, and
		// takes ctx as plain text; null or blank text becomes empty.
		if(enabled){
		if (!Validator.isValidString(errmsg))
			errmsg = "";
		if (!Validator.isValidString(ctx))
			ctx = "";
		MobileAnalysis.error_log errorLog = MobileAnalysis.error_log.newBuilder()
				.setAppKey(appKey)
				.setDatetime(""+(System.currentTimeMillis() / 1000))
				.setDeviceNumber(DeviceUtils.getDeviceId(application))
				.setSessionId(getSessionId())
				.setUserId(Analytics.parseUserId(userId))
				.setErrorMessage(errmsg)
				.setCtx(ctx)
				.build();
		AngmarCommon.angmar_common protoMsg = AngmarCommon.angmar_common.newBuilder()
				.setBody(errorLog.toByteString())
				.setType("error_log")
				.setVersion(0)
				.setModule("mobile_analysis")
				.build();
		try 
		{
			ProtoSender.getInstance().send(protoMsg);
		}catch (Exception e)
		{
			e.printStackTrace();
		}
		}
	}
	
	//格式：ctx, pagename, action(动作名称), info(扩展信息)
	public void trackAction(Context context,String pageName,String action,String info) 
	{
		// Same fields and delivery as sendActionLog, except the start time is the current server
		// second, no end time is set and the user id is the shared userId.
		if(enabled){
		String validPageName = pageName;
		if (!Validator.isValidString(validPageName))
			validPageName = "";
		String validAction = action;
		if (!Validator.isValidString(validAction))
			validAction = "";
		String validInfo = info;
		if (!Validator.isValidString(validInfo))
			validInfo = "";
		//同步服务器时间
		String datetime = String.valueOf(Analytics.currentServerTimeMillis()).substring(0, 10);
		MobileAnalysis.action_log actionLog = MobileAnalysis.action_log.newBuilder()
				.setAppKey(appKey)
				.setDatetime(datetime)
				.setDeviceNumber(DeviceUtils.getDeviceId(application))
				.setSessionId(getSessionId())
				.setUserId(Analytics.parseUserId(userId))
				.setPageName(validPageName)
				.setExtendInfo(validInfo)
				.setAction(validAction)
				.setCtx(context.getClass().getName())
				.build();
		AngmarCommon.angmar_common protoMsg = AngmarCommon.angmar_common.newBuilder()
				.setBody(actionLog.toByteString())
				.setType("action_log")
				.setVersion(0)
				.setModule("mobile_analysis")
				.build();
		Properties prop=new Properties();
		prop.put("ctx", context.getClass().getName());
		prop.put("datetime", datetime);
		prop.put("extendinfo", ""+info);
		prop.put("pagename", ""+pageName);
		prop.put("sessionid", getSessionId());
		prop.put("userId", Analytics.parseUserId(userId));
		prop.put("uuid", DeviceUtils.getDeviceId(application));
		StatService.trackCustomKVEvent(context,action,prop);
		
		try 
		{
			ProtoSender.getInstance().send(protoMsg);
		}catch (Exception e)
		{
			e.printStackTrace();
		}
		}
	}
	
    public int getElapsedSeconds() {
		return elapsedSeconds;
	}
	
	/**
	 * The first tick runs at once (delay 0), so the count reads 1 almost immediately and about 4
	 * after three seconds.
	 */
	public void startTimer() {
		stopTimer();
		//每隔1秒执行一次，注意时间单位是ms
		timer = new Timer();
	    timer.schedule(new TickTask(this), 0, 1000);
	}

	public void stopTimer() {
		// Does nothing before the first startTimer; afterwards it cancels the timer and zeroes the
		// count.
		if (Validator.isNotNull(timer)) {
			timer.cancel();
			setElapsedSeconds(0);
		}
	}
}
