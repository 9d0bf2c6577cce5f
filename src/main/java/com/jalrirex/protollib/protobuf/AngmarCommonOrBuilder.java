package com.jalrirex.protollib.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface AngmarCommonOrBuilder extends
    MessageOrBuilder {

  /**
   * <code>required string MsgType = 2;</code>
   *
   * <pre>
   * 消息类型
   * </pre>
   */
  boolean hasMsgType();
  /**
   * <code>required string MsgType = 2;</code>
   *
   * <pre>
   * 消息类型
   * </pre>
   */
  String getMsgType();
  /**
   * <code>required string MsgType = 2;</code>
   *
   * <pre>
   * 消息类型
   * </pre>
   */
  ByteString
      getMsgTypeBytes();

  /**
   * <code>required string MsgRequest = 3;</code>
   *
   * <pre>
   * 消息请求体
   * </pre>
   */
  boolean hasMsgRequest();
  /**
   * <code>required string MsgRequest = 3;</code>
   *
   * <pre>
   * 消息请求体
   * </pre>
   */
  String getMsgRequest();
  /**
   * <code>required string MsgRequest = 3;</code>
   *
   * <pre>
   * 消息请求体
   * </pre>
   */
  ByteString
      getMsgRequestBytes();

  /**
   * <code>required bytes MsgData = 4;</code>
   *
   * <pre>
   * 消息数据
   * </pre>
   */
  boolean hasMsgData();
  /**
   * <code>required bytes MsgData = 4;</code>
   *
   * <pre>
   * 消息数据
   * </pre>
   */
  ByteString getMsgData();

  /**
   * <pre>
   * 消息回应码
   * </pre>
   */
  boolean hasMsgResponse();
  /**
   * <pre>
   * 消息回应码
   * </pre>
   */
  int getMsgResponse();
}
