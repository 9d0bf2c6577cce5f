/*
 * Defines a protobuf message with two string fields, a bytes field and an int32 field, and wires
 * it to a descriptor built when the outer class is initialized. The static block passes serialized
 * descriptor data to Descriptors.FileDescriptor, whose callback (AngmarCommonDescriptorAssigner)
 * fills the three static fields below. The message and builder reach those fields through
 * AngmarCommon for reflection, and that access triggers the initialization. angmar_common parses
 * wire data in its stream constructor, records which fields arrived in a bit mask, and serializes
 * only the fields whose bits are set. AngmarCommonBuilder collects values under its own mask and
 * copies them into a new message on build.
 */
package com.jalrirex.protollib.protobuf;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.io.InputStream;

public final class AngmarCommon {
  /**
   * Message descriptor for angmar_common: the assigner sets it to the file's first message type,
   * and it stays null until the static block below has run.
   */
  static Descriptors.Descriptor
    descriptor;
  /**
   * Reflection table pairing the four field names with accessors; it is built by the assigner and
   * bound to the message and builder classes lazily in internalGetFieldAccessorTable.
   */
  static
      GeneratedMessage.FieldAccessorTable
      internalFieldAccessorTable;
  /**
   * Root file descriptor handed to the assigner; getFileDescriptor and the assigner read it back.
   */
  static Descriptors.FileDescriptor
      fileDescriptor;

  static {
    // Serialized descriptor data written as string escapes; the field numbers and names it
    // declares must agree with the parsing switch and the accessor table names.
    String[] descriptorData = {
      "\012\022AngmarCommon.proto\022\006angmar\"Z\012\015angmar_common\022" +
      "\017\012\007MsgType\030\002 \002(\011\022\022\012\012MsgRequest\030" +
      "\003 \002(\011\022\017\012\007MsgData\030\004 \002(\014\022\023\012" +
      "\013MsgResponse\030\005 \001(\005B/\012\037com.jalrirex.protollib.prot" +
      "obufB\014AngmarCommon"
    };
    AngmarCommonDescriptorAssigner assigner =
      new AngmarCommonDescriptorAssigner();
    // Builds the descriptor with no dependency files, then invokes the assigner, which stores its
    // results into this class's static fields.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
  }

  /**
   * Holds only statics and is never instantiated.
   */
  private AngmarCommon() {}

  public static Descriptors.FileDescriptor
      getFileDescriptor() {
    return fileDescriptor;
  }

