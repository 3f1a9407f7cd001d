/*
 * Shows SimpleKeyValue entries as bullet rows that carry the value text. The bullet is tinted gray
 * when the entry's key is "action". The adapter also filters rows by text through Filterable. The
 * displayed list is the caller's own list, while fullList is a copy made at construction that
 * every filter pass reads from. Filter results replace the displayed list's contents in place, so
 * the caller's list changes too. Entries added to the caller's list after construction are not in
 * fullList, so the next filter drops them. A row tap reports the current position and entry to the
 * callback set by setOnItemClickListener.
 */
package zenlabex.com.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import zenlabex.com.R;
import zenlabex.com.customWidgets.TextView;
import zenlabex.com.data.model.SimpleKeyValue;

import java.util.ArrayList;
import java.util.List;

public class SimpleKeyValueRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
implements Filterable
{
    private LayoutInflater inflater;
    private Context context;
    private List<SimpleKeyValue> simpleKeyValueList;
    /**
     * Snapshot of the entries at construction; it is the source for every filter pass and is never
     * changed afterwards.
     */
    private List<SimpleKeyValue> fullList;


    public SimpleKeyValueRVAdapter(Context context, List<SimpleKeyValue> list) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.simpleKeyValueList = list;
        // Copying here matters because publishResults clears the displayed list; if fullList
        // shared that list, the first filter would empty both.
        fullList = new ArrayList<>(list);
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.rv_item_simple_key_value, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder mholder, int position) {
        final ViewHolder holder = (ViewHolder) mholder;


        SimpleKeyValue item = simpleKeyValueList.get(position);
        holder.tv_value.setText(item.getValue());
        // The else branch clears the tint so that a recycled row which last showed an action entry
        // does not keep its gray bullet.
        if(item.getKey().equals("action")){
            holder.iv_bullet.setColorFilter(ContextCompat.getColor(context, R.color.gray300), PorterDuff.Mode.SRC_IN);
        } else {
            holder.iv_bullet.clearColorFilter();
        }

    }

    @Override
    public int getItemCount() {
        return simpleKeyValueList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_value;
        ImageView iv_bullet;

        ViewHolder(View itemView) {
            super(itemView);
            tv_value = itemView.findViewById(R.id.tv_value);
            iv_bullet = itemView.findViewById(R.id.iv_bullet);

            itemView.setOnClickListener(v ->
                    onItemClickListener.onItemClick(getAdapterPosition(), simpleKeyValueList.get(getAdapterPosition())));

        }
    }


    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, SimpleKeyValue simpleKeyValue);
    }

    public SimpleKeyValueRVAdapter setOnItemClickListener(SimpleKeyValueRVAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }


    @Override
    public Filter getFilter() {
        return valueFilter;
    }



    /**
     * Android's Filter runs performFiltering on a worker thread and publishResults on the main
     * thread, so only publishResults touches the displayed list and the adapter.
     */
    private final Filter valueFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<SimpleKeyValue> filteredList = new ArrayList<>();

            // A null or empty query restores every entry from fullList.
            if (constraint == null || constraint.length() == 0) {
                filteredList.addAll(fullList);
            } else {
                String filterPattern = constraint.toString();


                // The match is a case-sensitive substring test on the value: the query ab matches
                // cabin but not Abc.
                for (SimpleKeyValue item : fullList) {
                    if (item.getValue().contains(filterPattern)) {
                        filteredList.add(item);
                    }
                }
            }

            FilterResults results = new FilterResults();
            results.values = filteredList;

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Clears and refills the list in place, so the adapter and the caller keep the same
            // list object. The result list is always a fresh list, so clearing never touches it.
            simpleKeyValueList.clear();
            simpleKeyValueList.addAll((List) results.values);
            notifyDataSetChanged();
        }
    };

}
