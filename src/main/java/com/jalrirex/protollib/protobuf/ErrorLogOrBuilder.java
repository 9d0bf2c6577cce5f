/*
 * Read access that an error log message and its builder share; each field has a presence check and
 * a getter, and string fields also have a UTF-8 ByteString form.
 */
package com.jalrirex.protollib.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface ErrorLogOrBuilder extends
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

  boolean hasErrmsg();
  String getErrmsg();
  ByteString
      getErrmsgBytes();

  boolean hasUserId();
  int getUserId();

  boolean hasDatetime();
  String getDatetime();
  ByteString
      getDatetimeBytes();
}
