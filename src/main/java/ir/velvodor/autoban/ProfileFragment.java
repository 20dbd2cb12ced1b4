/*
 * Inflates the Profile layout through view binding and returns its root view; it keeps no state
 * and sets no listeners.
 */
package ir.velvodor.autoban;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ir.velvodor.autoban.databinding.FragmentProfileBinding;

/** The dashboard's Profile screen. */
public class ProfileFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The false argument leaves attaching the view to the fragment manager.
        return FragmentProfileBinding.inflate(inflater, container, false).getRoot();
    }
}
