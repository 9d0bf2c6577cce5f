/*
 * Callback run once while AngmarCommon's descriptor is built. It stores the root, takes the first
 * message type as the angmar_common descriptor, and builds the reflection table, pairing its four
 * names with fields by position.
 */
package com.jalrirex.protollib.protobuf;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

final class AngmarCommonDescriptorAssigner implements Descriptors.FileDescriptor.InternalDescriptorAssigner {

	@Override
	public ExtensionRegistry assignDescriptors( Descriptors.FileDescriptor root )
	{
		AngmarCommon.fileDescriptor = root;
		AngmarCommon.descriptor =
			  AngmarCommon.getFileDescriptor().getMessageTypes().get( 0 );
		AngmarCommon.internalFieldAccessorTable = new
			      GeneratedMessage.FieldAccessorTable(
			        AngmarCommon.descriptor,
			        new String[] { "MsgType", "MsgRequest", "MsgData", "MsgResponse", });
		    // Returning null signals that no extension registry is needed.
		    return null;
	}
	
};
