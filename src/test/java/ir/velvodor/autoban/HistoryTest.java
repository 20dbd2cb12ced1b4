/*
 * Checks the History tab's list, built from pictures stored by the doorbell. Two pictures are
 * written and the file for picture 1 is back-dated. After the bottom navigation switches to
 * History, the RecyclerView must hold two rows. Row 0 carries the device name set on the session
 * and the message "Ringing". Row 1, the older file, shows its time as HHmm with leading zeros
 * dropped.
 */
package ir.velvodor.autoban;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** History lists a call for each picture that the doorbell sent, newest first. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    /**
     * Reads the text of a view inside the row bound at the given position; the row must already be
     * laid out, or findViewHolderForAdapterPosition returns null.
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void historyListsTheStoredPicturesNewestFirst() throws Exception {
        TestApp.loggedIn().changeCheshminame("Front door");
        DashboardActivityNew dashboard = TestApp.dashboard(new Intent());
        Doorbell.picture(StubServer.jpeg("tok-front", 2), 2);
        Doorbell.picture(StubServer.jpeg("tok-front", 1), 2);
        // One day plus one hour earlier: 86,400,000 ms plus 3,600,000 ms.
        long yesterday = System.currentTimeMillis() - 86_400_000L - 3_600_000L;
        // Back-dating pi1.txt makes it the older of the two files, so it is expected in row 1.
        new File(new File(TestApp.context().getFilesDir(), "mydir"), "pi1.txt").setLastModified(yesterday);

        ((BottomNavigationView) dashboard.findViewById(R.id.navigation)).setSelectedItemId(R.id.nav_history);
        dashboard.getSupportFragmentManager().executePendingTransactions();
        // Running pending main-looper work lets the list bind its rows before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = dashboard.findViewById(R.id.idRVCourse);

        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Front door", text(list, 0, R.id.idTVCallName));
        assertEquals("Ringing", text(list, 0, R.id.idTVCallMessage));
        // Parsing to an int and printing again drops leading zeros; a time of 09:05 formats as
        // "0905" and becomes "905".
        String older = String.valueOf(Integer.parseInt(new SimpleDateFormat("HHmm", Locale.ROOT).format(new Date(yesterday))));
        assertEquals(older, text(list, 1, R.id.idTVCallTime));
    }
}
