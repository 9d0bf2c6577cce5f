/*
 * Callback run while MobileAnalysis's file descriptor is built. It stores the root and, for
 * message types 0, 1 and 2, stores each descriptor together with a reflection table built from
 * that message's field names.
 */
package com.jalrirex.protollib.protobuf;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

final class MobileAnalysisDescriptorAssigner implements Descriptors.FileDescriptor.InternalDescriptorAssigner {

	@Override
	public ExtensionRegistry assignDescriptors( Descriptors.FileDescriptor root )
	{
		MobileAnalysis.fileDescriptor = root;
		// The indexes follow the order in which message types are declared in the descriptor data,
		// so reordering them there would bind the wrong descriptor and names.
		MobileAnalysis.clientSessionDescriptor =
			  MobileAnalysis.getFileDescriptor().getMessageTypes().get( 0 );
		// Each name array must list its message's fields in descriptor order, because the table
		// pairs names with fields by position.
		MobileAnalysis.clientSessionFieldAccessorTable = new
			      GeneratedMessage.FieldAccessorTable(
			        MobileAnalysis.clientSessionDescriptor,
			        new String[] { "Appkey", "Uuid", "Sessionid", "Channel", "AppVersion", "DeviceInfo", "UserId", "Datetime", });
		MobileAnalysis.actionLogDescriptor =
			  MobileAnalysis.getFileDescriptor().getMessageTypes().get( 1 );
		MobileAnalysis.actionLogFieldAccessorTable = new
			      GeneratedMessage.FieldAccessorTable(
			        MobileAnalysis.actionLogDescriptor,
			        new String[] { "Appkey", "Uuid", "Sessionid", "Ctx", "Pagename", "Action", "Extendinfo", "UserId", "Datetime", "EndDatetime", });
		MobileAnalysis.errorLogDescriptor =
			  MobileAnalysis.getFileDescriptor().getMessageTypes().get( 2 );
		MobileAnalysis.errorLogFieldAccessorTable = new
			      GeneratedMessage.FieldAccessorTable(
			        MobileAnalysis.errorLogDescriptor,
			        new String[] { "Appkey", "Uuid", "Sessionid", "Ctx", "Errmsg", "UserId", "Datetime", });
		    // Null signals that no extension registry is needed for this file.
		    return null;
	}
	
};
