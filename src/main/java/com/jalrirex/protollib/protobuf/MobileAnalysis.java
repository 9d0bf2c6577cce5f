/*
 * Defines three protocol buffer message types, each an immutable record of string and int32 fields
 * that tracks which fields were set in a presence bit mask. Bytes come in through each type's
 * static PARSER, which runs a private constructor that reads tagged fields until the input ends.
 * They go out through writeTo, which writes only fields whose presence bit is set and then any
 * unknown fields kept from parsing. Each type has a builder whose setters store values and set
 * presence bits; build copies them into a new message and refuses it when a required field is
 * missing. The outer class builds the file descriptor once in its static initializer and holds
 * per-message descriptors and accessor tables in static fields that the messages read for
 * reflection.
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
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class MobileAnalysis {
	private MobileAnalysis() {}
	/**
	 * The body is empty, so passing a registry leaves it unchanged.
	 */
	public static void registerAllExtensions(
			ExtensionRegistry registry) {
	}
	/**
	 * Descriptor for client_session, returned by client_session.getDescriptor.
	 */
	static Descriptors.Descriptor
			clientSessionDescriptor;
	/**
	 * Reflection accessor table shared by client_session and its builder through their
	 * internalGetFieldAccessorTable overrides.
	 */
	static
	GeneratedMessage.FieldAccessorTable
			clientSessionFieldAccessorTable;
	/**
	 * Descriptor for action_log, returned by action_log.getDescriptor.
	 */
	static Descriptors.Descriptor
			actionLogDescriptor;
	/**
	 * Accessor table shared by action_log and ActionLogBuilder for reflective field access.
	 */
	static
	GeneratedMessage.FieldAccessorTable
			actionLogFieldAccessorTable;
	/**
	 * Descriptor for error_log, returned by error_log.getDescriptor.
	 */
	static Descriptors.Descriptor
			errorLogDescriptor;
	/**
	 * Accessor table shared by error_log and ErrorLogBuilder for reflective field access.
	 */
	static
	GeneratedMessage.FieldAccessorTable
			errorLogFieldAccessorTable;
	public static Descriptors.FileDescriptor
	getFileDescriptor() {
		return fileDescriptor;
	}
	/**
	 * File-level descriptor handed out by getFileDescriptor.
	 */
	static Descriptors.FileDescriptor
			fileDescriptor;
	static {
		// Serialized schema for the whole file. The literals are joined with + into one string,
		// and the library parses that string as descriptor bytes.
		java.lang.String[] descriptorData = {
				"\012\024MobileAnalysis.proto\022\017mobile_analysis\"\237\001\012\016c" +
				"lient_session\022\016\012\006appkey\030\001 \002(\011\022\014\012\004u" +
				"uid\030\002 \002(\011\022\021\012\011sessionid\030\003 \002(\011\022" +
				"\017\012\007channel\030\004 \002(\005\022\023\012\013app_version\030" +
				"\005 \002(\011\022\023\012\013device_info\030\006 \002(\011\022\017" +
				"\012\007user_id\030\007 \002(\005\022\020\012\010datetime\030\010 \002" +
				"(\011\"\271\001\012\012action_log\022\016\012\006appkey\030\001 \002(" +
				"\011\022\014\012\004uuid\030\002 \002(\011\022\021\012\011sessionid" +
				"\030\003 \002(\011\022\013\012\003ctx\030\004 \002(\011\022\020\012" +
				"\010pagename\030\005 \002(\011\022\016\012\006action\030\006 \002(\011" +
				"\022\022\012\012extendinfo\030\007 \002(\011\022\017\012\007user_id" +
				"\030\010 \002(\005\022\020\012\010datetime\030\011 \002(\011\022\024" +
				"\012\014end_datetime\030\012 \001(\011\"|\012\011error_log\022\016\012" +
				"\006appkey\030\001 \002(\011\022\014\012\004uuid\030\002 \002(\011\022" +
				"\021\012\011sessionid\030\003 \002(\011\022\013\012\003ctx\030\004 " +
				"\002(\011\022\016\012\006errmsg\030\005 \002(\011\022\017\012\007user_" +
				"id\030\006 \002(\005\022\020\012\010datetime\030\007 \002(\011B1\012" +
				"\037com.jalrirex.protollib.protobufB\016MobileAnalysis"
		};
		// Callback object that the library passes the built FileDescriptor to once parsing of the
		// schema succeeds.
		MobileAnalysisDescriptorAssigner assigner =
				new MobileAnalysisDescriptorAssigner();
		// Builds with an empty dependency array, so the schema can refer to no other file. Nested
		// classes read the static descriptor fields through MobileAnalysis, and that access
		// triggers this static block first, so the descriptors are built before any reflection
		// call needs them.
		Descriptors.FileDescriptor
				.internalBuildGeneratedFileFrom(descriptorData,
						new Descriptors.FileDescriptor[0], assigner);
	}

	/**
	 * Message with eight fields: fields 1 to 3, 5, 6 and 8 hold strings and fields 4 and 7 hold
	 * int32 values. Each field's presence is one bit of bitField0_, in field-number order, and
	 * isInitialized requires all eight.
	 */
	public static final class client_session extends
			GeneratedMessage
			implements ClientSessionOrBuilder {
		private static
		final
		long
				serialVersionUID = 0L;
		/**
		 * Shared empty instance returned by both getDefaultInstance methods and by the builder's
		 * getDefaultInstanceForType.
		 */
		private static final client_session
				defaultInstance;
		static {
			// The noInit constructor leaves field references null, so initFields must follow to
			// give this instance empty strings and zeros. Its bitField0_ stays 0, so every has
			// method returns false and isInitialized returns false.
			defaultInstance = new client_session(true);
			defaultInstance.initFields();
		}
		/**
		 * Fields read from input under tags this class doesn't handle. They are kept so writeTo
		 * writes them back out and getSerializedSize counts them.
		 */
		private final UnknownFieldSet unknownFields;

		/**
		 * Called by buildPartial, which then copies the builder's field values and presence mask
		 * into the new instance directly.
		 */
		private client_session(GeneratedMessage.Builder<?> builder) {
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}

		/**
		 * Used only for the default instance; the boolean is ignored and only selects this
		 * constructor.
		 */
		private client_session(boolean noInit) {
			this.unknownFields = UnknownFieldSet.getDefaultInstance();
		}

		public static client_session getDefaultInstance() {
			return defaultInstance;
		}

		public client_session getDefaultInstanceForType() {
			return defaultInstance;
		}

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}

		/**
		 * Parses one message, reading tags until the stream ends or parseUnknownField reports an
		 * end-group tag. Required fields are not checked here; AbstractParser does that after this
		 * constructor returns.
		 */
		private client_session(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			// Starts from empty defaults, so a field absent from the input reads back as an empty
			// string or 0 while its presence bit stays clear.
			initFields();
			UnknownFieldSet.Builder unknownFields =
					UnknownFieldSet.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					// A tag packs field number and wire type as (number << 3) | type. For example,
					// 10 is field 1 with type 2 (length-delimited) and 32 is field 4 with type 0
					// (varint).
					int tag = input.readTag();
					switch (tag) {
						// readTag returns 0 at the end of input, which ends the message.
						case 0:
							done = true;
							break;
						// Case labels match by value wherever they appear, so default catches only
						// tags not listed below. That includes a known field number arriving with
						// an unexpected wire type.
						default: {
							// Copies the field into the unknown-field builder. A false result
							// means an end-group tag was read, which also ends this message.
							if (!parseUnknownField(input, unknownFields,
									extensionRegistry, tag)) {
								done = true;
							}
							break;
						}
						case 10: {
							// If the same tag appears twice, the later value overwrites the
							// earlier one and the bit simply stays set.
							bitField0_ |= 0x00000001;
							// Keeps the raw bytes; conversion to a String waits until getAppkey is
							// first called.
							appkey_ = input.readBytes();
							break;
						}
						case 18: {
							bitField0_ |= 0x00000002;
							uuid_ = input.readBytes();
							break;
						}
						case 26: {
							bitField0_ |= 0x00000004;
							sessionid_ = input.readBytes();
							break;
						}
						case 32: {
							bitField0_ |= 0x00000008;
							// Varint field; readInt32 keeps the low 32 bits of the decoded value.
							channel_ = input.readInt32();
							break;
						}
						case 42: {
							bitField0_ |= 0x00000010;
							appVersion_ = input.readBytes();
							break;
						}
						case 50: {
							bitField0_ |= 0x00000020;
							deviceInfo_ = input.readBytes();
							break;
						}
						case 56: {
							bitField0_ |= 0x00000040;
							userId_ = input.readInt32();
							break;
						}
						case 66: {
							bitField0_ |= 0x00000080;
							datetime_ = input.readBytes();
							break;
						}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// Attaches this partly filled message to the exception so a caller can see what
				// was read before the failure.
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				// Any other I/O failure is rewrapped as InvalidProtocolBufferException carrying
				// only the original message text, with the partial message attached.
				throw new InvalidProtocolBufferException(
						e.getMessage()).setUnfinishedMessage(this);
			} finally {
				// Runs on success and failure alike, so an unfinished message attached to an
				// exception still carries the unknown fields read so far.
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}
		/**
		 * Reads the static descriptor through MobileAnalysis, which forces the outer class's
		 * static initializer to run first.
		 */
		public static final Descriptors.Descriptor
		getDescriptor() {
			return MobileAnalysis.clientSessionDescriptor;
		}

		/**
		 * Binds the shared accessor table to this class and its builder.
		 * ensureFieldAccessorsInitialized resolves the accessors on first use and returns the same
		 * table afterwards.
		 */
		@Override
		protected GeneratedMessage.FieldAccessorTable
		internalGetFieldAccessorTable() {
			return MobileAnalysis.clientSessionFieldAccessorTable
					.ensureFieldAccessorsInitialized(client_session.class,
							ClientSessionBuilder.class);
		}

		/**
		 * Shared parser behind every parseFrom overload and the builder's stream merge.
		 */
		public static Parser<client_session> PARSER =
				new ClientSessionParser();

		public Parser<client_session> getParserForType() {
			return PARSER;
		}

		/**
		 * Presence mask: 0x01 for field 1 up to 0x80 for field 8. It is filled either while
		 * parsing or by buildPartial copying the builder's mask.
		 */
		int bitField0_;
		public static final int APPKEY_FIELD_NUMBER = 1;
		Object appkey_;
		public boolean hasAppkey() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}
		/**
		 * Returns the stored String, or decodes stored bytes as UTF-8. The decoded String replaces
		 * the bytes only when they are valid UTF-8, so invalid input keeps its original bytes for
		 * later serialization.
		 */
		public String getAppkey() {
			Object ref = appkey_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs =
						(ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					appkey_ = s;
				}
				return s;
			}
		}
		/**
		 * Reverse of getAppkey: a stored String is encoded to UTF-8 and the ByteString is cached
		 * in its place. The two getters can therefore switch the field's stored type back and
		 * forth without changing its content.
		 */
		public ByteString
		getAppkeyBytes() {
			Object ref = appkey_;
			if (ref instanceof String) {
				ByteString b =
						ByteString.copyFromUtf8((String) ref);
				appkey_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		public static final int UUID_FIELD_NUMBER = 2;
		Object uuid_;
		public boolean hasUuid() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}
		/**
		 * Same lazy decode-and-cache rule as getAppkey, applied to uuid_.
		 */
		public String getUuid() {
			Object ref = uuid_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs =
						(ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					uuid_ = s;
				}
				return s;
			}
		}
		/**
		 * Same encode-and-cache rule as getAppkeyBytes; writeTo and getSerializedSize reach uuid_
		 * only through this method.
		 */
		public ByteString
		getUuidBytes() {
			Object ref = uuid_;
			if (ref instanceof String) {
				ByteString b =
						ByteString.copyFromUtf8((String) ref);
				uuid_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		public static final int SESSIONID_FIELD_NUMBER = 3;
		Object sessionid_;
		public boolean hasSessionid() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}
		public String getSessionid() {
			Object ref = sessionid_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs =
						(ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					sessionid_ = s;
				}
				return s;
			}
		}
		public ByteString
		getSessionidBytes() {
			Object ref = sessionid_;
			if (ref instanceof String) {
				ByteString b =
						ByteString.copyFromUtf8((String) ref);
				sessionid_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		public static final int CHANNEL_FIELD_NUMBER = 4;
		int channel_;
		public boolean hasChannel() {
			return ((bitField0_ & 0x00000008) == 0x00000008);
		}
		/**
		 * Returns 0 when the field is unset; hasChannel is the only way to tell unset from an
		 * explicit 0.
		 */
		public int getChannel() {
			return channel_;
		}

		public static final int APP_VERSION_FIELD_NUMBER = 5;
		Object appVersion_;
		public boolean hasAppVersion() {
			return ((bitField0_ & 0x00000010) == 0x00000010);
		}
		public String getAppVersion() {
			Object ref = appVersion_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs =
						(ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					appVersion_ = s;
				}
				return s;
			}
		}
		public ByteString
		getAppVersionBytes() {
			Object ref = appVersion_;
			if (ref instanceof String) {
				ByteString b =
						ByteString.copyFromUtf8((String) ref);
				appVersion_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		public static final int DEVICE_INFO_FIELD_NUMBER = 6;
		Object deviceInfo_;
		public boolean hasDeviceInfo() {
			return ((bitField0_ & 0x00000020) == 0x00000020);
		}
		public String getDeviceInfo() {
			Object ref = deviceInfo_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs =
						(ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					deviceInfo_ = s;
				}
				return s;
			}
		}
		public ByteString
		getDeviceInfoBytes() {
			Object ref = deviceInfo_;
			if (ref instanceof String) {
				ByteString b =
						ByteString.copyFromUtf8((String) ref);
				deviceInfo_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		public static final int USER_ID_FIELD_NUMBER = 7;
		int userId_;
		public boolean hasUserId() {
			return ((bitField0_ & 0x00000040) == 0x00000040);
		}
		/**
		 * Also returns 0 when unset, so check hasUserId before trusting a zero.
		 */
		public int getUserId() {
			return userId_;
		}

		public static final int DATETIME_FIELD_NUMBER = 8;
		Object datetime_;
		public boolean hasDatetime() {
			return ((bitField0_ & 0x00000080) == 0x00000080);
		}
		public String getDatetime() {
			Object ref = datetime_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs =
						(ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					datetime_ = s;
				}
				return s;
			}
		}
		public ByteString
		getDatetimeBytes() {
			Object ref = datetime_;
			if (ref instanceof String) {
				ByteString b =
						ByteString.copyFromUtf8((String) ref);
				datetime_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		/**
		 * Sets the defaults that getters return for unset fields. It doesn't touch bitField0_, so
		 * presence is unaffected.
		 */
		private void initFields() {
			appkey_ = "";
			uuid_ = "";
			sessionid_ = "";
			channel_ = 0;
			appVersion_ = "";
			deviceInfo_ = "";
			userId_ = 0;
			datetime_ = "";
		}
		/**
		 * -1 means not yet computed, 0 means false and 1 means true. The answer is cached because
		 * the presence mask doesn't change after construction.
		 */
		private byte memoizedIsInitialized = -1;
		/**
		 * Checks the eight presence bits in field order and stops at the first missing one. For
		 * example, a message parsed without field 7 caches 0 and returns false on every later
		 * call.
		 */
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1) return isInitialized == 1;

			if (!hasAppkey()) {
				memoizedIsInitialized = 0;
				return false;
			}
			if (!hasUuid()) {
				memoizedIsInitialized = 0;
				return false;
			}
			if (!hasSessionid()) {
				memoizedIsInitialized = 0;
				return false;
			}
			if (!hasChannel()) {
				memoizedIsInitialized = 0;
				return false;
			}
			if (!hasAppVersion()) {
				memoizedIsInitialized = 0;
				return false;
			}
			if (!hasDeviceInfo()) {
				memoizedIsInitialized = 0;
				return false;
			}
			if (!hasUserId()) {
				memoizedIsInitialized = 0;
				return false;
			}
			if (!hasDatetime()) {
				memoizedIsInitialized = 0;
				return false;
			}
			memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * Writes set fields in ascending field number, then the unknown fields, producing exactly
		 * the byte count getSerializedSize reports.
		 */
		public void writeTo(CodedOutputStream output)
				throws IOException {
			// Fills the size memo first. Along the way the Bytes getters cache each set string
			// field as a ByteString, so the writes below reuse those encodings.
			getSerializedSize();
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeBytes(1, getAppkeyBytes());
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.writeBytes(2, getUuidBytes());
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				output.writeBytes(3, getSessionidBytes());
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				// int32 is written as a varint; a negative value takes ten bytes because it is
				// sign-extended to 64 bits.
				output.writeInt32(4, channel_);
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				output.writeBytes(5, getAppVersionBytes());
			}
			if (((bitField0_ & 0x00000020) == 0x00000020)) {
				output.writeBytes(6, getDeviceInfoBytes());
			}
			if (((bitField0_ & 0x00000040) == 0x00000040)) {
				output.writeInt32(7, userId_);
			}
			if (((bitField0_ & 0x00000080) == 0x00000080)) {
				output.writeBytes(8, getDatetimeBytes());
			}
			// Unknown fields always follow the known ones, whatever their position in the parsed
			// input was.
			getUnknownFields().writeTo(output);
		}

		/**
		 * -1 marks the size as not yet computed.
		 */
		private int memoizedSerializedSize = -1;
		/**
		 * Sums tag, length prefix and payload for each set field. For example, an appkey of 5
		 * ASCII bytes adds 1 tag byte + 1 length byte + 5 = 7, and channel = 300 adds 1 tag byte +
		 * 2 varint bytes = 3.
		 */
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) return size;

			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += CodedOutputStream.computeBytesSize(1, getAppkeyBytes());
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += CodedOutputStream.computeBytesSize(2, getUuidBytes());
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				size += CodedOutputStream.computeBytesSize(3, getSessionidBytes());
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				size += CodedOutputStream.computeInt32Size(4, channel_);
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				size += CodedOutputStream.computeBytesSize(5, getAppVersionBytes());
			}
			if (((bitField0_ & 0x00000020) == 0x00000020)) {
				size += CodedOutputStream.computeBytesSize(6, getDeviceInfoBytes());
			}
			if (((bitField0_ & 0x00000040) == 0x00000040)) {
				size += CodedOutputStream.computeInt32Size(7, userId_);
			}
			if (((bitField0_ & 0x00000080) == 0x00000080)) {
				size += CodedOutputStream.computeBytesSize(8, getDatetimeBytes());
			}
			size += getUnknownFields().getSerializedSize();
			// Cached with no invalidation, which holds because the set of fields and their content
			// don't change after construction.
			memoizedSerializedSize = size;
			return size;
		}

		/**
		 * Leaves Java serialization replacement to GeneratedMessage.
		 */
		protected Object writeReplace()
				throws ObjectStreamException {
			return super.writeReplace();
		}

		/**
		 * Every parseFrom overload goes through PARSER. It throws InvalidProtocolBufferException
		 * when the bytes are malformed or when any of the eight required fields is missing
		 * afterwards.
		 */
		public static client_session parseFrom(
				ByteString data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		/**
		 * The registry is passed on to parseUnknownField.
		 */
		public static client_session parseFrom(
				ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}
		public static client_session parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		public static client_session parseFrom(byte[] data,
	                                           ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}
		public static client_session parseFrom(InputStream input)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(input);
		}
		public static client_session parseFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(input, extensionRegistry);
		}
		/**
		 * Reads a varint length prefix and then exactly that many bytes as one message, so several
		 * messages can share one stream. Returns null if the stream is already at its end.
		 */
		public static client_session parseDelimitedFrom(InputStream input)
				throws InvalidProtocolBufferException {
			return PARSER.parseDelimitedFrom(input);
		}
		public static client_session parseDelimitedFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}
		/**
		 * Reads from the stream's current position to its end or limit; the caller keeps ownership
		 * of the stream.
		 */
		public static client_session parseFrom(
				CodedInputStream input)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(input);
		}
		public static client_session parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		/**
		 * Fresh builder with every field at its default and no presence bits set.
		 */
		public static ClientSessionBuilder newBuilder() { return ClientSessionBuilder.create(); }
		public ClientSessionBuilder newBuilderForType() { return newBuilder(); }
		/**
		 * Copies only the prototype's set fields and its unknown fields into a fresh builder.
		 */
		public static ClientSessionBuilder newBuilder(client_session prototype) {
			return newBuilder().mergeFrom(prototype);
		}
		/**
		 * Starts a builder holding this message's set fields, so edits produce a new message and
		 * leave this one unchanged.
		 */
		public ClientSessionBuilder toBuilder() { return newBuilder(this); }

		/**
		 * Creates a builder attached to a parent builder; onChanged on the new builder notifies
		 * that parent.
		 */
		@Override
		protected ClientSessionBuilder newBuilderForType(
				GeneratedMessage.BuilderParent parent) {
			ClientSessionBuilder builder = new ClientSessionBuilder(parent);
			return builder;
		}

		/**
		 * Mutable counterpart of client_session with its own copy of every field and of the
		 * presence mask. Values set here reach a message only through buildPartial or build.
		 */
		public static final class ClientSessionBuilder extends GeneratedMessage.Builder<ClientSessionBuilder> {
			/**
			 * Same bit layout as the message's bitField0_: 0x01 for field 1 through 0x80 for field
			 * 8.
			 */
			private int bitField0_;
			private Object appkey_ = "";
			private Object uuid_ = "";
			private Object sessionid_ = "";
			private int channel_ = 0;
			private Object appVersion_ = "";
			private Object deviceInfo_ = "";
			private int userId_ = 0;
			private Object datetime_ = "";
			private ClientSessionBuilder() {}
			private ClientSessionBuilder(GeneratedMessage.BuilderParent parent) { super(parent); }
			private static ClientSessionBuilder create() { return new ClientSessionBuilder(); }
			@Override
			protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
				return MobileAnalysis.clientSessionFieldAccessorTable.ensureFieldAccessorsInitialized(client_session.class, ClientSessionBuilder.class);
			}
			public client_session getDefaultInstanceForType() { return defaultInstance; }
			/**
			 * Requires all eight bits, 0xff, meaning fields 1 through 8. Unlike the message, the
			 * result isn't cached, because setters keep changing the mask.
			 */
			public final boolean isInitialized() { return (bitField0_ & 0xff) == 0xff; }
			/**
			 * Builds a snapshot, then throws an uninitialized-message exception if any required
			 * field is absent. buildPartial skips that check.
			 */
			public client_session build() {
				client_session result = buildPartial();
				if (!result.isInitialized()) throw newUninitializedMessageException(result);
				return result;
			}
			/**
			 * Copies references and the mask into a new message. Strings and ByteStrings are
			 * immutable, so later setter calls on this builder don't affect the built message.
			 */
			public client_session buildPartial() {
				client_session result = new client_session(this);
				result.bitField0_ = bitField0_;
				result.appkey_ = appkey_;
				result.uuid_ = uuid_;
				result.sessionid_ = sessionid_;
				result.channel_ = channel_;
				result.appVersion_ = appVersion_;
				result.deviceInfo_ = deviceInfo_;
				result.userId_ = userId_;
				result.datetime_ = datetime_;
				onBuilt();
				return result;
			}
			/**
			 * Overwrites this builder's fields only where other has the presence bit set, so
			 * fields unset in other keep their current values here. Values pass through the String
			 * getters, so bytes that aren't valid UTF-8 are stored as their decoded String.
			 */
			public ClientSessionBuilder mergeFrom(client_session other) {
				if (other.hasAppkey()) setAppKey(other.getAppkey());
				if (other.hasUuid()) setDeviceNumber(other.getUuid());
				if (other.hasSessionid()) setSessionId(other.getSessionid());
				if (other.hasChannel()) setVersionCode(other.getChannel());
				if (other.hasAppVersion()) setVersionName(other.getAppVersion());
				if (other.hasDeviceInfo()) setDeviceInfo(other.getDeviceInfo());
				if (other.hasUserId()) setUserId(other.getUserId());
				if (other.hasDatetime()) setDatetime(other.getDatetime());
				// Merges other's unknown fields into this builder's set and returns the builder,
				// keeping the call chainable.
				return mergeUnknownFields(other.getUnknownFields());
			}
			/**
			 * Parses without the required-field check and then merges the result. A parse failure
			 * throws before anything is merged.
			 */
			public ClientSessionBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
				return mergeFrom(PARSER.parsePartialFrom(input, extensionRegistry));
			}
			/**
			 * Each setter stores the value and sets the bit for that field's number, so a later
			 * buildPartial marks it present.
			 */
			public ClientSessionBuilder setAppKey(String value) { appkey_ = value; return changed(0x1); }
			public ClientSessionBuilder setDeviceNumber(String value) { uuid_ = value; return changed(0x2); }
			public ClientSessionBuilder setSessionId(String value) { sessionid_ = value; return changed(0x4); }
			public ClientSessionBuilder setVersionCode(int value) { channel_ = value; return changed(0x8); }
			public ClientSessionBuilder setVersionName(String value) { appVersion_ = value; return changed(0x10); }
			public ClientSessionBuilder setDeviceInfo(String value) { deviceInfo_ = value; return changed(0x20); }
			public ClientSessionBuilder setUserId(int value) { userId_ = value; return changed(0x40); }
			public ClientSessionBuilder setDatetime(String value) { datetime_ = value; return changed(0x80); }
			/**
			 * ORs the bit into the mask and calls onChanged so any parent builder learns of the
			 * edit; returns this for chaining.
			 */
			private ClientSessionBuilder changed(int bit) {
				bitField0_ |= bit;
				onChanged();
				return this;
			}
		}

		/**
		 * parsePartialFrom skips the required-field check; AbstractParser's parseFrom methods wrap
		 * it and add that check.
		 */
		static final class ClientSessionParser extends AbstractParser<client_session> {
			public client_session parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new client_session(input, extensionRegistry);
			}
		}
	}

	/**
	 * Same structure as client_session but with ten fields: strings in fields 1 to 7, 9 and 10 and
	 * an int32 in field 8. Field 10 is the only one isInitialized doesn't require.
	 */
	public static final class action_log extends
			GeneratedMessage
			implements ActionLogOrBuilder {
		private static
		final
		long
				serialVersionUID = 0L;
		private static final action_log
				defaultInstance;
		static {
			// As with client_session, the default instance has empty strings, 0 and no presence
			// bits.
			defaultInstance = new action_log(true);
			defaultInstance.initFields();
		}
		private final UnknownFieldSet unknownFields;

		private action_log(GeneratedMessage.Builder<?> builder) {
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}

		private action_log(boolean noInit) {
			this.unknownFields = UnknownFieldSet.getDefaultInstance();
		}

		public static action_log getDefaultInstance() {
			return defaultInstance;
		}

		public action_log getDefaultInstanceForType() {
			return defaultInstance;
		}

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}

		/**
		 * Parses fields 1 to 10 with the same loop, duplicate handling and failure handling as the
		 * client_session parsing constructor.
		 */
		private action_log(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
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
							if (!parseUnknownField(input, unknownFields,
									extensionRegistry, tag)) {
								done = true;
							}
							break;
						}
						case 10: {
							bitField0_ |= 0x00000001;
							appkey_ = input.readBytes();
							break;
						}
						case 18: {
							bitField0_ |= 0x00000002;
							uuid_ = input.readBytes();
							break;
						}
						case 26: {
							bitField0_ |= 0x00000004;
							sessionid_ = input.readBytes();
							break;
						}
						// 34 = (4 << 3) | 2, field 4 length-delimited.
						case 34: {
							bitField0_ |= 0x00000008;
							ctx_ = input.readBytes();
							break;
						}
						case 42: {
							bitField0_ |= 0x00000010;
							pagename_ = input.readBytes();
							break;
						}
						case 50: {
							bitField0_ |= 0x00000020;
							action_ = input.readBytes();
							break;
						}
						case 58: {
							bitField0_ |= 0x00000040;
							extendinfo_ = input.readBytes();
							break;
						}
						// 64 = (8 << 3) | 0, the only varint field in this message.
						case 64: {
							bitField0_ |= 0x00000080;
							userId_ = input.readInt32();
							break;
						}
						case 74: {
							bitField0_ |= 0x00000100;
							datetime_ = input.readBytes();
							break;
						}
						// 82 = (10 << 3) | 2. Bit 0x200 marks the one optional field.
						case 82: {
							bitField0_ |= 0x00000200;
							endDatetime_ = input.readBytes();
							break;
						}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw new InvalidProtocolBufferException(
						e.getMessage()).setUnfinishedMessage(this);
			} finally {
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}
		public static final Descriptors.Descriptor
		getDescriptor() {
			return MobileAnalysis.actionLogDescriptor;
		}

		@Override
		protected GeneratedMessage.FieldAccessorTable
		internalGetFieldAccessorTable() {
			return MobileAnalysis.actionLogFieldAccessorTable
					.ensureFieldAccessorsInitialized(action_log.class,
							ActionLogBuilder.class);
		}

		/**
		 * Shared parser used by the static parse methods and by ActionLogBuilder's stream merge.
		 */
		public static Parser<action_log> PARSER =
				new ActionLogParser();

		public Parser<action_log> getParserForType() {
			return PARSER;
		}

		/**
		 * Ten presence bits, 0x001 for field 1 up to 0x200 for field 10.
		 */
		int bitField0_;
		public static final int APPKEY_FIELD_NUMBER = 1;
		Object appkey_;
		public boolean hasAppkey() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}
		public String getAppkey() {
			Object ref = appkey_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs =
						(ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					appkey_ = s;
				}
				return s;
			}
		}
		public ByteString
		getAppkeyBytes() {
			Object ref = appkey_;
			if (ref instanceof String) {
				ByteString b =
						ByteString.copyFromUtf8((String) ref);
				appkey_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		public static final int UUID_FIELD_NUMBER = 2;
		Object uuid_;
		public boolean hasUuid() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}
		public String getUuid() {
			Object ref = uuid_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs =
						(ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					uuid_ = s;
				}
				return s;
			}
		}
		public ByteString
		getUuidBytes() {
			Object ref = uuid_;
			if (ref instanceof String) {
				ByteString b =
						ByteString.copyFromUtf8((String) ref);
				uuid_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		public static final int SESSIONID_FIELD_NUMBER = 3;
		Object sessionid_;
		public boolean hasSessionid() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}
		public String getSessionid() {
			Object ref = sessionid_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs =
						(ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					sessionid_ = s;
				}
				return s;
			}
		}
		public ByteString
		getSessionidBytes() {
			Object ref = sessionid_;
			if (ref instanceof String) {
				ByteString b =
						ByteString.copyFromUtf8((String) ref);
				sessionid_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}
		public static final int CTX_FIELD_NUMBER = 4;
		Object ctx_;
		public boolean hasCtx() {
			return ((bitField0_ & 0x00000008) == 0x00000008);
		}
		/**
		 * Same lazy decode-and-cache rule as getAppkey, applied to ctx_.
		 */
		public String getCtx() {
			Object ref = ctx_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs =
						(ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					ctx_ = s;
				}
				return s;
			}
		}
		public ByteString
		getCtxBytes() {
			Object ref = ctx_;
			if (ref instanceof String) {
				ByteString b =
						ByteString.copyFromUtf8((String) ref);
				ctx_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		public static final int PAGENAME_FIELD_NUMBER = 5;
		Object pagename_;
		public boolean hasPagename() {
			return ((bitField0_ & 0x00000010) == 0x00000010);
		}
		public String getPagename() {
			Object ref = pagename_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs =
						(ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					pagename_ = s;
				}
				return s;
			}
		}
		public ByteString
		getPagenameBytes() {
			Object ref = pagename_;
			if (ref instanceof String) {
				ByteString b =
						ByteString.copyFromUtf8((String) ref);
				pagename_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		public static final int ACTION_FIELD_NUMBER = 6;
		Object action_;
		public boolean hasAction() {
			return ((bitField0_ & 0x00000020) == 0x00000020);
		}
		public String getAction() {
			Object ref = action_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs =
						(ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					action_ = s;
				}
				return s;
			}
		}
		public ByteString
		getActionBytes() {
			Object ref = action_;
			if (ref instanceof String) {
				ByteString b =
						ByteString.copyFromUtf8((String) ref);
				action_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		public static final int EXTENDINFO_FIELD_NUMBER = 7;
		Object extendinfo_;
		public boolean hasExtendinfo() {
			return ((bitField0_ & 0x00000040) == 0x00000040);
		}
		public String getExtendinfo() {
			Object ref = extendinfo_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs =
						(ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					extendinfo_ = s;
				}
				return s;
			}
		}
		public ByteString
		getExtendinfoBytes() {
			Object ref = extendinfo_;
			if (ref instanceof String) {
				ByteString b =
						ByteString.copyFromUtf8((String) ref);
				extendinfo_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		public static final int USER_ID_FIELD_NUMBER = 8;
		int userId_;
		public boolean hasUserId() {
			return ((bitField0_ & 0x00000080) == 0x00000080);
		}
		public int getUserId() {
			return userId_;
		}

		public static final int DATETIME_FIELD_NUMBER = 9;
		Object datetime_;
		public boolean hasDatetime() {
			return ((bitField0_ & 0x00000100) == 0x00000100);
		}
		public String getDatetime() {
			Object ref = datetime_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs =
						(ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					datetime_ = s;
				}
				return s;
			}
		}
		public ByteString
		getDatetimeBytes() {
			Object ref = datetime_;
			if (ref instanceof String) {
				ByteString b =
						ByteString.copyFromUtf8((String) ref);
				datetime_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}


		/**
		 * Optional field: isInitialized doesn't check it, so a message without it is still
		 * complete, and getEndDatetime then returns an empty string.
		 */
		public static final int END_DATETIME_FIELD_NUMBER = 10;
		Object endDatetime_;
		public boolean hasEndDatetime() {
			return ((bitField0_ & 0x00000200) == 0x00000200);
		}
		public String getEndDatetime() {
			Object ref = endDatetime_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs =
						(ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					endDatetime_ = s;
				}
				return s;
			}
		}
		public ByteString
		getEndDatetimeBytes() {
			Object ref = endDatetime_;
			if (ref instanceof String) {
				ByteString b =
						ByteString.copyFromUtf8((String) ref);
				endDatetime_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		/**
		 * Also gives the optional end-time field an empty default, so its getter never returns
		 * null on a parsed or default message.
		 */
		private void initFields() {
			appkey_ = "";
			uuid_ = "";
			sessionid_ = "";
			ctx_ = "";
			pagename_ = "";
			action_ = "";
			extendinfo_ = "";
			userId_ = 0;
			datetime_ = "";
			endDatetime_ = "";
		}
		private byte memoizedIsInitialized = -1;
		/**
		 * Checks the nine required fields 1 through 9. A message missing only field 10 still
		 * returns true and caches 1.
		 */
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1) return isInitialized == 1;

			if (!hasAppkey()) {
				memoizedIsInitialized = 0;
				return false;
			}
			if (!hasUuid()) {
				memoizedIsInitialized = 0;
				return false;
			}
			if (!hasSessionid()) {
				memoizedIsInitialized = 0;
				return false;
			}
			if (!hasCtx()) {
				memoizedIsInitialized = 0;
				return false;
			}
			if (!hasPagename()) {
				memoizedIsInitialized = 0;
				return false;
			}
			if (!hasAction()) {
				memoizedIsInitialized = 0;
				return false;
			}
			if (!hasExtendinfo()) {
				memoizedIsInitialized = 0;
				return false;
			}
			if (!hasUserId()) {
				memoizedIsInitialized = 0;
				return false;
			}
			if (!hasDatetime()) {
				memoizedIsInitialized = 0;
				return false;
			}
			memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * Field 10 is written only when bit 0x200 is set, so an absent end time adds nothing to
		 * the output.
		 */
		public void writeTo(CodedOutputStream output)
				throws IOException {
			getSerializedSize();
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeBytes(1, getAppkeyBytes());
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.writeBytes(2, getUuidBytes());
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				output.writeBytes(3, getSessionidBytes());
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				output.writeBytes(4, getCtxBytes());
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				output.writeBytes(5, getPagenameBytes());
			}
			if (((bitField0_ & 0x00000020) == 0x00000020)) {
				output.writeBytes(6, getActionBytes());
			}
			if (((bitField0_ & 0x00000040) == 0x00000040)) {
				output.writeBytes(7, getExtendinfoBytes());
			}
			if (((bitField0_ & 0x00000080) == 0x00000080)) {
				output.writeInt32(8, userId_);
			}
			if (((bitField0_ & 0x00000100) == 0x00000100)) {
				output.writeBytes(9, getDatetimeBytes());
			}
			if (((bitField0_ & 0x00000200) == 0x00000200)) {
				output.writeBytes(10, getEndDatetimeBytes());
			}
			getUnknownFields().writeTo(output);
		}

		private int memoizedSerializedSize = -1;
		/**
		 * Example: a datetime of 19 ASCII bytes adds 1 tag byte + 1 length byte + 19 = 21. Every
		 * field number here is at most 10, so each tag fits in one byte.
		 */
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) return size;

			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += CodedOutputStream.computeBytesSize(1, getAppkeyBytes());
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += CodedOutputStream.computeBytesSize(2, getUuidBytes());
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				size += CodedOutputStream.computeBytesSize(3, getSessionidBytes());
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				size += CodedOutputStream.computeBytesSize(4, getCtxBytes());
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				size += CodedOutputStream.computeBytesSize(5, getPagenameBytes());
			}
			if (((bitField0_ & 0x00000020) == 0x00000020)) {
				size += CodedOutputStream.computeBytesSize(6, getActionBytes());
			}
			if (((bitField0_ & 0x00000040) == 0x00000040)) {
				size += CodedOutputStream.computeBytesSize(7, getExtendinfoBytes());
			}
			if (((bitField0_ & 0x00000080) == 0x00000080)) {
				size += CodedOutputStream.computeInt32Size(8, userId_);
			}
			if (((bitField0_ & 0x00000100) == 0x00000100)) {
				size += CodedOutputStream.computeBytesSize(9, getDatetimeBytes());
			}
			if (((bitField0_ & 0x00000200) == 0x00000200)) {
				size += CodedOutputStream.computeBytesSize(10, getEndDatetimeBytes());
			}
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		protected Object writeReplace()
				throws ObjectStreamException {
			return super.writeReplace();
		}

		/**
		 * As with client_session, these overloads throw when any of the nine required fields is
		 * missing after parsing.
		 */
		public static action_log parseFrom(
				ByteString data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		public static action_log parseFrom(
				ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}
		public static action_log parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		public static action_log parseFrom(byte[] data,
	                                       ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}
		public static action_log parseFrom(InputStream input)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(input);
		}
		public static action_log parseFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(input, extensionRegistry);
		}
		/**
		 * Length-prefixed variant; returns null at a clean end of stream.
		 */
		public static action_log parseDelimitedFrom(InputStream input)
				throws InvalidProtocolBufferException {
			return PARSER.parseDelimitedFrom(input);
		}
		public static action_log parseDelimitedFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}
		public static action_log parseFrom(
				CodedInputStream input)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(input);
		}
		public static action_log parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static ActionLogBuilder newBuilder() { return ActionLogBuilder.create(); }
		public ActionLogBuilder newBuilderForType() { return newBuilder(); }
		public static ActionLogBuilder newBuilder(action_log prototype) {
			return newBuilder().mergeFrom(prototype);
		}
		public ActionLogBuilder toBuilder() { return newBuilder(this); }

		@Override
		protected ActionLogBuilder newBuilderForType(
				GeneratedMessage.BuilderParent parent) {
			ActionLogBuilder builder = new ActionLogBuilder(parent);
			return builder;
		}

		/**
		 * Mutable counterpart of action_log; its ten fields and mask mirror the message's layout.
		 */
		public static final class ActionLogBuilder extends GeneratedMessage.Builder<ActionLogBuilder> {
			private int bitField0_;
			private Object appkey_ = "";
			private Object uuid_ = "";
			private Object sessionid_ = "";
			private Object ctx_ = "";
			private Object pagename_ = "";
			private Object action_ = "";
			private Object extendinfo_ = "";
			private int userId_ = 0;
			private Object datetime_ = "";
			private Object endDatetime_ = "";
			private ActionLogBuilder() {}
			private ActionLogBuilder(GeneratedMessage.BuilderParent parent) { super(parent); }
			private static ActionLogBuilder create() { return new ActionLogBuilder(); }
			@Override
			protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
				return MobileAnalysis.actionLogFieldAccessorTable.ensureFieldAccessorsInitialized(action_log.class, ActionLogBuilder.class);
			}
			public action_log getDefaultInstanceForType() { return defaultInstance; }
			/**
			 * 0x1ff covers fields 1 to 9 and leaves out 0x200, matching the message's rule that
			 * field 10 is optional.
			 */
			public final boolean isInitialized() { return (bitField0_ & 0x1ff) == 0x1ff; }
			public action_log build() {
				action_log result = buildPartial();
				if (!result.isInitialized()) throw newUninitializedMessageException(result);
				return result;
			}
			/**
			 * Copies all ten fields and the mask, including bit 0x200 only if setEndDatetime was
			 * called.
			 */
			public action_log buildPartial() {
				action_log result = new action_log(this);
				result.bitField0_ = bitField0_;
				result.appkey_ = appkey_;
				result.uuid_ = uuid_;
				result.sessionid_ = sessionid_;
				result.ctx_ = ctx_;
				result.pagename_ = pagename_;
				result.action_ = action_;
				result.extendinfo_ = extendinfo_;
				result.userId_ = userId_;
				result.datetime_ = datetime_;
				result.endDatetime_ = endDatetime_;
				onBuilt();
				return result;
			}
			/**
			 * Copies each field set in other through the builder's setters, including the optional
			 * end time, then merges unknown fields.
			 */
			public ActionLogBuilder mergeFrom(action_log other) {
				if (other.hasAppkey()) setAppKey(other.getAppkey());
				if (other.hasUuid()) setDeviceNumber(other.getUuid());
				if (other.hasSessionid()) setSessionId(other.getSessionid());
				if (other.hasCtx()) setCtx(other.getCtx());
				if (other.hasPagename()) setPageName(other.getPagename());
				if (other.hasAction()) setAction(other.getAction());
				if (other.hasExtendinfo()) setExtendInfo(other.getExtendinfo());
				if (other.hasUserId()) setUserId(other.getUserId());
				if (other.hasDatetime()) setDatetime(other.getDatetime());
				if (other.hasEndDatetime()) setEndDatetime(other.getEndDatetime());
				return mergeUnknownFields(other.getUnknownFields());
			}
			/**
			 * Parses partially, then merges; nothing changes if parsing throws.
			 */
			public ActionLogBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
				return mergeFrom(PARSER.parsePartialFrom(input, extensionRegistry));
			}
			public ActionLogBuilder setAppKey(String value) { appkey_ = value; return changed(0x1); }
			public ActionLogBuilder setDeviceNumber(String value) { uuid_ = value; return changed(0x2); }
			public ActionLogBuilder setSessionId(String value) { sessionid_ = value; return changed(0x4); }
			public ActionLogBuilder setCtx(String value) { ctx_ = value; return changed(0x8); }
			public ActionLogBuilder setPageName(String value) { pagename_ = value; return changed(0x10); }
			public ActionLogBuilder setAction(String value) { action_ = value; return changed(0x20); }
			public ActionLogBuilder setExtendInfo(String value) { extendinfo_ = value; return changed(0x40); }
			public ActionLogBuilder setUserId(int value) { userId_ = value; return changed(0x80); }
			public ActionLogBuilder setDatetime(String value) { datetime_ = value; return changed(0x100); }
			/**
			 * Sets bit 0x200; without this call the built message leaves field 10 out when
			 * written.
			 */
			public ActionLogBuilder setEndDatetime(String value) { endDatetime_ = value; return changed(0x200); }
			private ActionLogBuilder changed(int bit) {
				bitField0_ |= bit;
				onChanged();
				return this;
			}
		}

		/**
		 * Skips the required-field check, like ClientSessionParser.
		 */
		static final class ActionLogParser extends AbstractParser<action_log> {
			public action_log parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new action_log(input, extensionRegistry);
			}
		}
	}

	/**
	 * Same structure again with seven fields: strings in fields 1 to 5 and 7 and an int32 in field
	 * 6. isInitialized requires all seven.
	 */
	public static final class error_log extends
			GeneratedMessage
			implements ErrorLogOrBuilder {
		private static
		final
		long
				serialVersionUID = 0L;
		private static final error_log
				defaultInstance;
		static {
			// Default instance with empty strings, 0 and a clear presence mask.
			defaultInstance = new error_log(true);
			defaultInstance.initFields();
		}
		private final UnknownFieldSet unknownFields;

		private error_log(GeneratedMessage.Builder<?> builder) {
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}

		private error_log(boolean noInit) {
			this.unknownFields = UnknownFieldSet.getDefaultInstance();
		}

		public static error_log getDefaultInstance() {
			return defaultInstance;
		}

		public error_log getDefaultInstanceForType() {
			return defaultInstance;
		}

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}

		/**
		 * Parses fields 1 to 7 with the same loop and failure handling as the other two parsing
		 * constructors.
		 */
		private error_log(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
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
							if (!parseUnknownField(input, unknownFields,
									extensionRegistry, tag)) {
								done = true;
							}
							break;
						}
						case 10: {
							bitField0_ |= 0x00000001;
							appkey_ = input.readBytes();
							break;
						}
						case 18: {
							bitField0_ |= 0x00000002;
							uuid_ = input.readBytes();
							break;
						}
						case 26: {
							bitField0_ |= 0x00000004;
							sessionid_ = input.readBytes();
							break;
						}
						case 34: {
							bitField0_ |= 0x00000008;
							ctx_ = input.readBytes();
							break;
						}
						case 42: {
							bitField0_ |= 0x00000010;
							errmsg_ = input.readBytes();
							break;
						}
						// 48 = (6 << 3) | 0, the varint field.
						case 48: {
							bitField0_ |= 0x00000020;
							userId_ = input.readInt32();
							break;
						}
						// 58 = (7 << 3) | 2, the last known field.
						case 58: {
							bitField0_ |= 0x00000040;
							datetime_ = input.readBytes();
							break;
						}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw new InvalidProtocolBufferException(
						e.getMessage()).setUnfinishedMessage(this);
			} finally {
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}
		public static final Descriptors.Descriptor
		getDescriptor() {
			return MobileAnalysis.errorLogDescriptor;
		}

		@Override
		protected GeneratedMessage.FieldAccessorTable
		internalGetFieldAccessorTable() {
			return MobileAnalysis.errorLogFieldAccessorTable
					.ensureFieldAccessorsInitialized(error_log.class,
							ErrorLogBuilder.class);
		}

		/**
		 * Shared parser for the static parse methods and ErrorLogBuilder's stream merge.
		 */
		public static Parser<error_log> PARSER =
				new ErrorLogParser();

		public Parser<error_log> getParserForType() {
			return PARSER;
		}

		/**
		 * Seven presence bits, 0x01 for field 1 up to 0x40 for field 7.
		 */
		int bitField0_;
		public static final int APPKEY_FIELD_NUMBER = 1;
		Object appkey_;
		public boolean hasAppkey() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}
		public String getAppkey() {
			Object ref = appkey_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs =
						(ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					appkey_ = s;
				}
				return s;
			}
		}
		public ByteString
		getAppkeyBytes() {
			Object ref = appkey_;
			if (ref instanceof String) {
				ByteString b =
						ByteString.copyFromUtf8((String) ref);
				appkey_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		public static final int UUID_FIELD_NUMBER = 2;
		Object uuid_;
		public boolean hasUuid() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}
		public String getUuid() {
			Object ref = uuid_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs =
						(ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					uuid_ = s;
				}
				return s;
			}
		}
		public ByteString
		getUuidBytes() {
			Object ref = uuid_;
			if (ref instanceof String) {
				ByteString b =
						ByteString.copyFromUtf8((String) ref);
				uuid_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		public static final int SESSIONID_FIELD_NUMBER = 3;
		Object sessionid_;
		public boolean hasSessionid() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}
		public String getSessionid() {
			Object ref = sessionid_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs =
						(ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					sessionid_ = s;
				}
				return s;
			}
		}
		public ByteString
		getSessionidBytes() {
			Object ref = sessionid_;
			if (ref instanceof String) {
				ByteString b =
						ByteString.copyFromUtf8((String) ref);
				sessionid_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		public static final int CTX_FIELD_NUMBER = 4;
		Object ctx_;
		public boolean hasCtx() {
			return ((bitField0_ & 0x00000008) == 0x00000008);
		}
		public String getCtx() {
			Object ref = ctx_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs =
						(ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					ctx_ = s;
				}
				return s;
			}
		}
		public ByteString
		getCtxBytes() {
			Object ref = ctx_;
			if (ref instanceof String) {
				ByteString b =
						ByteString.copyFromUtf8((String) ref);
				ctx_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		public static final int ERRMSG_FIELD_NUMBER = 5;
		Object errmsg_;
		public boolean hasErrmsg() {
			return ((bitField0_ & 0x00000010) == 0x00000010);
		}
		/**
		 * Same lazy decode-and-cache rule as the other string getters, applied to errmsg_.
		 */
		public String getErrmsg() {
			Object ref = errmsg_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs =
						(ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					errmsg_ = s;
				}
				return s;
			}
		}
		public ByteString
		getErrmsgBytes() {
			Object ref = errmsg_;
			if (ref instanceof String) {
				ByteString b =
						ByteString.copyFromUtf8((String) ref);
				errmsg_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		public static final int USER_ID_FIELD_NUMBER = 6;
		int userId_;
		public boolean hasUserId() {
			return ((bitField0_ & 0x00000020) == 0x00000020);
		}
		/**
		 * Returns 0 when unset; use hasUserId to tell the cases apart.
		 */
		public int getUserId() {
			return userId_;
		}

		public static final int DATETIME_FIELD_NUMBER = 7;
		Object datetime_;
		public boolean hasDatetime() {
			return ((bitField0_ & 0x00000040) == 0x00000040);
		}
		public String getDatetime() {
			Object ref = datetime_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs =
						(ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					datetime_ = s;
				}
				return s;
			}
		}
		public ByteString
		getDatetimeBytes() {
			Object ref = datetime_;
			if (ref instanceof String) {
				ByteString b =
						ByteString.copyFromUtf8((String) ref);
				datetime_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}
		private void initFields() {
			appkey_ = "";
			uuid_ = "";
			sessionid_ = "";
			ctx_ = "";
			errmsg_ = "";
			userId_ = 0;
			datetime_ = "";
		}
		private byte memoizedIsInitialized = -1;
		/**
		 * Checks all seven presence bits in field order and caches the first answer.
		 */
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1) return isInitialized == 1;

			if (!hasAppkey()) {
				memoizedIsInitialized = 0;
				return false;
			}
			if (!hasUuid()) {
				memoizedIsInitialized = 0;
				return false;
			}
			if (!hasSessionid()) {
				memoizedIsInitialized = 0;
				return false;
			}
			if (!hasCtx()) {
				memoizedIsInitialized = 0;
				return false;
			}
			if (!hasErrmsg()) {
				memoizedIsInitialized = 0;
				return false;
			}
			if (!hasUserId()) {
				memoizedIsInitialized = 0;
				return false;
			}
			if (!hasDatetime()) {
				memoizedIsInitialized = 0;
				return false;
			}
			memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * Writes set fields 1 to 7 in order, then unknown fields.
		 */
		public void writeTo(CodedOutputStream output)
				throws IOException {
			getSerializedSize();
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeBytes(1, getAppkeyBytes());
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.writeBytes(2, getUuidBytes());
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				output.writeBytes(3, getSessionidBytes());
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				output.writeBytes(4, getCtxBytes());
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				output.writeBytes(5, getErrmsgBytes());
			}
			if (((bitField0_ & 0x00000020) == 0x00000020)) {
				output.writeInt32(6, userId_);
			}
			if (((bitField0_ & 0x00000040) == 0x00000040)) {
				output.writeBytes(7, getDatetimeBytes());
			}
			getUnknownFields().writeTo(output);
		}

		private int memoizedSerializedSize = -1;
		/**
		 * Example: userId = -1 adds 1 tag byte + 10 varint bytes = 11, because a negative int32 is
		 * sign-extended before varint encoding.
		 */
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) return size;

			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += CodedOutputStream.computeBytesSize(1, getAppkeyBytes());
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += CodedOutputStream.computeBytesSize(2, getUuidBytes());
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				size += CodedOutputStream.computeBytesSize(3, getSessionidBytes());
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				size += CodedOutputStream.computeBytesSize(4, getCtxBytes());
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				size += CodedOutputStream.computeBytesSize(5, getErrmsgBytes());
			}
			if (((bitField0_ & 0x00000020) == 0x00000020)) {
				size += CodedOutputStream.computeInt32Size(6, userId_);
			}
			if (((bitField0_ & 0x00000040) == 0x00000040)) {
				size += CodedOutputStream.computeBytesSize(7, getDatetimeBytes());
			}
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		protected Object writeReplace()
				throws ObjectStreamException {
			return super.writeReplace();
		}

		/**
		 * As with the other types, these overloads throw if any of the seven required fields is
		 * missing.
		 */
		public static error_log parseFrom(
				ByteString data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		public static error_log parseFrom(
				ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}
		public static error_log parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		public static error_log parseFrom(byte[] data,
	                                      ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}
		public static error_log parseFrom(InputStream input)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(input);
		}
		public static error_log parseFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(input, extensionRegistry);
		}
		/**
		 * Length-prefixed variant; returns null at a clean end of stream.
		 */
		public static error_log parseDelimitedFrom(InputStream input)
				throws InvalidProtocolBufferException {
			return PARSER.parseDelimitedFrom(input);
		}
		public static error_log parseDelimitedFrom(
				InputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}
		public static error_log parseFrom(
				CodedInputStream input)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(input);
		}
		public static error_log parseFrom(
				CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static ErrorLogBuilder newBuilder() { return ErrorLogBuilder.create(); }
		public ErrorLogBuilder newBuilderForType() { return newBuilder(); }
		public static ErrorLogBuilder newBuilder(error_log prototype) {
			return newBuilder().mergeFrom(prototype);
		}
		public ErrorLogBuilder toBuilder() { return newBuilder(this); }

		@Override
		protected ErrorLogBuilder newBuilderForType(
				GeneratedMessage.BuilderParent parent) {
			ErrorLogBuilder builder = new ErrorLogBuilder(parent);
			return builder;
		}

		/**
		 * Mutable counterpart of error_log with the same seven fields and bit layout.
		 */
		public static final class ErrorLogBuilder extends GeneratedMessage.Builder<ErrorLogBuilder> {
			private int bitField0_;
			private Object appkey_ = "";
			private Object uuid_ = "";
			private Object sessionid_ = "";
			private Object ctx_ = "";
			private Object errmsg_ = "";
			private int userId_ = 0;
			private Object datetime_ = "";
			private ErrorLogBuilder() {}
			private ErrorLogBuilder(GeneratedMessage.BuilderParent parent) { super(parent); }
			private static ErrorLogBuilder create() { return new ErrorLogBuilder(); }
			@Override
			protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
				return MobileAnalysis.errorLogFieldAccessorTable.ensureFieldAccessorsInitialized(error_log.class, ErrorLogBuilder.class);
			}
			public error_log getDefaultInstanceForType() { return defaultInstance; }
			/**
			 * 0x7f is the low seven bits, one per field, and all of them are required.
			 */
			public final boolean isInitialized() { return (bitField0_ & 0x7f) == 0x7f; }
			public error_log build() {
				error_log result = buildPartial();
				if (!result.isInitialized()) throw newUninitializedMessageException(result);
				return result;
			}
			/**
			 * Copies all seven fields and the mask into a new message without checking required
			 * fields.
			 */
			public error_log buildPartial() {
				error_log result = new error_log(this);
				result.bitField0_ = bitField0_;
				result.appkey_ = appkey_;
				result.uuid_ = uuid_;
				result.sessionid_ = sessionid_;
				result.ctx_ = ctx_;
				result.errmsg_ = errmsg_;
				result.userId_ = userId_;
				result.datetime_ = datetime_;
				onBuilt();
				return result;
			}
			/**
			 * Copies only fields set in other, then merges other's unknown fields.
			 */
			public ErrorLogBuilder mergeFrom(error_log other) {
				if (other.hasAppkey()) setAppKey(other.getAppkey());
				if (other.hasUuid()) setDeviceNumber(other.getUuid());
				if (other.hasSessionid()) setSessionId(other.getSessionid());
				if (other.hasCtx()) setCtx(other.getCtx());
				if (other.hasErrmsg()) setErrorMessage(other.getErrmsg());
				if (other.hasUserId()) setUserId(other.getUserId());
				if (other.hasDatetime()) setDatetime(other.getDatetime());
				return mergeUnknownFields(other.getUnknownFields());
			}
			/**
			 * Parses partially, then merges the parsed message into this builder.
			 */
			public ErrorLogBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
				return mergeFrom(PARSER.parsePartialFrom(input, extensionRegistry));
			}
			public ErrorLogBuilder setAppKey(String value) { appkey_ = value; return changed(0x1); }
			public ErrorLogBuilder setDeviceNumber(String value) { uuid_ = value; return changed(0x2); }
			public ErrorLogBuilder setSessionId(String value) { sessionid_ = value; return changed(0x4); }
			public ErrorLogBuilder setCtx(String value) { ctx_ = value; return changed(0x8); }
			/**
			 * Stores the value and sets bit 0x10 for field 5.
			 */
			public ErrorLogBuilder setErrorMessage(String value) { errmsg_ = value; return changed(0x10); }
			public ErrorLogBuilder setUserId(int value) { userId_ = value; return changed(0x20); }
			public ErrorLogBuilder setDatetime(String value) { datetime_ = value; return changed(0x40); }
			/**
			 * ORs in the field's bit, notifies any parent through onChanged and returns this.
			 */
			private ErrorLogBuilder changed(int bit) {
				bitField0_ |= bit;
				onChanged();
				return this;
			}
		}

		/**
		 * Skips the required-field check, like the other two parsers; callers get that check
		 * through AbstractParser's parseFrom methods.
		 */
		static final class ErrorLogParser extends AbstractParser<error_log> {
			public error_log parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new error_log(input, extensionRegistry);
			}
		}
	}
}
