/*
 * Converts org.json objects and arrays into the app's model objects. Most parsers hand the
 * object's JSON text to JsonUtil.parseModel or JsonUtil.parseArray, then patch selected fields by
 * hand: they split ";;"-joined strings, append "000" to time values, build percentage labels and
 * shorten descriptions. The hand-written list helpers loop over an array and call a single-item
 * parser for each index. They return null, not an empty list, when the array is null or empty.
 * Nested data is parsed in chains, such as parseLiveList to parseLive to parseLiveItemList to
 * parseLiveItem to parsePlayBillItemList to parsePlayBillItem, and parseContentDetail recurses
 * through parseContentDetailList. Every method is static and keeps no state; parseNewContentList
 * reads IdCache to skip content that is already known.
 */
package com.belvebex.zbmy.main.util.parser;

import com.jalrirex.protollib.model.ShakeResult;
import com.belvebex.zbmy.main.model.ActionMenuStruct;
import com.belvebex.zbmy.main.model.AdImageStruct;
import com.belvebex.zbmy.main.model.AudioLiveList;
import com.belvebex.zbmy.main.model.AwardStruct;
import com.belvebex.zbmy.main.model.BaiDuPointInfo;
import com.belvebex.zbmy.main.model.BdLocation;
import com.belvebex.zbmy.main.model.BmResultStruct;
import com.belvebex.zbmy.main.model.CategoryStruct;
import com.belvebex.zbmy.main.model.CommentStruct;
import com.belvebex.zbmy.main.model.Commodity;
import com.belvebex.zbmy.main.model.ContentStruct;
import com.belvebex.zbmy.main.model.ConversionResult;
import com.belvebex.zbmy.main.model.ExChangeRecord;
import com.belvebex.zbmy.main.model.Game;
import com.belvebex.zbmy.main.model.InteractionMessage;
import com.belvebex.zbmy.main.model.LbsInfo;
import com.belvebex.zbmy.main.model.LeftMenu;
import com.belvebex.zbmy.main.model.LiveItemStruct;
import com.belvebex.zbmy.main.model.LiveStruct;
import com.belvebex.zbmy.main.model.LogServer;
import com.belvebex.zbmy.main.model.Notice;
import com.belvebex.zbmy.main.model.Pagebar;
import com.belvebex.zbmy.main.model.PicStruct;
import com.belvebex.zbmy.main.model.PlayBillItemStruct;
import com.belvebex.zbmy.main.model.PlayBillStruct;
import com.belvebex.zbmy.main.model.RankItemStruct;
import com.belvebex.zbmy.main.model.RankStruct;
import com.belvebex.zbmy.main.model.RegistrationCheckResult;
import com.belvebex.zbmy.main.model.RegistrationInfo;
import com.belvebex.zbmy.main.model.ReviewDetails;
import com.belvebex.zbmy.main.model.RoomInfo;
import com.belvebex.zbmy.main.model.SerialStruct;
import com.belvebex.zbmy.main.model.Servers;
import com.belvebex.zbmy.main.model.SystemInfo;
import com.belvebex.zbmy.main.model.TvFmStruct;
import com.belvebex.zbmy.main.model.TvInfo;
import com.belvebex.zbmy.main.model.TvMoney;
import com.belvebex.zbmy.main.model.TvSound;
import com.belvebex.zbmy.main.model.UpdateInfo;
import com.belvebex.zbmy.main.model.UserAddress;
import com.belvebex.zbmy.main.model.UserInfo;
import com.belvebex.zbmy.main.model.VoteInformation;
import com.belvebex.zbmy.main.model.WeatherSingleStruct;
import com.belvebex.zbmy.main.model.WeatherStruct;
import com.belvebex.zbmy.main.model.WebInfo;
import com.belvebex.zbmy.main.auth.AuthUtil;
import com.belvebex.zbmy.main.util.dataholder.IdCache;
import com.ocean.util.ObjTool;
import com.ocean.util.StringTool;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 将json数据解析成实体对象工具类
 * 
 */
public class JsonModelParser {
	/**
	 * 摇一摇结果解析
	 * 
	 * @param json
	 * @return
	 */
	public static ShakeResult parseShakeResult(JSONObject json) {
		// Turns the JSONObject back into text and lets JsonUtil.parseModel map it onto
		// ShakeResult. The result is null when ObjTool.isNotNull rejects json; the other one-line
		// parsers here follow the same pattern.
		return ObjTool.isNotNull(json) ? JsonUtil.parseModel(json.toString(),ShakeResult.class) : null;
	}

	/**
	 * 解析用户地址信息
	 * @param jsonObject
	 * @return
	 */
	public static  UserAddress parseUserAddress(JSONObject jsonObject){
		// Every field is read with optString, so a missing key gives an empty string rather than
		// null. jsonObject is used directly and must not be null.
		UserAddress useraddress=new UserAddress();
		useraddress.uoid=jsonObject.optString("uoid");
		useraddress.type=jsonObject.optString("type");
		// Only the exact string "1" marks the address as the default; "0", "true" or a missing key
		// all give false.
		useraddress.checked=jsonObject.optString("default").equals("1") ? true:false;
		useraddress.address=jsonObject.optString("address");
		useraddress.phone=jsonObject.optString("phone");
		useraddress.name=jsonObject.optString("name");
		useraddress.post_code=jsonObject.optString("post_code");
		return useraddress;
	}
	/**
	 * Returns null for a null or zero-length array, so callers must null-check the result;
	 * otherwise the list gets one entry for each index.
	 */
	public static List<UserAddress> parseUserAddressList(JSONArray jsonArray){
		List<UserAddress> useraddresses=null;
		if(jsonArray!=null&&jsonArray.length()>0){
			useraddresses=new ArrayList<UserAddress>();
			for(int i=0;i<jsonArray.length();i++){
				UserAddress useradd=parseUserAddress(jsonArray.optJSONObject(i));
				if(useradd!=null){
					useraddresses.add(useradd);
				}
			}
		}
		return useraddresses;
	}

