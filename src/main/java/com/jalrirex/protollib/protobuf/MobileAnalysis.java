package com.jalrirex.protollib.protobuf;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

public final class MobileAnalysis {
	private MobileAnalysis() {}
	public static void registerAllExtensions(
			ExtensionRegistry registry) {
	}
	static Descriptors.Descriptor
			clientSessionDescriptor;
	static
	GeneratedMessage.FieldAccessorTable
			clientSessionFieldAccessorTable;
	static Descriptors.Descriptor
			actionLogDescriptor;
	static
	GeneratedMessage.FieldAccessorTable
			actionLogFieldAccessorTable;
	static Descriptors.Descriptor
			errorLogDescriptor;
	static
	GeneratedMessage.FieldAccessorTable
			errorLogFieldAccessorTable;
	public static Descriptors.FileDescriptor
	getFileDescriptor() {
		return fileDescriptor;
	}
	static Descriptors.FileDescriptor
			fileDescriptor;
	static {
		java.lang.String[] descriptorData = {
				""
				,  "",
		};
		DescriptorAssigner assigner =
				new DescriptorAssigner();
		Descriptors.FileDescriptor
				.internalBuildGeneratedFileFrom(descriptorData,
						new Descriptors.FileDescriptor[0], assigner);
	}

}
