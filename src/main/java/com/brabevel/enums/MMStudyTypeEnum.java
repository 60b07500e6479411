package com.brabevel.enums;

/**
 * The ways of studying a word, by the code the server uses.
 */
public enum MMStudyTypeEnum {
    READ("READ", "认读"),
    LISTEN("LISTEN", "听音"),
    CHOOSE_WORD("CHOOSE_WORD", "选词"),
    SENTENCE("SENTENCE", "语境"),
    FILL_OUT("FILL_OUT", "填空"),
    SPELL("SPELL", "拼写");

    private final String code;
    private final String des;

    MMStudyTypeEnum(String code, String des) {
        this.code = code;
        this.des = des;
    }

    public String getCode() {
        return code;
    }

    public String getDes() {
        return des;
    }

    /** The type with the code, or null for an unknown code. */
    public static MMStudyTypeEnum getEnumByCode(String code) {
        for (MMStudyTypeEnum type : values()) {
            if (type.code.equals(code)) {
                return type;
            }
        }
        return null;
    }
}
