/*
 * Builds the History list from the picture files in the app's private mydir folder, one CallModel
 * per file. Each row gets the session's device name, the ringing text and the file's modification
 * time as an HHmm number. onCreateView fills the list and hands it to a CallAdapter in a vertical
 * RecyclerView, so the rows match the files present when the view is created.
 */
package ir.velvodor.autoban;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import ir.velvodor.autoban.databinding.FragmentHistoryBinding;

/** The dashboard's History screen: a call for each picture that the doorbell sent, newest first. */
public class HistoryFragmentNew extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentHistoryBinding binding = FragmentHistoryBinding.inflate(inflater, container, false);

        // This is empty when no device name was saved, and then every row shows an empty name.
        String deviceName = new SessionHandler(requireContext()).getUserDetails().devicename;
        // Locale.ROOT keeps the digits ASCII for Integer.parseInt; the leading zero is lost, so
        // 09:05 becomes 905.
        SimpleDateFormat hourMinute = new SimpleDateFormat("HHmm", Locale.ROOT);
        File dir = new File(requireContext().getFilesDir(), "mydir");
        ArrayList<CallModel> callModelArrayList = new ArrayList<>();
        // TcpServer numbers the pictures pi1.txt, pi2.txt, ... in the order they came
        for (int n = 1; new File(dir, "pi" + n + ".txt").exists(); n++) {
            // The scan stops at the first missing number, so with pi1, pi2 and pi4 present only
            // pi1 and pi2 are listed.
            File picture = new File(dir, "pi" + n + ".txt");
            int time = Integer.parseInt(hourMinute.format(new Date(picture.lastModified())));
            // Inserting at index 0 reverses the file order: pi1, pi2, pi3 become pi3, pi2, pi1,
            // newest first.
            callModelArrayList.add(0, new CallModel(deviceName, getString(R.string.ringing), time, R.drawable.cheshmi));
        }

        binding.idRVCourse.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.idRVCourse.setAdapter(new CallAdapter(getContext(), callModelArrayList));
        return binding.getRoot();
    }
}
