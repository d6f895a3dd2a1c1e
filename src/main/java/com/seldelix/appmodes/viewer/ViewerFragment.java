/*
 * Full-screen pager over models taken from the shared view model's session. When the user reaches
 * the last page, it fetches further pages with the request held in RequestHolder. onPageSelected
 * keeps selectedPosition current and sends a "views" update. Share, open and favorite all act on
 * the model at that index. Share and open download the image through ImageSaver, which calls back
 * into onFileReady or onDownloadFailed; after an ad, the fragment starts a send or view intent.
 * Every page and button handler indexes mItems, so setItems must have run first.
 */
package com.seldelix.appmodes.viewer;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Reflection;

import com.seldelix.appmodes.models.SeldelixModel;
import com.seldelix.appmodes.models.requests.ModeleRequest;
import com.seldelix.appmodes.models.requests.UpdateRQ;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Picasso.LoadedFrom;
import com.squareup.picasso.Target;

import holders.RequestHolder;

import databinding.ViewerBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import niamoro.makups.R;

import app.ads.AdManager;
import app.ads.ImageAction;
import app.ads.ImageSaver;
import app.ads.PrefKeys;

import kotlin.Lazy;
import kotlin.Unit;

import dialogs.HelpDialog;
import dialogs.WelcomeDialog;

import listeners.DownloadListener;

public final class ViewerFragment extends HiltViewerFragment implements ViewPager.OnPageChangeListener, DownloadListener {
    private ViewerBinding binding;
    private ViewerPagerAdapter adapter;
    /**
     * Index into mItems that the action buttons use. It starts from the fragment argument and is
     * then overwritten on each page selection.
     */
    private int selectedPosition;
    /**
     * One dialog shared by paging, image downloads and favoriting. Each path changes its message
     * as needed and dismisses it when done.
     */
    private ProgressDialog progressDialog;

    // ViewModel shared with the host activity
    private final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(
        this,
        Reflection.getOrCreateKotlinClass(ViewerModelsViewModel.class),
            new ActivityViewModelStoreSupplier(this),
            new CreationExtrasSupplier(null, this),
            new ViewModelFactorySupplier(this)
    );

    /**
     * Starts true so the first visit to the last page triggers a fetch. appendItems turns it false
     * at the total, and an empty next page does too.
     */
    private boolean hasMoreItems = true;
    /**
     * The fragment's own copy of the loaded models. The adapter holds a separate copy, and
     * appendItems grows both so that page indices stay aligned.
     */
    private List<SeldelixModel> mItems;
    /**
     * Bound to the main looper so the delayed dialogs run on the UI thread. onPause clears it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = ViewerBinding.inflate(inflater, container, false);

        // Get selected position from arguments
        Bundle args = getArguments();
        // Without arguments, or without this key, the pager opens on the first page.
        selectedPosition = args != null ? args.getInt("seldelix.modeafrique.viewer.SELECTED_MODEL", 0) : 0;

        // Setup ProgressDialog
        progressDialog = new ProgressDialog(getContext(), R.style.AppCompatAlertDialogStyle);
        // The user cannot dismiss it, so every path that shows it has to dismiss it: error, empty
        // page, append, download result and favorite load.
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.download_progress));

        // Setup ViewPager
        binding.viewPager.setOnPageChangeListener(this);

        // Setup click listeners
        binding.backButton.setOnClickListener(view -> onBackClicked());
        binding.shareButton.setOnClickListener(view -> onShareClicked());
        binding.openButton.setOnClickListener(view -> onOpenClicked());
        binding.favoriteButton.setOnClickListener(view -> onFavoriteClicked());

        // Load data
        loadItems();

        return binding.getRoot();
    }

    /**
     * If there is no shared request, the whole activity closes instead of showing an empty pager.
     * Of the four callbacks to loadSession, only the error one (first) and the items one (fourth)
     * do anything here.
     */
    private void loadItems() {
        ModeleRequest request = RequestHolder.INSTANCE.getCurrent();
        if (request == null) {
            requireActivity().finish();
            return;
        }
        getViewModel().loadSession(
                error -> {
                    showErrorMessage((String) error);
                    return Unit.INSTANCE;
                },
                NoOpCallback.INSTANCE,
                NoOpStringCallback.INSTANCE,
                items -> {
                    // Unchecked cast: the callback receives a plain Object and treats it as the
                    // model list.
                    setItems((List<SeldelixModel>) items);
                    return Unit.INSTANCE;
                }
        );
    }

