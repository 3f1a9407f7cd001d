/*
 * Adapter that lists City names and filters them by text through Android's Filterable contract. At
 * construction it copies the given list into fullList, which the filter always searches. The
 * filter then clears the shown list in place and refills it with the matches. The shown list is
 * the caller's own list, so filtering also changes that list. Taps report the position and city
 * through the listener set with setOnItemClickListener.
 */
package zenlabex.com.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import zenlabex.com.R;
import zenlabex.com.customWidgets.TextView;
import zenlabex.com.data.model.City;

import java.util.ArrayList;
import java.util.List;

public class CitiesRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * The rows currently shown. This is the caller's list object, and publishResults clears and
     * refills it.
     */
    private List<City> list;
    private OnItemClickListener onItemClickListener;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Copy taken once in the constructor and never refilled. Cities added to the caller's list
     * afterwards are not searched.
     */
    private List<City> fullList;
    private List<City> listFiltered;


    public CitiesRVAdapter(Context context, List<City> cities) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.list = cities;
        // A copy is needed because publishResults clears list. Filtering the live list would lose
        // cities that did not match an earlier query.
        fullList = new ArrayList<>(this.list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = inflater.inflate(R.layout.layout_rv_city, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        City city = list.get(position);
        viewHolder.tv_zone_name.setText(city.getCity());
    }

    @Override
    public int getItemCount() {
        // Counts the filtered list, so the row count drops as the query narrows.
        return this.list.size();
    }
    
  
    public interface OnItemClickListener {
        void onItemClick(int position, City city);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_zone_name;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_zone_name = itemView.findViewById(R.id.tv_zone_name);
            // The listener is called without a check, so it must be set before a row is tapped.
            // The city is read from the filtered list at the tapped position.
            itemView.setOnClickListener((View v) -> onItemClickListener.onItemClick(getAdapterPosition(), list.get(getAdapterPosition())));

        }
    }

    public CitiesRVAdapter setOnItemClickListener(CitiesRVAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    @Override
    public Filter getFilter() {
        return cityFilter;
    }

    private Filter cityFilter = new Filter() {

        //Automatic on background thread
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            List<City> filteredList = new ArrayList<>();
            // An empty or null query restores every city from the snapshot.
            if (charSequence == null || charSequence.length() == 0) {
                filteredList.addAll(fullList);
            } else {
                String filterPattern = charSequence.toString();
                for (City city : fullList) {
                    // Case-sensitive substring match anywhere in the name. For example, the query
                    // "ran" matches "Tehran", but "teh" does not.
                    if (city.getCity().contains(filterPattern)
                    ) {
                        filteredList.add(city);
                    }
                }
            }
            FilterResults results = new FilterResults();
            results.values = filteredList;
            return results;
        }

        //Automatic on UI thread
        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Runs on the UI thread. It empties the shown list and fills it with the matches, then
            // redraws all rows, because rows can be removed anywhere.
            list.clear();
            list.addAll((List) filterResults.values);
            notifyDataSetChanged();
        }
    };
}
