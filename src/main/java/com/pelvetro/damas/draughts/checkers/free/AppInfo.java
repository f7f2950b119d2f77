package com.pelvetro.damas.draughts.checkers.free;

import android.content.Context;

/**
 * Holds the store, rating and privacy links used by the launcher.
 */
public class AppInfo {

    /**
     * Chooses the switch branch in getAppData; the comments there name 1 as Google Play, 2 as
     * Amazon and 3 as Samsung.
     */
    public static final int STORE_VALUE=1;

    public static final String PRIVACY_URL = "https://legal.example/policy/";

    public static String STORE_URL,RATE_URL;

    /**
     * Until this runs, STORE_URL and RATE_URL are null, and a STORE_VALUE outside 1 to 3 leaves
     * them null.
     */
    public static void getAppData(Context context)
    {
        switch(STORE_VALUE)
        {
            case 1://google play store URL here

                STORE_URL="https://play.google.com/store/apps/";


                RATE_URL="https://play.google.com/store/apps/details?id="
                        + context.getPackageName(); //rate url


                break;

            case 2://AMAZON STORE URL AND RATE URL

                STORE_URL="https://www.amazon.com/";

                RATE_URL = "http://www.amazon.com/gp/mas/dl/android?p=" + context.getPackageName(); //amazon store rateit

                break;

            case 3://SAMSUNG STORE URL AND RATE URL

                STORE_URL="http://apps.samsung.com/appquery/appDetail.as?appId=" + context.getPackageName();

                RATE_URL="http://apps.samsung.com/";

                break;



        }
    }
}
