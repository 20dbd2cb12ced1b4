/*
 * Inflates the Home layout through view binding and returns its root; it keeps no state and sets
 * no listeners.
 */
package ir.velvodor.autoban;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ir.velvodor.autoban.databinding.FragmentHomeBinding;

/** The dashboard's Home screen. */
public class HomeFragmentNew extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        return FragmentHomeBinding.inflate(inflater, container, false).getRoot();
    }
}