  /**
   * The descriptor declares no extensions, so this registers nothing.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }

  /**
   * The parsing constructor or AngmarCommonBuilder.buildPartial fills the fields, and bitField0_
   * records which of them are present.
   */
  public static final class angmar_common extends
      GeneratedMessage
      implements AngmarCommonOrBuilder {

    /**
     * Used only by buildPartial, which copies the field values and bits after this takes the
     * builder's unknown fields.
     */
    private angmar_common(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance; the fields stay null until the static block calls
     * initFields.
     */
    private angmar_common(boolean noInit) {
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }
    private static final angmar_common defaultInstance;

    public static angmar_common getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public angmar_common getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    /**
     * Reads tags until end of input (tag 0) or an end-group tag. Each tag is field number * 8 +
     * wire type: 18 = 2*8+2 and 26 = 3*8+2 are the length-delimited string fields, 34 = 4*8+2 is
     * the bytes field, and 40 = 5*8+0 is the varint int32.
     */
    private angmar_common(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Sets defaults first, so fields absent from the input read as empty or 0 rather than null.
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Unrecognized tags are kept in unknownFields so that writeTo emits them again; a
              // false return means an end-group tag ended this message.
              if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 18: {
              bitField0_ |= 0x00000001;
              // Strings are stored as raw bytes and decoded lazily by the getter, so invalid UTF-8
              // does not fail parsing.
              ByteString bs = input.readBytes();
              msgType_ = bs;
              break;
            }
            case 26: {
              bitField0_ |= 0x00000002;
              ByteString bs = input.readBytes();
              msgRequest_ = bs;
              break;
            }
            case 34: {
              bitField0_ |= 0x00000004;
              msgData_ = input.readBytes();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000008;
              msgResponse_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly parsed message so a caller can see what was read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O errors are wrapped, so parsing throws only InvalidProtocolBufferException.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on both success and failure, so an unfinished message attached above still carries
        // the unknown fields read so far.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor
        getDescriptor() {
      return AngmarCommon.descriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Binds the shared table to the message and builder classes on the first call.
      return AngmarCommon.internalFieldAccessorTable
          .ensureFieldAccessorsInitialized(angmar_common.class, AngmarCommonBuilder.class);
    }

    /**
     * Delegates to the stream constructor; every static parseFrom and parseDelimitedFrom overload
     * below goes through it.
     */
    public static Parser<angmar_common> PARSER =
        new AngmarCommonParser();

    @Override
    public Parser<angmar_common> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 MsgType, 0x2 MsgRequest, 0x4 MsgData, 0x8 MsgResponse. The has methods,
     * writeTo, getSerializedSize and buildPartial all share this mask.
     */
    int bitField0_;
    public static final int MSG_TYPE_FIELD_NUMBER = 2;
    /**
     * Holds either a String or a ByteString, and the two getters below convert it and cache the
     * result in place.
     */
    Object msgType_;
    /**
     * <code>required string MsgType = 2;</code>
     *
     * <pre>
     * 消息类型
     * </pre>
     */
    public boolean hasMsgType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required string MsgType = 2;</code>
     *
     * <pre>
     * 消息类型
     * </pre>
     */
    public String getMsgType() {
      Object ref = msgType_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        // Caches the decoded String only when the bytes are valid UTF-8; otherwise the original
        // bytes are kept, so getMsgTypeBytes still returns them unchanged.
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          msgType_ = s;
        }
        return s;
      }
    }
    /**
     * <code>required string MsgType = 2;</code>
     *
     * <pre>
     * 消息类型
     * </pre>
     */
    public ByteString
        getMsgTypeBytes() {
      Object ref = msgType_;
      if (ref instanceof String) {
        // Encodes once and caches the bytes, because writeTo and getSerializedSize both call this
        // on every use.
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        msgType_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int MSG_REQUEST_FIELD_NUMBER = 3;
    /**
     * Same String-or-ByteString caching as msgType_, applied to MsgRequest.
     */
    Object msgRequest_;
    /**
     * <code>required string MsgRequest = 3;</code>
     *
     * <pre>
     * 消息请求体
     * </pre>
     */
    public boolean hasMsgRequest() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>required string MsgRequest = 3;</code>
     *
     * <pre>
     * 消息请求体
     * </pre>
     */
    public String getMsgRequest() {
      Object ref = msgRequest_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          msgRequest_ = s;
        }
        return s;
      }
    }
    /**
     * <code>required string MsgRequest = 3;</code>
     *
     * <pre>
     * 消息请求体
     * </pre>
     */
    public ByteString
        getMsgRequestBytes() {
      Object ref = msgRequest_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        msgRequest_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int MSG_DATA_FIELD_NUMBER = 4;
    ByteString msgData_;
    /**
     * <code>required bytes MsgData = 4;</code>
     *
     * <pre>
     * 消息数据
     * </pre>
     */
    public boolean hasMsgData() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>required bytes MsgData = 4;</code>
     *
     * <pre>
     * 消息数据
     * </pre>
     */
    public ByteString getMsgData() {
      return msgData_;
    }

    public static final int MSG_RESPONSE_FIELD_NUMBER = 5;
    int msgResponse_;
    /**
     * <pre>
     * 消息回应码
     * </pre>
     */
    public boolean hasMsgResponse() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <pre>
     * 消息回应码
     * </pre>
     */
    public int getMsgResponse() {
      return msgResponse_;
    }

    /**
     * Gives unset fields their defaults without touching bitField0_, so the has methods still
     * report false.
     */
    private void initFields() {
      msgType_ = "";
      msgRequest_ = "";
      msgData_ = ByteString.EMPTY;
      msgResponse_ = 0;
    }
    /**
     * Caches the required-field check: -1 means not yet computed, 0 means a required field is
     * missing, 1 means all are present.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // MsgType, MsgRequest and MsgData are required; MsgResponse is optional and is not checked.
      if (!hasMsgType()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasMsgRequest()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasMsgData()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fills the size cache first; this also converts cached String fields to bytes before
      // writing.
      getSerializedSize();
      // Each field is written in field-number order, and only when its presence bit is set.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(2, getMsgTypeBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(3, getMsgRequestBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(4, msgData_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(5, msgResponse_);
      }
      // Unknown fields kept from parsing are appended after the known ones.
      getUnknownFields().writeTo(output);
    }

    /**
     * Computed once and never reset, so this assumes the fields do not change after the first
     * call.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // computeBytesSize counts the tag, a length varint and the payload; for MsgType "ab" that
        // is 1 + 1 + 2 = 4 bytes.
        size += CodedOutputStream
          .computeBytesSize(2, getMsgTypeBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(3, getMsgRequestBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(4, msgData_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // A negative int32 is sign-extended to a 10-byte varint, so with its 1-byte tag it takes
        // 11 bytes.
        size += CodedOutputStream
          .computeInt32Size(5, msgResponse_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws java.io.ObjectStreamException {
      // Java serialization is handed to the superclass's replacement object.
      return super.writeReplace();
    }

    /**
     * Every overload forwards to PARSER; the non-partial parse methods of AbstractParser fail when
     * a required field is missing.
     */
    public static angmar_common parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static angmar_common parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static angmar_common parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static angmar_common parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static angmar_common parseFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
    }
    public static angmar_common parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static angmar_common parseDelimitedFrom(InputStream input)
        throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static angmar_common parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static angmar_common parseFrom(
        CodedInputStream input)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
    }
    public static angmar_common parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * A new builder starts empty; newBuilder(prototype) copies only the fields whose presence bits
     * are set in the prototype.
     */
    public static AngmarCommonBuilder newBuilder() { return AngmarCommonBuilder.create(); }
    @Override
    public AngmarCommonBuilder newBuilderForType() { return newBuilder(); }
    public static AngmarCommonBuilder newBuilder(angmar_common prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    @Override
    public AngmarCommonBuilder toBuilder() { return newBuilder(this); }

    /**
     * The builder is attached to a parent, so its changes reach that parent through onChanged.
     */
    protected AngmarCommonBuilder createBuilder(
        GeneratedMessage.BuilderParent parent) {
      return new AngmarCommonBuilder(parent);
    }

    @Override
    protected Message.Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      return createBuilder(parent);
    }

    static {
      // Built through the no-init constructor and then given defaults; all presence bits are
      // clear, so isInitialized returns false for it.
      defaultInstance = new angmar_common(true);
      defaultInstance.initFields();
    }

    /**
     * Mirrors the message's fields and presence mask; each setter sets its bit and notifies any
     * parent.
     */
    public static final class AngmarCommonBuilder extends GeneratedMessage.Builder<AngmarCommonBuilder> {
      private int bitField0_;
      private Object msgType_ = "";
      private Object msgRequest_ = "";
      private ByteString msgData_ = ByteString.EMPTY;
      private int msgResponse_ = 0;
      private AngmarCommonBuilder() {}
      private AngmarCommonBuilder(GeneratedMessage.BuilderParent parent) { super(parent); }
      private static AngmarCommonBuilder create() { return new AngmarCommonBuilder(); }
      @Override
      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return AngmarCommon.internalFieldAccessorTable.ensureFieldAccessorsInitialized(angmar_common.class, AngmarCommonBuilder.class);
      }
      public angmar_common getDefaultInstanceForType() { return defaultInstance; }
      /**
       * Tests only the three required bits. For example, bitField0_ = 0xB gives 0xB & 0x7 = 0x3,
       * so this is false until setBody is called.
       */
      public final boolean isInitialized() { return (bitField0_ & 0x7) == 0x7; }
      public angmar_common build() {
        angmar_common result = buildPartial();
        // build enforces the required fields through the message's own check; buildPartial skips
        // it.
        if (!result.isInitialized()) throw newUninitializedMessageException(result);
        return result;
      }
      public angmar_common buildPartial() {
        // The message shares the builder's field references, which are immutable Strings and
        // ByteStrings, so later setter calls replace references without altering the built
        // message.
        angmar_common result = new angmar_common(this);
        result.bitField0_ = bitField0_;
        result.msgType_ = msgType_;
        result.msgRequest_ = msgRequest_;
        result.msgData_ = msgData_;
        result.msgResponse_ = msgResponse_;
        onBuilt();
        return result;
      }
      /**
       * Overwrites this builder's values with every field set in other, keeps fields that are
       * unset in other, and merges the unknown fields.
       */
      public AngmarCommonBuilder mergeFrom(angmar_common other) {
        if (other.hasMsgType()) setType(other.getMsgType());
        if (other.hasMsgRequest()) setModule(other.getMsgRequest());
        if (other.hasMsgData()) setBody(other.getMsgData());
        if (other.hasMsgResponse()) setVersion(other.getMsgResponse());
        return mergeUnknownFields(other.getUnknownFields());
      }
      public AngmarCommonBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // Parses a whole message without the required-field check, then merges it field by field.
        return mergeFrom(PARSER.parsePartialFrom(input, extensionRegistry));
      }
      /**
       * Setter names differ from the field names: setType writes MsgType, setModule MsgRequest,
       * setBody MsgData and setVersion MsgResponse.
       */
      public AngmarCommonBuilder setType(String value) { msgType_ = value; return changed(0x1); }
      public AngmarCommonBuilder setModule(String value) { msgRequest_ = value; return changed(0x2); }
      public AngmarCommonBuilder setBody(ByteString value) { msgData_ = value; return changed(0x4); }
      public AngmarCommonBuilder setVersion(int value) { msgResponse_ = value; return changed(0x8); }
      /**
       * Marks the field present and calls onChanged, so a parent builder sees the update.
       */
      private AngmarCommonBuilder changed(int bit) {
        bitField0_ |= bit;
        onChanged();
        return this;
      }
    }

    /**
     * Produces a message straight from the stream constructor, so no required-field check happens
     * here.
     */
    static final class AngmarCommonParser extends AbstractParser<angmar_common> {
      public angmar_common parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new angmar_common(input, extensionRegistry);
      }
    }
  }
}