	/**
	 * 天气解析
	 */
	public static WeatherStruct parseWeather(JSONObject obj){
		WeatherStruct weatherStruct=new WeatherStruct();

		// sk carries the current temperature, today carries the city and date, and future is an
		// object of per-day forecasts keyed by name. sk and today are optional, but future is
		// iterated without a check.
		JSONObject sk=obj.optJSONObject("sk");
		JSONObject today=obj.optJSONObject("today");
		JSONObject future=obj.optJSONObject("future");

		if(sk != null){
			weatherStruct.currentTemp=sk.optString("temp");
		}

		if(today != null){
			weatherStruct.city=today.optString("city");
			weatherStruct.dateTime=today.optString("date_y");
		}

		List<String> keys = new ArrayList<String>();

		for(Iterator<String> iterator = future.keys();iterator.hasNext();){
			keys.add(iterator.next());
		}

		// Keys sort as plain strings, so the order is lexicographic: "d1", "d10", "d2" stay in
		// that order. The loop below takes the first four sorted keys, so future must hold at
		// least four entries or keys.get throws IndexOutOfBoundsException.
		Collections.sort(keys);

		ArrayList<WeatherSingleStruct> singleStructList = new ArrayList<WeatherSingleStruct>();

		for(int i=0;i<4;i++){
			singleStructList.add(parseWeatherSingle(future.optJSONObject(keys.get(i))));
		}
		weatherStruct.list=singleStructList;
		return weatherStruct;
	}

	/**
	 * 单个天气解析
	 */
	private static WeatherSingleStruct parseWeatherSingle(JSONObject weatherObj){
		WeatherSingleStruct weatherSingleStruct=new WeatherSingleStruct();

		weatherSingleStruct.city=weatherObj.optString("type");
		weatherSingleStruct.date_y=weatherObj.optString("date");
		weatherSingleStruct.week=weatherObj.optString("week");
		weatherSingleStruct.temperature=weatherObj.optString("temperature");
		weatherSingleStruct.weather=weatherObj.optString("weather");
		weatherSingleStruct.wind=weatherObj.optString("wind");

		// The id comes from the fa member of the nested weather_id object, and the fb member is
		// read instead when ObjTool.isNotNull rejects fa. weather_id must be present, because the
		// result of optJSONObject is used directly.
		weatherSingleStruct.weather_id=weatherObj.optJSONObject("weather_id").optString("fa");
		if(!ObjTool.isNotNull(weatherSingleStruct.weather_id)){
			weatherSingleStruct.weather_id=weatherObj.optJSONObject("weather_id").optString("fb");
		}

		return weatherSingleStruct;
	}

	/**
	 * 投票信息解析
	 * */
	public static VoteInformation parseVoteInformation(JSONObject json){
		// Unlike its neighbours, this parser has no null guard, so json must be non-null.
		return JsonUtil.parseModel(json.toString(),VoteInformation.class);
	}

	/**
	 * 兑换结果解析
	 * 
	 * @param json
	 * @return
	 */
	public static ConversionResult parseConversionResult(JSONObject json) {
		return ObjTool.isNotNull(json) ? JsonUtil.parseModel(json.toString(),ConversionResult.class) : null;
	}

	/*********************** common **************************/
	/**
	 * 获取系统当前时间
	 * 
	 * @param jsonString
	 * @return
	 * @throws JSONException
	 */
	public static long parseNowTime(String jsonString) throws JSONException {
		// nowTime is read as a whole number and multiplied by 1000, so 1500 becomes 1500000. A
		// missing or non-numeric nowTime gives 0, while text that is not a JSON object makes the
		// constructor throw JSONException.
		return new JSONObject(jsonString).optLong("nowTime")*1000;
	}

	/**
	 * 系统信息解析
	 * 
	 * @param json
	 * @return
	 */
	public static SystemInfo parseSystemInfo(JSONObject json) {
		return ObjTool.isNotNull(json) ? JsonUtil.parseModel(json.toString(),SystemInfo.class) : null;
	}

	/**
	 * 更新信息实体解析
	 * 
	 * @param json
	 * @return
	 */
	public static UpdateInfo parseUpdateInfo(JSONObject json) {
		return ObjTool.isNotNull(json) ?  JsonUtil.parseModel(json.toString(),UpdateInfo.class) : null;
	}

	/**
	 * 测试的日志服务器
	 * 
	 * @param json
	 * @return
	 */
	public static LogServer parseLogServer(JSONObject json) {
		return ObjTool.isNotNull(json) ? JsonUtil.parseModel(json.toString(),LogServer.class) : null;
	}

	/**
	 * 解析服务器地址和程序标识
	 * 
	 * @param jsonObj
	 * @return
	 */
	public static Servers parseServers(JSONObject jsonObj) {
		return ObjTool.isNotNull(jsonObj) ? JsonUtil.parseModel(jsonObj.toString(),Servers.class) : null;

	}

	/**
	 * 解析LBS信息
	 * 
	 * @param json
	 * @return
	 */
	public static LbsInfo parseLbsInfo(JSONObject json) {
		return ObjTool.isNotNull(json) ? JsonUtil.parseModel(json.toString(),LbsInfo.class) : null;
	}

	/**
	 * 解析电视信息
	 * 
	 * @param json
	 * @return
	 */
	private static TvInfo parseTvInfo(JSONObject json) {
		// Private helper that parseTvInfoList calls for each element of the tv and radio arrays.
		return ObjTool.isNotNull(json) ? JsonUtil.parseModel(json.toString(),TvInfo.class) : null;
	}

	/**
	 * 解析排行榜中单条信息
	 * 
	 * @param json
	 * @return
	 */
	private static RankItemStruct parseRankItem(JSONObject json) {
		// parseRank uses this both for the myrow entry and for each listrow entry.
		return ObjTool.isNotNull(json) ? JsonUtil.parseModel(json.toString(),RankItemStruct.class) : null;
	}

	/**
	 * 网站信息
	 * 
	 * @param json
	 * @return
	 */
	public static WebInfo parseWebInfo(JSONObject json) {
		return ObjTool.isNotNull(json) ? JsonUtil.parseModel(json.toString(),WebInfo.class) : null;
	}

