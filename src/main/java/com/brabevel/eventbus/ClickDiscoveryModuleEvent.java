/*
 * Describes a click on a discovery module: its entry type, the fold or unfold action, and a
 * target. That target is a URL, a program id or a product type, depending on the entry. There is
 * no constructor with arguments, so every field starts null and is filled through the setters.
 */
package com.brabevel.eventbus;

public class ClickDiscoveryModuleEvent {
    /**
     * 点击事件action  FOLD / UNFOLD
     */
    public static final String FOLD = "fold";
    public static final String UNFOLD = "unfold";

    /**
     * 入口类型 entry_type：网页(url)、商品页(productType)、单词PK、拼写PK
     */
    public static final String H5 = "H5";
    public static final String PRODUCT = "PRODUCT";
    public static final String WORD_PK = "WORD_PK";
    public static final String SPELL_PK = "SPELL_PK";

    /**
     * The setters accept any string; nothing ties entry_type to the H5, PRODUCT, WORD_PK or
     * SPELL_PK constants, or action to FOLD or UNFOLD.
     */
    private String entry_type;
    private String url;
    private String program_id;
    private String action;
    private String productType;

    public void setAction(String action) {
        this.action = action;
    }

    public void setEntry_type(String entry_type) {
        this.entry_type = entry_type;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setProgram_id(String program_id) {
        this.program_id = program_id;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getEntry_type() {
        return entry_type;
    }

    public String getUrl() {
        return url;
    }

    public String getProgram_id() {
        return program_id;
    }

    public String getAction() {
        return action;
    }

    public String getProductType() {
        return productType;
    }
}
