/*
 * Checks, under Robolectric, how pictures pushed by the doorbell on the local network are stored.
 * Each picture must land Base64-encoded in its own numbered file under the app's "mydir" folder,
 * and the session's picture counter must move past the last file written. The test sends one
 * picture, then two on a single connection. It then lets the main looper run to confirm that
 * pictures alone change neither the connection type nor the Home screen.
 */
package ir.velvodor.autoban;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Base64;

/** A picture from the doorbell on the local network. */
@RunWith(RobolectricTestRunner.class)
public class DoorbellPictureTest {

    /**
     * Reads back the text of picture file number n, so 2 reads mydir/pi2.txt; ASCII is enough
     * because the contents are compared with Base64 strings.
     */
    private static String stored(int number) throws Exception {
        File file = new File(new File(TestApp.context().getFilesDir(), "mydir"), "pi" + number + ".txt");
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.US_ASCII);
    }

    @Test
    public void chunksAreAppendedToThePicturesFileAndTheLastOneCountsTheNextNumber() throws Exception {
        DashboardActivityNew dashboard = TestApp.dashboard(new Intent());
        SessionHandler session = new SessionHandler(TestApp.context());

        String first = Doorbell.picture(StubServer.jpeg("tok-front", 1), 3);
        assertEquals(first, stored(1));
        // Once file 1 is written, the counter names the next free number, 2.
        assertEquals("2", session.getPicno());

        // two pictures on one connection: each goes into a file of its own
        byte[] second = StubServer.jpeg("tok-front", 2);
        byte[] third = StubServer.jpeg("tok-back", 1);
        Doorbell.send(Doorbell.pictures(2, second, third));
        // Two pictures on one connection fill files 2 and 3 in the order they were sent.
        assertEquals(Base64.getEncoder().encodeToString(second), stored(2));
        assertEquals(Base64.getEncoder().encodeToString(third), stored(3));
        // Writing files 2 and 3 must leave file 1 as it was.
        assertEquals(first, stored(1));
        assertEquals("4", session.getPicno());

        // pictures alone are no ring: the connection stays "int" and the dashboard stays on Home
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The two seconds of main-looper time above give any delayed reaction a chance to run
        // before these checks.
        assertEquals("int", session.getConntype());
        assertTrue(dashboard.getSupportFragmentManager().findFragmentById(R.id.content) instanceof HomeFragmentNew);
    }
}
