/*
 * Feeds CourseCategory entries to a spinner, drawing both the closed selection and each drop-down
 * row from the same layout, with the category title in it. The list given to the constructor is
 * kept as a CourseCategory list even though the base adapter is typed on String. Both view methods
 * read titles from that list by position. Only drop-down rows get a click handler, which passes
 * the position and category to the listener from setOnItemClickListener.
 */
package zenlabex.com.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import zenlabex.com.R;
import zenlabex.com.customWidgets.TextViewBold;
import zenlabex.com.data.model.CourseCategory;

import java.util.List;

public class VIPCategoriesSpAdapter extends ArrayAdapter<String> {

    private final Context mContext;
    private final int mResource;
    private final LayoutInflater mInflater;
    private final List<CourseCategory> items;
    OnItemClickListener onItemClickListener;

    public VIPCategoriesSpAdapter(@NonNull Context context, @LayoutRes int resource,
                                  @NonNull List objects) {
        // A text view id of 0 would make the base adapter treat the whole layout as its text view.
        // Both getView and getDropDownView are overridden here, so the base class's own text
        // binding does not run.
        super(context, resource, 0, objects);

        mContext = context;
        mInflater = LayoutInflater.from(context);
        mResource = resource;
        items = objects;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView,
                                @NonNull ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is ignored, so no recycled view
        // carries an old title or click handler.
        final View view = mInflater.inflate(mResource, parent, false);

        TextViewBold categoryTitle = view.findViewById(R.id.tv_category_title);
        final CourseCategory category = items.get(position);

        categoryTitle.setText(category.getTitle());

        // position and category are captured when the row is inflated, so the item reported is the
        // one shown in this row.
        view.setOnClickListener((view1) -> onItemClickListener.onItemClick(position, category));

        return view;
    }

    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    /**
     * Builds the closed-spinner view, which, unlike the drop-down rows, gets no click handler.
     */
    private View createItemView(final int position, View convertView, ViewGroup parent) {
        final View view = mInflater.inflate(mResource, parent, false);

        TextViewBold categoryTitle = view.findViewById(R.id.tv_category_title);
        categoryTitle.setText(items.get(position).getTitle());

        return view;
    }


    public interface OnItemClickListener {
        void onItemClick(int position, CourseCategory item);
    }

    public VIPCategoriesSpAdapter setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

}
