/*
 * Shows a list of CallModel entries in a RecyclerView. Each row is inflated from card_call,
 * ViewHolder finds its image and three text views once, and onBindViewHolder copies the entry at
 * that position into them. The adapter keeps the caller's list reference, so that list's size
 * drives the row count.
 */
package ir.velvodor.autoban;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class CallAdapter extends RecyclerView.Adapter<CallAdapter.ViewHolder> {

    private Context context;

    public CallAdapter(Context context, ArrayList<CallModel> callModelArrayList) {
        this.context = context;
        this.callModelArrayList = callModelArrayList;
    }

    private ArrayList<CallModel> callModelArrayList;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {

        // Passing false for attachToRoot applies the parent's layout params but leaves attaching
        // the row to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_call, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        CallModel callModel = callModelArrayList.get(position);
        holder.callNameTV.setText(callModel.getCall_name());
        holder.callMessageTV.setText(callModel.getCall_message());
        // Concatenating with an empty string turns the call time into its String form before
        // display.
        holder.callTimeTV.setText("" + callModel.getCall_time());
        // getCall_image must return a drawable resource id.
        holder.callImageIV.setImageResource(callModel.getCall_image());

    }

    @Override
    public int getItemCount() {
        return callModelArrayList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView callNameTV, callTimeTV, callMessageTV;
        private final ImageView callImageIV;

        /**
         * Looks up each child view once per inflated row, so later binds reuse the references.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            callImageIV = itemView.findViewById(R.id.idIVCallImage);
            callNameTV = itemView.findViewById(R.id.idTVCallName);
            callMessageTV = itemView.findViewById(R.id.idTVCallMessage);
            callTimeTV = itemView.findViewById(R.id.idTVCallTime);
        }
    }
}
