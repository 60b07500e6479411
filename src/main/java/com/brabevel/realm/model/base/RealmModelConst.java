package com.brabevel.realm.model.base;

/**
 * The names of the stored models' fields that queries name.
 */
public class RealmModelConst {
    public static final String TYPE = "type";
    public static final String STATUS = "status";
    public static final String RECORD_DATE = "recordDate";
    public static final String PRACTISE_TIME = "practiseTime";
}
