/*
 * Lists recipe items, each with a title and a cost, and lets the user remove a row with its delete
 * button. A removal edits the list passed to the constructor in place, so the caller's list loses
 * the item too. Item and delete callbacks are stored by setters that return the adapter, so they
 * can be chained.
 */
package zenlabex.com.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zenlabex.com.R;
import zenlabex.com.data.model.RecipeItem;

import java.util.List;

public class RecipeItemRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>

{
    private LayoutInflater inflater;
    private Context context;
    private List<RecipeItem> list;


    public RecipeItemRVAdapter (Context context, List<RecipeItem> list) {

        this.context = context;
        inflater = LayoutInflater.from(context);
        this.list = list;

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.layout_rv_recipe_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder mholder, int position) {
        final ViewHolder holder = (ViewHolder) mholder;




        RecipeItem item = list.get(position);
        holder.tv_title.setText(item.getTitle());
        // Appends a fixed text suffix after the cost with a space between them; for example, a
        // cost of 50 is shown as 50 followed by a space and the suffix.
        holder.tv_cost.setText(item.getCost()+" هزار تومان");

    }

    @Override
    public int getItemCount() {
        return list.size();
    }





    /**
     * Looks up the title, cost and delete views once per inflated row and attaches the delete
     * handler here, so binding only sets text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title, tv_cost;
        ImageButton ib_delete;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_title = itemView.findViewById(R.id.tv_title);
            tv_cost = itemView.findViewById(R.id.tv_cost);
            ib_delete = itemView.findViewById(R.id.ib_delete);

            ib_delete.setOnClickListener(v -> {
                // Until the list is laid out again after a removal, the row has no position.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                // Example: with three items, tapping delete on row 1 removes that item, and the
                // item that was at index 2 moves to index 1; notifyDataSetChanged then rebinds
                // every row so the texts follow the shorter list.
                list.remove(getAdapterPosition());
                notifyDataSetChanged();
            } );

        }
    }

    /**
     * Null until setOnItemClickListener is called.
     */
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, RecipeItem recipeItem);
    }

    public RecipeItemRVAdapter setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }



    /**
     * Null until setOnDeleteClickListener is called; like the other setter, it returns the
     * adapter.
     */
    private OnDeleteClickListener onDeleteClickListener;

    public interface OnDeleteClickListener {
        void onDeleteClick(int position, RecipeItem recipeItem);
    }

    public RecipeItemRVAdapter setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
        return this;
    }


}
