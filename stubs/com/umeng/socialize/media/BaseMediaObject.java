// Stand-in for Umeng share (com.umeng.socialize.media.BaseMediaObject): what UMWeb and UMImage share: title,
// description, thumbnail.
package com.umeng.socialize.media;

public abstract class BaseMediaObject {
    private String title;
    private String description;
    private UMImage thumb;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{title='" + title + "', description='" + description + "', thumb=" + thumb
                + "}";
    }
}
