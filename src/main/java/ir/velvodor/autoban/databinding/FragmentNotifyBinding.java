/*
 * Gives typed access to the 22 child views of the fragment_notify layout, whose root is a
 * FrameLayout. The inflate overloads inflate the layout and pass its root to bind, and callers
 * with an existing view call bind directly. bind looks up every id in a fixed order and constructs
 * the object only if each one is present. Otherwise it throws a NullPointerException naming the
 * first absent id. Once built, the instance only holds references and does nothing to the views
 * itself.
 */
package ir.velvodor.autoban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.velvodor.autoban.R;

/**
 * Implements ViewBinding through getRoot; all fields are final and set once by the private
 * constructor.
 */
public final class FragmentNotifyBinding implements ViewBinding {
    /**
     * Private root returned by getRoot; bind casts the received view to FrameLayout to fill it.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Each public field holds the view bind found under the R.id constant it was read from; none
     * is null in a built instance. Field names are the camel-case forms of the ids, so
     * txtBatteryStatus comes from txt_BatteryStatus and btnImgNxt from btn_img_nxt.
     */
    @NonNull
    public final TextView CheshmiText;

    @NonNull
    public final TextView ResponceText;

    @NonNull
    public final TextView alarm;

    @NonNull
    public final CardView alarmCard;

    @NonNull
    public final ImageView autobanImage;

    @NonNull
    public final Button btnImgNxt;

    @NonNull
    public final Button btnImgPer;

    /**
     * Looked up by its own id like every other field, separately from the root FrameLayout.
     */
    @NonNull
    public final FrameLayout cameraFrame;

    @NonNull
    public final CardView cameraFrameCard;

    /**
     * Only the Spinner widget is bound here. This class sets no adapter or selection, so its items
     * must be supplied elsewhere.
     */
    @NonNull
    public final Spinner cheshmispinner;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView live;

    @NonNull
    public final CardView liveCard;

    @NonNull
    public final CardView openDoorCard;

    @NonNull
    public final TextView opendoor;

    @NonNull
    public final LinearLayout row1;

    @NonNull
    public final LinearLayout row2;

    @NonNull
    public final LinearLayout row3;

    @NonNull
    public final CardView saveCard;

    @NonNull
    public final TextView savePic;

    @NonNull
    public final TextView txtBatteryStatus;

    /**
     * The 23 parameters must stay in the same order as the argument list in bind. Many neighbours
     * share a type, for example the TextViews CheshmiText, ResponceText and alarm, so a swap would
     * compile but bind views to the wrong fields.
     */
    private FragmentNotifyBinding(@NonNull FrameLayout rootView, @NonNull TextView CheshmiText,
            @NonNull TextView ResponceText, @NonNull TextView alarm, @NonNull CardView alarmCard,
            @NonNull ImageView autobanImage, @NonNull Button btnImgNxt, @NonNull Button btnImgPer,
            @NonNull FrameLayout cameraFrame, @NonNull CardView cameraFrameCard,
            @NonNull Spinner cheshmispinner, @NonNull ConstraintLayout constraintLayout,
            @NonNull ImageView imageView, @NonNull TextView live, @NonNull CardView liveCard,
            @NonNull CardView openDoorCard, @NonNull TextView opendoor, @NonNull LinearLayout row1,
            @NonNull LinearLayout row2, @NonNull LinearLayout row3, @NonNull CardView saveCard,
            @NonNull TextView savePic, @NonNull TextView txtBatteryStatus) {
        this.rootView = rootView;
        this.CheshmiText = CheshmiText;
        this.ResponceText = ResponceText;
        this.alarm = alarm;
        this.alarmCard = alarmCard;
        this.autobanImage = autobanImage;
        this.btnImgNxt = btnImgNxt;
        this.btnImgPer = btnImgPer;
        this.cameraFrame = cameraFrame;
        this.cameraFrameCard = cameraFrameCard;
        this.cheshmispinner = cheshmispinner;
        this.constraintLayout = constraintLayout;
        this.imageView = imageView;
        this.live = live;
        this.liveCard = liveCard;
        this.openDoorCard = openDoorCard;
        this.opendoor = opendoor;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.saveCard = saveCard;
        this.savePic = savePic;
        this.txtBatteryStatus = txtBatteryStatus;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same FrameLayout instance that bind received, on every call.
        return rootView;
    }

