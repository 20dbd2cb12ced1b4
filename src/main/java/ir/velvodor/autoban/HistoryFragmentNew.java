package ir.velvodor.autoban;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import ir.velvodor.autoban.databinding.FragmentHistoryBinding;

/** The dashboard's History screen: the doorbell's calls. */
public class HistoryFragmentNew extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentHistoryBinding binding = FragmentHistoryBinding.inflate(inflater, container, false);
        ArrayList<CallModel> callModelArrayList = new ArrayList<>();
        binding.idRVCourse.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.idRVCourse.setAdapter(new CallAdapter(getContext(), callModelArrayList));
        return binding.getRoot();
    }
}
