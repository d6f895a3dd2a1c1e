/*
 * Shows a row of categories and a paged list of models for the selected one, loading pages through
 * ModelsFragmentViewModel with a request kept in RequestHolder. When categories arrive from the
 * view model, the first one is selected. Each selection replaces the shared request, and the
 * selectedCategory observer then loads the first page, which rebuilds the models adapter. Later
 * pages are appended to the same adapter under a blocking progress dialog, and a trailing loading
 * item is kept at the end while more remain. Each shown page advances request.page, so the shared
 * request must not be replaced between pages of one category.
 */
package recent

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.preference.PreferenceManager
import app.ads.AdManager
import app.ads.PrefKeys
import app.ads.SpacingItemDecoration
import listeners.Listeners.CategoriesStartListener
import dialogs.ReviewErrorDialog
import databinding.RecentFragmentBinding
import com.seldelix.appmodes.home.MainActivity
import common.CategoryModel
import data.ListItem
import com.seldelix.appmodes.home.modeles.ModelsFragmentViewModel
import common.Result
import com.seldelix.appmodes.models.SeldelixModel
import com.seldelix.appmodes.models.requests.ModeleRequest
import holders.RequestHolder
import com.seldelix.appmodes.viewer.ViewerActivity
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import niamoro.makups.R
import org.greenrobot.eventbus.EventBus

/**
 * Passes itself to ModelsAdapter as both the model click listener and the CategoriesStartListener.
 */
class RecentModelsFragment : BaseFragment(),CategoriesStartListener, ModelsAdapter.ModelClickListener{

    private lateinit var mBinding: RecentFragmentBinding;
    private lateinit var mCategoriesAdapter: CategoriesAdapter;
    private lateinit var mActivity: MainActivity;

    private lateinit var mAlertDialog: ProgressDialog;

    private var currentPage = 0;

    private val viewModel: ModelsFragmentViewModel by viewModels()


    /**
     * Starts with null items. showFirstPage replaces it with a new adapter for each first page,
     * and appendPage changes that adapter's items list in place.
     */
    private var modelsAdapter = ModelsAdapter(null, this, this);

    companion object {
        /**
         * Kept in the companion, so the ad and review prompt after a first page run once per
         * process rather than once per fragment instance.
         */
        private var shouldShowAd: Boolean = true
    }

    private fun loadModels() {
        // Reuses the shared request so its page and category carry over, creating and storing one
        // only when none exists yet.
        val request = RequestHolder.request ?: ModeleRequest().also { RequestHolder.request = it }
        viewModel.loadModels(
            request,
            showLoading = { showLoading() },
            showError = { message -> showMessage(message) },
            showEmpty = { message -> showTitle(message) },
            showItems = { models, page ->
                showFirstPage(models, page)
            }
        )
    }

    /**
     * Uses the same request as loadModels, but errors and empty results only toast and dismiss the
     * dialog, so the models already shown stay visible.
     */
    private fun loadNextPage() {
        val request = RequestHolder.request ?: ModeleRequest().also { RequestHolder.request = it }
        viewModel.loadModels(
            request,
            showLoading = { showDialog() },
            showError = { message -> onLoadError(message) },
            showEmpty = { message -> onLoadError(message) },
            showItems = { models, page -> appendPage(models, page) }
        )
    }



    private fun selectCategory(category: CategoryModel) {

        // Selecting the current category again does nothing, so the page counter and the list are
        // not reset.
        if (category == viewModel.selectedCategory.value) {
            return
        }

        // A fresh request restarts paging for the new category. Ids outside 1 to 4 leave the title
        // empty and the new request's category as it was created.
        RequestHolder.request = ModeleRequest()
        var title = ""
        when (category.id) {
            1 -> {
                title = getString(R.string.menu_recent)
                RequestHolder.request?.category = "recent"

            }
            2 -> {
                title = getString(R.string.mieux_noter)
                RequestHolder.request?.category = "note"

            }
            3 -> {
                title = getString(R.string.populaires)
                RequestHolder.request?.category = "popular"
            }
            4 -> {
                title = getString(R.string.aleatoires)
                RequestHolder.request?.category = "random"
            }
        }

        // The title reaches EventBus subscribers as a plain String event.
        EventBus.getDefault().post(title)

        // Clears the old flag before the view model stores the new category. The selectedCategory
        // observer then redraws the categories and loads page one.
        viewModel.selectedCategory.value?.selected = false;
        viewModel.selectCategory(category)

    }