    private void setItems(List<SeldelixModel> items) {
        // mItems and the adapter are given distinct lists. Each later page must therefore be added
        // to both, or onPageSelected would index the wrong model.
        mItems = new ArrayList<>();
        mItems.addAll(items);

        adapter = new ViewerPagerAdapter(new ArrayList<>(mItems));
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(selectedPosition);

        // The list has already moved the shared request on to the next page to load.
        // The pager selects no page when the first one is shown: it is counted here.
        if (selectedPosition == 0) {
            onPageSelected(0);
        }

        // Posts true to the shared view model's events only once the adapter holds the items.
        getViewModel().getEvents().post(new ViewerModelsViewModel.ViewerState.BooleanState(true));
    }

    private void appendItems(List<SeldelixModel> items, int totalCount) {
        // Add new items to our list
        mItems.addAll(items);
        // Equal counts also stop paging. For example, with a total of 45: after appending to 40
        // items, 45 > 40 keeps fetching; at 45 items, 45 > 45 is false.
        hasMoreItems = totalCount > mItems.size();

        // Add to adapter
        adapter.addItems(items);

        // Prepare next page request
        ModeleRequest request = RequestHolder.INSTANCE.getCurrent();
        if (request != null) {
            // The page number advances only after a successful append. After an error it stays put
            // and hasMoreItems stays true, so the next visit to the last page asks for the same
            // page again.
            request.setPage(request.getPage() + 1);
        }

        // Dismissed after the adapter has the new pages, so the pager can already swipe into them
        // when the dialog goes.
        progressDialog.dismiss();

        // Show interstitial ad after loading more images
        if (AdManager.INSTANCE.shouldShowInterstitial()) {
            // The completion callback is empty: nothing here waits for the ad to close.
            AdManager.INSTANCE.showAd(requireActivity(), () -> {
            });
        }
    }

