/*
 * RecyclerView adapter that inflates json_card_view for each row and fills it from the Json_Model
 * at that position. Picasso loads the model's image URL into the ImageView, and its name and type
 * go into two TextViews. Each holder looks up its three views once, so binding only sets content.
 */
package bralania.fnafmapmcpe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class Json_Adapter extends RecyclerView.Adapter<Json_Adapter.MyViewHolder> {
    private final ArrayList<Json_Model> jsonModelArrayList;
    private final LayoutInflater inflater;
    Json_Adapter(Context ctx, ArrayList<Json_Model> jsonModelArrayList) {
        inflater = LayoutInflater.from(ctx);
        // The list is kept by reference, and getItemCount reads its size live. After changing the
        // list, the caller must call a notify method.
        this.jsonModelArrayList = jsonModelArrayList;
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With attachToRoot set to false, RecyclerView adds the row itself, and passing parent
        // still applies the XML layout params.
        final View view = inflater.inflate(R.layout.json_card_view, parent, false);
        return new MyViewHolder(view);
    }
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Picasso loads the image asynchronously. It cancels any earlier request for the same
        // recycled ImageView, so old images do not land in reused rows.
        Picasso.get().load(jsonModelArrayList.get(position).getImgURL()).into(holder.iv);
        holder.judule.setText(jsonModelArrayList.get(position).getName());
        holder.typeMCPE.setText(jsonModelArrayList.get(position).getTypeMCPE());
    }
    @Override
    public int getItemCount() {
        return jsonModelArrayList.size();
    }
    static class MyViewHolder extends RecyclerView.ViewHolder {
        final ImageView iv;
        final TextView judule;
        final TextView typeMCPE;
        MyViewHolder(@NonNull View itemView) {
            super(itemView);
             judule =  itemView.findViewById(R.id.judule);
             typeMCPE =  itemView.findViewById(R.id.typeMCPE);
            iv = itemView.findViewById(R.id.iv);
        }
    }
}
