package ir.velvodor.autoban;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;
import java.util.function.BooleanSupplier;

/**
 * A TCP client on 127.0.0.1:12345 that sends what the doorbell sends: a packet's byte 34 is its
 * command (1 ring, 3 picture), byte 35 is 0 on a picture's last chunk, the data starts at 36.
 * TcpServer keeps its port and first context for the life of the process, so each test class that
 * uses it holds one test and runs in a JVM of its own (surefire's reuseForks=false).
 */
final class Doorbell {
    private Doorbell() {
    }

    static byte[] packet(int command, int more, byte[] data) {
        byte[] packet = new byte[36 + data.length];
        packet[34] = (byte) command;
        packet[35] = (byte) more;
        System.arraycopy(data, 0, packet, 36, data.length);
        return packet;
    }

    /** Sends the packets on one connection, a moment apart, then stays silent until TcpServer ends it. */
    static void send(byte[]... packets) throws Exception {
        Socket socket = null;
        for (int i = 0; socket == null; i++) {
            try {
                socket = new Socket("127.0.0.1", 12345);
            } catch (IOException notYetListening) {
                if (i == 100) {
                    throw notYetListening;
                }
                Thread.sleep(50);
            }
        }
        try (Socket client = socket) {
            client.setTcpNoDelay(true);
            client.setSoTimeout(20000);
            OutputStream out = client.getOutputStream();
            for (byte[] packet : packets) {
                out.write(packet);
                out.flush();
                Thread.sleep(20);
            }
            while (client.getInputStream().read() >= 0) {
                // TcpServer ends the connection once it has been idle long enough
            }
        }
    }

    static void ring() throws Exception {
        send(packet(1, 0, new byte[0]));
    }

    /** The packets of JPEGs sent one after another, each as base64 text in the given number of chunks. */
    static byte[][] pictures(int chunks, byte[]... jpegs) {
        byte[][] packets = new byte[chunks * jpegs.length][];
        for (int p = 0; p < jpegs.length; p++) {
            String base64 = Base64.getEncoder().encodeToString(jpegs[p]);
            int size = (base64.length() + chunks - 1) / chunks;
            for (int i = 0; i < chunks; i++) {
                String part = base64.substring(i * size, Math.min(base64.length(), (i + 1) * size));
                packets[p * chunks + i] = packet(3, i < chunks - 1 ? 1 : 0, part.getBytes(StandardCharsets.US_ASCII));
            }
        }
        return packets;
    }

    /** Sends a JPEG as base64 text in the given number of chunks. */
    static String picture(byte[] jpeg, int chunks) throws Exception {
        send(pictures(chunks, jpeg));
        return Base64.getEncoder().encodeToString(jpeg);
    }

    /** The host's media player knows the app's ring tone. */
    static void ringToneIsPlayable() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(TestApp.context(),
                Uri.parse("android.resource://ir.velvodor.autoban/raw/cheshmi01")), new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** Lets the app's clock run until the condition holds (broadcasts come from TcpServer's thread). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }
}
