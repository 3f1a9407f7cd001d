/*
 * Binds a list of course parts into episode rows. Each row shows a title and size, and its
 * controls depend on two things: whether the part has a video path, and whether a file named after
 * that path's stripped name exists in the app's external files directory. Taps on the play,
 * download and delete areas go to the three listeners registered through the chained setters. A
 * play tap also rewrites the shared list so that only the tapped part is marked as playing, then
 * redraws every row so the title highlight follows it.
 */
package zenlabex.com.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zenlabex.com.R;
import zenlabex.com.data.model.coursePart.CoursePart;

import com.google.gson.Gson;

import java.io.File;
import java.util.List;

public class CoursePartsRVAdapter extends RecyclerView.Adapter<CoursePartsRVAdapter.MyViewHolder> {
    /**
     * Shared with the view holders' click handlers, which read it by adapter position and, on a
     * play tap, change each part's playing flag in place.
     */
    private List<CoursePart> episodeList;
    private CoursePartsRVAdapter.OnItemClickListener onItemClickListener;
    private CoursePartsRVAdapter.OnDownloadClickListener onDownloadClickListener;
    private CoursePartsRVAdapter.OnDeleteClickListener onDeleteClickListener;
    public ImageView image;
    Context context;
    String fileName;

    public CoursePartsRVAdapter(List<CoursePart> episodeList, Context context) {
        this.episodeList = episodeList;
        this.context = context;
        // Logs the whole list as JSON at error level, once, when the adapter is built.
        Log.e("episodeList", new Gson().toJson(this.episodeList));
    }

    @Override
    public CoursePartsRVAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.episode_item, parent, false);
        return new CoursePartsRVAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CoursePartsRVAdapter.MyViewHolder holder, int position) {
        CoursePart coursePart = episodeList.get(position);
        holder.title.setText(coursePart.getTitle());
        holder.size.setText(coursePart.getSize() + " مگابایت ");
        holder.tv_download_size.setVisibility(View.GONE);
        // A part with a non-empty video path shows the play icon; a null or empty path shows the
        // buy icon instead.
        if (coursePart.getVideo()!=null && !coursePart.getVideo().equals("")) {
            holder.iv_buy.setVisibility(View.GONE);
            holder.iv_play.setVisibility(View.VISIBLE);
        } else {
            holder.iv_buy.setVisibility(View.VISIBLE);
            holder.iv_play.setVisibility(View.GONE);
        }

        // A locked part (null or empty video) offers neither download nor delete.
        if (coursePart.getVideo() != null && !coursePart.getVideo().equals("")) {
            String videoFileName = removeSlash(coursePart.getVideo());
            // A downloaded file is looked up by the stripped name, directly under the app's
            // external files directory. For example, the video path "a/b/c.mp4" is checked as
            // "c.mp4" there, and the row offers delete if the file exists and download if it does
            // not.
            File fileToCheck = new File(context.getExternalFilesDir(null), videoFileName);
            //CHECK IF FILE IS DOWNLOADED BEFORE
            if (fileToCheck.exists()) {
                holder.ll_download.setVisibility(View.GONE);
                holder.ll_delete.setVisibility(View.VISIBLE);

            } else {
                holder.ll_download.setVisibility(View.VISIBLE);
                holder.ll_delete.setVisibility(View.GONE);
            }

        } else {
            holder.ll_download.setVisibility(View.GONE);
            holder.ll_delete.setVisibility(View.GONE);
        }

        // The title is reset in both branches because rows are recycled and would otherwise keep
        // an earlier row's suffix or color.
        if (coursePart.isPlaying()) {
            holder.title.setText(coursePart.getTitle() + " (در حال پخش) ");
            holder.title.setTextColor(context.getResources().getColor(R.color.green));
        } else {
            holder.title.setText(coursePart.getTitle());
            holder.title.setTextColor(context.getResources().getColor(R.color.gray900));
        }

    }

    /**
     * Each pass cuts the text up to and including the first slash, and the loop bound is read from
     * the shortened string each time. With no slash left, indexOf gives -1 and substring(0)
     * returns the string unchanged. Trace for "a/b/c.mp4": pass 0 gives "b/c.mp4", pass 1 gives
     * "c.mp4", and the later passes leave it as is.
     */
    private String removeSlash(String string) {
        for (int i = 0; i < string.length(); i++) {

            int pos = string.indexOf("/");
            string = string.substring(pos + 1);

        }
        return string;
    }

    @Override
    public int getItemCount() {
        return episodeList.size();
    }

    /**
     * Caches the row's views and wires its three tap areas. The listeners are read from the
     * adapter at tap time, so they must be set before a row is tapped, but they can be set after
     * the rows are created.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_play, ll_download, ll_delete;
        private TextView title, tv_download_size;
        private TextView size;
        private LinearLayout  iv_play;
        private ImageView iv_buy;

        public MyViewHolder(View itemView) {
            super(itemView);
            ll_play = itemView.findViewById(R.id.ll_play);
            ll_download = itemView.findViewById(R.id.ll_download);
            ll_delete = itemView.findViewById(R.id.ll_delete);
            title = itemView.findViewById(R.id.txt_episode_title);
            tv_download_size = itemView.findViewById(R.id.tv_download_size);
            iv_play = itemView.findViewById(R.id.iv_play);
            iv_buy = itemView.findViewById(R.id.iv_buy);
            size = itemView.findViewById(R.id.txt_episode_size);

            ll_play.setOnClickListener(view -> {
                // The listener is called before the playing flags change, so it sees the part's
                // previous flag.
                onItemClickListener.onItemClick(getAdapterPosition(), episodeList.get(getAdapterPosition()));
                CoursePart coursePart = episodeList.get(getAdapterPosition());

                // Clearing every flag first leaves at most one part marked as playing.
                // notifyDataSetChanged then rebinds all rows, which also removes the old row's
                // highlight.
                for (int i = 0; i < episodeList.size(); i++) {
                    episodeList.get(i).setPlaying(false);
                }
                coursePart.setPlaying(true);
                episodeList.set(getAdapterPosition(), coursePart);
                notifyDataSetChanged();
            });
            ll_download.setOnClickListener(v -> {
                onDownloadClickListener.onDownloadClick(getAdapterPosition(), episodeList.get(getAdapterPosition()));
            });
            ll_delete.setOnClickListener(v -> {
                onDeleteClickListener.onDeleteClick(getAdapterPosition(), episodeList.get(getAdapterPosition()));

            });
        }
    }

    /**
     * Each setter returns the adapter so that the calls can be chained after the constructor.
     */
    public CoursePartsRVAdapter setOnItemClickListener(CoursePartsRVAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, CoursePart coursePart);
    }

    public CoursePartsRVAdapter setOnDownloadClickListener(CoursePartsRVAdapter.OnDownloadClickListener onDownloadClickListener) {
        this.onDownloadClickListener = onDownloadClickListener;
        return this;
    }

    public interface OnDownloadClickListener {
        void onDownloadClick(int position, CoursePart coursePart);
    }

    public CoursePartsRVAdapter setOnDeleteClickListener(CoursePartsRVAdapter.OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
        return this;
    }

    public interface OnDeleteClickListener {
        void onDeleteClick(int position, CoursePart coursePart);
    }
}
