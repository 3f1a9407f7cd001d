/*
 * Fragment base that inflates the subclass's layout once, caches it in rootView, and runs
 * setUpViews only on that first inflation.
 */
package zenlabex.com.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    public View rootView;

    public abstract void setUpViews();
    public abstract int getLayout();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // On later calls the cached view is returned as is, so setUpViews does not run again.
        if (rootView == null){
            rootView = inflater.inflate(getLayout() , container , false);
            setUpViews();
        }
        return rootView;

    }
}
