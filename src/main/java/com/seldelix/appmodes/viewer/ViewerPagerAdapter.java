package com.seldelix.appmodes.viewer;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.seldelix.appmodes.models.SeldelixModel;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import databinding.ViewerItemBinding;

import java.util.List;

/**
 * A {@link PagerAdapter} that offers a page view for each modele
 */
public final class ViewerPagerAdapter extends PagerAdapter {

    /**
     * Initialize ViewPager Models List
     * @param mListModels models shown as pages
     */
    public ViewerPagerAdapter(List mListModels) {
        // Keeps the caller's list itself; addItems changes it, so it must be a modifiable list.
        this.models = mListModels;
    }

    /**
     * Called to inform the adapter that an object has been removed from its containing ViewGroup
     *
     * @param container The containing View in which the page was shown.
     * @param position The position of the page to be removed.
     * @param object The same object that was returned by {@link #instantiateItem}
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Works because instantiateItem returns the page root view as its key.
        container.removeView((View) object);
    }

    /**
     * Return the number of views available.
     */
    @Override
    public int getCount() {
        return this.models.size();
    }

    /**
     * Create the page for the given position
     * @param container The container view
     * @param position The position of the page
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Each element must be an SeldelixModel, or this cast throws ClassCastException.
        SeldelixModel slideModele = (SeldelixModel) models.get(position);

        ViewerItemBinding binding =
                ViewerItemBinding.inflate(LayoutInflater.from(container.getContext()), container, false);

        ViewerPageTarget pageTarget = new ViewerPageTarget(binding);
        // Hold the target on the view so it is not collected before the load finishes.
        binding.image.setTag(pageTarget);
        // Picasso holds targets only weakly, so the view tag above keeps this target alive until
        // the callback arrives.
        Picasso.get().load(slideModele.getImageUrl()).into(pageTarget);

        // The root is both added to the container and returned as the key, which is what
        // isViewFromObject compares.
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    /**
     * Determine whether the page view is associated with a particular key object.
     *
     * @param view  Page View to check for association with object
     * @param object Object to check for association with view
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison matches the root view returned by instantiateItem.
        return view == object;
    }

    /**
     * Appends to the shared list, then refreshes the page count; the caller's list sees the added
     * items too.
     */
    public final void addItems(List items) {
        models.addAll(items);
        notifyDataSetChanged();
    }

    private final List models;

    /**
     * Switches one page between the loading, image and error views as the load progresses.
     */
    public static final class ViewerPageTarget implements Target {
        private final ViewerItemBinding binding;

        ViewerPageTarget(ViewerItemBinding binding) {
            this.binding = binding;
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            binding.image.setImageBitmap(bitmap);
            binding.image.setVisibility(View.VISIBLE);
            binding.loadingView.getRoot().setVisibility(View.GONE);
        }

        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            binding.loadingView.getRoot().setVisibility(View.GONE);
            binding.errorView.getRoot().setVisibility(View.VISIBLE);
            // Only logs the failure; the page then shows the error view with no retry.
            e.printStackTrace();
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
            // The image stays hidden until a bitmap arrives, so a failed load never shows a stale
            // image.
            binding.image.setVisibility(View.GONE);
            binding.loadingView.getRoot().setVisibility(View.VISIBLE);
        }
    }
}
