package com.brabevel.realm.model.base;

/**
 * Field names of the stored models, as queries name them.
 */
public class RealmModelConst {
    public static final String RECORD_DATE = "recordDate";
    public static final String PRACTISE_TIME = "practiseTime";
}