    private fun onRetryClicked(view: View) {
        retry()
    }

    private fun showCategories(categories: List<CategoryModel>) {

        val items = ArrayList<ListItem>()

        // Expects a non-empty list, since the first category is marked and selected without a
        // check.
        categories[0].selected = true;

        for (category in categories) {
            items.add(ListItem(category))
        }


        mCategoriesAdapter = CategoriesAdapter(items, ::selectCategory)
        mBinding.categoriesRecycler.adapter = mCategoriesAdapter

        // Selecting the first category starts the first load through the selectedCategory
        // observer.
        selectCategory(categories[0])

    }


    private fun showTitle(message: String?) {
        if (message != null) {
            mBinding.titleText.setText(message)
        }
        mBinding.loadingLayout.root.visibility = View.GONE
        mBinding.titleText.visibility = View.VISIBLE

    }

    private fun showMessage(message: String?) {
        mBinding.loadingLayout.root.visibility = View.GONE

        if (message != null) {
            mBinding.errorLayout.errorMessage.setText(message)
        }
        mBinding.errorLayout.root.visibility = View.VISIBLE
    }


    private fun onLoadError(message: String? = null) {
        if (message != null) {
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
        // Redraws the last item, which appendPage leaves as the loading footer while more pages
        // remain.
        modelsAdapter.notifyItemChanged(modelsAdapter.itemCount -1)
        mAlertDialog.dismiss()
    }

    private fun showLoading() {
        mBinding.modelsRecycler.visibility = View.GONE
        mBinding.errorLayout.root.visibility = View.GONE
        mBinding.titleText.visibility = View.GONE


        mBinding.loadingLayout.root.visibility = View.VISIBLE
    }

    private fun appendModels(models: List<SeldelixModel>) {
        try {
            // Passing -1 as the total makes appendPage always add a loading footer.
            appendPage(models, -1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showFirstPage(models: List<SeldelixModel>, totalModels: Int) {
        modelsAdapter = ModelsAdapter(toModelItems(models), this, this)
        // With 20 models of 50 a footer is added. With 50 of 50, or a total of -1, none is added.
        if (totalModels != -1 && models.size < totalModels) {
            // trailing item of type 1 shown while more models can be loaded
            val loadingItem = ListItem(false)
            loadingItem.type = 1
            modelsAdapter.items.add(loadingItem)
        }


        mBinding.modelsRecycler.adapter = modelsAdapter;

        mBinding.loadingLayout.root.visibility = View.GONE
        mBinding.modelsRecycler.visibility = View.VISIBLE;

        // Advances the shared request so the next load asks for the following page.
        RequestHolder.request?.let {
            it.page = it.page + 1;
            currentPage = it.page;
        }

        if (shouldShowAd) {
            // After the ad, requestReviewIfEligible runs as the callback.
            AdManager.loadAndShowAd(requireActivity(), ::requestReviewIfEligible)
            shouldShowAd = false
        }
    }

    private fun appendPage(models: List<SeldelixModel>, totalModels: Int) {
        // Drops the last item, expected to be the footer added by the previous page.
        if (modelsAdapter.itemCount > 0) {
            modelsAdapter.items.removeAt(modelsAdapter.itemCount - 1)
        }
        modelsAdapter.items.addAll(toModelItems(models))
        // Counts models after the footer was removed. With 20 shown and a total of 50, adding 20
        // gives 40, which is below 50, so a footer returns. Adding the last 10 gives 50, and none
        // is added.
        if (totalModels == -1 || modelsAdapter.items.size < totalModels) {
            val loadingItem = ListItem(false)
            loadingItem.type = 1
            modelsAdapter.items.add(loadingItem)
        }
        modelsAdapter.notifyDataSetChanged()
        RequestHolder.request?.let {
            it.page = it.page + 1;
            currentPage = it.page;
        }
        mAlertDialog.dismiss()
        // AdManager decides on interstitials by itself, apart from the once-per-process ad after
        // the first page.
        if (AdManager.shouldShowInterstitial()) {
            AdManager.showAd(requireActivity()) {}
        }
    }

    private fun requestReviewIfEligible() {
        try {
            val preferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
            // Prompts only if no review flag is stored and the launch count, defaulting to 1, is
            // above 2, so from the third counted launch on.
            if (!preferences.getBoolean(PrefKeys.reviewKey, false)
                && preferences.getInt(PrefKeys.launchCountKey, 1) > 2
            ) {
                val manager = ReviewManagerFactory.create(requireContext())
                val request = manager.requestReviewFlow()
                // The review flow first fetches a ReviewInfo asynchronously, and launching the
                // flow needs that object.
                request.addOnCompleteListener { task -> onReviewFlowStarted(manager, task) }
            }
        } catch (e: Exception) {

            e.printStackTrace()
        }
    }

    private fun onReviewFlowStarted(manager: ReviewManager, task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            val reviewInfo = task.result
            manager
                .launchReviewFlow(requireActivity(), reviewInfo)
                .addOnCompleteListener { task -> onReviewLaunched(task) }
        } else {
            // If the ReviewInfo request fails, ReviewErrorDialog is shown instead.
            ReviewErrorDialog(requireContext()).show()
        }
    }

    /**
     * The result of the launched review flow is not used.
     */
    private fun onReviewLaunched(task: Task<Void>) {

    }

    private fun toModelItems(models: List<SeldelixModel>): List<ListItem> {
        val items = ArrayList<ListItem>()
        for (model in models) {
            val item = ListItem(model)
            // Type 0 marks a model row, while the loading footer uses type 1.
            item.type = 0
            items.add(item)
        }
        return items
    }

    private fun showDialog() {
        mAlertDialog.show()
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.recent_fragment, container, false)

        mBinding = RecentFragmentBinding.bind(view)

        // The observers use mCategoriesAdapter and mAlertDialog, which are assigned later. LiveData
        // delivers values once the view is started; the categories adapter may still be unset then.
        observeViewModel()


        mActivity = activity as MainActivity

        mBinding.modelsRecycler.addItemDecoration(SpacingItemDecoration())

        // Not cancelable, so the user waits until appendPage or onLoadError dismisses it.
        mAlertDialog = ProgressDialog(context);
        mAlertDialog.setMessage(getString(R.string.load_more_modele));
        mAlertDialog.setTitle(R.string.loading);
        mAlertDialog.setCancelable(false);

        mBinding.errorLayout.retryButton.setOnClickListener(::onRetryClicked)

        return view;
    }

    private fun observeViewModel() {
        viewModel.selectedCategory.observe(viewLifecycleOwner) { category ->
            if (::mCategoriesAdapter.isInitialized) mCategoriesAdapter.notifyDataSetChanged()
            loadModels()
        }

        viewModel.models.observe(viewLifecycleOwner) {

            when (it) {
                is Result.Success -> appendModels(it.data.toMutableList())
                is Result.Error -> onLoadError();
                is Result.Loading -> showDialog()
            }

        }

        viewModel.categories.observe(viewLifecycleOwner) { value ->
            when (value) {
                is Result.Success -> {
                    // Other states of the categories result are ignored.
                    showCategories(value.data.toMutableList())
                }
                else -> {

                }
            }
        }


    }





    override fun onResume() {
        super.onResume();
        // Keeps the host activity's navigation on the home item whenever this fragment resumes.
        mActivity.setCheckedNavigationItem(R.id.nav_home);

    }

    override fun onModelClick(position: Int) {

        val intent = Intent(context, ViewerActivity::class.java);
        // Passes the clicked adapter position, not the model itself.
        intent.putExtra("seldelix.modeafrique.viewer.SELECTED_MODEL", position);
        startActivity(intent);
    }

    override fun onCategoriesStart() {
        // Fetches the next page of the current shared request.
        loadNextPage();
    }

    private fun retry() {
        // A retry reuses the current shared request, so its page and category stay as they were.
        loadModels()
    }


}
