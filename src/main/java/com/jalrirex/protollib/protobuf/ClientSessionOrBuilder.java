/*
 * Read access that a client session message and its builder share: has tells whether a field was
 * set, get returns its value, and the Bytes getters give string fields as UTF-8.
 */
package com.jalrirex.protollib.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface ClientSessionOrBuilder extends
    MessageOrBuilder {

  boolean hasAppkey();
  String getAppkey();
  ByteString
      getAppkeyBytes();

  boolean hasUuid();
  String getUuid();
  ByteString
      getUuidBytes();

  boolean hasSessionid();
  String getSessionid();
  ByteString
      getSessionidBytes();

  /**
   * Channel and user id are the numeric fields; the others are text.
   */
  boolean hasChannel();
  int getChannel();

  boolean hasAppVersion();
  String getAppVersion();
  ByteString
      getAppVersionBytes();

  boolean hasDeviceInfo();
  String getDeviceInfo();
  ByteString
      getDeviceInfoBytes();

  boolean hasUserId();
  int getUserId();

  boolean hasDatetime();
  String getDatetime();
  ByteString
      getDatetimeBytes();
}
