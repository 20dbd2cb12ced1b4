package ir.velvodor.autoban;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** J11: a picture from the doorbell on the local network. */
@RunWith(RobolectricTestRunner.class)
public class DoorbellPictureTest {

    private static String stored(int number) throws Exception {
        File file = new File(new File(TestApp.context().getFilesDir(), "mydir"), "pi" + number + ".txt");
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.US_ASCII);
    }

    @Test
    public void chunksAreAppendedToThePicturesFileAndTheLastOneCountsTheNextNumber() throws Exception {
        TestApp.dashboard(new Intent());
        SessionHandler session = new SessionHandler(TestApp.context());

        String first = Doorbell.picture(StubServer.jpeg("tok-front", 1), 3);
        assertEquals(first, stored(1));
        assertEquals("2", session.getPicno());

        String second = Doorbell.picture(StubServer.jpeg("tok-front", 2), 2);
        assertEquals(second, stored(2));
        assertEquals(first, stored(1));
        assertEquals("3", session.getPicno());
    }
}
