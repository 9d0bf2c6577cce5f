package com.jalrirex.protollib.protobuf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

/** The messages build, serialize and parse back, and their descriptors match their wire code. */
public class MessageRoundTripTest {
	@Test
	public void actionLogInEnvelopeSurvivesRoundTrip() throws Exception {
		MobileAnalysis.action_log log = MobileAnalysis.action_log.newBuilder().setAppKey("k").setDatetime("1700000000")
				.setDeviceNumber("dev").setSessionId("s").setUserId(9).setPageName("首页").setExtendInfo("{}")
				.setAction("nav_click").setCtx("Ctx").build();
		AngmarCommon.angmar_common env = AngmarCommon.angmar_common.newBuilder().setBody(log.toByteString())
				.setType("action_log").setVersion(0).setModule("mobile_analysis").build();

		AngmarCommon.angmar_common env2 = AngmarCommon.angmar_common.parseFrom(env.toByteArray());
		MobileAnalysis.action_log log2 = MobileAnalysis.action_log.parseFrom(env2.getMsgData());
		assertEquals("action_log", env2.getMsgType());
		assertEquals("mobile_analysis", env2.getMsgRequest());
		assertEquals("首页", log2.getPagename());
		assertEquals("nav_click", log2.getAction());
		assertEquals("dev", log2.getUuid());
		assertEquals(9, log2.getUserId());
		assertFalse(log2.hasEndDatetime());
		assertEquals(5, MobileAnalysis.action_log.getDescriptor().findFieldByName("pagename").getNumber());
		assertEquals(4, AngmarCommon.angmar_common.getDescriptor().findFieldByName("MsgData").getNumber());
	}
}
