/*
 * Shows the home screen's three horizontal course rows and the buttons that open search, the
 * premium intro and the full lists. The fragment creates its presenter and starts all loading in
 * onCreate, before any view exists. The presenter later calls back into the show methods, which
 * write to the binding made in onCreateView. The presenter is re-attached in onStart so its
 * callbacks target this fragment, and each course click hands the chosen course as JSON to the
 * course screen.
 */
package zenlabex.com.ui.main.fragments.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import zenlabex.com.adapters.CourseAdapter;
import zenlabex.com.data.model.course.Course;
import zenlabex.com.databinding.FragmentHomeBinding;
import zenlabex.com.ui.categoryCourses.CategoryCoursesActivity;
import zenlabex.com.ui.course.CourseActivity;
import zenlabex.com.ui.premiumIntro.PremiumIntroActivity;
import zenlabex.com.ui.search.SearchActivity;

import com.google.gson.Gson;

import java.util.List;

public class HomeFragment extends Fragment implements HomeContract.View {
    private View rootView;
    private FragmentHomeBinding binding;
    private  HomeContract.Presenter presenter;

    /**
     * Factory that sets an empty arguments bundle, so getArguments is non-null for this fragment.
     */
    public static HomeFragment newInstance(){
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getViewContext returns getContext, which is available in onCreate because the fragment
        // is already attached; the three requests therefore start once per fragment instance, not
        // each time the view is recreated.
        presenter = new HomeImplementer(getViewContext(),this);
        presenter.getHomeCourses();
        presenter.getNewCourses();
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

    /**
     * Wires the header links and the three "more" buttons; each button opens
     * CategoryCoursesActivity with a MORE_TYPE extra: 1 for new courses, 2 for premium and 3 for
     * top sellers.
     */
    public void setUpViews() {
        binding.llGoSearch.setOnClickListener(view -> startActivity(new Intent(getViewContext(), SearchActivity.class)));
        binding.llPremiumIntro.setOnClickListener(view -> startActivity(new Intent(getViewContext(), PremiumIntroActivity.class)));
        binding.btnMoreNew.setOnClickListener(view -> {
            Intent intent = new Intent(getViewContext(), CategoryCoursesActivity.class);
            intent.putExtra("MORE_TYPE", 1);
            startActivity(intent);
        });
        binding.btnMorePremium.setOnClickListener(view -> {
            Intent intent = new Intent(getViewContext(), CategoryCoursesActivity.class);
            intent.putExtra("MORE_TYPE", 2);
            startActivity(intent);
        });
        binding.btnMoreTopSell.setOnClickListener(view -> {
            Intent intent = new Intent(getViewContext(), CategoryCoursesActivity.class);
            intent.putExtra("MORE_TYPE", 3);
            startActivity(intent);
        });
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        // rootView stays null in this class, so listeners are bound to each newly inflated
        // binding, which a recreated view needs because its old listeners belonged to the previous
        // binding.
        if (rootView == null){
            setUpViews();
        }
        return binding.getRoot();
    }

    @Override
    public void showPopularCourses(List<Course> courses) {
        // The constructor's third argument already turns on reverseLayout, and the next line sets
        // it again; with a reversed horizontal layout the first course sits at the end edge, so
        // for courses A, B, C in a left-to-right locale the row reads C, B, A from the left.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, true);
        layoutManager.setReverseLayout(true);
        binding.rvMostSalesCourses.setLayoutManager(layoutManager);
        binding.rvMostSalesCourses.setItemAnimator(new DefaultItemAnimator());
        binding.rvMostSalesCourses.setAdapter(new CourseAdapter(courses,getViewContext()).setOnItemClickListener((position, data) -> {
            Intent intent = new Intent(getContext(),CourseActivity.class);
            // The whole Course is serialized with Gson and sent as one string under COURSE, which
            // the receiving screen can parse back into a Course.
            intent.putExtra("COURSE",new Gson().toJson(data));
            startActivity(intent);
        }));
        // The placeholder row is hidden whenever a list arrives, even an empty one; nothing in
        // this fragment shows it again.
        binding.llMostSalesCoursesEmpty.setVisibility(View.GONE);
    }

    @Override
    public void showNewCourses(List<Course> courses) {
        // Same setup as the popular row: a reversed horizontal layout, with each item opening
        // CourseActivity with its course as JSON.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, true);
        layoutManager.setReverseLayout(true);
        binding.rvNewCourses.setLayoutManager(layoutManager);
        binding.rvNewCourses.setItemAnimator(new DefaultItemAnimator());
        binding.rvNewCourses.setAdapter(new CourseAdapter(courses, getViewContext()).setOnItemClickListener((position, data) -> {
            Intent intent = new Intent(getContext(),CourseActivity.class);
            intent.putExtra("COURSE",new Gson().toJson(data));
            startActivity(intent);
        }));
        binding.llNewCoursesEmpty.setVisibility(View.GONE);
    }

    @Override
    public void showVIPCourses(List<Course> courses) {
        // Same setup as the other two rows, bound to the VIP list and its own placeholder.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, true);
        layoutManager.setReverseLayout(true);
        binding.rvVipCourses.setLayoutManager(layoutManager);
        binding.rvVipCourses.setItemAnimator(new DefaultItemAnimator());
        binding.rvVipCourses.setAdapter(new CourseAdapter(courses,getViewContext()).setOnItemClickListener((position, data) -> {
            Intent intent = new Intent(getContext(),CourseActivity.class);
            intent.putExtra("COURSE",new Gson().toJson(data));
            startActivity(intent);
        }));
        binding.llVipCoursesEmpty.setVisibility(View.GONE);
    }
}