	/**
	 * 单个广告信息
	 * 
	 * @param obj
	 * @return
	 */
	public static AdImageStruct parseAdImage(JSONObject obj) {
		if (!ObjTool.isNotNull(obj)) {
			return null;
		}
		// The generic mapping runs first. The setting array is then handled by hand: the imageurl
		// member of each of its objects goes into a flat list of strings.
		AdImageStruct adImageStruct = JsonUtil.parseModel(obj.toString(),AdImageStruct.class);

		// 广告联播集合
		if (obj.has("setting") && ObjTool.isNotNull(adImageStruct)) {
			JSONArray settingJSONArray = obj.optJSONArray("setting");
			if (settingJSONArray != null && settingJSONArray.length() > 0) {
				ArrayList<String> imageUrls = new ArrayList<String>(); // 广告图片地址集合
				for (int i = 0; i < settingJSONArray.length(); i++) {
					JSONObject jsonObj = settingJSONArray.optJSONObject(i);
					// Each element must be an object. A missing imageurl adds an empty string, so
					// imgList has one entry for each setting element.
					imageUrls.add(jsonObj.optString("imageurl"));
				}
				adImageStruct.imgList = imageUrls;
			}
		}

		return adImageStruct;
	}

	/**
	 * 解析留言建议信息
	 * 
	 * @param json
	 * @return
	 */
	public static List<InteractionMessage> parseInteractionMessages(JSONArray json) {
		return ObjTool.isNotNull(json) ? JsonUtil.parseArray(json.toString(),InteractionMessage.class) : null;
	}

	/**
	 * 条款类表中每一条信息解析
	 * 
	 * @param obj
	 * @return
	 */
	public static CategoryStruct parseCategory(JSONObject obj) {
		if (!ObjTool.isNotNull(obj)) {
			return null;
		}
		// The generic mapping comes first, then fillCategoryExtras overlays the fields it takes
		// from itv_other. The array is passed on only when it has at least one element.
		CategoryStruct categoryStruct = JsonUtil.parseModel(obj.toString(),CategoryStruct.class);
		if (obj.has("itv_other")) {
			JSONArray jsonArray = obj.optJSONArray("itv_other");
			if (jsonArray != null && jsonArray.length() > 0)
				JsonModelParser.fillCategoryExtras(categoryStruct, jsonArray);
		}
		return categoryStruct;
	}
	/**
	 * 获取栏目下音频直播信息
	 * 
	 * @param json
	 * @return
	 */
	public static AudioLiveList parseAudioLiveList(JSONObject json) {
		return ObjTool.isNotNull(json) ? JsonUtil.parseModel(json.toString(),AudioLiveList.class) : null;
	}
	/**
	 * 解析行为菜单数据
	 * 
	 * @param json
	 * @return
	 */
	private static ActionMenuStruct parseActionMenu(JSONObject json) {
		// Returns null unless type is present, accepted by ObjTool.isNotNull and different from
		// "appios". Any other accepted type produces a struct.
		ActionMenuStruct actionMenuStruct = null;
		if (json.has("type")) {
			String type = json.optString("type");
			if (ObjTool.isNotNull(type) && !(ObjTool.isNotNull(type) && type.equals("appios"))) {
				actionMenuStruct = new ActionMenuStruct();
				actionMenuStruct.type = type;
				if (json.has("title")) {
					String title = json.optString("title");
					// title, icon and value each hold several items joined by ";;" and are split
					// into parallel arrays, so "Home;;News" gives {"Home","News"}. An absent key
					// leaves that array field unset.
					String[] titleArray = title.split(";;");
					actionMenuStruct.titleArray = titleArray;
				}
				if (json.has("icon")) {
					String icon = json.optString("icon");
					String[] iconsArray = icon.split(";;");
					actionMenuStruct.iconsArray = iconsArray;
				}
				if (json.has("value")) {
					String value = json.optString("value");
					String[] valueArray = value.split(";;");
					actionMenuStruct.valueArray = valueArray;
				}
			}
		}
		return actionMenuStruct;
	}

	/**
	 * 行为菜单数据列表
	 * 
	 * @param array
	 * @return
	 */
	public static ArrayList<ActionMenuStruct> parseActionMenuList(JSONArray array) {
		// Every element is mapped generically, so the ";;" splitting and the "appios" filter of
		// parseActionMenu do not apply here. The cast works only if JsonUtil.parseArray returns an
		// ArrayList.
		return ObjTool.isNotNull(array) ? (ArrayList<ActionMenuStruct>)JsonUtil.parseArray(array.toString(),ActionMenuStruct.class) : null;
	}

