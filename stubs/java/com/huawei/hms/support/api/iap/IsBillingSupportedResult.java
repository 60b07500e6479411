package com.huawei.hms.support.api.iap;

/**
 * Stand-in for the Huawei in-app purchase answer that billing is supported (not served here).
 */
public class IsBillingSupportedResult {
}
