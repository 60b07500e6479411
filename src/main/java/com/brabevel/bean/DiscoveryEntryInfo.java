package com.brabevel.bean;

/**
 * An entry tile of the discovery page: its name, image and what a tap opens.
 */
public class DiscoveryEntryInfo {
    private String name;
    private String img;
    private String windowEntryType;
    private String h5Url;
    private String miniProgramId;
    private String productType;

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getWindowEntryType() {
        return windowEntryType;
    }

    public String getH5Url() {
        return h5Url;
    }

    public String getMiniProgramId() {
        return miniProgramId;
    }

    public String getProductType() {
        return productType;
    }
}
