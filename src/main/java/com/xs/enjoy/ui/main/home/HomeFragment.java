/*
 * Hosts the home screen: a three-page ViewPager2 holding the drift bottle, city drift bottle and
 * tent fragments, with one text label per page. The page index flows through the view model's
 * switchEvent. Tab commands and page swipes both set it, and the observer restyles the labels and
 * moves the pager to match. initData builds the page list on the view model, wires the pager
 * callback and starts a looping shake on the sign-in view.
 */
package com.xs.enjoy.ui.main.home;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.RotateAnimation;

import androidx.viewpager2.widget.ViewPager2;

import com.xs.enjoy.BR;
import com.xs.enjoy.R;
import com.xs.enjoy.databinding.FragmentHomeBinding;
import com.xs.enjoy.ui.main.home.city.CityDriftBottleFragment;
import com.xs.enjoy.ui.main.home.driftbottle.DriftBottleFragment;
import com.xs.enjoy.ui.main.home.driftbottle.HomeViewPagerAdapter;
import com.xs.enjoy.ui.main.home.tent.TentFragment;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeFragmentViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Only 0, 1 and 2 are handled; any other value leaves the labels and the current page as
        // they are. The selected label turns black, 20sp and fake-bold, while the other two turn
        // grey and 13sp.
        viewModel.switchEvent.observe(this, integer -> {
            if (integer == 0) {
                binding.tvBottle.setTextColor(getResources().getColor(R.color.black));
                binding.tvCity.setTextColor(Color.parseColor("#999999"));
                binding.tvtent.setTextColor(Color.parseColor("#999999"));
                binding.tvBottle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                binding.tvCity.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                binding.tvtent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                binding.tvBottle.getPaint().setFakeBoldText(true);
                binding.tvCity.getPaint().setFakeBoldText(false);
                binding.tvtent.getPaint().setFakeBoldText(false);
                // Needed when the event comes from a tab command; after a swipe the pager is
                // already on this page.
                binding.viewPager.setCurrentItem(integer);
            } else if (integer == 1) {
                binding.tvBottle.setTextColor(Color.parseColor("#999999"));
                binding.tvCity.setTextColor(getResources().getColor(R.color.black));
                binding.tvtent.setTextColor(Color.parseColor("#999999"));
                binding.tvBottle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                binding.tvCity.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                binding.tvtent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                binding.tvBottle.getPaint().setFakeBoldText(false);
                binding.tvCity.getPaint().setFakeBoldText(true);
                binding.tvtent.getPaint().setFakeBoldText(false);
                binding.viewPager.setCurrentItem(integer);
            } else if(integer == 2){
                binding.tvBottle.setTextColor(Color.parseColor("#999999"));
                binding.tvCity.setTextColor(Color.parseColor("#999999"));
                binding.tvtent.setTextColor(getResources().getColor(R.color.black));
                binding.tvBottle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                binding.tvCity.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                binding.tvtent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                binding.tvBottle.getPaint().setFakeBoldText(false);
                binding.tvCity.getPaint().setFakeBoldText(false);
                binding.tvtent.getPaint().setFakeBoldText(true);
                binding.viewPager.setCurrentItem(integer);
            }
        });
    }


    @Override
    public void initData() {
        super.initData();
        //初始化 ViewPager2
        Bundle bundle = new Bundle();

        // List order sets the page index: 0 drift bottle, 1 city, 2 tent. It must match the values
        // handled in switchEvent.
        viewModel.fragments = new ArrayList<>();
        DriftBottleFragment driftBottleFragment = new DriftBottleFragment();
        driftBottleFragment.setArguments(bundle);
        CityDriftBottleFragment cityDriftBottleFragment = new CityDriftBottleFragment();
        cityDriftBottleFragment.setArguments(new Bundle());
        viewModel.fragments.add(driftBottleFragment);
        viewModel.fragments.add(cityDriftBottleFragment);
        TentFragment tentfragment = new TentFragment();
        Bundle bundleTent = new Bundle();
        // The tent page gets 0 under "intent_data" and true under "show_cateGory"; the other two
        // pages get empty bundles.
        bundleTent.putInt("intent_data",0);
        bundleTent.putBoolean("show_cateGory",true);
        tentfragment.setArguments(bundleTent);
        viewModel.fragments.add(tentfragment);
        // The adapter uses the child fragment manager and this fragment's lifecycle, so the pages
        // are tied to the home fragment rather than to the activity.
        binding.viewPager.setAdapter(new HomeViewPagerAdapter(getChildFragmentManager(), getLifecycle(), viewModel.fragments));
        // Feeds swipes back into switchEvent so the labels follow the visible page, the same way a
        // tab tap does.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                viewModel.switchEvent.setValue(position);
            }
        });
        // Keeps one page built on each side of the current one; from the middle page, all three
        // stay alive.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.setCurrentItem(0);
        // Three back-and-forth swings per run.
        shakeAnimation(binding.llSign,3);
    }

    /*
     * 物件晃動
     * 結束後每隔 10 秒重複晃動
     */
    public void shakeAnimation(View button, int Hz) {
        // Pivots at the view's centre. CycleInterpolator outputs values from -1 to 1, so the angle
        // swings between -12 and +12 degrees.
        final Animation rotateAnimation = new RotateAnimation(0.0f, 12.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // With Hz = 3 and a 1000 ms duration, the view makes three full swings in one second.
        rotateAnimation.setInterpolator(new CycleInterpolator(Hz));
        rotateAnimation.setDuration(1000);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The offset is set only after the first run ends, so the first shake starts at
                // once. Each restart then waits 10 s before its one-second shake, and since every
                // end restarts it, the loop runs for as long as the animation keeps ending.
                rotateAnimation.setStartOffset(10000);
                button.startAnimation(rotateAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        button.startAnimation(rotateAnimation);
    }

}
