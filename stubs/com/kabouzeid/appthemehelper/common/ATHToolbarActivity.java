// Stand-in for appthemehelper's ATHToolbarActivity: an AppCompatActivity.
package com.kabouzeid.appthemehelper.common;

import b.b.k.m;

public class ATHToolbarActivity extends m {
}
