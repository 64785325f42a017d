// Stand-in for appthemehelper's ATHToolbarActivity: an AppCompatActivity.
package com.kabouzeid.appthemehelper.common;

import androidx.appcompat.app.AppCompatActivity;

public class ATHToolbarActivity extends AppCompatActivity {
}
