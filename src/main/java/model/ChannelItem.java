package model;

/**
 * One channel of a list: its name and its logo. The lists set them under several names; the
 * adapters read them through getTitle() and getImageResId(), whichever name was set.
 */
public class ChannelItem {
    public String name;
    public String title;
    public String channelName;
    public int image;
    public int imageRes;
    public int imageResId;
    public int icon;
    public int iconResId;
    public int logo;
    public int iconRes;
    public int logoResId;

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }

    public String getTitle() {
        return name != null ? name : title != null ? title : channelName;
    }

    public int getImageResId() {
        for (int res : new int[]{imageResId, imageRes, image, icon, iconResId, iconRes, logo, logoResId}) {
            if (res != 0) {
                return res;
            }
        }
        return 0;
    }
}
