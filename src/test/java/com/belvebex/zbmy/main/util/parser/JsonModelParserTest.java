/*
 * Feeds JsonModelParser with JSON arrays shaped like the data server's answers and checks the
 * fields other code relies on. The inputs are categories with their extras and nested content
 * lists, content lists with pictures, a detail with a vote, comments and related items, video
 * detection by switch type, and a user with money, addresses and derived tokens. arr lets the JSON
 * be written inside Java strings with single quotes. Each test builds its input, parses it and
 * asserts; the tests share no state.
 */
package com.belvebex.zbmy.main.util.parser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belvebex.zbmy.main.auth.AuthUtil;
import com.belvebex.zbmy.main.model.CategoryStruct;
import com.belvebex.zbmy.main.model.ContentStruct;
import com.belvebex.zbmy.main.model.UserInfo;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The parser rules the jobs rest on, fed with answers shaped as the data server sends them. */
@RunWith(RobolectricTestRunner.class)
public class JsonModelParserTest {
	static JSONArray arr(String json) throws Exception {
		// Every single quote becomes a double quote, so no value in these inputs can contain an
		// apostrophe.
		return new JSONArray(json.replace('\'', '"'));
	}

	@Test
	public void categoryTreeKeepsItsExtrasAndContentLists() throws Exception {
		// category/list (one column per item, with itv_other): TouTiaoActivity reads slide_catid.
		CategoryStruct c = JsonModelParser.parseCategory(arr("[{'catid':'101','catname':'要闻','itv_other':"
				+ "[{'type':'slide_catid','icon':'','value':'11'},{'type':'LIVE_TIME_STR','icon':'08:00;;12:00'}]}]").getJSONObject(0));
		assertEquals("101", c.getCatid());
		assertEquals("slide_catid", c.getItv_other().get(0).getType());
		assertEquals("11", c.getItv_other().get(0).getValue());
		// The LIVE_TIME_STR extra's icon "08:00;;12:00" is split on ";;" into liveTimeStr, giving
		// {"08:00", "12:00"}.
		assertArrayEquals(new String[] {"08:00", "12:00"}, c.liveTimeStr);
		// itv_other given as an empty string instead of an array must not stop the category from
		// parsing.
		assertEquals("102", JsonModelParser.parseCategory(arr("[{'catid':'102','catname':'视频','itv_other':''}]").getJSONObject(0)).getCatid());
		// category/contents: each column with its contents under "lists".
		List<CategoryStruct> tree = JsonModelParser.parseCategoryList(arr("[{'catid':'10','catname':'头条','child':'1','lists':"
				+ "[{'id':'1001','title':'春耕'},{'id':'1002','title':'开学'}]},{'catid':'101','catname':'要闻','lists':[]}]"));
		assertEquals(2, tree.size());
		assertEquals("开学", tree.get(0).getLists().get(1).title);
		// An empty "lists" gives an empty list, not null.
		assertTrue(tree.get(1).getLists().isEmpty());
	}

	@Test
	public void contentListKeepsPicturesAndTheFavouriteId() throws Exception {
		// Forty characters long, so that the description is cut.
		String longText = "一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十";
		List<ContentStruct> list = JsonModelParser.parseContentList(arr("[{'id':'9','contentid':'1101','catid':'11','contenttype':'3',"
				+ "'title':'航拍','description':'" + longText + "','pictureurls':[{'url':'http://h/a.png','alt':'云海'},"
				+ "{'url':'http://h/b.png','alt':'古镇'}]},{'id':'1002','catid':'101','contenttype':'2','title':'开学','seriestotal':''}]"));
		ContentStruct pics = list.get(0);
		// When contentid is present it becomes id ("1101"), and the item's own id ("9") is kept as
		// favBmID.
		assertEquals("1101", pics.id);
		assertEquals("9", pics.favBmID);
		assertEquals("3", pics.contenttype);
		assertEquals(2, pics.pictureurls.size());
		assertEquals("http://h/b.png", pics.pictureurls.get(1).url);
		assertEquals("古镇", pics.pictureurls.get(1).alt);
		// The 40-character description keeps its first 35 characters with "..." appended.
		assertEquals(longText.substring(0, 35) + "...", pics.description);
		// Without contentid, the item's own id "1002" is used as id; the empty seriestotal must
		// not break parsing.
		assertEquals("1002", list.get(1).id);
		// An empty array gives null here, unlike the empty content list of a category above.
		assertNull(JsonModelParser.parseContentList(new JSONArray()));
	}

