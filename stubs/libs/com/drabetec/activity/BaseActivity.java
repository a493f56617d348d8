/* Stand-in for the drabetec SDK's activity.BaseActivity (not in the tree): the base of its screens, which it keeps
 * a list of (util.App) so that App.ExitApp() can close them. */
package com.drabetec.activity;

import android.app.Activity;
import android.os.Bundle;

import com.drabetec.util.App;

public class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        App.removeActivity(this);
        super.onDestroy();
    }
}
