package com.umeng.socialize.media;

/**
 * Stand-in for the share SDK's web link (the SDK is not served here).
 */
public class UMWeb extends BaseMediaObject {
    private final String url;
    private String title = "";
    private String description = "";
    private UMImage thumb;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Never shared by this stub; Umeng's SDK shows the thumbnail with the link.
     */
    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    @Override
    public String toShareText() {
        StringBuilder text = new StringBuilder(title);
        if (!description.isEmpty()) {
            text.append('\n').append(description);
        }
        return text.append('\n').append(url).toString().trim();
    }
}
