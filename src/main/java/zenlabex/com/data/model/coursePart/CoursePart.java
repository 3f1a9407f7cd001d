package zenlabex.com.data.model.coursePart;

/**
 * An episode of a course, with the JSON of data.api.Episode; playing marks the episode shown in the player and is not sent.
 */
public class CoursePart {
    private int id;
    private int lesson_id;
    private int position;
    private String size;
    private String time;
    private String title;
    private String video;
    private transient boolean playing;

    public int getId() {
        return id;
    }

    public int getLesson_id() {
        return lesson_id;
    }

    public int getPosition() {
        return position;
    }

    public String getSize() {
        return size;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getVideo() {
        return video;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }
}
