/*
 * Fragment screen showing a swipeable image carousel and an activation button whose click is
 * forwarded to the hosting activity. newInstance stores a typed-array resource id and an
 * enterprise flag in the arguments. onCreate reads them to choose the slide animations and to
 * build a state pager adapter, which creates one ImageViewPageFragment per array entry. The host
 * activity must implement Listener, which onAttach checks. The view binding exists only between
 * onCreateView and onDestroyView, while the adapter lives as long as the fragment.
 */
package com.gardebex.mobile.ui.infosolde;

import android.app.Activity;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.gardebex.mobile.R;
import com.gardebex.mobile.databinding.ScmpaActivationFragmentBinding;
import com.gardebex.mobile.ui.SMDBaseFragment;

public class ActivationFragment extends SMDBaseFragment {

    public static final String TAG = ActivationFragment.class.getSimpleName();

    private static final int TITLE = R.string.infosolde_titre;
    public static final String RES_ID_ARRAY_CARROUSEL_IMAGES = "res_id_array_carrousel_images";
    public static final String IS_ENTREPRISE = "is_entreprise";

    private ScmpaActivationFragmentBinding binding;

    public interface Listener {
        void onClickActiver();
    }

    /**
     * Set in onAttach to the host activity and called when the activate button is clicked.
     */
    public Listener mListener;

    private PagerAdapter mPagerAdapter;

    public static ActivationFragment newInstance(final int resIdArrayCarrouselImages, final boolean isEntreprise) {
        ActivationFragment fragment = new ActivationFragment();
        Bundle args = new Bundle();
        args.putInt(RES_ID_ARRAY_CARROUSEL_IMAGES, resIdArrayCarrouselImages);
        args.putBoolean(IS_ENTREPRISE, isEntreprise);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);

        try {
            // A host that does not implement Listener makes the cast fail, and it is rethrown with
            // a message naming the activity.
            mListener = (ActivationFragment.Listener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() +
                    " must implement SCMPAActivationFragmentListener");
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Enterprise mode slides in from the left and out to the right, and the other mode uses
        // the mirrored directions.
        if (getArguments() != null &&
                getArguments().getBoolean(IS_ENTREPRISE)) {
            setEnterAnimation(R.anim.slide_in_left);
            setExitAnimation(R.anim.slide_out_right);


        } else {
            setEnterAnimation(R.anim.slide_in_right);
            setExitAnimation(R.anim.slide_out_left);
        }

        // The arguments are read here without a null check, so the fragment has to be created
        // through newInstance. The child fragment manager keeps the page fragments nested inside
        // this fragment.
        mPagerAdapter = new ImageViewFragmentPagerAdapter(getChildFragmentManager(),
                getArguments().getInt(RES_ID_ARRAY_CARROUSEL_IMAGES));
        setTitle(TITLE);

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = ScmpaActivationFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.scmpaActivationBouttonActiver.setOnClickListener((View v) -> {
            mListener.onClickActiver();
        });


        // The adapter comes from onCreate, so a recreated view reuses the same adapter and its
        // typed array.
        binding.scmpaActivationViewPager.setAdapter(mPagerAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();

        binding.scmpaActivationViewPager.reinitialiser();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding drops references to the destroyed views, and any later access
        // before the next onCreateView would fail.
        binding = null;
    }

    /**
     * Supplies carousel pages from the typed array, and FragmentStatePagerAdapter saves and
     * destroys pages that are far from the current one.
     */
    private class ImageViewFragmentPagerAdapter extends FragmentStatePagerAdapter {

        public TypedArray infoSoldeCarrouselImages;

        public ImageViewFragmentPagerAdapter(final FragmentManager fm, final int id) {
            super(fm);
            // The typed array is obtained through the outer fragment's resources, so the fragment
            // must already be attached when the adapter is built in onCreate.
            infoSoldeCarrouselImages = getResources().obtainTypedArray(id);
        }

        @Override
        public Fragment getItem(final int position) {
            // If an entry is not a resource reference, getResourceId returns the transparent
            // system color, so that page shows an empty drawable.
            return ImageViewPageFragment.newInstance(infoSoldeCarrouselImages.getResourceId(position, android.R.color.transparent));
        }

        @Override
        public int getCount() {
            // The page count equals the number of entries in the array. For example, an array of
            // three drawables gives three pages.
            return infoSoldeCarrouselImages.length();
        }
    }

    /**
     * Static nested with a no-argument constructor so the framework can recreate the page from its
     * arguments alone.
     */
    public static class ImageViewPageFragment extends Fragment {

        private static final String IMAGE_RES_ID = "image_res_id";

        private int imageResId;

        static ImageViewPageFragment newInstance(final int imageResId) {
            ImageViewPageFragment fragment = new ImageViewPageFragment();

            Bundle args = new Bundle();
            args.putInt(IMAGE_RES_ID, imageResId);
            fragment.setArguments(args);

            return fragment;
        }

        @Override
        public void onCreate(final Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // Without arguments, imageResId stays 0.
            if (getArguments() != null) {
                imageResId = getArguments().getInt(IMAGE_RES_ID);
            }
        }

        @Override
        public View onCreateView(final LayoutInflater inflater, final  ViewGroup container, final Bundle savedInstanceState) {
            // The image view is built in code. FIT_CENTER together with adjustViewBounds keeps the
            // image's aspect ratio inside the wrap-content bounds.
            ImageView imageView = new ImageView(getActivity());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            imageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), imageResId, null));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setAdjustViewBounds(true);
            return imageView;
        }
    }
}
