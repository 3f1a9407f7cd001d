/*
 * Hosts the stores screen. onCreate builds a StoreImplementer around this fragment and its
 * context, and onCreateView inflates the layout and wires its tap handler. onStop detaches the
 * view from the presenter.
 */
package zenlabex.com.ui.main.fragments.stores;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import zenlabex.com.data.model.store.Store;
import zenlabex.com.databinding.FragmentMainStoreBinding;
import zenlabex.com.ui.storeItem.StoreItemActivity;

import java.util.List;

public class StoreFragment extends Fragment implements StoreContract.View{

    private FragmentMainStoreBinding binding;
    StoreContract.Presenter presenter;
    public View rootView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new StoreImplementer(this, getViewContext());
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.detachView();
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMainStoreBinding.inflate(inflater,container,false);

        // setUpViews runs only while rootView is null, and it attaches the listener to the binding
        // inflated just above.
        if (rootView == null) {
            setUpViews();
        }
        return binding.getRoot();
    }

    private void setUpViews() {
        // Each tap on this bound view starts StoreItemActivity from the fragment's context.
        binding.sssssss.setOnClickListener(v -> {
            startActivity(new Intent(getViewContext(), StoreItemActivity.class));
        });
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showNearStores(List<Store> stores) {

    }
}
