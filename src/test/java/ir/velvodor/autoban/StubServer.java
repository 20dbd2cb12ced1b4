package ir.velvodor.autoban;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.volley.RequestQueue;

import org.json.JSONObject;
import org.junit.rules.ExternalResource;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.function.BooleanSupplier;

/**
 * Runs stubs/server.py on 127.0.0.1 over a copy of its data file for one test, and points the
 * app's server setting at it.
 */
public class StubServer extends ExternalResource {
    private Process process;
    private File data;
    String address;

    @Override
    protected void before() throws Throwable {
        data = File.createTempFile("server-data", ".json");
        Files.copy(Paths.get("stubs/server-data.json"), data.toPath(), StandardCopyOption.REPLACE_EXISTING);
        process = new ProcessBuilder("python3", "stubs/server.py", "0", data.getPath())
                .redirectError(ProcessBuilder.Redirect.DISCARD).start();
        String line = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8)).readLine();
        address = line.substring(line.indexOf("http://"));
        forgetRequestQueue();
        new SessionHandler(TestApp.context()).setServer(address);
    }

    /** Cancels what an earlier test left in the app's request queue and lets the app make a new one. */
    private static void forgetRequestQueue() throws ReflectiveOperationException {
        Field instance = MySingleton.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        if (instance.get(null) != null) {
            Field queue = MySingleton.class.getDeclaredField("mRequestQueue");
            queue.setAccessible(true);
            RequestQueue requestQueue = (RequestQueue) queue.get(instance.get(null));
            requestQueue.cancelAll(request -> true);
            requestQueue.stop();
            instance.set(null, null);
        }
    }

    @Override
    protected void after() {
        try {
            forgetRequestQueue();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        process.destroy();
        data.delete();
    }

    /** Sends the server's process a signal: STOP holds its answers back, CONT lets them go on. */
    void signal(String name) throws Exception {
        new ProcessBuilder("kill", "-" + name, String.valueOf(process.pid())).start().waitFor();
    }

    /** Ends the server: from now on each request fails. */
    void stop() throws InterruptedException {
        process.destroy();
        process.waitFor();
    }

    /** The server's data file as it stands now. */
    JSONObject data() throws Exception {
        return new JSONObject(new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8));
    }

    /** Picture number (1 the newest) of a device in stubs/server-data.json, as JPEG bytes. */
    static byte[] jpeg(String token, int number) throws Exception {
        JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server-data.json")), StandardCharsets.UTF_8));
        String hex = data.getJSONObject("devices").getJSONObject(token).getJSONArray("pictures").getString(number - 1);
        return NotifyFragmentNew.hexStringToByteArray(hex);
    }

    /** Runs the main looper until the condition holds (Volley answers on it), for 10 s at most. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }
}