	@Test
	public void contentDetailCarriesItsVoteAndComments() throws Exception {
		ContentStruct c = JsonModelParser.parseContentDetail(arr("[{'id':'10862','catid':'10862','contenttype':'2','title':'投票',"
				+ "'keywords_str':'美食','voteid':'7001','vote_info':{'voteid':'7001','title':'本地美食','ismultiple':'0','minval':1,'maxval':1,"
				+ "'options':[{'subjectid':'7001','optionid':'1','option':'豆腐宴','count':12,'_progress':30},"
				+ "{'subjectid':'7001','optionid':'2','option':'腊肉','count':20,'_progress':51}]},"
				+ "'comment_recent_num':1,'comment_recent_lists':[{'commentid':'5','content':'好'}],"
				+ "'relation_num':1,'relation_lists':[{'id':'1001','catid':'10862','title':'春耕'}]}]").getJSONObject(0));
		assertEquals("7001", c.voteid);
		assertEquals("0", c.vote_info.getIsmultiple());
		// The number 1 in maxval is read as the string "1", while count and _progress stay ints.
		assertEquals("1", c.vote_info.maxval);
		assertEquals("腊肉", c.vote_info.options.get(1).getOption());
		assertEquals(20, c.vote_info.options.get(1).getCount());
		assertEquals(51, c.vote_info.options.get(1).get_progress());
		// keywords_str lands in keywords.
		assertEquals("美食", c.keywords);
		// A comment with no username is shown under the name "网友".
		assertEquals("网友", c.commentList.get(0).username);
		assertEquals("春耕", c.relationList.get(0).title);
	}

	@Test
	public void contentOfAnotherTypeSwitchedToVodOrLiveIsVideo() throws Exception {
		ContentStruct c = JsonModelParser.parseContentDetail(arr("[{'id':'1201','catid':'201','contenttype':'1','title':'春晚回看',"
				+ "'switch_type':'vod','switch_value_android':'201;;1'}]").getJSONObject(0));
		// contenttype "1" with switch_type "vod" counts as video through isVideo.
		assertTrue(c.isVideo());
	}

	@Test
	public void userKeepsMoneyEntriesAddressesAndOperationToken() throws Exception {
		UserInfo u = JsonModelParser.parseUserInfo(arr("[{'userid':'1','username':'山里人','nickname':'山里人','mobile':'13800000001',"
				+ "'_avatar':'http://h/a.png','_password':'e10adc','login_auth':'tok1','mymoney':[{'fc_id':'0','fum_gold':320},"
				+ "{'fc_id':'5','fum_gold':7}],'address':[{'uoid':'11','default':'1','name':'王山'},{'uoid':'12','default':'0'}]}]")
				.getJSONObject(0));
		assertEquals("1", u.userID);
		assertEquals("山里人", u.userName);
		assertEquals("tok1", u.login_auth);
		// Money entries are keyed by fc_id, so "0" and "5" each keep their own fum_gold.
		assertEquals(320, u.tvMoneyMap.get("0").getFum_gold());
		assertEquals(7, u.tvMoneyMap.get("5").getFum_gold());
		// op_auth is not sent by the server; it is derived from username and _password with
		// AuthUtil.encrypt.
		assertEquals(AuthUtil.encrypt(new String[] {"山里人", "e10adc"}), u.getOp_auth());
		// The avatar URL gets "?t=" and a further value appended; only the prefix is fixed, so
		// only that is checked.
		assertTrue(u.headIcon.startsWith("http://h/a.png?t="));
		// An address is marked checked only when its "default" field is "1".
		assertTrue(u.userAddressList.get(0).checked);
		assertFalse(u.userAddressList.get(1).checked);
	}
}
