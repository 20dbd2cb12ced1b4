// Stand-in for androidx.databinding:viewbinding's ViewBinding (not served by the registries here):
// only the member that the project's binding classes implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A class that holds the views of one layout, with the layout's root view. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
