/*
 * Shows a vertical list of notification messages with a back button. onCreate builds three
 * identical hard-coded NotificationMessageData entries, hands them with the activity context to
 * NotificationsRVAdapter, and registers a click listener that shows the tapped entry's title in a
 * short toast.
 */
package zenlabex.com.ui.notificationMessages;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import zenlabex.com.adapters.NotificationsRVAdapter;
import zenlabex.com.data.model.NotificationMessageData;
import zenlabex.com.databinding.ActivityNotificationBinding;

import java.util.ArrayList;
import java.util.List;

public class NotificationMessagesActivity extends AppCompatActivity {

    ActivityNotificationBinding binding;
    /**
     * Set when the activity is constructed, so getContext can hand it to the adapter, layout
     * manager and toast.
     */
    Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The back button only finishes this activity and returns to whatever started it.
        binding.ibBack.setOnClickListener(v-> {
            finish();
        });

        List<NotificationMessageData> messagesList = new ArrayList<>();
        messagesList.add(new NotificationMessageData(1,"link","نمونه پیام صندوق","پیام متن بیسار طولانی دارد. البته این همه ی آن است." ,"","22 مهر"));
        messagesList.add(new NotificationMessageData(1,"link","نمونه پیام صندوق","پیام متن بیسار طولانی دارد. البته این همه ی آن است." ,"","22 مهر"));
        messagesList.add(new NotificationMessageData(1,"link","نمونه پیام صندوق","پیام متن بیسار طولانی دارد. البته این همه ی آن است." ,"","22 مهر"));

        // Vertical orientation with reverseLayout false, so the first entry added appears at the
        // top.
        binding.rvNotifications.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL,false));
        // setOnItemClickListener returns the adapter itself, which is why its result is passed
        // straight to setAdapter.
        binding.rvNotifications.setAdapter(new NotificationsRVAdapter(messagesList,getContext()).setOnItemClickListener((position, notificationMessageData) -> {
            Toast.makeText(getContext(), notificationMessageData.getTitle(), Toast.LENGTH_SHORT).show();
        }));
    }

    private Context getContext() {
        return context;
    }
}
