/*
 * Read access that an action log message and its builder share: for each field, has tells whether
 * it was set, get returns the value, and the Bytes getter gives a string field as its UTF-8
 * ByteString.
 */
package com.jalrirex.protollib.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface ActionLogOrBuilder extends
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

  boolean hasCtx();
  String getCtx();
  ByteString
      getCtxBytes();

  boolean hasPagename();
  String getPagename();
  ByteString
      getPagenameBytes();

  boolean hasAction();
  String getAction();
  ByteString
      getActionBytes();

  boolean hasExtendinfo();
  String getExtendinfo();
  ByteString
      getExtendinfoBytes();

  /**
   * The user id is the only numeric field here; every other field is text.
   */
  boolean hasUserId();
  int getUserId();

  boolean hasDatetime();
  String getDatetime();
  ByteString
      getDatetimeBytes();

  boolean hasEndDatetime();
  String getEndDatetime();
  ByteString
      getEndDatetimeBytes();
}
