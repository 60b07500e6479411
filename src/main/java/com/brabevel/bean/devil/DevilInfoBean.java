/*
 * Models the camp state as one object with nested static classes for the plan, the camp, each
 * day's record, today's status and the course. None of these classes has setters, so every value
 * arrives by field access. Each nested object and list is null until filled. Callers reach nested
 * data through chained getters, such as getDcInfo().getStatus(), and must check each level for
 * null.
 */
package com.brabevel.bean.devil;

import java.util.List;

/**
 * The user's devil camp as the server tells it: the camp, the study plan, today's and every
 * day's record, the days off left and the deposit.
 */
public class DevilInfoBean {
    /**
     * The camp type is kept as free text and compared as a string.
     */
    private String type;
    private TaskPlanBean taskPlan;
    private DcInfoBean dcInfo;
    private List<CheckInRecordListBean> checkInRecordList;
    private TodayDcStatusInfoBean todayDcStatusInfo;
    private boolean todayLeaveStatus;
    private String todayLeaveReason;
    /**
     * Days off still available, which starts at 0.
     */
    private int surplusLeaveNum;
    /**
     * The deposit is kept as text, not a number, so a caller must parse it before doing any
     * arithmetic.
     */
    private String contractAmount;
    private String dcExperienceContractAmountStatus;
    private int bannerStatus;
    private String lessonOneUrl;
    private String teacherQrImgUrl;
    private DcCourseInfoBean dcCourseInfo;

    /** EXPERIENCE for the 3-day trial. */
    public String getType() {
        return type;
    }

    public TaskPlanBean getTaskPlan() {
        return taskPlan;
    }

    public DcInfoBean getDcInfo() {
        return dcInfo;
    }

    /** A record a day from the camp's start to today. */
    public List<CheckInRecordListBean> getCheckInRecordList() {
        return checkInRecordList;
    }

    public TodayDcStatusInfoBean getTodayDcStatusInfo() {
        return todayDcStatusInfo;
    }

    public boolean isTodayLeaveStatus() {
        return todayLeaveStatus;
    }

    public String getTodayLeaveReason() {
        return todayLeaveReason;
    }

    public int getSurplusLeaveNum() {
        return surplusLeaveNum;
    }

    public String getContractAmount() {
        return contractAmount;
    }

    /** The trial's deposit: PAYMENT (held), DEDUCT or REFUND. */
    public String getDcExperienceContractAmountStatus() {
        return dcExperienceContractAmountStatus;
    }

    public int getBannerStatus() {
        return bannerStatus;
    }

    public String getLessonOneUrl() {
        return lessonOneUrl;
    }

    public String getTeacherQrImgUrl() {
        return teacherQrImgUrl;
    }

    public DcCourseInfoBean getDcCourseInfo() {
        return dcCourseInfo;
    }

    /**
     * The plan the user set for the camp. setupStatus and updateStatus are separate flags,
     * studyType and dcType are text codes, and studyPlan is an int.
     * MMDevilTypeEnum.getTypeDesByTypeName can turn dcType into a label and returns an empty
     * string for an unknown name.
     */
    public static class TaskPlanBean {
        private boolean setupStatus;
        private boolean updateStatus;
        private String studyType;
        private String dcType;
        private int studyPlan;
        /**
         * The percentage is kept as text, so it must be parsed before computing with it.
         */
        private String challengePercentage;

        public boolean isSetupStatus() {
            return setupStatus;
        }

        public boolean isUpdateStatus() {
            return updateStatus;
        }

        public String getStudyType() {
            return studyType;
        }

        public String getDcType() {
            return dcType;
        }

        public int getStudyPlan() {
            return studyPlan;
        }

        public String getChallengePercentage() {
            return challengePercentage;
        }
    }

    /**
     * Basic data about the camp. beginDate and endDate are strings, so ordering or measuring them
     * depends on their text format.
     */
    public static class DcInfoBean {
        private int id;
        private String name;
        private String beginDate;
        private String endDate;
        /** 3 while the camp runs, 4 once it has ended. */
        private int status;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getBeginDate() {
            return beginDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public int getStatus() {
            return status;
        }
    }

    /**
     * One day's record, with the same three fields as DevilCalendarBean, so a list of these can be
     * copied into calendar cells field by field.
     */
    public static class CheckInRecordListBean {
        private String recordDate;
        /** 1 done, 2 on leave, else not done. */
        private int resultStatus;
        /**
         * This flag is kept apart from resultStatus, and nothing here ties the two together.
         */
        private boolean finishStatus;

        public String getRecordDate() {
            return recordDate;
        }

        public int getResultStatus() {
            return resultStatus;
        }

        public boolean isFinishStatus() {
            return finishStatus;
        }
    }

    /**
     * Today's entry on its own, so reading today's state needs no search through
     * checkInRecordList.
     */
    public static class TodayDcStatusInfoBean {
        private String recordDate;
        private boolean finishStatus;

        public String getRecordDate() {
            return recordDate;
        }

        public boolean isFinishStatus() {
            return finishStatus;
        }
    }

    /**
     * Holds one CourseBean in a field named VIDEOS, capitals included, which getVIDEOS returns.
     */
    public static class DcCourseInfoBean {
        private CourseBean VIDEOS;

        public CourseBean getVIDEOS() {
            return VIDEOS;
        }
    }

    /**
     * A course's title and page address, both null until filled.
     */
    public static class CourseBean {
        private String title;
        private String pageUrl;

        public String getTitle() {
            return title;
        }

        public String getPageUrl() {
            return pageUrl;
        }
    }
}
