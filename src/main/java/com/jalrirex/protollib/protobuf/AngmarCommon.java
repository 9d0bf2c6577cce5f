package com.jalrirex.protollib.protobuf;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

public final class AngmarCommon {
  static Descriptors.Descriptor
    descriptor;
  static
      GeneratedMessage.FieldAccessorTable
      internalFieldAccessorTable;
  static Descriptors.FileDescriptor
      fileDescriptor;

  static {
    String[] descriptorData = {
      ""
    };
    AngmarCommonDescriptorAssigner assigner =
      new AngmarCommonDescriptorAssigner();
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
  }

  private AngmarCommon() {}

  public static Descriptors.FileDescriptor
      getFileDescriptor() {
    return fileDescriptor;
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
}