    @NonNull
    public static FragmentNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout parameters and is left unattached for
        // the caller to add.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, the root is added with addView after inflation, so a non-null
     * parent is required then.
     */
    @NonNull
    public static FragmentNotifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout's own root, which bind
        // casts to FrameLayout; with true it would return parent instead.
        View root = inflater.inflate(R.layout.fragment_notify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: a layout missing only txt_BatteryStatus passes 21 lookups, breaks at the last, and
     * throws with that id's resource name. With both alarm and savePic absent, only alarm is
     * named, since it is checked first.
     */
    @NonNull
    public static FragmentNotifyBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block with its id kept for the error below.
        int id;
        missingId: {
            // The id is set before each lookup so it is ready for the message whichever break
            // fires.
            id = R.id.CheshmiText;
            TextView CheshmiText = ViewBindings.findChildViewById(rootView, id);
            if (CheshmiText == null) {
                break missingId;
            }

            id = R.id.ResponceText;
            TextView ResponceText = ViewBindings.findChildViewById(rootView, id);
            if (ResponceText == null) {
                break missingId;
            }

            id = R.id.alarm;
            TextView alarm = ViewBindings.findChildViewById(rootView, id);
            if (alarm == null) {
                break missingId;
            }

            id = R.id.alarmCard;
            CardView alarmCard = ViewBindings.findChildViewById(rootView, id);
            if (alarmCard == null) {
                break missingId;
            }

            id = R.id.autobanImage;
            ImageView autobanImage = ViewBindings.findChildViewById(rootView, id);
            if (autobanImage == null) {
                break missingId;
            }

            // Ids here mix styles while fields use camel case, so trace a view to the layout by
            // its R.id constant, not by its field name.
            id = R.id.btn_img_nxt;
            Button btnImgNxt = ViewBindings.findChildViewById(rootView, id);
            if (btnImgNxt == null) {
                break missingId;
            }

            id = R.id.btn_img_per;
            Button btnImgPer = ViewBindings.findChildViewById(rootView, id);
            if (btnImgPer == null) {
                break missingId;
            }

            id = R.id.cameraFrame;
            FrameLayout cameraFrame = ViewBindings.findChildViewById(rootView, id);
            if (cameraFrame == null) {
                break missingId;
            }

            id = R.id.cameraFrameCard;
            CardView cameraFrameCard = ViewBindings.findChildViewById(rootView, id);
            if (cameraFrameCard == null) {
                break missingId;
            }

            id = R.id.cheshmispinner;
            // The view under cheshmispinner must be a Spinner or a subclass; another type throws
            // ClassCastException on this assignment instead of reaching the missing-view error.
            Spinner cheshmispinner = ViewBindings.findChildViewById(rootView, id);
            if (cheshmispinner == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.live;
            TextView live = ViewBindings.findChildViewById(rootView, id);
            if (live == null) {
                break missingId;
            }

            id = R.id.liveCard;
            CardView liveCard = ViewBindings.findChildViewById(rootView, id);
            if (liveCard == null) {
                break missingId;
            }

            id = R.id.openDoorCard;
            CardView openDoorCard = ViewBindings.findChildViewById(rootView, id);
            if (openDoorCard == null) {
                break missingId;
            }

            id = R.id.opendoor;
            TextView opendoor = ViewBindings.findChildViewById(rootView, id);
            if (opendoor == null) {
                break missingId;
            }

            id = R.id.row1;
            LinearLayout row1 = ViewBindings.findChildViewById(rootView, id);
            if (row1 == null) {
                break missingId;
            }

            id = R.id.row2;
            LinearLayout row2 = ViewBindings.findChildViewById(rootView, id);
            if (row2 == null) {
                break missingId;
            }

            id = R.id.row3;
            LinearLayout row3 = ViewBindings.findChildViewById(rootView, id);
            if (row3 == null) {
                break missingId;
            }

            id = R.id.saveCard;
            CardView saveCard = ViewBindings.findChildViewById(rootView, id);
            if (saveCard == null) {
                break missingId;
            }

            id = R.id.savePic;
            TextView savePic = ViewBindings.findChildViewById(rootView, id);
            if (savePic == null) {
                break missingId;
            }

            id = R.id.txt_BatteryStatus;
            TextView txtBatteryStatus = ViewBindings.findChildViewById(rootView, id);
            if (txtBatteryStatus == null) {
                break missingId;
            }

            // Reached only when all 22 views were found. The root must itself be a FrameLayout, or
            // this cast throws even though every child exists.
            return new FragmentNotifyBinding((FrameLayout) rootView, CheshmiText, ResponceText,
                    alarm, alarmCard, autobanImage, btnImgNxt, btnImgPer, cameraFrame,
                    cameraFrameCard, cheshmispinner, constraintLayout, imageView, live, liveCard,
                    openDoorCard, opendoor, row1, row2, row3, saveCard, savePic, txtBatteryStatus);
        }
        // getResourceName converts the numeric id into its package:id/name form, and throws
        // Resources.NotFoundException if the root's resources do not know it.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here stops a caller from receiving an object with a null field that would fail
        // later at first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