    /**
     * An error closes the dialog and leaves the viewer as it is; an empty page closes it and stops
     * further fetches.
     */
    private void loadNextPage() {
        ModeleRequest request = RequestHolder.INSTANCE.getCurrent();
        if (request == null) {
            requireActivity().finish();
            return;
        }

        // The callbacks come in this order: error, loading started, empty result with a message,
        // and items with the server's total count.
        getViewModel().loadModels(
                request,
                error -> {
                    showErrorMessage((String) error);
                    return Unit.INSTANCE;
                },
                () -> {
                    // The message is reset here because downloads set the same dialog to the
                    // download text.
                    progressDialog.setMessage(getString(R.string.load_more_modele));
                    showProgress();
                    return Unit.INSTANCE;
                },
                message -> {
                    // The message of an empty result is ignored; the user sees no toast, only the
                    // dialog closing.
                    hasMoreItems = false;
                    progressDialog.dismiss();
                    return Unit.INSTANCE;
                },
                (items, totalCount) -> {
                    appendItems((List<SeldelixModel>) items, totalCount);
                    return Unit.INSTANCE;
                }
        );
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // position comes from the adapter. The adapter's size matches mItems because both grow
        // together.
        SeldelixModel model = mItems.get(position);

        // Reset UI
        binding.backButton.setVisibility(View.VISIBLE);

        // Update selected position
        selectedPosition = position;

        // Update favorite button state
        if (model.isFavorite()) {
            binding.favoriteButton.setImageResource(R.drawable.ic_liked);
        } else {
            binding.favoriteButton.setImageResource(R.drawable.floating_like);
        }

        // Send view update
        UpdateRQ uRequest = new UpdateRQ();
        uRequest.setModelId(model.getModelId());
        uRequest.setAction("views");
        // Sent on every selection, so swiping back to a page counts another view for it.
        sendUpdate(uRequest);

        // Load more at the last page
        if (hasMoreItems && position == mItems.size() - 1) {
            // Only the last index triggers a fetch. For example, with 20 items, selecting index 19
            // loads the next page while hasMoreItems is true.
            loadNextPage();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    // ============= ACTIONS =============

    private void onBackClicked() {
        ComponentActivity activity = getActivity();
        if (activity != null) {
            // Hands the back press to the activity. Nothing happens if the fragment is already
            // detached.
            activity.onBackPressed();
        }
    }

    private void onShareClicked() {
        shareModel();
    }

    private void onOpenClicked() {
        openModel();
    }

    private void onFavoriteClicked() {
        toggleFavorite();
    }

    private void shareModel() {
        SeldelixModel model = mItems.get(selectedPosition);
        // The download reports back through this fragment as DownloadListener. TO_SHARE leads
        // onFileReady to build a send intent.
        ImageSaver.downloadImage(requireContext(), model.getImageUrl(), ImageAction.TO_SHARE, this);
    }

    private void openModel() {
        SeldelixModel model = mItems.get(selectedPosition);
        // TO_VIEW leads onFileReady to build a view intent and count a "downloads" update.
        ImageSaver.downloadImage(requireContext(), model.getImageUrl(), ImageAction.TO_VIEW, this);
    }

    private void toggleFavorite() {
        SeldelixModel model = mItems.get(selectedPosition);

        // Removing asks for confirmation first. Adding downloads and stores the image before
        // marking the model.
        if (model.isFavorite()) {

            new AlertDialog.Builder(requireContext())
                    .setTitle(R.string.menu_favories)
                    .setMessage(getString(R.string.modele_in_favoris))
                    .setPositiveButton(getString(R.string.remove_from_favoris), (dialog, which) -> {
                                getViewModel().removeFavorite(model);
                                binding.favoriteButton.setImageResource(R.drawable.floating_like);
                                model.setFavorite(false);
                                // Deletes the stored image by the model's file name, which the add
                                // path sets before marking a model favorite.
                                PrefKeys.INSTANCE.deleteImage(model.getFileName(), requireContext());
                                Snackbar.make(binding.getRoot(), getString(R.string.retrait_confirmation),
                                        Snackbar.LENGTH_LONG).show();
                    })
                    .setNegativeButton(R.string.non, null)
                    .show();
        } else {
            // Add to favorites
            showDownloadProgress();

            // The anonymous Target goes through ImageSaver.hold, and each terminal callback passes
            // it to release. Picasso keeps targets only weakly, so an unheld target could be
            // collected before the load finishes.
            Picasso.get().load(model.getImageUrl()).into(ImageSaver.hold(new Target() {
                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                    ImageSaver.release(this);
                    // On failure the model stays unfavorited and the dialog closes without a
                    // message.
                    progressDialog.dismiss();
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {}

                @Override
                public void onBitmapLoaded(Bitmap bitmap, LoadedFrom from) {
                    ImageSaver.release(this);
                    // The file name is the text after the last slash. For example,
                    // ".../img/a12.jpg" gives "a12.jpg"; a URL with no slash gives -1 + 1 = 0,
                    // which keeps the whole string.
                    String fileName = model.getImageUrl().substring(
                            model.getImageUrl().lastIndexOf("/") + 1
                    );
                    // The image is written before the model is marked favorite and handed to the
                    // view model. A stored favorite therefore already has its file and file name.
                    PrefKeys.saveImage(requireContext(), bitmap, fileName);
                    model.setFileName(fileName);
                    model.setFavorite(true);

                    getViewModel().addFavorite(model);
                    binding.favoriteButton.setImageResource(R.drawable.ic_liked);
                    progressDialog.dismiss();
                    Snackbar.make(
                            binding.getRoot(),
                            getString(R.string.modele_add_confirmation),
                            Snackbar.LENGTH_SHORT
                    ).show();

                    UpdateRQ uRequest = new UpdateRQ();
                    uRequest.setModelId(model.getModelId());
                    // "favories" is counted only when adding; removing sends no update.
                    uRequest.setAction("favories");
                    sendUpdate(uRequest);
                }
            }));
        }
    }

    @Override
    public void onFileReady(String fileName, ImageAction action) {
        // The dialog closes before the result is checked, so both the success path and the failure
        // path leave it closed.
        progressDialog.dismiss();
        SeldelixModel model = mItems.get(selectedPosition);

        UpdateRQ uRequest = new UpdateRQ();
        uRequest.setModelId(model.getModelId());

        // An empty name means the download produced no file. The same failure dialog as
        // onDownloadFailed is shown.
        if (fileName.length() > 0) {
            // The saved file is handed to the media scanner so that other apps' media listings can
            // pick it up.
            scanMediaFile(fileName);

            // The authority must match a FileProvider declared by the app, or getUriForFile throws
            // IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(
                    requireContext(),
                    "niamoro.makups.provider",
                    new File(fileName)
            );

            Intent intent = new Intent();
            // Grants the receiving app read access to the content URI. Without it, the app could
            // not open the file.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            if (action == ImageAction.TO_SHARE) {
                // The MIME type comes from the content resolver. Sharing puts the URI in
                // EXTRA_STREAM; viewing sets it as the intent data.
                intent.setType(requireContext().getContentResolver().getType(uri));
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                uRequest.setAction("shares");
            } else {
                intent.setDataAndType(uri, requireContext().getContentResolver().getType(uri));
                intent.setAction(Intent.ACTION_VIEW);
                uRequest.setAction("downloads");
            }

            // Show interstitial before opening
            AdManager.INSTANCE.showAd(requireActivity(), () -> startActivity(intent));

            // Sent as soon as the ad is requested, without waiting for the intent to start.
            sendUpdate(uRequest);
        } else {
            // Error
            new AlertDialog.Builder(requireContext())
                    .setTitle(R.string.echec)
                    .setMessage(getString(R.string.echec_message_share))
                    .setPositiveButton(R.string.ok, null)
                    .show();
        }
    }

