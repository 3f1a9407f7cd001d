/*
 * Builds a results screen from hard-coded content: two slider entries kept in mSliderItems, and
 * three VIP user comments shown in a horizontal RecyclerView. Nothing is read from the intent, the
 * database or the network, and onCreate fills both lists and binds the adapter in one pass.
 */
package zenlabex.com.uiv2.onBoardingResult;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import zenlabex.com.adapters.HorizontalVIPUsersCommentRVAdapter;
import zenlabex.com.data.model.SliderItem;
import zenlabex.com.data.model.VIPUserComment;
import zenlabex.com.databinding.ActivityOnBoardingResultBinding;

import java.util.ArrayList;
import java.util.List;

public class OnBoardingResultActivity extends AppCompatActivity {
    ActivityOnBoardingResultBinding binding;
    Context context = this;
    private List<SliderItem> mSliderItems;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOnBoardingResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mSliderItems = new ArrayList<>();
        // Each slider entry is an id, an image address and a caption; both entries use id 1.
        mSliderItems.add(new SliderItem(1,
                "http://images.recipe-media.example/images/lessons/big/BS1602231078.jpg",
                "ایده تولید محتوا ویژه روز جهانی تخم مرغ"));
        mSliderItems.add(new SliderItem(1,
                "http://images.recipe-media.example/images/lessons/big/BS1601910909.jpg",
                "فرم ثبت اطلاعات مشتری"));

        // The third constructor argument already turns on reverse layout, so in a left-to-right
        // layout the first comment sits at the right-hand edge and later ones extend leftward; the
        // next line sets the same value again.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, true);
        layoutManager.setReverseLayout(true);
        binding.rvOurCustomersComment.setLayoutManager(layoutManager);
        // Three comments, each with id 1 and the same author text, given to the adapter together
        // with the context it uses to build its rows.
        List<VIPUserComment> vipUserCommentList = new ArrayList<>();
        vipUserCommentList.add(new VIPUserComment(1,
                "نیلوفر رهنما",
                "واقعا از وقتی که از اشتراک ویژه دکتر کیک استفاده می کنم کمر دردم رفع شده"));
        vipUserCommentList.add(new VIPUserComment(1,
                "نیلوفر رهنما",
                "دکتر کیک با دستورات پخت شیرینی خودش زندگی منو متحول کرد " +
                        "و باعث شد شب و روز واسه خانمم کیک بپزم"));
        vipUserCommentList.add(new VIPUserComment(1,
                "نیلوفر رهنما",
                "دکتر کیک یعنی کاهش فشار خون." +
                        " یعنی رفع کمبود کلسیم"));

        HorizontalVIPUsersCommentRVAdapter vipUsersCommentAdapter
                = new HorizontalVIPUsersCommentRVAdapter(vipUserCommentList, getContext());
        binding.rvOurCustomersComment.setAdapter(vipUsersCommentAdapter);
    }


    private Context getContext() {
        return context;
    }
}
