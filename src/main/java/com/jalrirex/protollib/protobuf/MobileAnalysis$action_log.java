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
class MobileAnalysis$action_log extends
		GeneratedMessage
		implements PageEventOrBuilder {
	private static
	final
	long
			serialVersionUID = 0L;
	private static final MobileAnalysis$action_log
			defaultInstance;
	static {
		defaultInstance = new MobileAnalysis$action_log(true);
		defaultInstance.initFields();
	}
	private final UnknownFieldSet unknownFields;

	private MobileAnalysis$action_log(GeneratedMessage.Builder<?> builder) {
		super(builder);
		this.unknownFields = builder.getUnknownFields();
	}

	private MobileAnalysis$action_log(boolean noInit) {
		this.unknownFields = UnknownFieldSet.getDefaultInstance();
	}

	public static MobileAnalysis$action_log getDefaultInstance() {
		return defaultInstance;
	}

	public MobileAnalysis$action_log getDefaultInstanceForType() {
		return defaultInstance;
	}

	@Override
	public final UnknownFieldSet getUnknownFields() {
		return this.unknownFields;
	}

	private MobileAnalysis$action_log(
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
					case 34: {
						bitField0_ |= 0x00000008;
						ctx_ = input.l();
						break;
					}
					case 42: {
						bitField0_ |= 0x00000010;
						pagename_ = input.l();
						break;
					}
					case 50: {
						bitField0_ |= 0x00000020;
						action_ = input.l();
						break;
					}
					case 58: {
						bitField0_ |= 0x00000040;
						extendinfo_ = input.l();
						break;
					}
					case 64: {
						bitField0_ |= 0x00000080;
						userId_ = input.g();
						break;
					}
					case 74: {
						bitField0_ |= 0x00000100;
						datetime_ = input.l();
						break;
					}
					case 82: {
						bitField0_ |= 0x00000200;
						endDatetime_ = input.l();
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
		return MobileAnalysis.actionLogDescriptor;
	}

	@Override
	protected GeneratedMessage.FieldAccessorTable
	internalGetFieldAccessorTable() {
		return MobileAnalysis.actionLogFieldAccessorTable
				.ensureFieldAccessorsInitialized(MobileAnalysis$action_log.class,
						ActionLogBuilder.class);
	}

	public static Parser<MobileAnalysis$action_log> PARSER =
			new ActionLogParser();

	public Parser<MobileAnalysis$action_log> getParserForType() {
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
			if (bs.i()) {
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
			if (bs.i()) {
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
			if (bs.i()) {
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
			if (bs.i()) {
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
			if (bs.i()) {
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
			output.a(4, getCtxBytes());
		}
		if (((bitField0_ & 0x00000010) == 0x00000010)) {
			output.a(5, getPagenameBytes());
		}
		if (((bitField0_ & 0x00000020) == 0x00000020)) {
			output.a(6, getActionBytes());
		}
		if (((bitField0_ & 0x00000040) == 0x00000040)) {
			output.a(7, getExtendinfoBytes());
		}
		if (((bitField0_ & 0x00000080) == 0x00000080)) {
			output.a(8, userId_);
		}
		if (((bitField0_ & 0x00000100) == 0x00000100)) {
			output.a(9, getDatetimeBytes());
		}
		if (((bitField0_ & 0x00000200) == 0x00000200)) {
			output.a(10, getEndDatetimeBytes());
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
			size += CodedOutputStream.c(4, getCtxBytes());
		}
		if (((bitField0_ & 0x00000010) == 0x00000010)) {
			size += CodedOutputStream.c(5, getPagenameBytes());
		}
		if (((bitField0_ & 0x00000020) == 0x00000020)) {
			size += CodedOutputStream.c(6, getActionBytes());
		}
		if (((bitField0_ & 0x00000040) == 0x00000040)) {
			size += CodedOutputStream.c(7, getExtendinfoBytes());
		}
		if (((bitField0_ & 0x00000080) == 0x00000080)) {
			size += CodedOutputStream.g(8, userId_);
		}
		if (((bitField0_ & 0x00000100) == 0x00000100)) {
			size += CodedOutputStream.c(9, getDatetimeBytes());
		}
		if (((bitField0_ & 0x00000200) == 0x00000200)) {
			size += CodedOutputStream.c(10, getEndDatetimeBytes());
		}
		size += getUnknownFields().getSerializedSize();
		memoizedSerializedSize = size;
		return size;
	}

	protected Object writeReplace()
			throws ObjectStreamException {
		return super.writeReplace();
	}

	public static MobileAnalysis$action_log parseFrom(
			ByteString data)
			throws InvalidProtocolBufferException {
		return PARSER.d(data);
	}
	public static MobileAnalysis$action_log parseFrom(
			ByteString data,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.d(data, extensionRegistry);
	}
	public static MobileAnalysis$action_log parseFrom(byte[] data)
			throws InvalidProtocolBufferException {
		return PARSER.d(data);
	}
	public static MobileAnalysis$action_log parseFrom(byte[] data,
                                       ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.d(data, extensionRegistry);
	}
	public static MobileAnalysis$action_log parseFrom(InputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.h(input);
	}
	public static MobileAnalysis$action_log parseFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.h(input, extensionRegistry);
	}
	public static MobileAnalysis$action_log parseDelimitedFrom(InputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.f(input);
	}
	public static MobileAnalysis$action_log parseDelimitedFrom(
			InputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.f(input, extensionRegistry);
	}
	public static MobileAnalysis$action_log parseFrom(
			CodedInputStream input)
			throws InvalidProtocolBufferException {
		return PARSER.d(input);
	}
	public static MobileAnalysis$action_log parseFrom(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
			throws InvalidProtocolBufferException {
		return PARSER.d(input, extensionRegistry);
	}

	public static ActionLogBuilder newBuilder() { return ActionLogBuilder.create(); }
	public ActionLogBuilder newBuilderForType() { return newBuilder(); }
	public static ActionLogBuilder newBuilder(MobileAnalysis$action_log prototype) {
		return newBuilder().mergeFrom(prototype);
	}
	public ActionLogBuilder toBuilder() { return newBuilder(this); }

	@Override
	protected ActionLogBuilder newBuilderForType(
			GeneratedMessage.BuilderParent parent) {
		ActionLogBuilder builder = new ActionLogBuilder(parent);
		return builder;
	}
}