	/**
	 * 解析栏目其它数据
	 * 
	 * @param categoryStruct
	 * @param jsonArray
	 */
	public static void fillCategoryExtras(CategoryStruct categoryStruct, JSONArray jsonArray) {
		// Each itv_other entry names a type, and its icon member carries the value. For
		// live_time_str the value is split on ";;" into an array; for det_img and weibourl it is
		// copied as a string. The type match ignores case and other types are skipped. A later
		// entry of the same type overwrites an earlier one. Each element must be an object,
		// because the result of optJSONObject is used directly.
		if (jsonArray != null && jsonArray.length() > 0) {
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject itv_other_json = jsonArray.optJSONObject(i);
				if (itv_other_json.has("type")) {
					if (itv_other_json.optString("type").equalsIgnoreCase("live_time_str")) {
						categoryStruct.liveTimeStr = itv_other_json.optString("icon").split(";;");
					} else if (itv_other_json.optString("type").equalsIgnoreCase("det_img")) {
						categoryStruct.detImg = itv_other_json.optString("icon");
					} else if (itv_other_json.optString("type").equalsIgnoreCase("weibourl")) {
						categoryStruct.weiboUrl = itv_other_json.optString("icon");
					}
				}
			}
		}
	}

	/**
	 * 条款类表解析
	 * 
	 * @param jsonArray
	 * @return
	 */
	public static ArrayList<CategoryStruct> parseCategoryList(JSONArray jsonArray) {
		// Maps each category generically, so itv_other is not expanded into liveTimeStr, detImg or
		// weiboUrl the way parseCategory does it.
		return ObjTool.isNotNull(jsonArray) ?  (ArrayList<CategoryStruct>)JsonUtil.parseArray(jsonArray.toString(),CategoryStruct.class) : null;
	}

	/**
	 * 获取左侧菜单信息
	 * 
	 * @param json
	 * @return
	 */
	public static LeftMenu parseLeftMenu(JSONObject json) {
		return ObjTool.isNotNull(json) ? JsonUtil.parseModel(json.toString(),LeftMenu.class) : null;
	}
	/**
	 * 左侧菜单集合
	 * 
	 * @param jsonArray
	 * @return
	 */
	public static List<LeftMenu> parseLeftMenuList(JSONArray jsonArray) {
		List<LeftMenu> list = null;
		if (jsonArray != null && jsonArray.length() > 0) {
			list = new ArrayList<LeftMenu>();
			for (int i = 0; i < jsonArray.length(); i++) {
				// Elements are added even when parseLeftMenu returns null, so the list can contain
				// nulls and its size equals the array length.
				LeftMenu leftMenu = parseLeftMenu(jsonArray.optJSONObject(i));
				list.add(leftMenu);
			}
		}
		return list;
	}
	/**
	 * 解析电视直播信息
	 * 
	 * @param jsonObj
	 * @return
	 */
	private static LiveStruct parseLive(JSONObject jsonObj) {
		if (!ObjTool.isNotNull(jsonObj)) {
			return null;
		}
		LiveStruct live = JsonUtil.parseModel(jsonObj.toString(),LiveStruct.class);

		// The generic mapping does not fill the nested program list. data is parsed through
		// parseLiveItemList and replaces liveList; a zero-length data array gives null there.
		if (jsonObj.has("data") && ObjTool.isNotNull(live)) {
			live.liveList = parseLiveItemList(jsonObj.optJSONArray("data"));
		}
		return live;
	}

	/**
	 * 电视直播信息集合
	 * 
	 * @param jsonArray
	 * @return
	 */
	public static ArrayList<LiveStruct> parseLiveList(JSONArray jsonArray) {
		ArrayList<LiveStruct> structs = null;
		if (jsonArray != null && jsonArray.length() > 0) {
			structs = new ArrayList<LiveStruct>();
			for (int i = 0; i < jsonArray.length(); i++) {
				// Adds the result of parseLive for each index, null included, so positions in the
				// list match the array.
				structs.add(parseLive(jsonArray.optJSONObject(i)));
			}
		}
		return structs;
	}

	/**
	 * 解析电视直播中单个节目
	 * 
	 * @param jsonObj
	 * @return
	 */
	private static LiveItemStruct parseLiveItem(JSONObject jsonObj) {
		if (!ObjTool.isNotNull(jsonObj)) {
			return null;
		}
		LiveItemStruct liveItem = JsonUtil.parseModel(jsonObj.toString(),LiveItemStruct.class);

		if (jsonObj.has("billcontent") && ObjTool.isNotNull(liveItem)) {
			// billcontent is parsed into today's schedule through parsePlayBillItemList, which
			// parsePlayBill also uses.
			liveItem.todayBillList = parsePlayBillItemList(jsonObj.optJSONArray("billcontent"));
		}
		if (jsonObj.has("inputtime") && ObjTool.isNotNull(liveItem))
			liveItem.updateTime = StringTool.timeToStrDay(jsonObj.optString("inputtime") + "000");
		return liveItem;
	}

	/**
	 * 解析节目单信息
	 * 
	 * @param array
	 * @return
	 */
	private static ArrayList<LiveItemStruct> parseLiveItemList(JSONArray array) {
		ArrayList<LiveItemStruct> list = null;
		if (array != null && array.length() > 0) {
			list = new ArrayList<LiveItemStruct>();
			for (int i = 0; i < array.length(); i++) {
				list.add(parseLiveItem(array.optJSONObject(i)));
			}
		}
		return list;
	}

	/**
	 * 解析节目单
	 * 
	 * @param jsonObj
	 * @return
	 */
	private static PlayBillStruct parsePlayBill(JSONObject jsonObj) {
		if (!ObjTool.isNotNull(jsonObj)) {
			return null;
		}
		PlayBillStruct playBillStruct = JsonUtil.parseModel(jsonObj.toString(),PlayBillStruct.class);
		if (jsonObj.has("billcontent")) {
			JSONArray jsonArray = jsonObj.optJSONArray("billcontent");
			// billcontent replaces billList with the hand-parsed items, so their start and end
			// times are scaled as in parsePlayBillItem.
			playBillStruct.billList = parsePlayBillItemList(jsonArray);
		}
		return playBillStruct;
	}

	/**
	 * 节目单种娱乐时间段信息
	 * 
	 * @param jsonObj
	 * @return
	 */
	private static PlayBillItemStruct parsePlayBillItem(JSONObject jsonObj) {
		if (!ObjTool.isNotNull(jsonObj)) {
			return null;
		}
		PlayBillItemStruct playBillItemStruct = JsonUtil.parseModel(jsonObj.toString(),PlayBillItemStruct.class);

		// start_time and end_time get "000" appended and are parsed as long, so "1500" becomes
		// 1500000. A missing key gives "000", which parses to 0. A non-numeric value throws
		// NumberFormatException, which is not caught here and ends the whole list parse.
		playBillItemStruct.start_time = (Long.parseLong(jsonObj.optString("start_time") + "000"));
		playBillItemStruct.end_time = (Long.parseLong(jsonObj.optString("end_time") + "000"));
		// periodStr joins the two display strings that the generic mapping filled, so "08:00" and
		// "09:30" give "08:00-09:30". A field left null appears as the text "null".
		playBillItemStruct.periodStr = playBillItemStruct.start_time_str + "-"
				+ playBillItemStruct.end_time_str;
		return playBillItemStruct;
	}

	/**
	 * 节目单列表信息
	 * 
	 * @param array
	 * @return
	 */
	private static ArrayList<PlayBillItemStruct> parsePlayBillItemList(JSONArray array) {
		ArrayList<PlayBillItemStruct> playBillItemStructs = null;
		if (array != null && array.length() > 0) {
			playBillItemStructs = new ArrayList<PlayBillItemStruct>();
			for (int i = 0; i < array.length(); i++) {
				playBillItemStructs.add(parsePlayBillItem(array.optJSONObject(i)));
			}
		}
		return playBillItemStructs;
	}

	/**
	 * 节目单集合
	 * 
	 * @param jsonArray
	 * @return
	 */
	public static ArrayList<PlayBillStruct> parsePlayBillList(JSONArray jsonArray) {
		ArrayList<PlayBillStruct> structs = null;
		if (jsonArray != null && jsonArray.length() > 0) {
			structs = new ArrayList<PlayBillStruct>();
			for (int i = 0; i < jsonArray.length(); i++) {
				structs.add(parsePlayBill(jsonArray.optJSONObject(i)));
			}
		}
		return structs;
	}

	/**
	 * 解析获取的电视和电台
	 * 
	 * @param obj
	 * @return
	 */

	public static TvFmStruct parseTvFm(JSONObject obj) {
		TvFmStruct fmStruct = null;
		if (obj != null) {
			fmStruct = new TvFmStruct();
			// A missing tv or radio key makes optJSONArray return null, and parseTvInfoList then
			// returns null for that list.
			fmStruct.tvList = parseTvInfoList(obj.optJSONArray("tv"));
			fmStruct.fmList = parseTvInfoList(obj.optJSONArray("radio"));
		}
		return fmStruct;
	}

	/**
	 * 电视和电台的集合
	 * 
	 * @param array
	 * @return
	 */
	private static ArrayList<TvInfo> parseTvInfoList(JSONArray array) {
		ArrayList<TvInfo> list = null;
		if (array != null && array.length() > 0) {
			list = new ArrayList<TvInfo>();
			for (int i = 0; i < array.length(); i++) {
				list.add(parseTvInfo(array.optJSONObject(i)));
			}
		}
		return list;
	}

	/**
	 * 图片信息集合
	 * 
	 * @param array
	 * @return
	 */
	private static ArrayList<PicStruct> parsePicList(JSONArray array) {
		ArrayList<PicStruct> list = null;
		if (array != null && array.length() > 0) {
			list = new ArrayList<PicStruct>();
			for (int i = 0; i < array.length(); i++) {
				JSONObject jsonObj = array.optJSONObject(i);
				PicStruct picStruct = new PicStruct();
				// url and alt become empty strings when missing. Each element must be an object.
				picStruct.url = jsonObj.optString("url");
				picStruct.alt = jsonObj.optString("alt");
				list.add(picStruct);
			}
		}
		return list;
	}

	/**
	 * 分页信息解析
	 * 
	 * @param json
	 * @return
	 */
	public static Pagebar parsePagebar(JSONObject json) {
		return ObjTool.isNotNull(json) ? JsonUtil.parseModel(json.toString(),Pagebar.class) : null;
	}

	/**
	 * 节目信息解析
	 * 
	 * @param obj
	 * @return
	 */
	public static ContentStruct parseContentDetail(JSONObject obj) {
		if (!ObjTool.isNotNull(obj)) {
			return null;
		}
		ContentStruct contentStruct = JsonUtil.parseModel(obj.toString(),ContentStruct.class);
		// videourl is set from the JSON first so that android_url can replace it below.
		contentStruct.videourl = obj.optString("videourl");
		// zheng_per and fan_per become labels prefixed A and B. A value that is 0, missing or
		// non-numeric gives just "A" or "B". Any other value gives the raw string plus "%", so 40
		// gives "A40%".
		contentStruct.zheng_per = obj.optInt("zheng_per") == 0 ? "A" : "A"
				+ obj.optString("zheng_per") + "%";

		contentStruct.fan_per = obj.optInt("fan_per") == 0 ? "B" : "B"
				+ obj.optString("fan_per") + "%";

		// keywords is overwritten only when keywords_str passes ObjTool.isNotNull; otherwise the
		// value from the generic mapping stays.
		if (ObjTool.isNotNull(obj.optString("keywords_str"))) {
			contentStruct.keywords = obj.optString("keywords_str");
		}
        contentStruct.audiourl = obj.optString("audiourl");
        // When no audio url is present, android_url (if it exists) replaces videourl and ios_url
        // fills airVideoUrl. When an audio url is present, both keys are ignored.
        if(!ObjTool.isNotNull(contentStruct.audiourl)){
            if(obj.has("android_url")){
                contentStruct.videourl = obj.optString("android_url");
            }
            if(obj.has("ios_url")){
                contentStruct.airVideoUrl = obj.optString("ios_url");
            }
        }
        if(obj.has("updatetime"))
        	contentStruct.updateTime = StringTool.timeToStrDay(obj.optString("updatetime")+"000");

		if(obj.has("switch_value_android") && ObjTool.isNotNull(obj.optString("switch_value_android"))){
			// switch_value_android holds values joined by ";;" that are passed to setSwitchValue
			// as an array, so "1;;0" gives {"1","0"}.
			contentStruct.setSwitchValue(obj.optString("switch_value_android").split(";;"));
		}

		if(obj.has("seriestotal")){
			// The series count arrives as a string. A non-numeric value is caught and printed,
			// which leaves serialTotal as the generic mapping set it and skips series_list.
			// series_list is parsed only when the count is above zero.
			try {
				contentStruct.serialTotal = Integer.parseInt(obj.optString("seriestotal"));
				if(contentStruct.serialTotal.intValue() > 0){
					if(obj.has("series_list")){
						contentStruct.serialList = parseSerialList(obj.optJSONArray("series_list"));
					}
				}
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}

		if(obj.has("relation_num")){
			contentStruct.relation_num = obj.optInt("relation_num");
		}
		// intValue needs relation_num to be non-null at this point, set either by the generic
		// mapping or by the line above. Related items are parsed recursively through
		// parseContentDetailList and copied into a new list.
		if(contentStruct.relation_num.intValue() > 0){
			if(obj.has("relation_lists")){
				if(ObjTool.isNotNull(obj.optJSONArray("relation_lists"))){
					contentStruct.relationList = new ArrayList<ContentStruct>();
					contentStruct.relationList.addAll(JsonModelParser.parseContentDetailList(obj.optJSONArray("relation_lists")));
				}
			}
		}

		if(obj.has("comment_recent_num")){
			contentStruct.comment_recent_num = obj.optInt("comment_recent_num");
		}
		// Recent comments follow the same pattern: a positive count and a present array lead to
		// parseCommentList, and its items are copied into a new commentList.
		if(contentStruct.comment_recent_num.intValue() > 0){
			if(obj.has("comment_recent_lists")){
				if(ObjTool.isNotNull(obj.optJSONArray("comment_recent_lists"))){
					contentStruct.commentList = new ArrayList<CommentStruct>();
					contentStruct.commentList.addAll(JsonModelParser.parseCommentList(obj.optJSONArray("comment_recent_lists")));
				}
			}
		}

		// voteid and is_ad are always overwritten, so a missing key gives an empty string and 0
		// whatever the generic mapping set.
		contentStruct.voteid = obj.optString("voteid");
		contentStruct.is_ad = obj.optInt("is_ad");

		return contentStruct;
	}

	/**
	 * 节目详细信息集合
	 * 
	 * @param jsonArray
	 * @return
	 */
	public static ArrayList<ContentStruct> parseContentDetailList(JSONArray jsonArray) {
		ArrayList<ContentStruct> structs = null;
		if (jsonArray != null && jsonArray.length() > 0) {
			structs = new ArrayList<ContentStruct>();
			for (int i = 0; i < jsonArray.length(); i++) {
				// Each element goes through the full detail parser, including its recursion into
				// relation_lists. Null results keep their place in the list.
				structs.add(parseContentDetail(jsonArray.optJSONObject(i)));
			}
		}
		return structs;
	}

	/**
	 * 节目类表信息集合
	 * 
	 * @param jsonArray
	 * @return
	 */
	public static ArrayList<ContentStruct> parseContentList(JSONArray jsonArray) {
		ArrayList<ContentStruct> structs = null;
		if (jsonArray != null && jsonArray.length() > 0) {
			structs = new ArrayList<ContentStruct>();
			for (int i = 0; i < jsonArray.length(); i++) {
				// Uses the lighter parseContent, which renames the id fields and shortens
				// descriptions, unlike parseContentDetailList.
				structs.add(parseContent(jsonArray.optJSONObject(i)));
			}
		}
		return structs;
	}

	/**
	 * 节目类表中每一条信息解析
	 * 
	 * @param obj
	 * @return
	 */
	private static ContentStruct parseContent(JSONObject obj) {
		if (!ObjTool.isNotNull(obj)) {
			return null;
		}
		ContentStruct contentStruct = JsonUtil.parseModel(obj.toString(),ContentStruct.class);
		// The object's id is kept as favBmID, and contentid, when present, becomes the content's
		// id. An item with both keys therefore ends up with id taken from contentid.
		if (obj.has("id")) {
			contentStruct.favBmID = obj.optString("id");
		}
		if (obj.has("contentid")) {
			contentStruct.id = obj.optString("contentid");
		}
		if (obj.has("seriestotal")) {
			// A non-numeric seriestotal is caught here, as in parseContentDetail, so the item and the
			// rest of the list are still parsed.
			try {
				contentStruct.serialTotal = Integer.parseInt(obj.optString("seriestotal"));
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}
		// contenttype is always overwritten and becomes an empty string when missing.
		contentStruct.contenttype = obj.optString("contenttype");

		if (obj.has("description")) {
			String str = obj.optString("description");
			if (ObjTool.isNotNull(str)) {
				// Descriptions longer than 35 characters are cut to 35 and end in "...", so a
				// 50-character text becomes 38 characters. Texts of 35 characters or fewer are
				// kept whole. A description that ObjTool.isNotNull rejects leaves the mapped value
				// in place.
				if (str.length() > 35) {
					contentStruct.description = str.substring(0, 35) + "...";
				} else {
					contentStruct.description = str;
				}

			}
		}
		if (obj.has("adddate")) {
			// adddate gets the same "000" suffix as the other time values before it is formatted
			// into updateTime.
			contentStruct.updateTime = StringTool.timeToStrDay(obj.optString("adddate") + "000");
		}
		return contentStruct;
	}

	/**
	 * 节目系列
	 * 
	 * @param jsonArray
	 * @return
	 */
	public static ArrayList<SerialStruct> parseSerialList(JSONArray jsonArray) {
		ArrayList<SerialStruct> structs = null;
		if (jsonArray != null && jsonArray.length() > 0) {
			structs = new ArrayList<SerialStruct>();
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject object = jsonArray.optJSONObject(i);
				// Elements that are not objects are skipped rather than added as null, unlike most
				// list loops here.
				if (ObjTool.isNotNull(object)) {
					structs.add(JsonUtil.parseModel(object.toString(),SerialStruct.class));
				}
			}
		}
		return structs;
	}

	/**
	 * 消息集合
	 * 
	 * @param jsonArray
	 * @return
	 */
	public static List<Notice> parseNoticeList(JSONArray jsonArray) {
		return  ObjTool.isNotNull(jsonArray) ? JsonUtil.parseArray(jsonArray.toString(),Notice.class) : null;
	}

	/**
	 * 栏目下排行榜信息
	 * 
	 * @param obj
	 * @return
	 */
	public static RankStruct parseRank(JSONObject obj) {

		RankStruct rankStruct = new RankStruct();
		// myrow is optional. When it is absent, optJSONObject returns null, and that null goes to
		// the ObjTool.isNotNull guard in parseRankItem.
		rankStruct.myRankStruct = parseRankItem(obj.optJSONObject("myrow"));

		JSONArray jsonArray = obj.optJSONArray("listrow");
		// rankList stays null when listrow is missing or empty.
		ArrayList<RankItemStruct> structs = null;
		if (jsonArray != null && jsonArray.length() > 0) {
			structs = new ArrayList<RankItemStruct>();
			for (int i = 0; i < jsonArray.length(); i++) {
				structs.add(parseRankItem(jsonArray.optJSONObject(i)));
			}
		}
		rankStruct.rankList = structs;
		return rankStruct;
	}

	/**
	 * 评论信息集合
	 * 
	 * @param jsonArray
	 * @return
	 */
	public static ArrayList<CommentStruct> parseCommentList(JSONArray jsonArray) {
		ArrayList<CommentStruct> structs = null;
		if (jsonArray != null && jsonArray.length() > 0) {
			structs = new ArrayList<CommentStruct>();
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject jsonObject = jsonArray.optJSONObject(i);
				// Each comment is mapped generically and then replaced by whatever
				// PopupHelper.formatComment returns. Elements must be objects, because toString is
				// called on them directly.
				CommentStruct commentStruct = JsonUtil.parseModel(jsonObject.toString(),CommentStruct.class);
				commentStruct = PopupHelper.formatComment(commentStruct);
				structs.add(commentStruct);
			}
		}
		return structs;
	}

	/**
	 * 解析评论详情
	 * 
	 * @param obj
	 * @return
	 */
	public static ReviewDetails parseReviewDetails(JSONObject obj) {
		ReviewDetails details = new ReviewDetails();
		// When lists is absent, parseCommentList returns null. The A and B percentage labels
		// follow the rule in parseContentDetail and stay unset when topicinfo is missing.
		details.commentStructLists = parseCommentList(obj.optJSONArray("lists"));

		JSONObject jsonObject = obj.optJSONObject("topicinfo");
		if (ObjTool.isNotNull(jsonObject)) {
			details.zheng_per = jsonObject.optInt("zheng_per") == 0 ? "A" : "A"
					+ jsonObject.optString("zheng_per") + "%";

			details.fan_per = jsonObject.optInt("fan_per") == 0 ? "B" : "B"
					+ jsonObject.optString("fan_per") + "%";
		}
		return details;
	}

	/**
	 * 单个音效信息解析
	 * 
	 * @param json
	 * @return
	 */
	public static TvSound parseTvSound(JSONObject json) {
		return ObjTool.isNotNull(json) ? JsonUtil.parseModel(json.toString(),TvSound.class) : null;
	}

	/**
	 * 音效集合
	 * 
	 * @param array
	 * @return
	 */
	public static ArrayList<TvSound> parseTvSoundList(JSONArray array) {
		ArrayList<TvSound> list = null;
		if (array != null && array.length() > 0) {
			list = new ArrayList<TvSound>();
			for (int i = 0; i < array.length(); i++) {
				// Null results from parseTvSound are kept, so positions match the array.
				list.add(parseTvSound(array.optJSONObject(i)));
			}
		}
		return list;
	}

	/**
	 * 用户注册检查
	 * 
	 * @param json
	 * @return
	 */
	public static RegistrationCheckResult parseRegistrationCheck(JSONObject json) {
		// Only message and lianxu are read, by hand; json must be non-null.
		RegistrationCheckResult resultStruct = new RegistrationCheckResult();
		resultStruct.message = json.optString("message"); // 文本提示
		resultStruct.lianxu = json.optString("lianxu"); // 连续登陆天数

		return resultStruct;
	}

	/**
	 * 用户信息
	 * 
	 * @param json
	 * @return
	 */
	public static RegistrationInfo parseRegistrationInfo(JSONObject json) {
		return ObjTool.isNotNull(json) ? JsonUtil.parseModel(json.toString(),RegistrationInfo.class) : null;
	}

	/**
	 * 单个电视币信息解析
	 * 
	 * @param json
	 * @return
	 */
	public static TvMoney parseTvMoney(JSONObject json) {
		return ObjTool.isNotNull(json) ? JsonUtil.parseModel(json.toString(),TvMoney.class) : null;
	}

	public static UserInfo parseUserInfo(JSONObject json) {
		// The generic mapping runs first. Several fields are then read again under their JSON
		// names and overwrite what the mapping set.
		UserInfo user = JsonUtil.parseModel(json.toString(),UserInfo.class);
		user.userID = json.optString("userid");
		user.userName = json.optString("username");
		// The avatar address gets "?t=" plus the current time in milliseconds, so each parse gives
		// a different string, such as "a.png" becoming "a.png?t=1234".
		user.headIcon = json.optString("_avatar")+"?t="+System.currentTimeMillis();
		user.email = json.optString("email");
		user.nickName = json.optString("nickname");
		// When the keys are missing or not numeric, username_change_times defaults to 0 and
		// allow_change_times to 1.
		user.username_change_times = json.optInt("username_change_times", 0);
		user.allow_change_times = json.optInt("allow_change_times",1);
		user.mobile = json.optString("mobile");
		// The user name and _password are passed together to AuthUtil.encrypt and the result is
		// stored through setOp_auth. userName must already be set, which is why this comes after
		// the username line.
		if(json.has("_password")){
			user.setOp_auth(AuthUtil.encrypt(new String[]{user.userName,json.optString("_password")}));
		}
		if (json.has("mymoney")) {
			JSONArray moneyArray = json.optJSONArray("mymoney");
			if (moneyArray != null && moneyArray.length() > 0) {
				// Coin entries are keyed by fc_id. If two entries share an fc_id, the later one
				// replaces the earlier in the HashMap.
				Map<String, TvMoney> tvMoneyDatasMap = new HashMap<String, TvMoney>();
				for (int i = 0; i < moneyArray.length(); i++) {
					TvMoney money = parseTvMoney(moneyArray.optJSONObject(i));
					tvMoneyDatasMap.put(money.fc_id, money);
				}
				user.tvMoneyMap = tvMoneyDatasMap;
			}
		}
		if(json.has("address")){
			// Addresses use parseUserAddress, the same reader as parseUserAddressList.
			// userAddressList is assigned only when the array has elements.
			JSONArray jsonArray=json.optJSONArray("address");
			if(jsonArray!=null && jsonArray.length()>0){
				List<UserAddress> userAddressList=new ArrayList<UserAddress>();
				for(int i=0;i<jsonArray.length();i++){
					UserAddress useraddress=parseUserAddress(jsonArray.optJSONObject(i));
					if(user!=null){
						userAddressList.add(useraddress);
					}
				}
				user.userAddressList=userAddressList;
			}
		}
		return user;
	}

	/**
	 * 单个兑换记录信息
	 * 
	 * @param json
	 * @return
	 */
	public static ExChangeRecord parseExchangeRecord(JSONObject json) {
		if (!ObjTool.isNotNull(json)) {
			return null;
		}
		ExChangeRecord jsonStruct = JsonUtil.parseModel(json.toString(),ExChangeRecord.class);
		// fa_pics holds picture addresses joined by ";;" and is split into faPics, so
		// "a.jpg;;b.jpg" gives two entries.
		String fa_pics = json.optString("fa_pics");
		if (ObjTool.isNotNull(fa_pics) && ObjTool.isNotNull(jsonStruct))
			jsonStruct.faPics = fa_pics.split(";;");
		return jsonStruct;
	}

	/**
	 * 兑换信息集合
	 * 
	 * @param jsonArray
	 * @return
	 */
	public static ArrayList<ExChangeRecord> parseExchangeRecordList(JSONArray jsonArray) {
		ArrayList<ExChangeRecord> structs = null;
		if (jsonArray != null && jsonArray.length() > 0) {
			structs = new ArrayList<ExChangeRecord>();
			for (int i = 0; i < jsonArray.length(); i++) {
				structs.add(parseExchangeRecord(jsonArray.optJSONObject(i)));
			}
		}
		return structs;
	}

	/**
	 * 单个礼品信息解析
	 * 
	 * @param json
	 * @return
	 */
	public static Commodity parseCommodity(JSONObject json) {
		Commodity jsonStruct = ObjTool.isNotNull(json) ? JsonUtil.parseModel(json.toString(),Commodity.class) : null;
		if (jsonStruct != null) {
			// Splits fa_pics the same way as parseExchangeRecord, but stores the result through
			// setFapics.
			String fa_pics = json.optString("fa_pics");
			if (ObjTool.isNotNull(fa_pics))
				jsonStruct.setFapics(fa_pics.split(";;"));
		}
		return jsonStruct;
	}

	/**
	 * 礼品信息集合
	 * 
	 * @param jsonArray
	 * @return
	 */
	public static ArrayList<Commodity> parseCommodityList(JSONArray jsonArray) {
		ArrayList<Commodity> structs = null;
		if (jsonArray != null && jsonArray.length() > 0) {
			structs = new ArrayList<Commodity>();
			for (int i = 0; i < jsonArray.length(); i++) {
				structs.add(parseCommodity(jsonArray.optJSONObject(i)));
			}
		}
		return structs;
	}

	/**
	 * 抽奖信息集合
	 * 
	 * @param jsonArray
	 * @return
	 */
	public static ArrayList<AwardStruct> parseAwardList(JSONArray jsonArray) {
		ArrayList<AwardStruct> structs = null;
		if (jsonArray != null && jsonArray.length() > 0) {
			structs = new ArrayList<AwardStruct>();
			for (int i = 0; i < jsonArray.length(); i++) {
				structs.add(parseAward(jsonArray.optJSONObject(i)));
			}
		}
		return structs;
	}

	/**
	 * 单个抽奖信息解析
	 * 
	 * @param json
	 * @return
	 */
	public static AwardStruct parseAward(JSONObject json) {
		return ObjTool.isNotNull(json) ? JsonUtil.parseModel(json.toString(),AwardStruct.class) : null;
	}

	/**
	 * 点赞信息解析
	 * 
	 * @param json
	 * @return
	 */
	public static BmResultStruct parseBmResult(JSONObject json) {
		if (!ObjTool.isNotNull(json)) {
			return null;
		}
		BmResultStruct resultStruct = JsonUtil.parseModel(json.toString(),BmResultStruct.class);
		// The message is split on "|" and joined again with newlines; the bar is escaped because
		// split takes a regular expression. So "Done|+5" becomes "Done\n+5". split drops trailing
		// empty parts, so "a|b|" gives "a\nb".
		String oldMessage = json.optString("message");
		if (ObjTool.isNotNull(oldMessage)) {
			String[] lines = oldMessage.split("\\|");
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < lines.length; i++) {
				sb.append(lines[i]);
				if (i != lines.length - 1) {
					sb.append("\n");
				}
			}
			resultStruct.message = sb.toString();
		}
		return resultStruct;
	}

	/**
	 * 节目列表解析，跳过本地已存在的节目
	 * 
	 * @param array
	 * @return
	 */
	public static ArrayList<ContentStruct> parseNewContentList(JSONArray array) {
		ArrayList<ContentStruct> list = null;
		if (array != null && array.length() > 0) {
			// The cached id map is fetched once and used for every item in the array.
			HashMap<String,String> contentIdsMap = IdCache.getContentIds();
			list = new ArrayList<ContentStruct>();
			for (int i = 0; i < array.length(); i++) {
				ContentStruct contentStruct = parseContentIfAbsent(array.optJSONObject(i),contentIdsMap);
				// Items already in the cache come back null and are left out. The list can
				// therefore be empty, but it is non-null whenever the array had elements.
				if (ObjTool.isNotNull(contentStruct))
					list.add(contentStruct);
			}

		}
		return list;
	}

	/**
	 * Returns null when json fails ObjTool.isNotNull or when its id is already a key of
	 * contentIdsMap. Otherwise it maps the object and formats inputtime with the "000" suffix.
	 */
	public static ContentStruct parseContentIfAbsent(JSONObject json,HashMap<String,String> contentIdsMap){
		ContentStruct contentStruct = null;
		if (ObjTool.isNotNull(json)) {
			final String id = json.optString("id");
			if (!contentIdsMap.containsKey(id)) {
				contentStruct = JsonUtil.parseModel(json.toString(),ContentStruct.class);
				if(json.has("inputtime"))
				contentStruct.inputtime = StringTool.timeToStrDay(json.optString("inputtime")+"000");
			}
		}
		return contentStruct;
	}

	/**
	 * Declares JSONException because parsePointInfo does. Elements are added even when they are
	 * null.
	 */
	public static List<BaiDuPointInfo> parsePointInfoList(JSONArray jsonArray) throws JSONException {
		List<BaiDuPointInfo> list = null;
		if (jsonArray != null && jsonArray.length() > 0) {
			list = new ArrayList<BaiDuPointInfo>();
			for (int i = 0; i < jsonArray.length(); i++) {
				BaiDuPointInfo pointInfo = parsePointInfo(jsonArray.optJSONObject(i));
				list.add(pointInfo);
			}
		}
		return list;
	}

	public static BaiDuPointInfo parsePointInfo(JSONObject jsonObject)
			throws JSONException {
		if (!ObjTool.isNotNull(jsonObject)) {
			return null;
		}
		BaiDuPointInfo pointInfo = JsonUtil.parseModel(jsonObject.toString(),BaiDuPointInfo.class);
		JSONArray jsonArray = jsonObject.optJSONArray("location");
		BdLocation location = new BdLocation();
		// location is read as a pair of longitude then latitude, so [1.5, 2.5] gives longitude 1.5
		// and latitude 2.5. Unlike opt, get throws JSONException when an index is missing, and
		// location must be present as an array.
		location.longitude = StringTool.strIntoDouble(jsonArray.get(0).toString());
		location.latitude = StringTool.strIntoDouble(jsonArray.get(1).toString());
		pointInfo.location = location;
		return pointInfo;
	}

    public static RoomInfo parseRoomInfo(JSONObject jsonObject){
        // Generic mappings with the usual ObjTool.isNotNull guard, returning null when it fails.
        return ObjTool.isNotNull(jsonObject) ? JsonUtil.parseModel(jsonObject.toString(),RoomInfo.class) : null;
    }

    public static Game parseGame(JSONObject jsonObject){
        return ObjTool.isNotNull(jsonObject) ? JsonUtil.parseModel(jsonObject.toString(),Game.class) : null;
    }
}
