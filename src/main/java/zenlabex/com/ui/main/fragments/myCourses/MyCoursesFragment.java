/*
 * Lists the logged-in user's courses vertically, or shows a no-course message when there are none.
 * The presenter is created and its request started in onCreate. When the response arrives, the
 * presenter calls showMyCourses and then hideProgress, both of which write to the binding inflated
 * in onCreateView. A tapped course opens the course screen marked as one the user owns.
 */
package zenlabex.com.ui.main.fragments.myCourses;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import zenlabex.com.adapters.CourseHorizontalCardRVAdapter;
import zenlabex.com.data.model.course.Course;
import zenlabex.com.databinding.FragmentMyCoursesBinding;
import zenlabex.com.ui.course.CourseActivity;

import com.google.gson.Gson;

import java.util.List;

public class MyCoursesFragment extends Fragment implements MyCoursesContract.View {

    FragmentMyCoursesBinding binding;

    MyCoursesContract.Presenter presenter;

    /**
     * Left null in this class, so onCreateView runs setUpViews for every inflated binding.
     */
    public View rootView;

    public static MyCoursesFragment newInstance() {
        MyCoursesFragment fragment = new MyCoursesFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The presenter is made and its request starts in onCreate, once the fragment is attached and
     * has its context, once per instance.
     */
    public MyCoursesFragment(){
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new MyCoursesImplementer(getContext(),this);
        presenter.getMyCourses();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentMyCoursesBinding.inflate(inflater, container, false);
        if (rootView == null) {
            setUpViews();
        }
        return binding.getRoot();
    }

    private void setUpViews() {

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

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public void showMyCourses(List<Course> courses) {
        // The list is null when the server answered with an error status. A null or empty list
        // shows the no-course layout; one or more courses hide it and fill the list.
        if (courses != null && courses.size() > 0) {
            binding.llHasNoCourse.setVisibility(View.GONE);
            binding.rvMyCourses.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            binding.rvMyCourses.setAdapter(new CourseHorizontalCardRVAdapter(courses, getContext()).setOnItemClickListener((position, data) -> {
                Intent intent = new Intent(getContext(), CourseActivity.class);
                intent.putExtra("COURSE",new Gson().toJson(data));
                // Marks the course as coming from the user's own list; the home rows open
                // CourseActivity without this extra.
                intent.putExtra("IS_USER_COURSE", true);
                startActivity(intent);
            }));
        }
        else {
            binding.llHasNoCourse.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideProgress() {
        // Called on both success and failure, so the spinner does not stay visible after the
        // request ends.
        binding.pbLoading.setVisibility(View.GONE);
    }
}
