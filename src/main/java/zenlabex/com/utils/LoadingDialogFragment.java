package zenlabex.com.utils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import zenlabex.com.databinding.FragmentDialogLoadingBinding;

/**
 * The progress dialog shown while a request runs. Each screen keeps one instance and shows and
 * dismisses it again and again, so a show while it is already shown, or a dismiss while it is not,
 * does nothing.
 */
public class LoadingDialogFragment extends DialogFragment {
    private static final String CANCELABLE = "CANCELABLE";
    private static final String MESSAGE = "MESSAGE";
    /** Whether it was last shown rather than dismissed; isAdded() changes only when the transaction runs, later. */
    private boolean shown;

    public static LoadingDialogFragment newInstance(boolean cancelable, String message) {
        LoadingDialogFragment fragment = new LoadingDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean(CANCELABLE, cancelable);
        args.putString(MESSAGE, message);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(requireArguments().getBoolean(CANCELABLE));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return FragmentDialogLoadingBinding.inflate(inflater, container, false).getRoot();
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        if (!shown && !manager.isStateSaved()) {
            shown = true;
            super.show(manager, tag);
        }
    }

    @Override
    public void dismiss() {
        if (shown) {
            shown = false;
            dismissAllowingStateLoss();
        }
    }
}
