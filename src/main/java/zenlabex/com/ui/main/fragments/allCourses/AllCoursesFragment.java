/*
 * Fragment that lists course categories in a two-column grid. It creates its presenter in onCreate
 * and starts the category request at once, while the layout is only inflated later, in
 * onCreateView. Results return through showCategories, which builds the adapter and opens
 * CategoryCoursesActivity for a tapped category. The view is attached in onStart and detached in
 * onStop.
 */
package zenlabex.com.ui.main.fragments.allCourses;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import zenlabex.com.adapters.CourseCategoryAdapter;
import zenlabex.com.data.model.CourseCategory;
import zenlabex.com.databinding.FragmentAllCoursesBinding;
import zenlabex.com.ui.categoryCourses.CategoryCoursesActivity;
import zenlabex.com.ui.main.MainActivity;

import com.google.gson.Gson;

import java.util.List;

public class AllCoursesFragment extends Fragment implements AllCoursesContract.View {

    private AllCoursesContract.Presenter presenter;

    private FragmentAllCoursesBinding binding;
    private android.view.View rootView;

    public AllCoursesFragment() {

    }

    public static AllCoursesFragment newInstance() {
        AllCoursesFragment fragment = new AllCoursesFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new AllCoursesImplementer(getViewContext(), this);
        presenter.getCourseCategories();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.attachView(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.detachView();
    }

    public void setUpViews() {
        binding.llGoToVip.setOnClickListener((l) -> {
            ((MainActivity)getActivity()).goToVIPFragment();
        });
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAllCoursesBinding.inflate(inflater, container, false);
        // rootView is never assigned in this class, so the listener is set up on every inflation
        // against the fresh binding.
        if (rootView == null) {
            setUpViews();
        }
        return binding.getRoot();
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void showCategories(List<CourseCategory> courseCategories) {
        binding.rvCourseCategories.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // A new adapter is built on each call and replaces any previous list; a null list from the
        // presenter is passed to it unchanged.
        CourseCategoryAdapter adapter = new CourseCategoryAdapter(courseCategories, getContext());

        adapter.setOnItemClickListener((position, courseCategory) -> {
            Intent intent = new Intent(getContext(), CategoryCoursesActivity.class);
            // The category travels as Gson JSON under the CATEGORY extra, so the receiving
            // activity must parse it back into the same model.
            intent.putExtra("CATEGORY", new Gson().toJson(courseCategory));
            startActivity(intent);
        });

        binding.rvCourseCategories.setAdapter(adapter);
    }
}
