/*
 * Activity that inflates its generated view-binding layout in onCreate, keeps the binding in a
 * field and sets its root as the content; getContext just returns the activity itself.
 */
package zenlabex.com.ui.coursePartVideoPlayer;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import zenlabex.com.databinding.ActivityCoursePartVideoPlayerBinding;

public class CoursePartVideoPlayerActivity extends AppCompatActivity {
    ActivityCoursePartVideoPlayerBinding binding;
    Context context = this;

    private Context getContext() {
        return context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityCoursePartVideoPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
