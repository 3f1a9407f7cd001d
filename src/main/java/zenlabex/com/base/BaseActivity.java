/*
 * Gives activities a shared onCreate that installs whatever view the subclass returns from
 * getLayout as the content view.
 */
package zenlabex.com.base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {

    public View rootView;

    public abstract View getLayout();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getLayout());

    }

}
