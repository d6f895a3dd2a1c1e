/*
 * Shows the user's favorite models in a ViewPager and lets the user page through them, remove one,
 * share it or open it. onCreateView inflates the binding, reads the starting index, builds the
 * progress dialog and wires the pager and buttons. onViewCreated then asks the ViewModel to load
 * favorites, and on success the LiveData observer builds the ModelPagerAdapter. selectedPosition
 * is shared state: page selection updates it, and removal, share, open and the view counts all
 * index the adapter's model list with it. Share and open first request storage permissions;
 * ImageSaver then downloads the image and calls back through DownloadListener, which launches an
 * intent and reports the action to the ViewModel.
 */
package com.seldelix.appmodes.favories_viewer;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.seldelix.appmodes.models.SeldelixModel;
import com.seldelix.appmodes.models.requests.UpdateRQ;
import com.google.android.material.snackbar.Snackbar;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import databinding.ViewerBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import common.Result;

import niamoro.makups.R;

import app.ads.ImageAction;
import app.ads.ImageSaver;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import listeners.DownloadListener;

public final class FavoritesFragment extends Hilt_FavoritesViewerFragment implements ViewPager.OnPageChangeListener, DownloadListener {
	/**
	 * Resolved on the first getViewModel call. The getters built in the constructor all read one
	 * shared Lazy owner.
	 */
	private final Lazy viewModelLazy;
	/**
	 * Stays null until the favorites observer receives a Success. Every later action indexes its
	 * model list with selectedPosition.
	 */
	private ModelPagerAdapter adapter;
	private ViewerBinding binding;
	/**
	 * Index of the shown page within the adapter's models. It starts from the arguments and then
	 * follows onPageSelected.
	 */
	private int selectedPosition;
	/**
	 * Created in onCreateView. showDownloadProgress shows it, and it is dismissed when a download
	 * ends or the remove dialog opens.
	 */
	private ProgressDialog progressDialog;

