package com.brabevel.enums;

/**
 * The devil camp's training modes: how many new words a day.
 */
public enum MMDevilTypeEnum {
    WHOLE_CAMP("全程魔鬼", "每天新学60词，复习并挑战全部"),
    HALF_CAMP("半程魔鬼", "每天新学30词，复习并挑战六成"),
    MINI_CAMP("迷你魔鬼", "每天新学5词，复习并挑战三成");

    private final String typeDes;
    private final String intro;

    MMDevilTypeEnum(String typeDes, String intro) {
        this.typeDes = typeDes;
        this.intro = intro;
    }

    public String getTypeDes() {
        return typeDes;
    }

    public String getIntro() {
        return intro;
    }

    /** The description of the mode named typeName, empty for an unknown name. */
    public static String getTypeDesByTypeName(String typeName) {
        for (MMDevilTypeEnum type : values()) {
            if (type.name().equals(typeName)) {
                return type.typeDes;
            }
        }
        return "";
    }
}
