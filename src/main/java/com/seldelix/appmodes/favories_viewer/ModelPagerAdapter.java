package com.seldelix.appmodes.favories_viewer;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.seldelix.appmodes.models.SeldelixModel;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.List;

import niamoro.makups.R;

import app.ads.PrefKeys;

/**
 * Pager that shows one image page per model. The bitmap comes from the cache when present;
 * otherwise Picasso downloads it.
 */
public final class ModelPagerAdapter extends PagerAdapter {

    /**
     * Held as passed, not copied. getCount reads its size on every call, so changes to this list
     * show only after notifyDataSetChanged.
     */
    private final List<SeldelixModel> models;

    public ModelPagerAdapter(List<SeldelixModel> mListModels) {
        this.models = mListModels;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the view that instantiateItem returned for this position.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final View view = LayoutInflater.from(container.getContext()).inflate(R.layout.modele_diapo_view, container, false);
        final ImageView imageView = view.findViewById(R.id.illustration);
        final View errorLayout = view.findViewById(R.id.error_layout);
        final View loadingLayout = view.findViewById(R.id.loading_layout);

        // Récupérer bitmap depuis cache ou le télécharger pour l'afficher
        Bitmap bitmap = PrefKeys.INSTANCE.getCachedBitmap(container.getContext(), models.get(position).getCacheKey());
        // A cached bitmap is set directly, so no Picasso Target is created and the loading and
        // error layouts are left untouched.
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            // Picasso callback pour afficher la vue d'erreur si nécessaire
            Target target = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    // Charge dans l'ImageView
                    imageView.setImageBitmap(bitmap);
                    imageView.setVisibility(View.VISIBLE);
                    loadingLayout.setVisibility(View.GONE);
                }

                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                    // The ImageView stays hidden, as onPrepareLoad left it, so only the error
                    // layout shows.
                    loadingLayout.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                    e.printStackTrace();
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {
                    imageView.setVisibility(View.GONE);
                    loadingLayout.setVisibility(View.VISIBLE);
                }
            };

            /* NB : Picasso garde une référence faible sur ce callback pour chaque ImageView
            (la Target n'est pas global à l'adapter mais à la vue parente donc pas de mémoire perdue)
            Donc il faut garder une référence forte pour
            empêcher le garbage collector de la vider */

            // Enregistrer une référence forte
            imageView.setTag(target);

            Picasso.get().load(models.get(position).getImageUrl()).into(target);
        }

        // The page must be added before it is returned, because isViewFromObject treats the
        // returned view as the page key.
        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        return this.models.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key object is the page view itself, matching what instantiateItem returns.
        return view == object;
    }

    /**
     * Pages are rebuilt on every change, so a removed favourite leaves the pager.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public final List<SeldelixModel> getModels() {
        return this.models;
    }

}
