/*
 * A teacher's name, description and three contact strings (whatsapp, telegram, mobile), readable
 * through getters. Each is null on a new Teacher, since there are no setters.
 */
package zenlabex.com.data.model.course;

public class Teacher {
    private String name;
    private String description;
    private String whatsapp;
    private String telegram;
    private String mobile;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getWhatsapp() {
        return whatsapp;
    }

    public String getTelegram() {
        return telegram;
    }

    public String getMobile() {
        return mobile;
    }
}