	public FavoritesFragment() {
		super();
		final FragmentSelfGetter fragmentGetter = new FragmentSelfGetter(this);
		// The owner Lazy uses LazyThreadSafetyMode.NONE, so it takes no lock, and it resolves to
		// this fragment. The store, extras and factory getters all read this same owner.
		final Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProducer(fragmentGetter));
		// The extras getter gets no producer, so it falls back to the owner's default extras.
		this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FavoritesFragmentViewModel.class), new ViewModelStoreGetter(owner), new CreationExtrasGetter(null, owner), new FactoryGetter(this, owner));
	}

	/**
	 * Dismisses the progress dialog, then asks for confirmation. Only the positive button removes
	 * the current model; the negative one just closes the dialog.
	 */
	private void showRemoveDialog() {
		if (this.progressDialog == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mDialog");
		}
		this.progressDialog.dismiss();
		new androidx.appcompat.app.AlertDialog.Builder(this.requireContext()).setTitle(this.getString(R.string.menu_favories)).setMessage(this.getString(R.string.modele_in_favoris)).setPositiveButton(this.getString(R.string.remove_from_favoris), (dialog, which) -> removeFromFavorites(this, dialog, which)).setNegativeButton(this.getString(R.string.non), null).show();
	}

	/**
	 * Removes the model at selectedPosition, first through the ViewModel and then from the
	 * adapter's list, and refreshes the pager. Example: with three favorites and selectedPosition
	 * 1, the second model is removed and two pages remain.
	 */
	private static final void removeFromFavorites(final FavoritesFragment favoritesFragment, final DialogInterface dialogInterface, final int which) {
		Intrinsics.checkNotNullParameter(favoritesFragment, "this$0");
		favoritesFragment.getViewModel().removeFavorite(favoritesFragment.adapter.getModels().get(favoritesFragment.selectedPosition));
		ViewerBinding mBinding;
		if (favoritesFragment.binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mBinding");
			mBinding = null;
		}
		else {
			mBinding = favoritesFragment.binding;
		}
		// Shows the not-liked icon once the model leaves the favorites.
		mBinding.favoriteButton.setImageResource(R.drawable.floating_like);
		// The list is changed in place, so the pager sees the removal once notifyDataSetChanged
		// runs.
		favoritesFragment.adapter.getModels().remove(favoritesFragment.selectedPosition);
		ModelPagerAdapter mAdapter;
		if (favoritesFragment.adapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("adapter");
			mAdapter = null;
		}
		else {
			mAdapter = favoritesFragment.adapter;
		}
		mAdapter.notifyDataSetChanged();
		// When getView() yields null, the confirmation snackbar is skipped.
		final View view = favoritesFragment.getView();
		if (view != null) {
			Snackbar.make(view, favoritesFragment.getString(R.string.retrait_confirmation), Snackbar.LENGTH_LONG).show();
		}
	}

	/**
	 * The click handlers are static and receive the fragment explicitly. Each one forwards to a
	 * single instance method.
	 */
	private static final void onShareClick(final FavoritesFragment favoritesFragment, final View view) {
		Intrinsics.checkNotNullParameter(favoritesFragment, "this$0");
		favoritesFragment.requestPermissionsToShare();
	}

	private static final void onLikeClick(final FavoritesFragment favoritesFragment, final View view) {
		Intrinsics.checkNotNullParameter(favoritesFragment, "this$0");
		favoritesFragment.showRemoveDialog();
	}

	private static final void onBackClick(final FavoritesFragment favoritesFragment, final View view) {
		Intrinsics.checkNotNullParameter(favoritesFragment, "this$0");
		favoritesFragment.navigateBack();
	}

	private static final void onViewClick(final FavoritesFragment favoritesFragment, final View view) {
		Intrinsics.checkNotNullParameter(favoritesFragment, "this$0");
		favoritesFragment.requestPermissionsToView();
	}

	/**
	 * Opens this app's details page in system settings so the user can grant permissions that were
	 * permanently denied. 101 is the request code sent with it.
	 */
	private void openAppSettings() {
		final Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
		intent.setData(Uri.fromParts("package", this.requireActivity().getPackageName(), null));
		this.startActivityForResult(intent, 101);
	}

	// Asks for storage access, then shares (toShare) or opens the current model.
	private void requestStoragePermissions(final boolean toShare) {
		Dexter.withActivity(this.getActivity()).withPermissions(new String[] { "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE" }).withListener(new MultiplePermissionsListener() {
			@Override
			public void onPermissionRationaleShouldBeShown(final List list, final PermissionToken permissionToken) {
				Intrinsics.checkNotNullParameter(list, "permissions");
				Intrinsics.checkNotNullParameter(permissionToken, "token");
				// Continues the request without showing a rationale of its own.
				permissionToken.continuePermissionRequest();
			}

			@Override
			public void onPermissionsChecked(final MultiplePermissionsReport multiplePermissionsReport) {
				Intrinsics.checkNotNullParameter(multiplePermissionsReport, "report");
				// Once everything is granted, the flag decides between share and open.
				if (multiplePermissionsReport.areAllPermissionsGranted()) {
					if (toShare) {
						FavoritesFragment.callShareModel(FavoritesFragment.this);
					}
					else {
						FavoritesFragment.callOpenModel(FavoritesFragment.this);
					}
				}
				// If permissions are denied but none permanently, neither branch runs and nothing
				// happens.
				if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
					FavoritesFragment.callShowPermissionRationale(FavoritesFragment.this);
				}
			}
		}).withErrorListener(error -> onPermissionError(this, error)).onSameThread().check();
	}

	/**
	 * Any Dexter error only shows a short toast; the request is not retried.
	 */
	private static final void onPermissionError(final FavoritesFragment favoritesFragment, final DexterError dexterError) {
		Intrinsics.checkNotNullParameter(favoritesFragment, "this$0");
		Toast.makeText(favoritesFragment.getContext(), "Error occurred! ", Toast.LENGTH_SHORT).show();
	}

	private void requestPermissionsToShare() {
		this.requestStoragePermissions(true);
	}

	public final void requestPermissionsToView() {
		this.requestStoragePermissions(false);
	}

	/**
	 * Scan completion callback; it does nothing with the path or the URI.
	 */
	private static final void onMediaScanned(final String path, final Uri uri) {
	}

	/**
	 * Asks the media scanner to index the downloaded file, without giving a MIME type.
	 */
	private void scanMediaFile(final String path) {
		MediaScannerConnection.scanFile(this.getContext(), new String[] { path }, null, FavoritesFragment::onMediaScanned);
	}

	/**
	 * Downloads the current model's image with TO_SHARE. The result arrives in onFileReady or
	 * onDownloadFailed.
	 */
	private void shareModel() {
		ModelPagerAdapter mAdapter;
		if (this.adapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("adapter");
			mAdapter = null;
		}
		else {
			mAdapter = this.adapter;
		}
		ImageSaver.downloadImage(this.requireContext(), mAdapter.getModels().get(this.selectedPosition).getImageUrl(), ImageAction.TO_SHARE, this);
	}

	/**
	 * Shown after a permanent denial. The positive button leads to the settings page; the negative
	 * one only cancels.
	 */
	private void showPermissionRationale() {
		final AlertDialog.Builder builder = new AlertDialog.Builder(this.getContext());
		builder.setTitle(R.string.need_permissions);
		builder.setMessage(R.string.need_permissions_message);
		builder.setPositiveButton(R.string.goto_settings, (dialog, which) -> onOpenSettingsClick(this, dialog, which));
		builder.setNegativeButton(R.string.cancel, FavoritesFragment::onCancelClick);
		builder.show();
	}

	private static final void onCancelClick(final DialogInterface dialogInterface, final int which) {
		dialogInterface.cancel();
	}

	private static final void onOpenSettingsClick(final FavoritesFragment favoritesFragment, final DialogInterface dialogInterface, final int which) {
		Intrinsics.checkNotNullParameter(favoritesFragment, "this$0");
		Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
		dialogInterface.cancel();
		favoritesFragment.openAppSettings();
	}

	/**
	 * Works like shareModel but passes TO_VIEW, so onFileReady builds a VIEW intent.
	 */
	private void openModel() {
		ModelPagerAdapter mAdapter;
		if (this.adapter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("adapter");
			mAdapter = null;
		}
		else {
			mAdapter = this.adapter;
		}
		ImageSaver.downloadImage(this.requireContext(), mAdapter.getModels().get(this.selectedPosition).getImageUrl(), ImageAction.TO_VIEW, this);
	}

	@Override
	public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
		Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
		this.binding = ViewerBinding.inflate(layoutInflater, viewGroup, false);
		Intrinsics.checkNotNullExpressionValue(this.binding, "inflate(inflater, container, false)");
		final Bundle arguments = this.getArguments();
		// Defaults to 0 when the arguments or the key are missing. FavoritesActivity always sets
		// the key.
		this.selectedPosition = ((arguments != null) ? arguments.getInt("seldelix.modeafrique.viewer.SELECTED_MODEL_FAVORITES", 0) : 0);

		// Fills the pager once the favorites are loaded and counts a view for the shown model.
		final class FavoritesObserver extends Lambda implements Function1 {
			FavoritesObserver() {
				super(1);
			}

			/**
			 * Results other than Success are ignored, so the pager has no adapter until data
			 * arrives.
			 */
			public final void onResource(final Result resource) {
				if (resource instanceof Result.Success) {
					final FavoritesFragment fragment = FavoritesFragment.this;
					final List list = new ArrayList<>();
					// Copies the result's data into a new list, which the adapter is then built
					// on.
					list.addAll((Collection) ((Result.Success) resource).getData());
					FavoritesFragment.assignAdapter(fragment, new ModelPagerAdapter(list));
					FavoritesFragment.bindingOf(fragment).viewPager.setAdapter(FavoritesFragment.adapterOf(fragment));
					// Jumps to the starting page. The view count below uses the same index.
					FavoritesFragment.bindingOf(fragment).viewPager.setCurrentItem(FavoritesFragment.selectedPositionOf(fragment));
					final UpdateRQ updateRQ = new UpdateRQ();
					updateRQ.setModelId(FavoritesFragment.adapterOf(fragment).getModels().get(FavoritesFragment.selectedPositionOf(fragment)).getModelId());
					updateRQ.setAction("views");
					// Each successful load records one "views" update for the model shown first.
					FavoritesFragment.viewModelOf(fragment).updateFavorite(updateRQ);
					// Every model here is a favorite, so the button starts as liked.
					FavoritesFragment.bindingOf(fragment).favoriteButton.setImageResource(R.drawable.ic_liked);
				}
			}

			@Override
			public Object invoke(final Object value) {
				this.onResource((Result) value);
				return Unit.INSTANCE;
			}
		}

		// The observer is registered here; the load itself starts in onViewCreated once the view exists.
		this.getViewModel().getFavorites().observe(this.getViewLifecycleOwner(), new FunctionObserver(new FavoritesObserver()));
		(this.progressDialog = new ProgressDialog(this.getContext())).setTitle(this.getString(R.string.download));
		ProgressDialog mDialog;
		if (this.progressDialog == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mDialog");
			mDialog = null;
		}
		else {
			mDialog = this.progressDialog;
		}
		// Made non-cancelable so it stays visible until a download callback dismisses it.
		mDialog.setCancelable(false);
		ProgressDialog mDialog2;
		if (this.progressDialog == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mDialog");
			mDialog2 = null;
		}
		else {
			mDialog2 = this.progressDialog;
		}
		mDialog2.setMessage(this.getString(R.string.download_progress));
		ViewerBinding mBinding;
		if (this.binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mBinding");
			mBinding = null;
		}
		else {
			mBinding = this.binding;
		}
		// Page changes arrive in onPageSelected, which updates selectedPosition and counts a view.
		mBinding.viewPager.setOnPageChangeListener(this);
		ViewerBinding mBinding2;
		if (this.binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mBinding");
			mBinding2 = null;
		}
		else {
			mBinding2 = this.binding;
		}
		mBinding2.shareButton.setOnClickListener(view -> onShareClick(this, view));
		ViewerBinding mBinding3;
		if (this.binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mBinding");
			mBinding3 = null;
		}
		else {
			mBinding3 = this.binding;
		}
		mBinding3.favoriteButton.setOnClickListener(view -> onLikeClick(this, view));
		ViewerBinding mBinding4;
		if (this.binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mBinding");
			mBinding4 = null;
		}
		else {
			mBinding4 = this.binding;
		}
		mBinding4.backButton.setOnClickListener(view -> onBackClick(this, view));
		ViewerBinding mBinding5;
		if (this.binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mBinding");
			mBinding5 = null;
		}
		else {
			mBinding5 = this.binding;
		}
		mBinding5.openButton.setOnClickListener(view -> onViewClick(this, view));
		ViewerBinding mBinding6;
		if (this.binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mBinding");
			mBinding6 = null;
		}
		else {
			mBinding6 = this.binding;
		}
		// The view returned is the binding's root ConstraintLayout.
		final ConstraintLayout root = mBinding6.getRoot();
		Intrinsics.checkNotNullExpressionValue(root, "mBinding.root");
		return root;
	}

	@Override
	public void onViewCreated(final View view, final Bundle bundle) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, bundle);
		// Runs after onCreateView has registered the observer, so the loaded result reaches the
		// pager.
		this.getViewModel().loadFavorites();
	}

	@Override
	public void onDownloadFailed() {
		if (this.progressDialog == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mDialog");
		}
		this.progressDialog.dismiss();
		new androidx.appcompat.app.AlertDialog.Builder(this.requireContext()).setTitle(R.string.echec).setMessage(this.getString(R.string.echec_message_share)).setPositiveButton(R.string.ok, null).show();
	}

	@Override
	public void onFileReady(final String fileName, final ImageAction imageAction) {
		Intrinsics.checkNotNullParameter(fileName, "fileName");
		if (this.progressDialog == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mDialog");
		}
		this.progressDialog.dismiss();
		// The model is read here so that its id can go with the update.
		final SeldelixModel seldelixModel = this.adapter.getModels().get(this.selectedPosition);
		final UpdateRQ updateRQ = new UpdateRQ();
		updateRQ.setModelId(seldelixModel.getModelId());
		// An empty file name is treated as a failure and shows the same dialog as
		// onDownloadFailed.
		if (fileName.length() > 0) {
			this.scanMediaFile(fileName);
			final File file = new File(fileName);
			Intent intent;
			// TO_SHARE maps to a SEND intent and a "shares" update. Any other action maps to a
			// VIEW intent and a "downloads" update.
			if (imageAction == ImageAction.TO_SHARE) {
				intent = new Intent("android.intent.action.SEND");
				updateRQ.setAction("shares");
			}
			else {
				intent = new Intent("android.intent.action.VIEW");
				updateRQ.setAction("downloads");
			}
			// The content URI comes from the app's FileProvider, so the raw file path is never
			// handed to the receiving app.
			final Uri uri = FileProvider.getUriForFile(this.requireContext(), "niamoro.makups.provider", file);
			Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(requireCon\u2026N_ID + \".provider\", file)");
			intent.setDataAndType(uri, "image/*");
			intent.putExtra("android.intent.extra.STREAM", uri);
			// Without the read grant the receiving app cannot read the content URI.
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			// With NO_HISTORY, the launched activity is not kept in the back stack once the user
			// leaves it.
			intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
			this.startActivity(intent);
			// The update is sent after startActivity, and only on the non-empty path.
			this.getViewModel().updateFavorite(updateRQ);
		}
		else {
			new androidx.appcompat.app.AlertDialog.Builder(this.requireContext()).setTitle(R.string.echec).setMessage(this.getString(R.string.echec_message_share)).setPositiveButton(R.string.ok, null).show();
		}
	}

	@Override
	public void onPageScrollStateChanged(final int state) {
	}

	@Override
	public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
	}

	// A new page was selected: remember it and count a view for its model.
	@Override
	public void onPageSelected(final int selectedPosition) {
		this.selectedPosition = selectedPosition;
		ViewerBinding mBinding;
		if (this.binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mBinding");
			mBinding = null;
		}
		else {
			mBinding = this.binding;
		}
		// Every page shows a favorite, so each selection resets the button to liked after a
		// removal.
		mBinding.favoriteButton.setImageResource(R.drawable.ic_liked);
		final UpdateRQ updateRQ = new UpdateRQ();
		updateRQ.setModelId(this.adapter.getModels().get(this.selectedPosition).getModelId());
		updateRQ.setAction("views");
		this.getViewModel().updateFavorite(updateRQ);
	}

	@Override
	public void showDownloadProgress() {
		if (this.progressDialog == null) {
			Intrinsics.throwUninitializedPropertyAccessException("mDialog");
		}
		this.progressDialog.show();
	}

	/**
	 * The first call resolves viewModelLazy, which creates the ViewModel or fetches it from the
	 * fragment's store.
	 */
	private FavoritesFragmentViewModel getViewModel() {
		return (FavoritesFragmentViewModel) this.viewModelLazy.getValue();
	}

	/**
	 * These static accessors let the permission listener and the favorites observer reach this
	 * fragment's private members.
	 */
	public static final void callOpenModel(final FavoritesFragment favoritesFragment) {
		favoritesFragment.openModel();
	}

	public static final ModelPagerAdapter adapterOf(final FavoritesFragment favoritesFragment) {
		return favoritesFragment.adapter;
	}

	public static final ViewerBinding bindingOf(final FavoritesFragment favoritesFragment) {
		return favoritesFragment.binding;
	}

	public static final int selectedPositionOf(final FavoritesFragment favoritesFragment) {
		return favoritesFragment.selectedPosition;
	}

	public static final FavoritesFragmentViewModel viewModelOf(final FavoritesFragment favoritesFragment) {
		return favoritesFragment.getViewModel();
	}

	public static final void assignAdapter(final FavoritesFragment favoritesFragment, final ModelPagerAdapter adapter) {
		favoritesFragment.adapter = adapter;
	}

	public static final void callShareModel(final FavoritesFragment favoritesFragment) {
		favoritesFragment.shareModel();
	}

	public static final void callShowPermissionRationale(final FavoritesFragment favoritesFragment) {
		favoritesFragment.showPermissionRationale();
	}

	/**
	 * Hands back navigation to the host activity.
	 */
	private final void navigateBack() {
		this.requireActivity().onBackPressed();
	}
}
