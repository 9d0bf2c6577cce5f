package com.jalrirex.protollib.protobuf;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public
final
class MobileAnalysis$client_session extends
		GeneratedMessage
		implements SessionInfoOrBuilder {
	private static
	final
	long
			serialVersionUID = 0L;
	private static final MobileAnalysis$client_session
			defaultInstance;
	static {
		defaultInstance = new MobileAnalysis$client_session(true);
		defaultInstance.initFields();
	}
	private final UnknownFieldSet unknownFields;

	private MobileAnalysis$client_session(GeneratedMessage.Builder<?> builder) {
		super(builder);
		this.unknownFields = builder.getUnknownFields();
	}

	private MobileAnalysis$client_session(boolean noInit) {
		this.unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	public static MobileAnalysis$client_session getDefaultInstance() {
		return defaultInstance;
	}

	public MobileAnalysis$client_session getDefaultInstanceForType() {
		return defaultInstance;
	}

	@Override
	public final UnknownFieldSet getUnknownFields() {
		return this.unknownFields;
	}

	private MobileAnalysis$client_session(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		initFields();
		UnknownFieldSet.Builder unknownFields =
				UnknownFieldSet.newBuilder();
		try {
			boolean done = false;
			while (!done) {
				int tag = input.a();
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
						appkey_ = input.l();
						break;
					}
					case 18: {
						bitField0_ |= 0x00000002;
						uuid_ = input.l();
						break;
					}
					case 26: {
						bitField0_ |= 0x00000004;
						sessionid_ = input.l();
						break;
					}
					case 32: {
						bitField0_ |= 0x00000008;
						channel_ = input.g();
						break;
					}
					case 42: {
						bitField0_ |= 0x00000010;
						appVersion_ = input.l();
						break;
					}
					case 50: {
						bitField0_ |= 0x00000020;
						deviceInfo_ = input.l();
						break;
					}
					case 56: {
						bitField0_ |= 0x00000040;
						userId_ = input.g();
						break;
					}
					case 66: {
						bitField0_ |= 0x00000080;
						datetime_ = input.l();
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
			this.unknownFields = unknownFields.a();
			e();
		}
	}
	public static final Descriptors.Descriptor
	getDescriptor() {
		return MobileAnalysis.clientSessionDescriptor;
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable
	internalGetFieldAccessorTable() {
		return MobileAnalysis.clientSessionFieldAccessorTable
				.ensureFieldAccessorsInitialized(MobileAnalysis$client_session.class,
						ClientSessionBuilder.class);
	}

	public static Parser<MobileAnalysis$client_session> PARSER =
			new ClientSessionParser();

	public Parser<MobileAnalysis$client_session> getParserForType() {
		return PARSER;
	}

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
			if (bs.i()) {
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
			if (bs.i()) {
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
			if (bs.i()) {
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
			if (bs.i()) {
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
			if (bs.i()) {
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
			if (bs.i()) {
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
		channel_ = 0;
		appVersion_ = "";
		deviceInfo_ = "";
		userId_ = 0;
		datetime_ = "";
	}
	private byte memoizedIsInitialized = -1;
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

	public void writeTo(CodedOutputStream output)
			throws IOException {
		getSerializedSize();
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			output.a(1, getAppkeyBytes());
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			output.a(2, getUuidBytes());
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			output.a(3, getSessionidBytes());
		}
		if (((bitField0_ & 0x00000008) == 0x00000008)) {
			output.a(4, channel_);
		}
		if (((bitField0_ & 0x00000010) == 0x00000010)) {
			output.a(5, getAppVersionBytes());
		}
		if (((bitField0_ & 0x00000020) == 0x00000020)) {
			output.a(6, getDeviceInfoBytes());
		}
		if (((bitField0_ & 0x00000040) == 0x00000040)) {
			output.a(7, userId_);
		}
		if (((bitField0_ & 0x00000080) == 0x00000080)) {
			output.a(8, getDatetimeBytes());
		}
		getUnknownFields().writeTo(output);
	}

	private int memoizedSerializedSize = -1;
	public int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1) return size;

		size = 0;
		if (((bitField0_ & 0x00000001) == 0x00000001)) {
			size += CodedOutputStream.c(1, getAppkeyBytes());
		}
		if (((bitField0_ & 0x00000002) == 0x00000002)) {
			size += CodedOutputStream.c(2, getUuidBytes());
		}
		if (((bitField0_ & 0x00000004) == 0x00000004)) {
			size += CodedOutputStream.c(3, getSessionidBytes());
		}
		if (((bitField0_ & 0x00000008) == 0x00000008)) {
			size += CodedOutputStream.g(4, channel_);
		}
		if (((bitField0_ & 0x00000010) == 0x00000010)) {
			size += CodedOutputStream.c(5, getAppVersionBytes());
		}
		if (((bitField0_ & 0x00000020) == 0x00000020)) {
			size += CodedOutputStream.c(6, getDeviceInfoBytes());
		}
		if (((bitField0_ & 0x00000040) == 0x00000040)) {
			size += CodedOutputStream.g(7, userId_);
		}
		if (((bitField0_ & 0x00000080) == 0x00000080)) {
			size += CodedOutputStream.c(8, getDatetimeBytes());
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	protected Object writeReplace()
			throws ObjectStreamException {
		return super.writeReplace();
	}

	public static MobileAnalysis$client_session parseFrom(
			ByteString data)
			throws InvalidProtocolBufferException {
		return PARSER.d(data);
	}
	public static MobileAnalysis$client_session parseFrom(
			ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.d(data, extensionRegistry);
	}
	public static MobileAnalysis$client_session parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return PARSER.d(data);
	}
	public static MobileAnalysis$client_session parseFrom(byte[] data,
                                           ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.d(data, extensionRegistry);
	}
	public static MobileAnalysis$client_session parseFrom(InputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.h(input);
	}
	public static MobileAnalysis$client_session parseFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.h(input, extensionRegistry);
	}
	public static MobileAnalysis$client_session parseDelimitedFrom(InputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.f(input);
	}
	public static MobileAnalysis$client_session parseDelimitedFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.f(input, extensionRegistry);
	}
	public static MobileAnalysis$client_session parseFrom(
			CodedInputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.d(input);
	}
	public static MobileAnalysis$client_session parseFrom(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.d(input, extensionRegistry);
	}

	public static ClientSessionBuilder newBuilder() { return ClientSessionBuilder.create(); }
	public ClientSessionBuilder newBuilderForType() { return newBuilder(); }
	public static ClientSessionBuilder newBuilder(MobileAnalysis$client_session prototype) {
		return newBuilder().mergeFrom(prototype);
	}
	public ClientSessionBuilder toBuilder() { return newBuilder(this); }

	@Override
	protected ClientSessionBuilder newBuilderForType(
			GeneratedMessage.BuilderParent parent) {
		ClientSessionBuilder builder = new ClientSessionBuilder(parent);
		return builder;
	}
}
