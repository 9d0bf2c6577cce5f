// Stand-in for the analytics log server: takes the app's MINA connections, decodes their length-prefixed packets and keeps the messages.
package standin.logserver;

import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.TextFormat;
import com.jalrirex.protollib.protobuf.AngmarCommon;
import com.jalrirex.protollib.protobuf.MobileAnalysis;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.Adler32;

/**
 * Packet: int total length (of what follows), int head length, head (the packet kind), body (an
 * AngmarCommon.angmar_common), 4-byte Adler-32 of head length + head + body. Each packet is
 * answered with a packet of the same head and an empty body. Port: setting stub.logport.
 */
public class LogServer {
	/** Every envelope received, in order of arrival. */
	public final List<AngmarCommon.angmar_common> received = new CopyOnWriteArrayList<>();
	private final ServerSocket server;

	public LogServer(int port) throws IOException {
		server = new ServerSocket(port);
	}

	public int getPort() {
		return server.getLocalPort();
	}

	public LogServer start() {
		daemon(() -> {
			while (!server.isClosed()) {
				try {
					Socket s = server.accept();
					daemon(() -> serve(s));
				} catch (IOException e) {
					// closed
				}
			}
		});
		return this;
	}

	public void close() throws IOException {
		server.close();
	}

	/** The envelope's body as the MobileAnalysis message its type names, or null for another type. */
	public static GeneratedMessage body(AngmarCommon.angmar_common m) throws InvalidProtocolBufferException {
		ByteString data = m.getMsgData();
		switch (m.getMsgType()) {
			case "client_session": return MobileAnalysis.client_session.parseFrom(data);
			case "action_log": return MobileAnalysis.action_log.parseFrom(data);
			case "error_log": return MobileAnalysis.error_log.parseFrom(data);
			default: return null;
		}
	}

	/** Waits up to millis for an envelope of the given type and returns its decoded body, or null. */
	public GeneratedMessage await(String type, long millis) throws Exception {
		for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(50)) {
			for (AngmarCommon.angmar_common m : received) {
				if (type.equals(m.getMsgType())) return body(m);
			}
		}
		return null;
	}

	private void serve(Socket s) {
		try (Socket socket = s) {
			DataInputStream in = new DataInputStream(socket.getInputStream());
			DataOutputStream out = new DataOutputStream(socket.getOutputStream());
			while (true) {
				byte[] packet = new byte[in.readInt()];
				in.readFully(packet);
				int headLen = ByteBuffer.wrap(packet).getInt(0);
				String head = new String(packet, 4, headLen, "UTF-8");
				Adler32 sum = new Adler32();
				sum.update(packet, 0, packet.length - 4);
				if (ByteBuffer.wrap(packet).getInt(packet.length - 4) != (int) sum.getValue()) {
					System.out.println("log server: bad checksum, packet dropped");
					continue;
				}
				AngmarCommon.angmar_common m = AngmarCommon.angmar_common.parseFrom(
						ByteString.copyFrom(packet, 4 + headLen, packet.length - 8 - headLen));
				received.add(m);
				Descriptors.Descriptor d = MobileAnalysis.getFileDescriptor().findMessageTypeByName(m.getMsgType());
				System.out.println("log server: " + head + " " + m.getMsgRequest() + "/" + m.getMsgType() + " "
						+ (d == null ? "" : TextFormat.shortDebugString(DynamicMessage.parseFrom(d, m.getMsgData()))));
				sum.reset();
				sum.update(packet, 0, 4 + headLen);
				out.writeInt(8 + headLen);
				out.write(packet, 0, 4 + headLen);
				out.writeInt((int) sum.getValue());
				out.flush();
			}
		} catch (IOException e) {
			// connection closed by the app
		}
	}

	private static void daemon(Runnable r) {
		Thread t = new Thread(r, "LogServer");
		t.setDaemon(true);
		t.start();
	}

	public static void main(String[] args) throws Exception {
		LogServer s = new LogServer(Integer.getInteger("stub.logport", 3333)).start();
		System.out.println("log server listening on port " + s.getPort());
		Thread.currentThread().join();
	}
}
