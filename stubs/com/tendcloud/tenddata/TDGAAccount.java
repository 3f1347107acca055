/*
 * Small replacement for the TalkingData game analytics account: setAccount keeps the account id it
 * is given and logs it.
 */
package com.tendcloud.tenddata;

import android.util.Log;

public class TDGAAccount {

    public static String accountId;

    public static void setAccount(String accountId) {
        TDGAAccount.accountId = accountId;
        Log.i("TDGAAccount", "setAccount " + accountId);
    }
}
