// Stand-in for appthemehelper's ATESwitchPreference: the framework SwitchPreference.
package com.kabouzeid.appthemehelper.common.prefs;

import android.content.Context;
import android.preference.SwitchPreference;
import android.util.AttributeSet;

public class ATESwitchPreference extends SwitchPreference {
    public ATESwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