    @Override
    public void onDownloadFailed() {
        progressDialog.dismiss();
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.echec)
                .setMessage(getString(R.string.echec_message_share))
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    @Override
    public void showDownloadProgress() {
        // The message is reset because paging changes the same dialog's text to the load-more
        // message.
        progressDialog.setMessage(getString(R.string.download_progress));
        progressDialog.show();
    }

    // ============= HELPERS =============

    public void showErrorMessage(String error) {
        // A null error only closes the dialog, with no toast.
        if (error != null) {
            Toast.makeText(requireContext(), error, Toast.LENGTH_SHORT).show();
        }
        progressDialog.dismiss();
    }

    public void showProgress() {
        progressDialog.show();
    }

    private void scanMediaFile(String path) {
        // Null MIME types leave the type to the scanner. The completion callback ignores the
        // result.
        MediaScannerConnection.scanFile(
                requireContext(),
                new String[]{path},
                null,
                (scannedPath, uri) -> {
                }
        );
    }

    private void sendUpdate(UpdateRQ request) {
        // The update runs without waiting for a result: all three callbacks discard their events,
        // so a failed counter update goes unnoticed.
        getViewModel().updateModel(
                request,
                NoOpUpdateCallback.INSTANCE,
                NoOpUpdateErrorCallback.INSTANCE,
                NoOpUpdateSuccessCallback.INSTANCE
        );
    }

    private ViewerModelsViewModel getViewModel() {
        // The first call creates the view model in the activity's store, and later calls return
        // that same instance.
        return (ViewerModelsViewModel) viewModel.getValue();
    }

    // ============= LIFECYCLE =============

    @Override
    public void onResume() {
        super.onResume();

        // Show welcome/help dialogs if needed
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(requireContext());
        // Both keys default to true, so a first run shows the welcome dialog. Help shows only once
        // welcome is switched off. Each is posted 500 ms after resume, and dropped on pause.
        if (prefs.getBoolean(PrefKeys.WELCOME_KEY, true)) {
            // requireActivity runs only when the runnable fires, 500 ms later. onPause removes
            // pending runnables, so it never fires while the fragment is paused.
            handler.postDelayed(() -> {
                        new WelcomeDialog(requireActivity()).show();
                    },
                    500L);
        } else if (prefs.getBoolean(PrefKeys.HELP_KEY, true)) {

            handler.postDelayed(() -> {
                        new HelpDialog(requireActivity()).show();
                    },
                    500L);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A null token removes every pending callback and message, including whichever dialog
        // onResume posted.
        handler.removeCallbacksAndMessages(null);
    }
}
