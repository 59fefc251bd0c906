/*
 * Shows a ranking screen with three ViewPager2 pages, one RankingFragment each for the "money",
 * "charm" and "hot" lists. The selected index is kept in viewModel.type. Tab taps and page swipes
 * both set it and fire switchEvent, whose observer highlights the matching tab label and moves the
 * pager to that page. The starting index comes from the launching intent.
 */
package com.xs.enjoy.ui.ranking;

import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import com.jaeger.library.StatusBarUtil;
import com.xs.enjoy.BR;
import com.xs.enjoy.R;
import com.xs.enjoy.databinding.ActivityRankingBinding;
import com.xs.enjoy.ui.ranking.fragment.RankingFragment;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseFragment;

public class RankingActivity extends BaseActivity<ActivityRankingBinding, RankingViewModel> {

    @Override
    public void initParam() {
        super.initParam();
        setLight(true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.switchEvent.observe(this, object -> {
            // Index 0 highlights tvLocalRich, 1 highlights tvCharm and 2 highlights tvPopularity;
            // any other value leaves the colours as they are but still reaches setCurrentItem.
            if(viewModel.type.get() == 0) {
                binding.tvLocalRich.setTextColor(getResources().getColor(R.color.ranking_switch_check));
                binding.tvCharm.setTextColor(getResources().getColor(R.color.ranking_switch_normal));
                binding.tvPopularity.setTextColor(getResources().getColor(R.color.ranking_switch_normal));
            } else if(viewModel.type.get() == 1) {
                binding.tvLocalRich.setTextColor(getResources().getColor(R.color.ranking_switch_normal));
                binding.tvCharm.setTextColor(getResources().getColor(R.color.ranking_switch_check));
                binding.tvPopularity.setTextColor(getResources().getColor(R.color.ranking_switch_normal));
            } else if(viewModel.type.get() == 2) {
                binding.tvLocalRich.setTextColor(getResources().getColor(R.color.ranking_switch_normal));
                binding.tvCharm.setTextColor(getResources().getColor(R.color.ranking_switch_normal));
                binding.tvPopularity.setTextColor(getResources().getColor(R.color.ranking_switch_check));
            }
            binding.viewPager.setCurrentItem(viewModel.type.get());
        });
    }

    @Override
    public void initData() {
        super.initData();

        StatusBarUtil.setColor(RankingActivity.this, getResources().getColor(R.color.color_activity_bg), 0);
        binding.toolbar.setNavigationOnClickListener((v) -> finish());

        // The launching intent must carry extras; if the "intent_data" key is absent, the screen
        // starts on page 0.
        viewModel.type.set(getIntent().getExtras().getInt("intent_data", 0));
        viewModel.switchEvent.call();

        binding.viewPager.setUserInputEnabled(true);
        // Keeps one page on each side of the current page created.
        binding.viewPager.setOffscreenPageLimit(1);
        List<BaseFragment> fragments = new ArrayList<>();

        // The order must match the type indices 0, 1 and 2 used for the tab colours.
        String[] types = new String[] {"money", "charm", "hot"};

        for (int i = 0; i < 3; i++) {
            RankingFragment rankingFragment = new RankingFragment();
            Bundle bundle = new Bundle();
            bundle.putString("intent_data", types[i]);
            rankingFragment.setArguments(bundle);
            fragments.add(rankingFragment);
        }
        // The adapter is stored on the view model as well as attached to the pager.
        binding.viewPager.setAdapter(viewModel.adapter = new RankingAdapter(getSupportFragmentManager(), getLifecycle()));
        viewModel.adapter.setFragments(fragments);

        // Jumps to the initial page without the slide animation, once the fragments exist.
        binding.viewPager.setCurrentItem(viewModel.type.get(), false);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Swipes feed into the same type and switchEvent path as the tab commands, which
                // keeps the labels in step with the page.
                viewModel.type.set(position);
                viewModel.switchEvent.call();
            }
        });

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ranking;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
