package recent;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Base of the screens shown in MainActivity: a Hilt fragment, so their view models are injected.
 */
@AndroidEntryPoint(Fragment.class)
public class BaseFragment extends Hilt_BaseFragment {
}
